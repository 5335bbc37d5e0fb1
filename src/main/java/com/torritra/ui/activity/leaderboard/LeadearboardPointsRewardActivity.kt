/*
 * Shows either a rewards screen or a leader points list, chosen by the "camefrom" intent extra,
 * and loads leaderboard points through the view model's repository. onCreate tints the status bar,
 * reads the extra, sets the title and visibility, starts the load, then attaches response and
 * error observers and shows a shimmer placeholder. Loading picks a local stream or a network fetch
 * by connectivity. It wraps each outcome in a LeaderBoardPointResult state and passes them on the
 * main thread to a ViewModelObserver, keeping the subscription in the view model's disposables.
 */
package com.torritra.ui.activity.leaderboard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.activity.BaseActivity
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import app.feed.data.LeaderBoardPointState
import app.databinding.ProfileDetailBinding2
import app.blockedusers.ResponseObserver
import androidx.core.graphics.ColorUtils
import app.network.NetworkUtils
import app.util.ViewModelObserver
import app.ui.base.ApiResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.DisposableUtils

class LeadearboardPointsRewardActivity : BaseActivity("LeadearboardPointsRewardActivity"), View.OnClickListener {
    val viewModel: LeaderBoardPointViewModel by viewModels()
    lateinit var binding: ProfileDetailBinding2
    /**
     * Only the exact value "rewards" selects the rewards layout; any other value, including this
     * default, shows leader points.
     */
    var cameFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = (HDSThemeColorHelper.getAccentThemeColor(this))

        // Luminance runs from 0 to 1, so pure black (0.0) counts as dark and white (1.0) as light.
        val isDarkTheme = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        // A dark status bar gets light icons, a light one dark icons
        val decorView = this.window.decorView
        val flags = decorView.systemUiVisibility
        // The light status bar flag needs API 23 (M); on older versions the existing flags are
        // kept unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the single bit with and plus inv() leaves every other visibility flag as it
            // was.
            if (isDarkTheme) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }
        binding = DataBindingUtil.setContentView(this, R.layout.layout_leaderboard_points)
        // This must run before the check below, because cameFrom is only set here.
        getIntentData()
        binding.coverImage.setOnClickListener(this)
        if (cameFrom == "rewards") {

            binding.titleText.text = resources.getString(R.string.REWARDS)
            binding.labelText.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.titleText.text = resources.getString(R.string.LEADER_POINTS)
            binding.labelText.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
        getLeaderBoardPoints()

        viewModel.response.observe(this, ApiResponseObserver(this))
        viewModel.error.observe(this, ResponseObserver(this))
        // The shimmer placeholder fills the list until real data replaces it.
        binding.listView.apply {
            setDemoLayoutReference(R.layout.leaderboard_list_point_item_shimmer_placeholder)
            showShimmerAdapter()
        }
        resources.configuration.orientation

    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Checking the raw key first keeps the !! on the next line from throwing when the
            // extra is absent; an empty string leaves cameFrom at its default.
            if (bundle["camefrom"] != null) {
                if (bundle.getString("camefrom")!!.isNotEmpty())
                    cameFrom = bundle.getString("camefrom", "")
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        val id = v!!.id
        when (id) {
            // Other ids fall through with no action.
            R.id.imgCancel -> finish()
        }
    }

    private fun getLeaderBoardPoints() {
        val leaderBoardPointRequest = LeaderBoardPointRequest()
        val payload = Payload(leaderBoardPointRequest)
        val req = Request(payload)
        val model = viewModel
        val isOnline = NetworkUtils.isNetworkAvailable(this)
        val repository = model.leaderBoardPointUseCase.repository
        // Offline reads the stored points, online asks the server; both start with a loading state
        val points = if (!isOnline) {
            repository.observePoints()
                .map<LeaderBoardPointState.LeaderBoardPointResult> { LeaderBoardPointState.LeaderBoardPointResult.SuccessFromDb(it) }
                .onErrorReturn { LeaderBoardPointState.LeaderBoardPointResult.Failure(it) }
                .startWith(LeaderBoardPointState.LeaderBoardPointResult.Loading)
        } else {
            // The one-shot fetch becomes an observable that emits Loading, then one Success or
            // Failure.
            repository.fetchLeaderBoardPoints(req).toObservable()
                .map<LeaderBoardPointState.LeaderBoardPointResult> { LeaderBoardPointState.LeaderBoardPointResult.Success(it) }
                .onErrorReturn { LeaderBoardPointState.LeaderBoardPointResult.Failure(it) }
                .startWith(LeaderBoardPointState.LeaderBoardPointResult.Loading)
        }
        // Work runs on the io scheduler and results arrive on the main thread; adding the
        // subscription to model.disposables ties its lifetime to the view model.
        DisposableUtils.addTo(
            points.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(model)),
            model.disposables
        )
    }

}
