package app.room

import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import dao.RoomDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The room calls of the server (the rooms, the join check with its code, joining, the people in a
 * room) and the page of rooms and the joined room kept in the database.
 */
class RoomService(private val client: AnalyticsTracker, private val roomDao: RoomDao) {

    fun fetchRooms(request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>> =
        client.eventApi.getLiveRooms(request)

    /**
     * The rooms saved last; empty when none were saved.
     */
    fun getCachedRooms(): Maybe<RoomResponse> = roomDao.getRooms()

    fun clearCachedRooms() {
        roomDao.clearRooms().onErrorComplete().subscribe()
    }

    fun validateJoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>> =
        client.eventApi.validateRoomJoin2(request)

    fun joinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> =
        client.eventApi.joinRoom(request)

    fun getLiveUsers(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> =
        client.eventApi.listLiveRoomUsers(request)

    fun saveJoinRoomResponse(response: JoinRoomResponse): Completable = roomDao.saveJoinRoomResponse(response)
}
