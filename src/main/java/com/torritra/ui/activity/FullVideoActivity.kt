/*
 * Plays one video from the path in the launch intent and chooses between two players based on the
 * extras. Without an agenda start key, it goes full screen and plays through an ExoPlayer fed by a
 * shared disk cache, starting paused at videoDuration, and back returns the player's position as
 * the result. With such a key, a VideoView driven by FullScreenMediaController plays at once from
 * videoDuration, and its completion listener calls onPlaybackCompleted to show the play overlay.
 * onPause pauses the ExoPlayer and onDestroy releases it.
 */
package com.torritra.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import app.ui.base.FullVideoBaseActivity
import app.ui.base.VideoCompletionListener
import app.ui.base.VideoControlClickListener
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.Util
import app.util.AppUtils
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.torritra.amcoe2023.R
import com.torritra.customview.FullScreenMediaController
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import java.io.File
import androidx.core.graphics.ColorUtils
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor

class FullVideoActivity : FullVideoBaseActivity<VideoPlayerBinding>(
    FullVideoActivity::class.java.simpleName
) {

    @JvmField var binding3: VideoPlayerBinding? = null

    private var videoPath = ""

    /**
     * A playback position in milliseconds: both seekTo calls start from it, and onBackPressed
     * returns a position under the same extra name.
     */
    @JvmField var videoDuration = 0

    private var agendaStartMilli = ""

    private var agendaEndMilli = ""

    private var sessionType = ""

    private var cameFrom = ""

    /**
     * Built only on the ExoPlayer path; on the VideoView path it stays null, so onPause skips it.
     */
    @JvmField var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Status Bar */
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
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

        binding3 = DataBindingUtil.setContentView(this, R.layout.full_video_fragment)

        if (intent.extras != null) {
            // Each extra is copied only when its key is present; otherwise the field keeps its
            // default.
            if (intent.extras?.containsKey("videoPath")!!) {
                videoPath = "${intent.extras?.getString("videoPath")}"
            }

            if (intent.extras?.containsKey("videoDuration")!!) {
                videoDuration = intent.extras?.getInt("videoDuration")!!
            }

            if (intent.extras?.containsKey("FULL_SCREEN_AGENDA_START_MILLI")!!) {
                agendaStartMilli =
                    intent.extras?.getString("FULL_SCREEN_AGENDA_START_MILLI")!!
            }

            if (intent.extras?.containsKey("FULL_SCREEN_AGENDA_END_MILLI")!!) {
                agendaEndMilli =
                    intent.extras?.getString("FULL_SCREEN_AGENDA_END_MILLI")!!
            }

            if (intent.extras?.containsKey("FULL_SCREEN_SESSION_TYPE")!!) {
                sessionType =
                    intent.extras?.getString("FULL_SCREEN_SESSION_TYPE")!!
            }

            if (intent.extras?.containsKey("camefrom")!!) {
                cameFrom =
                    intent.extras?.getString("camefrom")!!
            }

        }

        // The ExoPlayer path runs only when neither FULL_SCREEN_AGENDA_START_MILLI nor
        // agendaStartMilli is present; onBackPressed uses the same test to pick its behaviour.
        if (!intent.extras?.containsKey("FULL_SCREEN_AGENDA_START_MILLI")!! && !intent.extras?.containsKey(
                "agendaStartMilli"
            )!!
        ) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            // playerView and videoView share the layout; only the one for the chosen path stays
            // visible.
            binding3?.playerView?.visibility = View.VISIBLE
            binding3?.videoView?.visibility = View.GONE

            player = SimpleExoPlayer.Builder(this).build()
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    applicationContext,
                    Util.getUserAgent(
                        applicationContext, getString(R.string.app_name)
                    )
                )

            val mediaSource: ProgressiveMediaSource
            val cacheDataSourceFactory: CacheDataSourceFactory
            // The SimpleCache is held in AppUtils and built once, because ExoPlayer allows only
            // one SimpleCache per cache folder at a time. With NoOpCacheEvictor, nothing in
            // exoCache is ever removed to free space.
            if (AppUtils.mediaCache == null) {
                AppUtils.mediaCache = SimpleCache(
                    File(cacheDir, "exoCache"), NoOpCacheEvictor(), ExoDatabaseProvider(this)
                )
            }

            // Reads go through the cache first and fall back to dataSourceFactory for data not yet
            // stored.
            cacheDataSourceFactory =
                CacheDataSourceFactory(AppUtils.mediaCache!!, dataSourceFactory)
            mediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                    Uri.parse(videoPath)
                )
            // With resetPosition true and resetState false, playback starts from the media's
            // default position, which the seekTo below then moves.
            player?.prepare(mediaSource, true, false)

            binding3?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            binding3?.playerView?.player = player
            // The player is prepared but stays paused until the user starts it from the controls.
            player?.playWhenReady = false

            binding3?.playerView?.rootView?.findViewById<FrameLayout>(R.id.exo_fullscreen_button)
                ?.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this))

            // Seeks within the current window; for example, a videoDuration of 30000 starts the
            // video 30 seconds in.
            player?.seekTo(player!!.currentWindowIndex, videoDuration.toLong())

            // The overlay tap listener gets 0 here and 1 on the VideoView path, so one class
            // serves both players.
            binding3?.imageViewOne?.setOnClickListener(VideoControlClickListener(this, 0))
        } else {
            // A non-empty camefrom selects the controller that also takes the agenda start and end
            // values, the session type and cameFrom.
            if (cameFrom.isNotEmpty()) {
                val mediaController: FullScreenMediaController =
                    FullScreenMediaController(
                        this@FullVideoActivity,
                        videoPath,
                        agendaStartMilli,
                        agendaEndMilli,
                        sessionType,
                        binding3?.videoView,
                        cameFrom
                    )
                binding3?.videoView?.setVideoPath(videoPath)
                binding3?.videoView?.setMediaController(mediaController)

                mediaController.setAnchorView(binding3?.videoView)
                binding3?.videoView?.setOnCompletionListener(VideoCompletionListener(this))
                // Both overlay images are hidden while the VideoView plays; onPlaybackCompleted
                // shows imageViewOne again.
                binding3?.imageViewOne?.visibility = View.GONE
                binding3?.imageViewTwo?.visibility = View.GONE
                // Seeking before start makes playback begin at videoDuration; for example, 45000
                // starts at 45 seconds.
                binding3?.videoView?.seekTo(videoDuration)
                binding3?.videoView?.start()
            } else {
                val mediaController: FullScreenMediaController =
                    FullScreenMediaController(
                        this@FullVideoActivity,
                        videoPath,
                        binding3?.videoView
                    )
                binding3?.videoView?.setVideoPath(videoPath)
                binding3?.videoView?.setMediaController(mediaController)

                mediaController.setAnchorView(binding3?.videoView)
                binding3?.videoView?.setOnCompletionListener(VideoCompletionListener(this))
                binding3?.imageViewOne?.visibility = View.GONE
                binding3?.imageViewTwo?.visibility = View.GONE
                binding3?.videoView?.seekTo(videoDuration)
                binding3?.videoView?.start()
            }
            binding3?.imageViewOne?.setOnClickListener(VideoControlClickListener(this, 1))
        }

    }

    /**
     * The VideoView reached its end: the play overlay shows again, and a tap on it plays the video
     * from videoDuration once more.
     */
    fun onPlaybackCompleted() {
        binding3?.imageViewOne?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Agenda launches use the default back behaviour. Other launches return the player's
        // currentPosition value under "videoDuration" with RESULT_OK.
        if (intent.extras?.containsKey("FULL_SCREEN_AGENDA_START_MILLI")!! || intent.extras?.containsKey(
                "agendaStartMilli"
            )!!
        ) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            // currentPosition is a Long in milliseconds, so the result extra is a Long, while the
            // incoming videoDuration extra is read as an Int.
            intent.putExtra("videoDuration", player!!.currentPosition)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Only a playing ExoPlayer is paused; a VideoView started on the other path is not touched
        // here.
        if (player != null) {
            if (player!!.isPlaying) {
                player!!.playWhenReady = false
            }
        }
    }

    public override fun onResume() {

        // cameFrom is read again from the launch intent on every resume, before super.onResume
        // runs.
        if (intent.extras?.containsKey("camefrom")!!) {
            cameFrom = intent.extras?.getString("camefrom")!!
        }

        super.onResume()
    }

    override fun onDestroy() {
        // Releasing frees the player's decoders and resources; clearing the field keeps onPause
        // from using a released player.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {

        private const val INITIAL_INDEX = 0
    }
}
