/*
 * Checks one text input against a fixed maximum length on focus loss and restyles it, whatever the
 * field type. Kind 0 pairs a suffix field and an HDSLeftIconTextInputLayout with an
 * OnBoardingActivity; kind 1 pairs a plain EditText and an HDSCaptionTextView with a
 * PersonalInfoFragment. On a pass the input gets applyBackgroundStyle with style 1 and its error
 * is cleared. On a failure it gets style 2 and a message built from the field name, the formatted
 * digits and charRule.element. Unlike ProfileFieldFocusListener, no minimum is read from field
 * properties and no host flag is written.
 */
package app.onboarding3;

import app.onboarding.PersonalInfoFragment;
import android.content.Context;
import android.view.View;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class ProfileLengthFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 or 1 from the constructor; kind 1 is handled by the default branch.
     */
    public final int kind;
    public final Object inputView;
    /**
     * Upper bound in characters, compared with the trimmed length. With 0, only empty text passes,
     * and only on a field whose isRequired is not exactly "YES".
     */
    public final int maxLength;
    public final UserProfileFieldsItem fieldItem;
    public final Object host;
    /**
     * Cast to HDSLeftIconTextInputLayout for kind 0 and to HDSCaptionTextView for kind 1.
     */
    public final Object errorView;
    /**
     * Only formatted into the error message; the length check uses maxLength alone.
     */
    public final int digits;
    public final Ref.ObjectRef charRule;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                HDSSuffixTextField editText = (HDSSuffixTextField) this.inputView;
                int maxLength = this.maxLength;
                OnBoardingActivity host = (OnBoardingActivity) this.host;
                UserProfileFieldsItem field = this.fieldItem;
                int digits = this.digits;
                HDSLeftIconTextInputLayout errorView = (HDSLeftIconTextInputLayout) this.errorView;
                Ref.ObjectRef charOrNumberRule = this.charRule;
                int defaultCode = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editText, "$inputView");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(errorView, "$inputLayout");
                Intrinsics.checkNotNullParameter(charOrNumberRule, "$isCharOrNumber");
                if (!hasFocus) {
                    // String.valueOf turns a null Editable into the text "null", which trims to 4
                    // characters.
                    int length = StringsKt.trim(String.valueOf(editText.getText())).toString().length();
                    // The field passes when its StringsKt.trim length is at most maxLength, and the text
                    // is non-empty or isRequired does not equal "YES" under Intrinsics.areEqual. With maxLength
                    // 10 on a required field, 0 characters fail, 10 pass and 11 fail.
                    if (length <= maxLength && (length != 0 || !Intrinsics.areEqual(field.isRequired(), "YES"))) {
                        // Style argument 1 on the passing path and 2 on the failing path; both use
                        // the same R.dimen._500sdp dimension.
                        AppUtils.INSTANCE.applyBackgroundStyle( host, editText, 1, com.torritra.amcoe2023.R.dimen._500sdp);
                        errorView.setError(null);
                        return;
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.INSTANCE.applyBackgroundStyle( host, editText, 2, com.torritra.amcoe2023.R.dimen._500sdp);
                    // Message arguments are the field name, the formatted digits and the holder's
                    // current element, in that order.
                    errorView.setError(host.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, field.getFieldName(), AppUtils.INSTANCE.formatIntegerNumber( digits, null, null), charOrNumberRule.element));
                    return;
                }
                return;
            }

            // Kind 1: a plain EditText on the fragment, with the error shown on an
            // HDSCaptionTextView.
            default: {
                EditText inputView2 = (EditText) this.inputView;
                int maxLength2 = this.maxLength;
                PersonalInfoFragment host2 = (PersonalInfoFragment) this.host;
                UserProfileFieldsItem field2 = this.fieldItem;
                int digits2 = this.digits;
                HDSCaptionTextView errorView2 = (HDSCaptionTextView) this.errorView;
                Ref.ObjectRef charOrNumberRule2 = this.charRule;
                int noRequest = PersonalInfoFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(inputView2, "$inputView");
                Intrinsics.checkNotNullParameter(host2, "this$0");
                Intrinsics.checkNotNullParameter(errorView2, "$errorView");
                Intrinsics.checkNotNullParameter(charOrNumberRule2, "$isCharOrNumber");
                if (!hasFocus) {
                    // Calls toString on getText directly, where kind 0 uses String.valueOf.
                    int length2 = StringsKt.trim(inputView2.getText().toString()).toString().length();
                    if (length2 <= maxLength2 && (length2 != 0 || !Intrinsics.areEqual(field2.isRequired(), "YES"))) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        // requireActivity and requireContext below throw IllegalStateException
                        // when the fragment is not attached, so both paths need an attached
                        // fragment.
                        FragmentActivity requireActivity = host2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        AppUtils.INSTANCE.applyBackgroundStyle( requireActivity, inputView2, 1, com.torritra.amcoe2023.R.dimen._500sdp);
                        errorView2.setError(null);
                        return;
                    }
                    Context requireContext = host2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AppUtils.INSTANCE.applyBackgroundStyle( requireContext, inputView2, 2, com.torritra.amcoe2023.R.dimen._500sdp);
                    // The same three message arguments as kind 0, resolved through the fragment's
                    // getString.
                    errorView2.setError(host2.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, field2.getFieldName(), AppUtils.INSTANCE.formatIntegerNumber( digits2, null, null), charOrNumberRule2.element));
                    return;
                }
                return;
            }
        }
    }


    /**
     * Activity form: the suffix field, its HDSLeftIconTextInputLayout and OnBoardingActivity give
     * kind 0.
     */
    public ProfileLengthFocusListener(HDSSuffixTextField hDSSuffixTextField, int maxLength, UserProfileFieldsItem userProfileFieldsItem, OnBoardingActivity onBoardingActivity, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, int digits, Ref.ObjectRef charOrNumberRule) {
        this.kind = 0;
        this.inputView = hDSSuffixTextField;
        this.maxLength = maxLength;
        this.fieldItem = userProfileFieldsItem;
        this.host = onBoardingActivity;
        this.errorView = hDSLeftIconTextInputLayout;
        this.digits = digits;
        this.charRule = charOrNumberRule;
    }

    /**
     * Fragment form: a plain EditText, an HDSCaptionTextView and PersonalInfoFragment give kind 1.
     */
    public ProfileLengthFocusListener(EditText editText, int maxLength, UserProfileFieldsItem userProfileFieldsItem, PersonalInfoFragment personalInfoFragment, HDSCaptionTextView hDSCaptionTextView, int digits, Ref.ObjectRef charOrNumberRule) {
        this.kind = 1;
        this.inputView = editText;
        this.maxLength = maxLength;
        this.fieldItem = userProfileFieldsItem;
        this.host = personalInfoFragment;
        this.errorView = hDSCaptionTextView;
        this.digits = digits;
        this.charRule = charOrNumberRule;
    }
}
