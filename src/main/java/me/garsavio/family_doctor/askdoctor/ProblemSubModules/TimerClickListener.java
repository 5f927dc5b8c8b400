/*
 * Click listener that passes taps on the timer layout to ProblemTimerView.onTimerClick, which
 * switches between the icon and the text.
 */
package me.garsavio.family_doctor.askdoctor.ProblemSubModules;

import android.view.View;

final class TimerClickListener implements View.OnClickListener {
    final ProblemTimerView timerView;
    
    TimerClickListener(ProblemTimerView timerView) {
        this.timerView = timerView;
    }
    
    @Override
    public final void onClick(View v) {
        this.timerView.onTimerClick();
    }
}
