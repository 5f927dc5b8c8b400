/*
 * Shows one doctor's profile: avatar, name, title, hospital and clinic, plus one row per extra
 * info entry. initView sends the request for mDoctorId, with DoctorDetailCallback as the receiver
 * of the reply. setDoctorInfo then fills the bound views. The hosting activity registers itself as
 * listener through setLoadDoctorDetailCallback.
 */
package me.garsavio.family_doctor.askdoctor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.DoctorDetail;
import me.garsavio.model.network.operations.DoctorDetailRequest;
import me.garsavio.model.network.operations.DoctorExtraInfo;

@ContentView(id = R.layout.fragment_doctor_detail)
public class DoctorDetailFragment extends CYDoctorNetworkFragment {

	@IntentArgs(key = "f4")
	protected String mDoctorId = null;

	@ViewBinding(idStr = "doctor_detail_webimageview_avatar")
	protected WebImageView mAvatarView;

	@ViewBinding(idStr = "doctor_detail_textview_name")
	protected TextView mNameView;

	@ViewBinding(idStr = "doctor_detail_textview_title")
	protected TextView mTitleView;

	@ViewBinding(idStr = "doctor_detail_textview_hospital")
	protected TextView mHospitalView;

	@ViewBinding(idStr = "doctor_detail_layout_extra_info")
	protected ViewGroup mExtraInfoLayout;

	DoctorDetailListener mLoadDoctorDetailCallback;

	/**
	 * 将额外信息转化为视图并返回
	 */
	private View inflateExtraInfoView(DoctorExtraInfo info) {
		// Inflated without a parent so it can be added to mExtraInfoLayout afterwards; the value
		// text is trimmed of surrounding whitespace.
		View v = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_doc_detail_extra_info_item, null);
		TextView nameView = (TextView) v
				.findViewById(R.id.doctordetail_textview_extra_info_name);
		TextView valueView = (TextView) v
				.findViewById(R.id.doctordetail_textview_extra_info_value);
		nameView.setText(info.name);
		valueView.setText(info.value.trim());
		return v;
	}

	/**
	 * 获取医生详情数据
	 */
	private void loadDoctorDetail() {
		// No request is sent when the doctor id is null or empty, so the views stay blank.
		if (!TextUtils.isEmpty(mDoctorId)) {
			getScheduler().sendBlockOperation(
					getActivity(),
					new DoctorDetailRequest(mDoctorId, new DoctorDetailCallback(
							this)));
		}
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);

		// 请求数据
		loadDoctorDetail();
		
	}

	/**
	 * Only matters before initView runs, because that is when the id is read to send the request.
	 */
	public void setDoctorId(String doctorId) {
		mDoctorId = doctorId;
	}
	
	/**
	 * 显示医生详情数据
	 */
	protected void setDoctorInfo(DoctorDetail obj) {
		// 设置头像等信息
		mAvatarView.setImageURL(obj.getDoctorImage(), getAppContext());
		mNameView.setText(obj.getDoctorName());
		mTitleView.setText(obj.getLevelTitle());
		// Hospital and clinic share one line, separated by a space.
		mHospitalView.setText(obj.getHospital() + " " + obj.getClinic());
		// 配置视图
		mExtraInfoLayout.removeAllViews();
		// Old rows are cleared first, so repeated calls don't stack duplicates; the first entry
		// plus the loop add every entry in list order.
		if (obj.getExtraInfos() != null && obj.getExtraInfos().size() > 0) {
			View infoView = inflateExtraInfoView((DoctorExtraInfo) obj.getExtraInfos().get(0));
			mExtraInfoLayout.addView(infoView);
			for (int i = 1; i < obj.getExtraInfos().size(); ++i) {
				infoView = inflateExtraInfoView((DoctorExtraInfo) obj.getExtraInfos().get(i));
				mExtraInfoLayout.addView(infoView);
			}
		}
	}

	public void setLoadDoctorDetailCallback(DoctorDetailListener cb) {
		mLoadDoctorDetailCallback = cb;
	}
}
