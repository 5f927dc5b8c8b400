/*
 * Collects the profile fields edited on the personal-info screen, then turns the ones that were
 * set into alternating key and value strings for posting.
 */
package me.garsavio.family_doctor.login;

import android.text.TextUtils;

import java.util.ArrayList;

public final class EditProfileInfo
{
    public String bornTime;
    public String identityCard;
    public String married;
    public String name;
    public String sex;
    final UpdatePersonalInfoActivity activity;
    public int weight;
    public int height;

    public EditProfileInfo(final UpdatePersonalInfoActivity activity) {
        this.activity = activity;
        // -1 marks weight and height as not chosen; getPostData sends them only when they are zero
        // or above.
        this.weight = -1;
        this.height = -1;
    }

    /**
     * Each set field adds its key followed by its value, in a fixed order, and null or empty
     * strings are left out. With only name "x" and weight 70 set, the result is {"name", "x",
     * "weight", "70"}; with nothing set, it is an empty array.
     */
    public final String[] getPostData() {
        final ArrayList<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(this.name)) {
            list.add("name");
            list.add(this.name);
        }
        if (!TextUtils.isEmpty(this.identityCard)) {
            list.add("identity_card");
            list.add(this.identityCard);
        }
        if (!TextUtils.isEmpty(this.sex)) {
            list.add("sex");
            list.add(this.sex);
        }
        if (!TextUtils.isEmpty(this.bornTime)) {
            list.add("born_time");
            list.add(this.bornTime);
        }
        if (!TextUtils.isEmpty(this.married)) {
            list.add("married");
            list.add(this.married);
        }
        if (this.weight >= 0) {
            list.add("weight");
            list.add(Integer.toString(this.weight));
        }
        if (this.height >= 0) {
            list.add("height");
            list.add(Integer.toString(this.height));
        }
        return list.toArray(new String[0]);
    }
}
