/*
 * Prepares SearchDoctorActivity. It supplies the layout and attaches cancel and clear click
 * listeners. It stores the search box, cancel text, clear icon, and popular-search title and
 * layout into the activity's fields. It also reads the starting keyword from the "z7" extra.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.widget.widget.FlowLayout;

public class SearchDoctorActivity$$Processor<T extends SearchDoctorActivity> extends ActivityProcessor<T> {
   @Override
   protected void bindViewsInternal(T activity) {
      // The cancel view gets its listener here and is also stored as mCancelTextView below.
      View cancelView = getView(activity, R.id.search_doctor_textview_cancel, null);
      if (cancelView != null) {
         cancelView.setOnClickListener(new CancelSearchClickListener(this, activity));
      }
      // The clear icon likewise gets a listener here; afterTextChanged later shows or hides it.
      View clearView = getView(activity, R.id.search_doctor_imageview_clear, null);
      if (clearView != null) {
         clearView.setOnClickListener(new ClearSearchKeyClickListener(this, activity));
      }
      activity.mSearchEditText = (EditText) getView(activity, R.id.search_doctor_edittext_search,
            activity.mSearchEditText);
      activity.mCancelTextView = (TextView) getView(activity, R.id.search_doctor_textview_cancel,
            activity.mCancelTextView);
      activity.mClearView = (ImageView) getView(activity, R.id.search_doctor_imageview_clear, activity.mClearView);
      activity.mPopularSearchTitle = (TextView) getView(activity, R.id.search_doctor_textview_popular_search_title,
            activity.mPopularSearchTitle);
      // The popular-search container is cast to FlowLayout, which initPopularSearchView fills with
      // keyword cells.
      activity.mPopularSearchLayout = (FlowLayout) getView(activity, R.id.search_doctor_layout_popular_search,
            activity.mPopularSearchLayout);
   }

   @Override
   protected int layoutResource(T activity, Context context) {
      return R.layout.activity_search_doctor;
   }

   @Override
   protected void parseExtrasInternal(T activity, Bundle bundle) {
      if (bundle != null) {
         // Without "z7", getString returns the field's current value, so mSearchKey stays null by
         // default and the box starts empty.
         activity.mSearchKey = bundle.getString("z7", activity.mSearchKey);
      }
   }
}
