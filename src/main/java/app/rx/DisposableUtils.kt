package app.rx

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Puts a subscription into the container (a CompositeDisposable or the screen's own
 * container) that disposes it together with the others.
 */
object DisposableUtils {

    @JvmStatic
    fun addTo(disposable: Disposable, container: DisposableContainer): Disposable {
        container.add(disposable)
        return disposable
    }
}

fun Disposable.addTo(container: DisposableContainer): Disposable = DisposableUtils.addTo(this, container)
