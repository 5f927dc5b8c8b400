/*
 * Checks AuthValidator's two input rules at their edges: a phone number is exactly eleven digits,
 * and a password is six to twenty characters long.
 */
package me.garsavio.auth.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthValidatorTest {

    @Test
    public void cellphoneIsExactlyElevenDigits() {
        assertTrue(AuthValidator.isCellphoneValid("13800000000"));
        assertFalse(AuthValidator.isCellphoneValid("1380000000"));
        assertFalse(AuthValidator.isCellphoneValid("138000000001"));
        // A plus sign or spaces fail the rule even though the length stays within bounds.
        assertFalse(AuthValidator.isCellphoneValid("+8613800000"));
        assertFalse(AuthValidator.isCellphoneValid("138 0000 000"));
    }

    @Test
    public void passwordHasSixToTwentyCharacters() {
        // Checks both edges: 5 and 21 characters fail, while 6 and 20 pass.
        assertFalse(AuthValidator.isPasswordValid("12345"));
        assertTrue(AuthValidator.isPasswordValid("123456"));
        assertTrue(AuthValidator.isPasswordValid("12345678901234567890"));
        assertFalse(AuthValidator.isPasswordValid("123456789012345678901"));
    }
}
