package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated X$$Processor classes. A generated class overrides the *Internal hooks for
 * its own class; the public methods also run the chained processor of the superclass (set by
 * ProcessorLookup) first, so inherited annotations take effect too.
 */
public abstract class AnnotationProcessor<T> {

    private AnnotationProcessor mSuperProcessor;

    private final Map<Object, BroadcastReceiver> mReceivers = new IdentityHashMap<Object, BroadcastReceiver>();

    public void setSuperProcessor(AnnotationProcessor superProcessor) {
        mSuperProcessor = superProcessor;
    }

    protected AnnotationProcessor getSuperProcessor() {
        return mSuperProcessor;
    }

    protected int layoutResource(T target, Context context) {
        return 0;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected void parseExtrasInternal(T target, Bundle extras) {
    }

    protected String[] getBroadcastActions(T target) {
        return null;
    }

    protected void onReceiveBroadcastInternal(T target, Intent intent) {
    }

    /**
     * The nearest layout in the chain, or 0 when no class names one.
     */
    @SuppressWarnings("unchecked")
    public int getLayoutResource(T target, Context context) {
        int layout = layoutResource(target, context);
        if (layout == 0 && mSuperProcessor != null) {
            layout = mSuperProcessor.getLayoutResource(target, context);
        }
        return layout;
    }

    public boolean fullScreen() {
        return isFullScreen() || (mSuperProcessor != null && mSuperProcessor.fullScreen());
    }

    @SuppressWarnings("unchecked")
    public void parseExtras(T target, Bundle extras) {
        if (mSuperProcessor != null) {
            mSuperProcessor.parseExtras(target, extras);
        }
        parseExtrasInternal(target, extras);
    }

    @SuppressWarnings("unchecked")
    private void collectBroadcastActions(T target, List<String> actions) {
        if (mSuperProcessor != null) {
            mSuperProcessor.collectBroadcastActions(target, actions);
        }
        String[] own = getBroadcastActions(target);
        if (own != null) {
            for (String action : own) {
                if (!actions.contains(action)) {
                    actions.add(action);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    void onReceiveBroadcast(T target, Intent intent) {
        if (mSuperProcessor != null) {
            mSuperProcessor.onReceiveBroadcast(target, intent);
        }
        onReceiveBroadcastInternal(target, intent);
    }

    /**
     * Registers the target's broadcast responders with the local broadcast manager, until
     * unregisterBroadcastResponders. Does nothing when the target has none.
     */
    public void registerBroadcastResponders(T target, Context context) {
        List<String> actions = new ArrayList<String>();
        collectBroadcastActions(target, actions);
        if (actions.isEmpty() || mReceivers.containsKey(target)) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        BroadcastReceiver receiver = new ResponderReceiver<T>(this, target);
        mReceivers.put(target, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterBroadcastResponders(T target, Context context) {
        BroadcastReceiver receiver = mReceivers.remove(target);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    /**
     * The view with this id under root, or current when there is none.
     */
    protected View getView(View root, int id, View current) {
        View view = id == 0 ? null : root.findViewById(id);
        return view != null ? view : current;
    }

    /**
     * As getView by id, with the id looked up by its resource name.
     */
    protected View getView(View root, String idStr, View current) {
        return getView(root, resourceId(root.getContext(), idStr), current);
    }

    static int resourceId(Context context, String idStr) {
        return context.getResources().getIdentifier(idStr, "id", context.getPackageName());
    }
}
