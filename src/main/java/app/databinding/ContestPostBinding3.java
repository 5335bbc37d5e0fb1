/*
 * Binds a contest-post layout. Its sixteen named views and its root are found once by mapBindings,
 * cast to their widget types and handed to the BaseLayoutBinding constructor. No variables or
 * observable fields are bound, so a rebind only moves dirtyFlags: the constructor ends with
 * invalidateAll, which sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;

public class ContestPostBinding3 extends BaseLayoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root layout, so the ids use slots 1 through 16.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.clParent, 1);
                VIEWS.put(R.id.rlHeader, 2);
                VIEWS.put(R.id.profilePic, 3);
                VIEWS.put(R.id.etContestText, 4);
                VIEWS.put(R.id.tvError, 5);
                VIEWS.put(R.id.rlImageContainer, 6);
                VIEWS.put(R.id.ivContestImage, 7);
                VIEWS.put(R.id.loading, 8);
                VIEWS.put(R.id.ivClearImage, 9);
                VIEWS.put(R.id.rvThumbnails, 10);
                VIEWS.put(R.id.bottomLine, 11);
                VIEWS.put(R.id.rlBottomButtonContainer, 12);
                VIEWS.put(R.id.nsvBottomScrollContainer, 13);
                VIEWS.put(R.id.rlGallery, 14);
                VIEWS.put(R.id.rlVideo, 15);
                VIEWS.put(R.id.tvCount, 16);

    }

    public long dirtyFlags = -1L;

    public ContestPostBinding3(DataBindingComponent bindingComponent, View root) {
        // The array size of 17 must be larger than the highest slot in VIEWS; for example,
        // R.id.tvCount sits at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEWS));
    }
    private ContestPostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parameter order of the BaseLayoutBinding
        // constructor. For example, slot 5 (R.id.tvError) is cast to AppCompatTextView and passed
        // last. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (CustomThemeDividerLine) bindings[11]
            , (RelativeLayout) bindings[1]
            , (CustomThemeEditText) bindings[4]
            , (HDSCustomThemeButton) bindings[9]
            , (RoundishImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (HorizontalScrollView) bindings[13]
            , (HDSCustomAvatarCircularImageView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (HDSCustomThemeButton) bindings[14]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (HDSCustomThemeButton) bindings[15]
            , (RecyclerView) bindings[10]
            , (HDSCaptionTextView) bindings[16]
            , (AppCompatTextView) bindings[5]
        );
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that the data binding library
        // can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The field starts at -1 and is set to 1
                // here, under the lock it shares with executeBindings and hasPendingBindings.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: with no bound expressions, no view is updated.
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
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
