/*
 * Holds the profile values being edited in HealthProfileActivity and turns them into a flat
 * key/value array for posting. Strings count as set when non-empty, and weight and height count as
 * set when not negative. The phone number is read from the activity's text field at the moment
 * getPostData is called.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Current data that displayed in the HealthProfile.
 * 
 */
public final class HealthProfileData {
    final HealthProfileActivity activity;
    public HealthProfileData(HealthProfileActivity context) {
        this.activity = context;

        // Initialize weight and height to a negative value to denote that they are not set 
        weight = -1;  
        height = -1;
    }
    
    public String image;
    public String name;
    public String identityCard;
    public String sex;
    public String bornTime;
    public String married;
    /**
     * Values of -1 or lower mark the weight as unset; 0 is still treated as set and posted.
     */
    public int weight;
    public int height;
    public String hasGiveBirth;
    public String pregnant;

    // Due Date
    public String preproductionPeriod;
    // Phone number
    public String phoneNum;

    /**
     * Each set field adds its key and then its value, so the array length is always even. Example:
     * weight 60 with all else empty gives ["weight", "60"].
     */
    public final String[] getPostData() {

        List<String> postDataList = new ArrayList<String>();

        if (!TextUtils.isEmpty(image)) {
            postDataList.add("image");
            postDataList.add(image);
        }
        if (!TextUtils.isEmpty(name)) {
            postDataList.add("name");
            postDataList.add(name);
        }
        if (!TextUtils.isEmpty(identityCard)) {
            postDataList.add("identity_card");
            postDataList.add(identityCard);
        }
        if (!TextUtils.isEmpty(sex)) {
            postDataList.add("sex");
            postDataList.add(sex);
        }
        if (!TextUtils.isEmpty(bornTime)) {
            postDataList.add("born_time");
            postDataList.add(bornTime);
        }
        if (!TextUtils.isEmpty(married)) {
            postDataList.add("married");
            postDataList.add(married);
        }
        // Numbers are posted in decimal form.
        if (weight >= 0) {
            postDataList.add("weight");
            postDataList.add(Integer.toString(weight));
        }
        if (height >= 0) {
            postDataList.add("height");
            postDataList.add(Integer.toString(height));
        }
        if (!TextUtils.isEmpty(hasGiveBirth)) {
            postDataList.add("has_child");
            postDataList.add(hasGiveBirth);
        }
        if (!TextUtils.isEmpty(pregnant)) {
            postDataList.add("pregnant");
            postDataList.add(pregnant);
        }
        if (!TextUtils.isEmpty(preproductionPeriod)) {
            postDataList.add("due_date");
            postDataList.add(preproductionPeriod);
        }
        // The phone field is read fresh on each call and overwrites phoneNum, so any value
        // assigned to it earlier is lost.
        phoneNum =activity.mPhoneEditText.getText().toString() ;
        // The phone is posted only when non-empty and different from the activity's current
        // number, so an unchanged number is not sent.
        if (!TextUtils.isEmpty(phoneNum) && !phoneNum.equals(activity.getCellPhoneNum())) {
            postDataList.add("cellphone");
            postDataList.add(phoneNum);
        }

        // The presized array is filled by toArray and returned; with no fields set it is empty.
        String[] result = new String[postDataList.size()];
        
        return postDataList.toArray(result);
    }
}
