/*
 * Broadcasts each event it is fed to every current observer. The observers are kept in a
 * copy-on-write array inside an AtomicReference, which subscribeActual and remove replace through
 * compare-and-set retry loops. Each observer is wrapped in a Subscription whose boolean flag marks
 * disposal, and disposing it takes the wrapper out of the array. onError and onComplete swap in
 * the shared TERMINATED array. After that, a late subscriber is not added but gets the stored
 * error or completion at once.
 */
package rx.subject;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

public final class MulticastSubject<T> extends SubjectBase<T> {

    /**
     * Holds EMPTY, TERMINATED or a freshly built array for each change. Arrays are never changed
     * after being set, so onNext can walk a snapshot without locking.
     */
    public final AtomicReference<Subscription<T>[]> subscribers;

    // Set once the subject has completed or failed
    @SuppressWarnings("rawtypes")
    public static final Subscription[] TERMINATED = new Subscription[0];

    // No subscribers yet, or all of them have been removed
    @SuppressWarnings("rawtypes")
    public static final Subscription[] EMPTY = new Subscription[0];

    /**
     * Written in onError before the swap to TERMINATED. subscribeActual reads it only after seeing
     * TERMINATED, treating null as completion and anything else as the failure to replay.
     */
    public Throwable error;

    @SuppressWarnings("unchecked")
    public MulticastSubject() {
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // onSubscribe runs before the wrapper is in the array, so the observer may dispose it
        // there. That dispose then finds nothing to remove, which the check after the loop makes
        // up for.
        Subscription<T> mp = new Subscription<T>(observer, this);
        observer.onSubscribe(mp);

        boolean added;
        // Retries until the CAS wins, because a concurrent add or remove replaces the array
        // reference and the copy must be rebuilt. Example: [A,B] becomes a new length-3 array
        // [A,B,mp].
        for (;;) {
            Subscription<T>[] a = subscribers.get();

            if (a == TERMINATED) {
                added = false;
                break;
            }

            int n = a.length;
            @SuppressWarnings("unchecked") Subscription<T>[] updated = new Subscription[n + 1];
            System.arraycopy(a, 0, updated, 0, n);
            updated[n] = mp;

            if (subscribers.compareAndSet(a, updated)) {
                added = true;
                break;
            }
        }
        if (added) {
            // The observer may have disposed during onSubscribe
            if (mp.get()) {
                remove(mp);
            }
        } else {
            Throwable e = error;
            if (e != null) {
                observer.onError(e);
            } else {
                observer.onComplete();
            }
        }
    }

    public void remove(Subscription<T> mp) {
        for (;;) {
            Subscription<T>[] a = subscribers.get();
            // Identity comparison tells the two zero-length sentinels apart; either one means
            // there is nothing to remove.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            // Looks for the first slot holding this exact wrapper. A wrapper that is absent, for
            // example one already removed, leaves the array unchanged.
            for (int i = 0; i < n; i++) {
                if (a[i] == mp) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            Subscription<T>[] b;
            // Removing the last subscriber reuses EMPTY. Example: removing B at j=1 from [A,B,C]
            // copies A, then copies C into slot 1, giving [A,C].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new Subscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Once terminated the subject ignores its upstream, so a newly offered upstream is
        // disposed straight away.
        if (subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {

        Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

        // Walks the array read once, so an observer added during the loop misses this item, and
        // disposed wrappers are skipped.
        for (Subscription<T> mp : subscribers.get()) {
            if (!mp.get()) {
                mp.downstream.onNext(t);
            }
        }

    }

    @Override
    public void onError(Throwable throwable) {

        Objects.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        Subscription<T>[] a = subscribers.get();
        // A second error is not delivered to subscribers. It is passed to RxJavaPlugins.onError.
        if (a == TERMINATED) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        error = throwable;

        // getAndSet ensures only the subscribers present at the swap get the error. A disposed one
        // passes it to RxJavaPlugins.onError instead.
        for (Subscription<T> mp : subscribers.getAndSet(TERMINATED)) {
            if (mp.get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                mp.downstream.onError(throwable);
            }
        }
    }

    @Override
    public void onComplete() {
        Subscription<T>[] a = subscribers.get();
        if (a == TERMINATED) {
            return;
        }
        // getAndSet hands back the last live array. A racing second caller that passed the check
        // receives TERMINATED, which is empty, so nobody is completed twice.
        for (Subscription<T> mp : subscribers.getAndSet(TERMINATED)) {
            if (!mp.get()) {
                mp.downstream.onComplete();
            }
        }
    }

    public static final class Subscription<T> extends AtomicBoolean implements Disposable {

        private static final long serialVersionUID = 3562861878281475070L;

        public final Observer<? super T> downstream;

        public final MulticastSubject<T> parent;

        public Subscription(Observer<? super T> downstream, MulticastSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // The flag flips from false to true only once, so repeated dispose calls remove the
            // wrapper a single time. A true flag is what onNext and onComplete test to skip this
            // observer.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
