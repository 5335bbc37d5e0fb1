/*
 * Binds a video embed sheet: a notch view, a main container, a prefix text field for the video
 * category and an embed button. Four IDs fill slots 1 to 4 of a 5-slot array from mapBindings,
 * with the root LinearLayout in slot 0. The slots are passed to PrefixFieldBaseBinding in its own
 * parameter order. The dirty flag is set on construction and cleared by each pass, and no view
 * values change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoEmbedBinding extends PrefixFieldBaseBinding {
    /**
     * Each slot number matches an index read in the private constructor below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.topNotch, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.videoCategory, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llEmbed, 4);
    }
    public VideoEmbedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus topNotch, linMain, videoCategory and llEmbed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoEmbedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 comes first, then slot 2 (linMain), slot 4 (llEmbed), slot 1
        // (topNotch) and slot 3 (videoCategory).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField) bindings[3]
                );
        // Clears the tag on the inherited leftContainer view after mapping.
        this.leftContainer.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Schedules the first pass once the fields are set.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the text field and the button are not changed.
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
