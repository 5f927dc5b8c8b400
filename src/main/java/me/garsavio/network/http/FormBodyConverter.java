/*
 * Turns any request body object into a form-encoded UTF-8 body holding its toString() text, with
 * no further encoding.
 */
package me.garsavio.network.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import retrofit.Converter;

public final class FormBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    @Override
    public final RequestBody convert(T value) throws IOException {
        return RequestBody.create(CONTENT_TYPE, value.toString());
    }
}
