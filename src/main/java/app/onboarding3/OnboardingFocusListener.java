/*
 * Validates a single form field when it loses focus and shows or hides an error for it. Each
 * constructor fixes kind (0 to 3) and fills the four untyped slots item, input, target and extra
 * with objects whose types depend on that kind; onFocusChange casts them back in the matching
 * branch. Kinds 0 and 2 check a GroupOption input held in a Ref.ObjectRef for emptiness and, for
 * field type 9, an email pattern; kind 1 checks a PersonalInfoFragment's bio field for length and
 * email format; kind 3 checks a suffix text field's length. Gaining focus triggers no validation
 * in any branch.
 */
package app.onboarding3;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.SocialLinksFragment;

import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class OnboardingFocusListener
        implements View.OnFocusChangeListener {
    // Selects which of the focus handlers in onFocusChange this instance runs.
    public final int kind;
    /**
     * GroupOption for kinds 0 and 2, UserProfileFieldsItem for kinds 1 and 3; it supplies the
     * required flag, field type, name and length limits.
     */
    public final Object item;
    /**
     * Ref.ObjectRef for kinds 0 to 2, whose element is read as an HDSLeftIconTextInputLayout in
     * kinds 0 and 2 and used as a format argument in kind 1; HDSSuffixTextField for kind 3.
     */
    public final Object input;
    /**
     * HDSCaptionTextView receiving the message for kinds 0, 2 and 3; the PersonalInfoFragment for
     * kind 1.
     */
    public final Object target;
    /**
     * Owner used for getString: OnBoardingActivity for kind 0, PersonalInfoFragment for kind 2,
     * SocialLinksFragment for kind 3; for kind 1 it is the field name string put into the hidden
     * error text.
     */
    public final Object extra;

    /**
     * Kind 0. The ref's element is read at focus loss, not here, so it may be set after
     * construction.
     */
    public OnboardingFocusListener(GroupOption it, Ref.ObjectRef input, HDSCaptionTextView hDSCaptionTextView, OnBoardingActivity onBoardingActivity) {
        this.kind = 0;

        this.item = it;
        this.input = input;
        this.target = hDSCaptionTextView;
        this.extra = onBoardingActivity;
    }


    /**
     * Unlike the other constructors, target holds the fragment and input holds the Ref.ObjectRef. Case 1
     * casts them in that order.
     */
    public OnboardingFocusListener(UserProfileFieldsItem userProfileFieldsItem, PersonalInfoFragment personalInfoFragment, Ref.ObjectRef isCharOrNumber, String extra) {
        this.kind = 1;
        this.item = userProfileFieldsItem;
        this.target = personalInfoFragment;
        this.input = isCharOrNumber;
        this.extra = extra;
    }

    /**
     * Kind 2: the same checks as kind 0, with strings taken from the PersonalInfoFragment.
     */
    public OnboardingFocusListener(GroupOption groupOption, Ref.ObjectRef input, HDSCaptionTextView hDSCaptionTextView, PersonalInfoFragment personalInfoFragment) {
        this.kind = 2;
        this.item = groupOption;
        this.input = input;
        this.target = hDSCaptionTextView;
        this.extra = personalInfoFragment;
    }

    /**
     * Kind 3: a length check on the suffix text field, with messages from the SocialLinksFragment.
     */
    public OnboardingFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSSuffixTextField hDSSuffixTextField, HDSCaptionTextView hDSCaptionTextView, SocialLinksFragment socialLinksFragment) {
        this.kind = 3;
        this.item = userProfileFieldsItem;
        this.input = hDSSuffixTextField;
        this.target = hDSCaptionTextView;
        this.extra = socialLinksFragment;
    }


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {


        // Kinds run 0 to 3 as set by the constructors; there is no case 3, so kind 3 runs the
        // default branch.
        switch (this.kind) {


            default: {
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) item;
                HDSSuffixTextField hDSSuffixTextField = (HDSSuffixTextField) input;
                HDSCaptionTextView hDSCaptionTextView = (HDSCaptionTextView) target;
                SocialLinksFragment fragment = (SocialLinksFragment) extra;
                int i10 = SocialLinksFragment.NONE;
                // These checks throw on a null slot before hasFocus is looked at, so they also run
                // when focus is gained.
                Intrinsics.checkNotNullParameter(hDSSuffixTextField, "$inputView");
                Intrinsics.checkNotNullParameter(hDSCaptionTextView, "$errorView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");


                if (!hasFocus) {
                    Length length = userProfileFieldsItem.getProperties().getLength();
                    // The defaults 3 and 10 apply when the field has no Length, the bound is null,
                    // or StringsKt.toIntOrNull returns null for it. Each bound falls back on its own.
                    int minVal = 3;
                    String minText;
                    Integer parsedMin;
                    if (length != null && (minText = length.getMin()) != null && (parsedMin = StringsKt.toIntOrNull(minText)) != null) {
                        minVal = parsedMin;
                    }

                    Length length2 = userProfileFieldsItem.getProperties().getLength();

                    int maxVal = 10;
                    String maxText;
                    Integer parsedMax;

                    if (length2 != null && (maxText = length2.getMax()) != null && (parsedMax = StringsKt.toIntOrNull(maxText)) != null) {
                        maxVal = parsedMax;
                    }

                    // The text is trimmed before measuring, so "  abc  " counts as 3 characters.
                    int lengthOfText = StringsKt.trim(String.valueOf(hDSSuffixTextField.getText())).toString().length();

                    // Valid means no more than maxVal trimmed characters and, when isRequired is
                    // exactly "YES", not empty. With the defaults, 11 characters sets the error,
                    // an empty required field sets it, and an empty optional field clears it.
                    if (lengthOfText <= maxVal && (lengthOfText != 0 || !Intrinsics.areEqual(userProfileFieldsItem.isRequired(), "YES"))) {
                        // Passing null clears any error shown after an earlier focus loss.
                        hDSCaptionTextView.setError(null);
                    } else {
                        // The message takes both bounds, for example "3" and "10" with the
                        // defaults, each formatted through AppUtils.formatIntegerNumber.
                        hDSCaptionTextView.setError(fragment.getString(R.string.CHAR_VALIDATION, new Object[]{AppUtils.INSTANCE.formatIntegerNumber( minVal, null, null), AppUtils.INSTANCE.formatIntegerNumber( maxVal, null, null)}));
                    }
                }
                break;
            }
            case 2: {

                GroupOption groupOption = (GroupOption) item;
                Ref.ObjectRef inputRef = (Ref.ObjectRef) input;
                HDSCaptionTextView hDSCaptionTextView2 = (HDSCaptionTextView) target;
                PersonalInfoFragment fragment = (PersonalInfoFragment) extra;

                int i11 = PersonalInfoFragment.NO_REQUEST;

                Intrinsics.checkNotNullParameter(groupOption, "$it");
                Intrinsics.checkNotNullParameter(inputRef, "$input");
                Intrinsics.checkNotNullParameter(hDSCaptionTextView2, "$errorView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");




                if (!hasFocus) {
                    // Only the exact string "YES" marks a field as required; "yes" or null skip
                    // this block.
                    if (Intrinsics.areEqual(groupOption.isRequired(), "YES")) {
                        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = (HDSLeftIconTextInputLayout) inputRef.element;
                        EditText editText;
                        Editable text;
                        if (String.valueOf((hDSLeftIconTextInputLayout == null || (editText = hDSLeftIconTextInputLayout.getEditText()) == null || (text = editText.getText()) == null) ? null : text.toString()).length() == 0) {
                            hDSCaptionTextView2.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                            hDSCaptionTextView2.setVisibility(View.VISIBLE);
                            // Returning here leaves the empty-field message visible and skips the
                            // email check.
                            return;
                        } else {
                            // A filled required field hides any earlier message before the email
                            // check may show a new one.
                            hDSCaptionTextView2.setVisibility(View.GONE);
                        }
                    }
                    Integer fieldType = groupOption.getFieldType();
                    // The Integer field type is compared through its string form, so 9 matches and
                    // a null type skips the email check.
                    if (Intrinsics.areEqual(fieldType == null ? null : fieldType.toString(), "9")) {
                        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout2 = (HDSLeftIconTextInputLayout) inputRef.element;
                        EditText editText3;
                        Editable text3;
                        // The pattern is tried only on non-empty text; empty text falls through to
                        // hiding the caption.
                        if (hDSLeftIconTextInputLayout2 != null && (editText3 = hDSLeftIconTextInputLayout2.getEditText()) != null && (text3 = editText3.getText()) != null && text3.toString().length() > 0) {
                            Pattern compile = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

                            EditText editText4 = ((HDSLeftIconTextInputLayout) inputRef.element).getEditText();
                            // The text is not trimmed, so a leading space makes the match fail.
                            String enteredEmail = String.valueOf(editText4 == null ? null : editText4.getText());

                            if (TextUtils.isEmpty(enteredEmail) || !compile.matcher(enteredEmail).matches()) {
                                hDSCaptionTextView2.setText(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                hDSCaptionTextView2.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        // Reached when the email is empty or matches: the caption gets the
                        // empty-field text but ends up hidden.
                        hDSCaptionTextView2.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption.getFieldName()));
                        hDSCaptionTextView2.setVisibility(View.GONE);
                    }
                }


                break;
            }
            case 1: {
                UserProfileFieldsItem userProfileFieldsItem2 = (UserProfileFieldsItem) item;
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Ref.ObjectRef isCharOrNumber = (Ref.ObjectRef) input;
                String fieldNameLang = (String) extra;

                int i12 = PersonalInfoFragment.NO_REQUEST;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
                Intrinsics.checkNotNullParameter(fieldNameLang, "$fieldNameLang");


                if (!hasFocus) {
                    Length length2 = userProfileFieldsItem2.getProperties().getLength();
                    // Bounds resolve the same way as in kind 3.
                    int minSizeOfInput = 3;
                    String string;
                    Integer parsedMin;
                    if (length2 != null && (string = length2.getMin()) != null && (parsedMin = StringsKt.toIntOrNull(string)) != null) {
                        minSizeOfInput = parsedMin;
                    }
                    Length length3 = userProfileFieldsItem2.getProperties().getLength();
                    int maxSizeOfInput = 10;
                    String string2;
                    Integer parsedMax;
                    if (length3 != null && (string2 = length3.getMax()) != null && (parsedMax = StringsKt.toIntOrNull(string2)) != null) {
                        maxSizeOfInput = parsedMax;
                    }
                    // Same rule as kind 3, applied to the trimmed bio text from the fragment's
                    // binding: with a max of 10, 11 characters or an empty required field is
                    // invalid.
                    boolean lengthValid = StringsKt.trim(String.valueOf(fragment.getBinding().bioEditText.getText())).toString().length() <= maxSizeOfInput && (StringsKt.trim(String.valueOf(fragment.getBinding().bioEditText.getText())).toString().length() != 0 || !Intrinsics.areEqual(userProfileFieldsItem2.isRequired(), "YES"));
                    if (lengthValid) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        CustomThemeEditText customThemeEditText = fragment.getBinding().bioEditText;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText, "binding.edtPhone");
                        // Valid input passes style value 1 to applyBackgroundStyle and invalid
                        // input passes 2, both with the _500sdp dimension.
                        AppUtils.INSTANCE.applyBackgroundStyle( requireContext, customThemeEditText, 1, com.torritra.amcoe2023.R.dimen._500sdp);


                        // The hidden error text is reset to the empty-field wording with
                        // fieldNameLang.
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                        fragment.getBinding().errorText.setVisibility(View.GONE);
                    } else {
                        Context requireContext2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");

                        CustomThemeEditText customThemeEditText2 = fragment.getBinding().bioEditText;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText2, "binding.edtPhone");
                        AppUtils.INSTANCE.applyBackgroundStyle( requireContext2, customThemeEditText2, 2, com.torritra.amcoe2023.R.dimen._500sdp);

                        // The message takes the field name, minSizeOfInput and isCharOrNumber.element,
                        // in that order.
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{userProfileFieldsItem2.getFieldName(), AppUtils.INSTANCE.formatIntegerNumber( minSizeOfInput, null, null), isCharOrNumber.element}));
                        fragment.getBinding().errorText.setVisibility(View.VISIBLE);
                    }


                    // Runs after the length check, so for field type "9" an email mismatch
                    // replaces the length message. The comparison is case-sensitive, and a null
                    // type id does not match.
                    if (StringsKt.equals(userProfileFieldsItem2.getFieldTypeId(), "9", false)) {

                        // An empty field skips the pattern, leaving whatever the length check set.
                        if (fragment.getBinding().bioEditText.getText() != null && fragment.getBinding().bioEditText.getText().length() > 0) {
                            Pattern compile2 = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

                            // Unlike kinds 0 and 2, a match does not hide the message here, so a
                            // length error stays visible.
                            if (!compile2.matcher(String.valueOf(fragment.getBinding().bioEditText.getText())).matches()
                                || TextUtils.isEmpty(String.valueOf(fragment.getBinding().bioEditText.getText()))) {
                                fragment.getBinding().errorText.setText(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                fragment.getBinding().errorText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (lengthValid) {
                        fragment.getBinding().errorText.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));

                        fragment.getBinding().errorText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 0: {


                GroupOption groupOption2 = (GroupOption) item;
                Ref.ObjectRef inputRef = (Ref.ObjectRef) input;
                // Held as a TextView, so only TextView methods are called on the caption.
                TextView textView = (HDSCaptionTextView) target;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) extra;

                int i = OnBoardingActivity.REQUEST_NONE;

                Intrinsics.checkNotNullParameter(groupOption2, "$it");
                Intrinsics.checkNotNullParameter(inputRef, "$input");
                Intrinsics.checkNotNullParameter(textView, "$errorView");
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");

                if (!hasFocus) {
                    // Same flow as kind 2, with strings from the OnBoardingActivity.
                    if (Intrinsics.areEqual(groupOption2.isRequired(), "YES")) {
                        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout4 = (HDSLeftIconTextInputLayout) inputRef.element;
                        EditText editText5;
                        Editable text5;
                        if (String.valueOf((hDSLeftIconTextInputLayout4 == null || (editText5 = hDSLeftIconTextInputLayout4.getEditText()) == null || (text5 = editText5.getText()) == null) ? null : text5.toString()).length() == 0) {
                            textView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption2.getFieldName()));
                            textView.setVisibility(View.VISIBLE);
                            return;

                        } else {
                            textView.setVisibility(View.GONE);
                        }
                    }

                    Integer fieldType2 = groupOption2.getFieldType();
                    if (Intrinsics.areEqual(fieldType2 == null ? null : fieldType2.toString(), "9")) {
                        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout5 = (HDSLeftIconTextInputLayout) inputRef.element;
                        EditText editText6;
                        Editable text6;
                        if (hDSLeftIconTextInputLayout5 != null && (editText6 = hDSLeftIconTextInputLayout5.getEditText()) != null && (text6 = editText6.getText()) != null && text6.toString().length() > 0) {

                            // Same pattern as kind 2, compiled anew on each focus loss.
                            Pattern compile3 = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                            EditText editText7 = ((HDSLeftIconTextInputLayout) inputRef.element).getEditText();
                            String enteredEmail = String.valueOf(editText7 == null ? null : editText7.getText());


                            if (TextUtils.isEmpty(enteredEmail) || !compile3.matcher(enteredEmail).matches()) {
                                textView.setText(onBoardingActivity.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));

                                textView.setVisibility(View.VISIBLE);
                                return;
                            }
                        }

                        textView.setText(onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupOption2.getFieldName()));

                        textView.setVisibility(View.GONE);
                    }
                }

                break;
            }

        }


    }
}
