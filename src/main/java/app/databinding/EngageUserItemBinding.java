/*
 * Binding for a row layout with an avatar, a framed indicator image, heading and caption texts, a
 * count and a divider, with no bound variables. The public constructor finds thirteen views by id
 * through mapBindings. The private one casts each slot and hands the views and the root to
 * AvatarHeaderBinding in that class's parameter order, then a final invalidateAll marks the
 * binding dirty and requests a rebind. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public class EngageUserItemBinding extends AvatarHeaderBinding {

    /**
     * Slots 1 to 13 come from these ids and slot 0 is the root, so mapBindings is sized 14. The
     * order here fixes slot numbers only, not the order of the super arguments.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linMain,
                1);
        VIEW_IDS.put(R.id.profileLayout,
                2);
        VIEW_IDS.put(R.id.ivEngageUserProfilePicture,
                3);
        VIEW_IDS.put(R.id.frmIndicator,
                4);
        VIEW_IDS.put(R.id.ivIndicator,
                5);
        VIEW_IDS.put(R.id.llEngageUser,
                6);
        VIEW_IDS.put(R.id.tvEngageUserName,
                7);
        VIEW_IDS.put(R.id.tvEngagementUserStatus,
                8);
        VIEW_IDS.put(R.id.tvEngageUserDesignation,
                9);
        VIEW_IDS.put(R.id.tvEngageUserEmailId,
                10);
        VIEW_IDS.put(R.id.llEngageUserCount,
                11);
        VIEW_IDS.put(R.id.weldeTecEngagementCount,
                12);
        VIEW_IDS.put(R.id.divider,
                13);
    }

    public EngageUserItemBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
                        VIEW_IDS));
    }

    private EngageUserItemBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Arguments follow the AvatarHeaderBinding parameter order. For example, slot 13 (the
        // divider id) goes first and slot 12 goes second. Each cast must match the view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (CustomThemeDividerLine) bindings[13],
                (HDSHeadingTextView) bindings[12],
                (CustomThemeFrameLayout) bindings[4],
                (HDSCustomAvatarCircularImageView) bindings[3],
                (CustomThemeImageView) bindings[5],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[11],
                (RelativeLayout) bindings[2],
                (HDSCaptionTextView) bindings[9],
                (HDSCaptionTextView) bindings[10],
                (HDSHeadingTextView) bindings[7],
                (HDSCaptionTextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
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
