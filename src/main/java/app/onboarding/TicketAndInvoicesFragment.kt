package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.feed.data.ListResponseMapper
import app.feed.data.ThrowableMapper
import app.rx.addTo
import app.schedule2.ActionClickListener
import app.state.UiState
import app.ui.ViewBindingInflater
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

    lateinit var binding: ImageCardBinding2
    private var ticketInvoice: TicketInvoiceResponse?= null
    private val profileViewModel by viewModels<ProfileSectionsViewModel>()
    private var query = ""
    private var previousQuery = ""
    private val stateCallViewModel by viewModels<StateCallViewModel>()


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
        // Inflated with no parent and not attached, because the fragment attaches the returned
        // root itself.
        binding = ViewBindingInflater.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_ticket_and_invoices,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setOnClickListener(
            ActionClickListener(this)
        )

        // Fetch tickets and invoices, starting with a loading state
        val model = profileViewModel
        // startWith emits Loading before any data, and onErrorReturn turns a failure into a state
        // value, so the stream never ends with an error. Work runs on io and results arrive on the
        // main thread, as setting a LiveData value requires. The subscription belongs to the view
        // model's disposables, not to this view.
        model.repository.remote.ticketInvoiceApi().fetchTicketInvoices()
            .map(ListResponseMapper)
            .onErrorReturn(ThrowableMapper)
            .startWith(UiState.Progress.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model.ticketInvoiceResponse.value = it }
            .addTo(model.disposables)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        profileViewModel.ticketInvoiceResponse.observe(viewLifecycleOwner) {
            ticketInvoice = it

        }

        profileViewModel.error.observe(viewLifecycleOwner) {

        }
        profileViewModel.fileDownloadResponse.observe(viewLifecycleOwner) {

        }

        // The request is sent with an empty Payload.
        stateCallViewModel.loadStateCall(false, AppConfig.eventId, Request<StateCallRequest>().apply {
            payload = Payload()
        })

        stateCallViewModel.stateCallResponse.observe(viewLifecycleOwner) {

        }

    }
}
