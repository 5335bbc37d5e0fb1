package rx.subject;

import reactive.core.g_2;
import reactive.core.i_2;

/**
 * Both a source (g_2) and an observer (i_2), so it can be subscribed to and also fed events.
 */
public abstract class SubjectBase<T> extends g_2<T> implements i_2<T> {
}
