package com.torritra.ui.activity.feed

import app.databinding.ScreenContentBinding
import app.feed2.FeedCreateHiltActivity

class FeedCreateActivity : FeedCreateHiltActivity<ScreenContentBinding>("FeedCreateActivity") {
}
