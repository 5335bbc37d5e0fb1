package app.base2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The component a view model is created in: it hands the view models that the application's
 * component builds to the activities' and fragments' view model factories.
 */
class ViewModelComponent(private val appComponent: AppComponent) : dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        appComponent.viewModels.entries.associate { (type, create) -> type.name to Provider { create() } }

    class Builder(private val appComponent: AppComponent) : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build(): dagger.hilt.android.components.ViewModelComponent = ViewModelComponent(appComponent)
    }

    companion object {
        /**
         * The factory of an activity's or fragment's view models: the ones the application's
         * component builds, any other from the screen's default factory.
         */
        fun factoryFactory(appComponent: AppComponent): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                appComponent.viewModels.keys.map { it.name }.toSet(), Builder(appComponent))
    }
}
