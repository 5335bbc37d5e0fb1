/*
 * Binds a small speaker-avatar layout of two views: a speaker image and a count text. The
 * constructor maps them into a three-slot array, passes them to the superclass, stores this
 * binding on the root and calls invalidateAll(). One rebind is then pending until
 * executeBindings() clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCountTextView;

public class SessionSpeakersBinding extends CountAvatarBinding  {

    /**
     * Two entries, slots 1 and 2, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit. invalidateAll() replaces it with 0x1 before the constructor returns.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imgSessionSpeaker, 1);
        viewIdMap.put(R.id.tvMoreSpeakers, 2);
    }


    public SessionSpeakersBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 3 slots: the root plus two ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                null, viewIdMap));
    }

    private SessionSpeakersBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (HDSCustomAvatarCircularImageView) bindings[1]
                , (HDSCountTextView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stored so that DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on the same monitor as hasPendingBindings(), so that method sees the 64-bit write
        // whole.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while any bit is set.
            if (dirtyFlags != 0) {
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
