/*
 * Implements BlockedUsersSource by passing each call straight to BlockedUsersDao, so results and
 * empty or error signals are whatever the DAO's RxJava types emit.
 */
package app.blockeduser

import app.dao.BlockedUsersDao
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single
class BlockedUsersRepository(val dao: BlockedUsersDao) : BlockedUsersSource {

    override fun countBlockedUsers(userId: String): Maybe<Int> {
        return dao.countBlockedUsers(userId)
    }

    override fun getBlockedUsers(): Maybe<List<BlockedUsers>> {
        return dao.getBlockedUsers()
    }

    override fun insertBlockedUser(sendbirdBlockedUser: BlockedUsers): Maybe<Long> {
        return dao.insertBlockedUser(sendbirdBlockedUser)
    }

    override fun getBlockedUser(sendbirdUserId: String): Single<BlockedUsers> {
        return dao.getBlockedUser(sendbirdUserId)
    }

    /**
     * Unblocking is a row delete in the DAO, and the emitted Int is the number of rows removed.
     */
    override fun unblockUser(userId: String): Maybe<Int> {
        return dao.deleteBlockedUser(userId)
    }
}
