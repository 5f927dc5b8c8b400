package me.garsavio.g7anno.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A view or fragment field filled from the view with this id or id name; click names a method of
 * the same object, taking the View, that ViewBinder sets as the view's click handler.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewBinding {
    int id() default 0;

    String idStr() default "";

    String click() default "";
}
