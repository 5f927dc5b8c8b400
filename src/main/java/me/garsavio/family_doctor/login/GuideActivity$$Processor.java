/*
 * Runtime binder for the guide screen. It assigns the pager and the three indicator check boxes
 * from the layout, reports full-screen mode to match the FullScreen annotation, and returns the
 * guide layout.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class GuideActivity$$Processor<T extends GuideActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T activity)
  {
    // Each lookup passes the field's current value as the third argument, the same pattern used
    // for every bound field in these binders.
    activity.mViewPager = (ViewPager) getView(activity, R.id.viewpager, activity.mViewPager);
    activity.mIndicatora = (CheckBox) getView(activity, R.id.guide_indicator_a, activity.mIndicatora);
    activity.mIndicatorb = (CheckBox) getView(activity, R.id.guide_indicator_b, activity.mIndicatorb);
    activity.mIndicatorc = (CheckBox) getView(activity, R.id.guide_indicator_c, activity.mIndicatorc);
  }
  
  @Override
  protected boolean isFullScreen()
  {
    return true;
  }
  
  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_guide;
  }
}
