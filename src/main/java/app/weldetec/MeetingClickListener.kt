package app.weldetec

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductVideosBinding
import app.exhibitor.engage.VideoAdapter
import app.feed2.ResponseObserver
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exhibitor central "Videos" page: the booth's product videos (the productVideos JSON of its
 * profile, read by ProductVideoObserver); the add frame opens the video editor, and a video's
 * delete button (after the question) saves the list without it.
 */
class MeetingClickListener : HiltBaseFragmentD(), VideoAdapter.VideoActionListener {

    val viewModel: WeldeTecViewModel by viewModels()
    lateinit var binding: ProductVideosBinding

    /** The booth's profile as last loaded. */
    @JvmField
    var exhibitorResponse = ExhibitorResponse()

    /** The productVideos text the list was last built from, so an unchanged answer keeps it. */
    @JvmField
    var lastProductVideos: String? = null

    @JvmField
    val productVideoList = ArrayList<ProductVideoModel>()

    @JvmField
    var videoAdapter: VideoAdapter? = null

    companion object {
        /** Request code of this page's results. */
        const val REQUEST_CODE = 302
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_product_videos,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productVideosList.layoutManager = LinearLayoutManager(requireContext())
        binding.frameContainer.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("EXHIBITOR_DATA", Gson().toJson(exhibitorResponse))
            (requireActivity() as? WeldeTecActivity)?.navigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO, bundle, true)
        }
        viewModel.exhibitorResult.observe(viewLifecycleOwner, ProductVideoObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, ProductVideoObserver(this, 1))
        viewModel.fetchExhibitors(true)
    }

    /** The activity the page is shown in. */
    fun getHostActivity(): FragmentActivity = requireActivity()

    /** The context the page is shown in. */
    fun getHostContext(): Context = requireContext()

    /**
     * Shows the videos read from the profile (the empty state gives way to the list).
     */
    fun showProductVideos(activity: FragmentActivity) {
        lastProductVideos = exhibitorResponse.productVideos
        binding.emptyView.visibility = View.GONE
        binding.productVideosList.visibility = View.VISIBLE
        videoAdapter = VideoAdapter(productVideoList, activity, exhibitorResponse, this, this)
        binding.productVideosList.adapter = videoAdapter
    }

    /**
     * The delete question was answered: the video leaves the list, and the list without it is
     * saved; the answer (app.feed2.ResponseObserver) updates the rows.
     */
    override fun onItemAction(isSelected: Boolean, position: Int) {
        if (!isSelected || position !in productVideoList.indices) return
        productVideoList.removeAt(position)
        val videos = JSONArray()
        for (item in productVideoList) {
            val json = JSONObject()
            json.put("type", item.type)
            json.put("link", item.link)
            json.put("youtube_link", item.youtube_link)
            json.put("caption", item.caption)
            json.put("thumb", item.thumb)
            videos.put(json)
        }
        val request = ExhibitorListRequest()
        request.productVideos = videos.toString()
        lastProductVideos = request.productVideos
        exhibitorResponse.productVideos = request.productVideos
        viewModel.requestResult.removeObservers(viewLifecycleOwner)
        viewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this, position))
        viewModel.saveExhibitorInfo(Request(Payload(request)))
    }
}
