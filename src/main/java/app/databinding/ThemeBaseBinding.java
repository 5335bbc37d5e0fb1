/*
 * Eight overloaded constructors accept different pairs of view types. Each one forwards the
 * binding component, root and local field count to ViewDataBinding before storing its first view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Shared base for layouts whose only kept view can be of several types; the second view is not stored.
public abstract class ThemeBaseBinding extends ViewDataBinding {
    /**
     * Typed Object so every overload can store its differently typed first view. Callers must cast
     * it back, for example to TabLayout when built through the TabLayout and ViewPager
     * constructor, and a wrong cast throws ClassCastException.
     */
    public final Object container;

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView container
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    /**
     * Three overloads take a LinearLayout first, so a call passing a literal null as the second
     * view is ambiguous and needs a cast to select one.
     */
    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.torritra.hdscomponents.textview.HDSBodyTextView bodyText
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView container
        , android.widget.LinearLayout layout
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    /**
     * Here the stored view is the TabLayout; the ViewPager is not kept, so a subclass that needs
     * it has to hold its own reference.
     */
    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout container
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.torritra.utils.CircularImageView container
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.torritra.theme.views.CustomThemeTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }

    public ThemeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.torritra.theme.views.CustomThemeLinearLayout container
        , com.torritra.hdscomponents.button.HDSCustomThemeButton button
    ) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    }
}
