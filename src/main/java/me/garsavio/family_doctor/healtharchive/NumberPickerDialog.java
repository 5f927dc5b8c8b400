/*
 * Offers an AlertDialog that picks a decimal number digit by digit, with one picker per character
 * of the max string. On API 11 and up it uses platform NumberPickers with a "." TextView at the
 * point. Below API 11 it uses the widget library picker, with the point drawn through a formatter.
 * On OK, getNumber joins the digits and passes the result to the onOk hook, which subclasses
 * override.
 */
package me.garsavio.family_doctor.healtharchive;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.widget.widget.NumberPicker;

public class NumberPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
	private String mInitNum;
	private String mMaxNum;
	private String mMinNum;
	@ViewBinding(idStr="container") LinearLayout mPickerContainerLayout;
	private Context mContext;

	
	/**
	 * Float.valueOf is called only to fail fast with NumberFormatException on a non-numeric max or
	 * min. minNum must be at least as long as maxNum, because each position reads a digit from
	 * both. An empty init becomes "50.0". Init is then left-padded with zeros to the length of
	 * max. Example: max "299.9" turns init "50.0" into "050.0", so the characters line up position
	 * by position.
	 */
	public NumberPickerDialog(Context context, String maxNum, String minNum, String initNum) {
		super(context);
		Float.valueOf(maxNum);
		Float.valueOf(minNum);
		mContext = context;
		mMaxNum = maxNum;
		mMinNum = minNum;
		mInitNum = initNum;
		if(TextUtils.isEmpty(mInitNum)) {
			mInitNum = "50.0";
		}
		while (!TextUtils.isEmpty(mInitNum) && mInitNum.length() < mMaxNum.length()) {
			mInitNum = "0" + mInitNum;
		}
		initView(mContext);
	}

	/**
	 * Reads the pickers in child order and parses the joined string, which drops the leading
	 * zeros. Example: max "299.9" with the values 0,5,0 and 0 joins to "050.0", which parses to
	 * "50.0".
	 */
	private String getNumber() {
		String str = "";
		for (int i = 0; i < mPickerContainerLayout.getChildCount(); i++) {
			if (mMaxNum.charAt(0) != '.') {
            if (mPickerContainerLayout.getChildAt(i) instanceof TextView) {
                str = str + ".";
            } else if (Build.VERSION.SDK_INT < 11) {
                // The old pickers have no TextView for the point, so it is inserted before the
                // child whose index equals the point's position in mMaxNum.
                if (i == mMaxNum.indexOf('.')) {
                    str = str + ".";
                }
                str = str + ((NumberPicker) mPickerContainerLayout.getChildAt(i)).getCurrent();
            } else {
                str = str + ((android.widget.NumberPicker) mPickerContainerLayout.getChildAt(i)).getValue();
            }
			}
		}
        return String.valueOf(Double.parseDouble(str));
	}
	
	/**
	 * At the point, i is advanced, so that picker carries the next digit's range and value and
	 * shows the point through its formatter. Max "299.9" therefore yields four pickers, where
	 * child 3 holds the tenths digit.
	 */
	private void init3PartPickers() {
		for (int i = 0; i < mMaxNum.length(); i++) {
			NumberPicker picker = new NumberPicker(getContext());
			if (mMaxNum.charAt(i) == '.') {
                picker.setFormatter(new DecimalPointFormatter(this));
                i++;
			}
			picker.setFocusable(false);
			picker.setFocusableInTouchMode(false);
			picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			// Each digit's range comes from the same position in min and max, for example 0–2 for
			// the leading "2" of "299.9" when min is "000.0".
			picker.setRange(mMinNum.charAt(i) - '0', mMaxNum.charAt(i) - '0');
			if(!TextUtils.isEmpty(mInitNum)) {
				picker.setCurrent(mInitNum.charAt(i) - '0');
			} else {
				picker.setCurrent(0);
			}
			this.mPickerContainerLayout.addView(picker);
		}
	}

	private void initButtons() {
		setTitle(R.string.loseweight_record_dialog_title);
		setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok), this);
		setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.cancel), this);
	}

	@TargetApi(11)
	private void initSysPickers() {
		View view;
		for (int i = 0; i < mMaxNum.length(); i++) {
			if (mMaxNum.charAt(i) == '.') {
                view = new TextView(getContext());
                ((TextView) view).setText(".");
                ((TextView) view).setTextColor(Color.WHITE);
            } else {
                view = new android.widget.NumberPicker(getContext());
                ((android.widget.NumberPicker) view).setFocusable(false);
                ((android.widget.NumberPicker) view).setFocusableInTouchMode(false);
                ((android.widget.NumberPicker) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                ((android.widget.NumberPicker) view).setMinValue(mMinNum.charAt(i) - '0');
                ((android.widget.NumberPicker) view).setMaxValue(mMaxNum.charAt(i) - '0');
                if (TextUtils.isEmpty(mInitNum)) {
                    ((android.widget.NumberPicker) view).setValue(0);
                } else {
                    ((android.widget.NumberPicker) view).setValue(mInitNum.charAt(i) - '0');
                }
            }
			this.mPickerContainerLayout.addView(view);
		}
	}

	private void setInitViewByVersion() {
        if (Build.VERSION.SDK_INT < 11) {
            init3PartPickers();
        } else {
            initSysPickers();
        }
	}
	
	/**
	 * The container has to exist before bindViews and before the pickers are added. setView is
	 * called last, so the dialog shows the filled container.
	 */
	public void initView(Context context) {
		mPickerContainerLayout = new LinearLayout(context);
		mPickerContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
		((GeneralProcessor) ProcessorLookup.adaptProcessor(getClass())).bindViews(this, mPickerContainerLayout);
		setInitViewByVersion();
		initButtons();
		mPickerContainerLayout.setGravity(Gravity.CENTER);
		setView(mPickerContainerLayout);
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		switch(which) {
		case DialogInterface.BUTTON_POSITIVE:
			// Only the positive button reports a value; the negative button just closes the
			// dialog.
			onOk(getNumber());
		default:
			break;
		}
	}
	
	public void onOk(String number) {
	}
}
