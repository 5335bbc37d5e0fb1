/*
 * Shows the participant list of a lounge channel and keeps it current from socket join and leave
 * events. onCreateView reads the origin tag, the serialized user list and the lounge id from the
 * arguments and hides the unused parts of the sheet. onViewCreated then builds a UserListAdapter
 * from the participants field, so the arguments must be read first. While the fragment is started
 * it is registered on the default EventBus and gets SocketEvents on the main thread. Events for
 * this lounge's room add users to participants or remove them, and then notify the adapter.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.databinding.ViewPagerSheetBinding
import org.greenrobot.eventbus.EventBus
import app.session3.StringBuilderAppender
import app.socket.SocketEvent
import app.socket.SocketMessage
import adapters.UserListAdapter
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.login.ProfilePictures
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParticipantsFragment : Fragment() {

    lateinit var binding : ViewPagerSheetBinding
    /**
     * Replaced by the argument list in onCreateView, then changed in place by the socket handler
     * through add and removeAt.
     */
    var participants = ArrayList<ChannelUsersItem>()
    /**
     * Socket events change the list only while this is exactly "LOUNGE".
     */
    var campFrom: String = ""
    /**
     * Forms the end of the socket room id and decides whether side margins are set.
     */
    var loungeId = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the container parameter is not used.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.layout_lounge_chat_participate, null, false
        )

        if (arguments != null) {
            // Keys must match the ones the caller puts in the arguments; a missing string key
            // leaves "" in place.
            campFrom = arguments!!.getString("camefrom", "")
            participants =
                arguments!!.getSerializable("channel_users") as ArrayList<ChannelUsersItem>
            loungeId = arguments!!.getString("LOUNGE_ID", "")
        }

        binding.footerButtonThree.visibility = View.GONE
        binding.linearEnd.visibility = View.GONE
        // The shimmer grid is the list view itself, and it later holds the real adapter.
        binding.shimmerGrid.visibility = View.VISIBLE
        binding.themeLinear.visibility = View.GONE
        binding.themeRelativeAlt.visibility = View.GONE
        binding.themeLinearUpper.visibility = View.GONE
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second registration, which the default EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events that arrive while the fragment is stopped are not seen,
        // so the list can miss joins and leaves made in that time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: SocketEvent?) {
        // A null event or a null payload is ignored.
        if (event?.payload != null) {
            val socketResponse = "Socket response = " + event.payload
            println(socketResponse)
            val gson = Gson()
            // The payload's text form is parsed as JSON; if it is malformed, fromJson throws and
            // nothing in this method catches it.
            val socketObj: SocketMessage? =
                gson.fromJson(event.payload.toString(), SocketMessage::class.java)

            if (socketObj != null) {
                var room_id = ""

                // The room id is "lounge_", then what StringBuilderAppender adds using AppConfig
                // and '_', then the lounge id; it must equal socketObj.room exactly.
                val builder = StringBuilder("lounge_")
                StringBuilderAppender.appendValueAndChar(AppConfig, builder, '_')
                room_id = builder.append(loungeId).toString()

                // Events for other rooms, or events that arrive when the fragment was not opened
                // from the lounge, are dropped.
                if (campFrom == "LOUNGE" && socketObj.room != null && socketObj.room == room_id) {
                    if (socketObj.data != null) {
                        var username = ""
                        var methodType = ""

                        // The action text is kept in username and later compared with "join" and
                        // "leave", ignoring case; if it is missing it stays "" and matches
                        // neither.
                        if (socketObj.data!!.action != null && socketObj.data!!.action!!.isNotEmpty()) {
                            username = socketObj.data!!.action.toString()
                        }

                        // The method must be present and non-empty; otherwise methodType stays ""
                        // and neither branch below acts.
                        if (socketObj.data!!.detail != null && socketObj.data!!.detail!!.method != null && socketObj.data!!.detail!!.method!!.isNotEmpty()) {
                            methodType = socketObj.data!!.detail!!.method.toString()
                        }

                        // An add needs both action "join" and method "USERADDED"; any other pair
                        // changes nothing.
                        if (username.equals(
                                "join",
                                ignoreCase = true
                            )
                        ) {
                            if (methodType.equals(
                                    "USERADDED",
                                    ignoreCase = true
                                )
                            ) {
                                val userItem = socketObj.data!!.detail?.user
                                // When the user has no profile picture, this object keeps its
                                // default fields.
                                val profilePictures = ProfilePictures()
                                if (userItem != null) {
                                    if (userItem.profilePicture != null) {
                                        profilePictures.orignal =
                                            userItem.profilePicture!!.original
                                        profilePictures.thumb =
                                            userItem.profilePicture!!.thumb
                                    }
                                    // Null strings become "" and a null role becomes 0; the string
                                    // template turns a null userId into the text "null".
                                    val channelUserItem = ChannelUsersItem(
                                        userItem.bio.orEmpty(),
                                        userItem.company.orEmpty(),
                                        userItem.countryCode.orEmpty(),
                                        userItem.email.orEmpty(),
                                        profilePictures,
                                        userItem.firstName.orEmpty(),
                                        "${userItem.userId}",
                                        userItem.role ?: 0,
                                        userItem.site.orEmpty(),
                                        userItem.state.orEmpty(),
                                        userItem.stakeholder.orEmpty(),
                                        userItem.timeZone.orEmpty(),
                                        userItem.zone.orEmpty(),
                                        userItem.lastName.orEmpty(),
                                        userItem.mobileNumber.orEmpty(),
                                        userItem.title.orEmpty(),
                                        if (userItem.designation.isNullOrEmpty()) "" else userItem.designation.toString()
                                    )


                                    // Joins are applied even when the list is empty, so an empty
                                    // participant list grows from socket events.
                                    if (participants != null) {
                                        var existsUser: ChannelUsersItem? = null
                                        try {
                                            // singleOrNull returns null when there is no match and
                                            // also when more than one entry matches, so in both
                                            // cases the user is appended.
                                            existsUser = participants.singleOrNull {
                                                (it != null && channelUserItem.userId != null && it.userId != null && channelUserItem.userId == it.userId)
                                            }
                                        } catch (e: Exception) {
                                        }
                                        if (existsUser == null) {
                                            // Appends at the end and passes the new last index to
                                            // the adapter. For example, a list of 4 becomes 5 and 4
                                            // is passed.
                                            participants.add(participants.size, channelUserItem)
                                            binding.shimmerGrid.adapter?.notifyItemInserted(participants.size - 1)
                                        } else {
                                            // A user already in the list is not added again, but
                                            // the whole list is still redrawn.
                                            binding.shimmerGrid.adapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } else if (username.equals(
                                "leave",
                                ignoreCase = true
                            )
                        ) {
                            // A removal needs both action "leave" and method "USERREMOVED".
                            if (methodType.equals(
                                    "USERREMOVED",
                                    ignoreCase = true
                                )
                            ) {
                                val userItem = socketObj.data!!.detail?.user
                                if (userItem != null) {
                                    // Built with the same template as on join, so the ids compare
                                    // as the same text.
                                    val userID = "${userItem.userId}"

                                    // An empty list makes a leave event do nothing.
                                    if (participants != null && participants.isNotEmpty()) {
                                        var removeUser: ChannelUsersItem? = null
                                        try {
                                            removeUser = participants.singleOrNull {
                                                (it != null && it.userId != null && userID == it.userId)
                                            }
                                        } catch (e: Exception) {
                                        }

                                        if (removeUser != null) {
                                            // The position is found before the removal so
                                            // notifyItemRemoved can update just that row.
                                            val remPos: Int = participants.indexOf(removeUser)
                                            participants.removeAt(remPos)
                                            binding.shimmerGrid.adapter?.notifyItemRemoved(remPos)
                                        } else {
                                            // With no single match, a new adapter is built over
                                            // the current participants and the whole list is
                                            // redrawn.
                                            binding.shimmerGrid.hideShimmerAdapter()
                                            binding.shimmerGrid.setAdapter(
                                                UserListAdapter(
                                                    "LOUNGE",
                                                    requireActivity(),
                                                    requireContext(),
                                                    false,
                                                    null,
                                                    null,
                                                    channelUsers = participants
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder shimmer is shown and then hidden straight away when the real adapter is
        // set below.
        binding.shimmerGrid.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        binding.shimmerGrid.showShimmerAdapter()

        val orientation = resources.configuration.orientation

        binding.shimmerGrid.hideShimmerAdapter()
        // The adapter arguments match the ones used in the leave handler, so a rebuild there looks
        // the same as the first bind.
        binding.shimmerGrid.setAdapter(
            UserListAdapter(
                "LOUNGE",
                requireActivity(),
                requireContext(),
                false,
                null,
                null,
                channelUsers = participants
            )
        )

        // Side margins are added only when a lounge id came in the arguments.
        if (loungeId.isNotEmpty()) {
            // The cast requires the grid's parent to be a LinearLayout; any other parent makes it
            // throw.
            val layoutParams = binding.shimmerGrid.layoutParams as LinearLayout.LayoutParams
            // getDimension returns the size already converted to pixels, as a float.
            val value = resources.getDimension(R.dimen._4sdp)

            // Adding 0.5 rounds to the nearest pixel. For example, value 16.6 gives 17.1, which
            // becomes 17.
            val px =
                (value + 0.5f).toInt()
            // Only left and right margins are set; top and bottom are set to 0.
            layoutParams.setMargins(px, 0, px, 0)

            binding.shimmerGrid.layoutParams = layoutParams
        }
    }
}
