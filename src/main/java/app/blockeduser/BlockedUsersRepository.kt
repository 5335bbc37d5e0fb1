package app.blockeduser

import app.dao.BlockedUsersDao
import com.torritra.models.block.user.BlockedUsers
import reactive.core.d_2
import reactive.core.k_2

/**
 * Passes every call straight to the dao with no caching or mapping; behaviour on missing rows or
 * duplicate inserts comes from the dao.
 */
class BlockedUsersRepository(val dao: BlockedUsersDao) : BlockedUsersSource {

    override fun countBlockedUsers(userId: String): d_2<Int> {
        return dao.countBlockedUsers(userId)
    }

    override fun getBlockedUsers(): d_2<List<BlockedUsers>> {
        return dao.getBlockedUsers()
    }

    override fun insertBlockedUser(sendbirdBlockedUser: BlockedUsers): d_2<Long> {
        return dao.insertBlockedUser(sendbirdBlockedUser)
    }

    override fun getBlockedUser(sendbirdUserId: String): k_2<BlockedUsers> {
        return dao.getBlockedUser(sendbirdUserId)
    }
}
