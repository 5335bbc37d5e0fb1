/*
 * Binding for a row layout with a heading, an avatar and an icon, message and time text, a row
 * holding two themed buttons, and a divider, with no bound variables. The public constructor maps
 * eleven ids plus the root into twelve slots. The private constructor casts each slot, forwards
 * all twelve views to DialogButtonsBinding, then marks the binding dirty. The only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class MessageRequestItemBinding extends DialogButtonsBinding {

    /**
     * These ids fill slots 1 to 11 and the root fills slot 0, giving the size 12 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvDay,
                1);
        VIEW_IDS.put(R.id.linMain,
                2);
        VIEW_IDS.put(R.id.imgRead,
                3);
        VIEW_IDS.put(R.id.imgProfile,
                4);
        VIEW_IDS.put(R.id.imgProfileicon,
                5);
        VIEW_IDS.put(R.id.txtMessage,
                6);
        VIEW_IDS.put(R.id.txtTime,
                7);
        VIEW_IDS.put(R.id.linAction,
                8);
        VIEW_IDS.put(R.id.llAccept,
                9);
        VIEW_IDS.put(R.id.llDecline,
                10);
        VIEW_IDS.put(R.id.dividerLine,
                11);
    }

    public MessageRequestItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null,
                        VIEW_IDS));
    }

    private MessageRequestItemBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Slot 0 is cast to LinearLayout and passed as the ninth view, so the layout's root must
        // be a LinearLayout or construction throws ClassCastException. Slot 11 (the divider) goes
        // first.
        super(bindingComponent, root, 0,
                (CustomThemeDividerLine) bindings[11],
                (HDSCustomAvatarCircularImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (CustomThemeLinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (HDSCustomThemeButton) bindings[9],
                (HDSCustomThemeButton) bindings[10],
                (LinearLayout) bindings[0],
                (HDSHeadingTextView) bindings[1],
                (HDSBodyTextView) bindings[6],
                (HDSCaptionTextView) bindings[7]);
        // Clears the tag on the superclass field actions. The next line then stores this binding
        // on the root under R.id.dataBinding so it can be looked up from the view.
        this.actions.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags =  1;
        }
        requestRebind();
    }

    /**
     * Only resets the flag; no view is written because there are no variables.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
