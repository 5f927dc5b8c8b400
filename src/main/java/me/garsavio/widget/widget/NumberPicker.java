/*
 * Keeps a range, a current value and an optional formatter. Every setter and every click writes
 * its field and then redraws the text through updateView. The inflated number_picker layout must
 * contain numpicker_input, increment and decrement, because the constructor looks all three up.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * Picks a value within a range with an increment and a decrement button; past either end it
 * wraps around. The value is shown through the formatter when one is set.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {
    private int mStart;
    private int mEnd;
    private int mCurrent;
    private NumberPickerFormatter mFormatter;
    private final TextView mInput;

    public NumberPicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.number_picker, this, true);
        mInput = (TextView) findViewById(R.id.numpicker_input);
        findViewById(R.id.increment).setOnClickListener(this);
        findViewById(R.id.decrement).setOnClickListener(this);
        // mInput is assigned above, so this first redraw can use it. The range is still 0..0, so
        // the view shows 0 or the formatted 0.
        updateView();
    }

    public void setFormatter(NumberPickerFormatter formatter) {
        mFormatter = formatter;
        updateView();
    }

    public void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
        // The value resets to start and is not kept or clamped into the new range.
        mCurrent = start;
        updateView();
    }

    public void setCurrent(int current) {
        // Clamps into the range: with 1..12, setCurrent(15) gives 12 and setCurrent(-3) gives 1.
        mCurrent = Math.max(mStart, Math.min(mEnd, current));
        updateView();
    }

    public int getCurrent() {
        return mCurrent;
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than increment counts as decrement. With 1..12 and the value at
        // 12, an increment gives 13 > 12, so the value wraps to 1.
        int next = mCurrent + (v.getId() == R.id.increment ? 1 : -1);
        if (next > mEnd) {
            next = mStart;
        } else if (next < mStart) {
            next = mEnd;
        }
        mCurrent = next;
        updateView();
    }

    private void updateView() {
        mInput.setText(mFormatter != null ? mFormatter.toString(mCurrent) : String.valueOf(mCurrent));
    }
}
