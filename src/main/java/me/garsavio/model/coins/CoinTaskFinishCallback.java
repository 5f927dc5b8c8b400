/*
 * Reacts to a successful operation whose response carries a coin task. If the task grants gold, it
 * either opens a level-up screen or posts a runnable to the main thread after 500 ms.
 * showGoldDialog shows the task in a dialog fragment on the topmost activity and schedules another
 * runnable 5 seconds later. Failed operations are ignored.
 */
package me.garsavio.model.coins;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.d.ak;
import me.garsavio.model.d.al;
import me.garsavio.model.d.an;

public final class CoinTaskFinishCallback implements al {

    @Override
    public final void operationExecutedFailed(ak operation, Exception err) {
    }

    @Override
    public final void operationExecutedSuccess(ak operation, an response) {
        if (response != null) {
            a_2 coinTask = response.getCoinTask();
            // No dialog is shown once the operation has lost its context.
            if (coinTask != null && operation.getContext() != null) {
                showCoinDialog(coinTask);
            }
        }
    }

    public static void showCoinDialog(a_2 coinTask) {
        // Tasks granting zero or negative golds show nothing.
        if (coinTask.golds <= 0) {
            return;
        }

        // A task level above the current user's level counts as a level-up. For example, task
        // level 3 against user level 2 opens LevelUpActivity; task level 2 takes the delayed path.
        if (coinTask.level > me.garsavio.model.e.a_2.getUser(GarsavioApp.getAppContext()).getLevel()) {
            LevelUpActivity.launch(GarsavioApp.topMostActivity, coinTask);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new c_2(coinTask),
                    500);
        }
    }

    public static void showGoldDialog(a_2 coinTask) {
        // Without a topmost activity there is no fragment manager to host the dialog, so nothing
        // is shown.
        if (GarsavioApp.topMostActivity == null) {
            return;
        }
        CoinTaskFinishCallback$CoinDialogFragment coinFragment = new CoinTaskFinishCallback$CoinDialogFragment();
        // The task travels as a Serializable argument under "coin_task", so the fragment can
        // rebuild it from its arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("coin_task", coinTask);
        coinFragment.setArguments(bundle);

        coinFragment.show(GarsavioApp.topMostActivity
                .getSupportFragmentManager(), "coin_task_dialog");

        new Handler(Looper.getMainLooper()).postDelayed(new d(
                coinFragment), 5000);
    }
}
