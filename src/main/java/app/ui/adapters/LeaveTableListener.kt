package app.ui.adapters

import app.ui.LoungeJoinSheet
import com.torritra.amcoe2023.R
import com.torritra.models.lounge.ChannelUsersItem

/**
 * Reacts only when the chosen option equals the owner activity's localized LEAVE_TABLE text.
 */
class LeaveTableListener(private val owner: LoungeTablesAdapter) : LoungeJoinSheet.OnUserSelectedListener
{
    override fun onUserSelected(option: String, selectedModel: ChannelUsersItem?)
    {
        if (option == owner.activity.resources.getString(R.string.LEAVE_TABLE))
        {
            // The seat is given up as the call screen does (lounge/leave), and the lounge reloads.
            (owner.activity as? app.ui.base.EventBaseActivity<*>)?.leaveLounge(true)
        }
        else if (selectedModel != null)
        {
            // A seat was taken (lounge/join): the table's video room opens on the seat's channel, token and uid.
            val intent = android.content.Intent(owner.activity, com.torritra.ui.activity.videocall.VideoCallActivity::class.java)
            intent.putExtra("camefrom", "LOUNGE")
            // The table as listed before the seat was taken, with the seat added: its people are the call's People tab.
            intent.putExtra("lounge_table_item", owner.tableOf(selectedModel.loungeTableId)?.apply { channelUsers?.add(selectedModel) })
            intent.putExtra("LOUNGE_CHANNEL_ID", selectedModel.loungeChannelId)
            intent.putExtra("LOUNGE_CHANNEL_USER_TOKEN", selectedModel.channelUserToken)
            intent.putExtra("LOUNGE_AGORA_JOIN_ID", selectedModel.agoraJoinId)
            owner.activity.startActivity(intent)
        }
    }
}
