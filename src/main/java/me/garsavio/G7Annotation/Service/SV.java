/*
 * explorePackage must run before any lookup; it fills a static map from the manifest's services
 * that carry ServiceRegister. Intents come from NV.buildIntent with the class, so extras follow
 * NV's key, value pairing rules. An unknown id gives a null intent, and startService then does
 * nothing.
 */
package me.garsavio.G7Annotation.Service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Starts the app's services by the id that their ServiceRegister gives, with extras as key, value
 * pairs.
 */
public final class SV {

    /**
     * Process-wide; an id registered twice keeps the service class found last.
     */
    private static final Map<String, Class<?>> sServices = new HashMap<String, Class<?>>();

    public static void explorePackage(Context context) {
        try {
            // GET_SERVICES fills the services array, which is null when the manifest declares
            // none.
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) {
                return;
            }
            for (ServiceInfo info : services) {
                try {
                    Class<?> clazz = Class.forName(info.name);
                    ServiceRegister register = clazz.getAnnotation(ServiceRegister.class);
                    if (register != null) {
                        sServices.put(register.id(), clazz);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when no service is registered under the id.
     */
    public static Intent getIntentFromId(Context context, String id, Object... args) {
        Class<?> clazz = sServices.get(id);
        // The intent names the class directly, so it is explicit.
        return clazz == null ? null : NV.buildIntent(context, clazz, args);
    }

    public static void startService(Context context, String id, Object... args) {
        Intent intent = getIntentFromId(context, id, args);
        // An unregistered id is skipped without an error.
        if (intent != null) {
            context.startService(intent);
        }
    }
}
