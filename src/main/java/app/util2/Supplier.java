package app.util2;

/**
 * Implementations decide whether each call returns a new value.
 * The Hilt activity bases implement it: get2() is their component manager's generatedComponent(),
 * so Hilt finds the activity's component through it.
 */
public interface Supplier<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    /**
     * Gets a result.
     */
    T get2();

    @Override
    default T generatedComponent() {
        return get2();
    }
}
