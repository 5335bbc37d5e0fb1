/*
 * Abstract data-binding base for an add-note layout. A subclass supplies the inflated views to the
 * constructor. The constructor forwards the binding component, root and local-field count to
 * ViewDataBinding and keeps eight of the views in public final fields that screens read directly.
 * getNoteInput returns the same note field under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;

/**
 * Declared abstract, so the view lookup and the abstract ViewDataBinding methods come from a
 * concrete subclass.
 */
public abstract class AddNoteBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBarLayout;
    public final HDSCustomThemeButton cancelButton;
    public final HDSCustomThemeButton saveButton;
    public final LinearLayout linearContainer;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout relativeContainer;
    public final ImageButton backButton;
    public final HDSTextAreaTextField noteTextField;

    /**
     * Arguments bind by position, so a subclass must pass each view in exactly this order. The
     * views given for recyclerViewLayout, relativeLayout, follyLayout, innerRelativeLayout and
     * f_desc are accepted but not stored.
     */
    public AddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, HDSStandardTextInputLayout recyclerViewLayout, CustomThemeAppBarLayout appBarLayout, LinearLayout linearContainer, NestedScrollView nestedScrollView, ImageButton backButton, HDSTextAreaTextField noteTextField, RelativeLayout relativeLayout, LinearLayout follyLayout, RelativeLayout relativeContainer, RelativeLayout innerRelativeLayout, HDSCustomThemeButton saveButton, HDSCustomThemeButton cancelButton, HDSHeadingTextView f_desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.linearContainer = linearContainer;
        this.nestedScrollView = nestedScrollView;
        this.backButton = backButton;
        this.noteTextField = noteTextField;
        this.relativeContainer = relativeContainer;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    /**
     * The note field under the name the save click (ScreenActionClickListener) reads.
     */
    public HDSTextAreaTextField getNoteInput() {
        return noteTextField;
    }
}
