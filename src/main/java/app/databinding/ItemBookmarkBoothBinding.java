/*
 * Binds a row layout with a card, a relative layout holding a shaped strip, a chip, a button, a
 * banner image and a name text view. It has no variables to bind. mapBindings collects the views
 * once into an eight-slot array, and they are cast into the parent's fields. The only state is a
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public class ItemBookmarkBoothBinding extends ChipCardBinding {

    /**
     * Seven ids take slots 1 to 7. Slot 0 is the root RelativeLayout, which is why mapBindings is
     * asked for 8 slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.delegateCardMain, 1);
        idMap.put(R.id.relPeopleMain, 2);
        idMap.put(R.id.linShaped, 3);
        idMap.put(R.id.tvSponsor, 4);
        idMap.put(R.id.frBookMark, 5);
        idMap.put(R.id.imgBanner, 6);
        idMap.put(R.id.tvBoothName, 7);
    }

    public long dirtyFlags = -1L;

    public ItemBookmarkBoothBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idMap));
    }

    // The views are looked up once and handed out by index.
    private ItemBookmarkBoothBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example frBookMark is slot 5 yet goes
        // second, as the HDSCustomThemeButton.
        super(bindingComponent, root, 0,
                (CustomThemeCardView) bindings[1],
                (HDSCustomThemeButton) bindings[5],
                (CustomThemeImageView) bindings[6],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[2],
                (HDSBodyTextView) bindings[7],
                (HDSDefaultChip) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
