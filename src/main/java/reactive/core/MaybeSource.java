/*
 * Contract for sources that deliver to a MaybeListener when subscribed.
 */
package reactive.core;

public interface MaybeSource<T> {

    void subscribe(MaybeListener<? super T> listener);

}
