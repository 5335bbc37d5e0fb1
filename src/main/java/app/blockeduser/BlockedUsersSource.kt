package app.blockeduser

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single
/**
 * Read, count, insert and delete operations on stored blocked users, keyed by user id.
 */
interface BlockedUsersSource {
    fun countBlockedUsers(userId: String): Maybe<Int>

    fun getBlockedUsers(): Maybe<List<BlockedUsers>>

    fun insertBlockedUser(sendbirdBlockedUser: BlockedUsers): Maybe<Long>

    fun getBlockedUser(sendbirdUserId: String): Single<BlockedUsers>

    /**
     * Removes the user from the blocked users; the result is the number of rows removed.
     */
    fun unblockUser(userId: String): Maybe<Int>
}
