/*
 * Fills a container with a labelled text input and a hidden error line for each visible profile
 * field, and stores both views on the field so later validation can show the error. Each edit
 * writes the text back into the field's fieldValue, so the response object holds the current
 * entries.
 */
package app.onboarding

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.ui.common.ViewFactory
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Builds the inputs of the profile fields that [buildInputs] is asked for into a container: a
 * labelled text field per field, with its error line. Typing keeps the field's value in step.
 */
class FIeldFactory {

    fun buildInputs(
        activity: Activity,
        container: LinearLayout,
        response: ProfileSettingResponse?,
        mode: String,
        listener: Any
    ) {
        // The container is emptied first, so calling buildInputs again rebuilds the form instead
        // of adding a second copy.
        container.removeAllViews()
        response?.userProfileFields?.forEach { field ->
            if (field == null || !field.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)) return@forEach
            // isShow above is compared ignoring case, while isRequired below must equal YES
            // exactly.
            if (mode == Constants.SOCIAL_LINKS_NEW && field.fieldTypeId != "7") return@forEach
            val label = field.fieldNameLang?.get(AppUtils.getAppLanguageShortCode(activity)) ?: field.fieldName ?: ""
            // Example: a required field labelled Email gets the title "Email*", while its error
            // line uses the plain label.
            val title = if (field.isRequired == OnBoardingActivity.valueMatch.YES.name) "$label*" else label
            val input = ViewFactory.createSuffixTextField(activity, null, null, null, field.fieldValue ?: "", title)
            val layout = ViewFactory.createLeftIconInputLayout(activity, title, null, null)
            layout.addView(input)
            val errorView = ViewFactory.createLabelCaptionView(activity, activity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label),
                ContextCompat.getColor(activity, R.color.color_ef574c), 0f)
            errorView.visibility = View.GONE
            field.errorView = errorView
            field.inputLayoutView = layout
            input.doAfterTextChanged {
                field.fieldValue = it.toString()
                errorView.visibility = View.GONE
            }
            // The listener is attached only for the interfaces it implements: one object may serve
            // as both, and any other object is ignored.
            if (listener is View.OnClickListener) input.setOnClickListener(listener)
            if (listener is View.OnFocusChangeListener) input.onFocusChangeListener = listener
            val row = ViewFactory.createMarginLinearLayout(activity, topMarginDp = 20f)
            row.addView(layout)
            row.addView(errorView)
            container.addView(row)
        }
    }
}
