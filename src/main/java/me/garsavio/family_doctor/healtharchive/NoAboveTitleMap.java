package me.garsavio.family_doctor.healtharchive;

import java.util.HashMap;

import me.garsavio.family_doctor.R;

/**
 * Map of no-above string for Dialog according to the dialog type.
 */
final class NoAboveTitleMap extends HashMap<DialogType, Integer>{
    final MultiSelectDialog dialog;
    NoAboveTitleMap(MultiSelectDialog dialog) {
        this.dialog = dialog;
        // This text must match the adapter's "none above" row, because the click listener
        // recognizes that row by comparing its text.
        this.put(DialogType.DISEASE, R.string.no_above_disease);
        this.put(DialogType.CHECKS, R.string.no_above_checks);
    }
}
