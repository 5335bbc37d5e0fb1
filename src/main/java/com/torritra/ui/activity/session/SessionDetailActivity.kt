package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.databinding.ProfileHeaderBinding4
import app.network.NetworkUtils
import app.session3.BindingActivity
import app.util.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torritra.amcoe2023.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.session.SessionDetailViewModel

/**
 * A session's page: its title, time and description (sessions/live-agenda/get) and its stream.
 * The session sheet opens it with the session ("AgendaId", "AGENDA_ITEM_ITEM") and what to play
 * ("SESSION_VIDEO_TYPE", "SESSION_VIDEO_ID"): an HLS or MP4 stream plays in ExoPlayer, a YouTube
 * or Vimeo video and any other embed in the web player. Leaving the page tells the server
 * (sessions/leave).
 */
class SessionDetailActivity : BindingActivity<ProfileHeaderBinding4>("SessionDetailActivity") {

    val binding: ProfileHeaderBinding4
        get() = mBinding

    private val sessionDetailViewModel: SessionDetailViewModel by viewModels()

    @JvmField
    var sessionId: String? = null
    @JvmField
    var agendaItem: AgendaItemItem? = null
    @JvmField
    var videoType: String = ""
    @JvmField
    var videoUrl: String? = null
    @JvmField
    var isLoading = false
    @JvmField
    var observersRegistered = false

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_session_list_detail)
        sessionId = intent.getStringExtra("AgendaId")
        agendaItem = intent.getSerializableExtra("AGENDA_ITEM_ITEM") as AgendaItemItem?
        videoType = intent.getStringExtra("SESSION_VIDEO_TYPE") ?: ""
        videoUrl = intent.getStringExtra("SESSION_VIDEO_ID")
        showDetail(agendaItem?.title, agendaItem?.agendaInfo?.description)

        sessionDetailViewModel.sessionDetailResponse.observe(this) { response -> onDetailLoaded(response) }
        sessionDetailViewModel.error.observe(this) { error ->
            if (error != null) AppUtils.showErrorMessage(this, error, "", false)
        }
        sessionDetailViewModel.fetchSessionDetail(
            NetworkUtils.isNetworkAvailable(this),
            Request(Payload(SessionDetailRequest(sessionId?.toIntOrNull(), true)))
        )
        playStream()
    }

    private fun onDetailLoaded(response: CommonResponse<SessionDetailResponse>?) {
        val detail = response?.success?.data ?: return
        showDetail(detail.title, detail.agendaInfo?.description)
    }

    private fun showDetail(title: String?, description: String?) {
        val footer = binding.footerSection
        if (!title.isNullOrEmpty()) {
            footer.headingText1.text = title
            footer.headingText3.text = title
        }
        if (description.isNullOrEmpty()) {
            footer.bodyText3.visibility = View.GONE
        } else {
            footer.bodyText3.visibility = View.VISIBLE
            AppUtils.setHtmlTextTruncated(this, description, footer.bodyText3)
        }
    }

    /**
     * Streams (HLS, MP4, pre-recorded) play in ExoPlayer; YouTube, Vimeo and the other embeds play
     * in the web player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun playStream() {
        val url = videoUrl
        if (url.isNullOrEmpty()) return
        val footer = binding.footerSection
        when (videoType) {
            SessionEnum.SessionLiveStreamVideoType.M3U8.toString(),
            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                val exoPlayer = SimpleExoPlayer.Builder(this).build()
                val playerView = PlayerView(this)
                playerView.player = exoPlayer
                footer.frame.addView(playerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                footer.frame.visibility = View.VISIBLE
                exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
                player = exoPlayer
            }

            SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> runOnUiThread(VimeoEmbedLoader(this, url))

            SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                footer.webView2.settings.javaScriptEnabled = true
                footer.webView2.settings.mediaPlaybackRequiresUserGesture = false
                footer.webView2.loadUrl("https://www.youtube.com/embed/$url?autoplay=1")
            }

            else -> {
                footer.webView2.settings.javaScriptEnabled = true
                footer.webView2.loadUrl(url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        player?.release()
        player = null
        val request = UserInteractionRequest()
        request.agendaId = sessionId?.toIntOrNull()
        getUserInteractionViewModel().sendInteraction(
            NetworkUtils.isNetworkAvailable(this),
            Request(Payload(request)),
            "SESSION_LEAVE"
        )
        super.onDestroy()
    }
}
