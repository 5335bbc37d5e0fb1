/*
 * Handles LiveData emissions for a GroupChatFragment, with the integer kind fixed at construction
 * choosing how each value is read and what is done with it. Kind 0 reads a CommonResponse and,
 * when it has no error, clears the multiAutoCompleteInput text, removes the gifMediaView media and
 * hides cardView and secondaryButton. If that response does have an error, it goes to
 * AppUtils.handleApiError. Kind 1 passes an EntityHoverResponse to EntityHoverNavigator, after
 * checking the activity's tab labels; kind 2 reports a bare Error; any other kind shows the
 * response's message as a short toast. Every branch calls fragment.requireActivity(), so values
 * must arrive while the fragment is attached to an activity.
 */
package app.ui2

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.EntityHoverNavigator
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.tagging.EntityHoverResponse
import java.util.Locale

/**
 * The emitted value must have the type its branch casts to. Kinds 0 and else cast to a non-null
 * CommonResponse, so a null value throws there, while kinds 1 and 2 accept null and then do
 * nothing.
 */
class ResponseObserver3(private val fragment: GroupChatFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when(kind) {
            0 -> {
                val response = data as CommonResponse<*>
                // A null error is the only success test, whatever the success field holds.
                if (response.error == null) {
                    fragment.binding.multiAutoCompleteInput.text?.clear()
                    fragment.binding.gifMediaView.setMedia(null)
                    fragment.binding.cardView.visibility=View.GONE
                    fragment.binding.secondaryButton.visibility=View.GONE
                }else{
                   AppUtils.handleApiError(fragment.requireActivity(),response.error,response.error?.message.toString())
                }
            }
            1 -> {
                val response = data as EntityHoverResponse?
                if(response!=null&&fragment.requireActivity() is EventBaseActivity<*>) {
                    // A null meta gives a null category, which matches none of the three names and
                    // falls through to the last branch.
                    if (response.linkItem.response.meta?.c == "AGENDA") {
                        // A null or empty "AGENDA" tab label means the activity offers no agenda,
                        // so a dialog is shown instead of navigating.
                        if ((fragment.requireActivity() as EventBaseActivity<*>).getTabLabel(
                                "AGENDA"
                            ).isNullOrEmpty()
                        ) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                fragment.requireActivity(),
                                "AGENDA",
                                fragment.getString(R.string.SESSION_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(
                                fragment.requireActivity(),
                                response,
                                fragment.source.lowercase(Locale.getDefault()),
                                fragment.getModuleId()
                            )
                        }
                    } else if (response.linkItem.response.meta?.c == "ROOM") {
                        // The tab is looked up under "ROOMS", while the dialog is passed "ROOM";
                        // the two keys differ.
                        if ((fragment.requireActivity() as EventBaseActivity<*>).getTabLabel(
                                "ROOMS"
                            ).isNullOrEmpty()
                        ) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                fragment.requireActivity(),
                                "ROOM",
                                fragment.getString(R.string.ROOM_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(
                                fragment.requireActivity(),
                                response,
                                fragment.source.lowercase(Locale.getDefault()),
                                fragment.getModuleId()
                            )
                        }
                    } else if (response.linkItem.response.meta?.c == "LOUNGE") {
                        // Same check as the agenda branch, using the "LOUNGE" tab label and a
                        // lounge-specific message.
                        if ((fragment.requireActivity() as EventBaseActivity<*>).getTabLabel(
                                "LOUNGE"
                            ).isNullOrEmpty()
                        ) {
                            EntityHoverNavigator.showNotAccessibleDialog(
                                fragment.requireActivity(),
                                "LOUNGE",
                                fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                            )
                        } else {
                            EntityHoverNavigator.handleEntityHover(
                                fragment.requireActivity(),
                                response,
                                fragment.source.lowercase(Locale.getDefault()),
                                fragment.getModuleId()
                            )
                        }
                    } else {
                        // Any other category navigates without a tab check and passes an empty
                        // module id instead of fragment.getModuleId().
                        EntityHoverNavigator.handleEntityHover(
                            fragment.requireActivity(),
                            response,
                            fragment.source.lowercase(Locale.getDefault()),
                            ""
                        )
                    }
                }

            }
            2 -> {
                // A null Error is ignored, so the observer can be cleared by posting null.
                val error = data as Error?
                if ( error != null) {
                    // The empty string gives handleApiError no extra message, so it has only the
                    // Error itself to go on.
                    AppUtils.handleApiError(fragment.requireActivity(),error,"")
                }
            }else->{
                val response = data as CommonResponse<*>
                if (response.error == null) {
                    // A toast appears only for a non-null, non-empty message, so a success with
                    // message "" stays silent.
                    if(response.success?.message!=null&&
                        response.success?.message!!.isNotEmpty())
                    {
                        Toast.makeText(fragment.requireActivity(),response.success?.message?:""
                            , Toast.LENGTH_SHORT).show()
                    }
                }else {
                    // Error messages follow the same rule: a null or empty message shows nothing,
                    // and handleApiError is not called in this branch.
                    if (response.error?.message!=null&&response.error?.message!!.isNotEmpty()) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            response.error?.message ?: "", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

}
