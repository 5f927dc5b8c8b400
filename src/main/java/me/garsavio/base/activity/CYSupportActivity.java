/*
 * In onCreate, the class processor looked up for the runtime class does its work first, then the
 * parseExtras hook runs, then onContinueCreate. onNewIntent repeats only the processor's extras
 * step, and onDestroy undoes the responder registration. On each resume a screen marked CheckPin
 * may be sent to its PIN page. Dialogs are kept in a map by tag, so that showing a new one first
 * dismisses the old one, and dismissing falls back to the fragment manager when the map has no
 * entry.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.base.LayoutResources;
import me.garsavio.base.checkpin.CheckPin;
import me.garsavio.base.checkpin.PinCodeManager;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.account.UserAccount;

/**
 * Base screen: its processor reads the extras, registers its broadcast responders and sets its
 * layout under the action bar (view_action_bar); onContinueCreate follows. Dialogs are shown as
 * fragments by tag.
 */
public class CYSupportActivity extends FragmentActivity {
    /**
     * Shared by showProgressDialog and dismissProgressDialog, so a new progress dialog always
     * replaces the one already shown.
     */
    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    /**
     * Set only by this class's setContentView. It stays null before that, and also in subclasses
     * such as CYDoctorActivity40 that override setContentView.
     */
    protected GarsavioActionBar mActionBar;
    /**
     * Created on first use by getSafeHandler.
     */
    private SafeHandler mSafeHandler;
    /**
     * Only dialogs shown through showDialog on this instance; a recreated screen starts with an
     * empty map.
     */
    private final Map<String, DialogFragment> mDialogs = new HashMap<String, DialogFragment>();

    @SuppressWarnings("unchecked")
    public ActivityProcessor getActivityProcessor() {
        // The processor is looked up by runtime class, and the raw cast is why the warning is
        // suppressed. Callers here check it for null.
        return (ActivityProcessor) ProcessorLookup.adaptProcessor(getClass());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            processor.parseExtras(this);
            // Registered here and unregistered in onDestroy, so each registration lasts for the
            // screen's life.
            processor.registerBroadcastResponders(this, this);
            processor.setContentView(this);
        }
        // Runs after the processor's extras, responders and layout steps, and before
        // onContinueCreate.
        parseExtras();
        onContinueCreate(savedInstanceState);
    }

    /**
     * A reused screen takes the new intent and reads its extras again.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the first intent.
        setIntent(intent);
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            // The views, responders and parseExtras hook are not run again for the new intent.
            processor.parseExtras(this);
        }
    }

    /**
     * Runs once the extras are read and the views bound.
     */
    protected void parseExtras() {
    }

    protected void onContinueCreate(Bundle savedInstanceState) {
    }

    /**
     * A screen marked CheckPin opens its pinUrl while the PIN is to be asked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CheckPin checkPin = getClass().getAnnotation(CheckPin.class);
        // shouldCheckPin is called only for marked screens, so only a marked screen uses up a
        // pending skipOnce.
        if (checkPin != null && PinCodeManager.shouldCheckPin(this)) {
            NV.o(this, checkPin.pinUrl());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDestroy() {
        ActivityProcessor processor = getActivityProcessor();
        if (processor != null) {
            processor.unregisterBroadcastResponders(this, this);
        }
        super.onDestroy();
    }

    /**
     * The layout goes below the action bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The bar is inflated first with attachToRoot false and added by hand, so it comes first
        // in the vertical root. The layout is then inflated straight into the root below it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View bar = getLayoutInflater().inflate(LayoutResources.view_action_bar, root, false);
        root.addView(bar);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        // Made after super.setContentView, and given the title that was set before any layout
        // existed.
        mActionBar = new GarsavioActionBar(this, bar);
        mActionBar.setTitle(getTitle());
    }

    public GarsavioActionBar getCYSupportActionBar() {
        return mActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Title changes before setContentView are skipped here and picked up there through
        // getTitle.
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    protected SafeHandler getSafeHandler() {
        if (mSafeHandler == null) {
            mSafeHandler = new SafeHandler(this);
        }
        return mSafeHandler;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int textId) {
        showToast(getString(textId));
    }

    public void showToast(String text, int duration, int gravity) {
        Toast toast = Toast.makeText(this, text, duration);
        // Uses the given gravity with zero x and y offsets.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public boolean hasLoggedIn() {
        return UserAccount.getUser(this).isLoggedIn();
    }

    /**
     * Replaces a dialog shown under the same tag.
     */
    public void showDialog(DialogFragment dialog, String tag) {
        // Dismissing first clears any dialog under this tag. commitAllowingStateLoss lets this run
        // after the state is saved, but the add may then not be restored.
        dismissDialog(tag);
        mDialogs.put(tag, dialog);
        getSupportFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    public void showDialog(String message, String tag) {
        // Any tag other than PROGRESS_DIALOG_TAG lets several progress dialogs show at once.
        showDialog(new ProgressDialogFragment().setTitle(message), tag);
    }

    public void showDialog(int messageId, String tag) {
        showDialog(getString(messageId), tag);
    }

    public void dismissDialog(String tag) {
        Fragment dialog = mDialogs.remove(tag);
        if (dialog == null) {
            // Covers dialogs missing from the map, such as ones the fragment manager restored
            // after recreation.
            dialog = getSupportFragmentManager().findFragmentByTag(tag);
        }
        // A null or non-dialog fragment fails instanceof, so an unknown tag does nothing.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    public void showProgressDialog(String message) {
        showDialog(message, PROGRESS_DIALOG_TAG);
    }

    public void dismissProgressDialog() {
        dismissDialog(PROGRESS_DIALOG_TAG);
    }
}
