package dao;

import com.torritra.models.leaderboard.LeaderBoardResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the Leaderboard table, which keeps the fetched leaderboard page. The database builds
 * no instance of it.
 */
public interface LeaderboardLocalDao {

    /**
     * Saves the page and emits its row id.
     */
    Observable<Long> getRank(LeaderBoardResponse response);

    /**
     * The number of saved rows (0 when nothing was saved yet).
     */
    Single<Integer> getCount();

    Observable<LeaderBoardResponse> observeLeaderBoard();
}
