/*
 * Retrofit converter factory: responses are parsed through JsonResponseConverter, and request
 * bodies are sent through FormBodyConverter.
 */
package me.garsavio.network.http;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

public final class JsonConverterFactory extends Converter.Factory {
    @Override
    public final Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations) {
        // Only a plain class gets a fresh instance, which needs an accessible no-arg constructor.
        // Generic types, or a failed creation, yield a converter that returns null.
        if (type instanceof Class) {
            try {
                return new JsonResponseConverter<>(((Class<?>) type).newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return new JsonResponseConverter<>(null);
    }

    @Override
    public final Converter<?, RequestBody> toRequestBody(Type type, Annotation[] annotations) {
        return new FormBodyConverter<>();
    }
}
