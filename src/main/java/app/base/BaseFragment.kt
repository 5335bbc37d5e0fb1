package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Root of the app's plain fragments. Like [BaseBottomSheetDialogFragment], its view models come
 * from the application's component; one the component does not build comes from the default
 * factory.
 */
abstract class BaseFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .viewModelFactory(super.defaultViewModelProviderFactory)
}
