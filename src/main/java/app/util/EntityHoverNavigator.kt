/*
 * Routes a tap on a tagged mention to the screen or dialog for the tagged entity.
 * handleEntityHover reads a context code from the link metadata and converts the untyped success
 * payload into a typed response with a Gson round trip. It then opens a profile bottom sheet or
 * exhibitor dialog, switches MainActivity to a tab with a bundle, or shows a not-accessible
 * dialog. When the tap comes from a session or main stage chat, moving to a lounge, room or
 * another session waits for a leave-session confirmation. The dialog and bottom-sheet paths cast
 * the activity to FragmentActivity, so callers must pass one.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import callbacks.PermissionCallback
import app.fragments.YesNoBottomSheetFragment
import app.ui.DelegateProfileBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui2.NoEntityFoundDialog
import app.ui2.YesNoDialog
import app.belvavia.ExhibitorProfileFragment
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.agenda.AgendaDataResponse
import com.torritra.models.attendee.AttendeeProfileResponse
import com.torritra.models.tagging.EntityHoverBoothResponse
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.tagging.EntityHoverPeopleResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import java.util.Date
import org.json.JSONObject

/**
 * Holds no state; every method takes the Activity it works on and builds fresh bundles, dialogs
 * and Gson instances per call.
 */
object EntityHoverNavigator {
    
    /**
     * cameFrom does two jobs: it is the analytics source, and the values SESSION and
     * MAIN_STAGE_CHAT (any case) turn on the leave-session prompt. id is compared with the link
     * metadata in the AGENDA branch to detect a tap on the session the caller is already in.
     */
    fun handleEntityHover(
        activity: Activity,
        entityHoverResponse: EntityHoverResponse,
        cameFrom: String,
        id: String
    ) {
        val linkItem: MentionTextView.MentionData = entityHoverResponse.linkItem
        val fullResponse = entityHoverResponse.response

        // Declared at function scope because the leave-session lambdas capture them; they are
        // assigned once before any dialog, so the confirmed action sees the parsed value.
        var loungeResponseData: EntityHoverLoungeResponse? = null
        var peopleResponseData: EntityHoverPeopleResponse? = null
        var roomResponseData: EntityHoverRoomResponse? = null
        
        // Check for API error first
        if (fullResponse?.success == null && fullResponse?.error != null) {
            // A null error message falls back to the generic string; an empty one reaches
            // showToast, which then shows nothing.
            val apiErrorMessage = fullResponse?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            showToast(activity, apiErrorMessage)
            return
        }
        
        // The value read from the link metadata picks the branch below; a null value or an unknown
        // one ends in the same "Invalid" toast.
        val contextItem = linkItem.response?.meta?.c
        if (contextItem != null) {
            when (contextItem) {
                "LOUNGE" -> {
                    val responseData = fullResponse?.success?.data
                    var data: EntityHoverLoungeResponse? = null
                    
                    // The untyped data is serialized and parsed again into the lounge type; Gson
                    // turns a null payload into "null" and back into null, and any parse failure
                    // is printed and also leaves data null.
                    try {
                        val gson = Gson()
                        val json = gson.toJson(responseData)
                        data = gson.fromJson(json, EntityHoverLoungeResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    loungeResponseData = data
                    // Logged before the accessibility check, so taps on disabled or missing
                    // lounges are still counted.
                    trackTagClick(activity, "lounge", cameFrom)
                    // isDisabled must be exactly false; a null flag is treated as not accessible,
                    // as is a missing id.
                    if (loungeResponseData?.id != null && loungeResponseData?.isDisabled == false) {
                        // Leaving a live session needs confirmation; openLounge runs only from the
                        // dialog's confirm callback.
                        if ("SESSION".equals(cameFrom, ignoreCase = true) || "MAIN_STAGE_CHAT".equals(cameFrom, ignoreCase = true)) {
                            showLeaveSessionDialog(activity, { openLounge(activity, loungeResponseData, cameFrom) })
                        } else {
                            openLounge(activity, loungeResponseData, cameFrom)
                        }
                    } else {
                        showNotAccessibleDialog(activity, "LOUNGE", activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                    }
                }

                "PEOPLE" -> {
                    val responseData = fullResponse?.success?.data
                    var data: EntityHoverPeopleResponse? = null
                    
                    try {
                        val gson = Gson()
                        val json = gson.toJson(responseData)
                        data = gson.fromJson(json, EntityHoverPeopleResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    peopleResponseData = data
                    // A null parse result gives no feedback at all, and a subContext other than
                    // ATTENDEE or SPEAKER also does nothing, with no analytics event.
                    if (peopleResponseData != null) {
                        // A missing or empty userId shows the not-found dialog even for speakers,
                        // since this check comes before the subContext split.
                        if (!peopleResponseData.userId.isNullOrEmpty()) {
                            if (peopleResponseData.subContext.equals("ATTENDEE", ignoreCase = true)) {
                                val attendeeId = peopleResponseData.userId ?: ""
                                trackTagClick(activity, "attendee", cameFrom)

                                val delegateBottomSheet = DelegateProfileBottomSheet.newInstance(0, cameFrom, cameFrom, attendeeId)
                                // The listener is a no-op, so changes made in the sheet are not
                                // reflected anywhere by this code.
                                delegateBottomSheet.setListener(object : DelegateProfileBottomSheet.Listener {
                                    override fun reflectChangesInAttendee(position: Int, response: AttendeeProfileResponse) {}
                                })

                                val bundle = Bundle()
                                bundle.putString("AttendeeId", attendeeId)
                                delegateBottomSheet.show((activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
                            } else if (peopleResponseData.subContext.equals("SPEAKER", ignoreCase = true)) {
                                val speakerId = peopleResponseData.speakerId.toString()
                                trackTagClick(activity, "speaker", cameFrom)

                                // Speakers are keyed by speakerId, not userId, although userId
                                // must still be present to reach this branch.
                                val bottomSheet = PeopleProfileBottomSheet.newInstance(speakerId, cameFrom, 0)
                                bottomSheet.setListener(object : PeopleProfileBottomSheet.Listener {
                                    override fun onAddFilterSpeaker(tempFilterEntity: AgendaDataResponse.PeopleEntity) {}
                                })
                                bottomSheet.show((activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
                            }
                        } else {
                            showNotAccessibleDialog(activity, "PEOPLE", activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND))
                        }
                    }
                }

                "ROOM" -> {
                    val responseData = fullResponse?.success?.data
                    var data: EntityHoverRoomResponse? = null
                    
                    try {
                        val gson = Gson()
                        val json = gson.toJson(responseData)
                        data = gson.fromJson(json, EntityHoverRoomResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    roomResponseData = data
                    // As with lounges, the room click is logged before the disabled and id checks.
                    trackTagClick(activity, "room", cameFrom)
                    if (roomResponseData != null) {
                        // Two separate failures, a disabled room or an empty id, lead to the same
                        // ROOM_NOT_ACCESSIBLE dialog.
                        if (roomResponseData.isDisabled == false) {
                            if (!roomResponseData.id.isNullOrEmpty()) {
                                if ("SESSION".equals(cameFrom, ignoreCase = true) || "MAIN_STAGE_CHAT".equals(cameFrom, ignoreCase = true)) {
                                    showLeaveSessionDialog(activity, { openRoom(activity, roomResponseData, cameFrom) })
                                } else {
                                    openRoom(activity, roomResponseData, cameFrom)
                                }
                            } else {
                                showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                            }
                        } else {
                            showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                        }
                    }
                }

                "V_BOOTH" -> {
                    val responseData = fullResponse?.success?.data
                    var data: EntityHoverBoothResponse? = null
                    
                    try {
                        val gson = Gson()
                        val json = gson.toJson(responseData)
                        data = gson.fromJson(json, EntityHoverBoothResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val boothResponseData = data
                    if (boothResponseData != null) {
                        // Unlike lounge and room, the booth event is logged only when the booth
                        // actually opens.
                        if (boothResponseData.id != null && boothResponseData.isDisabled == false) {
                            // The elvis only satisfies the type of a nullable property; id was
                            // checked as non-null just above.
                            val fragment: DialogFragment = ExhibitorProfileFragment.newInstance(boothResponseData.id ?: 0, cameFrom)
                            val context = activity
                            trackTagClick(activity, "booth", cameFrom)
                            fragment.show((context as FragmentActivity).supportFragmentManager, ExhibitorProfileFragment.TAG)
                        } else {
                            showNotAccessibleDialog(activity, "V_BOOTH", activity.getString(R.string.BOOTH_NOT_ACCESSIBLE))
                        }
                    }
                }

                "AGENDA" -> {
                    val responseData = fullResponse?.success?.data
                    var data: EntityHoverSessionResponse? = null
                    
                    try {
                        val gson = Gson()
                        val json = gson.toJson(responseData)
                        data = gson.fromJson(json, EntityHoverSessionResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val sessionResponseData = data
                    if (sessionResponseData != null) {
                        // A null isDisabled counts as not accessible here too;
                        // openSessionIfAccessible repeats a disabled check for direct callers.
                        if (sessionResponseData.isDisabled == false) {
                            if ("SESSION".equals(cameFrom, ignoreCase = true) || "MAIN_STAGE_CHAT".equals(cameFrom, ignoreCase = true)) {
                                // When the link's cId equals the id passed in, the tap targets the
                                // current session, so a toast replaces navigation.
                                if ((linkItem.response?.meta?.cId == id)) {
                                    val message = activity.getString(R.string.ALREADY_INTO_SAME_SESSION)
                                    showToast(activity, message)
                                } else {
                                    // Passing true makes openSessionIfAccessible ask before
                                    // leaving the current session; from other sources it opens
                                    // directly.
                                    openSessionIfAccessible(activity, sessionResponseData, true, cameFrom)
                                }
                            } else {
                                openSessionIfAccessible(activity, sessionResponseData, false, cameFrom)
                            }
                        } else {
                            showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
                        }
                    }
                }

                else -> Toast.makeText(activity, "Invalid", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Invalid", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Inside MainActivity the LOUNGE tab is switched in place; from any other activity
     * MainActivity is started with the same three keys as extras and the current activity
     * finishes, so back does not return to it. The keys must match what MainActivity reads, and a
     * null lounge is put as is.
     */
    fun openLounge(activity: Activity, loungeResponseData: EntityHoverLoungeResponse?, tagEntitySource: String) {
        if (activity is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "LOUNGE")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", loungeResponseData)
            bundle.putString("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.navigateToTab("LOUNGE", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("NavigateTo", "LOUNGE")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", loungeResponseData)
            intent.putExtra("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Same pattern as openLounge, but the tab and NavigateTo value are ROOMS, plural, unlike the
     * ROOM context code that led here.
     */
    fun openRoom(activity: Activity, roomResponseData: EntityHoverRoomResponse?, tagEntitySource: String) {
        if (activity is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "ROOMS")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", roomResponseData)
            bundle.putString("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.navigateToTab("ROOMS", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("NavigateTo", "ROOMS")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", roomResponseData)
            intent.putExtra("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Logs the session click itself, so callers must not log it again; used for the
     * no-confirmation paths of openSessionIfAccessible.
     */
    fun openAgenda(activity: Activity, sessionResponseData: EntityHoverSessionResponse, tagEntitySource: String) {
        trackTagClick(activity, "session", tagEntitySource)
        if (activity is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "AGENDA")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
            bundle.putString("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.navigateToTab("AGENDA", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("NavigateTo", "AGENDA")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
            intent.putExtra("TAG_ENTITY_SOURCE", tagEntitySource)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Opens a session only when it is registered or open for registration and the current time
     * falls strictly inside the registration window, or when either bound is missing. Example:
     * start 1000, end 5000, now 3000 and isRegistred YES gives the window path; now equal to 1000
     * fails because after() and before() are exclusive. With both bounds set and the window or
     * registration check failing, the not-accessible dialog appears.
     */
    fun openSessionIfAccessible(activity: Activity, sessionResponseData: EntityHoverSessionResponse, isUserIntoSession: Boolean, tagEntitySource: String) {
        // Only an explicit true is rejected here, while handleEntityHover already rejects anything
        // but false before calling.
        if (sessionResponseData.isDisabled == true) {
            showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        // A missing or non-numeric bound becomes 0, which routes the call to the no-window branch
        // below.
        val registrationEndTimeMilli = sessionResponseData.registrationEndTimeMilli?.toLongOrNull() ?: 0L
        val registrationStartTimeMilli = sessionResponseData.registrationStartTimeMilli?.toLongOrNull() ?: 0L

        // isRegistred must be exactly YES, or NO with the registration-open flag equal to 1; any
        // other value, including null, fails the whole check.
        val isCurrentTimeInRegistrationTime = (sessionResponseData.isRegistred=="YES" ||
                (sessionResponseData.isRegistred=="NO" && sessionResponseData.isRegistrationStatusOpen!=null && sessionResponseData.isRegistrationStatusOpen ==1))&&
                Date(currentTimeMillis).after(Date(registrationStartTimeMilli)) && Date(currentTimeMillis).before(Date(registrationEndTimeMilli))

        if (isCurrentTimeInRegistrationTime) {
            if (isUserIntoSession) {
                // The lambda repeats openAgenda's work, with the click logged inside it, so the
                // event is recorded only if the user confirms leaving.
                showLeaveSessionDialog(activity, {
                    trackTagClick(activity, "session", tagEntitySource)

                    if (activity is MainActivity) {
                        val bundle = Bundle()
                        bundle.putString("NavigateTo", "AGENDA")
                        bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
                        bundle.putString("TAG_ENTITY_SOURCE", tagEntitySource)
                        activity.navigateToTab("AGENDA", bundle)
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("NavigateTo", "AGENDA")
                        intent.putExtra("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
                        intent.putExtra("TAG_ENTITY_SOURCE", tagEntitySource)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                })
            } else {
                openAgenda(activity, sessionResponseData, tagEntitySource)
            }
        } else {
            // A zero bound means no registration window was given, so the session opens with no
            // time or registration check at all.
            if (registrationEndTimeMilli == 0L || registrationStartTimeMilli == 0L) {
                if (isUserIntoSession) {
                    showLeaveSessionDialog(activity, {
                        trackTagClick(activity, "session", tagEntitySource)

                        if (activity is MainActivity) {
                            val bundle = Bundle()
                            bundle.putString("NavigateTo", "AGENDA")
                            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
                            bundle.putString("TAG_ENTITY_SOURCE", tagEntitySource)
                            activity.navigateToTab("AGENDA", bundle)
                        } else {
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.putExtra("NavigateTo", "AGENDA")
                            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", sessionResponseData)
                            intent.putExtra("TAG_ENTITY_SOURCE", tagEntitySource)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    })
                } else {
                    openAgenda(activity, sessionResponseData, tagEntitySource)
                }
            } else {
                // Reached when both bounds are set but now is outside them or the registration
                // condition failed.
                showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
            }
        }
    }
    
    /**
     * Track tag click analytics
     */
    fun trackTagClick(activity: Activity, entityType: String, tagEntitySource: String) {
        // The bundle stays empty; the entity type and source travel in the JSON map instead.
        val bundle = android.os.Bundle()
        
        val map = JSONObject().put("entity", entityType).put("source", tagEntitySource)
        
        // Logs a "click tag" event in Amplitude mode, with this object's simple class name and the
        // map of entity and source.
        AnalyticsTracker(16).logEvent(
            activity,
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "click tag",
            EntityHoverNavigator::class.java.simpleName,
            bundle,
            map
        )
    }

    /**
     * Empty messages are dropped, so an API error with a blank message shows no toast.
     */
    fun showToast(activity: Activity, message: String) {
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * cType picks the icon and a default text; customMessage replaces the default when non-null.
     * PEOPLE keeps the generic ic_no_state icon, and an unknown cType gives an empty description
     * with that icon. Every call in this file passes a non-null message.
     */
    fun showNotAccessibleDialog(activity: Activity, cType: String, customMessage: String?) {
        var desc = ""
        var resourceId = R.drawable.ic_no_state
        
        when (cType) {
            "LOUNGE" -> {
                resourceId = R.drawable.ic_no_lounge
                desc = customMessage ?: activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
            }
            "ROOM" -> {
                resourceId = R.drawable.ic_no_room
                desc = customMessage ?: activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
            }
            "V_BOOTH" -> {
                resourceId = R.drawable.ic_no_booth
                desc = customMessage ?: activity.getString(R.string.BOOTH_NOT_ACCESSIBLE)
            }
            "AGENDA" -> {
                resourceId = R.drawable.ic_no_session
                desc = customMessage ?: activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
            }
            "PEOPLE" -> {
                desc = customMessage ?: activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND)
            }
        }
        
        val bundle = Bundle()
        bundle.putString("dialog_positive_button_text", activity.getString(R.string.OK))
        bundle.putString("desc", desc)
        bundle.putInt("resource_id", resourceId)
        val noEntityDialog = NoEntityFoundDialog()
        noEntityDialog.arguments = bundle
        noEntityDialog.show((activity as FragmentActivity).supportFragmentManager, YesNoBottomSheetFragment.TAG)
        // Both callbacks are empty, so closing the dialog only dismisses it.
        noEntityDialog.listener = object : PermissionCallback {
            override fun onDismiss() {
            }

            override fun onConfirm() {
            }
        }
    }

    /**
     * onConfirm runs only from the dialog's confirm callback; dismissing it does nothing, which
     * cancels the navigation the caller had deferred.
     */
    fun showLeaveSessionDialog(activity: Activity, onConfirm: () -> Unit) {
        val bundle = Bundle()
        // The title, message and button texts are passed through these argument keys, with LEAVE
        // as the positive button and CANCEL as the negative one.
        bundle.putString("dialog_title", activity.getString(R.string.LEAVING_SESSION))
        bundle.putString("dialog_message", activity.getString(R.string.LEAVING_SESSION_DESCRIPITON))
        bundle.putString("dialog_positive_button_text", activity.getString(R.string.LEAVE))
        bundle.putString("dialog_negative_button_text", activity.getString(R.string.CANCEL))
        val yesNoDialog = YesNoDialog()
        yesNoDialog.arguments = bundle
        yesNoDialog.show((activity as FragmentActivity).supportFragmentManager, YesNoBottomSheetFragment.TAG)
        yesNoDialog.listener = object : PermissionCallback {
            override fun onDismiss() {
            }

            override fun onConfirm() {
                onConfirm.invoke()
            }
        }
    }
}
