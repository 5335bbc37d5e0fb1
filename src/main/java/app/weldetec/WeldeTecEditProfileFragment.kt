/*
 * Gates navigation on the profile having loaded. onViewCreated wires the five boxes to one click
 * handler, observes the exhibitor result and the error stream, and asks the view model for the
 * exhibitors. ResponseObserver handles the loaded result and sets saved, and until then onClick
 * drops every tap. A tap maps the box's view id to a navigation state and puts the current
 * exhibitor, serialised with Gson, into the bundle.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ExhibitorLinksBinding
import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

/**
 * Exhibitor central "Edit profile" page: loads the booth's data and opens its five editors
 * (information, social links, brochure, custom CTA, listing banner images), each given the data as
 * EXHIBITOR_DATA.
 */
class WeldeTecEditProfileFragment : HiltBaseDialogFragmentTwo(), View.OnClickListener {
    val viewModel: WeldeTecViewModel by viewModels()
    lateinit var binding: ExhibitorLinksBinding
    /**
     * Serialised as it stands into each editor's bundle, so it must hold the loaded profile before
     * saved is set.
     */
    var exhibitor: ExhibitorResponse = ExhibitorResponse()
    /** Set once the booth's data has arrived (ResponseObserver); the editors open only then. */
    var saved = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_exhibitor_central_edit_profile,
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.centerBox.setOnClickListener(this)
        binding.topRightBox.setOnClickListener(this)
        binding.bottomLeftBox.setOnClickListener(this)
        binding.bottomRightBox.setOnClickListener(this)
        binding.topLeftBox.setOnClickListener(this)
        viewModel.exhibitorResult.observe(viewLifecycleOwner, ResponseObserver(this))
        // Errors from the load are shown through AppUtils.handleApiError; a null value is skipped.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) AppUtils.handleApiError(requireActivity(), error, "")
        }
        viewModel.fetchExhibitors(true)
    }

    override fun onClick(v: View?) {
        // Taps made before the data arrives are dropped without feedback, so an editor never opens
        // with the empty default profile.
        if (!saved) return
        // An id outside these five returns without navigating.
        val state = when (v?.id) {
            R.id.rlExhibitorInformation -> AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION
            R.id.rlSocialLinks -> AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK
            R.id.rlBrochure -> AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER
            R.id.rlCustomCTA -> AppFragmentState.EXHIBITOR_CENTRAL_CTA
            R.id.rlListingBannerImage -> AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE
            else -> return
        }
        val bundle = Bundle()
        bundle.putString("EXHIBITOR_DATA", Gson().toJson(exhibitor))
        (requireActivity() as WeldeTecActivity).navigator?.navigate(state, bundle, true)
    }
}
