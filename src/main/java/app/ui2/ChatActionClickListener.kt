/*
 * A click listener whose behaviour is fixed by an integer action chosen at construction, working
 * through the host GroupChatFragment's view binding. Action 0 sends a chat message. It first
 * builds an analytics property object from the host's source (room, session, lounge, or booth as
 * the fallback) and from the message content and tags. It then tracks the event, hides the
 * keyboard and passes the text to the host's sendSocketMessage. Action 1 opens a one-item unpin
 * popup, and any other action removes the attached GIF and updates the secondary button.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import app.analytics.AnalyticsTracker
import app.databinding.PopupMenuBinding
import app.onboarding3.DispatchClickListener
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject
import androidx.core.content.ContextCompat

/**
 * The action value selects the branch: 0 sends the message, 1 shows the unpin popup, and every
 * other value clears the GIF attachment.
 */
class ChatActionClickListener(
    private val host: GroupChatFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(host.binding) {
                    // Every branch of the source switch assigns roomId. channelId stays null for
                    // sessions and booths and is set only for rooms and lounges.
                    var roomId: String?
                    var channelId: String? = null
                    val bundles = Bundle()
                    val propertiesJSON = JSONObject()
                    // The fallback "booth" is replaced only for recognised host.source values. For
                    // example, "LOUNGE" yields source "lounge", roomId = host.roomId and the
                    // host's channelId.
                    var source = "booth"
                    when (host.source) {
                        "ROOMS" -> {
                            roomId = host.roomId
                            source = "room"
                            propertiesJSON.put("source", "room")
                            propertiesJSON.put("room id", host.roomId)
                            propertiesJSON.put("room name", host.roomName)
                            channelId = host.channelId
                        }

                        "SESSION" -> {
                            roomId = host.agendaId
                            source = "session"
                            propertiesJSON.put("source", "session")
                            propertiesJSON.put("session id", host.agendaId)
                            propertiesJSON.put("session name", host.sessionName)
                        }

                        "LOUNGE" -> {
                            roomId = host.roomId
                            source = "lounge"
                            propertiesJSON.put("source", "lounge")
                            propertiesJSON.put("table id", host.roomId)
                            propertiesJSON.put("table name", host.roomName)
                            channelId = host.channelId
                        }

                        else -> {
                            propertiesJSON.put("source", "booth")
                            propertiesJSON.put("booth id", host.boothId)
                            propertiesJSON.put("booth name", host.boothName)
                            // The booth id is sent in string form as the room id.
                            roomId = host.boothId.toString()
                        }
                    }
                    // Non-empty text plus a non-empty GIF media id gives "both", text alone gives
                    // "text", and a GIF alone gives "gif". With neither, no "type" key is written.
                    // Whitespace-only text still counts as text, because this check compares
                    // against "" without trimming.
                    if (multiAutoCompleteInput.text.toString() != "" && !TextUtils.isEmpty(
                            gifMediaView.media?.id
                        )
                    ) {
                        propertiesJSON.put("type", "both")
                    } else if (multiAutoCompleteInput.text.toString() != "") {
                        propertiesJSON.put("type", "text")
                    } else if (!TextUtils.isEmpty(gifMediaView.media?.id)) {
                        propertiesJSON.put("type", "gif")
                    }
                    // The mention text is captured here and sent with the message. The separate
                    // metaBlocksEntity collection decides the "is tag" flag and is logged as the
                    // tagged entities.
                    val entityTag = multiAutoCompleteInput.mentionText
                    if (multiAutoCompleteInput.metaBlocksEntity.isEmpty()) {
                        propertiesJSON.put("is tag", "N")
                    } else {
                        propertiesJSON.put("is tag", "Y")
                        propertiesJSON.put("entity tagged", multiAutoCompleteInput.metaBlocksEntity)
                    }

                    // The screen name keeps the raw host value, such as "ROOMS", while the
                    // properties use lowercase source names.
                    val source_screen_name = host.source

                    // The bundle is sent empty; all event detail travels in propertiesJSON.
                    AnalyticsTracker(16).track(
                        host.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "send chat message", source_screen_name, bundles, propertiesJSON
                    )
                    // The keyboard is hidden using the secondary button's window token before the
                    // message goes out.
                    val imm =
                        secondaryButton.context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    imm.hideSoftInputFromWindow(secondaryButton.windowToken, 0)
                    println("Send message Metablocks => $entityTag")
                    // Arguments in order: the input text, the lowercase source, the room id, the
                    // fixed kinds "chat" and "message", two zeros, an empty string, the mention
                    // text, and the channel id.
                    host.sendSocketMessage(
                        multiAutoCompleteInput.text.toString(),
                        source,
                        roomId,
                        "chat",
                        "message",
                        0,
                        0,
                        "",
                        entityTag,
                        channelId
                    )
                    return
                }
            }

            1 -> {
                with(host.binding) {
                    val optionsView = themedImage
                    // The uppercased UNPIN label is handed to DispatchClickListener as the option
                    // type.
                    val unpinText = host.requireContext().getString(R.string.UNPIN)
                    val type: String = unpinText.uppercase()
                    val popupMenuLayoutBinding: PopupMenuBinding =
                        PopupMenuBinding.inflate(host.layoutInflater)
                    // -2 is WRAP_CONTENT for both width and height, and the final true makes the
                    // popup focusable.
                    val window =
                        PopupWindow(
                            popupMenuLayoutBinding.root,
                            -2,
                            -2,
                            true
                        )
                    // The popup is shown before its views are configured. The later changes still
                    // appear because they act on the same inflated view tree.
                    window.showAsDropDown(optionsView)
                    popupMenuLayoutBinding.arrowIndicator
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                host.requireContext(),
                                R.drawable.ic_pin_user_video
                            )
                        )
                    popupMenuLayoutBinding.arrowIndicator.visibility = View.VISIBLE
                    popupMenuLayoutBinding.textOne.setText(host.getString(R.string.UNPIN))
                    // Only the first option row gets a listener, and it receives the popup window
                    // along with the host and type.
                    popupMenuLayoutBinding.optionLayoutOne
                        .setOnClickListener(
                            DispatchClickListener(
                                host,
                                type,
                                window
                            )
                        )
                    return
                }
            }

            else -> {
                with(host.binding) {
                    // Removing the media and hiding the card drops the GIF attachment from the
                    // compose area.
                    gifMediaView.setMedia(null)
                    cardView.visibility = View.GONE
                    val message = multiAutoCompleteInput.text?.toString()
                    // The text is trimmed here, so whitespace-only input hides the secondary
                    // button, unlike the untrimmed check used when sending.
                    if (message != null && message.trim().length > 0) {
                        secondaryButton.visibility = View.VISIBLE
                    } else {
                        secondaryButton.visibility = View.GONE
                    }
                    return
                }
            }
        }
    }
}
