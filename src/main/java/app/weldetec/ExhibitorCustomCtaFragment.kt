/*
 * Edits an exhibitor's call-to-action. onViewCreated decodes the exhibitor passed as JSON in the
 * arguments and sets length limits and counter suffixes on four text fields. It then attaches the
 * counter watchers and fills the fields from the exhibitor. Tapping save validates the link,
 * builds an ExhibitorListRequest from the field texts and passes it to the view model. The view
 * model's result and error LiveData are observed at most once per view. The watcher classes read
 * binding from this fragment, so binding must exist before they fire.
 */
package app.weldetec

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.network.NetworkUtils
import app.contest.ApiResponseObserver
import app.databinding.FormFieldsBinding2
import app.util.AppUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

class ExhibitorCustomCtaFragment : HiltBaseFragmentFive(),
    View.OnClickListener {
    val viewModel: WeldeTecViewModel by viewModels()
    lateinit var binding: FormFieldsBinding2
    var exhibitor: ExhibitorResponse? = null
    /**
     * These flags keep each save tap from registering another observer. onViewCreated resets them
     * because a new view brings a new viewLifecycleOwner.
     */
    var observingSave = false
    var observingResult = false
    /**
     * Recomputed on each save tap, and an empty link counts as valid.
     */
    var linkValid = false
    companion object{
        @JvmField
        val defaultPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.fragment_exhibitor_central_custom_cta,
            null, false
        )

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // EXHIBITOR_DATA must be present, because every later prefill dereferences exhibitor
            // with !!.
            if (arguments?.containsKey("EXHIBITOR_DATA") == true) {
                var jsonStr = arguments?.getString("EXHIBITOR_DATA")
                exhibitor = Gson().fromJson(jsonStr, ExhibitorResponse::class.java)
            }
        }

        observingSave = false
        observingResult = false
        binding.frame.setOnClickListener(this)
        binding.descriptionField.setOnTouchListener(NestedScrollTouchListenerE())
        // Until text is set, a suffix shows the current length if the field has text, otherwise
        // the full limit. The watchers then replace it with the remaining count.
        if (binding.linkField.length() > 0) {
            binding.linkField.setSuffix(
                AppUtils.formatIntegerNumber(binding.linkField.text?.length ?: 0)
            )
        } else {
            binding.linkField.setSuffix(AppUtils.formatIntegerNumber(150))
        }
        if (binding.descriptionField.length() > 0) {
            binding.descriptionField.setSuffix(
                AppUtils.formatIntegerNumber(binding.descriptionField.text?.length ?: 0).replace(",","")
            )
        } else {
            binding.descriptionField.setSuffix(AppUtils.formatIntegerNumber(1000).replace(",",""))
        }
        if (binding.titleField.length() > 0) {
            binding.titleField.setSuffix(
                AppUtils.formatIntegerNumber(binding.titleField.text?.length ?: 0)
            )
        } else {
            binding.titleField.setSuffix(AppUtils.formatIntegerNumber(20))
        }
        // Filters are set before the prefill, so setText cuts stored values to the limits; for
        // example, a 30-character button label keeps its first 20.
        binding.linkField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
        binding.descriptionField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
        binding.titleField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        // Watchers are attached before setText, so prefilling fires them and the suffixes reflect
        // the loaded text.
        binding.linkField.addTextChangedListener(TitleTextWatcher(this))
        binding.descriptionField.addTextChangedListener(DescriptionCounterWatcher2(this))
        binding.titleField.addTextChangedListener(ButtonLabelCounterWatcher(this))


        // Field names differ from the data: linkField holds ctaTitle, titleField holds the button
        // label and subtitleField holds the link. Null or empty values leave a field untouched.
        if(exhibitor!!.ctaTitle!=null&&exhibitor!!.ctaTitle!!.length>0)
        {
            binding.linkField.setText(exhibitor!!.ctaTitle)
        }
        if(exhibitor!!.ctaDescription!=null&&exhibitor!!.ctaDescription!!.length>0)
        {
            val desc: String = exhibitor!!.ctaDescription!!
            // The description is stored as HTML and shown as styled text. Saving reads it back as
            // plain text, so the markup is not sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionField.setText(
                    Html.fromHtml(
                        desc,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                binding.descriptionField.setText(Html.fromHtml(desc))
            }

        }
        if(exhibitor!!.ctaButtonLabel!=null&&exhibitor!!.ctaButtonLabel!!.length>0)
        {
            binding.titleField.setText(exhibitor!!.ctaButtonLabel)
        }

        if(exhibitor!!.ctaLink!=null&&exhibitor!!.ctaLink!!.length>0)
        {
            binding.subtitleField.setText(exhibitor!!.ctaLink)
        }

    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.llSaveChangesBottomView) {

            if (binding.subtitleField.text.toString().length>0 ) {

                if(!AppUtils.isValidUrl(binding.subtitleField.text.toString())){

                    linkValid=false

                    // An invalid link only shows a toast, and the request is skipped.
                    AppUtils.showCustomToast(requireActivity(),
                        requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                        requireActivity().window.decorView as ViewGroup, 3000
                    )
                }else{

                    linkValid=true

                }



            }else{

                linkValid=true

            }

            if(linkValid){

                // Copies each field into the request by the same mapping used for the prefill,
                // then wraps it as Request(Payload(dto)).
                var requestDTO = ExhibitorListRequest()
                requestDTO.ctaLink = binding.subtitleField.text.toString()
                requestDTO.ctaDescription = binding.descriptionField.text.toString()
                requestDTO.ctaButtonLabel = binding.titleField.text.toString()
                requestDTO.ctaTitle = binding.linkField.text.toString()
                val payload = Payload(requestDTO)

                val request = Request(payload)

                NetworkUtils.checkNetwork(requireContext())
                viewModel.fetchAnalytics(request)

                if (!observingSave) {
                    observingSave = true

                    // Observing after the request is sent still gets the result, since LiveData
                    // hands its latest value to a new active observer.
                    viewModel.requestResult.observe(viewLifecycleOwner, ApiResponseObserver(this))


                }
                if(!observingResult){
                    observingResult = true
                    viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))

                }

            }



        }

    }


}
