package me.garsavio.family_doctor.healtharchive;

import me.garsavio.widget.widget.NumberPickerFormatter;

/**
 * Format the number
 * For example , if num is 0, then the function returns ".0", and returns ".1" for num
 * 1
 * 
 */
final class DecimalPointFormatter implements NumberPickerFormatter {
    final NumberPickerDialog dialog;
    DecimalPointFormatter(NumberPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final String toString(int num) {
        // No padding or limit is applied: 0 gives ".0", 7 gives ".7", 12 gives ".12".
        return "." + num;
    }
}
