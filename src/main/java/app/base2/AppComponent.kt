package app.base2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.analytics.AnalyticsTracker
import app.feed.data.StateCallRepository
import app.feed.data.StateCallState
import app.statecall.StateCallServiceImpl
import com.torritra.application.TorritraApplicationClass
import com.torritra.database.AppDatabase
import com.torritra.viewmodels.statecall.StateCallViewModel
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's component, created by BaseApplication: it holds the app-wide objects (the
 * server client and the database, each made on first use) and builds the view models with their
 * repositories.
 */
class AppComponent(private val application: Application) : AppInjector, GeneratedComponent {

    val analyticsTracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    val database: AppDatabase by lazy {
        Room.databaseBuilder(application, AppDatabase::class.java, "app_database").build()
    }

    private val viewModels: Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        StateCallViewModel::class.java to {
            StateCallViewModel(StateCallState(StateCallRepository(
                StateCallServiceImpl(analyticsTracker, database.getStateCallDao()))))
        }
    )

    /**
     * The application declares no injected members.
     */
    override fun inject(application: TorritraApplicationClass) {
    }

    /**
     * Creates the view models above; any other comes from [defaultFactory].
     */
    fun viewModelFactory(defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModels[modelClass]?.invoke() as T? ?: defaultFactory.create(modelClass, extras)
        }
}
