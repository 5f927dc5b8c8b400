package me.garsavio.family_doctor.healtharchive;

// Maps each basic info item type (1-based constant) to its switch case index.
final class BasicInfoItemTypeMap {
    /**
     * Indexed by constant minus one, so every constant must lie in 1..values().length. Types with
     * no assignment stay at 0.
     */
    static final int[] SWITCH_MAP = new int[BasicInfoItemType.values().length];

    static {
        // Each entry sits in its own try, so a missing constant only leaves its own slot at 0 and
        // the rest are still filled.
        try {
            SWITCH_MAP[BasicInfoItemType.IdentityCard - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.Height - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.Weight - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.Marrigae - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.GivenBirth - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.Pregnant - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[BasicInfoItemType.Duedate - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
