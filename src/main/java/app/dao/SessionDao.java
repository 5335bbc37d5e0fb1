package app.dao;

import com.torritra.models.session.SessionResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the Session table, which keeps the fetched agenda pages. The database lists it
 * among its DAOs but builds no instance of it.
 */
public interface SessionDao {

    Maybe<SessionResponse> getSessions();

    /**
     * Saves the response and emits its row id.
     */
    Maybe<Long> insert(SessionResponse response);

    /**
     * The number of saved rows (0 when nothing was saved yet).
     */
    Single<Integer> getCount();
}
