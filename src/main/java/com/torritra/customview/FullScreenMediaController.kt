package com.torritra.customview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R

/**
 * Media controller of a VideoView with a full-screen button (ScreenClickDispatcher kind 4). Inside a full-screen
 * screen (its intent has FULL_SCREEN_IND "y") the button closes it; elsewhere it opens
 * FullVideoActivity at the current position, with the agenda times, session type and cameFrom
 * when they were given.
 */
class FullScreenMediaController(
    context: Context,
    val videoPath: String,
    val agendaStartMilli: String,
    val agendaEndMilli: String,
    val sessionType: String,
    player: VideoView?,
    val cameFrom: String
) : MediaController(context) {

    val player: VideoView = player!!

    val fullScreenFlag: String =
        (context as? Activity)?.intent?.getStringExtra("FULL_SCREEN_IND") ?: ""

    constructor(context: Context, videoPath: String, player: VideoView?) :
            this(context, videoPath, "", "", "", player, "")

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val button = ImageButton(context)
        button.setBackgroundColor(Color.TRANSPARENT)
        button.setImageResource(
            if ("y" == fullScreenFlag) R.drawable.exo_controls_fullscreen_exit
            else R.drawable.exo_controls_fullscreen_enter
        )
        button.setOnClickListener(ScreenClickDispatcher(this))
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.TOP
        )
        addView(button, params)
    }
}
