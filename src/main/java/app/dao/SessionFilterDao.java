package app.dao;

import com.torritra.models.session.SessionFilterResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the SessionFilter table, which keeps the fetched session filters;
 * SessionFilterDaoImpl runs the SQL.
 */
public interface SessionFilterDao {

    /**
     * The number of saved rows (0 when nothing was saved yet).
     */
    Single<Integer> getCount();

    /**
     * The row saved last; completes without a value when none was saved.
     */
    Maybe<SessionFilterResponse> getFilterResponse();

    /**
     * Saves the response and emits its row id.
     */
    Maybe<Long> insert(SessionFilterResponse response);
}
