package com.torritra.ui.activity.blocked.users

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockedusers.BlockedUserActionHandler
import app.databinding.ActivityBlockedUsersBinding
import app.rx.DisposableUtils
import app.ui.base.ApiResponseObserver
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.viewmodel2.BlockedUsersErrorConsumer
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.amcoe2023.R
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The users the logged-in user has blocked (kept in the BlockedUsers table), each with an unblock
 * button. Opened from the general settings.
 */
class BlockedUsersActivity : EventBaseActivity<ActivityBlockedUsersBinding>("BlockedUsersActivity") {

    lateinit var binding: ActivityBlockedUsersBinding
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels()
    var adapter: BlockedUsersAdapter? = null

    /**
     * The row and the user of the last unblock tap; ApiResponseObserver removes that row once the
     * user is unblocked.
     */
    var selectedIndex: Int? = null
    var selectedUserId: String? = null

    /**
     * The people type sent with the unblock analytics event.
     */
    var peopleTypeLabel: String = "attendee"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users)
        binding.contentFrame.setOnClickListener(ScreenActionClickListener(this))

        adapter = BlockedUsersAdapter(this, BlockedUserActionHandler(this))
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter

        blockedUsersViewModel.blockedUsersList.observe(this, Observer { users ->
            adapter?.blockedUsers = users?.toMutableList()
            adapter?.notifyDataSetChanged()
            refreshList(false)
        })
        blockedUsersViewModel.blockedUsersPage.observe(this, ApiResponseObserver(this))
        blockedUsersViewModel.message.observe(this, Observer { message ->
            if (!message.isNullOrEmpty()) {
                AppUtils.showCustomToast(this, message, window.decorView as ViewGroup, 3000)
            }
        })
        refreshList(true)
    }

    fun viewModel(): BlockedUsersViewModel = blockedUsersViewModel

    /**
     * With load set, reads the blocked users again; the empty message shows while the list is
     * empty.
     */
    fun refreshList(load: Boolean) {
        if (load) {
            val model = blockedUsersViewModel
            DisposableUtils.addTo(
                model.repository.getBlockedUsers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BlockedUsersErrorConsumer(model, 1), BlockedUsersErrorConsumer(model, 0)),
                model.disposables
            )
        }
        if ((adapter?.itemCount ?: 0) == 0) {
            binding.headerCaption.text = getString(R.string.NO_RESULT_FOUND)
            binding.headerCaption.visibility = View.VISIBLE
        } else {
            binding.headerCaption.visibility = View.GONE
        }
    }
}
