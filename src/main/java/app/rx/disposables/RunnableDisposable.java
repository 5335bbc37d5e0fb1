/*
 * Wraps a non-null Runnable that the first dispose runs; toString shows the disposed state and the
 * held Runnable, which is null afterwards.
 */
package app.rx.disposables;

public final class RunnableDisposable extends AtomicDisposable<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
