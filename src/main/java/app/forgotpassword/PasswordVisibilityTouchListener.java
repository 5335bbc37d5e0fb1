/*
 * Touch handler that switches a ChangePasswordActivity's thirdField between masked and plain text
 * when the trailing icon is tapped. The activity's currentStep field is shared state: 1 means the
 * text is masked, and each handled tap flips it. On each flip the input type, the cursor position
 * and the lock and eye drawables change together. Taps outside the icon are passed back to the
 * field.
 */
package app.forgotpassword;

import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.util.HelperFunctionality;

import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PasswordVisibilityTouchListener implements View.OnTouchListener {
    /**
     * The activity whose binding and currentStep this listener reads and changes on every touch.
     */
    public final ChangePasswordActivity activity;

    public PasswordVisibilityTouchListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    // Toggles the old password between shown and hidden when the trailing icon is tapped.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ChangePasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only action 1 (ACTION_UP) counts, and only from the right drawable's left edge, which
        // lies the field's right padding and the drawable's width inside its right edge. Width 900
        // with 16 padding and a 48-wide icon gives a hit zone from 836. Event X and the width are
        // both measured from the field's own left edge. Index 2 must hold a drawable.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= activity.getBinding().thirdField.getWidth() - activity.getBinding().thirdField.getPaddingRight() - activity.getBinding().thirdField.getCompoundDrawables()[2].getBounds().width()) {
            // currentStep 1 means masked, so this branch reveals the text and sets the flag to 0;
            // any other value takes the else branch, which masks.
            if (activity.currentStep == 1) {
                activity.getBinding().thirdField.setInputType(InputType.TYPE_CLASS_TEXT);
                activity.currentStep = 0;
                EditText editText = activity.getBinding().thirdField;
                Editable text = activity.getBinding().thirdField.getText();
                // Changing the input type can move the cursor, so it is put back at the end; null
                // text gives position 0.
                editText.setSelection(text != null ? text.length() : 0);
                // The lock goes at index 0 and the open eye at index 2, the slot the hit test
                // measures on the next tap.
                activity.getBinding().thirdField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye), null);
                HDSLeftIconTextField oldPasswordField = activity.getBinding().thirdField;
                Intrinsics.checkNotNullExpressionValue(oldPasswordField, "binding.etOldPassword");
                HelperFunctionality.INSTANCE.applyEditTextDrawables(activity, oldPasswordField, R.drawable.ic_lock, R.drawable.ic_eye, false, -1, -1);
                activity.getBinding().thirdField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye), null);
                HDSLeftIconTextField oldPasswordField2 = activity.getBinding().thirdField;
                Intrinsics.checkNotNullExpressionValue(oldPasswordField2, "binding.etOldPassword");
                HelperFunctionality.INSTANCE.applyEditTextDrawables(activity, oldPasswordField2, R.drawable.ic_lock, R.drawable.ic_eye, false, -1, -1);
            } else {
                // Adding the password variation to the text class masks the characters again.
                activity.getBinding().thirdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                activity.currentStep = 1;
                EditText editText2 = activity.getBinding().thirdField;
                Editable text2 = activity.getBinding().thirdField.getText();
                editText2.setSelection(text2 != null ? text2.length() : 0);
                // The closed-eye icon replaces the open one, so the icon shows the masked state.
                activity.getBinding().thirdField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_close), null);
                HDSLeftIconTextField oldPasswordField3 = activity.getBinding().thirdField;
                Intrinsics.checkNotNullExpressionValue(oldPasswordField3, "binding.etOldPassword");
                HelperFunctionality.INSTANCE.applyEditTextDrawables(activity, oldPasswordField3, R.drawable.ic_lock, R.drawable.ic_eye_close, false, -1, -1);
                activity.getBinding().thirdField.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_lock), null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_close), null);
                HDSLeftIconTextField oldPasswordField4 = activity.getBinding().thirdField;
                Intrinsics.checkNotNullExpressionValue(oldPasswordField4, "binding.etOldPassword");
                HelperFunctionality.INSTANCE.applyEditTextDrawables(activity, oldPasswordField4, R.drawable.ic_lock, R.drawable.ic_eye_close, false, -1, -1);
            }
            // Returning true consumes this ACTION_UP, so the field does not also handle the icon
            // tap.
            return true;
        }
        // Returning false lets the field handle other touches as usual, such as focusing and
        // placing the cursor.
        return false;
    }
}
