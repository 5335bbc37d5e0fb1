/*
 * Declares the database's DAO interfaces and their implementations, where only LoungeDao,
 * MeetingDao and RoomDao do any work. Their methods wrap the database work in RxJava Completable
 * or Maybe, so nothing touches the database until a subscriber arrives, on whatever scheduler it
 * subscribes on. Saves go through replaceRows, which empties the table and inserts one row. Reads
 * go through lastRow, which gives the newest row or an empty Maybe. Clears delete every row.
 * Nested lists and objects are stored as Gson JSON text.
 */
package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import io.reactivex.Completable
import io.reactivex.Maybe

/*
 * The DAOs that AppDatabase_Impl names (its getters and its type-converter list) but whose queries
 * no code calls and no implementation in the tree shows. Each is a DAO without methods; the
 * database builds the ones it has a getter for, giving each the database as Room does.
 */

interface BookmarkDao

/**
 * This class, like each implementation below without a body, only keeps the database it is given
 * and declares nothing to call.
 */
class BookmarkDao_Impl(val db: RoomDatabase) : BookmarkDao

interface BoothProfileDao

class BoothProfileDao_Impl(val db: RoomDatabase) : BoothProfileDao

interface CacheDao

class CacheDaoImpl(val db: RoomDatabase) : CacheDao

interface ChatDao

interface CommentDao

class CommentDao_Impl(val db: RoomDatabase) : CommentDao

interface ContactDao

class ContactDaoImpl(val db: RoomDatabase) : ContactDao

interface ContestDao

interface ContestDetailDao

class ContestDetailDao_Impl(val db: RoomDatabase) : ContestDetailDao

interface ContestPageDao

class ContestPageDao_Impl(val db: RoomDatabase) : ContestPageDao

interface ContextDao

class ContextDao_Impl(val db: RoomDatabase) : ContextDao

interface EventDao

class EventDaoImpl(val db: RoomDatabase) : EventDao

interface ExhibitorDao

interface FeedDao

class FeedDao_Impl(val db: RoomDatabase) : FeedDao

interface GroupDao

class GroupDao_Impl(val db: RoomDatabase) : GroupDao

/**
 * The last fetched page of lounge tables (Lounge table).
 */
interface LoungeDao {
    /**
     * Replaces the stored page with this one, so a later getLounge returns this page.
     */
    fun saveLounge(response: LoungeResponse): Completable
    fun getLounge(): Maybe<LoungeResponse>
    fun clearLounge(): Completable
}

class LoungeDao_Impl(val db: RoomDatabase) : LoungeDao {
    /**
     * A list of 3 tables stores a JSON array and a count of 3. A null loungeTables stores the JSON
     * text null and a NULL count.
     */
    override fun saveLounge(response: LoungeResponse): Completable = Completable.fromAction {
        db.replaceRows("Lounge", ContentValues().apply {
            put("loungeTables", Gson().toJson(response.loungeTables))
            put("loungeTablesCount", response.loungeTables?.size)
            put("totalPages", response.totalPages)
        })
    }

    /**
     * Rebuilds the page from the newest row. loungeTablesCount is not read back, so the list's own
     * size stands for it.
     */
    override fun getLounge(): Maybe<LoungeResponse> = Maybe.fromCallable {
        db.lastRow("Lounge") { LoungeResponse().apply {
            // The JSON is parsed as an array type and then copied into an ArrayList. The stored
            // text null gives a null list, not an empty one.
            loungeTables = Gson().fromJson(it.getString(it.getColumnIndexOrThrow("loungeTables")),
                Array<LoungeTablesItem>::class.java)?.let { tables -> ArrayList(tables.asList()) }
            totalPages = it.getInt(it.getColumnIndexOrThrow("totalPages"))
        } }
    }

    override fun clearLounge(): Completable = Completable.fromAction { db.clearRows("Lounge") }
}

interface LoungeUsersDao

interface MediaDao

class MediaDao_Impl(val db: RoomDatabase) : MediaDao

/**
 * The user's meetings (Meetings table, one row) and the credentials of the one-to-one meeting
 * joined last (MeetingsJoin table).
 */
interface MeetingDao {
    fun saveMeetings(response: MeetingResponse): Completable
    fun getMeetings(): Maybe<MeetingResponse>
    fun clearMeetings(): Completable
    fun saveMeetingJoin(response: MeetingJoinResponse): Completable
    fun getMeetingJoin(): Maybe<MeetingJoinResponse>
    fun clearMeetingJoin(): Completable
}

class MeetingDao_Impl(val db: RoomDatabase) : MeetingDao {
    override fun saveMeetings(response: MeetingResponse): Completable = Completable.fromAction {
        db.replaceRows("Meetings", ContentValues().apply {
            // Every save uses this same key value, so replace-on-conflict would land on the one
            // row even apart from the delete before it.
            put("id", "meetings")
            put("meetings", Gson().toJson(response.meetings))
        })
    }

    override fun getMeetings(): Maybe<MeetingResponse> = Maybe.fromCallable {
        db.lastRow("Meetings") { MeetingResponse().apply {
            // The whole Meetings object goes through JSON both ways, so a stored null gives null
            // meetings.
            meetings = Gson().fromJson(it.getString(it.getColumnIndexOrThrow("meetings")), MeetingResponse.Meetings::class.java)
        } }
    }

    override fun clearMeetings(): Completable = Completable.fromAction { db.clearRows("Meetings") }

    override fun saveMeetingJoin(response: MeetingJoinResponse): Completable = Completable.fromAction {
        db.replaceRows("MeetingsJoin", ContentValues().apply {
            put("id", "meeting")
            put("channelUserToken", response.channelUserToken)
            put("channelUserTokenExpiryMilli", response.channelUserTokenExpiryMilli)
            put("channelUserScreenShareToken", response.channelUserScreenShareToken)
            put("timerEndTimeMilli", response.timerEndTimeMilli)
            put("slotDuration", response.slotDuration)
        })
    }

    /**
     * Fills only the five columns that saveMeetingJoin writes. Every other field of the response
     * keeps its default.
     */
    override fun getMeetingJoin(): Maybe<MeetingJoinResponse> = Maybe.fromCallable {
        db.lastRow("MeetingsJoin") { MeetingJoinResponse().apply {
            channelUserToken = it.getString(it.getColumnIndexOrThrow("channelUserToken"))
            // The expiry is read back as text, while timerEndTimeMilli is read back as a long.
            channelUserTokenExpiryMilli = it.getString(it.getColumnIndexOrThrow("channelUserTokenExpiryMilli"))
            channelUserScreenShareToken = it.getString(it.getColumnIndexOrThrow("channelUserScreenShareToken"))
            timerEndTimeMilli = it.getLong(it.getColumnIndexOrThrow("timerEndTimeMilli"))
            slotDuration = it.getString(it.getColumnIndexOrThrow("slotDuration"))
        } }
    }

    override fun clearMeetingJoin(): Completable = Completable.fromAction { db.clearRows("MeetingsJoin") }
}

interface NoteDao

class NoteDaoImpl(val db: RoomDatabase) : NoteDao

interface PageDao

class PageDaoImpl(val db: RoomDatabase) : PageDao

interface PollOptionDao

interface ProfileDao

interface ReactionDao

/**
 * The last fetched page of rooms (Rooms table) and the room joined last (RoomData table).
 */
interface RoomDao {
    fun saveRoom(response: RoomResponse): Completable
    fun getRooms(): Maybe<RoomResponse>
    fun clearRooms(): Completable
    /**
     * This method writes RoomData, and no method of this interface reads it back.
     */
    fun saveJoinRoomResponse(response: JoinRoomResponse): Completable
}

class RoomDaoImpl(val db: RoomDatabase) : RoomDao {
    override fun saveRoom(response: RoomResponse): Completable = Completable.fromAction {
        db.replaceRows("Rooms", ContentValues().apply {
            put("rooms", Gson().toJson(response.rooms))
            put("totalPages", response.totalPages)
        })
    }

    override fun getRooms(): Maybe<RoomResponse> = Maybe.fromCallable {
        db.lastRow("Rooms") {
            // totalPages is read with getString, so RoomResponse gets it as text whatever form it
            // was stored in.
            RoomResponse(rooms = Gson().fromJson(it.getString(it.getColumnIndexOrThrow("rooms")),
                Array<RoomsItem>::class.java)?.asList(),
                totalPages = it.getString(it.getColumnIndexOrThrow("totalPages")))
        }
    }

    override fun clearRooms(): Completable = Completable.fromAction { db.clearRows("Rooms") }

    override fun saveJoinRoomResponse(response: JoinRoomResponse): Completable = Completable.fromAction {
        db.replaceRows("RoomData", ContentValues().apply {
            put("token", response.token)
            put("channel", response.channel)
            put("uid", response.uid)
            put("agoraJoinId", response.agoraJoinId)
            put("shareAVPermission", response.shareAVPermission)
            put("isModerator", response.isModerator)
            put("isModerateQandA", response.isModerateQandA)
            put("isChat", response.isChat)
            put("isPolls", response.isPolls)
            put("isQandA", response.isQandA)
            put("isParticipant", response.isParticipant)
            put("isRoomInfo", response.isRoomInfo)
            // liveUserData is nested, so it is stored as Gson JSON text, not in columns.
            put("liveUserData", Gson().toJson(response.liveUserData))
        })
    }
}

/**
 * Keeps only the given row in the table.
 */
private fun RoomDatabase.replaceRows(table: String, values: ContentValues) {
    // The delete and the insert share one transaction, so a failed insert leaves the old row and
    // no reader sees the table empty between the two steps.
    runInTransaction {
        openHelper.writableDatabase.delete(table, null, null)
        openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }
}

private fun RoomDatabase.clearRows(table: String) {
    // A single delete of all rows. After it, the lastRow readers complete without an item.
    openHelper.writableDatabase.delete(table, null, null)
}

/**
 * The row saved last, read by [read]; null (an empty Maybe) when the table is empty.
 */
private fun <T> RoomDatabase.lastRow(table: String, read: (android.database.Cursor) -> T): T? =
    query("SELECT * FROM `$table` ORDER BY rowid DESC LIMIT 1", null).use { cursor ->
        if (cursor.moveToFirst()) read(cursor) else null
    }

interface SpeakerDetailDao

interface SponsorDao

class SponsorDaoImpl(val db: RoomDatabase) : SponsorDao

interface SurveyDao

class SurveyDao_Impl(val db: RoomDatabase) : SurveyDao

interface TicketDao

class TicketDao_Impl(val db: RoomDatabase) : TicketDao

/**
 * UserDao, like every interface here except LoungeDao, MeetingDao and RoomDao, declares no
 * methods.
 */
interface UserDao

class UserDaoImpl(val db: RoomDatabase) : UserDao
