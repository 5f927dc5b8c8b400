/*
 * Collects pending edits to a person's basic profile, where an empty string or a zero means "not
 * edited". hasItemChanged reports whether any field holds an edit, and reset returns every field
 * to that unedited state.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

public final class BasicInfoModifyItem
{
    public String mDueDate;
    public String mGivenBirth;
    public String mHeadImage;
    public int mHeight;
    public String mIdentityCard;
    public String mMarriage;
    public String mPregnant;
    public int mWeight;
    
    public BasicInfoModifyItem() {
        this.mHeadImage = "";
        this.mIdentityCard = "";
        this.mHeight = 0;
        this.mWeight = 0;
        this.mMarriage = "";
        this.mGivenBirth = "";
        this.mPregnant = "";
        this.mDueDate = "";
    }
    
    /**
     * True as soon as one field differs from its cleared value; for example mHeight = 170 with
     * everything else empty gives true. A field set to null counts as unchanged, since
     * TextUtils.isEmpty treats null as empty.
     */
    public final boolean hasItemChanged() {
        return this.mHeight != 0 || this.mWeight != 0 || !TextUtils.isEmpty(this.mMarriage) || !TextUtils.isEmpty(this.mGivenBirth) || !TextUtils.isEmpty(this.mPregnant) || !TextUtils.isEmpty(this.mDueDate) || !TextUtils.isEmpty(this.mHeadImage) || !TextUtils.isEmpty(this.mIdentityCard);
    }
    
    /**
     * Restores the same values the constructor sets, so afterwards hasItemChanged returns false
     * until a field is edited again.
     */
    public final void reset() {
        this.mHeadImage = "";
        this.mIdentityCard = "";
        this.mHeight = 0;
        this.mWeight = 0;
        this.mMarriage = "";
        this.mGivenBirth = "";
        this.mPregnant = "";
        this.mDueDate = "";
    }
}
