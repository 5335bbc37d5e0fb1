package app.base

import androidx.lifecycle.ViewModelProvider
import app.base2.AppComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Root of the app's bottom sheets. gaLabel names the sheet. Its view models come from the
 * application's component, which builds each with its repositories; a view model the component
 * does not build comes from the default factory.
 */
abstract class BaseBottomSheetDialogFragment(val gaLabel: String = "") : BottomSheetDialogFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .viewModelFactory(super.defaultViewModelProviderFactory)
}
