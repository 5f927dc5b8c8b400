package me.garsavio.utils.validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import me.garsavio.auth.util.AuthValidator;

/**
 * Checks what the user types: a Chinese resident identity number, a cellphone number, an SMS
 * verification code, a password.
 */
public final class IdentityCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 characters: 17 digits, a birth date yyyyMMdd at 6..13, and the ISO 7064 MOD 11-2 check
     * character (0-9 or X); or the older 15 digits with a birth date yyMMdd (19yy) at 6..11.
     */
    public static boolean isIdentityCardValid(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("[0-9]{15}")) {
            return getBirthdayFromIdentityCard(id) != null;
        }
        if (!id.matches("[0-9]{17}[0-9Xx]") || getBirthdayFromIdentityCard(id) == null) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    /**
     * "男" when the sequence digit (the 17th of 18, the last of 15) is odd, else "女".
     */
    public static String getSexFromIdentityCard(String id) {
        char c = id.length() == 15 ? id.charAt(14) : id.charAt(16);
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * The birth date as "yyyy-MM-dd", or null when the number holds no real date.
     */
    public static String getBirthdayFromIdentityCard(String id) {
        String date;
        if (id.length() == 18) {
            date = id.substring(6, 14);
        } else if (id.length() == 15) {
            date = "19" + id.substring(6, 12);
        } else {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
        } catch (ParseException e) {
            return null;
        }
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }

    public static boolean isCellphoneValid(String phone) {
        return AuthValidator.isCellphoneValid(phone);
    }

    public static boolean isPasswordValid(String password) {
        return AuthValidator.isPasswordValid(password);
    }

    /**
     * The SMS code: 4 to 6 digits.
     */
    public static boolean isVerifyCodeValid(String code) {
        return code.matches("[0-9]{4,6}");
    }
}
