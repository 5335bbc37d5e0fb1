/*
 * Opens an options bottom sheet of gender choices when the view is clicked, then wires two
 * callbacks that write the choice back into the form. One handles a plain text result and the
 * other a Gender item, and both share the same input, error and other-input views.
 */
package app.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.OptionsBottomSheet
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

class GenderOptionClickListener(
    val fieldName: String,
    val genderOptions: ArrayList<String>,
    val profileField: UserProfileFieldsItem?,
    val owner: PersonalInfoFragment,
    val inputView: HDSSuffixTextField,
    val errorView: HDSCaptionTextView,
    val otherInputLayout: HDSLeftIconTextInputLayout,
    val otherInputView: HDSSuffixTextField
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each option string is wrapped in a Gender. The field's current value is passed along, or
        // an empty string when profileField is null.
        val bottomSheet = OptionsBottomSheet.newInstance(fieldName, ArrayList(genderOptions.map { Gender(it) }), profileField?.fieldValue ?: "")
        bottomSheet.show((owner.activity as FragmentActivity).supportFragmentManager, OptionsBottomSheet.TAG)

        bottomSheet.setListeners(
            ProfileFieldTextCallback(inputView, profileField, errorView, owner, otherInputLayout),
            GenderSelectionCallback(inputView, profileField, errorView, owner, otherInputLayout, otherInputView),
            true
        )
    }
}
