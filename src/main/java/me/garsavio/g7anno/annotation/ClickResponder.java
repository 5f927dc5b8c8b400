package me.garsavio.g7anno.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method taking the clicked View, called on clicks of the views with these ids, or, when no id is
 * given, with these id names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickResponder {
    int[] id() default {0};

    String[] idStr() default {""};
}
