/*
 * Base for single-value sources. subscribe runs the subclass's subscribeActual and passes
 * NullPointerExceptions through; other failures go to rethrowFatal and then come back out as a
 * NullPointerException carrying the cause. toFlowable uses the fused conversion when the subclass
 * implements FuseToFlowable, and SingleToFlowable otherwise.
 */
package reactive.core;

import fuse.FuseToFlowable;
import math.MathUtils;
import io.reactivex.internal.operators.single.SingleToFlowable;

public abstract class AbstractSingle<T> implements SingleSource<T> {

    @Override
    public final void subscribe(final SingleListener<? super T> s) {
        try {
            subscribeActual(s);
        } catch (NullPointerException npe) { // NOPMD
            throw npe;
        } catch (Throwable e) {
            MathUtils.rethrowFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(SingleListener<? super T> s);

    public final Flowable<T> toFlowable() {
        if (this instanceof FuseToFlowable) {
            return ((FuseToFlowable<T>) this).toFlowable();
        }
        return new SingleToFlowable<>(this);
    }

}
