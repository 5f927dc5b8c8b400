/*
 * Reads an entire response body as text and parses it with the JsonModel instance supplied by
 * JsonConverterFactory.
 */
package me.garsavio.network.http;

import com.squareup.okhttp.ResponseBody;
import me.garsavio.json.JsonModel;

import java.io.IOException;
import java.io.Reader;

import retrofit.Converter;

public final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
    /**
     * The prototype whose fromJSONString builds the result; it may be null.
     */
    private Object mObject;

    public JsonResponseConverter(Object object) {
        mObject = object;
    }


    @Override
    public final T convert(ResponseBody value) throws IOException {
        final Reader is = value.charStream();
        final StringBuilder sb = new StringBuilder();

        final int bufSize = 1024;
        final char[] buf = new char[bufSize];
        int size;
        try {
            // Reads the whole body in 1024-char chunks. A read error is passed on to the caller.
            while ((size = is.read(buf, 0, bufSize)) >= 0) {
                sb.append(buf, 0, size);
            }
        } catch (IOException e) {
            throw e;
        }

        // The parse result is cast unchecked to T; a null or non-JsonModel prototype makes every
        // response convert to null.
        if (mObject != null && mObject instanceof JsonModel) {
            return (T) ((JsonModel) mObject).fromJSONString(sb.toString());
        }
        return null;
    }
}
