package app.dao;

import com.torritra.models.mysession.MySessionResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the MySession table; MySessionDaoImpl runs the SQL. saveSession is the session
 * repository's name for the same insert.
 */
public interface MySessionDao {

    Maybe<Long> insertSession(MySessionResponse session);

    Single<Integer> deleteAllSessions();

    Maybe<MySessionResponse> getSession();

    /**
     * The number of saved MySession rows (0 when nothing was saved yet).
     */
    Single<Integer> getSessionVersion();

    default Maybe<Long> saveSession(MySessionResponse session) {
        return insertSession(session);
    }
}
