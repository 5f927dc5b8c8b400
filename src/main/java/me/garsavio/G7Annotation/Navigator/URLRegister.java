package me.garsavio.G7Annotation.Navigator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The URL under which NV.explorePackage registers an activity, so that NV can open it by URL.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface URLRegister {
    String url();
}
