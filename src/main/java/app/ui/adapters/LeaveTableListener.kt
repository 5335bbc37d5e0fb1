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
    }
}
