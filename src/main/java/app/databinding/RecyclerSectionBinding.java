/*
 * Abstract binding for a section that holds a RecyclerView, a heading and two body text views,
 * stored as final fields by the constructor. inflate creates the concrete binding through
 * ViewDataBinding.inflateInternal with no parent, so the returned root is not attached anywhere.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final HDSBodyTextView titleText;

    public final HDSBodyTextView subtitleText;

    public final HDSHeadingTextView headingText;

    public static final int layoutId;

    public RecyclerSectionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, HDSBodyTextView titleText, HDSBodyTextView subtitleText, HDSHeadingTextView headingText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
    }

    static {
        // Assigned once in the static block as a static final field must be; inflate names its
        // layout through R.layout instead.
        layoutId = 0;
    }

    /**
     * With a null parent and attach false, LayoutInflater has no parent to build the root's layout
     * params from. The caller must add the root to a container itself.
     */
    public static RecyclerSectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.session_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
