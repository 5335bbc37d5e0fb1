/*
 * Callback that receives a SingleEmitter when subscribed and may throw any Exception.
 */
package reactive.core;

public interface SingleOnSubscribe<T> {

    void subscribe(SingleEmitter<T> emitter) throws Exception;

}
