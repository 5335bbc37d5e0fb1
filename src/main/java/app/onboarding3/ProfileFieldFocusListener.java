/*
 * Validates one profile text input when it loses focus, for field types "1" and "2", and shows the
 * result on the surrounding HDSLeftIconTextInputLayout. Each constructor fixes a kind from 0 to 3
 * that pairs a text area or suffix field with an OnBoardingActivity or PersonalInfoFragment host,
 * and onFocusChange switches on that kind. Every branch trims the text and checks it against the
 * min and max in the field's Length properties. It then either clears the error or sets a message
 * built from the field name, a minimum and charRule.element. The outcome is also written to a flag
 * on the host (hasValidationError on the activity, skipValidation on the fragment), and each focus
 * loss overwrites that flag.
 */
package app.onboarding3;

import app.onboarding.PersonalInfoFragment;
import android.text.Editable;

import android.view.View;

import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.models.onboarding.Length;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange. 0 is the activity with a text area, 1 the activity with
     * a suffix field, 2 the fragment with a suffix field and 3 the fragment with a text area. The
     * default branch handles 3.
     */
    public final int kind;
    public final UserProfileFieldsItem fieldItem;
    /**
     * Held as Object and cast in each branch to HDSTextAreaTextField or HDSSuffixTextField by
     * kind, so the pairing each constructor sets must match the cast in its branch.
     */
    public final Object inputView;
    public final HDSLeftIconTextInputLayout inputLayout;
    /**
     * Cast to OnBoardingActivity for kinds 0 and 1 and to PersonalInfoFragment otherwise. It
     * supplies getString and receives the pass or fail flag.
     */
    public final Object host;
    /**
     * A Kotlin Ref.ObjectRef holder whose element is read only when an error message is built, so
     * the message shows whatever the holder contains at focus loss, as the third format argument.
     */
    public final Ref.ObjectRef charRule;

    /**
     * Runs only on focus loss (hasFocus false) and only when getFieldTypeId matches "1" or "2" through
     * StringsKt.equals. Otherwise nothing changes, including any error already shown.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                UserProfileFieldsItem userProfileFieldsItem = this.fieldItem;
                // The casts depend on the kind set by the constructor; a text area constructor
                // always sets kind 0 or 3, so these casts match.
                HDSTextAreaTextField hDSTextAreaTextField = (HDSTextAreaTextField) this.inputView;
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = this.inputLayout;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.host;
                Ref.ObjectRef charOrNumberRule = this.charRule;
                int defaultCode = OnBoardingActivity.DEFAULT_CODE;
                // Each check throws if its value is null, before any error text or host flag is
                // changed.
                Intrinsics.checkNotNullParameter(hDSTextAreaTextField, "$inputView");
                Intrinsics.checkNotNullParameter(hDSLeftIconTextInputLayout, "$inputLayout");
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(charOrNumberRule, "$isCharOrNumber");
                // StringsKt.equals with ignoreCase false needs an exact type id. The required test
                // just below passes true, so "yes" or "Yes" also marks the field required.
                if ((StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "1", false) || StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "2", false)) && !hasFocus) {
                    // When isRequired does not match "YES" and the StringsKt.trim form of the text is
                    // empty, the field passes with no length check. An optional blank field
                    // therefore never shows an error.
                    if (!StringsKt.equals(userProfileFieldsItem.isRequired(), "YES", true) && StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length() <= 0) {
                        hDSLeftIconTextInputLayout.setError("");
                        // hasValidationError is one field on the activity, so every listener built
                        // with that activity writes the same flag, and a pass here sets it false
                        // whatever other fields hold.
                        onBoardingActivity.hasValidationError = false;
                        return;
                    }

                    // All lengths below are taken from the StringsKt.trim form of the text, not from the
                    // raw Editable.
                    int length = StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length();
                    Length length2 = userProfileFieldsItem.getProperties().getLength();
                    String maxText;
                    // Integer.parseInt throws NumberFormatException for a max that is not a plain
                    // integer. A missing Length or max gives Integer.MAX_VALUE, so no upper limit
                    // applies, and a missing min gives 0.
                    Integer maxLength = length2 != null && (maxText = length2.getMax()) != null ? Integer.valueOf(Integer.parseInt(maxText)) : Integer.valueOf(Integer.MAX_VALUE);
                    Intrinsics.checkNotNull(maxLength);
                    // Example: with min "3" and max "10", "  abcd " trims to 4 and passes both
                    // checks. "ab" gives 2, passes the max check but fails 2 >= 3 and falls
                    // through to the error. Eleven characters skip the min check and go straight
                    // to the error.
                    if (length <= maxLength.intValue()) {
                        int length3 = StringsKt.trim(String.valueOf(hDSTextAreaTextField.getText())).toString().length();
                        Length length4 = userProfileFieldsItem.getProperties().getLength();
                        String minText;
                        // Reached only when the text is within max, so a min that is not a plain
                        // integer throws from Integer.parseInt only for text that is not too long.
                        Integer minLength = length4 != null && (minText = length4.getMin()) != null ? Integer.valueOf(Integer.parseInt(minText)) : Integer.valueOf(0);
                        Intrinsics.checkNotNull(minLength);
                        if (length3 >= minLength.intValue()) {
                            hDSLeftIconTextInputLayout.setError("");
                            onBoardingActivity.hasValidationError = false;
                            return;
                        }
                    }

                    Length length5 = userProfileFieldsItem.getProperties().getLength();
                    // Reads min again as raw text for the message. When the text already failed
                    // the max check, min was never parsed above, so a non-numeric min such as
                    // "abc" reaches this point and falls back to 3 through StringsKt.toIntOrNull
                    // instead of throwing.
                    String min = length5 == null ? null : length5.getMin();
                    Length length6 = userProfileFieldsItem.getProperties().getLength();
                    if (length6 != null) {
                        length6.getMax();
                    }
                    // The field name is the first argument of the message.
                    String fieldName = userProfileFieldsItem.getFieldName();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Integer minValue;
                    // Falls back to 3 when no numeric minimum is configured
                    int minCount = min != null && (minValue = StringsKt.toIntOrNull(min)) != null ? minValue.intValue() : 3;
                    // The message arguments are the field name, this formatted minimum and
                    // charOrNumberRule.element, in that order.
                    String formatCount = AppUtils.INSTANCE.formatIntegerNumber( minCount, null, null);

                    // One message covers both too-short and too-long text, and it always carries
                    // the minimum, not the max. With min "2", max "5" and 8 trimmed characters,
                    // the message still shows the formatted 2.
                    hDSLeftIconTextInputLayout.setError(onBoardingActivity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{fieldName, formatCount, charOrNumberRule.element}));
                    // Set after the message so that the flag on the activity records this failure
                    // until the next focus loss of a listener bound to it.
                    onBoardingActivity.hasValidationError = true;
                    if (StringsKt.equals(userProfileFieldsItem.getFieldTypeId(), "9", false)) {
                        Editable text = hDSTextAreaTextField.getText();
                        if (((text == null || text.length() <= 0) ? 0 : 1) != 0 && !appUtils.isValidEmail(String.valueOf(hDSTextAreaTextField.getText()))) {
                            hDSLeftIconTextInputLayout.setError(onBoardingActivity.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            onBoardingActivity.hasValidationError = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }

            // Same steps as kind 0, for a suffix field on the activity. Only the view whose
            // getText is read differs.
            case 1: {
                UserProfileFieldsItem userProfileFieldsItem2 = this.fieldItem;
                HDSSuffixTextField hDSSuffixTextField = (HDSSuffixTextField) this.inputView;
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout2 = this.inputLayout;
                OnBoardingActivity onBoardingActivity2 = (OnBoardingActivity) this.host;
                Ref.ObjectRef charOrNumberRule2 = this.charRule;
                int defaultCode2 = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(hDSSuffixTextField, "$inputView");
                Intrinsics.checkNotNullParameter(hDSLeftIconTextInputLayout2, "$inputLayout");
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(charOrNumberRule2, "$isCharOrNumber");
                if ((StringsKt.equals(userProfileFieldsItem2.getFieldTypeId(), "1", false) || StringsKt.equals(userProfileFieldsItem2.getFieldTypeId(), "2", false)) && !hasFocus) {
                    // As in kind 0, isRequired is compared ignoring case and the text is measured
                    // after StringsKt.trim.
                    if (!StringsKt.equals(userProfileFieldsItem2.isRequired(), "YES", true) && StringsKt.trim(String.valueOf(hDSSuffixTextField.getText())).toString().length() <= 0) {
                        hDSLeftIconTextInputLayout2.setError("");
                        onBoardingActivity2.hasValidationError = false;
                        return;
                    }

                    int length7 = StringsKt.trim(String.valueOf(hDSSuffixTextField.getText())).toString().length();
                    Length length8 = userProfileFieldsItem2.getProperties().getLength();
                    String maxText2;
                    // As in kind 0, a missing max means no upper limit and a missing min means 0.
                    Integer maxLength2 = length8 != null && (maxText2 = length8.getMax()) != null ? Integer.valueOf(Integer.parseInt(maxText2)) : Integer.valueOf(Integer.MAX_VALUE);
                    Intrinsics.checkNotNull(maxLength2);
                    // Example: with max "10", 10 trimmed characters go on to the min check, while
                    // 11 go straight to the error without min being read.
                    if (length7 <= maxLength2.intValue()) {
                        int length9 = StringsKt.trim(String.valueOf(hDSSuffixTextField.getText())).toString().length();
                        Length length10 = userProfileFieldsItem2.getProperties().getLength();
                        String minText2;
                        Integer minLength2 = length10 != null && (minText2 = length10.getMin()) != null ? Integer.valueOf(Integer.parseInt(minText2)) : Integer.valueOf(0);
                        Intrinsics.checkNotNull(minLength2);
                        if (length9 >= minLength2.intValue()) {
                            hDSLeftIconTextInputLayout2.setError("");
                            onBoardingActivity2.hasValidationError = false;
                            return;
                        }
                    }

                    Length length11 = userProfileFieldsItem2.getProperties().getLength();
                    String min2 = length11 == null ? null : length11.getMin();
                    Length length12 = userProfileFieldsItem2.getProperties().getLength();
                    if (length12 != null) {
                        length12.getMax();
                    }
                    String fieldName2 = userProfileFieldsItem2.getFieldName();
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    Integer minValue2;
                    // As in kind 0, the message shows 3 when min is absent or not a number.
                    int minCount2 = min2 != null && (minValue2 = StringsKt.toIntOrNull(min2)) != null ? minValue2.intValue() : 3;
                    String formatCount2 = AppUtils.INSTANCE.formatIntegerNumber( minCount2, null, null);

                    hDSLeftIconTextInputLayout2.setError(onBoardingActivity2.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{fieldName2, formatCount2, charOrNumberRule2.element}));
                    // Marks the activity as failing. The next pass from any listener bound to this
                    // activity resets it.
                    onBoardingActivity2.hasValidationError = true;
                    if (StringsKt.equals(userProfileFieldsItem2.getFieldTypeId(), "9", false)) {
                        Editable text2 = hDSSuffixTextField.getText();
                        if (((text2 == null || text2.length() <= 0) ? 0 : 1) != 0 && !appUtils2.isValidEmail(String.valueOf(hDSSuffixTextField.getText()))) {
                            hDSLeftIconTextInputLayout2.setError(onBoardingActivity2.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            onBoardingActivity2.hasValidationError = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }

            // Same checks as kind 1, but for a fragment host. The outcome goes to skipValidation
            // (true on failure, false on pass) instead of hasValidationError.
            case 2: {
                UserProfileFieldsItem userProfileFieldsItem3 = this.fieldItem;
                HDSSuffixTextField hDSSuffixTextField2 = (HDSSuffixTextField) this.inputView;
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout3 = this.inputLayout;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.host;
                Ref.ObjectRef charOrNumberRule3 = this.charRule;
                int noRequest = PersonalInfoFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(hDSSuffixTextField2, "$inputView");
                Intrinsics.checkNotNullParameter(hDSLeftIconTextInputLayout3, "$inputLayout");
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(charOrNumberRule3, "$isCharOrNumber");
                if ((StringsKt.equals(userProfileFieldsItem3.getFieldTypeId(), "1", false) || StringsKt.equals(userProfileFieldsItem3.getFieldTypeId(), "2", false)) && !hasFocus) {
                    if (!StringsKt.equals(userProfileFieldsItem3.isRequired(), "YES", true) && StringsKt.trim(String.valueOf(hDSSuffixTextField2.getText())).toString().length() <= 0) {
                        hDSLeftIconTextInputLayout3.setError("");
                        // Clears skipValidation for an optional field left blank, as kind 0 does
                        // with hasValidationError.
                        personalInfoFragment.skipValidation = false;
                        return;
                    }

                    int length13 = StringsKt.trim(String.valueOf(hDSSuffixTextField2.getText())).toString().length();
                    Length length14 = userProfileFieldsItem3.getProperties().getLength();
                    String maxText3;
                    // A missing Length or max becomes Integer.MAX_VALUE here, so no upper limit
                    // applies. A non-numeric max still throws from Integer.parseInt.
                    int maxLength3 = length14 != null && (maxText3 = length14.getMax()) != null ? Integer.parseInt(maxText3) : Integer.MAX_VALUE;
                    if (length13 <= maxLength3) {
                        int length15 = StringsKt.trim(String.valueOf(hDSSuffixTextField2.getText())).toString().length();
                        Length length16 = userProfileFieldsItem3.getProperties().getLength();
                        String minText3;
                        // Primitive ints here, so the value is not boxed. A non-numeric min still
                        // throws from Integer.parseInt when this line is reached.
                        int minLength3 = length16 != null && (minText3 = length16.getMin()) != null ? Integer.parseInt(minText3) : 0;
                        if (length15 >= minLength3) {
                            hDSLeftIconTextInputLayout3.setError("");
                            personalInfoFragment.skipValidation = false;
                            return;
                        }
                    }

                    Length length17 = userProfileFieldsItem3.getProperties().getLength();
                    String min3;
                    Integer minValue3;
                    // The min is read again through StringsKt.toIntOrNull for the message, with 3 used when no min
                    // is set or StringsKt.toIntOrNull yields null. The check above uses Integer.parseInt instead,
                    // so the two can disagree on the same text.
                    int minCount3 = length17 != null && (min3 = length17.getMin()) != null && (minValue3 = StringsKt.toIntOrNull(min3)) != null ? minValue3.intValue() : 3;
                    Length length18 = userProfileFieldsItem3.getProperties().getLength();
                    if (length18 != null) {
                        String max3 = length18.getMax();
                        if (max3 != null) {
                            Integer maxValue3 = StringsKt.toIntOrNull(max3);
                            if (maxValue3 != null) {
                                maxValue3.intValue();
                            }
                        }
                    }
                    String fieldName3 = userProfileFieldsItem3.getFieldName();
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    String formatCount3 = AppUtils.INSTANCE.formatIntegerNumber( minCount3, null, null);

                    // Fragment.getString resolves the text through the fragment's context, so the
                    // fragment must be attached when focus is lost.
                    hDSLeftIconTextInputLayout3.setError(personalInfoFragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{fieldName3, formatCount3, charOrNumberRule3.element}));
                    // A failure sets skipValidation true on the fragment; a later pass from any
                    // listener bound to the same fragment sets it back to false.
                    personalInfoFragment.skipValidation = true;
                    if (StringsKt.equals(userProfileFieldsItem3.getFieldTypeId(), "9", false)) {
                        Editable text3 = hDSSuffixTextField2.getText();
                        if (((text3 == null || text3.length() <= 0) ? 0 : 1) != 0 && !appUtils3.isValidEmail(String.valueOf(hDSSuffixTextField2.getText()))) {
                            hDSLeftIconTextInputLayout3.setError(personalInfoFragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            personalInfoFragment.skipValidation = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }

            // Handles kind 3, the only other value the constructors set: a text area on the
            // fragment.
            default: {
                UserProfileFieldsItem userProfileFieldsItem4 = this.fieldItem;
                HDSTextAreaTextField hDSTextAreaTextField2 = (HDSTextAreaTextField) this.inputView;
                HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout4 = this.inputLayout;
                PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) this.host;
                Ref.ObjectRef charOrNumberRule4 = this.charRule;
                int noRequest2 = PersonalInfoFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(hDSTextAreaTextField2, "$inputView");
                Intrinsics.checkNotNullParameter(hDSLeftIconTextInputLayout4, "$inputLayout");
                Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                Intrinsics.checkNotNullParameter(charOrNumberRule4, "$isCharOrNumber");
                if ((StringsKt.equals(userProfileFieldsItem4.getFieldTypeId(), "1", false) || StringsKt.equals(userProfileFieldsItem4.getFieldTypeId(), "2", false)) && !hasFocus) {
                    if (!StringsKt.equals(userProfileFieldsItem4.isRequired(), "YES", true) && StringsKt.trim(String.valueOf(hDSTextAreaTextField2.getText())).toString().length() <= 0) {
                        hDSLeftIconTextInputLayout4.setError("");
                        personalInfoFragment2.skipValidation = false;
                        return;
                    }

                    // The length is the StringsKt.trim form of the text, as in the other kinds.
                    int length19 = StringsKt.trim(String.valueOf(hDSTextAreaTextField2.getText())).toString().length();
                    Length length20 = userProfileFieldsItem4.getProperties().getLength();
                    String maxText4;
                    Integer maxNumber4;
                    // Here no configured max means a limit of 0, and no configured min
                    // means a minimum of 0.
                    // A max that is no number sets no limit.
                    int maxLength4 = length20 != null && (maxText4 = length20.getMax()) != null ? ((maxNumber4 = StringsKt.toIntOrNull(maxText4)) != null ? maxNumber4.intValue() : Integer.MAX_VALUE) : 0;
                    // Example: with no Length configured the limit is 0, so "abc" trims to 3,
                    // fails 3 <= 0 and gets the error with the default minimum 3.
                    if (length19 <= maxLength4) {
                        int length21 = StringsKt.trim(String.valueOf(hDSTextAreaTextField2.getText())).toString().length();
                        Length length22 = userProfileFieldsItem4.getProperties().getLength();
                        String minText4;
                        // Unlike max above, min is read with Integer.parseInt, so a non-numeric
                        // min throws here instead of falling back.
                        int minLength4 = length22 != null && (minText4 = length22.getMin()) != null ? Integer.parseInt(minText4) : 0;
                        if (length21 >= minLength4) {
                            hDSLeftIconTextInputLayout4.setError("");
                            personalInfoFragment2.skipValidation = false;
                            return;
                        }
                    }

                    Length length23 = userProfileFieldsItem4.getProperties().getLength();
                    String min4;
                    Integer minValue4;
                    // Same StringsKt.toIntOrNull reading as kind 2. It gives 3 when Length or min
                    // is absent or min is not a number.
                    int minCount4 = length23 != null && (min4 = length23.getMin()) != null && (minValue4 = StringsKt.toIntOrNull(min4)) != null ? minValue4.intValue() : 3;
                    Length length24 = userProfileFieldsItem4.getProperties().getLength();
                    if (length24 != null) {
                        String max4 = length24.getMax();
                        if (max4 != null) {
                            Integer maxValue4 = StringsKt.toIntOrNull(max4);
                            if (maxValue4 != null) {
                                maxValue4.intValue();
                            }
                        }
                    }
                    String fieldName4 = userProfileFieldsItem4.getFieldName();
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    String formatCount4 = AppUtils.INSTANCE.formatIntegerNumber( minCount4, null, null);

                    hDSLeftIconTextInputLayout4.setError(personalInfoFragment2.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, new Object[]{fieldName4, formatCount4, charOrNumberRule4.element}));
                    // A failure sets skipValidation true on the fragment.
                    personalInfoFragment2.skipValidation = true;
                    if (StringsKt.equals(userProfileFieldsItem4.getFieldTypeId(), "9", false)) {
                        Editable text4 = hDSTextAreaTextField2.getText();
                        if (((text4 == null || text4.length() <= 0) ? 0 : 1) != 0 && !appUtils4.isValidEmail(String.valueOf(hDSTextAreaTextField2.getText()))) {
                            hDSLeftIconTextInputLayout4.setError(personalInfoFragment2.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            personalInfoFragment2.skipValidation = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }


    /**
     * Binds a suffix field on the onboarding activity. onFocusChange takes the kind 1 branch,
     * which writes hasValidationError.
     */
    public ProfileFieldFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSSuffixTextField hDSSuffixTextField, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, OnBoardingActivity onBoardingActivity, Ref.ObjectRef charOrNumberRule) {
        this.kind = 1;
        this.fieldItem = userProfileFieldsItem;
        this.inputView = hDSSuffixTextField;
        this.inputLayout = hDSLeftIconTextInputLayout;
        this.host = onBoardingActivity;
        this.charRule = charOrNumberRule;
    }

    /**
     * Binds a text area on the onboarding activity. onFocusChange takes the kind 0 branch, which
     * writes hasValidationError.
     */
    public ProfileFieldFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSTextAreaTextField hDSTextAreaTextField, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, OnBoardingActivity onBoardingActivity, Ref.ObjectRef charOrNumberRule) {
        this.kind = 0;
        this.fieldItem = userProfileFieldsItem;
        this.inputView = hDSTextAreaTextField;
        this.inputLayout = hDSLeftIconTextInputLayout;
        this.host = onBoardingActivity;
        this.charRule = charOrNumberRule;
    }

    /**
     * Binds a suffix field on the fragment. onFocusChange takes the kind 2 branch, which writes
     * skipValidation.
     */
    public ProfileFieldFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSSuffixTextField hDSSuffixTextField, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, PersonalInfoFragment personalInfoFragment, Ref.ObjectRef charOrNumberRule) {
        this.kind = 2;
        this.fieldItem = userProfileFieldsItem;
        this.inputView = hDSSuffixTextField;
        this.inputLayout = hDSLeftIconTextInputLayout;
        this.host = personalInfoFragment;
        this.charRule = charOrNumberRule;
    }

    /**
     * Binds a text area on the fragment. The kind 3 value sends onFocusChange to the default
     * branch, where a missing max means a limit of 0.
     */
    public ProfileFieldFocusListener(UserProfileFieldsItem userProfileFieldsItem, HDSTextAreaTextField hDSTextAreaTextField, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout, PersonalInfoFragment personalInfoFragment, Ref.ObjectRef charOrNumberRule) {
        this.kind = 3;
        this.fieldItem = userProfileFieldsItem;
        this.inputView = hDSTextAreaTextField;
        this.inputLayout = hDSLeftIconTextInputLayout;
        this.host = personalInfoFragment;
        this.charRule = charOrNumberRule;
    }
}
