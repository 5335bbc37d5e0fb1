package app.dispatch;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

/**
 * Starts the local saves of the view models' results (ActionDispatcher): each runs on the scheduler
 * it was given, and nobody waits for its outcome.
 */
final class RxSubscriptions {
    private RxSubscriptions() {
    }

    static Disposable subscribe(Completable save) {
        return save.subscribe(() -> { }, error -> { });
    }

    static Disposable subscribe(Maybe<?> save) {
        return save.subscribe(value -> { }, error -> { });
    }
}
