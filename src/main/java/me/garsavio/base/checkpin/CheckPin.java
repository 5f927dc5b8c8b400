/*
 * Runtime-visible marker annotation for classes that carries one string, pinUrl, which has a fixed
 * default value.
 */
package me.garsavio.base.checkpin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CheckPin {
	String pinUrl() default "garsavio://account/checkpin/";
}
