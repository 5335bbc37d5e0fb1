package app.blockeduser

import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single
/**
 * Read, count and insert operations on stored blocked users, keyed by user id.
 */
interface BlockedUsersSource {
    fun countBlockedUsers(userId: String): Maybe<Int>

    fun getBlockedUsers(): Maybe<List<BlockedUsers>>

    fun insertBlockedUser(sendbirdBlockedUser: BlockedUsers): Maybe<Long>

    fun getBlockedUser(sendbirdUserId: String): Single<BlockedUsers>
}
