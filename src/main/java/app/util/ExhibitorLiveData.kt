package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.base.ApiResponseHandler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value set once: observers are wrapped in [ApiResponseHandler], which
 * passes a value on only while [pending] is set, and clears it.
 */
class ExhibitorLiveData<T> : MutableLiveData<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ApiResponseHandler(this, observer as Observer<Any?>) as Observer<in T>)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
