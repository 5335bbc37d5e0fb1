/*
 * Holds seven views of a form built around an HDSTextAreaTextField as public final fields. The one
 * constructor forwards component, root and index to ViewDataBinding, then stores the header,
 * content container, clear button, text area, themed container, footer and submit button. The
 * class is abstract and adds no binding logic.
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
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class TextAreaFormBinding extends ViewDataBinding { 

    public final RelativeLayout headerLayout;

        public final LinearLayout contentLinear;

        public final ImageButton clearButton;

        /**
         * Typed as HDSTextAreaTextField, so its own members are usable without a cast.
         */
        public final HDSTextAreaTextField textArea;

        
                public final CustomThemeLinearLayout themeLinear;

        public final RelativeLayout footerLayout;

        public final HDSCustomThemeButton submitButton;

        
    


    /**
     * Arguments bind by position. headerLayout and footerLayout are both RelativeLayout, so
     * passing them in swapped order compiles and gives each field the other view.
     */
    public TextAreaFormBinding(Object component, View root, int index,
      
        HDSStandardTextInputLayout standard,
        
        RelativeLayout headerLayout,
        
        LinearLayout contentLinear,
        
        NestedScrollView contentLayout,
        
        ImageButton clearButton,
        
        HDSTextAreaTextField textArea,
        
        RelativeLayout bodyLayout,
        
        CustomThemeLinearLayout themeLinear,
        
        LinearLayout formLinear,
        
        RelativeLayout footerLayout,
        
        HDSCustomThemeButton submitButton,
        
        HDSHeadingTextView textView
    ) {
        // ViewDataBinding takes index as its count of local observable fields.
        super(component, root, index);
        
            this.headerLayout = headerLayout;
        
            this.contentLinear = contentLinear;
        
            this.clearButton = clearButton;
        
            this.textArea = textArea;
        
            this.themeLinear = themeLinear;
        
            this.footerLayout = footerLayout;
        
            this.submitButton = submitButton;
        
          }
}
