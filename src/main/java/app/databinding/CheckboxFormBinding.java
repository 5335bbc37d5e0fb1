/*
 * Holds direct references to the views of a form with thirteen checkboxes, two buttons, two
 * switches, two body texts and three layouts, so callers can reach them without looking them up by
 * id. A concrete subclass finds the views and passes them into the one constructor. That
 * constructor hands the binding bookkeeping to ViewDataBinding and then stores each view once in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Abstract, so only a subclass can be built; the subclass supplies the view lookup and the binding
 * work that ViewDataBinding leaves abstract, and this class only carries the view fields.
 */
public abstract class CheckboxFormBinding extends ViewDataBinding {

    /**
     * Every field is public and final: callers read the views directly, and none can be swapped
     * once the constructor has run.
     */
    public final HDSCustomThemeButton buttonOne;
    public final HDSCustomThemeButton buttonTwo;
    public final HDSCustomCheckBox checkboxOne;
    public final HDSCustomCheckBox checkboxTwo;
    public final HDSCustomCheckBox checkboxThree;
    public final HDSCustomCheckBox checkboxFour;
    public final HDSCustomCheckBox checkboxFive;
    public final HDSCustomCheckBox checkboxSix;
    public final HDSCustomCheckBox checkboxSeven;
    public final HDSCustomCheckBox checkboxEight;
    public final HDSCustomCheckBox checkboxNine;
    public final HDSCustomCheckBox checkboxTen;
    public final HDSCustomCheckBox checkboxEleven;
    public final HDSCustomCheckBox checkboxTwelve;
    public final HDSCustomCheckBox checkboxThirteen;
    public final LinearLayout firstLayout;
    public final CustomThemeLinearLayout themeLayout;
    public final LinearLayout secondLayout;
    public final HDSCustomThemeSwitch firstSwitch;
    public final HDSCustomThemeSwitch secondSwitch;
    public final HDSBodyTextView firstBodyText;
    public final HDSBodyTextView secondBodyText;

    /**
     * Arguments are positional and many share a type, thirteen checkboxes in a row among them. A
     * subclass that passes two checkboxes in the wrong order still compiles and only binds the
     * wrong view to each field, so keep the order in step with the subclass.
     */
    public CheckboxFormBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               HDSCustomThemeButton buttonOne,
                               HDSCustomThemeButton buttonTwo,
                               HDSCustomCheckBox checkboxOne,
                               HDSCustomCheckBox checkboxTwo,
                               HDSCustomCheckBox checkboxThree,
                               HDSCustomCheckBox checkboxFour,
                               HDSCustomCheckBox checkBoxFive,
                               HDSCustomCheckBox checkBoxSix,
                               HDSCustomCheckBox checkBoxSeven,
                               HDSCustomCheckBox checkboxEight,
                               HDSCustomCheckBox checkboxNine,
                               HDSCustomCheckBox checkboxTen,
                               HDSCustomCheckBox checkboxEleven,
                               HDSCustomCheckBox checkboxTwelve,
                               HDSCustomCheckBox checkboxThirteen,
                               LinearLayout firstLayout,
                               CustomThemeLinearLayout themeLayout,
                               LinearLayout secondLayout,
                               HDSCustomThemeSwitch firstSwitch,
                               HDSCustomThemeSwitch secondSwitch,
                               HDSBodyTextView firstBodyText,
                               HDSBodyTextView secondBodyText) {
        // Java requires the superclass call first; localFieldCount sizes the table of observed
        // fields that ViewDataBinding keeps for this binding.
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.checkboxThree = checkboxThree;
        this.checkboxFour = checkboxFour;
        // The parameters for the fifth to seventh boxes are spelled checkBox with a capital B,
        // unlike the fields; each still lands in the field of the same number.
        this.checkboxFive = checkBoxFive;
        this.checkboxSix = checkBoxSix;
        this.checkboxSeven = checkBoxSeven;
        this.checkboxEight = checkboxEight;
        this.checkboxNine = checkboxNine;
        this.checkboxTen = checkboxTen;
        this.checkboxEleven = checkboxEleven;
        this.checkboxTwelve = checkboxTwelve;
        this.checkboxThirteen = checkboxThirteen;
        this.firstLayout = firstLayout;
        this.themeLayout = themeLayout;
        this.secondLayout = secondLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstBodyText = firstBodyText;
        this.secondBodyText = secondBodyText;
    }
}
