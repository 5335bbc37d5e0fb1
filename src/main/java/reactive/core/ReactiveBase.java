package reactive.core;

import org.reactivestreams.Publisher;

public abstract class ReactiveBase<T> implements Publisher<T> {

    /** Buffer size, configurable through the rx2.buffer-size system property (at least 1). */
    public static final int BUFFER_SIZE;

    static {
        // Example: rx2.buffer-size=0 or a negative value gives 1, and an unset property gives 128.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

}
