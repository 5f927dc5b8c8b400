package me.garsavio.g7anno.processor;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Processor of an activity. A base activity calls, with itself: parseExtras(activity) and
 * registerBroadcastResponders(activity, activity) in onCreate, setContentView(activity) to apply
 * FullScreen, the layout and the view and click bindings (or bindViews(activity) after setting a
 * content view of its own), and unregisterBroadcastResponders(activity, activity) in onDestroy.
 */
public abstract class ActivityProcessor<T extends Activity> extends AnnotationProcessor<T> {

    protected void bindViewsInternal(T activity) {
    }

    @SuppressWarnings("unchecked")
    public void bindViews(T activity) {
        AnnotationProcessor superProcessor = getSuperProcessor();
        if (superProcessor instanceof ActivityProcessor) {
            ((ActivityProcessor) superProcessor).bindViews(activity);
        }
        bindViewsInternal(activity);
    }

    public void parseExtras(T activity) {
        parseExtras(activity, activity.getIntent().getExtras());
    }

    /**
     * Returns false, changing nothing but the window, when no class in the chain names a layout.
     */
    public boolean setContentView(T activity) {
        if (fullScreen()) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        int layout = getLayoutResource(activity, activity);
        if (layout == 0) {
            return false;
        }
        activity.setContentView(layout);
        bindViews(activity);
        return true;
    }

    protected View getView(Activity activity, int id, View current) {
        View view = id == 0 ? null : activity.findViewById(id);
        return view != null ? view : current;
    }

    protected View getView(Activity activity, String idStr, View current) {
        return getView(activity, resourceId(activity, idStr), current);
    }

    protected Fragment getV4Fragment(FragmentActivity activity, int id, Fragment current) {
        Fragment fragment = id == 0 ? null : activity.getSupportFragmentManager().findFragmentById(id);
        return fragment != null ? fragment : current;
    }

    protected Fragment getV4Fragment(FragmentActivity activity, String idStr, Fragment current) {
        return getV4Fragment(activity, resourceId(activity, idStr), current);
    }
}
