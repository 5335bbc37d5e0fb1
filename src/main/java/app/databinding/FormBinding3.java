/*
 * Abstract binding that holds a form's submit button, two edit texts and two spinners as public
 * final fields. The constructor passes the first three arguments to ViewDataBinding and copies
 * five of the view arguments into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class FormBinding3 extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final AppCompatSpinner secondSpinner;

    /**
     * The two EditText parameters and the two AppCompatSpinner parameters are matched by position,
     * so first and second could be swapped without a compile error. The frame layout, image and
     * relative layout arguments are not copied into fields.
     */
    public FormBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            Button submitButton, EditText firstEditText, EditText secondEditText, CustomThemeFrameLayout frameLayout,
            CustomThemeImageView imageView, CustomThemeRelativeLayout relativeLayout, RelativeLayout rlBase,
            AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }
}
