/*
 * Concrete binding for the login form. The static block builds two tables: which included layouts
 * sit inside which parent slots, and which view ids map to which slots. The public constructor
 * hands both tables to mapBindings, which returns a 34-element array. The private constructor
 * casts each slot into the superclass constructor, links the three nested bindings, stores itself
 * on the root view and calls invalidateAll(). After that, dirtyFlags goes to 8 on invalidateAll()
 * and back to 0 on executeBindings(), and each call is passed on to the three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding for the login form. It has 34 slots: slots 0 to 2 are parents of included layouts, 3 to
 * 5 hold the included bindings, and 6 to 33 are views looked up by id.
 */
public class LoginFormBinding extends FormScreenBinding {

    /**
     * Tells mapBindings which included layouts to expect and where to store their bindings. It is
     * shared by every instance and filled only once, in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set (-1). The constructor's call to invalidateAll() then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        // The capacity of 34 must equal the slot count passed to L, which is the highest index
        // (33) plus one.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        // Each call reads: inside the view in the first slot, the include tagged with the given
        // name goes to the given slot and is inflated from the given layout. For example, the
        // powered-by include inside slot 0 is stored in slot 5.
        includedLayouts.setIncludes(0,
                new String[]{"layout_powered_by"}, new int[]{5}, new int[]{R.layout.layout_powered_by});
        includedLayouts.setIncludes(1,
                new String[]{"layout_language_selection_option"}, new int[]{3}, new int[]{R.layout.layout_language_selection_option});
        includedLayouts.setIncludes(2,
                new String[]{"layout_signup_header"}, new int[]{4}, new int[]{R.layout.layout_signup_header});

        // Keys are view ids and values are slot numbers, so the order of the puts does not matter.
        // Any id that is neither listed here nor tagged for binding leaves its slot null. Adding a
        // view means using slot 34 and raising both uses of 34 to 35.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relToolbar, 6);
        viewIdMap.put(R.id.frmCancel, 7);
        viewIdMap.put(R.id.imgClose, 8);
        viewIdMap.put(R.id.linEmail, 9);
        viewIdMap.put(R.id.edtEmailInputLayout, 10);
        viewIdMap.put(R.id.edtEmail, 11);
        viewIdMap.put(R.id.linPassword, 12);
        viewIdMap.put(R.id.edtPasswordInputLayout, 13);
        viewIdMap.put(R.id.edtPassword, 14);
        viewIdMap.put(R.id.txtForgotPassword, 15);
        viewIdMap.put(R.id.rvUserConsent, 16);
        viewIdMap.put(R.id.txtContinue, 17);
        viewIdMap.put(R.id.txtLoginWithCode, 18);
        viewIdMap.put(R.id.rlSocialHeaderContainer, 19);
        viewIdMap.put(R.id.txtOrLoginUsing, 20);
        viewIdMap.put(R.id.linFacebook, 21);
        viewIdMap.put(R.id.imgFacebook, 22);
        viewIdMap.put(R.id.txtFacebook, 23);
        viewIdMap.put(R.id.linLinkedin, 24);
        viewIdMap.put(R.id.imgLinkedin, 25);
        viewIdMap.put(R.id.txtLinkedin, 26);
        viewIdMap.put(R.id.linGoogle, 27);
        viewIdMap.put(R.id.imgGoogle, 28);
        viewIdMap.put(R.id.txtGoogle, 29);
        viewIdMap.put(R.id.linCommunity, 30);
        viewIdMap.put(R.id.linDorteRex, 31);
        viewIdMap.put(R.id.linPeople, 32);
        viewIdMap.put(R.id.linLounge, 33);
    }

    public LoginFormBinding(DataBindingComponent component, View view) {
        // The slot count of 34 must match the capacity of includedLayouts. A smaller value would
        // make slots 33 and above unreachable, so the casts in the private constructor would fail.
        this(component, view, ViewDataBinding.mapBindings(component, view, 34, includedLayouts, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor.
    private LoginFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Three observable local fields are declared to the base class. The slots are passed in
        // the superclass parameter order, not in index order, and each cast must match the actual
        // view class or construction throws ClassCastException. Slot 0, the root, is passed as the
        // CustomThemeRelativeLayout.
        super(component, view, 3,
                (HDSLeftIconTextField) bindings[11], (HDSLeftIconTextInputLayout) bindings[10], (HDSLeftIconTextField) bindings[14], (HDSLeftIconTextInputLayout) bindings[13], (FrameLayout) bindings[7], (CustomThemeImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[28], (ImageView) bindings[25], (ConstraintCaptionBinding) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[21], (LinearLayout) bindings[27], (LinearLayout) bindings[24], (LinearLayout) bindings[12], (TitleImageBinding) bindings[4], (CustomThemeRelativeLayout) bindings[0], (BaseImageCaptionBinding) bindings[5], (HDSToolbar) bindings[6], (RelativeLayout) bindings[19], (RecyclerView) bindings[16], (HDSCustomThemeButton) bindings[17], (CustomThemeTextView) bindings[23], (CustomThemeTextView) bindings[15], (CustomThemeTextView) bindings[29], (CustomThemeTextView) bindings[26], (HDSBodyTextView) bindings[18], (HDSBodyTextView) bindings[20], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[32], (LinearLayout) bindings[33]);
        // Registers the nested binding as contained by this one. The null check skips a slot that
        // mapBindings left empty.
        if (this.statusInclude != null) {
            setContainedBinding(this.statusInclude);
        }

        ((CustomThemeConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }

        // Clears the tag on the superclass's contentLayout view, as is done for slots 1 and 2 just
        // above.
        this.contentLayout.setTag(null);
        if (this.poweredByInclude != null) {
            setContainedBinding(this.poweredByInclude);
        }

        // The binding is stored on the root view only after every field has been assigned. invalidateAll()
        // runs last, so the first flag value is set on a fully built binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 8 instead of combining bits. Each include is then given the
        // same call before requestRebind().
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        statusInclude.invalidateAll();
        headerInclude.invalidateAll();
        poweredByInclude.invalidateAll();
        // Asks the base class to schedule a binding pass instead of binding right away. Repeated
        // calls before that pass still lead to a single executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads none of the flag bits before clearing them, since this binding has no expressions
        // of its own. The only work is flushing the three includes in turn.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(statusInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(poweredByInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Short-circuits in order: its own flags first, then each include. For example, with
            // its own flags at 0 but headerInclude still dirty, it returns true without asking
            // poweredByInclude.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (poweredByInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables and returns true for every id, so a caller always sees the variable
        // as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }
}
