package app.dao;

import com.torritra.models.statecall.StateCallResponse;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Room DAO of the StateCall table, one saved state-call response per event id; StateCallDaoImpl
 * runs the SQL. insertState and getState are the state-call service's names for the same insert
 * and lookup.
 */
public interface StateCallDao {

    Maybe<Long> insert(StateCallResponse stateCall);

    Maybe<StateCallResponse> getStateCallByEventId(int id);

    default Observable<Long> insertState(StateCallResponse stateCall) {
        return insert(stateCall).toObservable();
    }

    default Observable<StateCallResponse> getState(int id) {
        return getStateCallByEventId(id).toObservable();
    }
}
