/*
 * Adds one video to an exhibitor's product video list. The exhibitor arrives as JSON in the
 * arguments, the prefix field offers three platforms, and the suffix field holds a caption of up
 * to 150 characters. Clicking the save bar checks the link against the chosen platform and merges
 * the new entry after the saved ones. It then sends the whole list through the view model. The
 * first save also registers observers on the result and error live data, and later saves reuse
 * them.
 */
package app.weldetec

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.contest.ApiResponseObserver
import app.databinding.SuffixPrefixFieldBinding
import app.network.NetworkUtils
import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Exhibitor Central "add product video" form (EXHIBITOR_CENTRAL_ADD_VIDEO): the video's platform
 * (picked from a dropdown on the prefix) and link, and a caption of at most 150 characters.
 * Saving appends the video to the booth's video list and sends the whole list; on success
 * app.ui.base.ApiResponseObserver goes back to Exhibitor Central.
 */
class CaptionEditFragment : HiltBaseFragmentTwo(), View.OnClickListener {

    companion object {
        const val requestCode = 0
    }

    lateinit var binding: SuffixPrefixFieldBinding
    val viewModel: WeldeTecViewModel by viewModels()
    var exhibitor: ExhibitorResponse = ExhibitorResponse()
    var popupWindow: PopupWindow? = null
    var dropdownItems = arrayListOf<DropdownModel>()

    private var observingSave = false
    private var observingError = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_add_video,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without EXHIBITOR_DATA the exhibitor stays a default ExhibitorResponse, and its
        // productVideos value is what the save reads as the saved list.
        if (arguments != null && requireArguments().containsKey("EXHIBITOR_DATA")) {
            exhibitor = Gson().fromJson(
                requireArguments().getString("EXHIBITOR_DATA"),
                ExhibitorResponse::class.java
            )
        }
        // The toolbar shows the "add video" heading for this title.
        setTitleDelayed("Ec Video Add")

        // The platforms offered, YouTube first and selected.
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUTUBE_PLACEHOLDER), true))
        dropdownItems.add(DropdownModel(resources.getString(R.string.VIMEO)))
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUKU)))
        // The prefix starts as the first item, the one created selected, so until the user picks
        // another platform a save checks links against the YouTube placeholder text.
        binding.prefixField.updatePrefix(dropdownItems[0].dropdownItem)
        binding.prefixField.setDropDownClickListener(PrefixDropdownClickListener(this))

        // The filter stops input at 150 characters, and the suffix shows 150 formatted before any
        // typing. Later text changes go to CaptionCounterWatcher.
        binding.suffixField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.suffixField.setSuffix(AppUtils.formatIntegerNumber(150))
        binding.suffixField.addTextChangedListener(CaptionCounterWatcher(this))

        // onClick saves only for a view whose id is llSaveChangesBottomView; a click with any
        // other id does nothing.
        binding.themeFrameLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.llSaveChangesBottomView) {
            saveVideo()
        }
    }

    /**
     * The link must be a url of the platform chosen on the prefix; otherwise a toast explains why
     * nothing is sent.
     */
    private fun saveVideo() {
        // The link is the prefix field's text, trimmed. The platform is the prefix currently shown
        // on that field.
        val link = binding.prefixField.text.toString().trim()
        val platform = binding.prefixField.mPrefix
        if (link.isEmpty()) {
            AppUtils.showCustomToast(
                requireActivity(),
                requireContext().getString(R.string.ENTER_LINK),
                requireActivity().window.decorView as ViewGroup,
                3000,
                true
            )
            return
        }
        // The platform text must appear in the link, ignoring case. For the YouTube placeholder,
        // "yout" also counts, so both youtu.be and youtube.com links pass.
        val matchesPlatform = link.contains(platform, true) ||
                (platform == getString(R.string.YOUTUBE_PLACEHOLDER) && link.contains("yout", true))
        // A valid url that names another platform fails too, for example a vimeo link while
        // YouTube is selected. The toast then names the chosen platform in lower case.
        if (!AppUtils.isValidUrl(link) || !matchesPlatform) {
            AppUtils.showCustomToast(
                requireActivity(),
                requireContext().getString(
                    R.string.PLEASE_ENTER_VALID_VIDEO_TYPE_URL,
                    platform.toString().lowercase(Locale.getDefault())
                ),
                requireActivity().window.decorView as ViewGroup,
                3000,
                true
            )
            return
        }

        // The new video goes after the ones already saved; the server takes the whole list.
        val videos = JSONArray()
        val saved = exhibitor.productVideos
        // The literal "[[]]" is treated like an empty list. Any other text must parse as an array
        // of objects. If the text does not parse as an array, no saved entries are kept. If one
        // entry is not an object, the entries copied before it stay and the rest are dropped.
        if (!saved.isNullOrEmpty() && saved != "[[]]") {
            try {
                val savedArray = JSONArray(saved)
                for (i in 0 until savedArray.length()) {
                    videos.put(savedArray.getJSONObject(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val video = JSONObject()
        try {
            // Every entry stores its link under youtube_link whatever the platform, with type
            // holding the prefix text.
            video.put("type", platform)
            video.put("youtube_link", link)
            // The caption is the suffix text as typed, untrimmed and at most 150 characters
            // because of the filter.
            video.put("caption", binding.suffixField.text.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        videos.put(video)

        val request = ExhibitorListRequest()
        // Only productVideos is set on the request, carrying the whole list serialised as one JSON
        // string.
        request.productVideos = videos.toString()
        // The return value of checkNetwork is not checked here; the request on the next line is
        // sent regardless.
        NetworkUtils.checkNetwork(requireContext())
        viewModel.fetchAnalytics(Request(Payload(request)))

        // The flags stop a second save from adding duplicate observers. The first save registers
        // both, bound to the view's lifecycle so they stop with the view.
        if (!observingSave) {
            observingSave = true
            viewModel.requestResult.observe(viewLifecycleOwner, app.ui.base.ApiResponseObserver(this))
        }
        if (!observingError) {
            observingError = true
            viewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(this))
        }
    }
}
