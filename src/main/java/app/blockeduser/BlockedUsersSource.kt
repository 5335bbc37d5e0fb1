package app.blockeduser

import com.torritra.models.block.user.BlockedUsers
import reactive.core.d_2
import reactive.core.k_2

/**
 * Read, count and insert operations on stored blocked users, keyed by user id.
 */
interface BlockedUsersSource {
    fun countBlockedUsers(userId: String): d_2<Int>

    fun getBlockedUsers(): d_2<List<BlockedUsers>>

    fun insertBlockedUser(sendbirdBlockedUser: BlockedUsers): d_2<Long>

    fun getBlockedUser(sendbirdUserId: String): k_2<BlockedUsers>
}
