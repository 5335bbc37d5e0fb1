/*
 * Edits the booth's six social-link fields, filled from an ExhibitorResponse passed as JSON in the
 * arguments, and sends them with saveExhibitorInfo when Save is tapped. The Save path checks every
 * link except WhatsApp, builds an ExhibitorListRequest, sends it, and on the first save starts
 * observing the view model's requestResult and error. Those observers are tied to the view's
 * lifecycle, so observingSave is cleared whenever a new view is created.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SocialLinksBinding
import app.network.NetworkUtils
import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

/**
 * Edits the booth's social links (Facebook, Twitter, LinkedIn, Instagram, WhatsApp, website) and
 * saves them with the exhibitor info; a successful save returns to EXHIBITOR_CENTRAL page 1
 * (ResponseObserver).
 */
class WeldeTecSocialLinkFragment : HiltBaseFragmentE(), View.OnClickListener {
    val viewModel: WeldeTecViewModel by viewModels()
    lateinit var binding: SocialLinksBinding
    var exhibitor: ExhibitorResponse? = null
    /** Keeps the save observers from being added twice when Save is pressed more than once. */
    var observingSave = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through contextWrapper's inflater instead of the one passed in, with no parent
        // view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_exhibitor_central_social_links,
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has a new viewLifecycleOwner, and the old observers ended with the old
        // view, so the next Save has to add them again.
        observingSave = false
        if (arguments?.containsKey("EXHIBITOR_DATA") == true) {
            // EXHIBITOR_DATA holds the exhibitor as JSON. Without that key, exhibitor keeps its
            // current value, which is null the first time.
            exhibitor = Gson().fromJson(arguments?.getString("EXHIBITOR_DATA"), ExhibitorResponse::class.java)
        }
        // Null links become empty text, which the Save check lets through.
        exhibitor?.let {
            binding.edtFacebook.setText(it.fbUrl ?: "")
            binding.edtTwitter.setText(it.twitterUrl ?: "")
            binding.edtLinkedIn.setText(it.linkedUrl ?: "")
            binding.edtInstagram.setText(it.instagramUrl ?: "")
            binding.edtWhatssapp.setText(it.whatsappNo ?: "")
            binding.edtWebsite.setText(it.websiteUrl ?: "")
        }
        binding.llSaveChangesBottomView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.llSaveChangesBottomView) return
        // Every non-empty link except the WhatsApp number must be a valid URL.
        val links = listOf(binding.edtFacebook, binding.edtTwitter, binding.edtLinkedIn, binding.edtInstagram, binding.edtWebsite)
        // Example: an empty Facebook field passes the check, but a non-empty website that
        // AppUtils.isValidUrl rejects shows the toast for 3000 ms, and nothing is sent.
        if (links.any { it.text.toString().isNotEmpty() && !AppUtils.isValidUrl(it.text.toString()) }) {
            AppUtils.showCustomToast(
                requireActivity(),
                requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                requireActivity().window.decorView as ViewGroup, 3000
            )
            return
        }
        // Only these six fields of the request are set here; the WhatsApp number is sent as typed.
        val requestDTO = ExhibitorListRequest()
        requestDTO.fbUrl = binding.edtFacebook.text.toString()
        requestDTO.twitterUrl = binding.edtTwitter.text.toString()
        requestDTO.linkedUrl = binding.edtLinkedIn.text.toString()
        requestDTO.instagramUrl = binding.edtInstagram.text.toString()
        requestDTO.whatsappNo = binding.edtWhatssapp.text.toString()
        requestDTO.websiteUrl = binding.edtWebsite.text.toString()
        NetworkUtils.checkNetwork(requireContext())
        // The request is wrapped as Request(Payload(dto)), the shape the view model's save call
        // takes.
        viewModel.saveExhibitorInfo(Request(Payload(requestDTO)))
        if (!observingSave) {
            observingSave = true
            // ResponseObserver handles the save result; the class comment says a success returns
            // to page 1.
            viewModel.requestResult.observe(viewLifecycleOwner, ResponseObserver(this))
            // Null errors are ignored. Any other error goes to AppUtils.handleApiError with an
            // empty third argument.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                if (error != null) AppUtils.handleApiError(requireActivity(), error, "")
            }
        }
    }
}
