/*
 * Connects OnlineDoctorListActivity to its layout. It attaches a SearchClickListener to the search
 * box, fetches the list fragment by its container id, and stores the search EditText.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineDoctorListActivity$$Processor<T extends OnlineDoctorListActivity> extends ActivityProcessor<T> {
   @Override
   protected void bindViewsInternal(T activity) {
      View searchView = getView(activity, R.id.select_doc_edittext_search, null);
      if (searchView != null) {
         searchView.setOnClickListener(new SearchClickListener(this, activity));
      }
      // The fragment is fetched through getV4Fragment rather than getView and cast to
      // OnlineDoctorListFragment.
      activity.mDoctorListFragment = (OnlineDoctorListFragment) getV4Fragment(activity,
            R.id.online_doc_list_f_content, activity.mDoctorListFragment);
      activity.mSearchEditText = (EditText) getView(activity, R.id.select_doc_edittext_search,
            activity.mSearchEditText);
   }

   @Override
   protected int layoutResource(T activity, Context context) {
      return R.layout.activity_pick_online_doctor;
   }
}
