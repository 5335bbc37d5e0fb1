package com.torritra.ui.activity.session

import app.databinding.ProfileHeaderBinding4
import app.session3.BindingActivity

class SessionDetailActivity : BindingActivity<ProfileHeaderBinding4>("SessionDetailActivity") {

    val binding: ProfileHeaderBinding4
        get() = mBinding
}
