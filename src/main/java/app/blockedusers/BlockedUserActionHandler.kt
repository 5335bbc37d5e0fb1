/*
 * Handles taps on the blocked-users list for BlockedUsersActivity. UNBLOCK logs an analytics
 * event, stores the tapped row and user id on the activity, then runs the view model repository's
 * unblockUser on the io scheduler and hands the result to a BlockedUsersLiveDataConsumer on the
 * main thread. UPDATE_UI only reloads the list.
 */
package app.blockedusers

import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import app.viewmodel2.BlockedUsersLiveDataConsumer
import org.json.JSONObject
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.analytics.AnalyticsTracker

class BlockedUserActionHandler(
    val activity: BlockedUsersActivity
) : BlockedUsersAdapter.OnItemClickListener {

    override fun onItemClick(user: BlockedUsers?, position: Int, action: BlockedUsersAdapter.ActionType) {
        // Matching is on the enum constant's name string, and any action other than the two below
        // does nothing.
        when (action.name) {
            BlockedUsersAdapter.ActionType.UNBLOCK.name -> {
                val bundle = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("people type", activity.peopleTypeLabel)
                AnalyticsTracker(16)
                    .logEvent(
                        activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "unblock user",
                        "BlockedUsersActivity", bundle, jsonObject
                    )
                activity.selectedIndex = position
                // A null user leaves selectedUserId null, so the event is still logged and
                // selectedIndex still set, but no request is sent.
                activity.selectedUserId = user?.userID
                activity.selectedUserId?.let { userId ->
                    val model = activity.viewModel()
                    // The disposable joins model.disposables, which ties the request's lifetime to
                    // the view model. The empty error lambda means a failure gets no reaction
                    // here.
                    DisposableUtils.addTo(
                        model.repository.unblockUser(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BlockedUsersLiveDataConsumer(model, 1), {}),
                        model.disposables
                    )
                }
            }
            BlockedUsersAdapter.ActionType.UPDATE_UI.name -> {
                activity.refreshList(false)
            }
        }
    }
}
