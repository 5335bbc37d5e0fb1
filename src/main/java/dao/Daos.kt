package dao

import androidx.room.RoomDatabase

/*
 * The DAOs that AppDatabase_Impl names (its getters and its type-converter list) but whose queries
 * no code calls and no implementation in the tree shows. Each is a DAO without methods; the
 * database builds the ones it has a getter for, giving each the database as Room does.
 */

interface BookmarkDao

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

interface LoungeDao

class LoungeDao_Impl(val db: RoomDatabase) : LoungeDao

interface LoungeUsersDao

interface MediaDao

class MediaDao_Impl(val db: RoomDatabase) : MediaDao

interface MeetingDao

class MeetingDao_Impl(val db: RoomDatabase) : MeetingDao

interface NoteDao

class NoteDaoImpl(val db: RoomDatabase) : NoteDao

interface PageDao

class PageDaoImpl(val db: RoomDatabase) : PageDao

interface PollOptionDao

interface ProfileDao

interface ReactionDao

interface RoomDao

class RoomDaoImpl(val db: RoomDatabase) : RoomDao

interface SpeakerDetailDao

interface SponsorDao

class SponsorDaoImpl(val db: RoomDatabase) : SponsorDao

interface SurveyDao

class SurveyDao_Impl(val db: RoomDatabase) : SurveyDao

interface TicketDao

class TicketDao_Impl(val db: RoomDatabase) : TicketDao

interface UserDao

class UserDaoImpl(val db: RoomDatabase) : UserDao
