/*
 * LiveData observer for the social-links profile fragment, with behavior chosen by the type code.
 * Type 0 handles the profile settings load. It shows the save button, reports API errors and
 * stores the settings on the fragment. It then builds one icon-labelled text input and one hidden
 * error caption for each visible, top-level field with type id "7", and appends both to
 * llSocialLinks. Each built input gets a text watcher and, when the field has a length property, a
 * focus listener, both sharing the field item and its error caption. Any other type handles the
 * save result.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import app.onboarding3.OnboardingFocusListener;
import app.ui.common.ViewFactory;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileObserver implements Observer {
    public final int type;
    public final SocialLinksFragment fragment;

    public ProfileObserver(SocialLinksFragment socialLinksFragment, int type) {
        this.type = type;
        this.fragment = socialLinksFragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0: {
                SocialLinksFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The save button is made visible before the error check, so it shows even when
                // the load fails.
                fragment.getBinding().btnSave.setVisibility(View.VISIBLE);
                // This branch needs a non-null response, because getError() is called on it
                // directly.
                if (response.getError() != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.handleApiError(requireActivity, response.getError(), "");
                    return;
                }
                Success success = response.getSuccess();
                // The payload is cast to ProfileSettingResponse. A missing success gives null, and
                // that null is still written to the fragment, replacing any earlier settings.
                ProfileSettingResponse profileSettingResponse = success != null ? (ProfileSettingResponse) success.getData() : null;
                fragment.profileSettingResponse = profileSettingResponse;
                if (profileSettingResponse == null) {
                    return;
                }
                List<UserProfileFieldsItem> list = profileSettingResponse.getUserProfileFields();
                // A null or empty field list builds no inputs.
                if (list == null || list.isEmpty()) {
                    return;
                }
                int size = list.size() - 1;
                // Fields are visited in list order and appended in that order. The container is
                // not cleared here, so each delivery adds to the views it already holds.
                for (int index = 0; index <= size; index++) {
                    UserProfileFieldsItem userProfileFieldsItem3 = list.get(index);
                    String isShow = userProfileFieldsItem3 == null ? null : userProfileFieldsItem3.isShow();
                    OnBoardingActivity.valueMatch yes = OnBoardingActivity.valueMatch.YES;
                    // isShow must equal the YES enum's string, ignoring case; a null item or a
                    // null isShow skips the field.
                    if (!StringsKt.equals(isShow, yes.toString(), true)) {
                        continue;
                    }
                    UserProfileFieldsItem userProfileFieldsItem = list.get(index);
                    if (!StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.isShow(), yes.toString(), true)) {
                        continue;
                    }
                    String parent = userProfileFieldsItem == null ? null : userProfileFieldsItem.getParent();
                    // Only top-level fields (null or empty parent) whose field type id is exactly
                    // "7", compared case-sensitively, go on. A field with parent "3", or with type
                    // "07", is skipped.
                    if (!(parent == null || parent.length() == 0)
                            || !StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "7", false)) {
                        continue;
                    }
                    int iconRes;
                    // The icon comes from the default field id. Ids "13" to "17" map to the five
                    // social icons, and anything else, including null, gets the generic web icon.
                    if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "13", true)) {
                        iconRes = R.drawable.ic_vb_facebook;
                    } else if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "14", true)) {
                        iconRes = R.drawable.ic_vb_linkdin;
                    } else if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "15", true)) {
                        iconRes = R.drawable.ic_vb_twitter;
                    } else if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "16", true)) {
                        iconRes = R.drawable.ic_vb_instagram;
                    } else if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "17", true)) {
                        iconRes = R.drawable.ic_social_youtube;
                    } else {
                        iconRes = R.drawable.ic_web_icon;
                    }
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The label uses the field name translated for the app's language code. It
                    // falls back to the plain field name, then to an empty string. For example,
                    // code "fr" with no "fr" key in fieldNameLang uses getFieldName().
                    String languageCode = AppUtils.INSTANCE.getAppLanguageShortCode(requireContext, false, app.config.AppConfig.INSTANCE.getEventId());
                    String fieldNameLang;
                    // An empty language code skips the translation map entirely.
                    if (languageCode.length() != 0) {
                        HashMap<String, String> fieldNameLangMap;
                        if (userProfileFieldsItem != null && (fieldNameLangMap = userProfileFieldsItem.getFieldNameLang()) != null) {
                            fieldNameLang = fieldNameLangMap.get(languageCode);
                        } else {
                            fieldNameLang = null;
                        }
                        if (fieldNameLang == null) {
                            fieldNameLang = userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldName();
                        }
                        if (fieldNameLang == null) {
                            fieldNameLang = "";
                        }
                    } else if (userProfileFieldsItem != null) {
                        fieldNameLang = userProfileFieldsItem.getFieldName();
                        if (fieldNameLang == null) {
                            fieldNameLang = "";
                        }
                    } else {
                        fieldNameLang = "";
                    }
                    FragmentActivity requireActivity3 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    // The initial text passed here is replaced later by setText(fieldsData), which
                    // holds the value actually shown.
                    HDSSuffixTextField createSuffixTextFieldWithDefaults = ViewFactory.createSuffixTextField(requireActivity3, null, null, null, String.valueOf(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue()), fieldNameLang, true);
                    FragmentActivity requireActivity4 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                    LinearLayout createLeftIconInputLayout = ViewFactory.createLeftIconInputLayout(requireActivity4, fieldNameLang, 0, iconRes);
                    // The input is nested inside a layout that carries the chosen icon and the
                    // label.
                    createLeftIconInputLayout.addView(createSuffixTextFieldWithDefaults);
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // The error caption uses the untranslated field name and the red colour
                    // resource.
                    String errorText = fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldName());
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.EDIT_PROFILE_ERROR_PREFIX, userProfileFieldItem?.fieldName)");
                    HDSCaptionTextView errorView = ViewFactory.createLabelCaptionView(requireContext2, errorText, R.color.color_ef574c, 0.0F);
                    // Default social fields take their value from the profile settings; other fields keep their own value
                    String fieldsData = null;
                    boolean isSocialField = false;
                    // isDefault must equal "YES" exactly, case-sensitively, unlike the isShow
                    // check above.
                    if (Intrinsics.areEqual(userProfileFieldsItem == null ? null : userProfileFieldsItem.isDefault(), "YES")) {
                        String fieldName = userProfileFieldsItem.getFieldName();
                        // The lower-cased name is matched by substring in a fixed order, and the
                        // first keyword found wins. For example, "My Website Link" contains
                        // "website" and reads getWebsite().
                        String lowerCase = fieldName != null ? fieldName.toLowerCase(Locale.ROOT) : null;
                        if (lowerCase != null && StringsKt.contains(lowerCase, "facebook", false)) {
                            ProfileSettingResponse settings = fragment.profileSettingResponse;
                            // The settings URL is also written back into the field item, so later
                            // reads of getFieldValue() return it.
                            userProfileFieldsItem.setFieldValue(settings == null ? null : settings.getFacebookUrl());
                            ProfileSettingResponse settings1 = fragment.profileSettingResponse;
                            fieldsData = settings1 == null ? null : settings1.getFacebookUrl();
                            isSocialField = true;
                        } else if (lowerCase != null && StringsKt.contains(lowerCase, "linkedin", false)) {
                            ProfileSettingResponse settings = fragment.profileSettingResponse;
                            userProfileFieldsItem.setFieldValue(settings == null ? null : settings.getLinkdinUrl());
                            ProfileSettingResponse settings1 = fragment.profileSettingResponse;
                            fieldsData = settings1 == null ? null : settings1.getLinkdinUrl();
                            isSocialField = true;
                        } else if (lowerCase != null && StringsKt.contains(lowerCase, "twitter", false)) {
                            ProfileSettingResponse settings = fragment.profileSettingResponse;
                            userProfileFieldsItem.setFieldValue(settings == null ? null : settings.getTwitterUrl());
                            ProfileSettingResponse settings1 = fragment.profileSettingResponse;
                            fieldsData = settings1 == null ? null : settings1.getTwitterUrl();
                            isSocialField = true;
                        } else if (lowerCase != null && StringsKt.contains(lowerCase, "instagram", false)) {
                            ProfileSettingResponse settings = fragment.profileSettingResponse;
                            userProfileFieldsItem.setFieldValue(settings == null ? null : settings.getInstagramLink());
                            ProfileSettingResponse settings1 = fragment.profileSettingResponse;
                            fieldsData = settings1 == null ? null : settings1.getInstagramLink();
                            isSocialField = true;
                        } else if (lowerCase != null && StringsKt.contains(lowerCase, "website", false)) {
                            ProfileSettingResponse settings = fragment.profileSettingResponse;
                            userProfileFieldsItem.setFieldValue(settings == null ? null : settings.getWebsite());
                            ProfileSettingResponse settings1 = fragment.profileSettingResponse;
                            fieldsData = settings1 == null ? null : settings1.getWebsite();
                            isSocialField = true;
                        }
                    }
                    // A default field whose name matches none of the keywords leaves isSocialField
                    // false, so it also uses its own value.
                    if (!isSocialField) {
                        fieldsData = userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldValue();
                    }
                    // A null from either source shows as an empty field.
                    if (fieldsData == null) {
                        fieldsData = "";
                    }
                    createSuffixTextFieldWithDefaults.setText(fieldsData);
                    // The layout is added first and the error caption directly below it; the
                    // caption starts hidden.
                    fragment.getBinding().llSocialLinks.addView(createLeftIconInputLayout);
                    fragment.getBinding().llSocialLinks.addView(errorView);
                    errorView.setVisibility(View.GONE);
                    if (userProfileFieldsItem != null) {
                        // Attaching the caption to the item lets code holding the item reach this
                        // caption.
                        userProfileFieldsItem.setErrorView(errorView);
                    }
                    // The watcher receives the same item, the fragment and this caption.
                    createSuffixTextFieldWithDefaults.addTextChangedListener(new ProfileFieldTextWatcher3(userProfileFieldsItem, fragment, errorView));
                    // A focus listener is attached only when the field has properties with a
                    // non-null length.
                    if ((userProfileFieldsItem == null ? null : userProfileFieldsItem.getProperties()) != null && userProfileFieldsItem.getProperties().getLength() != null) {
                        createSuffixTextFieldWithDefaults.setOnFocusChangeListener(new OnboardingFocusListener(userProfileFieldsItem, createSuffixTextFieldWithDefaults, errorView, fragment));
                    }
                }
                return;
            }
            // Update result: loading stops first, even when the response is null; the success
            // snackbar appears only for a non-null response that carries no error.
            default: {
                SocialLinksFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loader stops before any branch, so it also stops for a null response.
                fragment.getBinding().btnSave.setLoading(false);
                if (response != null && response.getError() != null) {
                    AppUtils.INSTANCE.handleApiError(fragment.requireActivity(), response.getError(), "");
                    return;
                }
                if (response != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    String string = fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.UPDATED_SUCCESSFULY_MSG)");
                    // The success message appears as a custom toast over the activity's decor
                    // view.
                    AppUtils.INSTANCE.showCustomToast( requireActivity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
                return;
            }
        }
    }
}
