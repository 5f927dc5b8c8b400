/*
 * Sets up process-wide services when the application starts: a cookie handler, a storage directory
 * named after the package, chat config, the Picasso singleton and the local data manager. The
 * Picasso request transformer calls back into processUri, so every image request without a scheme
 * is rewritten against the online host before it loads.
 */
package me.garsavio.family_doctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import me.garsavio.utils.storage.AppStorage;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.storage.LocalDataManager;
import me.garsavio.chat.AppConfig;

/**
 * 家庭医生APP
 * Application 配置
 */
public class FamilyDoctorApp extends GarsavioApp {
    protected static final String MEDIA_PREFIX = "/media/";
	@Override
	public boolean isMainActivity(Activity activity) {
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DEBUG = false;
		// Installing the default handler here lets later java.net connections share cookies
		// through PersistentCookieStore; ACCEPT_ALL stores cookies from every host.
		CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(this),
                CookiePolicy.ACCEPT_ALL));

        // 取包名最后一段作为存储目录名
        String appAbbr = getPackageName();
        // For a package such as a.b.family_doctor this yields family_doctor; a name with no dot is
        // used whole.
        int dotIndex = appAbbr.lastIndexOf('.');
        if(dotIndex >= 0) {
            appAbbr = appAbbr.substring(dotIndex + 1);
        }

        AppStorage.setAppStorageDir(appAbbr);
        AppConfig.init(
                AppServerConfig.getInstance(this).onlineHost(),
                AppServerConfig.getInstance(this).getStatInfoList(this));
        initPicasso();
		LocalDataManager.getInstance(this).init();
	}
    private static boolean sPicassoSet;

    /**
     * Picasso takes one singleton a process, so an app made again in the same process (as each
     * test makes one) keeps the first.
     */
    private void initPicasso() {
        if (sPicassoSet) {
            return;
        }
        sPicassoSet = true;
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .downloader(new OkHttpDownloader(AppStorage.getPicassoPath()))
                .requestTransformer(new PicassoRequestTransformer(this))
                .build());
    }

	@Override
	public int appId() {
		return 87;
	}

    /**
     * Null or empty input gives null, and a URI with a scheme comes back unchanged. Otherwise the
     * online host is prepended, plus /media/ unless the path already starts with it. So img/a.jpg
     * becomes host + /media/img/a.jpg, while /media/a.jpg becomes host + /media/a.jpg.
     */
    public Uri processUri(Uri uri) {
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            if (TextUtils.isEmpty(uri.getScheme())) {
                StringBuilder uriFixedString = new StringBuilder();
                uriFixedString.append(AppServerConfig.getInstance(getApplicationContext()).onlineHost());

                if (uri.getPath() != null && ! uri.getPath().startsWith(MEDIA_PREFIX)) {
                    uriFixedString.append(MEDIA_PREFIX);
                }

                uriFixedString.append(uri.toString());

                uri = Uri.parse(uriFixedString.toString());
            }
        } else {
            uri = null;
        }
        return uri;
    }
}
