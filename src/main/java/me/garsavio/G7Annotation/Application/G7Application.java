package me.garsavio.G7Annotation.Application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.processor.AnnotationProcessor;

/**
 * An application whose BroadcastResponder methods receive local broadcasts for its whole life (until
 * onTerminate), and that hears onUserLaunchApp when the first activity of its process is created.
 */
public class G7Application extends Application {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        AnnotationProcessor processor = ProcessorLookup.adaptProcessor(getClass());
        if (processor != null) {
            processor.registerBroadcastResponders(this, this);
        }
        registerActivityLifecycleCallbacks(new LaunchWatcher(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTerminate() {
        AnnotationProcessor processor = ProcessorLookup.adaptProcessor(getClass());
        if (processor != null) {
            processor.unregisterBroadcastResponders(this, this);
        }
        super.onTerminate();
    }

    /**
     * ctx is the launched activity, intent the intent that started it.
     */
    protected void onUserLaunchApp(Context ctx, Intent intent) {
    }
}
