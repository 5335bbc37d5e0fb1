package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-shot signals (a failed load, a done action): each value set is handed to the
 * observers once, so a screen that subscribes again later does not see it a second time; it is
 * also sent to the subscribers of [asObservable]. The Int the view models pass when they create
 * one is not used.
 */
class SingleLiveEvent<T>(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val values = PublishSubject.create<T>()

    fun asObservable(): Observable<T> = values

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
        if (value != null) values.onNext(value)
    }
}
