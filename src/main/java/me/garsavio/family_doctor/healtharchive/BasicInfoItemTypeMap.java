package me.garsavio.family_doctor.healtharchive;

// Maps each basic info item type (1-based constant) to its switch case index.
final class BasicInfoItemTypeMap {
    /**
     * Indexed by constant minus one, so every constant must lie in 1..DUE_DATE. Types with
     * no assignment stay at 0.
     */
    static final int[] SWITCH_MAP = new int[ProfileItemType.DUE_DATE];

    static {
        // Each entry sits in its own try, so a missing constant only leaves its own slot at 0 and
        // the rest are still filled.
        try {
            SWITCH_MAP[ProfileItemType.IDENTITY_CARD - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.HEIGHT - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.WEIGHT - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.MARRIAGE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.GIVEN_BIRTH - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.PREGNANT - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ProfileItemType.DUE_DATE - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
