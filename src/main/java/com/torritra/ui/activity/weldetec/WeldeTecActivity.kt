package com.torritra.ui.activity.weldetec

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.activity.BaseActivity
import app.databinding.ToolbarBindingBase
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import navigation.WeldeTecNavigator

class WeldeTecActivity : BaseActivity("WeldeTecActivity"), View.OnClickListener {

    var navigator: WeldeTecNavigator? = null
    var binding: ToolbarBindingBase? = null
    private val profileSectionsViewModel: ProfileSectionsViewModel by viewModels()
    var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // calculateLuminance gives 0 (black) to 1 (white); below 0.5 the status bar counts as
        // dark, so the light-status-bar flag is cleared to keep the icons light.
        val colorLum = ColorUtils.calculateLuminance(window.statusBarColor)
        val decorView: View = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar icons only on a light status bar background
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (colorLum < 0.5) systemUiVisibility and (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv() else systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility

        // The navigator targets exhibitor_information_frame, so resetTo must run after
        // setContentView has inflated that container.
        navigator = WeldeTecNavigator(this, R.id.exhibitor_information_frame)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        navigator?.resetTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false)


        // onClick reacts only to a view whose id is llBack, and then pops one fragment.
        binding?.toolbarInclude?.rootLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.llBack -> {
                    navigator?.popFragment(true)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed only while it is showing, so stopping the activity does not
        // leave it up.
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }
}
