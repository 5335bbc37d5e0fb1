/*
 * Binds a layout of seventeen mapped views. They include a profile area with background and
 * profile images, name, designation and a full-profile button, plus a rating bar, an add-note
 * button and a radio group with hot, warm and cold options. The public constructor maps the
 * inflated tree into slots 0 to 16, and the private one casts those slots into the superclass's
 * positional parameters. Nothing is bound by expression, so the rebinding methods just manage
 * dirtyFlags and request rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.utils.CircularImageView;

public class LeadDetailBinding extends FeedbackFormBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public LeadDetailBinding(DataBindingComponent component, View view) {
        // A count of 17 covers the root in slot 0 plus the sixteen ids registered in slots 1 to
        // 16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewsWithIds));
    }

    private LeadDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed out of numeric order, so each must land on the parameter with the
        // matching type and role. For example, the three radio buttons go in as slot 16 (rbCold),
        // 14 (rbHot) and 15 (rbWarm), and slot 1 (relNotch) comes near the end.
        super(component, view, 0, (LinearLayout) bindings[0], (HDSCustomThemeButton) bindings[8], (CircularImageView) bindings[5], (PorterShapeImageView) bindings[4], (HDSCustomThemeButton) bindings[12], (LinearLayoutCompat) bindings[2], (LinearLayout) bindings[10], (RelativeLayout) bindings[3], (HDSRatingBar) bindings[11], (HDSCustomRadioButton) bindings[16], (HDSCustomRadioButton) bindings[14], (HDSCustomRadioButton) bindings[15], (RelativeLayout) bindings[1], (RadioGroup) bindings[13], (HDSHeadingTextView) bindings[9], (HDSCaptionTextView) bindings[7], (HDSHeadingTextView) bindings[6]);
        // rootLayout is a superclass field; its tag is cleared once the views are captured.
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        viewsWithIds.put(R.id.relNotch, 1);
        viewsWithIds.put(R.id.linMain, 2);
        viewsWithIds.put(R.id.profileLayout, 3);
        viewsWithIds.put(R.id.imgProfileBg, 4);
        viewsWithIds.put(R.id.imgProfile, 5);
        viewsWithIds.put(R.id.txtName, 6);
        viewsWithIds.put(R.id.txtDesignation, 7);
        viewsWithIds.put(R.id.btnViewFullProfile, 8);
        viewsWithIds.put(R.id.tvYouRated, 9);
        viewsWithIds.put(R.id.linRating, 10);
        viewsWithIds.put(R.id.ratingBar, 11);
        viewsWithIds.put(R.id.ivAddNote, 12);
        viewsWithIds.put(R.id.rgLeadCategory, 13);
        viewsWithIds.put(R.id.rbHot, 14);
        viewsWithIds.put(R.id.rbWarm, 15);
        viewsWithIds.put(R.id.rbCold, 16);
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
