/*
 * Connects the analytics summary layout's views to the ProfileHeaderBinding3 base class. Four view
 * ids get array slots, and mapBindings looks those views up under root. The constructor passes the
 * views to the base class, marks the binding dirty and requests a rebind. executeBindings only
 * clears dirtyFlags, because no variables or observed fields are tracked, so the views keep
 * whatever other code sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**AnalyticsSummaryBindingImpl 是 ProfileHeaderBinding3 的實作類別。

作用：綁定分析摘要的背景、圖示、數量與分類文字。*/
public class AnalyticsSummaryBindingImpl extends ProfileHeaderBinding3  {

    /**
     * Gives each view id a slot in the array that mapBindings returns. Slot 0 is not listed,
     * because it is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llAnalyticsSummaryBackground, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivECSummaryIcon, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSummaryCount, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSummaryCategory, 4);
    }

    /**
     * -1L has every bit set, so the binding already counts as pending before invalidateAll narrows
     * the value to 0x1.
     */
    public long dirtyFlags = -1L;
    public AnalyticsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AnalyticsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 2 (ivECSummaryIcon)
        // goes first and slot 1 (the background layout) goes second. localFieldCount is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeImageView) bindings[2]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[3]
            );
        android.widget.RelativeLayout _boundView1 = (android.widget.RelativeLayout) bindings[0];
        _boundView1.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending: -1 before the first invalidateAll, 0x1 after it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since there is nothing to write into the
            // views.
            this.dirtyFlags = 0;
        }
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
