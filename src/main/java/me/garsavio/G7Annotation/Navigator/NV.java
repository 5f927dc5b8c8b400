/*
 * Intents are built either from a class or from a string. A string names an activity only if
 * explorePackage has put it in the static URL map beforehand; otherwise it becomes the action of
 * an implicit intent. putExtras turns the trailing arguments into extras. start adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an activity. The fragment variants use the
 * fragment's own start methods and pass its activity as the intent's context.
 */
package me.garsavio.G7Annotation.Navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts activities. The trailing arguments are extras as key, value, key, value...; a target
 * string is a URL registered by explorePackage, or else an intent action. o starts, or starts for
 * a result, of starts with intent flags.
 */
public final class NV {

    /**
     * Shared by the whole process and filled only by explorePackage; a URL registered twice keeps
     * the class found last.
     */
    private static final Map<String, Class<?>> sUrls = new HashMap<String, Class<?>>();

    /**
     * Registers the URL of each of the app's activities that carries URLRegister.
     */
    public static void explorePackage(Context context) {
        try {
            // GET_ACTIVITIES fills the activities array from this package's manifest; the array is
            // null when the manifest declares no activities.
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) {
                return;
            }
            for (ActivityInfo info : activities) {
                try {
                    // A class that cannot be loaded is logged and skipped, and the scan goes on
                    // with the next activity.
                    Class<?> clazz = Class.forName(info.name);
                    URLRegister register = clazz.getAnnotation(URLRegister.class);
                    if (register != null) {
                        sUrls.put(register.url(), clazz);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Intent buildIntent(Context context, Class<?> clazz, Object... args) {
        return putExtras(new Intent(context, clazz), args);
    }

    /**
     * For example, a URL registered to an activity gives an explicit intent for it, while any
     * other string gives new Intent(string), resolved by the system as an action.
     */
    static Intent buildIntent(Context context, String urlOrAction, Object... args) {
        Class<?> clazz = sUrls.get(urlOrAction);
        if (clazz != null) {
            return buildIntent(context, clazz, args);
        }
        return putExtras(new Intent(urlOrAction), args);
    }

    /**
     * Puts each key's value under its own type; a null value is left out.
     */
    private static Intent putExtras(Intent intent, Object... args) {
        // Pairs are read two at a time; an odd count drops the last key, so ("id", 7, "name") puts
        // only id=7. A key that is not a String throws ClassCastException. The boxed types are
        // checked before Parcelable and Serializable, so an Integer stays an int extra even though
        // it is also Serializable. A value that is a Parcelable and also Serializable goes in as
        // Parcelable, and a value of any other type is dropped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            String key = (String) args[i];
            Object value = args[i + 1];
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Long) {
                intent.putExtra(key, ((Long) value).longValue());
            } else if (value instanceof Float) {
                intent.putExtra(key, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                intent.putExtra(key, ((Double) value).doubleValue());
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from an application or service context needs a new task, so that
        // flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void o(Context context, Class<?> clazz, Object... args) {
        start(context, buildIntent(context, clazz, args));
    }

    public static void o(Context context, String urlOrAction, Object... args) {
        start(context, buildIntent(context, urlOrAction, args));
    }

    public static void o(Fragment fragment, Class<?> clazz, Object... args) {
        // The fragment must be attached, because its activity is the intent's context.
        fragment.startActivity(buildIntent(fragment.getActivity(), clazz, args));
    }

    public static void or(Activity activity, int requestCode, Class<?> clazz, Object... args) {
        activity.startActivityForResult(buildIntent(activity, clazz, args), requestCode);
    }

    public static void or(Activity activity, int requestCode, String urlOrAction, Object... args) {
        activity.startActivityForResult(buildIntent(activity, urlOrAction, args), requestCode);
    }

    public static void or(Fragment fragment, int requestCode, Class<?> clazz, Object... args) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), clazz, args), requestCode);
    }

    public static void of(Context context, int flags, Class<?> clazz, Object... args) {
        Intent intent = buildIntent(context, clazz, args);
        // The caller's flags are added first; start may still add FLAG_ACTIVITY_NEW_TASK on top of
        // them.
        intent.addFlags(flags);
        start(context, intent);
    }

    public static void of(Context context, int flags, String urlOrAction, Object... args) {
        Intent intent = buildIntent(context, urlOrAction, args);
        intent.addFlags(flags);
        start(context, intent);
    }
}
