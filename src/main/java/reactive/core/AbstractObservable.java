/*
 * Base for push-based sources whose subclasses supply subscribeActual. subscribe checks the
 * observer and runs subscribeActual, letting only NullPointerExceptions escape after fatal errors
 * are handed to rethrowFatal. The two convenience subscribe methods wrap callbacks in a
 * CallbackObserver, subscribe it, and return it as the Disposable. observeOn, subscribeOn and
 * toFlowable each wrap this source in an operator object.
 */
package reactive.core;

import app.rx.disposables.Disposable;
import fuse.FuseToFlowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import math.MathUtils;
import operators.CallbackObserver;
import operators.ObservableObserveOn;
import operators.ObservableSubscribeOn;
import operators.ObservableToFlowable;

import java.util.Objects;

public abstract class AbstractObservable<T> implements ObservableSource<T> {

    @Override
    public final void subscribe(final SingleObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // A NullPointerException passes through unchanged, so one thrown by subscribeActual is
            // not wrapped again.
            throw ex;
        } catch (Throwable e) { // NOPMD
            // rethrowFatal gets the first chance to rethrow. Any throwable that comes back is
            // wrapped in a NullPointerException with the original as its cause, so a
            // NullPointerException is the only exception subscribe itself throws.
            MathUtils.rethrowFatal(e);
            NullPointerException ex = new NullPointerException("subscribeActual failed");
            ex.initCause(e);
            throw ex;
        }
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final AbstractObservable<T> observeOn(final Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableObserveOn<>(this, scheduler);
    }

    public final Disposable subscribe() {
        Consumer<? super T> onNext = Functions.d;
        Consumer<? super Throwable> onError = Functions.e;
        Action onComplete = Functions.c;
        CallbackObserver<T> o = new CallbackObserver<>(
                onNext,
                onError,
                onComplete
        );
        subscribe(o);
        // The same CallbackObserver that received the events is returned as the caller's
        // Disposable.
        return o;
    }

    public final Disposable subscribeNext(Consumer<? super T> onNext) {
        Consumer<? super Throwable> onError = Functions.e;
        Action onComplete = Functions.c;
        CallbackObserver<T> o = new CallbackObserver<>(
                onNext,
                onError,
                onComplete
        );
        subscribe(o);
        return o;
    }

    public final AbstractObservable<T> subscribeOn(final Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableSubscribeOn<>(this, scheduler);
    }

    public final Flowable<T> toFlowable() {
        // Sources that implement FuseToFlowable supply their own conversion; all others are
        // wrapped in ObservableToFlowable.
        if (this instanceof FuseToFlowable) {
            return ((FuseToFlowable<T>) this).toFlowable();
        }
        return new ObservableToFlowable<>(this);
    }

}
