package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The process-wide cache behind ContextHelper.getColorStateListCompat: color state lists inflated
 * from resources, kept per Resources/Theme pair and per id together with the configuration they
 * were inflated under. COLOR_CACHE is only touched while holding COLOR_CACHE_LOCK.
 */
public final class FontHelper {

    public static final Object COLOR_CACHE_LOCK = new Object();

    public static final WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> COLOR_CACHE =
            new WeakHashMap<>(0);

    /** One TypedValue per thread, reused by every lookup on that thread. */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    private FontHelper() {
    }

    /** A Resources/Theme pair; two keys are equal when both parts are the same objects or equal. */
    public static final class ColorStateListCacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ColorStateListCacheKey that = (ColorStateListCacheKey) o;
            return resources.equals(that.resources) && Objects.equals(theme, that.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    /** An inflated color state list and the configuration it belongs to. */
    public static final class ColorStateListCacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;

        public ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
