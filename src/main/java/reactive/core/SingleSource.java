/*
 * Subscription contract implemented by AbstractSingle, delivering to a SingleListener.
 */
package reactive.core;

public interface SingleSource<T> {

    void subscribe(SingleListener<? super T> listener);

}
