/*
 * One assessment option: a JSON key and its string value.
 */
package me.garsavio.family_doctor.askdoctor;

public final class AssessItem {
    public String mKey;
    public String mTag;
}
