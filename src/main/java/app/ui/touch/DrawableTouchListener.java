/*
 * A single OnTouchListener that serves three kinds of targets, fixed by which constructor built
 * it. It stores the target as an Object and casts it back in onTouch according to kind. Each
 * branch checks whether the touch lands in its hot area. Inside the area it performs its action
 * and returns true to consume the event; otherwise it returns false so the view handles the touch
 * normally.
 */
package app.ui.touch;

import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.util.HelperFunctionality;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

import app.fragments.NewChatFragment;
import app.context.ContextHelper;

/**
 * Handles taps on the start or end area of text fields: the prefix drawable,
 * the new-password visibility toggle and clearing the search text.
 */
public final class DrawableTouchListener implements View.OnTouchListener {
    /**
     * 0 for a prefix text field, 1 for the change-password screen and 2 for the new-chat fragment.
     * Only the constructors set it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Starts as consumed; each branch clears it when the touch misses its area.
        boolean handled = true;
        switch (this.kind) {
            // Every event in the area is consumed, but only the up event calls the prefix
            // listener.
            case 0: {
                // The area test compares getRawX, a screen coordinate, with the start drawable's
                // width plus the _36dp dimension. For example, a 48 px drawable and a dimension of
                // 108 px give a threshold of 156 px. Events go unconsumed when there is no start
                // drawable.
                HDSPrefixTextField field = (HDSPrefixTextField) this.target;
                // Tap inside the leading drawable area
                if (field.getCompoundDrawables()[0] != null && motionEvent.getRawX() <= field.getCompoundDrawables()[0]
                        .getBounds().width() + (int) field.getContext().getResources().getDimension(R.dimen._36dp)) {
                    HDSPrefixTextField.OnPrefixClickListener listener = field.onPrefixClickListener;
                    // With no listener, or on down and move events, the touch is still consumed
                    // but nothing is called.
                    if (listener != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        listener.onPrefixClick();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                // Requires an end drawable on secondField, since its bounds are read. For example,
                // width 600, right padding 24 and an eye 48 wide make taps at x ≥ 528 toggle the
                // mask.
                ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
                // The tap must hit the trailing (eye) drawable, inside the right padding.
                // Event X and the width are both measured from the field's own left edge.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX()
                        >= activity.getBinding().secondField.getWidth()
                        - activity.getBinding().secondField.getPaddingRight()
                        - activity.getBinding().secondField.getCompoundDrawables()[2].getBounds().width()) {
                    // State 1 means masked and 0 means shown, and each tap flips it.
                    if (activity.newPasswordMaskState == 1) {
                        // Show the password as plain text
                        activity.getBinding().secondField.setInputType(InputType.TYPE_CLASS_TEXT);
                        // 0 records that the text is now shown, so the next tap masks it again.
                        activity.newPasswordMaskState = 0;
                        EditText passwordField = activity.getBinding().secondField;
                        Editable text = activity.getBinding().secondField.getText();
                        // Moves the cursor to the end of the text after the input type changes, or
                        // to 0 when there is no text.
                        passwordField.setSelection(text != null ? text.length() : 0);
                        EditText drawableField = activity.getBinding().secondField;
                        // The lock and open-eye icons are set directly here and then again through
                        // HelperFunctionality.
                        drawableField.setCompoundDrawablesWithIntrinsicBounds(
                                ContextHelper.getDrawableCompat(activity, R.drawable.ic_lock), null,
                                ContextHelper.getDrawableCompat(activity, R.drawable.ic_eye_open), null);
                        HelperFunctionality helper = HelperFunctionality.INSTANCE;
                        HDSLeftIconTextField edtNewPassword = activity.getBinding().secondField;
                        helper.applyEditTextDrawables(activity, edtNewPassword, R.drawable.ic_lock,
                                R.drawable.ic_eye_open, false, -1, -1);
                    } else {
                        // Mask the password again
                        activity.getBinding().secondField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // 1 records that the text is masked, so the next tap shows it.
                        activity.newPasswordMaskState = 1;
                        EditText passwordField = activity.getBinding().secondField;
                        Editable text = activity.getBinding().secondField.getText();
                        // Puts the cursor back at the end of the text after masking.
                        passwordField.setSelection(text != null ? text.length() : 0);
                        EditText drawableField = activity.getBinding().secondField;
                        // Swaps the end icon to the closed eye while keeping the lock icon at the
                        // start.
                        drawableField.setCompoundDrawablesWithIntrinsicBounds(
                                ContextHelper.getDrawableCompat(activity, R.drawable.ic_lock), null,
                                ContextHelper.getDrawableCompat(activity, R.drawable.ic_eye_close), null);
                        HelperFunctionality helper = HelperFunctionality.INSTANCE;
                        HDSLeftIconTextField edtNewPassword = activity.getBinding().secondField;
                        helper.applyEditTextDrawables(activity, edtNewPassword, R.drawable.ic_lock,
                                R.drawable.ic_eye_close, false, -1, -1);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // getRawX is compared with searchView.getRight() minus 100. For example, a right
                // edge of 1000 means lifting a finger at raw x ≥ 900 clears the text.
                NewChatFragment fragment = (NewChatFragment) this.target;
                // A tap near the right edge clears the search text
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && motionEvent.getRawX() >= fragment.getBinding().noDataLayout.searchView.getRight() - 100) {
                    EditText searchViewEditText = fragment.getBinding().noDataLayout.searchView.getSearchViewEditText();
                    // If the search view has no edit text, the tap is still consumed and nothing
                    // is cleared.
                    if (searchViewEditText != null) {
                        searchViewEditText.setText("");
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * Builds a kind 0 listener bound to the given prefix field.
     */
    public DrawableTouchListener(HDSPrefixTextField hDSPrefixTextField) {
        this.kind = 0;
        this.target = hDSPrefixTextField;
    }

    /**
     * Builds a kind 1 listener that toggles the activity's new-password mask.
     */
    public DrawableTouchListener(ChangePasswordActivity changePasswordActivity) {
        this.kind = 1;
        this.target = changePasswordActivity;
    }

    /**
     * Builds a kind 2 listener that clears the fragment's search text.
     */
    public DrawableTouchListener(NewChatFragment newChatFragment) {
        this.kind = 2;
        this.target = newChatFragment;
    }
}
