package ai

import androidx.lifecycle.ViewModel

/**
 * A view model that keeps the last value it handed on, so that a stream filtered through
 * app.dorterex.ViewModelObserver (kind 1) lets only a changed value pass.
 */
open class ObservableViewModel : ViewModel() {
    @JvmField
    var currentValue: Any? = null
}
