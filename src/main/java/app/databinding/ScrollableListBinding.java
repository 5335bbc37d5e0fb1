/*
 * Abstract data-binding base for a scrolling list layout with empty-state text and a bottom frame
 * that may hold a save button. The shorter constructor chains to the longer one, so every field is
 * assigned in one place.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class ScrollableListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final HDSBodyTextView emptyText;
    public final CustomThemeFrameLayout frame;
    /** The save (upload) button in the bottom frame; null for layouts without one. */
    public final HDSCustomThemeButton saveButton;

    /**
     * Chains to the full constructor with null in place of the button.
     */
    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, RecyclerView list, HDSBodyTextView emptyText, CustomThemeFrameLayout frame) {
        this(_bindingComponent, _root, _localFieldCount, scrollView, list, emptyText, frame, null);
    }

    /**
     * ViewDataBinding is set up first, then the list, empty text, frame and the possibly null
     * button are stored once each.
     */
    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, RecyclerView list, HDSBodyTextView emptyText, CustomThemeFrameLayout frame, HDSCustomThemeButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
        this.frame = frame;
        this.saveButton = saveButton;
    }
}
