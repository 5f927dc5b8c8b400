/*
 * OkHttp interceptor that appends the same extra query parameters to every outgoing request URL
 * and leaves the rest of the request as it is. The parameters are given as a flat key, value, key,
 * value list.
 */
package me.garsavio.network.http;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.List;

public final class ExtraParamsInterceptor implements Interceptor {
    private List<String> mStatList;

    public ExtraParamsInterceptor(List<String> list) {
        mStatList = list;
    }

    public static HttpUrl processHttpUrl(HttpUrl httpUrl, List<String> statList) {
        HttpUrl.Builder newBuilder = httpUrl.newBuilder();

        // building request dynamically, key and value should in pair
        if (statList != null) {
            final int len = statList.size();
            // Steps through the list in pairs; an odd trailing key has no value and is skipped, so
            // [a, 1, b] adds only a=1. A null list leaves the URL unchanged.
            for (int i = 0; i < len; i += 2) {
                if (i + 1 < len) {
                    newBuilder.addQueryParameter(statList.get(i), statList.get(i + 1));
                }
            }
        }
        return newBuilder.build();
    }

	@Override
	public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
		Request original = chain.request();

        HttpUrl originalHttpUrl = original.httpUrl();
        HttpUrl http_url = processHttpUrl(originalHttpUrl, mStatList);

        // Request customization: add query parameters
        Request.Builder requestBuilder = original.newBuilder()
        		.url(http_url);

        Request request = requestBuilder.build();

        return chain.proceed(request);
	}
}
