/*
 * Per-class request settings read at runtime: HttpRequest fetches this annotation from its own
 * class to get the HTTP method and the body charset, and @Inherited passes the values on to
 * subclasses.
 */
package me.garsavio.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * HTTP request config
 */
@Documented
@Inherited
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface HttpConfig {
    String charset() default "utf-8";

    HttpMethod method() default HttpMethod.GET;

    boolean ssl() default false;
}
