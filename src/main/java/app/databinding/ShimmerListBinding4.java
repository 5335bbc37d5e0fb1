/*
 * Abstract binding for a scrolling shimmer list layout. It keeps an image, a container, a nested
 * scroll view and a shimmer recycler view as final fields. Subclasses pass all four views to the
 * constructor in that order, together with the root and the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**ShimmerListBinding4 是 DataBinding 類別，
提供 recyclerView（Shimmer 列表）、image（ImageView）、container、scrollView 等綁定欄位。*/
public abstract class ShimmerListBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShimmerRecyclerView recyclerView;

    public ShimmerListBinding4(Object bindingComponent, View root, int localFieldCount,
            ImageView image, LinearLayout container, NestedScrollView scrollView,
            ShimmerRecyclerView recyclerView) {
        // Passes the component, root and field count to ViewDataBinding first, then stores each
        // view in its matching field.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
