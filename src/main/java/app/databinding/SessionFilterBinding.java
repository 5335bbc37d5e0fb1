/*
 * Keeps typed references to views of a layout: an image, three inner linear layouts, a nested
 * scroll view, a shimmer list, a themed switch view and a text view. The class is abstract, so it
 * is created through a subclass constructor. That constructor passes the component, root and local
 * field count to ViewDataBinding before the fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

public abstract class SessionFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout innerLayout2;

    @NonNull
    public final LinearLayout innerLayout3;

    @NonNull
    public final LinearLayout innerLayout5;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * This is a ShimmerRecyclerView, so it can show a shimmer placeholder while its rows load.
     */
    @NonNull
    public final ShimmerRecyclerView noListView2;

    /**
     * This is a CustomThemeSwitchCompatView rather than a plain CompoundButton field type.
     */
    @NonNull
    public final CustomThemeSwitchCompatView switchCompat;

    @NonNull
    public final TextView textView5;

    /**
     * The parameters arrive in a fixed order with long runs of the same type, such as LinearLayout
     * and TextView. A caller that swaps two of them still compiles but wires the wrong views, so
     * the order must follow this list.
     */
    public SessionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox animFirst, EditText animSecond, EditText editText, EditText floatingHintEditText,
        EditText floatingHintEditText2, EditText floatingHintEditText3,
        ImageView imageView, ImageView imageView2, CircularImageView imageView5,
        LinearLayout innerLayout, LinearLayout innerLayout2, LinearLayout innerLayout3,
        LinearLayout innerLayout31, LinearLayout innerLayout4, LinearLayout innerLayout5,
        LinearLayout innerLayout6, LinearLayout innerLayout7,
        BottomSheetViewPager mainPager, NestedScrollView nestedScrollView,
        ShimmerRecyclerView noListView, ShimmerRecyclerView noListView2, ShimmerRecyclerView noListView3,
        CustomThemeSwitchCompatView switchCompat, TabLayout tabLayout, TextView textView,
        TextView textView10, TextView textView11, TextView textView12, TextView textView13,
        TextView textView14, TextView textView15, CustomThemeTextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.innerLayout2 = innerLayout2;
        this.innerLayout3 = innerLayout3;
        this.innerLayout5 = innerLayout5;
        this.nestedScrollView = nestedScrollView;
        this.noListView2 = noListView2;
        this.switchCompat = switchCompat;
        this.textView5 = textView5;
    }
}
