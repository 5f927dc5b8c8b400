package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

/**
 * 
 * This file contians utils for processing sensitive informations.
 *
 */
public final class SensitiveInfoUtil {
    /*
     * Process cell phone, replace information between 3-7 place with *. 
     * 18877771234 will be changed to 188****1234
     * @return string after proessing. Empty if input number is invalid
     */
    public static String processCellPhone(String cellPhoneNum) {
        // At least 7 characters are needed. Exactly four stars replace indexes 3 to 6: "1234567"
        // gives "123****".
        if (TextUtils.isEmpty(cellPhoneNum) || cellPhoneNum.length() < 7) {
            return "";
        } else {
            return cellPhoneNum.substring(0, 3) + "****" + cellPhoneNum.substring(7);
        }
    }
    
    /*
     * Process identity card, replace all but the last four characters with *. 
     * 12345678901234567 will become *************4567
     * @return string after proessing. Empty if input number is invalid
     */
    public static String processIdentityCard(String cardNum) {
        if (TextUtils.isEmpty(cardNum) || cardNum.length() < 4) {
            return "";
        } else {
            String processed = "";
            // One star per hidden character: "123456" gives "**3456". A four-character input comes
            // back unmasked.
            for (int i = 0; i < cardNum.length() - 4; i++) {
                processed += "*";
            }
            processed += cardNum.substring(cardNum.length() - 4);
            return processed;
        }
    }
}
