/*
 * Declares the app's Room database as an abstract class. Callers get an instance through Room's
 * builder, not a constructor, and reach each table through the getters below. Each getter takes no
 * arguments and returns a DAO type from the app.dao or dao package.
 */
package com.torritra.database

import androidx.room.RoomDatabase
import app.dao.BlockedUsersDao
import app.dao.ExhibitorAnalyticsActiveUserDao
import app.dao.ExhibitorCategoryDao
import app.dao.ExhibitorListDao
import app.dao.ExhibitorRatingDao
import app.dao.FeedCache
import app.dao.LeaderboardDao
import app.dao.MySessionDao
import app.dao.NavigateLocalSource
import app.dao.NotificationLocalSource
import app.dao.PeopleFilterDataSource
import app.dao.RecommendationDataSource
import app.dao.SessionFilterDao
import app.dao.SpeakerDao
import app.dao.StateCallDao
import app.dao.SubmitVoteDao
import app.dao.WelcomeVideoDao
import dao.BookmarkDao
import dao.BoothProfileDao
import dao.CacheDao
import dao.CommentDao
import dao.ContactDao
import dao.ContestDetailDao
import dao.ContestPageDao
import dao.ContextDao
import dao.EventDao
import dao.FeedDao
import dao.GroupDao
import dao.LoungeDao
import dao.MediaDao
import dao.MeetingDao
import dao.NoteDao
import dao.PageDao
import dao.RoomDao
import dao.SponsorDao
import dao.SurveyDao
import dao.TicketDao
import dao.UserDao

/**
 * The app's Room database (AppDatabase_Impl creates its tables and DAOs).
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * This getter has no body because Room implements it, so a new DAO needs only another abstract
     * getter of this form.
     */
    abstract fun getExhibitorListDao(): ExhibitorListDao

    abstract fun getExhibitorCategoryDao(): ExhibitorCategoryDao

    abstract fun getExhibitorAnalyticsActiveUserDao(): ExhibitorAnalyticsActiveUserDao

    abstract fun getContestPageDao(): ContestPageDao

    abstract fun getContestDetailDao(): ContestDetailDao

    abstract fun getBoothProfileDao(): BoothProfileDao

    abstract fun getExhibitorRatingDao(): ExhibitorRatingDao

    abstract fun getBookmarkDao(): BookmarkDao

    abstract fun getFeedDao(): FeedDao

    abstract fun getCommentDao(): CommentDao

    /**
     * FeedCache is named unlike the others but is returned the same way, and Room accepts it here
     * only as a DAO type.
     */
    abstract fun getFeedCache(): FeedCache

    abstract fun getTicketDao(): TicketDao

    abstract fun getLeaderboardDao(): LeaderboardDao

    abstract fun getLoungeDao(): LoungeDao

    abstract fun getSurveyDao(): SurveyDao

    abstract fun getContextDao(): ContextDao

    abstract fun getMySessionDao(): MySessionDao

    /**
     * The LocalSource and DataSource getters follow the same rule as the Dao ones: only the name
     * differs, not the way callers reach them through this database.
     */
    abstract fun getNotificationLocalSource(): NotificationLocalSource

    abstract fun getPeopleFilterDataSource(): PeopleFilterDataSource

    abstract fun getRecommendationDataSource(): RecommendationDataSource

    abstract fun getMediaDao(): MediaDao

    abstract fun getGroupDao(): GroupDao

    abstract fun getMeetingDao(): MeetingDao

    abstract fun getSpeakerDao(): SpeakerDao

    abstract fun getStateCallDao(): StateCallDao

    abstract fun getSessionFilterDao(): SessionFilterDao

    abstract fun getWelcomeVideoDao(): WelcomeVideoDao

    abstract fun getEventDao(): EventDao

    /**
     * CacheDao, from the dao package, is a different type from FeedCache in app.dao above.
     */
    abstract fun getCacheDao(): CacheDao

    abstract fun getUserDao(): UserDao

    abstract fun getPageDao(): PageDao

    abstract fun getSponsorDao(): SponsorDao

    abstract fun getNavigateLocalSource(): NavigateLocalSource

    abstract fun getSubmitVoteDao(): SubmitVoteDao

    abstract fun getBlockedUsersDao(): BlockedUsersDao

    abstract fun getNoteDao(): NoteDao

    abstract fun getRoomDao(): RoomDao

    /**
     * Keep each added DAO as a parameterless abstract method like this one, so that Room can
     * implement it.
     */
    abstract fun getContactDao(): ContactDao
}
