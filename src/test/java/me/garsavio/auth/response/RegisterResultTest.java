/*
 * Parses RegisterResult from JSON text and checks when a quick registration counts as succeeded
 * and where the SMS receiver number comes from.
 */
package me.garsavio.auth.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class RegisterResultTest {

    @Test
    public void quickRegisterNeedsFirstRegistrationAndBothCredentials() {
        // Success needs first_reg true together with both a username and a password;
        // correct_channel_number becomes the SMS receiver number.
        RegisterResult result = (RegisterResult) new RegisterResult().fromString(
                "{\"username\":\"u1\",\"password\":\"p1\",\"first_reg\":true,\"correct_channel_number\":\"10690\"}");
        assertTrue(result.isRegisterSucceed());
        assertEquals("10690", result.getSMSReceiverNumber());

        // first_reg false fails even with both credentials present.
        assertFalse(((RegisterResult) new RegisterResult().fromString(
                "{\"username\":\"u1\",\"password\":\"p1\",\"first_reg\":false}")).isRegisterSucceed());
        // A missing password fails the registration.
        assertFalse(((RegisterResult) new RegisterResult().fromString(
                "{\"username\":\"u1\"}")).isRegisterSucceed());
        // Unparsable text keeps the defaults: still a first registration, without credentials.
        RegisterResult broken = (RegisterResult) new RegisterResult().fromString("not json");
        assertTrue(broken.isFirstReg());
        assertFalse(broken.isRegisterSucceed());
    }
}
