/*
 * Emitter type handed to SingleOnSubscribe.subscribe; it declares no methods.
 */
package reactive.core;

public interface SingleEmitter<T> {

}
