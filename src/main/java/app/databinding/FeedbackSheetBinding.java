/*
 * Binds a feedback bottom sheet with five emoji choices, each a row holding a normal and a
 * selected image, plus a text box and a submit text. The constructor has mapBindings fill a
 * 27-slot array by id, casts each slot in the order BaseSearchBinding's constructor takes them,
 * and schedules a first rebind. There are no variables, so the dirty flag only records whether
 * that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public class FeedbackSheetBinding extends BaseSearchBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 26 ids take slots 1 to 26 and the root takes slot 0, matching the count of 27 passed
        // to mapBindings. A new id would need slot 27 and a count of 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linTop, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.profileLayout, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        sViewsWithIds.put(R.id.linCryEmoji, 9);
        sViewsWithIds.put(R.id.imgCryEmoji, 10);
        sViewsWithIds.put(R.id.imgCryEmojiSelected, 11);
        sViewsWithIds.put(R.id.linConfuseEmoji, 12);
        sViewsWithIds.put(R.id.imgConfuseEmoji, 13);
        sViewsWithIds.put(R.id.imgConfuseEmojiSelected, 14);
        sViewsWithIds.put(R.id.linSatisfiedEmoji, 15);
        sViewsWithIds.put(R.id.imgSatisfiedEmoji, 16);
        sViewsWithIds.put(R.id.imgSatisfiedEmojiSelected, 17);
        sViewsWithIds.put(R.id.linVerySatisfiedEmoji, 18);
        sViewsWithIds.put(R.id.imgVerySatisfiedEmoji, 19);
        sViewsWithIds.put(R.id.imgVerySatisfiedEmojiSelected, 20);
        sViewsWithIds.put(R.id.linHeartEmoji, 21);
        sViewsWithIds.put(R.id.imgHeartEmoji, 22);
        sViewsWithIds.put(R.id.imgHeartEmojiSelected, 23);
        sViewsWithIds.put(R.id.linAdvice, 24);
        sViewsWithIds.put(R.id.edtFeedBack, 25);
        sViewsWithIds.put(R.id.txtSubmit, 26);
    }
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FeedbackSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Receives the views found under the root by mapBindings.
    private FeedbackSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not the slot numbers: slot 4,
        // the app bar layout, goes first and the root from slot 0 goes second. A wrong cast here
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (LinearLayout) bindings[0], (NestedScrollView) bindings[8], (ImageButton) bindings[6], (EditText) bindings[25], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[20], (LinearLayout) bindings[24], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[21], (RelativeLayout) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[2], (LinearLayout) bindings[18], (LinearLayout) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[26], (TextView) bindings[7]);
        // Runs after super so that layoutMain, a field of BaseSearchBinding, is already assigned
        // when its tag is cleared.
        this.layoutMain.setTag(null);
        // Keying this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Written under the lock so that hasPendingBindings on another thread sees the new
                // value. requestRebind is called only after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
