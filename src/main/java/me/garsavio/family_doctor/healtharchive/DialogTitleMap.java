package me.garsavio.family_doctor.healtharchive;

import java.util.HashMap;

import me.garsavio.family_doctor.R;

/**
 * Map of title string for Dialog according to the dialog type.
 */
final class DialogTitleMap extends HashMap<DialogType, Integer>{
    final MultiSelectDialog dialog;
    DialogTitleMap(MultiSelectDialog dialog) {
         this.dialog = dialog;
        // Keep one entry per DialogType, otherwise the title lookup in the dialog returns null.
        this.put(DialogType.DISEASE, R.string.disease_ask);
        this.put(DialogType.CHECKS, R.string.check_ask);
    }
}
