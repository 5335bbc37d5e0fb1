/*
 * Declares one method, dispose, which implementations such as AtomicDisposable define for
 * themselves.
 */
package app.rx.disposables;

public interface Disposable {

    void dispose();
}
