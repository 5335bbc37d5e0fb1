package app.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.UserListAdapter
import app.databinding.QnaPollBinding
import room.UserCallback
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * One tab of a video room's people panel: the room's live users in the UserListAdapter mode
 * tabType ("Participants" or "Spectators"); the banned-spectators row shows on the Spectators tab
 * when showSpectators is set.
 */
class ParticipantFragment : InjectableFragment(), UserCallback {
    lateinit var binding: QnaPollBinding
    @JvmField var tabType = "Participants"
    @JvmField var showSpectators = false
    @JvmField var isLoading = false
    @JvmField var isFetching = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, container, false)
        tabType = arguments?.getString("tabType") ?: tabType
        showSpectators = arguments?.getBoolean("showSpectators") ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noListView2.layoutManager = LinearLayoutManager(requireContext())
        Handler(Looper.getMainLooper()).post(ParticipantListRefresher(this, 0))
    }

    /**
     * Lists everyone the video room activity holds now (liveUsers2: liveUsers holds only the video tiles, those
     * sharing audio and video); the room's moderator may accept or decline a raised hand on its row.
     */
    fun refreshData() {
        isFetching = false
        isLoading = false
        val activity = activity as? VideoCallActivity ?: return
        binding.noListView2.adapter = UserListAdapter(
            tabType, activity, requireContext(), activity.channelName4 == "YES", activity.interactionViewModel, this, false,
            ArrayList(activity.liveUsers2.filterNotNull())
        )
    }

    /** An accepted or declined hand leaves its row at once; the room's channel then brings the person's new status. */
    override fun onUserAccepted(position: Int) {
        (binding.noListView2.adapter as UserListAdapter).liveUsers[position].raiseHandStatus = null
        binding.noListView2.adapter?.notifyItemChanged(position)
    }

    override fun onUserAction(position: Int) {
        binding.noListView2.adapter?.notifyItemChanged(position)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
