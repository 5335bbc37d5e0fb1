package app.feed.data

import app.room.RoomService
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

/**
 * Room join use case: the join call of [repository] (rooms/join), which also keeps the joined
 * room, and the states one join goes through (Loading, then Success or Failure).
 */
class JoinRoomState(@JvmField val repository: RoomService) {

    sealed class JoinRoomResult {
        object JoinRoomLoading : JoinRoomResult()
        class JoinRoomSuccess(@JvmField val response: CommonResponse<JoinRoomResponse>) : JoinRoomResult()
        class JoinRoomSuccessFromDb(@JvmField val response: JoinRoomResponse) : JoinRoomResult()
        class JoinRoomFailure(@JvmField val throwable: Throwable) : JoinRoomResult()
    }
}
