/*
 * Checks IdentityCardValidator on fixed 18- and 15-character numbers: which it accepts or rejects,
 * and the sex and birthday it reads from them.
 */
package me.garsavio.utils.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdentityCardValidatorTest {

    @Test
    public void identityNumberNeedsItsCheckCharacterAndARealBirthDate() {
        assertTrue(IdentityCardValidator.isIdentityCardValid("11010519491231002X"));
        // A lowercase x check character is accepted as well as X.
        assertTrue(IdentityCardValidator.isIdentityCardValid("11010519491231002x"));
        assertTrue(IdentityCardValidator.isIdentityCardValid("440304199001010011"));
        // A 15-digit number, with a two-digit year and no check character, is accepted too.
        assertTrue(IdentityCardValidator.isIdentityCardValid("110105491231002"));
        // Wrong check character, 30 February (check character right), month 13, too short.
        assertFalse(IdentityCardValidator.isIdentityCardValid("110105194912310021"));
        assertFalse(IdentityCardValidator.isIdentityCardValid("110105194902300020"));
        assertFalse(IdentityCardValidator.isIdentityCardValid("110105491331002"));
        assertFalse(IdentityCardValidator.isIdentityCardValid("11010519491231002"));
    }

    @Test
    public void sexAndBirthdayComeFromTheNumber() {
        // The expected sexes follow the parity of the 17th character: 2 gives 女, 1 gives 男.
        assertEquals("女", IdentityCardValidator.getSexFromIdentityCard("11010519491231002X"));
        assertEquals("男", IdentityCardValidator.getSexFromIdentityCard("440304199001010011"));
        assertEquals("1949-12-31", IdentityCardValidator.getBirthdayFromIdentityCard("11010519491231002X"));
        // The 15-digit number's date 491231 is read with the century added, as 1949-12-31.
        assertEquals("1949-12-31", IdentityCardValidator.getBirthdayFromIdentityCard("110105491231002"));
        // A number whose date fails validation gives null rather than a string.
        assertNull(IdentityCardValidator.getBirthdayFromIdentityCard("110105194902300020"));
    }
}
