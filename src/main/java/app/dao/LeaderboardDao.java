package app.dao;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the stored leaderboard points; LeaderboardDaoImpl runs the SQL. observePoints is
 * the points repository's name for getLeaderboard.
 */
public interface LeaderboardDao {

    Single<Integer> deleteAll();

    Observable<LeaderBoardPointsResponse> getLeaderboard();

    /**
     * The number of stored rows (0 when nothing was saved yet).
     */
    Single<Integer> getPointsCount();

    default Observable<LeaderBoardPointsResponse> observePoints() {
        return getLeaderboard();
    }
}
