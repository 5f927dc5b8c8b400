/*
 * Supplies the fragment_online_doctor_list layout for OnlineDoctorListFragment; no views or extras
 * are bound here.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class OnlineDoctorListFragment$$Processor<T extends OnlineDoctorListFragment> extends V4FragmentProcessor<T> {
   @Override
   protected int layoutResource(T fragment, Context context) {
      return R.layout.fragment_online_doctor_list;
   }
}
