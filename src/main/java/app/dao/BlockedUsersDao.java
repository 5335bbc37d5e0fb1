package app.dao;

import com.torritra.models.block.user.BlockedUsers;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO of the BlockedUsers table, one row per blocked user id; BlockedUsersDaoImpl runs the
 * SQL.
 */
public interface BlockedUsersDao {

    Maybe<Long> insertBlockedUser(BlockedUsers user);

    Maybe<Integer> deleteBlockedUser(String userId);

    Maybe<List<BlockedUsers>> getBlockedUsers();

    Single<BlockedUsers> getBlockedUser(String userId);

    /**
     * The number of rows for this user id: 1 when the user is blocked, else 0.
     */
    Maybe<Integer> countBlockedUsers(String userId);
}
