package app.contest

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import app.ui2.EventModeFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.amcoe2023.R

/**
 * A contest video played full screen (the FULL_SCREEN_VIDEO state of the contest screens): the
 * "videoPath" argument plays in the player of full_video_fragment, paused until the user starts
 * it, and the player is released with the view.
 */
class FullScreenVideoFragment : EventModeFragment() {

    private var binding: VideoPlayerBinding? = null
    private var player: SimpleExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.full_video_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoPath = arguments?.getString("videoPath") ?: ""
        binding?.playerView?.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.GONE
        player = SimpleExoPlayer.Builder(requireContext()).build()
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(videoPath)))
        player?.prepare()
        player?.playWhenReady = false
        binding?.playerView?.player = player
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.playerView?.player = null
        player?.release()
        player = null
    }
}
