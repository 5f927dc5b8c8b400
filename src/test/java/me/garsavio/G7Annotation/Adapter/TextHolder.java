/*
 * Inflates the platform simple_list_item_1 row for every string and writes the string into mText,
 * which its processor looks up as text1.
 */
package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.widget.TextView;

/**
 * Test-only row holder showing a string.
 */
public class TextHolder extends G7ViewHolder<String> {
    TextView mText;

    @Override
    public int getViewLayout(String data) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void setData(Context context, String data) {
        mText.setText(data);
    }
}
