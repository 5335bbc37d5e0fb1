package app.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base2.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Root of the app's activities. className names the screen. Its view models come from the
 * application's component, which builds each with its repositories; a view model the component
 * does not build comes from the default factory.
 */
abstract class BaseActivity(val className: String = "") : AppCompatActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .viewModelFactory(super.defaultViewModelProviderFactory)
}
