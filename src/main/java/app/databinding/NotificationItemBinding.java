/*
 * Concrete binding for a notification row with an avatar, a user name, a message, a count badge, a
 * menu icon and a post time. The public constructor asks mapBindings() for an eight-slot array.
 * Slots 1 to 7 are filled by view ID from viewIdMap, and slot 0 comes from the tagged root layout.
 * The casted views are then passed to the base class in its own parameter order. setVariable()
 * stores nothing, so executeBindings() only clears the dirty flags that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

import androidx.databinding.DataBindingComponent;

public class NotificationItemBinding extends AvatarBadgeBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * A nonzero value means a rebind is pending. The field starts as -1, with every bit set, and
     * the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.tvUserName, 2);
        viewIdMap.put(R.id.tvMessage, 3);
        viewIdMap.put(R.id.linNotificationCount, 4);
        viewIdMap.put(R.id.tvNotificationCount, 5);
        viewIdMap.put(R.id.imgThreeDots, 6);
        viewIdMap.put(R.id.tvPostTime, 7);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    /**
     * The array index order follows viewIdMap, not the base constructor's parameters. Slot 6
     * (imgThreeDots) is passed first and slot 0 third, so any change to viewIdMap must be matched
     * in these casts.
     */
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViewIdMap) {
        // initializing the base class
        super(bindingComponent, root, 0, (CustomThemeImageView) boundViewIdMap[6],
                (LinearLayout) boundViewIdMap[4], (LinearLayout) boundViewIdMap[0],
                (HDSCustomAvatarWithBadgeImageView) boundViewIdMap[1], (HDSBodyTextView) boundViewIdMap[3],
                (HDSCaptionTextView) boundViewIdMap[5], (HDSCaptionTextView) boundViewIdMap[7],
                (HDSBodyTextView) boundViewIdMap[2]);
        // clearing tags of bound views
        this.footerLayout.setTag(null);
        // setting root tag
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so a new binding starts out with hasPendingBindings() reporting pending
        // work.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, then requestRebind() schedules executeBindings() for
     * later. Because of this, hasPendingBindings() returns true in the meantime.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock covers only the read of dirtyFlags. This returns true until executeBindings() resets the flags to
     * 0.
     */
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
