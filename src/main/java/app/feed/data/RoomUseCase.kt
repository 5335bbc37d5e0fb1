package app.feed.data

import app.room.RoomService
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse
import dao.RoomDao

/**
 * Room-list use case: the room calls of [repository], the table the fetched rooms are saved in
 * ([dao]), and the states one load goes through (Loading, then Result, LocalData or Failure).
 */
class RoomUseCase(@JvmField val repository: RoomService, @JvmField val dao: RoomDao) {

    sealed class State {
        object Loading : State()
        class Result(@JvmField val response: CommonResponse<RoomResponse>) : State()
        class LocalData(@JvmField val data: RoomResponse) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
