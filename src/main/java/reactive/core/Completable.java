/*
 * Base for completion-only sources. subscribeSafely runs subscribeActual; a non-fatal failure
 * other than NullPointerException is reported to ErrorReporter, then rethrown wrapped in a
 * NullPointerException.
 */
package reactive.core;

import errors.ErrorReporter;
import math.MathUtils;

public abstract class Completable {

    public abstract void subscribeActual(CompletableListener listener);

    public final void subscribeSafely(CompletableListener s) {
        try {
            subscribeActual(s);
        } catch (NullPointerException npe) { // NOPMD
            throw npe;
        } catch (Throwable e) {
            MathUtils.rethrowFatal(e);
            ErrorReporter.report(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

}
