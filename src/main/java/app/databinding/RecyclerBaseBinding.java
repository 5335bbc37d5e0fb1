/*
 * Abstract binding that keeps a RecyclerView, an ImageView, a themed FrameLayout and a
 * LinearLayout for its subclasses, after passing the binding component, root and local field count
 * to ViewDataBinding; each reference is final and set only in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.ImageView icon;

    public final com.torritra.theme.views.CustomThemeFrameLayout frame;

    public final android.widget.LinearLayout footer;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ImageView icon
        , com.torritra.theme.views.CustomThemeFrameLayout frame
        , android.widget.LinearLayout footer
    ) {
        super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.icon = icon;
    this.frame = frame;
    this.footer = footer;
    }
}
