package me.garsavio.widget.widget;

/**
 * Turns a NumberPicker's value into the text it shows.
 */
public interface NumberPickerFormatter {
    String toString(int value);
}
