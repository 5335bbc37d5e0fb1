/*
 * Subscription contract implemented by AbstractObservable, delivering events to a SingleObserver.
 */
package reactive.core;

public interface ObservableSource<T> {

    void subscribe(SingleObserver<? super T> observer);

}
