/*
 * Binds a layout whose root RelativeLayout holds one CustomThemeLinearLayout containing three
 * included layouts, plus one id-tagged view. The MentionBinding base receives the three included
 * bindings, and this class links them as children and drives them together. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag and then the body, footer
 * and header bindings, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public class FeedItemBinding extends MentionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the include host, 2 to 4 the included layouts and 5 the
        // id-tagged view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Names, slots and layout ids are parallel arrays; the second entry, for example, puts
        // feed_like_count_layout in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"feed_name_title", "feed_like_count_layout", "feed_comment"},
                new int[] {2, 3, 4},
                new int[] {com.torritra.amcoe2023.R.layout.feed_name_title, com.torritra.amcoe2023.R.layout.feed_like_count_layout, com.torritra.amcoe2023.R.layout.feed_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.feedTime, 5);
    }
    public long mDirtyFlags = -1L;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ItemFooterBinding) bindings[3], (CoordinatorListAvatarItemBinding) bindings[4]
                , (ProfileHeaderBinding7) bindings[2], (MentionTextView) bindings[5]
                , (CustomThemeLinearLayout) bindings[1], (RelativeLayout) bindings[0]
                );
        // Each included binding is linked as a child only when it is non-null.
        ViewDataBinding bindingtmp3 = this.footerBinding;
        if (bindingtmp3 != null) {
            setContainedBinding(bindingtmp3);
        }
        ViewDataBinding bindingtmp2 = this.headerBinding;
        if (bindingtmp2 != null) {
            setContainedBinding(bindingtmp2);
        }
        ViewDataBinding bindingtmp1 = this.bodyBinding;
        if (bindingtmp1 != null) {
            setContainedBinding(bindingtmp1);
        }
        this.inputLayout.setTag(null);
        this.container.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8) of this binding's flags, invalidates the three children, then
     * schedules one rebind for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        this.bodyBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are nonzero or any child still has pending work; the children
     * are asked in order and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's own flags, then lets each child apply its pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
