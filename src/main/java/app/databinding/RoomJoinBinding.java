/*
 * Binds a scrolling layout to view fields held by its superclass. roomViewIds gives twenty-nine
 * layout ids slots 1 to 29. mapBindings fills a 30-slot array from the root, and the private
 * constructor casts the slots into the superclass fields in that class's parameter order. The
 * binding then tags the root with itself and requests a rebind. Because no variables or observable
 * fields are bound, the rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class RoomJoinBinding extends ScrollableFormBinding  {

    /**
     * Slot 0 has no entry here; it is read from bindings[0] and cast to NestedScrollView.
     */
    public static final SparseIntArray roomViewIds = new SparseIntArray();
    /**
     * This is -1 once the superclass constructor returns, and it becomes 1 when the constructor
     * calls invalidateAll; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    // layout view ids mapped to their binding indexes
    static {
        roomViewIds.put(R.id.bottom_sheet_drawer, 1);
        roomViewIds.put(R.id.relNotch, 2);
        roomViewIds.put(R.id.linJoinRoomScreen, 3);
        roomViewIds.put(R.id.relRoomBanner, 4);
        roomViewIds.put(R.id.cardRoomBannner, 5);
        roomViewIds.put(R.id.relBannerShape, 6);
        roomViewIds.put(R.id.profileLayout, 7);
        roomViewIds.put(R.id.constraintLayout, 8);
        roomViewIds.put(R.id.relShadowLayout, 9);
        roomViewIds.put(R.id.imgProfileBg, 10);
        roomViewIds.put(R.id.imgRoom, 11);
        roomViewIds.put(R.id.cardLogo, 12);
        roomViewIds.put(R.id.relCircle, 13);
        roomViewIds.put(R.id.imgLogo, 14);
        roomViewIds.put(R.id.txtRoomName, 15);
        roomViewIds.put(R.id.txtDate, 16);
        roomViewIds.put(R.id.linHosts, 17);
        roomViewIds.put(R.id.viewHostTopDivider, 18);
        roomViewIds.put(R.id.txtHost, 19);
        roomViewIds.put(R.id.rvHosts, 20);
        roomViewIds.put(R.id.txtDescription, 21);
        roomViewIds.put(R.id.txtSubmit, 22);
        roomViewIds.put(R.id.linCodedScreen, 23);
        roomViewIds.put(R.id.txtTitle, 24);
        roomViewIds.put(R.id.txtTitleWithRoomName, 25);
        roomViewIds.put(R.id.txtDesc, 26);
        roomViewIds.put(R.id.edtRoomCodeLayout, 27);
        roomViewIds.put(R.id.edtRoomCode, 28);
        roomViewIds.put(R.id.txtJoinRoom, 29);
    }

    public RoomJoinBinding(DataBindingComponent bindingComponent, View root) {
        // 30 = slots 1 to 29 from roomViewIds, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, roomViewIds));
    }
    private RoomJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor fixes the order: slot 1 (bottom_sheet_drawer) comes first,
        // then slot 0 as the NestedScrollView. Slots 28 and 27 go sixth and seventh. Swapping two
        // slots of the same type, such as the three HDSHeadingTextView slots 15, 24 and 25, still
        // compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[28]
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[11]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[26]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[21]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[19]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[29]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[15]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[22]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[24]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[25]
            , (com.torritra.theme.views.CustomThemeDividerLine) bindings[18]
            );
        // Clears the tag on the view held in the inherited scrollView field.
        this.scrollView.setTag(null);
        // Lets the binding be retrieved from the root view through the R.id.dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Comes last, so all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; this only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed 0 as the local field count.
        return false;
    }
}
