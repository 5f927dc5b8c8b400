package me.garsavio.G7Annotation.Utils;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Binds, at run time, the ViewBinding fields of an object (and of its superclasses) to the views
 * under root, and sets each bound view's click method named by click. A field whose view is not
 * there keeps its value.
 */
public final class ViewBinder {

    static int idOf(View root, int id, String idStr) {
        if (id != 0 || idStr.length() == 0) {
            return id;
        }
        return root.getResources().getIdentifier(idStr, "id", root.getContext().getPackageName());
    }

    static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.");
    }

    public static void bindView(View root, Object target) {
        for (Class<?> c = target.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewBinding binding = field.getAnnotation(ViewBinding.class);
                if (binding == null) {
                    continue;
                }
                int id = idOf(root, binding.id(), binding.idStr());
                View view = id == 0 ? null : root.findViewById(id);
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                    if (binding.click().length() > 0) {
                        Method method = c.getDeclaredMethod(binding.click(), View.class);
                        view.setOnClickListener(new MethodClickListener(target, method));
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("cannot bind " + field, e);
                }
            }
        }
    }
}
