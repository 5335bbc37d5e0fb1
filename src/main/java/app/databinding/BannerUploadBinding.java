/*
 * Binds a banner upload layout by finding sixteen views plus the root once and handing the sixteen
 * to PhotoDetailBinding, which keeps them. The public constructor maps the tagged views into an
 * array whose slots come from viewIdMap. The private constructor casts each slot to its view type,
 * and invalidateAll() then marks the binding dirty. There are no variables or observed fields, so
 * executeBindings() only clears mDirtyFlags, and hasPendingBindings() turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public class BannerUploadBinding extends PhotoDetailBinding  {

    /**
     * Maps each view id to its slot in the bindings array, 1 to 16; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The initializer runs after the superclass constructor returns. The value is -1 from then
     * until invalidateAll() at the end of the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public BannerUploadBinding(DataBindingComponent component, View view) {
        // mapBindings must finish before the super call can use its results, so the array is built
        // here and passed to the private constructor. The size 17 covers slot 0 plus the 16 ids in
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewIdMap));
    }

    private BannerUploadBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. For example, R.id.ivLargeBanner
        // maps to 4, so bindings[4] becomes the PorterShapeImageView argument. A slot holding a
        // different view type fails here with ClassCastException.
        super(component, view, 0, (NestedScrollView) bindings[1], (CustomThemeFrameLayout) bindings[3], (CustomThemeFrameLayout) bindings[10], (PorterShapeImageView) bindings[4], (HDSCustomThemeButton) bindings[8], (HDSCustomThemeButton) bindings[15], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[14], (PorterShapeImageView) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (CustomThemeFrameLayout) bindings[16], (LinearLayout) bindings[12], (HDSBodyTextView) bindings[9], (HDSBodyTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it.
     */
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Runs at class load, before any constructor, so viewIdMap is filled by the time
        // mapBindings reads it.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottomSheetNestedScroll, 1);
        viewIdMap.put(R.id.txtUploadSize, 2);
        viewIdMap.put(R.id.flWeldeTecLargeBanner, 3);
        viewIdMap.put(R.id.ivLargeBanner, 4);
        viewIdMap.put(R.id.llUploadBanner, 5);
        viewIdMap.put(R.id.llReplaceBanner, 6);
        viewIdMap.put(R.id.ivReplaceBanner, 7);
        viewIdMap.put(R.id.ivRemoveBanner, 8);
        viewIdMap.put(R.id.txtFileSize, 9);
        viewIdMap.put(R.id.flWeldeTecSmallBanner, 10);
        viewIdMap.put(R.id.ivSmallBanner, 11);
        viewIdMap.put(R.id.llUploadSmallBanner, 12);
        viewIdMap.put(R.id.llReplaceSmallBanner, 13);
        viewIdMap.put(R.id.ivReplaceSmallBanner, 14);
        viewIdMap.put(R.id.ivRemoveSmallBanner, 15);
        viewIdMap.put(R.id.llUploadBannerBottomView, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept; any id gets true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
