package app.feed.data

import app.lounge.LoungeService
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeResponse
import dao.LoungeDao

/**
 * Lounge use case: the lounge calls of [repository], the table the fetched tables are saved in,
 * and the states one load or seat request goes through.
 */
class LoungeRepository(@JvmField val repository: LoungeService, @JvmField val localDataSource: LoungeDao) {

    sealed class LoungeResult {
        object LoungeLoading : LoungeResult()
        class LoungeSuccess(@JvmField val response: CommonResponse<LoungeResponse>) : LoungeResult()
        class LoungeSuccessFromDb(@JvmField val response: LoungeResponse) : LoungeResult()
        class LoungeJoinSuccess(@JvmField val response: CommonResponse<LoungeJoinResponse>) : LoungeResult()
        class LoungeLeaveSuccess(@JvmField val response: CommonResponse<*>) : LoungeResult()
        class LoungeFailure(@JvmField val throwable: Throwable) : LoungeResult()
    }
}
