/*
 * One click listener class serves several screens. Each constructor stores a type code and four
 * untyped slots, and onClick branches on the code, casting the slots back to the types that
 * constructor took. Type 0 resets a file upload field and 1 selects a dropdown row. Type 2 sends a
 * chat moderation action and 3 toggles a speaker bookmark. Types 4 and 6 open a date picker, and 5
 * opens the country or state dialog. Slot order must match between each constructor and its
 * branch, or the casts fail when the view is clicked.
 */
package app.onboarding3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.CardItemBinding4
import app.onboarding.DatePickerListener
import app.onboarding.PersonalInfoFragment
import app.onboarding.ProfileDateListener
import app.ui.CountryStateDialog
import app.ui.adapters.DropdownAdapter
import app.ui.adapters.GroupChatMessageAdapter
import app.ui.adapters.SpeakersAdapter
import app.ui2.ReceptionFragment
import app.util.DatePickerController
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.speakers.SpeakersItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Calendar
import androidx.appcompat.content.res.AppCompatResources

/**
 * Behaviour is fixed at construction, since every field is a val set only by one of the
 * constructors.
 */
class OnboardingClickListener : View.OnClickListener{
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls into the else branch, which is
     * what the type 6 constructor relies on.
     */
    val type : Int
    /**
     * Untyped slots whose meaning depends on type; a branch reading a slot filled by a different
     * constructor throws ClassCastException on click.
     */
    val first : Any?
    val second : Any?
    val third : Any?
    val fourth : Any?

    constructor(
        activity: OnBoardingActivity, linUploadLayout : Ref.ObjectRef<LinearLayout?>, linFileName : Ref.ObjectRef<LinearLayout?>, item : UserProfileFieldsItem?)
            {
                // The two layout holders are read through element at click time, so the layouts
                // used are whatever the holders contain then, not when the listener was built.
                type = 0
                first = activity
                second = linUploadLayout
                third = linFileName
                fourth = item
                        }
    /**
     * The unchecked cast warning comes from casting the generic ObjectRef slots in branch 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when(type) {
            // Shows the upload label, hint and upload area again, hides the file name row and
            // clears the item's value, so the field reads as empty.
            0 -> {
                val activity = first as OnBoardingActivity
                val linUploadLayout = second as Ref.ObjectRef<LinearLayout?>
                val linFileName = third as Ref.ObjectRef<LinearLayout?>
                val item = fourth as UserProfileFieldsItem?
                activity.uploadLabelView?.visibility = View.VISIBLE
                activity.uploadHintView?.visibility = View.VISIBLE
                linUploadLayout.element?.visibility = View.VISIBLE
                linFileName.element?.visibility = View.GONE
                item?.setFieldValue("")
            }
            1 -> {
                val adapter = first as DropdownAdapter
                val holder = second as DropdownAdapter.DropdownViewHolder
                val color = third as Ref.IntRef
                val dropdownModel = fourth as DropdownModel
                // A selected position of -1 means no row was selected yet, so there is no previous
                // row to unselect.
                if (adapter.selectedPosition != -1) {
                    adapter.dropdownItems!![adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                // The holder's current binding position becomes the selection, and its model is
                // marked selected in the adapter's list.
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.dropdownItems!![adapter.selectedPosition].isSelected = true
                // The accent color name comes from a string resource and is resolved through the
                // theme helper; the result is also written into the IntRef passed in.
                val accentColor = adapter.context.getString(R.string.ACCENT_COLOR)
                color.element = HDSThemeColorHelper.getThemeColor(adapter.context, accentColor)
                holder.binding?.bodyText?.setTextColor(color.element)
                adapter.listener.onItemSelected(holder.bindingAdapterPosition, dropdownModel)
                // Both the old and the new position are notified, so each row rebinds with its
                // current selection flag.
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            2 -> {
                val holder = first as RecyclerView.ViewHolder
                val adapter = second as GroupChatMessageAdapter
                val action = third as String
                val popupWindow = fourth as PopupWindow
                // A holder no longer in the adapter reports -1; then no action is sent, but the
                // popup is still dismissed, and a message with no id is sent with an empty id.
                if (holder.absoluteAdapterPosition != -1) {
                    adapter.groupChatFragment.sendModerationAction(action, adapter.messages[holder.absoluteAdapterPosition].id ?: "")
                }
                popupWindow.dismiss()
            }
            3 -> {
                val speakersItem = first as SpeakersItem
                val adapter = second as SpeakersAdapter
                val holder = third as SpeakersAdapter.SpeakerViewHolder
                val binding = fourth as CardItemBinding4
                // Only isBookmark true takes the removing path; false or null takes the adding
                // path, which logs analytics first.
                if (speakersItem.isBookmark == true) {
                    // Without a speaker id neither path runs, so the button and the flag stay as
                    // they were.
                    if (speakersItem.speakerId != null) {
                        adapter.callback?.onSpeakerAction(true, speakersItem.speakerId, holder.bindingAdapterPosition)
                        // Removing passes the primary color for both button colors with an accent
                        // tint; the adding path swaps the two colors.
                        binding.actionButton.setIconOnStartOrEnd(null, AppCompatResources.getDrawable(adapter.context, R.drawable.ic_bookmark))
                        binding.actionButton.setButtonBgAndBorder(
                            0,
                            adapter.context.resources.getString(R.string.PRIMARY_COLOR),
                            adapter.context.resources.getString(R.string.PRIMARY_COLOR)
                        )
                        binding.actionButton.setDrawableTintColor(adapter.context.resources.getString(R.string.ACCENT_COLOR))
                        speakersItem.isBookmark = false
                    }
                } else if (speakersItem.speakerId != null) {
                    // The name defaults to an empty string so the analytics payload always has a
                    // recipient name.
                    val name = speakersItem.name ?: ""
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("recipient attendee id", speakersItem.speakerId)
                    jsonObject.put("recipient attendee name", name)
                    jsonObject.put("type", "speaker")
                    // The screen is recognised by comparing the adapter's stored screen name with
                    // the reception fragment's simple class name; any other name is logged as
                    // people.
                    if (adapter.screenName == ReceptionFragment::class.java.simpleName) {
                        jsonObject.put("source", "reception")
                    } else {
                        jsonObject.put("source", "people")
                    }
                    // The bundle stays empty; all event details travel in the JSON object.
                    AnalyticsTracker(16).logEvent(
                        adapter.activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "bookmark people",
                        SpeakersAdapter::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                    // The callback receives false when adding and true when removing, together
                    // with the holder's current position.
                    adapter.callback?.onSpeakerAction(false, speakersItem.speakerId, holder.bindingAdapterPosition)
                    binding.actionButton.setIconOnStartOrEnd(null, AppCompatResources.getDrawable(adapter.context, R.drawable.ic_bookmark))
                    binding.actionButton.setButtonBgAndBorder(
                        0,
                        adapter.context.resources.getString(R.string.ACCENT_COLOR),
                        adapter.context.resources.getString(R.string.ACCENT_COLOR)
                    )
                    binding.actionButton.setDrawableTintColor(adapter.context.resources.getString(R.string.PRIMARY_COLOR))
                    speakersItem.isBookmark = true
                }
            }
            4 -> {
                // Slots are read as the type 4 constructor stored them: fragment, suffix field,
                // layout in third and item in fourth.
                val fragment = first as PersonalInfoFragment
                val inputView = second as HDSSuffixTextField
                val fieldItem = fourth as UserProfileFieldsItem?
                val inputLayout = third as HDSLeftIconTextInputLayout
                val datePicker = DatePickerController(fragment.requireContext())
                // The picker opens on today's date; Calendar.MONTH is zero-based, and the date
                // callbacks in this package add one to the month they receive.
                val calendar = Calendar.getInstance()
                datePicker.show(
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR),
                    ProfileDateListener(inputView, fieldItem, inputLayout)
                )
            }
            5 -> {
                val fragment = first as PersonalInfoFragment
                val fieldItem = fourth as UserProfileFieldsItem?
                val inputView = second as HDSSuffixTextField
                val errorView = third as HDSCaptionTextView
                val dialog = CountryStateDialog.newInstance(fragment)
                val bundle = Bundle()
                // Default field id 9 opens the dialog in country mode and 10 in state mode, with
                // the chosen country passed along; the views and item for that mode are kept on
                // the fragment.
                if (fieldItem?.defaultFieldId == "9") {
                    bundle.putSerializable("cameFrom", "Country")
                    fragment.countryInputView = inputView
                    fragment.countryFieldItem = fieldItem
                    fragment.countryErrorView = errorView
                } else if (fieldItem?.defaultFieldId == "10") {
                    bundle.putSerializable("cameFrom", "State")
                    bundle.putSerializable("SelectedCountry", fragment.selectedCountry)
                    fragment.stateInputView = inputView
                    fragment.stateFieldItem = fieldItem
                    fragment.stateErrorView = errorView
                }
                // For any other field id, the dialog gets an empty bundle and no fragment fields
                // are set.
                dialog.arguments = bundle
                // Without an attached activity, the dialog is not shown and the view stays
                // enabled.
                val supportFragmentManager = fragment.activity?.supportFragmentManager
                if (supportFragmentManager != null) {
                    // Disabled briefly so a second tap cannot open the dialog twice
                    view.isEnabled = false
                    dialog.show(supportFragmentManager, CountryStateDialog.TAG)
                    // Re-enabled after 300 ms on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 300L)
                }
            }
            else -> {
                // Reached by type 6 or any other unknown code; it works like type 4 but uses a
                // text area and DatePickerListener.
                val fragment = first as PersonalInfoFragment
                val inputView = second as HDSTextAreaTextField
                val fieldItem = fourth as UserProfileFieldsItem?
                val inputLayout = third as HDSLeftIconTextInputLayout
                val datePicker = DatePickerController(fragment.requireContext())
                val calendar = Calendar.getInstance()
                datePicker.show(
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR),
                    DatePickerListener(inputView, fieldItem, inputLayout)
                )
            }
        }
    }
    constructor(
        fragment: PersonalInfoFragment,
        inputView: HDSTextAreaTextField,
        fieldItem: UserProfileFieldsItem?,
        inputLayout: HDSLeftIconTextInputLayout)
    {
        // Third and fourth are assigned out of order, but each slot still holds what the else
        // branch reads.
        type = 6
        first = fragment
        second = inputView
        fourth = fieldItem
        third = inputLayout
    }

    constructor(
        fragment: PersonalInfoFragment,
        fieldItem: UserProfileFieldsItem?,
        inputView: HDSSuffixTextField,
        errorView: HDSCaptionTextView
    ){
        // Takes the field item before the input view, unlike the type 4 constructor.
        type = 5
        first = fragment
        fourth = fieldItem
        second = inputView
        third = errorView

    }

    constructor(
        fragment: PersonalInfoFragment,
        inputView: HDSSuffixTextField,
        fieldItem: UserProfileFieldsItem?,
        inputLayout: HDSLeftIconTextInputLayout)
    {
        // Suffix-field date picker, handled by branch 4 with ProfileDateListener.
        type = 4
        first = fragment
        second = inputView
        fourth = fieldItem
        third = inputLayout
    }

    constructor(
        speakersItem: SpeakersItem,
        adapter: SpeakersAdapter,
        holder: SpeakersAdapter.SpeakerViewHolder,
        binding: CardItemBinding4
    ) {
        // Speaker bookmark toggle; the holder supplies the position passed to the adapter
        // callback.
        type = 3
        first = speakersItem
        second = adapter
        third = holder
        fourth = binding
    }

    constructor(
        holder: RecyclerView.ViewHolder,
        adapter: GroupChatMessageAdapter,
        action: String,
        popupWindow: PopupWindow) {
        // Chat moderation; the action string is passed unchanged to the adapter's fragment
        // together with the message id.
        type = 2
        first = holder
        second = adapter
        third = action
        fourth = popupWindow
    }

    constructor(
        adapter: DropdownAdapter,
        holder: DropdownAdapter.DropdownViewHolder,
        color: Ref.IntRef,
        dropdownModel: DropdownModel) {
        // Dropdown row selection; the IntRef receives the resolved accent color applied to the row
        // text.
        type = 1
        first = adapter
        second = holder
        third = color
        fourth = dropdownModel
    }

}
