/*
 * Concrete binding for a header row made of an avatar, three texts and an image button. It maps
 * the five child views by id and passes them to ItemLayoutBinding in that parent's order. One
 * dirty flag is set by invalidateAll and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.utils.CircularImageView;

public class PostHeaderBinding extends ItemLayoutBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profilePic, 1);
        VIEW_IDS.put(R.id.tvUserName, 2);
        VIEW_IDS.put(R.id.tvDesignation, 3);
        VIEW_IDS.put(R.id.ivSelfMore, 4);
        VIEW_IDS.put(R.id.tvPostTime, 5);
    }

    public PostHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root RelativeLayout at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PostHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ItemLayoutBinding's parameters, not the slot numbers: slot 4 comes first,
        // then 1, 3, 5 and 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (CircularImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
