package app.feed.data

import app.room.RoomService
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse

/**
 * Room join check use case: the join-validation call of [apiService] (rooms/join-validation) and
 * the states one check goes through (Loading, then Success or Error).
 */
class JoinRoomValidationUseCase(@JvmField val apiService: RoomService) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val value: CommonResponse<JoinRoomValidationResponse>) : Result()
        class Error(@JvmField val throwable: Throwable) : Result()
    }
}
