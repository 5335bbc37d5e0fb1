/*
 * Loads and shows a certificates list. The view is inflated from a layout and a shimmer
 * placeholder list is set up. A certificates request is then built from a stored time zone name
 * and sent as an Rx stream. The stream's results go to an observer bound to the view model, while
 * the fragment watches the view model's certificatesResponse LiveData through a ResponseObserver
 * holding this fragment.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.config.AppConfig
import app.databinding.ShimmerRefreshBinding
import app.feed.data.ErrorMapper2
import app.feed.data.ResponseMapper2
import profile.BriefcaseCertificatesRepository
import app.weldetec.ResponseObserver
import app.rx.DisposableUtils
import app.socket.SettingsHelper
import app.util.PreferenceStore
import app.dorterex.ViewModelObserver
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CertificatesFragment : BaseFragment() {

    private val viewModel: BriefcaseCertificatesViewModel by viewModels()
    lateinit var binding: ShimmerRefreshBinding
    val certificates = arrayListOf<BriefcaseCertificatesResponse>()

    companion object{
        const val defaultValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The inflater argument is unused; a new inflater comes from the fragment's context. With
        // a null parent and attachToRoot false, the root is returned unattached for the framework
        // to place in the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_certificates, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shimmerList.setDemoLayoutReference(R.layout.item_notes_shimmer)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.shimmerList.showShimmerAdapter()

        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.certificatesResponse.observe(viewLifecycleOwner, ResponseObserver(this@CertificatesFragment))

        binding.shimmerList.hideShimmerAdapter()

        val context = requireContext()
        // Lazily creates the shared preference store for this app
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The preferences file name is a fixed prefix, the app_name string, an underscore
                // and Store.preferenceSuffix. SettingsGeneralFragment builds it the same way, so
                // whichever screen creates the store first, both use one file.
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(context.getString(io.agora.rtc.R.string.app_name))
                builder.append('_')
                builder.append(Store.preferenceSuffix)
                store.preferences = context.getSharedPreferences(builder.toString(), Context.MODE_PRIVATE)
            }
        }
        val store = PreferenceStore.instance
        // With no store, the time zone name is an empty string; otherwise it is read under the
        // TimeZoneName_ key with an empty default.
        val timeZoneName = if (store != null) SettingsHelper.getPreference(AppConfig, "TimeZoneName_", store, "") else ""

        val request = BriefcaseCertificatesRequest(1,10, timeZoneName)
        val baseUrl = Store.baseUrl
        val certificatesRequest = Request(Payload(request))
        val repository = viewModel.briefcaseCertificatesUseCase
        // Loading is emitted before the network result, and onErrorReturn turns a failure into a
        // result value instead of an error. The call runs on the io scheduler and delivers on the
        // main thread, and the disposable is held by the view model rather than this view.
        DisposableUtils.addTo(repository.api.getBriefcaseCertificates(baseUrl, certificatesRequest).toObservable()
            .map(ResponseMapper2.case5).onErrorReturn(ErrorMapper2.case5)
            .startWith(BriefcaseCertificatesRepository.BriefcaseCertificatesResult.BriefcaseCertificatesLoading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(viewModel)), viewModel.disposables)
    }

}
