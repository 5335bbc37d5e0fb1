/*
 * Concrete binding for a sponsor profile sheet, built on ProfileSheetBinding. It covers a notch,
 * an app bar, a title row, the sponsor logo or an empty-logo placeholder, the name, a view-profile
 * button, a divider, and bookmark and message rows. Fifteen id-tagged views plus the LinearLayout
 * root fill a sixteen-slot array. Each slot is cast and passed to the superclass in order, and the
 * binding then registers itself on the root and requests a rebind. There are no variables or
 * observed fields, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.amcoe2023.R;

public class SponsorProfileBinding extends ProfileSheetBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static{
        // The bindings[] casts below must use these slots. appBarLayout, in slot 3, is passed
        // first as a plain View. ivBookMark, in slot 12, is cast to HDSCustomThemeButton, so the
        // widget with that id must be of that class or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.llSponsorName, 5);
        sViewsWithIds.put(R.id.ivSponsorLogo, 6);
        sViewsWithIds.put(R.id.emptyProfileLogo, 7);
        sViewsWithIds.put(R.id.tvSponsorName, 8);
        sViewsWithIds.put(R.id.llViewProfile, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.llBookmark, 11);
        sViewsWithIds.put(R.id.ivBookMark, 12);
        sViewsWithIds.put(R.id.tvBookMark, 13);
        sViewsWithIds.put(R.id.llMessages, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
    }

    public SponsorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SponsorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeDividerLine) bindings[10]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[7]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[12]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[13]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[15]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[8]
            );
        // Clears the tag left on the inherited headerLayout view at inflation. The binding is then
        // stored under R.id.dataBinding, which is where DataBindingUtil.getBinding looks for it
        // from the root.
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
