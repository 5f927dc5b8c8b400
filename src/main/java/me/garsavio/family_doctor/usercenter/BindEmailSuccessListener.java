/*
 * Callback given the bound email address after a successful bind.
 */
package me.garsavio.family_doctor.usercenter;

public interface BindEmailSuccessListener {
    void onSuccess(String str);
}
