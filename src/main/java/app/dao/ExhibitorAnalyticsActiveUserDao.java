package app.dao;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the exhibitorAnalyticsActiveUser table; ExhibitorAnalyticsActiveUserDaoImpl runs
 * the SQL.
 */
public interface ExhibitorAnalyticsActiveUserDao {

    Maybe<Long> insertActiveUser(ExhibitorAnalyticsActiveUserResponse response);

    Single<Integer> deleteAllActiveUsers();

    Maybe<ExhibitorAnalyticsActiveUserResponse> getActiveUsers();
}
