/*
 * Abstract base binding that keeps a single ShimmerRecyclerView, passed in by a subclass, in a
 * public final field after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding3 extends ViewDataBinding  {

    // views
    public final ShimmerRecyclerView shimmerList;

    public ShimmerListBinding3(Object bindingComponent, View root, int localFieldCount
        , ShimmerRecyclerView shimmerList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerList = shimmerList;
    }

}
