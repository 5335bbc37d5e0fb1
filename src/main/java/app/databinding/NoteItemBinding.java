/*
 * Connects a note list item to UserProfileItemBinding: a profile image, name and designation,
 * session date and name, copy and delete icons, and the note text. Twelve IDs in the static table
 * fill slots 1 to 12 of a 13-slot array from mapBindings, with the root RelativeLayout in slot 0.
 * The constructor casts and forwards them in superclass order, then marks the binding dirty. A
 * binding pass only clears dirtyFlags, so the views keep whatever values other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NoteItemBinding extends UserProfileItemBinding {
    /**
     * The slot for each ID must stay unique and below the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initialised to all bits set, so even a binding whose constructor has not finished counts as
     * pending.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linShap, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relMainHeader, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivProfile, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linAttendeeSpeakerDetails, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAttendeeSpeakerName, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDesignation, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSessionDetail, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNoteDate, 8);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNoteName, 9);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgCopy, 10);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgDelete, 11);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNoteDescription, 12);
    }
    public NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 equals the root slot plus the twelve mapped IDs; tvNoteDescription at slot 12 is the
        // highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private NoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (imgCopy) and slot 11 (imgDelete) come first. The root from slot 0 is the eighth
        // argument, and slot 12 (tvNoteDescription) is the twelfth.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[10]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[11]
                , (com.torritra.utils.CircularImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[5]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[6]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[12]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
                );
        // Clears the tag on the inherited contentLayout view now that mapping is done.
        this.contentLayout.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Must come after super(...) and the tag writes, so that the scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set in place of -1, which is still non-zero and so still pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the check runs under the same lock as the
            // writers.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass ends here, with no view changed.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId gets true back, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never ask for a rebind, because no observables were registered.
        return false;
    }
}
