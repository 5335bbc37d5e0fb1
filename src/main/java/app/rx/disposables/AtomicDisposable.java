/*
 * Holds a non-null value in an atomic reference and treats a null reference as the disposed state;
 * dispose swaps in null once and runs the old value, which must be a Runnable.
 */
package app.rx.disposables;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public AtomicDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet gives the non-null value to only one of several racing callers, so it runs
            // at most once.
            T value = getAndSet(null);
            if (value != null) {
                final Runnable runnable = (Runnable) value;
                runnable.run();
            }
        }
    }
}
