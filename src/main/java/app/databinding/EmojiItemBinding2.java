/*
 * Concrete binding for an emoji item layout: it finds its views once, hands them to
 * ItemLayoutBinding and then tracks a single dirty flag. No variables or observable fields feed
 * it, so a rebind only clears the flag. Construction marks it dirty and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class EmojiItemBinding2 extends ItemLayoutBinding {
    /**
     * Pairs each id with its slot in the array that mapBindings fills; the ids take slots 1 to 5,
     * leaving slot 0 for the RelativeLayout root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linThumb, 1);
        VIEW_IDS.put(R.id.linEmojiMain, 2);
        VIEW_IDS.put(R.id.imgEmoji, 3);
        VIEW_IDS.put(R.id.tvEmojiIcon, 4);
        VIEW_IDS.put(R.id.tvEmojiCount, 5);
    }

    public EmojiItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots, the root plus the five ids, and passes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root.
    private EmojiItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views by slot in the parent's parameter order, not in id order: slot 3 first,
        // then 2, 1, 5 and 4.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CustomThemeLinearLayout) bindings[2], (LinearLayout) bindings[1], (HDSCaptionTextView) bindings[5], (TextView) bindings[4]);
        // Holds -1 only until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to its root view under the library's binding key, so the binding
        // can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so the answer is true from construction until
            // the scheduled executeBindings has run.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so every variable looks accepted but has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
