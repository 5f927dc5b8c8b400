/*
 * Toggles the action bar's overflow popup on each click of the overflow button: dismisses it when
 * showing, otherwise drops it down under the button; does nothing until setOverflowMenuItems has
 * built the popup.
 */
package me.garsavio.base.view;

import android.view.View;

import me.garsavio.common.utils.DisplayUtils;

final class OverflowToggleListener
implements View.OnClickListener {
	final GarsavioActionBar bar;

	OverflowToggleListener(GarsavioActionBar bar) {
		this.bar = bar;
	}

	public final void onClick(View view) {
		if (this.bar.mOverflowDlg != null) {
			// The x offset is button width minus the content width measured in
			// setOverflowMenuItems, e.g. 48 px minus 300 px gives -252, shifting the popup left;
			// the y offset lifts it by 10 dp.
			if (this.bar.mOverflowDlg.isShowing()) {
				this.bar.mOverflowDlg.dismiss();
			} else {
				// right-align the dropdown with the overflow button
				this.bar.mOverflowDlg.showAsDropDown(this.bar.mOverflowBtn,
						this.bar.mOverflowBtn.getMeasuredWidth()
								- this.bar.mOverflowDlg.getContentView()
										.getMeasuredWidth(),
						-DisplayUtils.dpToPx(this.bar.mActivity, 10.0F));
			}
		}
	}
}
