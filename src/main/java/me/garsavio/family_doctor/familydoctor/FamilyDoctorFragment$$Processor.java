/*
 * Connects FamilyDoctorFragment to its layout. It looks up each bound view by id and stores it in
 * the fragment's field, forwards clicks on the choose, text and phone entries to the fragment's
 * handlers, names the layout to inflate, and listens for the ACTION_KNOW broadcast. The ids and
 * the action here must match the @ViewBinding, @ClickResponder and @BroadcastResponder annotations
 * on the fragment, so a change on one side needs the same change on the other.
 */
package me.garsavio.family_doctor.familydoctor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.base.image.WebImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * Wires the annotated fields, clicks and broadcasts of FamilyDoctorFragment.
 */
public class FamilyDoctorFragment$$Processor<T extends FamilyDoctorFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target, View source) {
        target.mRootLayout = getView(source, R.id.home_page_ll_root_container, target.mRootLayout);
        target.mChooseLayout = getView(source, R.id.home_page_layout_appoint, target.mChooseLayout);
        target.mDoctorLayout = getView(source, R.id.home_page_ll_container, target.mDoctorLayout);
        // Views used through a subclass API are cast to the field's type, so a layout with another
        // view type under one of these ids fails here with a ClassCastException.
        target.mPortrait = (WebImageView) getView(source, R.id.home_page_riv_portrait, target.mPortrait);
        target.mNameView = (TextView) getView(source, R.id.home_page_tv_name, target.mNameView);
        target.mHospitalView = (TextView) getView(source, R.id.home_page_tv_hospital_title, target.mHospitalView);
        target.mServiceTimeView = (TextView) getView(source, R.id.home_page_tv_service_time, target.mServiceTimeView);
        target.mTodoLayout = (LinearLayout) getView(source, R.id.home_page_ll_todo, target.mTodoLayout);
        target.mTodoEmptyView = (TextView) getView(source, R.id.home_page_tv_empty_hint, target.mTodoEmptyView);
        // Each click target is looked up with null and gets a listener only when it is present, so
        // a layout without one of them still binds. The listener captures target, so every click
        // reaches the same fragment instance.
        View chooseView = getView(source, R.id.home_page_tv_appoint, null);
        if (chooseView != null) {
            chooseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.chooseDoctor(v);
                }
            });
        }
        View textView = getView(source, R.id.home_page_ll_text_ask, null);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.onTextAskClick(v);
                }
            });
        }
        View phoneView = getView(source, R.id.home_page_ll_phone_ask, null);
        if (phoneView != null) {
            phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.onPhoneAskClick(v);
                }
            });
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_family_doc_homepage;
    }

    @Override
    protected String[] getBroadcastActions(T target) {
        // Only this one action is registered for the fragment, so no other broadcast reaches
        // onReceiveBroadcastInternal through it.
        return new String[]{"ACTION_KNOW"};
    }

    @Override
    protected void onReceiveBroadcastInternal(T target, Intent intent) {
        // The action is checked again, so any other intent handed in is ignored. The fragment's
        // activity is passed as the context instead of the receiver's.
        if ("ACTION_KNOW".equals(intent.getAction())) {
            target.onPhoneTipKnown(target.getActivity(), intent);
        }
    }
}
