/*
 * Confirmation dialog that shows one doctor's portrait and a hint built from the doctor's name,
 * with cancel and confirm buttons. The caller supplies the doctor through setDocInfo before the
 * dialog's view is created. onCreateView inflates the layout and findViews fills it from that
 * doctor. Cancel gets a DismissOnClickListener and confirm gets a
 * ConfirmOnlineDoctorClickListener, each given this dialog. setCommitClick only stores a listener
 * in mClickListener.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.family_doctor.R;

public class ConfirmOnlineDoctorDialog extends DialogFragment {
	View.OnClickListener mClickListener;
	
	private RoundedImageView mPortrait;
	private TextView mDocText;
	private Button mCancelButton;
	private Button mConfirmButton;
	
	private DoctorInfo mDocInfo;
	private View mContentView;
	
	private void findViews() {
		// With no doctor there is nothing to show, so the dialog dismisses itself and every view
		// field stays null.
		if (mDocInfo == null) {
			this.dismiss();
			return;
		}
		mPortrait = (RoundedImageView)mContentView.findViewById(R.id.confirm_doc_riv_portrait);
		// The default portrait is set first, so it stays in place when the doctor has no image
		// URL.
		mPortrait.setDefaultResourceId(R.drawable.default_doc_portrait);
		if (!TextUtils.isEmpty(mDocInfo.image)) {
			mPortrait.setImageURL(mDocInfo.image, this.getActivity());
		}
		mDocText = (TextView)mContentView.findViewById(R.id.confirm_doc_tv_doc);
		mDocText.setText(String.format(this.getString(R.string.select_doctor_confirm_hint), mDocInfo.name));
		
		mCancelButton = (Button)mContentView.findViewById(R.id.confirm_doc_btn_cancel);
		mCancelButton.setOnClickListener(new DismissOnClickListener(this));
		
		mConfirmButton = (Button)mContentView.findViewById(R.id.confirm_doc_btn_confirm);
		mConfirmButton.setOnClickListener(new ConfirmOnlineDoctorClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setStyle(STYLE_NO_TITLE, 0);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
			@android.support.annotation.Nullable Bundle savedInstanceState) {
		mContentView = inflater.inflate(R.layout.dialog_confirm_online_doctor, container);
		this.findViews();
		return mContentView;
	}	
	
	public void setCommitClick(View.OnClickListener listener) {
		this.mClickListener = listener;
	}
	
	/**
	 * Must be called before the view is created, because findViews reads mDocInfo only once,
	 * during onCreateView.
	 */
	public void setDocInfo(DoctorInfo docInfo) {
		this.mDocInfo = docInfo;
	}
}
