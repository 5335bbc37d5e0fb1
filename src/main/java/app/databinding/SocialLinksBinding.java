/*
 * Binds a social links form made of six left-icon text fields and a bottom frame, and passes them
 * to SocialBaseBinding. The constructor maps eight slots, clears the root's tag, tags the root
 * with this binding and marks it dirty. executeBindings() only clears mDirtyFlags, because nothing
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class SocialLinksBinding extends SocialBaseBinding  {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public SocialLinksBinding(DataBindingComponent component, View view) {
        // Eight slots: the root at 0 and the seven ids in viewIdMap at 1 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private SocialLinksBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the superclass parameters: edtFacebook at slot 1 comes first, then
        // edtInstagram at slot 4. All six fields share one type, so swapping slots here would hand
        // a field to the wrong parameter with no error.
        super(component, view, 0, (HDSLeftIconTextField) bindings[1], (HDSLeftIconTextField) bindings[4], (HDSLeftIconTextField) bindings[3], (HDSLeftIconTextField) bindings[2], (HDSLeftIconTextField) bindings[6], (HDSLeftIconTextField) bindings[5], (CustomThemeFrameLayout) bindings[7]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Starts dirty with flag 1 until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edtFacebook, 1);
        viewIdMap.put(R.id.edtTwitter, 2);
        viewIdMap.put(R.id.edtLinkedIn, 3);
        viewIdMap.put(R.id.edtInstagram, 4);
        viewIdMap.put(R.id.edtWhatssapp, 5);
        viewIdMap.put(R.id.edtWebsite, 6);
        viewIdMap.put(R.id.llSaveChangesBottomView, 7);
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
