/*
 * p walks the target's class chain, subclass first, and stops at the first java. or android.
 * class. For each ClickResponder method, it resolves its view ids and gives each view found under
 * root a listener that calls the method with that view. Ids that are 0 or have no view under root
 * are skipped.
 */
package me.garsavio.G7Annotation.Utils;

import android.view.View;

import java.lang.reflect.Method;

import me.garsavio.g7anno.annotation.ClickResponder;

/**
 * Sets, at run time, each ClickResponder method of an object (and of its superclasses) as the
 * click handler of its views under root.
 */
public final class ClickUtils {

    public static void p(View root, Object target) {
        for (Class<?> c = target.getClass(); c != null && !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                ClickResponder responder = method.getAnnotation(ClickResponder.class);
                if (responder == null) {
                    continue;
                }
                int[] ids = responder.id();
                // A lone 0 id switches to names; for example, id {0} with idStr {"ok","cancel"}
                // looks up two ids by name, and a name that does not resolve gives 0 and is
                // skipped.
                boolean byName = ids.length == 1 && ids[0] == 0;
                int count = byName ? responder.idStr().length : ids.length;
                for (int i = 0; i < count; i++) {
                    int id = byName ? ViewBinder.idOf(root, 0, responder.idStr()[i]) : ids[i];
                    View view = id == 0 ? null : root.findViewById(id);
                    if (view != null) {
                        // A later listener replaces an earlier one, and superclasses are scanned
                        // after subclasses, so a superclass method wins when both name the same
                        // view.
                        view.setOnClickListener(new MethodClickListener(target, method));
                    }
                }
            }
        }
    }
}
