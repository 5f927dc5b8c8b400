/*
 * Rewrites each Picasso request that carries a URI through FamilyDoctorApp.processUri, so relative
 * image paths load from the online host; requests without a URI, such as resource loads, pass
 * through unchanged.
 */
package me.garsavio.family_doctor;

import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

/**
 * Picasso请求转换器
 */
final class PicassoRequestTransformer implements Picasso.RequestTransformer {
    final FamilyDoctorApp app;
    PicassoRequestTransformer(FamilyDoctorApp application) {
        app = application;
    }

    @Override
    public final Request transformRequest(Request request) {
        if (request.uri != null) {
            Uri uri = app.processUri(request.uri);
            return request.buildUpon().setUri(uri).build();
        } else {
            return request;
        }
    }
}
