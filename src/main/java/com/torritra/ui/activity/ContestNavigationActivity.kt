/*
 * Hosts a fragment navigator for one contest. The contest item and contest type arrive as intent
 * extras, are copied into a Bundle and are handed to the first screen, CONTEST_POST_LIST, which
 * the navigator shows in R.id.content_frame. The status bar takes the accent colour, the logged-in
 * user is loaded from shared preferences, and the toolbar buttons are wired to listeners that
 * receive this activity. Back presses, activity results and permission results are routed through
 * the navigator's back stack and its current fragment.
 */
package com.torritra.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.contest.ContestDetailFragment
import app.contest.PostContestFragment
import app.databinding.ToolbarScreenBinding
import app.ui.base.ContestActionClickListener
import app.ui.base.ContestLayoutListener
import app.ui.base.ContestNavigationBaseActivity
import app.util.PreferenceStore
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.contest.ContestListItem
import com.torritra.models.login.LoginResponse
import navigation.WeldeTecNavigator
import androidx.core.graphics.ColorUtils

class ContestNavigationActivity : ContestNavigationBaseActivity<ToolbarScreenBinding>(
    ContestNavigationActivity::class.java.simpleName
) {

    /**
     * Created in onCreate; back handling and result forwarding read its back stack and current
     * fragment.
     */
    var fragmentStack: WeldeTecNavigator? = null

    var binding2: ToolbarScreenBinding? = null

    var pendingIndex: Int = INITIAL_INDEX

    var contestItem: ContestListItem? = null

    var contestType = ""

    var contestUpdateListener: app.listener.ContestUpdateListener? = null

    var loginResponse: LoginResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Status Bar */
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // Luminance under 0.5 counts as dark. Black (0.0) clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // so the icons draw light, and white (1.0) sets it so they draw dark. Below API 23 (M) the
        // flags are left as they are.
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        window.decorView.run {
            systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isColorDark) {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                systemUiVisibility
            }
        }

        if (intent.extras != null) {
            contestItem =
                intent.extras?.getSerializable("ContestDataItem") as ContestListItem
            if (intent.extras?.containsKey("SelectedContestType") == true) {
                contestType = "${intent.extras?.getString("SelectedContestType")}"
            }
        }

        fragmentStack = WeldeTecNavigator(this, R.id.content_frame);
        binding2 =
            DataBindingUtil.setContentView(this, R.layout.activity_contest_navigation)


        // The same keys as the intent extras are reused, so the first fragment reads
        // ContestDataItem and SelectedContestType just as the activity did.
        val bundle = Bundle()
        bundle.putSerializable("ContestDataItem", contestItem)
        bundle.putString("SelectedContestType", contestType)
        fragmentStack?.resetTo(
            AppFragmentState.CONTEST_POST_LIST, bundle, false
        )

        binding2?.screenToolbar?.viewTreeObserver?.addOnGlobalLayoutListener(
            ContestLayoutListener(
                this
            )
        )
        // The shared PreferenceStore is built only once per process.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // The file name joins the app name and Store.preferenceSuffix, so a change to either
            // value points to a different preferences file.
            PreferenceStore.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.preferenceSuffix}", Context.MODE_PRIVATE
            )
        }
        // The stored login JSON is parsed with Gson into loginResponse.
        val loggedInUserDataJSON: String? =
            PreferenceStore.instance?.getString("LoggedInUserData", "")
        val gson = Gson()
        loginResponse = gson.fromJson(loggedInUserDataJSON, LoginResponse::class.java)

        // Both toolbar controls share ContestActionClickListener and differ only by the second
        // argument: 0 for leftImage and 1 for actionButton.
        binding2?.leftImage?.setOnClickListener(ContestActionClickListener(this, 0))
        binding2?.rightImage?.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))
        binding2?.actionButton?.setOnClickListener(ContestActionClickListener(this, 1))
    }

    override fun onBackPressed() {
        // With one entry left, the default back behaviour runs; otherwise only the top fragment is
        // popped and the activity stays.
        if (fragmentStack?.backStack?.size == 1) {
            super.onBackPressed()
        } else {
            fragmentStack?.popFragment(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // Only a ContestDetailFragment on top receives the result; other fragments never see it.
        val fragment = fragmentStack?.getCurrentFragment()
        if (fragment is ContestDetailFragment) {
            fragment.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on only when PostContestFragment is the current fragment.
        val fragment = fragmentStack?.getCurrentFragment()
        if (fragment is PostContestFragment) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun setActionButtonEnabled(enable: Boolean) {
        binding2?.actionButton?.updateEnabledState(enable)
    }

    companion object {

        private const val INITIAL_INDEX = 0
    }
}
