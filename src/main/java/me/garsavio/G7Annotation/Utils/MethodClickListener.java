/*
 * Sends each click to one reflected method of the target, passing the clicked view as its only
 * argument.
 */
package me.garsavio.G7Annotation.Utils;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Calls one method of a target, taking the clicked view.
 */
final class MethodClickListener implements View.OnClickListener {
    private final Object target;
    private final Method method;

    MethodClickListener(Object target, Method method) {
        this.target = target;
        this.method = method;
        // Made accessible once, when the listener is built, so private methods can be called.
        method.setAccessible(true);
    }

    @Override
    public void onClick(View view) {
        try {
            method.invoke(target, view);
        } catch (Exception e) {
            // Any failure is rethrown unchecked on the click, including an exception thrown inside
            // the method itself.
            throw new IllegalStateException("cannot call " + method, e);
        }
    }
}
