/*
 * Callback contract that AbstractObservable.subscribe delivers to: subscription, values, error and
 * completion.
 */
package reactive.core;

import app.rx.disposables.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();

}
