/*
 * Keeps a URL string given at construction. Each click passes the fragment's activity,
 * CommonWebViewActivity40 and that string under "z5" to NV.o. GetuiPushReceiver uses the same "z5"
 * key for the page paths it builds.
 */
package me.garsavio.family_doctor.familydoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity40;

final class WebViewClickListener implements View.OnClickListener {
    final FamilyDoctorFragment fragment;
    final String url;

    WebViewClickListener(FamilyDoctorFragment fragment, String paramString) {
        this.fragment = fragment;
        this.url = paramString;
    }

    @Override
    public final void onClick(View paramView) {
        NV.o(this.fragment.getActivity(), CommonWebViewActivity40.class, "z5", this.url);
    }
}
