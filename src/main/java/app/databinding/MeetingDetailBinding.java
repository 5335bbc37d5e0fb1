/*
 * Binds a meeting detail screen with a user profile, meeting date, time and status labels,
 * location rows, an hour, minute and second countdown, and a join button. The static map gives
 * each view id a slot from 1 to 23, and mapBindings fills a 24-slot array from the root. The
 * private constructor casts each slot to its widget type and passes them in the superclass's
 * order. With no variables, binding state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class MeetingDetailBinding extends ProductCardBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Each value is an index into the array mapBindings returns; index 0 is not in the map,
        // and the super call takes that slot as the outer LinearLayout.
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.imgUserProfile, 4);
        viewIdMap.put(R.id.txtUserName, 5);
        viewIdMap.put(R.id.txtDesignation, 6);
        viewIdMap.put(R.id.frmIndicator, 7);
        viewIdMap.put(R.id.ivIndicator, 8);
        viewIdMap.put(R.id.txtAttending, 9);
        viewIdMap.put(R.id.txtMeetingDate, 10);
        viewIdMap.put(R.id.tvMeetingStatus, 11);
        viewIdMap.put(R.id.txtMeetingTime, 12);
        viewIdMap.put(R.id.txtAbout, 13);
        viewIdMap.put(R.id.linLocation, 14);
        viewIdMap.put(R.id.txtOnsiteLocationHeading, 15);
        viewIdMap.put(R.id.txtOnsiteLocation, 16);
        viewIdMap.put(R.id.tvVirtualMeetingLabel, 17);
        viewIdMap.put(R.id.tvMeetingStartLabel, 18);
        viewIdMap.put(R.id.llMeetingTimer, 19);
        viewIdMap.put(R.id.tvHour, 20);
        viewIdMap.put(R.id.tvMin, 21);
        viewIdMap.put(R.id.tvSecond, 22);
        viewIdMap.put(R.id.llJoinMeeting, 23);
    }

    public MeetingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest mapped index, so slot 23, the join button, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private MeetingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments are in the superclass's parameter order, not index order. For example, the
        // hour view (20) comes before the start label (18), and the three timer digits sit at 20,
        // 21 and 22. A cast that does not match the widget in the layout throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
                , (View) views[3]
                , (LinearLayout) views[0]
                , (CustomThemeLinearLayout) views[7]
                , (HDSCustomAvatarCircularImageView) views[4]
                , (CustomThemeImageView) views[8]
                , (CustomThemeLinearLayout) views[14]
                , (LinearLayout) views[2]
                , (HDSCustomThemeButton) views[23]
                , (LinearLayout) views[19]
                , (RelativeLayout) views[1]
                , (HDSHeadingTextView) views[20]
                , (HDSBodyTextView) views[18]
                , (HDSCaptionTextView) views[11]
                , (HDSHeadingTextView) views[21]
                , (HDSHeadingTextView) views[22]
                , (HDSCaptionTextView) views[17]
                , (HDSBodyTextView) views[13]
                , (HDSCaptionTextView) views[9]
                , (HDSCaptionTextView) views[6]
                , (HDSCaptionTextView) views[10]
                , (HDSCaptionTextView) views[12]
                , (HDSCaptionTextView) views[16]
                , (HDSCaptionTextView) views[15]
                , (HDSBodyTextView) views[5]
        );
        // The tag mapBindings used to find this view is cleared so it does not stay on the view.
        this.detailsLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind asks data binding to run executeBindings later; until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
