/*
 * Connects the session card layout to ContentDetailBinding. The card has a date row, a banner with
 * a countdown, an award badge, time and location rows, a title, a speaker list and a bottom
 * section. The 27 view ids map to slots 1 to 27, and the root LinearLayout takes slot 0. The
 * constructor reorders those slots into the base constructor's parameter order, then marks the
 * binding dirty and requests a rebind. executeBindings only clears dirtyFlags, because nothing is
 * bound from variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**SessionCardBindingImpl 是 ContentDetailBinding 的實作類別。

作用：綁定議程卡片的各個元件，包括日期、橫幅、倒數計時、時間、地點、標題與講者列表等。*/
public class SessionCardBindingImpl extends ContentDetailBinding  {

    /**
     * Slots run from 1 to 27 with no gaps. Each value must match the index cast in the private
     * constructor, or that base parameter receives the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rldate, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvMeetingDate, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.sessionCard, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linShaped, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relSessionBanner, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgSession, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.frmSessionCountDown, 8);
        // Slots 9 to 12 form the award group: card, background, image and check mark.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardCard, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardBackground, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAward, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imAwardCheck, 12);
        // Slots 13 to 15 hold the countdown heading, the timer and the live label, all inside the
        // countdown frame at slot 8.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionTimerHeading, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionTimer, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionLive, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgTime, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionTimeStartEnd, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionLocation, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgLocation, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSessionLocation, 20);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSessionTitle, 21);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rlSpeakers, 22);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomCredit, 23);
        // Slots 24 to 27 form a second award group with the same names prefixed "ln".
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardCard, 24);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardBackground, 25);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAward, 26);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnimAwardCheck, 27);
    }

    public long dirtyFlags = -1L;
    public SessionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are the 27 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private SessionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order, not slot order, decides placement. For example, the first
        // argument is slot 23 (bottomCredit), then slots 8, 11, 10, 9 and 12. A cast to a
        // different type fails with ClassCastException, but two swapped slots of the same type
        // would go through silently.
        super(bindingComponent, root, 0
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[12]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[16]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[26]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[27]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torritra.theme.views.CustomThemeCardView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[17]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[21]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[15]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[20]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[14]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[13]
            );
        android.widget.LinearLayout _boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout from slot 0 is not passed to the base class; its tag is only
        // cleared.
        _boundView0.setTag(null);
        // Links root to this binding under R.id.dataBinding, so the binding can be found from the
        // inflated view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, after every view has been handed to the base class, so the first rebind sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only. The -1 start value already counted as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executeBindings does, so the views keep whatever other code
            // sets on them.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since localFieldCount is 0, so false is returned.
        return false;
    }
}
