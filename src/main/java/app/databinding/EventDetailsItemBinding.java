/*
 * Binds an event-details card. VIEWS places its eleven named views in slots 1 to 11, mapBindings
 * fills a 12-slot array from the root, and the cast entries are passed by position to the
 * HeaderCardBinding constructor. With no variables or observed fields, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class EventDetailsItemBinding extends HeaderCardBinding  {

    /**
     * Slot 0 is kept for the root ConstraintLayout, which is why the ids start at 1.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.eventDetails, 1);
                VIEWS.put(R.id.eventLogo, 2);
                VIEWS.put(R.id.txtEventName, 3);
                VIEWS.put(R.id.dateLayout, 4);
                VIEWS.put(R.id.imgTime, 5);
                VIEWS.put(R.id.txtEventDate, 6);
                VIEWS.put(R.id.locationLayout, 7);
                VIEWS.put(R.id.imgLocation, 8);
                VIEWS.put(R.id.txtEventLocation, 9);
                VIEWS.put(R.id.txtEventDescription, 10);
                VIEWS.put(R.id.viewDetails, 11);

    }

    public long dirtyFlags = -1L;

    public EventDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS));
    }
    private EventDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the HeaderCardBinding parameter list, not slot order. For example,
        // slot 6 (R.id.txtEventDate) is the eighth view argument, as an HDSCaptionTextView, and
        // slot 0 is the sixth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (CustomThemeImageView) bindings[8]
            , (CustomThemeImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (HDSCaptionTextView) bindings[6]
            , (HDSBodyTextView) bindings[10]
            , (HDSCaptionTextView) bindings[9]
            , (HDSHeadingTextView) bindings[3]
            , (CustomThemeTextView) bindings[11]
        );
        // Clears the tag on the superclass field customInputLayout once mapping is done.
        this.customInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings returns true until requestRebind
                // leads to executeBindings.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is all this pass does, because the layout has no bound
            // expressions.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags!=0){
                return true;
            }
        }return !!false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
