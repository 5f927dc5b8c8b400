/*
 * Checks sign-up input locally: a phone must be exactly eleven ASCII digits and a password 6 to 20
 * characters long.
 */
package me.garsavio.auth.util;

import java.util.regex.Pattern;

public final class AuthValidator {

    public static boolean isCellphoneValid(String phoneNumber) {
        return Pattern.matches("[0-9]{11}", phoneNumber);
    }

    public static boolean isPasswordValid(String password) {
        int length = password.length();
        return (length >= 6 && length <= 20);
    }
}
