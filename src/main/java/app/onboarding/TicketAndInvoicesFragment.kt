/*
 * Shows the ticket and invoice screen. It inflates the layout, requests ticket invoices off the
 * main thread and publishes the result or failure through the profile view model's LiveData.
 * Observers tied to the view lifecycle hand invoice data, file downloads, errors and the state
 * call response to InvoiceObserver and StateObserver, each given this fragment and an index. A
 * state call for the configured event loads alongside, and taps on the image go to
 * ActionClickListener.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.rx.addTo
import app.schedule2.ActionClickListener
import androidx.databinding.DataBindingUtil
import com.torritra.models.error.Error
import app.databinding.ImageCardBinding2
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TicketAndInvoicesFragment: InjectableFragmentE(){

    /**
     * Assigned in onCreateView, which runs before onViewCreated uses it; reading it earlier
     * throws.
     */
    lateinit var binding: ImageCardBinding2
    @JvmField var ticketInvoice: TicketInvoiceResponse?= null
    /**
     * Scoped to this fragment and created lazily on first access, so both view models outlive a
     * re-created view.
     */
    val profileViewModel by viewModels<ProfileSectionsViewModel>()
    // The event name and logo the invoice download is made out with.
    @JvmField var query = ""
    @JvmField var previousQuery = ""
    val stateCallViewModel by viewModels<StateCallViewModel>()


    companion object {
        const val sectionId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_ticket_and_invoices,
            null,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setOnClickListener(
            ActionClickListener(this)
        )

        // Fetch tickets and invoices, starting with a loading state
        val model = profileViewModel
        // Work runs on io and results arrive on the main thread, as setting a LiveData value
        // requires; a failure goes to the error LiveData. The subscription belongs to the view
        // model's disposables, not to this view.
        model.profileSectionsUseCase.repository.api.getTicketInvoices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model.ticketInvoiceResponse.value = it.success?.data }, { model.error.value = Error("", it.message) })
            .addTo(model.disposables)

        // The same observer class is used with index 0 here and 1 for file downloads.
        // viewLifecycleOwner removes these observers when the view is destroyed, so re-creating
        // the view does not stack them.
        profileViewModel.ticketInvoiceResponse.observe(viewLifecycleOwner, InvoiceObserver(this, 0))

        profileViewModel.error.observe(viewLifecycleOwner, StateObserver(this, 0))
        profileViewModel.fileDownloadResponse.observe(viewLifecycleOwner, InvoiceObserver(this, 1))

        // apply sets a newly constructed Payload on the request before it is passed in.
        stateCallViewModel.loadStateCall(false, AppConfig.eventId, Request<StateCallRequest>().apply {
            payload = Payload()
        })

        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner, StateObserver(this, 1))

    }
}
