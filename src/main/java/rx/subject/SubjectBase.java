package rx.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Both a source (Observable) and an observer (Observer), so it can be subscribed to and also fed events.
 */
public abstract class SubjectBase<T> extends Observable<T> implements Observer<T> {
}
