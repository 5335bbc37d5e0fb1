/*
 * Wraps Context and Resources calls behind static helpers, mostly one-line forwards grouped into
 * nested classes by topic. The two color helpers choose between API 23+ and older framework calls.
 * getColorStateListCompat keeps a shared per-id cache in FontHelper, keyed by the context's
 * Resources and Theme and guarded by FontHelper.COLOR_CACHE_LOCK. Each cached entry stores the
 * Configuration it was built under, so it is reused only while the current configuration still
 * matches. On a miss the method inflates the list from XML itself and caches it, and otherwise
 * leaves the lookup to the framework.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.res.ColorStateListInflaterCompat;
import res.FontHelper;

import java.io.File;
import java.util.Objects;
import java.util.WeakHashMap;

@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextHelper {
    /**
     * Checks the permission for this process's own pid and uid, so the result is the app's own
     * grant state as Context.checkPermission reports it. A null permission throws
     * NullPointerException before the framework is called.
     */
    public static int checkSelfPermission(Context context, final String permission) {
        Objects.requireNonNull(permission, "permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final Object sPrimaryLock = new Object();
    public static final Object sSecondaryLock = new Object();

    /**
     * From API 23 (M), Context.getColor resolves the color against the context's theme. Older
     * releases fall back to the deprecated Resources.getColor, which takes no theme.
     */
    public static int getColorCompat(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ServiceHelper.getColorValue(context, id);
        }
        return context.getResources().getColor(id);
    }


    /**
     * Forwards activity launches with an options Bundle to the given context.
     */
    public static class ActivityLauncher {

        public static void startActivity(Context context, Intent intent, Bundle bundle) {
            context.startActivity(intent, bundle);
        }

        public static void startActivities(Context context, Intent[] arrIntent, Bundle bundle) {
            context.startActivities(arrIntent, bundle);
        }

    }

    public static class ExternalDirs {

        /**
         * Returns one entry per storage volume, as Context.getExternalFilesDirs does; an entry can
         * be null when that volume is not available.
         */
        public static File[] getExternalFilesDirectories(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }

        public static File[] getExternalCacheDirectories(Context context) {
            return context.getExternalCacheDirs();
        }

        public static File[] getObbDirectories(Context context) {
            return context.getObbDirs();
        }

    }

    /**
     * Device-protected storage calls exist only from API 24, and nothing here checks the version,
     * so callers must do it.
     */
    public static class ProtectedStorage {

        public static boolean isDeviceProtected(Context context) {
            return context.isDeviceProtectedStorage();
        }

        public static Context getDeviceProtectedContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }

        public static File getDataDirectory(Context context) {
            return context.getDataDir();
        }

    }

    public static class ServiceHelper {

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        public static String getSystemServiceName(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }

        /**
         * Context.getColor exists only from API 23; getColorCompat checks the version before
         * calling this.
         */
        public static int getColorValue(Context context, int id) {
            return context.getColor(id);
        }

    }

    /**
     * Forwards drawable lookups and app-private directory queries to the context.
     */
    public static class ResourceDirs {

        public static Drawable getDrawableById(Context context, int id) {
            return context.getDrawable(id);
        }

        public static File getNoBackupDirectory(Context context) {
            return context.getNoBackupFilesDir();
        }

        public static File getCodeCacheDirectory(Context context) {
            return context.getCodeCacheDir();
        }

    }

    /**
     * Returns the color state list for the given id. Values inflated here are cached per Resources/Theme
     * pair and per id.
     */
    public static ColorStateList getColorStateListCompat(Context context, int id) {
        ColorStateList colorStateList;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The lookup key is built from this context's Resources and Theme; the same key is reused
        // when storing a newly inflated list below.
        FontHelper.ColorStateListCacheKey colorStateListCacheKey = new FontHelper.ColorStateListCacheKey(resources, theme);
        Object object = FontHelper.COLOR_CACHE_LOCK;
        // This first pass under the lock only reads. An entry built under another Configuration,
        // such as one from before a rotation or locale change, is removed so the id is rebuilt
        // below.
        synchronized (object) {
            SparseArray<FontHelper.ColorStateListCacheEntry> entries = FontHelper.COLOR_CACHE.get(colorStateListCacheKey);
            colorStateList = null;
            if (entries != null && entries.size() > 0) {
                FontHelper.ColorStateListCacheEntry entry = entries.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        colorStateList = entry.value;
                    } else {
                        // Cached for another configuration
                        entries.remove(id);
                    }
                }
            }
        }
        // Only a miss reaches this point, and the lock is not held during resolution and
        // inflation.
        if (colorStateList == null) {
            ColorStateList inflated = null;
            // Keeps one TypedValue per thread so that repeated calls do not allocate a new one
            // each time.
            ThreadLocal<TypedValue> threadLocal = FontHelper.TYPED_VALUE_CACHE;
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // With resolveRefs true, a chain of references is followed to its final value.
            resources.getValue(id, typedValue, true);
            // Plain color values are left to the framework
            boolean isColorInt = typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
            // Only non-color-int values, such as an XML selector, are inflated here. If inflation
            // throws, inflated stays null and the framework call below handles the id.
            if (!isColorInt) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                }
                catch (Exception exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", exception);
                }
            }
            // If another thread cached the same id in the meantime, SparseArray.append replaces
            // that entry because the key is not larger than the last one.
            if (inflated != null) {
                synchronized (FontHelper.COLOR_CACHE_LOCK) {
                    WeakHashMap<FontHelper.ColorStateListCacheKey, SparseArray<FontHelper.ColorStateListCacheEntry>> cache = FontHelper.COLOR_CACHE;
                    SparseArray<FontHelper.ColorStateListCacheEntry> entries = cache.get(colorStateListCacheKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(colorStateListCacheKey, entries);
                    }
                    entries.append(id, new FontHelper.ColorStateListCacheEntry(inflated, colorStateListCacheKey.resources.getConfiguration()));
                    colorStateList = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorStateList = resources.getColorStateList(id, theme);
            } else {
                colorStateList = resources.getColorStateList(id);
            }
        }
        return colorStateList;
    }

    /**
     * Goes through Context.getDrawable, which resolves the drawable against the context's theme.
     */
    public static Drawable getDrawableCompat(Context context, int id) {
        return ResourceDirs.getDrawableById(context, id);
    }

}
