package app.util2;

/**
 * Implementations decide whether each call returns a new value.
 */
public interface Supplier<T> {
    /**
     * Gets a result.
     */
    T get2();
}
