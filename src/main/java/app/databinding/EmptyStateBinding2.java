/*
 * Base binding for an empty-state view that keeps its header layout and divider as public final
 * fields and passes the remaining arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public final RelativeLayout headerLayout;
    public final View divider;


    public EmptyStateBinding2(Object bindingComponent, View root,
                             int localFieldCount,
                             LinearLayout emptyListPlaceholderContainer,
                             RelativeLayout headerLayout,
                             View divider) {
        super(bindingComponent, root, localFieldCount);

        this.headerLayout = headerLayout;
        this.divider = divider;

    }



}
