/*
 * Abstract base for a bottom-sheet layout binding. Subclasses collect the sheet's views and pass
 * them in the constructor's fixed order, and the constructor keeps references to them in public
 * final fields for callers to read. The class adds no binding logic of its own, so mapping,
 * invalidation and rebinds are left to subclasses and ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;

/**
 * Fields are assigned once, in the constructor, and read directly by callers; a subclass that
 * passes null leaves the field null.
 */
public abstract class SheetLayoutBinding extends ViewDataBinding {
    public final ImageButton btnClose;
    public final HDSCustomThemeButton btnDone;
    public final HDSTextAreaTextField edtDescription;
    public final HDSStandardTextInputLayout tilTitle;
    public final LinearLayout llContainer;
    public final RadioGroup rgOptions;
    public final RecyclerView rvDropdown;
    public final RelativeLayout relRoot;
    public final RelativeLayout headerLayout;
    public final HDSCaptionTextView txtFooter;
    public final HDSCaptionTextView txtSubtitle;
    public final HDSCaptionTextView txtDescription;
    public final TextView txtEmpty;

    /**
     * Twenty-one views follow _localFieldCount. Four caption text views, two RelativeLayouts, two
     * LinearLayouts and two divider lines share types, so passing them in the wrong order still
     * compiles. Subclasses must follow this order exactly.
     */
    public SheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeAppBarLayout appBarLayout
            , LinearLayout buttonLayout
            , NestedScrollView bottomSheetNestedScroll
            , ImageButton btnClose
            , CustomThemeDividerLine divider
            , CustomThemeDividerLine divider2
            , HDSTextAreaTextField edtDescription
            , HorizontalScrollView hSVResourcesFilterOptions
            , RelativeLayout headerLayout
            , HDSStandardTextInputLayout tilTitle
            , LinearLayout llButton
            , RadioGroup rgOptions
            , RecyclerView rvDropdown
            , RelativeLayout relRoot
            , HDSCaptionTextView txtSubtitle
            , HDSCaptionTextView txtDescription
            , TextView txtEmpty
            , HDSCaptionTextView txtFooter
            , HDSCustomThemeButton btnDone
            , HDSCaptionTextView txtTitle
            , HDSHeadingTextView txtDone
        ) {
        // The superclass records the component, root and number of observable fields before any
        // view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.edtDescription = edtDescription;
        this.tilTitle = tilTitle;
        this.llContainer = buttonLayout;
        this.rgOptions = rgOptions;
        this.rvDropdown = rvDropdown;
        this.relRoot = relRoot;
        this.headerLayout = headerLayout;
        this.txtSubtitle = txtSubtitle;
        this.txtDescription = txtDescription;
        this.txtEmpty = txtEmpty;
        this.btnDone = btnDone;
        this.txtFooter = txtTitle;
    }
}
