/*
 * Builds the binding for a session card. One lookup over the root fills a 28-slot array: slots 1
 * to 27 come from the id table below, and slot 0 is a RelativeLayout whose tag is then cleared.
 * The private constructor casts each slot to its view type and passes them to ItemCardBaseBinding
 * in that class's parameter order, not by index. The root then carries this binding under the
 * dataBinding tag, and a dirty flag tracks whether a rebind is pending. Since there are no
 * variables or observed fields, a rebind only resets that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class SessionCardBinding extends ItemCardBaseBinding  {

    // Maps the layout's view ids to their index in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every index here must stay below 28, the array size passed to mapBindings; adding an id
        // needs both a new entry and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linShaped, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relSessionBanner, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgSession, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmSessionCountDown, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardCard, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardBackground, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAward, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardCheck, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionTimerHeading, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionTimer, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionLive, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionTime, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionDateBanner, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgTime, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionTimeStartEnd, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionLocation, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgLocation, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionLocation, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionTitle, 20);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnSpeaker, 21);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlSpeakers, 22);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomCredit, 23);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardCard, 24);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardBackground, 25);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAward, 26);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardCheck, 27);
    }
    /**
     * -1L sets every bit, so a fresh binding already reports pending work before invalidateAll
     * stores 1.
     */
    public long mDirtyFlags = -1L;
    public SessionCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once and passed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private SessionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ItemCardBaseBinding, so slots are passed out of index order:
        // bindings[23] goes first and bindings[1] tenth. A mismatched cast throws
        // ClassCastException when the card is built.
        super(bindingComponent, root, 0, (com.torritra.theme.views.CustomThemeLinearLayout) bindings[23], (android.widget.FrameLayout) bindings[5], (com.torritra.theme.views.CustomThemeImageView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[6], (com.torritra.theme.views.CustomThemeImageView) bindings[9], (com.torritra.theme.views.CustomThemeImageView) bindings[18], (android.widget.ImageView) bindings[4], (com.torritra.theme.views.CustomThemeImageView) bindings[15], (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[21], (com.torritra.theme.views.CustomThemeImageView) bindings[26], (com.torritra.theme.views.CustomThemeImageView) bindings[25], (android.widget.RelativeLayout) bindings[24], (com.torritra.theme.views.CustomThemeImageView) bindings[27], (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[22], (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[14], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16], (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[20], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[12], (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[19], (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[11], (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[10]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it on
        // later lookups of the same view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
