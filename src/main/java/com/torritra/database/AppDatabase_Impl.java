/*
 * Supplies the SQLite side of a Room database. The open helper built in createOpenHelper creates
 * the tables named in TABLE_NAMES from fixed CREATE statements, drops them when Room discards
 * data, and checks each one column by column against an expected TableInfo before the file is
 * used. The DAO getters all follow one pattern: a volatile field filled under this object's lock,
 * with the DAO given this database so its queries use the connection that onOpen stores.
 * TABLE_NAMES, the CREATE statements, the validation blocks and the invalidation tracker's list
 * name the same tables in the same order.
 */
package com.torritra.database;

import androidx.room.InvalidationTracker;
import app.dao.BlockedUsersDao;
import dao.BookmarkDao;
import dao.BookmarkDao_Impl;
import dao.BoothProfileDao;
import dao.BoothProfileDao_Impl;
import dao.CacheDao;
import dao.CommentDao;
import dao.CommentDao_Impl;
import dao.ContactDao;
import dao.ContestDetailDao;
import dao.ContestDetailDao_Impl;
import dao.ContestPageDao;
import dao.ContestPageDao_Impl;
import dao.ContextDao;
import dao.ContextDao_Impl;
import dao.EventDao;
import app.dao.ExhibitorAnalyticsActiveUserDao;
import app.dao.ExhibitorAnalyticsActiveUserDaoImpl;
import app.dao.ExhibitorCategoryDao;
import app.dao.ExhibitorCategoryDaoImpl;
import app.dao.ExhibitorListDao;
import app.dao.ExhibitorListDaoImpl;
import app.dao.ExhibitorRatingDao;
import app.dao.ExhibitorRatingDaoImpl;
import app.dao.FeedCache;
import app.dao.FeedCacheImpl;
import dao.FeedDao;
import dao.FeedDao_Impl;
import dao.GroupDao;
import dao.GroupDao_Impl;
import app.dao.LeaderboardDao;
import app.dao.LeaderboardDaoImpl;
import dao.LoungeDao;
import dao.LoungeDao_Impl;
import dao.MediaDao;
import dao.MediaDao_Impl;
import dao.MeetingDao;
import dao.MeetingDao_Impl;
import app.dao.MySessionDao;
import app.dao.MySessionDaoImpl;
import app.dao.NavigateLocalSource;
import dao.NoteDao;
import app.dao.NotificationLocalSource;
import app.dao.NotificationLocalSourceImpl;
import dao.PageDao;
import app.dao.PeopleFilterDataSource;
import app.dao.PeopleFilterDataSourceImpl;
import app.dao.RecommendationDataSource;
import app.dao.RecommendationDataSourceImpl;
import dao.RoomDao;
import app.dao.SessionFilterDao;
import app.dao.SessionFilterDaoImpl;
import app.dao.SpeakerDao;
import app.dao.SpeakerDaoImpl;
import dao.SpeakerDetailDao;
import dao.SponsorDao;
import app.dao.StateCallDao;
import app.dao.StateCallDaoImpl;
import app.dao.SubmitVoteDao;
import dao.SurveyDao;
import dao.SurveyDao_Impl;
import dao.TicketDao;
import dao.TicketDao_Impl;
import dao.UserDao;
import app.dao.WelcomeVideoDao;
import app.dao.WelcomeVideoDaoImpl;
import java.util.HashMap;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.dao.NavigateLocalSourceImpl;
import app.dao.BlockedUsersDaoImpl;
import dao.CacheDaoImpl;
import dao.ChatDao;
import dao.ContactDaoImpl;
import dao.ContestDao;
import dao.EventDaoImpl;
import dao.ExhibitorDao;
import dao.LoungeUsersDao;
import dao.NoteDaoImpl;
import dao.PageDaoImpl;
import dao.PollOptionDao;
import dao.ProfileDao;
import dao.ReactionDao;
import dao.RoomDaoImpl;
import app.dao.SessionDao;
import dao.SponsorDaoImpl;
import app.dao.SubmitVoteDaoImpl;
import dao.UserDaoImpl;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dbutil.ColumnMaps;
import dbutil.SchemaMismatch;
import sqlutil.SqlExecutor;
import androidx.room.util.TableInfo;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Room database that hands out one DAO per type, built on first request and reused for the life of
 * this database object. Each DAO is given this database, so all of them share its connection and
 * invalidation tracker.
 *
 * Database implementation for AppDatabase at schema version 2. It creates 45 entity tables plus
 * room_master_table and validates the same 45 tables on open. No table declares foreign keys or
 * indices, so every expected index set below is empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The 45 entity tables, in the order of createAllTables; dropAllTables and clearAllTables go
   * through them.
   */
  private static final String[] TABLE_NAMES = {"User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","WelcomeVideo","BlockedUsers"};

  // First of the DAO cache fields. Each holds null until its getter's first call, then the single
  // instance that getter made. They are volatile because the getters read them without a lock; a
  // plain field could let a second thread see the reference before the constructor's own writes
  // are visible, and so use a half-built DAO.
  public volatile BoothProfileDao boothProfileDao;

  // Filled by getExhibitorRatingDao with an ExhibitorRatingDaoImpl. Like every slot here, it is
  // typed by the interface, not the implementation.
  public volatile ExhibitorRatingDao exhibitorRatingDao;

  // Filled by getCommentDao with a CommentDao_Impl the first time that getter runs.
  public volatile CommentDao commentDao;

  // Filled by getMeetingDao with a MeetingDao_Impl.
  public volatile MeetingDao meetingDao;

  // Holds a FeedCacheImpl. Although its type is named a cache, it is filled, locked and reused
  // exactly like the DAO slots around it.
  public volatile FeedCache feedCache;

  // Filled by getPageDao with a PageDaoImpl.
  public volatile PageDao pageDao;

  // Filled by getContactDao with a ContactDaoImpl.
  public volatile ContactDao contactDao;

  // Filled by getSubmitVoteDao with a SubmitVoteDaoImpl.
  public volatile SubmitVoteDao submitVoteDao;

  // Filled by getEventDao with an EventDaoImpl; getCacheDao's note refers back to that getter.
  public volatile EventDao eventDao;

  public volatile SpeakerDetailDao speakerDetailDao;

  // Filled by getRoomDao with a RoomDaoImpl. The name refers to that DAO type, not to the Room
  // library.
  public volatile RoomDao roomDao;

  // Holds a NavigateLocalSourceImpl once getNavigateLocalSource has run.
  public volatile NavigateLocalSource navigateLocalSource;

  // Filled by getCacheDao with a CacheDaoImpl.
  public volatile CacheDao cacheDao;

  // Filled by getLoungeDao with a LoungeDao_Impl.
  public volatile LoungeDao loungeDao;

  // Filled by getLeaderboardDao with a LeaderboardDaoImpl.
  public volatile LeaderboardDao leaderboardDao;

  // Filled by getContestPageDao with a ContestPageDao_Impl.
  public volatile ContestPageDao contestPageDao;

  // Holds the ExhibitorAnalyticsActiveUserDaoImpl made by getExhibitorAnalyticsActiveUserDao.
  public volatile ExhibitorAnalyticsActiveUserDao exhibitorAnalyticsActiveUserDao;

  // Filled by getContestDetailDao with a ContestDetailDao_Impl.
  public volatile ContestDetailDao contestDetailDao;

  // Filled by getContextDao with a ContextDao_Impl.
  public volatile ContextDao contextDao;

  // Holds the RecommendationDataSourceImpl made by getRecommendationDataSource.
  public volatile RecommendationDataSource recommendationDataSource;

  // Holds the PeopleFilterDataSourceImpl made by getPeopleFilterDataSource.
  public volatile PeopleFilterDataSource peopleFilterDataSource;

  // Holds the NotificationLocalSourceImpl made by getNotificationLocalSource.
  public volatile NotificationLocalSource notificationLocalSource;

  // Filled by getSponsorDao with a SponsorDaoImpl.
  public volatile SponsorDao sponsorDao;

  // Filled by getWelcomeVideoDao with a WelcomeVideoDaoImpl.
  public volatile WelcomeVideoDao welcomeVideoDao;

  // Filled by getUserDao with a UserDaoImpl.
  public volatile UserDao userDao;

  // Filled by getSessionFilterDao with a SessionFilterDaoImpl.
  public volatile SessionFilterDao sessionFilterDao;

  // Filled by getStateCallDao with a StateCallDaoImpl.
  public volatile StateCallDao stateCallDao;

  // Filled by getNoteDao with a NoteDaoImpl.
  public volatile NoteDao noteDao;

  // Filled by getMediaDao with a MediaDao_Impl.
  public volatile MediaDao mediaDao;

  // Filled by getMySessionDao with a MySessionDaoImpl.
  public volatile MySessionDao mySessionDao;

  // Filled by getTicketDao with a TicketDao_Impl.
  public volatile TicketDao ticketDao;

  // Filled by getSpeakerDao with a SpeakerDaoImpl.
  public volatile SpeakerDao speakerDao;

  // Filled by getSurveyDao with a SurveyDao_Impl.
  public volatile SurveyDao surveyDao;

  // Filled by getExhibitorListDao with an ExhibitorListDaoImpl. That getter carries the fullest
  // notes on the shared pattern.
  public volatile ExhibitorListDao exhibitorListDao;

  // Filled by getExhibitorCategoryDao with an ExhibitorCategoryDaoImpl.
  public volatile ExhibitorCategoryDao exhibitorCategoryDao;

  // Filled by getFeedDao with a FeedDao_Impl.
  public volatile FeedDao feedDao;

  // Filled by getBlockedUsersDao with a BlockedUsersDaoImpl.
  public volatile BlockedUsersDao blockedUsersDao;

  // Filled by getBookmarkDao with a BookmarkDao_Impl.
  public volatile BookmarkDao bookmarkDao;

  // Filled by getGroupDao with a GroupDao_Impl.
  public volatile GroupDao groupDao;

  // Returns the single ExhibitorListDaoImpl for this database object and creates it on the first
  // call. Every later call returns that same object, so any state the DAO keeps is shared by all
  // callers on all threads. The getters below repeat these steps with other fields and classes.
  @Override
  public ExhibitorListDao getExhibitorListDao() {
    // Fast path without the lock. Once the field is set, this volatile read alone returns it, so
    // steady-state calls never wait on the monitor.
    if (exhibitorListDao != null) {
      // Returns the cached object with no locking; most calls over the database's life end here.
      return exhibitorListDao;
    } else {
      // Locks on the database object itself, the same monitor every getter here uses. Two threads
      // that first ask for different DAOs at the same moment therefore wait for each other
      // briefly.
      synchronized(this) {
        // Checked again under the lock. A thread that lost the race to the lock finds the field
        // already set and does not build a second instance. Without this check, two threads that
        // both saw null above would each construct one, and callers could hold different objects.
        if(exhibitorListDao == null) {
          // The DAO receives this database, which is how its queries reach the shared connection
          // and invalidation tracker. This assignment is the volatile write that publishes the
          // finished object to the unlocked read above.
          exhibitorListDao = new ExhibitorListDaoImpl(this);
        }
        // Reads the field again instead of reusing the first check, which saw null; here it holds
        // either the object just built or one another thread built first.
        return exhibitorListDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule as getExhibitorListDao. Only one ExhibitorCategoryDaoImpl
   * ever exists per database.
   */
  @Override
  public ExhibitorCategoryDao getExhibitorCategoryDao() {
    // A non-null value means an earlier call, on any thread, finished building the DAO. The
    // volatile read also makes that constructor's writes visible to this thread.
    if (exhibitorCategoryDao != null) {
      return exhibitorCategoryDao;
    } else {
      // Reached only while the field was null at the check above; the lock serialises the build.
      synchronized(this) {
        if(exhibitorCategoryDao == null) {
          // The constructor runs at most once here per database object, while the lock is held, so
          // ExhibitorCategoryDaoImpl needs no synchronisation of its own for being created.
          exhibitorCategoryDao = new ExhibitorCategoryDaoImpl(this);
        }
        // Never null at this point: a new expression either yields an object or throws, and a
        // throw leaves this method before the return.
        return exhibitorCategoryDao;
      }
    }
  }

  // Returns the one ExhibitorAnalyticsActiveUserDaoImpl. If its constructor throws, the field
  // stays null and the exception reaches the caller; the next call tries again, since nothing was
  // stored.
  @Override
  public ExhibitorAnalyticsActiveUserDao getExhibitorAnalyticsActiveUserDao() {
    if (exhibitorAnalyticsActiveUserDao != null) {
      return exhibitorAnalyticsActiveUserDao;
    } else {
      // Only callers that saw null get here; they queue on the database's monitor.
      synchronized(this) {
        if(exhibitorAnalyticsActiveUserDao == null) {
          // The assignment happens only after the constructor returns, which is what keeps a
          // failed build from being cached.
          exhibitorAnalyticsActiveUserDao = new ExhibitorAnalyticsActiveUserDaoImpl(this);
        }
        return exhibitorAnalyticsActiveUserDao;
      }
    }
  }

  // Returns the one ContestPageDao_Impl for this database. The cache fields belong to the
  // instance, so a second AppDatabase_Impl object builds its own DAOs and never shares them with
  // the first.
  @Override
  public ContestPageDao getContestPageDao() {
    // Unlocked check; for a database that has handed out this DAO before, this is the whole cost
    // of the call.
    if (contestPageDao != null) {
      return contestPageDao;
    } else {
      // The lock is taken only on a miss, so contention is limited to the first requests.
      synchronized(this) {
        if(contestPageDao == null) {
          // The new ContestPageDao_Impl is tied to this database object for as long as the object
          // lives.
          contestPageDao = new ContestPageDao_Impl(this);
        }
        return contestPageDao;
      }
    }
  }

  // Returns ContestDetailDao_Impl, built once. For example, threads A and B both read null at the
  // first check. A takes the lock and builds; B waits. B's second check then finds A's object and
  // returns it, so one instance results.
  @Override
  public ContestDetailDao getContestDetailDao() {
    // In the trace above, any thread arriving after A's assignment returns here without locking.
    if (contestDetailDao != null) {
      return contestDetailDao;
    } else {
      synchronized(this) {
        // B's check in that trace: false, because A already stored its object.
        if(contestDetailDao == null) {
          // Only A, the first thread holding the lock while the field is null, runs this
          // constructor.
          contestDetailDao = new ContestDetailDao_Impl(this);
        }
        return contestDetailDao;
      }
    }
  }

  // Returns BoothProfileDao_Impl, made on first use. The lock is held only during that first
  // build; later calls return at the first check.
  @Override
  public BoothProfileDao getBoothProfileDao() {
    // Once set, the field is never replaced by this class, so this check stays true for the life
    // of the database object.
    if (boothProfileDao != null) {
      return boothProfileDao;
    } else {
      synchronized(this) {
        if(boothProfileDao == null) {
          // BoothProfileDao_Impl gets this database as its only constructor argument.
          boothProfileDao = new BoothProfileDao_Impl(this);
        }
        return boothProfileDao;
      }
    }
  }

  // Returns the ExhibitorRatingDao interface type, so callers never depend on
  // ExhibitorRatingDaoImpl directly; the implementation is named here alone.
  @Override
  public ExhibitorRatingDao getExhibitorRatingDao() {
    // Volatile read of the slot; a non-null value is a fully constructed DAO.
    if (exhibitorRatingDao != null) {
      return exhibitorRatingDao;
    } else {
      synchronized(this) {
        if(exhibitorRatingDao == null) {
          // The only place this class names ExhibitorRatingDaoImpl; switching the implementation
          // means changing this line.
          exhibitorRatingDao = new ExhibitorRatingDaoImpl(this);
        }
        return exhibitorRatingDao;
      }
    }
  }

  // Overrides AppDatabase's getBookmarkDao, so callers holding an AppDatabase reach this lazily
  // built BookmarkDao_Impl through that type.
  @Override
  public BookmarkDao getBookmarkDao() {
    // Unlocked fast path, as in getExhibitorListDao.
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          // Built while the monitor is held, so no other getter on this database can be building a
          // DAO at the same moment.
          bookmarkDao = new BookmarkDao_Impl(this);
        }
        return bookmarkDao;
      }
    }
  }

  // Returns FeedDao_Impl, made once. A caller holding a FeedDao from an earlier call gets the
  // identical object from a later one, so reference comparison between them holds.
  @Override
  public FeedDao getFeedDao() {
    // A set field means the single instance exists; it is returned as is.
    if (feedDao != null) {
      return feedDao;
    } else {
      synchronized(this) {
        if(feedDao == null) {
          // The first and only FeedDao_Impl for this database object.
          feedDao = new FeedDao_Impl(this);
        }
        return feedDao;
      }
    }
  }

  // Same lazy rule for CommentDao_Impl. The volatile read at the top costs a memory barrier but no
  // lock.
  @Override
  public CommentDao getCommentDao() {
    // The read whose cost the method comment describes.
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          // CommentDao_Impl is built here with this database, once.
          commentDao = new CommentDao_Impl(this);
        }
        return commentDao;
      }
    }
  }

  // Lazily creates FeedCacheImpl and keeps it in feedCache; it is handed this database like every
  // DAO here, so it shares the same connection.
  @Override
  public FeedCache getFeedCache() {
    // Returns the stored FeedCacheImpl without locking.
    if (feedCache != null) {
      return feedCache;
    } else {
      synchronized(this) {
        if(feedCache == null) {
          // Nothing in this getter touches SQLite; whatever FeedCacheImpl does with the database
          // happens inside its own class.
          feedCache = new FeedCacheImpl(this);
        }
        return feedCache;
      }
    }
  }

  // Returns TicketDao_Impl. Calling this getter does not by itself run any query; it only makes or
  // returns the DAO object.
  @Override
  public TicketDao getTicketDao() {
    // Fast path over the volatile slot.
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          // TicketDao_Impl is constructed with this database under the monitor.
          ticketDao = new TicketDao_Impl(this);
        }
        return ticketDao;
      }
    }
  }

  // Returns the one LeaderboardDaoImpl. Java monitors are reentrant, so if an implementation's
  // constructor called another getter on this database from the same thread, it would re-enter the
  // lock instead of deadlocking.
  @Override
  public LeaderboardDao getLeaderboardDao() {
    if (leaderboardDao != null) {
      return leaderboardDao;
    } else {
      // A thread already holding this monitor, as in the reentrant case above, passes straight
      // through.
      synchronized(this) {
        if(leaderboardDao == null) {
          // LeaderboardDaoImpl is built once and stored.
          leaderboardDao = new LeaderboardDaoImpl(this);
        }
        return leaderboardDao;
      }
    }
  }

  // Returns LoungeDao_Impl, built on the first request and reused afterwards.
  @Override
  public LoungeDao getLoungeDao() {
    // Unlocked read; a non-null value was published by the volatile write in the locked block.
    if (loungeDao != null) {
      return loungeDao;
    } else {
      synchronized(this) {
        if(loungeDao == null) {
          // The object stored here is what every later call returns.
          loungeDao = new LoungeDao_Impl(this);
        }
        return loungeDao;
      }
    }
  }

  // Returns SurveyDao_Impl, created lazily under the shared database monitor.
  @Override
  public SurveyDao getSurveyDao() {
    // A non-null slot ends the call here.
    if (surveyDao != null) {
      return surveyDao;
    } else {
      synchronized(this) {
        if(surveyDao == null) {
          // Built with this database so the survey queries run on the connection set in onOpen.
          surveyDao = new SurveyDao_Impl(this);
        }
        return surveyDao;
      }
    }
  }

  // Returns ContextDao_Impl. The name refers to that DAO type; it is unrelated to the Android
  // Context taken from the configuration in createOpenHelper.
  @Override
  public ContextDao getContextDao() {
    // Fast path over the volatile slot.
    if (contextDao != null) {
      return contextDao;
    } else {
      synchronized(this) {
        if(contextDao == null) {
          // ContextDao_Impl is created once per database object.
          contextDao = new ContextDao_Impl(this);
        }
        return contextDao;
      }
    }
  }

  // Returns MySessionDaoImpl, made on first use. Its interface comes from the app.dao package,
  // while some others here come from dao; the locking is the same for both.
  @Override
  public MySessionDao getMySessionDao() {
    // No lock is taken when the DAO already exists.
    if (mySessionDao != null) {
      return mySessionDao;
    } else {
      synchronized(this) {
        if(mySessionDao == null) {
          // MySessionDaoImpl receives this database.
          mySessionDao = new MySessionDaoImpl(this);
        }
        return mySessionDao;
      }
    }
  }

  // Returns NotificationLocalSourceImpl, created once and cached in notificationLocalSource like
  // the DAOs.
  @Override
  public NotificationLocalSource getNotificationLocalSource() {
    // Unlocked check of the cached source.
    if (notificationLocalSource != null) {
      return notificationLocalSource;
    } else {
      synchronized(this) {
        if(notificationLocalSource == null) {
          // Built under the lock with this database as its argument.
          notificationLocalSource = new NotificationLocalSourceImpl(this);
        }
        return notificationLocalSource;
      }
    }
  }

  // Returns PeopleFilterDataSourceImpl, lazily built and then reused for every caller.
  @Override
  public PeopleFilterDataSource getPeopleFilterDataSource() {
    // The volatile read that lets repeated calls skip the lock.
    if (peopleFilterDataSource != null) {
      return peopleFilterDataSource;
    } else {
      synchronized(this) {
        if(peopleFilterDataSource == null) {
          // Only the first thread to find the slot empty under the lock gets here.
          peopleFilterDataSource = new PeopleFilterDataSourceImpl(this);
        }
        return peopleFilterDataSource;
      }
    }
  }

  // Returns RecommendationDataSourceImpl, built on demand once per database object.
  @Override
  public RecommendationDataSource getRecommendationDataSource() {
    // Fast path; see getExhibitorListDao for the full reasoning.
    if (recommendationDataSource != null) {
      return recommendationDataSource;
    } else {
      synchronized(this) {
        if(recommendationDataSource == null) {
          // RecommendationDataSourceImpl is created with this database and stored.
          recommendationDataSource = new RecommendationDataSourceImpl(this);
        }
        return recommendationDataSource;
      }
    }
  }

  // Returns MediaDao_Impl, made on first call.
  @Override
  public MediaDao getMediaDao() {
    // Unlocked read of the cached DAO.
    if (mediaDao != null) {
      return mediaDao;
    } else {
      synchronized(this) {
        if(mediaDao == null) {
          // Constructed once under the monitor.
          mediaDao = new MediaDao_Impl(this);
        }
        return mediaDao;
      }
    }
  }

  // Returns GroupDao_Impl, lazily created.
  @Override
  public GroupDao getGroupDao() {
    // Skips the lock when the DAO exists.
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          // The second check above guarantees this runs at most once per database object.
          groupDao = new GroupDao_Impl(this);
        }
        return groupDao;
      }
    }
  }

  // Returns MeetingDao_Impl, created on first request.
  @Override
  public MeetingDao getMeetingDao() {
    // Volatile fast-path check.
    if (meetingDao != null) {
      return meetingDao;
    } else {
      synchronized(this) {
        if(meetingDao == null) {
          // MeetingDao_Impl is built here with this database.
          meetingDao = new MeetingDao_Impl(this);
        }
        return meetingDao;
      }
    }
  }

  // Returns the one SpeakerDaoImpl for this database.
  @Override
  public SpeakerDao getSpeakerDao() {
    // An existing SpeakerDaoImpl is returned without locking.
    if (speakerDao != null) {
      return speakerDao;
    } else {
      synchronized(this) {
        if(speakerDao == null) {
          // Built under the lock; this is its only construction in this class.
          speakerDao = new SpeakerDaoImpl(this);
        }
        return speakerDao;
      }
    }
  }

  // Returns StateCallDaoImpl, made once.
  @Override
  public StateCallDao getStateCallDao() {
    // Fast path over the volatile field.
    if (stateCallDao != null) {
      return stateCallDao;
    } else {
      synchronized(this) {
        if(stateCallDao == null) {
          // StateCallDaoImpl is created with this database.
          stateCallDao = new StateCallDaoImpl(this);
        }
        return stateCallDao;
      }
    }
  }

  // Returns SessionFilterDaoImpl, lazily created.
  @Override
  public SessionFilterDao getSessionFilterDao() {
    // Unlocked check.
    if (sessionFilterDao != null) {
      return sessionFilterDao;
    } else {
      synchronized(this) {
        if(sessionFilterDao == null) {
          // Constructed once, while the shared monitor is held.
          sessionFilterDao = new SessionFilterDaoImpl(this);
        }
        return sessionFilterDao;
      }
    }
  }

  // Returns WelcomeVideoDaoImpl, built on demand.
  @Override
  public WelcomeVideoDao getWelcomeVideoDao() {
    // Returns at once when the slot is filled.
    if (welcomeVideoDao != null) {
      return welcomeVideoDao;
    } else {
      synchronized(this) {
        if(welcomeVideoDao == null) {
          // WelcomeVideoDaoImpl receives this database and is stored for later calls.
          welcomeVideoDao = new WelcomeVideoDaoImpl(this);
        }
        return welcomeVideoDao;
      }
    }
  }

  // Returns EventDaoImpl, made on first use; getCacheDao points back here for the same steps.
  @Override
  public EventDao getEventDao() {
    // Volatile read; a non-null value is fully built.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          // EventDaoImpl is constructed under the lock with this database.
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  // Returns CacheDaoImpl, built once per database object and then returned to every caller.
  @Override
  public CacheDao getCacheDao() {
    // Same double-checked creation as getEventDao.
    if (cacheDao != null) {
      // Cached CacheDaoImpl returned without locking.
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          // CacheDaoImpl is built here and published through the volatile field.
          cacheDao = new CacheDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  // Returns UserDaoImpl, made on the first call.
  @Override
  public UserDao getUserDao() {
    // Fast path over the volatile slot.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          // UserDaoImpl is created with this database.
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Returns PageDaoImpl, created lazily.
  @Override
  public PageDao getPageDao() {
    // Skips locking once the DAO exists.
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          // PageDaoImpl is built once under the monitor.
          pageDao = new PageDaoImpl(this);
        }
        return pageDao;
      }
    }
  }

  // Returns SponsorDaoImpl, built on first request.
  @Override
  public SponsorDao getSponsorDao() {
    // Unlocked check of the slot.
    if (sponsorDao != null) {
      return sponsorDao;
    } else {
      synchronized(this) {
        if(sponsorDao == null) {
          // SponsorDaoImpl is constructed with this database.
          sponsorDao = new SponsorDaoImpl(this);
        }
        return sponsorDao;
      }
    }
  }

  // Returns NavigateLocalSourceImpl, created once and then reused.
  @Override
  public NavigateLocalSource getNavigateLocalSource() {
    // Fast path over the volatile field.
    if (navigateLocalSource != null) {
      return navigateLocalSource;
    } else {
      synchronized(this) {
        if(navigateLocalSource == null) {
          // NavigateLocalSourceImpl is built under the lock with this database.
          navigateLocalSource = new NavigateLocalSourceImpl(this);
        }
        return navigateLocalSource;
      }
    }
  }

  // Returns SubmitVoteDaoImpl, made on first use.
  @Override
  public SubmitVoteDao getSubmitVoteDao() {
    // Returns the existing instance without locking.
    if (submitVoteDao != null) {
      return submitVoteDao;
    } else {
      synchronized(this) {
        if(submitVoteDao == null) {
          // SubmitVoteDaoImpl is constructed once.
          submitVoteDao = new SubmitVoteDaoImpl(this);
        }
        return submitVoteDao;
      }
    }
  }

  // Returns BlockedUsersDaoImpl, created lazily.
  @Override
  public BlockedUsersDao getBlockedUsersDao() {
    // Volatile fast-path check.
    if (blockedUsersDao != null) {
      return blockedUsersDao;
    } else {
      synchronized(this) {
        if(blockedUsersDao == null) {
          // BlockedUsersDaoImpl receives this database; the BlockedUsers table it is named after
          // is the last one created and validated below.
          blockedUsersDao = new BlockedUsersDaoImpl(this);
        }
        return blockedUsersDao;
      }
    }
  }

  // Returns NoteDaoImpl, built once.
  @Override
  public NoteDao getNoteDao() {
    // Unlocked read.
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          // NoteDaoImpl is created under the shared monitor.
          noteDao = new NoteDaoImpl(this);
        }
        return noteDao;
      }
    }
  }

  // Returns RoomDaoImpl, made on first request.
  @Override
  public RoomDao getRoomDao() {
    // Fast path.
    if (roomDao != null) {
      return roomDao;
    } else {
      synchronized(this) {
        if(roomDao == null) {
          // RoomDaoImpl is constructed with this database.
          roomDao = new RoomDaoImpl(this);
        }
        return roomDao;
      }
    }
  }

  // Returns ContactDaoImpl, the last of the lazily built DAOs in this class.
  @Override
  public ContactDao getContactDao() {
    // Volatile check before locking.
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          // ContactDaoImpl is built once and stored.
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

    // Builds the SQLite open helper that Room opens the file through. All schema work lives in the
    // delegate defined inline here; nothing touches the file until the helper is first asked for a
    // database.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper drives the delegate below. On a new file it calls createAllTables and
        // then onCreate; on an older version it runs onPreMigrate, the migrations and then
        // onValidateSchema; on every open it calls onOpen. The 2 given to the delegate is the
        // schema version the file must reach.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Hands the first four CREATE statements to SqlExecutor.execute. Eleven such calls
                // pass four statements each, in TABLE_NAMES order, and BlockedUsers follows alone:
                // 11 × 4 + 1 = 45 tables. Every statement uses IF NOT EXISTS, so a table already
                // present is kept whatever its columns, and any difference is left for
                // onValidateSchema to find.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `User` (`next` TEXT, `country` TEXT, `facebookUrl` TEXT, `lastName` TEXT, `instagramLink` TEXT, `gender` TEXT, `city` TEXT, `multupleDeviceLoggedIn` TEXT, `linkdinUrl` TEXT, `onboardingDone` TEXT, `organisationName` TEXT, `accessToken` TEXT, `whatsappNumber` TEXT, `firstName` TEXT, `id` TEXT NOT NULL, `designation` TEXT, `state` TEXT, `userRole` TEXT, `twitterUrl` TEXT, `isOTP` INTEGER, `isPassword` INTEGER, `isRegister` INTEGER, `validated` INTEGER, `sent` INTEGER, `multipleDeviceLoggedIn` INTEGER, `isOtpMailSupported` INTEGER, `profilePicturesthumb` TEXT, `profilePicturesorignal` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `isCepEnabled` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `mobileWebTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `isShowOnBoardingBanners` TEXT, `eventAddress` TEXT, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingsisGeneralQuizVisible` INTEGER, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `sponsorAdsDatamainAd` TEXT, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `event_banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventBanner` TEXT, `eventLogo` TEXT, `organiserfirstName` TEXT, `organiserlastName` TEXT, `organiserid` TEXT, `organiserorganisationName` TEXT, `eventDetailscountry` TEXT, `eventDetailscity` TEXT, `eventDetailsaddress1` TEXT, `eventDetailsaddress2` TEXT, `eventDetailsdescription` TEXT, `eventDetailsfbUrl` TEXT, `eventDetailsyoutubeLink` TEXT, `eventDetailsendTimeMilli` TEXT, `eventDetailswebsiteUrl` TEXT, `eventDetailsstartTimeMilli` TEXT, `eventDetailsisDeactive` INTEGER, `eventDetailsorganiserId` INTEGER, `eventDetailstimezoneName` TEXT, `eventDetailslinkedUrl` TEXT, `eventDetailsid` INTEGER, `eventDetailsstate` TEXT, `eventDetailstwitterUrl` TEXT, `eventDetailseventKey` TEXT, `eventDetailseventStatus` INTEGER, `eventDetailspincode` TEXT, `eventDetailsfbHandle` TEXT, `eventDetailsaddress` TEXT, `eventDetailscommonPhoneCodeCountry` TEXT, `eventDetailsendTime` TEXT, `eventDetailstimezoneDescription` TEXT, `eventDetailstimezoneCountry` TEXT, `eventDetailsstartTime` TEXT, `eventDetailsinstagramUrl` TEXT, `eventDetailstimezoneId` INTEGER, `eventDetailsname` TEXT, `eventDetailstwitterHashtag` TEXT, `eventDetailstimezoneMinutes` INTEGER, `eventDetailsisPoweredBy` INTEGER, `eventDetailsisShowEventDate` INTEGER, `eventDetailscommonPhoneCode` TEXT)", "CREATE TABLE IF NOT EXISTS `Rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rooms` TEXT, `totalPages` TEXT, `roomroomStartMilli` TEXT, `roomisModerator` TEXT, `roombanner` TEXT, `roomdescription` TEXT, `roompriority` TEXT, `roomshareAVPermission` TEXT, `roomisLive` TEXT, `roomuserCount` TEXT, `roomname` TEXT, `roomroomExipryMilli` TEXT, `roomid` TEXT, `roomroomId` TEXT, `roompartnerId` TEXT, `roomspectatingCount` TEXT, `roomroomType` TEXT, `roommoderatorData` TEXT, `roomexhibitorLogo` TEXT, `roomisCoded` TEXT, `roomdominantColor` TEXT)");
                // MySession and Meetings use TEXT keys declared NOT NULL. Leaderboard and Speaker
                // use INTEGER AUTOINCREMENT keys. Speaker's limit column is backquoted because
                // LIMIT is an SQL keyword.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `MySession` (`id` TEXT NOT NULL, `scheduleAgenda` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `coos` INTEGER, `allowCalSync` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `Leaderboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leaderBoardUsers` TEXT, `totalPages` INTEGER, `total` INTEGER, `currentPage` INTEGER, `topLeaderBoardUsers` TEXT, `currentUsercurrentUserScore` TEXT, `currentUserid` INTEGER, `currentUsercurrentUserRank` TEXT, `currentUseruserfirstName` TEXT, `currentUseruserlastName` TEXT, `currentUseruserdesignation` TEXT, `currentUseruserorganisationName` TEXT, `currentUseruserdominantColor` TEXT, `currentUseruseruserId` TEXT, `currentUseruserprofilePicturesthumb` TEXT, `currentUseruserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `speakers` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `total` INTEGER, `limit` INTEGER)", "CREATE TABLE IF NOT EXISTS `Meetings` (`id` TEXT NOT NULL, `meetings` TEXT, PRIMARY KEY(`id`))");
                // The four exhibitor tables here each have an AUTOINCREMENT id. exhibitorCategory
                // and exhibitorTag are identical apart from the table name.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `exhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exhibitors` TEXT, `count` INTEGER, `totalPages` INTEGER, `globalConsent` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAddBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT)");
                // AgendaInfo and AgendaItemItem declare their keys in a PRIMARY KEY clause at the
                // end instead of on the column, and neither key is NOT NULL. As a single INTEGER
                // primary key, each acts as SQLite's rowid, so a null key is given a number
                // instead of being stored as null.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `exhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT, `moduleId` TEXT)", "CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `selectableDates` TEXT, `userHostId` TEXT, `isSendLiveAgenda` TEXT, `isStudioHost` TEXT, `liveAgenda` TEXT, `selectedDate` TEXT, `agenda` TEXT, `userSpeakerId` TEXT, `isZoomSdk` TEXT, `results` TEXT)", "CREATE TABLE IF NOT EXISTS `AgendaInfo` (`id` INTEGER, `playerTypeId` TEXT, `isSelfHosted` TEXT, `isInMySchedule` TEXT, `streamTypeId` INTEGER, `meetingId` TEXT, `isLetUnregister` TEXT, `playerMetaTypeId` TEXT, `isStream` TEXT, `description` TEXT, `isRegistrationStatusOpen` INTEGER, `agendaTrackId` TEXT, `isAttendeeRegistration` TEXT, `preRecordedIsReplayVideo` TEXT, `atPosition` TEXT, `endTimeMilli` TEXT, `registrationStartTimeMilli` TEXT, `startTimeMilli` TEXT, `hostingProperties` TEXT, `webinarHostId` INTEGER, `trackName` TEXT, `registrationLimit` TEXT, `registrationCount` TEXT, `streamLink` TEXT, `isWaitlistAfterLimit` TEXT, `userRating` TEXT, `tags` TEXT, `registrationEndTimeMilli` TEXT, `isWaitlistRegistration` TEXT, `isFeatured` TEXT, `streamRecordingLink` TEXT, `agendaImage` TEXT, `fileName` TEXT, `isRestricted` INTEGER, `isModerateQna` INTEGER, `customIframeBtnLabel` TEXT, `multipleFile` TEXT, `preRecordedMuxUploadStatus` INTEGER, `isRating` INTEGER, `isLanguageInterpretation` INTEGER, `interpretationServiceTokenLink` TEXT, `isCustomIframe` INTEGER, `videoEmbedIFrame` TEXT, `customIframeCode` TEXT, `appVimeoId` TEXT, `realFileName` TEXT, `preRecordedLiveM3u8Link` TEXT, `webinarId` TEXT, `isChatTagging` INTEGER, `location` TEXT, `type` TEXT, `isCepEnabled` INTEGER, `isEngagementOptionAvailable` INTEGER NOT NULL, `customIframeInfocustomIframeBtnLabel` TEXT, `customIframeInfoisCustomIframe` INTEGER, `customIframeInfocustomIframeCode` TEXT, `interpretationInfoisLanguageInterpretation` INTEGER, `interpretationInfointerpretationServiceTokenLink` TEXT, `cepEligibilityDatacreditPoint` INTEGER, `cepEligibilityDataeligibilityPercentage` INTEGER, `cepEligibilityDataemailTriggerId` TEXT, `cepEligibilityDataisEmailCertificate` INTEGER, `cepEligibilityDataisLiveEligibility` INTEGER, `cepEligibilityDataisOnDemandEligibility` INTEGER, `cepEligibilityDataisOnDemandSurveyFilled` INTEGER, `cepEligibilityDataisSurveyFilled` INTEGER, `cepEligibilityDataonDemandEligibilityPercentage` TEXT, `cepEligibilityDataonDemandQuizPercentage` TEXT, `cepEligibilityDataonDemandValidity` TEXT, `cepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `AgendaItemItem` (`registrationLimit` TEXT, `registrationCount` TEXT, `isRegistred` TEXT, `registrationStatus` TEXT, `speakers` TEXT, `isRegistrationUnlimited` TEXT, `exhibitors` TEXT, `title` TEXT, `agendaId` INTEGER, `agendaInfoid` INTEGER, `agendaInfoplayerTypeId` TEXT, `agendaInfoisSelfHosted` TEXT, `agendaInfoisInMySchedule` TEXT, `agendaInfostreamTypeId` INTEGER, `agendaInfomeetingId` TEXT, `agendaInfoisLetUnregister` TEXT, `agendaInfoplayerMetaTypeId` TEXT, `agendaInfoisStream` TEXT, `agendaInfodescription` TEXT, `agendaInfoisRegistrationStatusOpen` INTEGER, `agendaInfoagendaTrackId` TEXT, `agendaInfoisAttendeeRegistration` TEXT, `agendaInfopreRecordedIsReplayVideo` TEXT, `agendaInfoatPosition` TEXT, `agendaInfoendTimeMilli` TEXT, `agendaInforegistrationStartTimeMilli` TEXT, `agendaInfostartTimeMilli` TEXT, `agendaInfohostingProperties` TEXT, `agendaInfowebinarHostId` INTEGER, `agendaInfotrackName` TEXT, `agendaInforegistrationLimit` TEXT, `agendaInforegistrationCount` TEXT, `agendaInfostreamLink` TEXT, `agendaInfoisWaitlistAfterLimit` TEXT, `agendaInfouserRating` TEXT, `agendaInfotags` TEXT, `agendaInforegistrationEndTimeMilli` TEXT, `agendaInfoisWaitlistRegistration` TEXT, `agendaInfoisFeatured` TEXT, `agendaInfostreamRecordingLink` TEXT, `agendaInfoagendaImage` TEXT, `agendaInfofileName` TEXT, `agendaInfoisRestricted` INTEGER, `agendaInfoisModerateQna` INTEGER, `agendaInfocustomIframeBtnLabel` TEXT, `agendaInfomultipleFile` TEXT, `agendaInfopreRecordedMuxUploadStatus` INTEGER, `agendaInfoisRating` INTEGER, `agendaInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationServiceTokenLink` TEXT, `agendaInfoisCustomIframe` INTEGER, `agendaInfovideoEmbedIFrame` TEXT, `agendaInfocustomIframeCode` TEXT, `agendaInfoappVimeoId` TEXT, `agendaInforealFileName` TEXT, `agendaInfopreRecordedLiveM3u8Link` TEXT, `agendaInfowebinarId` TEXT, `agendaInfoisChatTagging` INTEGER, `agendaInfolocation` TEXT, `agendaInfotype` TEXT, `agendaInfoisCepEnabled` INTEGER, `agendaInfoisEngagementOptionAvailable` INTEGER, `agendaInfocustomIframeInfocustomIframeBtnLabel` TEXT, `agendaInfocustomIframeInfoisCustomIframe` INTEGER, `agendaInfocustomIframeInfocustomIframeCode` TEXT, `agendaInfointerpretationInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationInfointerpretationServiceTokenLink` TEXT, `agendaInfocepEligibilityDatacreditPoint` INTEGER, `agendaInfocepEligibilityDataeligibilityPercentage` INTEGER, `agendaInfocepEligibilityDataemailTriggerId` TEXT, `agendaInfocepEligibilityDataisEmailCertificate` INTEGER, `agendaInfocepEligibilityDataisLiveEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandSurveyFilled` INTEGER, `agendaInfocepEligibilityDataisSurveyFilled` INTEGER, `agendaInfocepEligibilityDataonDemandEligibilityPercentage` TEXT, `agendaInfocepEligibilityDataonDemandQuizPercentage` TEXT, `agendaInfocepEligibilityDataonDemandValidity` TEXT, `agendaInfocepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`agendaId`))");
                // exhibitorDetails is keyed by exhibitorProfileDetailId, and its only NOT NULL
                // column is isBookmark. The other three tables here use AUTOINCREMENT ids.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `RoomData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activeAVCount` INTEGER, `isModerator` TEXT, `isRecodingAllow` TEXT, `joinPermission` TEXT, `channel` TEXT, `liveUserData` TEXT, `maximumVideo` INTEGER, `agoraJoinId` TEXT, `type` TEXT, `roomName` TEXT, `token` TEXT, `uid` TEXT, `apiCurrentMilli` TEXT, `shareAVPermission` TEXT, `recordingStatus` TEXT, `channelUserTokenExpiryMilli` TEXT, `isChat` TEXT, `isModerateQandA` TEXT, `isParticipant` TEXT, `isPolls` TEXT, `isFeatured` TEXT, `isQandA` TEXT, `isRoomInfo` TEXT, `totalPages` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorDetails` (`isDetailsShared` INTEGER, `spotlightBannerType` TEXT, `twitterUrl` TEXT, `rating` TEXT, `description` TEXT, `eventCount` TEXT, `productVideos` TEXT, `createdAt` TEXT, `nextId` TEXT, `isLive` INTEGER, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `exhibitorProfileDetailId` INTEGER, `profileImg` TEXT, `ctaLink` TEXT, `assignId` TEXT, `ctaDescription` TEXT, `updatedAt` TEXT, `eventId` TEXT, `spotlightBanner` TEXT, `isRatingExhibitorRating` TEXT, `stallNo` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `tags` TEXT, `updateTimeMilli` TEXT, `productImages` TEXT, `productLabel` TEXT, `attendeeEmails` TEXT, `organiserId` TEXT, `phone` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `position` INTEGER, `category` TEXT, `createTimeMilli` TEXT, `venueLocation` TEXT, `roomList` TEXT, `isBookmark` INTEGER NOT NULL, `email` TEXT, `liveChat` INTEGER, `qna` INTEGER, `qnaModeration` INTEGER, `livePolls` INTEGER, PRIMARY KEY(`exhibitorProfileDetailId`))", "CREATE TABLE IF NOT EXISTS `exhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rating` INTEGER)", "CREATE TABLE IF NOT EXISTS `exhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `members` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `totalCount` INTEGER)");
                // SessionTagsItem keys on primaryKeyID and keeps a separate nullable id column.
                // poll stores its start and end times as INTEGER.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `tags` TEXT)", "CREATE TABLE IF NOT EXISTS `SessionTagsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `colorCode` TEXT, `id` TEXT, `position` INTEGER, `longDescription` TEXT, `linkedinUrl` TEXT, `twitterUrl` TEXT, `eventCount` INTEGER, `shortDescription` TEXT, `whatsappNo` TEXT, `presentationFileName` TEXT, `presentation` TEXT, `updateTimeMilli` TEXT, `dominantColor` TEXT, `createdAt` TEXT, `organiserId` INTEGER, `multipleFile` TEXT, `presentationTitle` TEXT, `dwtcUuid` TEXT, `fbUrl` TEXT, `instagramUrl` TEXT, `profileImg` TEXT, `createTimeMilli` TEXT, `email` TEXT, `updatedAt` TEXT)", "CREATE TABLE IF NOT EXISTS `poll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER, `localCreatedAt` INTEGER, `moduleType` TEXT, `pollType` TEXT, `isActive` TEXT, `isShowPollReuslt` TEXT, `pollStatus` TEXT, `isLive` INTEGER, `organiserId` INTEGER, `pollStartMilli` INTEGER, `sessionPollStatusType` TEXT, `pollId` TEXT, `pollQuestion` TEXT, `moduleId` TEXT, `option` TEXT, `pollEndMilli` INTEGER, `userfirstName` TEXT, `userlastName` TEXT, `userid` TEXT, `userprofilePicturesthumb` TEXT, `userprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `getPollList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollList` TEXT, `count` INTEGER, `totalPages` INTEGER, `currentPage` INTEGER)");
                // submitVote and actionPoll each hold a pollId and one INTEGER column. qnaQuestion
                // and qnaVote use AUTOINCREMENT ids.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `submitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `voted` INTEGER)", "CREATE TABLE IF NOT EXISTS `actionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `updated` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isAnonymous` INTEGER, `localCreatedAt` INTEGER, `eventId` INTEGER, `moduleType` TEXT, `organiserId` INTEGER, `showOnScreen` INTEGER, `comment` TEXT, `qnAQuestionId` TEXT, `isApproved` INTEGER, `isActive` INTEGER, `userId` TEXT, `likes` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `totalPages` INTEGER, `list` TEXT, `sessionQnAVoteList` TEXT)");
                // feedsItem requires mBlocks, and Navigate requires isChatEnabled and
                // isMeetingEnabled. An insert that leaves any of these null is refused by SQLite.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `getQnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `isAnonymous` INTEGER)", "CREATE TABLE IF NOT EXISTS `feedsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `localCreatedAt` INTEGER, `videoSubType` TEXT, `likedBy` TEXT, `likeCount` INTEGER, `video` TEXT, `isActive` INTEGER, `hbUserId` INTEGER, `createdAt` TEXT, `restLikeCount` INTEGER, `totalVotes` INTEGER, `imageUrl` TEXT, `isApproved` TEXT, `info` TEXT, `likes` INTEGER, `eventId` INTEGER, `isPinned` INTEGER, `isLiked` INTEGER, `commentCount` INTEGER, `organiserId` INTEGER, `imageSubType` TEXT, `feedType` TEXT, `id` TEXT, `interested` TEXT, `option` TEXT, `result` TEXT, `pollQuestion` TEXT, `pollType` TEXT, `pollStartMilli` INTEGER, `pollEndMilli` INTEGER, `feedIntroductionTemplate` TEXT, `isTemplateType` TEXT, `introType` TEXT, `title` TEXT, `description` TEXT, `isIntrested` TEXT, `position` INTEGER, `mBlocks` TEXT NOT NULL, `imageFeedthumb` TEXT, `imageFeedwidth` TEXT, `imageFeedorignal` TEXT, `imageFeedheight` TEXT, `feedUserfirstName` TEXT, `feedUserlastName` TEXT, `feedUserorganisationName` TEXT, `feedUserid` TEXT, `feedUserdesignation` TEXT, `feedUserhbUserId` TEXT, `feedUserprofilePicturesthumb` TEXT, `feedUserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `isRegisterByTicketPurchase` INTEGER, `isChatEnabled` INTEGER NOT NULL, `isMeetingEnabled` INTEGER NOT NULL, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilememGrpsMeta` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT)", "CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTables` TEXT, `loungeTablesCount` INTEGER, `totalPages` INTEGER)");
                // ExhibitorData keys on profileId, a NOT NULL TEXT column; SQLite alone would let
                // a TEXT primary key hold NULL, so the NOT NULL is what blocks it. Its last five
                // INTEGER columns are NOT NULL too. MeetingsJoin keys on a NOT NULL TEXT id.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `Leaderboardpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rule` TEXT, `score` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isShowAnalytics` INTEGER, `profileDownloadCount` INTEGER, `loungeMeetingCount` INTEGER, `filterFields` TEXT, `ctaCount` INTEGER, `businessCount` INTEGER, `analytics` TEXT, `chatCount` INTEGER, `limit` INTEGER, `totalPages` INTEGER, `profileViewCount` INTEGER, `currentPage` INTEGER, `videoViewCount` INTEGER, `meetingCount` INTEGER, `imageViewCount` INTEGER, `leadsScanned` INTEGER)", "CREATE TABLE IF NOT EXISTS `ExhibitorData` (`spotlightBannerType` TEXT, `twitterUrl` TEXT, `description` TEXT, `productVideos` TEXT, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `organiserId` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `profileId` TEXT NOT NULL, `profileImg` TEXT, `ctaLink` TEXT, `email` TEXT, `ctaDescription` TEXT, `brochure` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `productImages` TEXT, `phone` TEXT, `spotlightBanner` TEXT, `listBannerImage` TEXT, `smallBannerImage` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `liveChat` INTEGER NOT NULL, `qna` INTEGER NOT NULL, `qnaModeration` INTEGER NOT NULL, `livePolls` INTEGER NOT NULL, `qnaAnonymous` INTEGER NOT NULL, PRIMARY KEY(`profileId`))", "CREATE TABLE IF NOT EXISTS `MeetingsJoin` (`id` TEXT NOT NULL, `channelUserScreenShareToken` TEXT, `channelUserToken` TEXT, `channelUserTokenExpiryMilli` TEXT, `timerEndTimeMilli` INTEGER, `slotDuration` TEXT, PRIMARY KEY(`id`))");
                // In ListSchedule, id is NOT NULL but is not the key; primaryKeyID is.
                // LoungePeople flattens table and settings fields into prefixed columns.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `ListSchedule` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `requestedBy` TEXT, `slotDuration` TEXT, `eventId` INTEGER, `meetingStatus` TEXT, `meetingStartTimeMilli` INTEGER, `id` TEXT NOT NULL, `message` TEXT, `target` TEXT, `meetingEndTimeMilli` INTEGER, `isOnsite` INTEGER, `meetingLocation` TEXT, `requestedUserfirstName` TEXT, `requestedUserlastName` TEXT, `requestedUsergroups` TEXT, `requestedUserdesignation` TEXT, `requestedUserorganisationName` TEXT, `requestedUserprofilePicturesthumb` TEXT, `requestedUserprofilePicturesorignal` TEXT, `targetUserfirstName` TEXT, `targetUserlastName` TEXT, `targetUsergroups` TEXT, `targetUserdesignation` TEXT, `targetUserorganisationName` TEXT, `targetUserprofilePicturesthumb` TEXT, `targetUserprofilePicturesorignal` TEXT, `targetUser_id` TEXT, `targetUserloc` TEXT)", "CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `showGreenDot` TEXT, `recommendation` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalUsers` INTEGER, `topUsers` TEXT)", "CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTablesourceId` INTEGER, `loungeTablechannelStartMilli` INTEGER, `loungeTableisAudioAllowed` INTEGER, `loungeTablemeetingLimit` INTEGER, `loungeTableloungeChannelId` TEXT, `loungeTablepriority` INTEGER, `loungeTableisActive` TEXT, `loungeTabletableName` TEXT, `loungeTablecapacity` INTEGER, `loungeTableloungeImage` TEXT, `loungeTableisVideoAllowed` INTEGER, `loungeTabletableType` TEXT, `loungeTableupdatedAtMilli` INTEGER, `loungeTableuserCount` INTEGER, `loungeTableisScreenAllowed` INTEGER, `loungeTablechannelExipryMilli` TEXT, `loungeTabletopic` TEXT, `loungeTablechannelUsers` TEXT, `loungeTableid` TEXT, `loungeTablecreatedAtMilli` INTEGER, `loungeTablestatus` TEXT, `loungeSettingsslotDuration` INTEGER, `loungeSettingsisExhibitorLoungeOn` TEXT, `loungeSettingsadminLoungeVideoProvider` TEXT, `loungeSettingsexhibitorMeetingsLimit` INTEGER, `loungeSettingsid` TEXT, `loungeSettingsisLoungeOn` TEXT)");
                // multi_event_list and WelcomeVideo key on an INTEGER id without AUTOINCREMENT, so
                // their ids come from the stored data, or from the rowid when the value is null.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listFilter` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)", "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userNotCount` INTEGER, `unread` INTEGER, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `orgNotCount` INTEGER)", "CREATE TABLE IF NOT EXISTS `multi_event_list` (`bannerImage` TEXT, `startTimeMilli` INTEGER, `address` TEXT, `organiserId` INTEGER, `name` TEXT, `communityVersion` INTEGER, `id` INTEGER, `type` TEXT, `endTimeMilli` INTEGER, `logoImage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `WelcomeVideo` (`id` INTEGER, `welcomeVideoId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // BlockedUsers goes straight through execSQL, and all six of its columns are NOT
                // NULL, with userID as the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUsers` (`userID` TEXT NOT NULL, `profileURL` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `designation` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`userID`))");
                // room_master_table holds the schema's identity hash. It appears neither in
                // TABLE_NAMES nor in the tracker list, so dropAllTables, clearAllTables and change
                // notifications leave it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps one row however often this runs. The
                // hash literal must equal the first hash string passed to RoomOpenHelper at the
                // end of this delegate; Room compares that string with the stored value when it
                // opens the file and rejects the file on a difference.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1d593c7239227c2b8846a57c84e243')");
            }

            // Called when Room discards the data instead of migrating it, for example when no
            // migration path exists and destructive fallback is allowed. It drops the 45 entity
            // tables, and Room then recreates them through createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS makes a missing table harmless, so a file holding only some of the
                // tables can still be cleared. The backquotes keep names such as event_banner
                // intact as identifiers.
                for (String _table : TABLE_NAMES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // mCallbacks is read once into a local. It may be null when no callbacks were
                // registered, hence the check.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Callbacks learn of the destructive migration only after every table is
                        // gone, so they see the emptied schema.
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once for a new file, after createAllTables. It only forwards to the registered
            // callbacks, which therefore find all 45 tables already present.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null-tolerant read of the callback list as in dropAllTables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // Runs each time the file is opened, after any creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in Room's field before anything else, so DAO calls
                // and callbacks made from here on use this connection.
                mDatabase = _db;
                // Sets up change tracking on this connection before the callbacks run, so writes
                // made by a callback are already tracked.
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                // Callbacks come last, once the connection and tracker are both ready.
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Runs right before migrations. It has Room's DBUtil drop any full-text-search sync
            // triggers in the file.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the file with the layout this code expects, one table at a time, and
            // returns a result instead of throwing; RoomOpenHelper decides what a false result
            // leads to. Because it runs after migrations, a migration that leaves a column's type,
            // nullability or key different from these entries is caught here.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of User: 28 columns. The map's initial capacity is only a sizing
                // hint; what counts is the entries. The map is keyed by column name, so a name put
                // twice collapses into one entry and the count falls short of the table, which
                // fails the comparison.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(28);
                _columnsUser.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsUser.put("instagramLink", new TableInfo.Column("instagramLink", "TEXT", false, 0, null, 1));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("multupleDeviceLoggedIn", new TableInfo.Column("multupleDeviceLoggedIn", "TEXT", false, 0, null, 1));
                _columnsUser.put("linkdinUrl", new TableInfo.Column("linkdinUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("onboardingDone", new TableInfo.Column("onboardingDone", "TEXT", false, 0, null, 1));
                _columnsUser.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, 1));
                _columnsUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
                _columnsUser.put("whatsappNumber", new TableInfo.Column("whatsappNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                // Across all tables, the third argument of each TableInfo.Column entry is true exactly
                // where the CREATE statement says NOT NULL. The fourth is 1 only for the
                // primary-key column and 0 elsewhere. Here id is both, matching `id` TEXT NOT NULL
                // with PRIMARY KEY(`id`). The two statements must change together, or a fresh file
                // fails its own validation.
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUser.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
                _columnsUser.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("isOTP", new TableInfo.Column("isOTP", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isPassword", new TableInfo.Column("isPassword", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isRegister", new TableInfo.Column("isRegister", "INTEGER", false, 0, null, 1));
                _columnsUser.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0, null, 1));
                _columnsUser.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, 1));
                _columnsUser.put("multipleDeviceLoggedIn", new TableInfo.Column("multipleDeviceLoggedIn", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isOtpMailSupported", new TableInfo.Column("isOtpMailSupported", "INTEGER", false, 0, null, 1));
                _columnsUser.put("profilePicturesthumb", new TableInfo.Column("profilePicturesthumb", "TEXT", false, 0, null, 1));
                // The last column, profilePicturesorignal, goes through ColumnMaps.putLastColumn
                // instead of a plain put, and what that call returns becomes the expected
                // foreign-key set. Every block below relies on this call for both its final column
                // and its foreign keys.
                final HashSet _foreignKeysUser = ColumnMaps.putLastColumn(_columnsUser, "profilePicturesorignal", new TableInfo.Column("profilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                // An index created on User outside these statements would appear in the read-back
                // and fail this check, because the expected set here is empty.
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                // Packs the expected layout under the name User; the read below must use the same
                // name.
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // The name given to TableInfo.read must be the same table the expected object is built
                // for, "User" here, or the comparison is made against another table.
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                // At the first table that differs the method returns at once. Tables after it are
                // not checked in that run, and the message describes only this one.
                if (! _infoUser.equals(_existingUser)) {
                    // The label before Expected names the table and a model class. That class name
                    // appears only in this message and plays no part in the comparison.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("User(com.torritra.models.login.LoginResponse).\n Expected:\n", _infoUser, "\n Found:\n", _existingUser));
                }
                // StateCall expects 82 columns. Its key eventId is INTEGER without NOT NULL, so
                // unlike User's id it is built with false for not-null and 1 for key position.
                final HashMap<String, TableInfo.Column> _columnsStateCall = new HashMap<String, TableInfo.Column>(82);
                _columnsStateCall.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("leaderboardAwardText", new TableInfo.Column("leaderboardAwardText", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebChat", new TableInfo.Column("showWebChat", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isOtpLogin", new TableInfo.Column("isOtpLogin", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("otpType", new TableInfo.Column("otpType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communityUrl", new TableInfo.Column("communityUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isNewDashboard", new TableInfo.Column("isNewDashboard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isPhysicalMeet", new TableInfo.Column("isPhysicalMeet", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isCepEnabled", new TableInfo.Column("isCepEnabled", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isLookingForMandatory", new TableInfo.Column("isLookingForMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isIndustryMandatory", new TableInfo.Column("isIndustryMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebNotification", new TableInfo.Column("showWebNotification", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebLeaderbard", new TableInfo.Column("showWebLeaderbard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("mobileTab", new TableInfo.Column("mobileTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communitySetting", new TableInfo.Column("communitySetting", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isSsoConnected", new TableInfo.Column("isSsoConnected", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("otpIdName", new TableInfo.Column("otpIdName", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("videoLength", new TableInfo.Column("videoLength", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("memberGroup", new TableInfo.Column("memberGroup", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isInterestMandatory", new TableInfo.Column("isInterestMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("webTab", new TableInfo.Column("webTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("mobileWebTab", new TableInfo.Column("mobileWebTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showSessionTabStream", new TableInfo.Column("showSessionTabStream", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("leaderboardAwardTitle", new TableInfo.Column("leaderboardAwardTitle", "TEXT", false, 0, null, 1));
                // eventId is StateCall's key. Because PRIMARY KEY(`eventId`) names a single
                // INTEGER column, SQLite uses it as the rowid, so a row saved with a null eventId
                // is given a number instead of being rejected.
                _columnsStateCall.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 1, null, 1));
                _columnsStateCall.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isWebappMultiskinSupport", new TableInfo.Column("isWebappMultiskinSupport", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communityBanner", new TableInfo.Column("communityBanner", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("previewData", new TableInfo.Column("previewData", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("otpIdType", new TableInfo.Column("otpIdType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("supportedLanguages", new TableInfo.Column("supportedLanguages", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isShowOnBoardingBanners", new TableInfo.Column("isShowOnBoardingBanners", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventAddress", new TableInfo.Column("eventAddress", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsfbHandle", new TableInfo.Column("eventSettingsfbHandle", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstwitterUrl", new TableInfo.Column("eventSettingstwitterUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswelcomeVideo", new TableInfo.Column("eventSettingswelcomeVideo", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsdescription", new TableInfo.Column("eventSettingsdescription", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsendTimeMilli", new TableInfo.Column("eventSettingsendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisNewDashboard", new TableInfo.Column("eventSettingsisNewDashboard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisProductTour", new TableInfo.Column("eventSettingsisProductTour", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswebsiteUrl", new TableInfo.Column("eventSettingswebsiteUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisSingleDeviceLogin", new TableInfo.Column("eventSettingsisSingleDeviceLogin", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsfbUrl", new TableInfo.Column("eventSettingsfbUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsyoutubeLink", new TableInfo.Column("eventSettingsyoutubeLink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisShowTorritraFooterBranding", new TableInfo.Column("eventSettingsisShowTorritraFooterBranding", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsid", new TableInfo.Column("eventSettingsid", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisOtp", new TableInfo.Column("eventSettingsisOtp", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswebappThemeSettingId", new TableInfo.Column("eventSettingswebappThemeSettingId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsvideoLength", new TableInfo.Column("eventSettingsvideoLength", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisZoomPopup", new TableInfo.Column("eventSettingsisZoomPopup", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstwitterHashtag", new TableInfo.Column("eventSettingstwitterHashtag", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingslinkedUrl", new TableInfo.Column("eventSettingslinkedUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingscommunityLoginBanner", new TableInfo.Column("eventSettingscommunityLoginBanner", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingscommunityColorId", new TableInfo.Column("eventSettingscommunityColorId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisSystem", new TableInfo.Column("eventSettingsisSystem", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsstartTimeMilli", new TableInfo.Column("eventSettingsstartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsorganiserId", new TableInfo.Column("eventSettingsorganiserId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisPoweredBy", new TableInfo.Column("eventSettingsisPoweredBy", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsenableEventLogoInNavigation", new TableInfo.Column("eventSettingsenableEventLogoInNavigation", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsname", new TableInfo.Column("eventSettingsname", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsinstagramUrl", new TableInfo.Column("eventSettingsinstagramUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisOpenSessionInNewTab", new TableInfo.Column("eventSettingsisOpenSessionInNewTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisShowEventDate", new TableInfo.Column("eventSettingsisShowEventDate", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisGeneralQuizVisible", new TableInfo.Column("eventSettingsisGeneralQuizVisible", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonecountry", new TableInfo.Column("eventSettingstimezonecountry", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezoneminutes", new TableInfo.Column("eventSettingstimezoneminutes", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonename", new TableInfo.Column("eventSettingstimezonename", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonedescription", new TableInfo.Column("eventSettingstimezonedescription", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezoneid", new TableInfo.Column("eventSettingstimezoneid", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdpruserConsent", new TableInfo.Column("gdpruserConsent", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprtermsConditionslabel", new TableInfo.Column("gdprtermsConditionslabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprtermsConditionslink", new TableInfo.Column("gdprtermsConditionslink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprprivacyPolicylabel", new TableInfo.Column("gdprprivacyPolicylabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprprivacyPolicylink", new TableInfo.Column("gdprprivacyPolicylink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprcookiePolicylabel", new TableInfo.Column("gdprcookiePolicylabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprcookiePolicylink", new TableInfo.Column("gdprcookiePolicylink", "TEXT", false, 0, null, 1));
                // sponsorAdsDatamainAd is the last of StateCall's columns in the CREATE statement,
                // so it is the one passed to putLastColumn.
                final HashSet _foreignKeysStateCall = ColumnMaps.putLastColumn(_columnsStateCall, "sponsorAdsDatamainAd", new TableInfo.Column("sponsorAdsDatamainAd", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesStateCall = new HashSet<TableInfo.Index>(0);
                // The expected layout is packed under the SQL name StateCall, matching the read
                // below.
                final TableInfo _infoStateCall = new TableInfo("StateCall", _columnsStateCall, _foreignKeysStateCall, _indicesStateCall);
                final TableInfo _existingStateCall = TableInfo.read(_db, "StateCall");
                if (! _infoStateCall.equals(_existingStateCall)) {
                    // When this fires after a migration, compare the Expected and Found parts;
                    // both come from the two TableInfo objects built just above.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("StateCall(com.torritra.models.statecall.StateCallResponse).\n Expected:\n", _infoStateCall, "\n Found:\n", _existingStateCall));
                }
                // event_banner: 42 columns keyed by an AUTOINCREMENT id. The expected Column has
                // no place for AUTOINCREMENT; only the type, nullability and key position of id
                // are given.
                final HashMap<String, TableInfo.Column> _columnsEventBanner = new HashMap<String, TableInfo.Column>(42);
                // id is the INTEGER key: nullable in declaration, key position 1.
                _columnsEventBanner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsEventBanner.put("eventBanner", new TableInfo.Column("eventBanner", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventLogo", new TableInfo.Column("eventLogo", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserfirstName", new TableInfo.Column("organiserfirstName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserlastName", new TableInfo.Column("organiserlastName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserid", new TableInfo.Column("organiserid", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserorganisationName", new TableInfo.Column("organiserorganisationName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscountry", new TableInfo.Column("eventDetailscountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscity", new TableInfo.Column("eventDetailscity", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress1", new TableInfo.Column("eventDetailsaddress1", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress2", new TableInfo.Column("eventDetailsaddress2", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsdescription", new TableInfo.Column("eventDetailsdescription", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsfbUrl", new TableInfo.Column("eventDetailsfbUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsyoutubeLink", new TableInfo.Column("eventDetailsyoutubeLink", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsendTimeMilli", new TableInfo.Column("eventDetailsendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailswebsiteUrl", new TableInfo.Column("eventDetailswebsiteUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstartTimeMilli", new TableInfo.Column("eventDetailsstartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisDeactive", new TableInfo.Column("eventDetailsisDeactive", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsorganiserId", new TableInfo.Column("eventDetailsorganiserId", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneName", new TableInfo.Column("eventDetailstimezoneName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailslinkedUrl", new TableInfo.Column("eventDetailslinkedUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsid", new TableInfo.Column("eventDetailsid", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstate", new TableInfo.Column("eventDetailsstate", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstwitterUrl", new TableInfo.Column("eventDetailstwitterUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailseventKey", new TableInfo.Column("eventDetailseventKey", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailseventStatus", new TableInfo.Column("eventDetailseventStatus", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailspincode", new TableInfo.Column("eventDetailspincode", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsfbHandle", new TableInfo.Column("eventDetailsfbHandle", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress", new TableInfo.Column("eventDetailsaddress", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscommonPhoneCodeCountry", new TableInfo.Column("eventDetailscommonPhoneCodeCountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsendTime", new TableInfo.Column("eventDetailsendTime", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneDescription", new TableInfo.Column("eventDetailstimezoneDescription", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneCountry", new TableInfo.Column("eventDetailstimezoneCountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstartTime", new TableInfo.Column("eventDetailsstartTime", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsinstagramUrl", new TableInfo.Column("eventDetailsinstagramUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneId", new TableInfo.Column("eventDetailstimezoneId", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsname", new TableInfo.Column("eventDetailsname", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstwitterHashtag", new TableInfo.Column("eventDetailstwitterHashtag", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneMinutes", new TableInfo.Column("eventDetailstimezoneMinutes", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisPoweredBy", new TableInfo.Column("eventDetailsisPoweredBy", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisShowEventDate", new TableInfo.Column("eventDetailsisShowEventDate", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysEventBanner = ColumnMaps.putLastColumn(_columnsEventBanner, "eventDetailscommonPhoneCode", new TableInfo.Column("eventDetailscommonPhoneCode", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesEventBanner = new HashSet<TableInfo.Index>(0);
                // The name given to TableInfo is the SQL spelling event_banner, not the camel-case
                // suffix of the variables, and TableInfo.read below uses the same spelling.
                final TableInfo _infoEventBanner = new TableInfo("event_banner", _columnsEventBanner, _foreignKeysEventBanner, _indicesEventBanner);
                final TableInfo _existingEventBanner = TableInfo.read(_db, "event_banner");
                if (! _infoEventBanner.equals(_existingEventBanner)) {
                    // The label also uses the SQL table name, followed by the model class in
                    // parentheses.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("event_banner(com.torritra.models.eventbanner.EventBannerResponse).\n Expected:\n", _infoEventBanner, "\n Found:\n", _existingEventBanner));
                }
                // Rooms expects 22 columns: an AUTOINCREMENT id and 21 nullable TEXT columns, many
                // carrying a room prefix in their names.
                final HashMap<String, TableInfo.Column> _columnsRooms = new HashMap<String, TableInfo.Column>(22);
                _columnsRooms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsRooms.put("rooms", new TableInfo.Column("rooms", "TEXT", false, 0, null, 1));
                // totalPages is TEXT in Rooms and RoomData but INTEGER in most other tables. Each
                // entry follows its own table's CREATE statement, not the others.
                _columnsRooms.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomStartMilli", new TableInfo.Column("roomroomStartMilli", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisModerator", new TableInfo.Column("roomisModerator", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roombanner", new TableInfo.Column("roombanner", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomdescription", new TableInfo.Column("roomdescription", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roompriority", new TableInfo.Column("roompriority", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomshareAVPermission", new TableInfo.Column("roomshareAVPermission", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisLive", new TableInfo.Column("roomisLive", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomuserCount", new TableInfo.Column("roomuserCount", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomExipryMilli", new TableInfo.Column("roomroomExipryMilli", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomid", new TableInfo.Column("roomid", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomId", new TableInfo.Column("roomroomId", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roompartnerId", new TableInfo.Column("roompartnerId", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomspectatingCount", new TableInfo.Column("roomspectatingCount", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomType", new TableInfo.Column("roomroomType", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roommoderatorData", new TableInfo.Column("roommoderatorData", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomexhibitorLogo", new TableInfo.Column("roomexhibitorLogo", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisCoded", new TableInfo.Column("roomisCoded", "TEXT", false, 0, null, 1));
                // roomdominantColor closes the Rooms column list.
                final HashSet _foreignKeysRooms = ColumnMaps.putLastColumn(_columnsRooms, "roomdominantColor", new TableInfo.Column("roomdominantColor", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesRooms = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRooms = new TableInfo("Rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
                final TableInfo _existingRooms = TableInfo.read(_db, "Rooms");
                if (! _infoRooms.equals(_existingRooms)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Rooms(com.torritra.models.roomresponse.RoomResponse).\n Expected:\n", _infoRooms, "\n Found:\n", _existingRooms));
                }
                // MySession has a TEXT primary key id declared NOT NULL, hence true and 1. Its
                // other five columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsMySession = new HashMap<String, TableInfo.Column>(6);
                _columnsMySession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMySession.put("scheduleAgenda", new TableInfo.Column("scheduleAgenda", "TEXT", false, 0, null, 1));
                _columnsMySession.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsMySession.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
                _columnsMySession.put("coos", new TableInfo.Column("coos", "INTEGER", false, 0, null, 1));
                // allowCalSync is the sixth and last column, so it is the one handed to
                // putLastColumn.
                final HashSet _foreignKeysMySession = ColumnMaps.putLastColumn(_columnsMySession, "allowCalSync", new TableInfo.Column("allowCalSync", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesMySession = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMySession = new TableInfo("MySession", _columnsMySession, _foreignKeysMySession, _indicesMySession);
                final TableInfo _existingMySession = TableInfo.read(_db, "MySession");
                if (! _infoMySession.equals(_existingMySession)) {
                    // A mismatch here stops validation before Leaderboard and every later table
                    // are checked.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("MySession(com.torritra.models.mysession.MySessionResponse).\n Expected:\n", _infoMySession, "\n Found:\n", _existingMySession));
                }
                // Leaderboard: 17 columns with an AUTOINCREMENT id. currentUserid is INTEGER while
                // the other currentUser columns are TEXT, and each entry mirrors that.
                final HashMap<String, TableInfo.Column> _columnsLeaderboard = new HashMap<String, TableInfo.Column>(17);
                _columnsLeaderboard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsLeaderboard.put("leaderBoardUsers", new TableInfo.Column("leaderBoardUsers", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("topLeaderBoardUsers", new TableInfo.Column("topLeaderBoardUsers", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUsercurrentUserScore", new TableInfo.Column("currentUsercurrentUserScore", "TEXT", false, 0, null, 1));
                // The one INTEGER among the currentUser fields.
                _columnsLeaderboard.put("currentUserid", new TableInfo.Column("currentUserid", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("currentUsercurrentUserRank", new TableInfo.Column("currentUsercurrentUserRank", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserfirstName", new TableInfo.Column("currentUseruserfirstName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserlastName", new TableInfo.Column("currentUseruserlastName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserdesignation", new TableInfo.Column("currentUseruserdesignation", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserorganisationName", new TableInfo.Column("currentUseruserorganisationName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserdominantColor", new TableInfo.Column("currentUseruserdominantColor", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruseruserId", new TableInfo.Column("currentUseruseruserId", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserprofilePicturesthumb", new TableInfo.Column("currentUseruserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLeaderboard = ColumnMaps.putLastColumn(_columnsLeaderboard, "currentUseruserprofilePicturesorignal", new TableInfo.Column("currentUseruserprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesLeaderboard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeaderboard = new TableInfo("Leaderboard", _columnsLeaderboard, _foreignKeysLeaderboard, _indicesLeaderboard);
                final TableInfo _existingLeaderboard = TableInfo.read(_db, "Leaderboard");
                if (! _infoLeaderboard.equals(_existingLeaderboard)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Leaderboard(com.torritra.models.leaderboard.LeaderBoardResponse).\n Expected:\n", _infoLeaderboard, "\n Found:\n", _existingLeaderboard));
                }
                // Speaker: six columns: id, speakers, totalPages, currentPage, total and limit.
                final HashMap<String, TableInfo.Column> _columnsSpeaker = new HashMap<String, TableInfo.Column>(6);
                _columnsSpeaker.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSpeaker.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
                _columnsSpeaker.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsSpeaker.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
                _columnsSpeaker.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                // limit is an SQL keyword. The CREATE statement backquotes it, while here it
                // appears bare because it is only a map key and a column-name string.
                final HashSet _foreignKeysSpeaker = ColumnMaps.putLastColumn(_columnsSpeaker, "limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesSpeaker = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpeaker = new TableInfo("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
                final TableInfo _existingSpeaker = TableInfo.read(_db, "Speaker");
                if (! _infoSpeaker.equals(_existingSpeaker)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Speaker(com.torritra.models.speakers.SpeakerResponse).\n Expected:\n", _infoSpeaker, "\n Found:\n", _existingSpeaker));
                }
                // Meetings has two columns: the NOT NULL TEXT key id, added with put, and
                // meetings, added through putLastColumn. With one column before the last, the
                // map's capacity of 2 is the full count.
                final HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(2);
                _columnsMeetings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysMeetings = ColumnMaps.putLastColumn(_columnsMeetings, "meetings", new TableInfo.Column("meetings", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeetings = new TableInfo("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
                final TableInfo _existingMeetings = TableInfo.read(_db, "Meetings");
                if (! _infoMeetings.equals(_existingMeetings)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Meetings(com.torritra.models.meeting.MeetingResponse).\n Expected:\n", _infoMeetings, "\n Found:\n", _existingMeetings));
                }
                // exhibitorList: five columns. count and totalPages are INTEGER and globalConsent
                // is TEXT, exactly as in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsExhibitorList = new HashMap<String, TableInfo.Column>(5);
                _columnsExhibitorList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorList.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
                _columnsExhibitorList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                _columnsExhibitorList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorList = ColumnMaps.putLastColumn(_columnsExhibitorList, "globalConsent", new TableInfo.Column("globalConsent", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorList = new TableInfo("exhibitorList", _columnsExhibitorList, _foreignKeysExhibitorList, _indicesExhibitorList);
                final TableInfo _existingExhibitorList = TableInfo.read(_db, "exhibitorList");
                if (! _infoExhibitorList.equals(_existingExhibitorList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorList(com.torritra.models.dorteRex.ExhibitorListResponse).\n Expected:\n", _infoExhibitorList, "\n Found:\n", _existingExhibitorList));
                }
                // exhibitorCategory and exhibitorTag below share the same two-column shape, id and
                // list. They differ only by table name, so each block must pass its own name to
                // both TableInfo and TableInfo.read.
                final HashMap<String, TableInfo.Column> _columnsExhibitorCategory = new HashMap<String, TableInfo.Column>(2);
                _columnsExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorCategory = ColumnMaps.putLastColumn(_columnsExhibitorCategory, "list", new TableInfo.Column("list", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorCategory = new TableInfo("exhibitorCategory", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
                // Reads the live exhibitorCategory table. If the table is missing, the read finds
                // no columns, so the comparison fails.
                final TableInfo _existingExhibitorCategory = TableInfo.read(_db, "exhibitorCategory");
                if (! _infoExhibitorCategory.equals(_existingExhibitorCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorCategory(com.torritra.models.dorteRex.ExhibitorCategoryListResponse).\n Expected:\n", _infoExhibitorCategory, "\n Found:\n", _existingExhibitorCategory));
                }
                // Same layout as exhibitorCategory, checked against its own table.
                final HashMap<String, TableInfo.Column> _columnsExhibitorTag = new HashMap<String, TableInfo.Column>(2);
                _columnsExhibitorTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorTag = ColumnMaps.putLastColumn(_columnsExhibitorTag, "list", new TableInfo.Column("list", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorTag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorTag = new TableInfo("exhibitorTag", _columnsExhibitorTag, _foreignKeysExhibitorTag, _indicesExhibitorTag);
                // Must read exhibitorTag; reading exhibitorCategory here would pass even with the
                // tag table broken, since the shapes match.
                final TableInfo _existingExhibitorTag = TableInfo.read(_db, "exhibitorTag");
                if (! _infoExhibitorTag.equals(_existingExhibitorTag)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorTag(com.torritra.models.dorteRex.ExhibitorTagListResponse).\n Expected:\n", _infoExhibitorTag, "\n Found:\n", _existingExhibitorTag));
                }
                // Three columns. _id is a TEXT column separate from the AUTOINCREMENT key id.
                final HashMap<String, TableInfo.Column> _columnsExhibitorAddBookmark = new HashMap<String, TableInfo.Column>(3);
                _columnsExhibitorAddBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAddBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                // _id is last here, so it goes through putLastColumn.
                final HashSet _foreignKeysExhibitorAddBookmark = ColumnMaps.putLastColumn(_columnsExhibitorAddBookmark, "_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorAddBookmark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorAddBookmark = new TableInfo("exhibitorAddBookmark", _columnsExhibitorAddBookmark, _foreignKeysExhibitorAddBookmark, _indicesExhibitorAddBookmark);
                final TableInfo _existingExhibitorAddBookmark = TableInfo.read(_db, "exhibitorAddBookmark");
                if (! _infoExhibitorAddBookmark.equals(_existingExhibitorAddBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAddBookmark(com.torritra.models.dorteRex.ExhibitorBookmarkResponse).\n Expected:\n", _infoExhibitorAddBookmark, "\n Found:\n", _existingExhibitorAddBookmark));
                }
                // Same columns as exhibitorAddBookmark plus moduleId, which therefore becomes the
                // last column here.
                final HashMap<String, TableInfo.Column> _columnsExhibitorRemoveBookmark = new HashMap<String, TableInfo.Column>(4);
                _columnsExhibitorRemoveBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorRemoveBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                _columnsExhibitorRemoveBookmark.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorRemoveBookmark = ColumnMaps.putLastColumn(_columnsExhibitorRemoveBookmark, "moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorRemoveBookmark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorRemoveBookmark = new TableInfo("exhibitorRemoveBookmark", _columnsExhibitorRemoveBookmark, _foreignKeysExhibitorRemoveBookmark, _indicesExhibitorRemoveBookmark);
                final TableInfo _existingExhibitorRemoveBookmark = TableInfo.read(_db, "exhibitorRemoveBookmark");
                if (! _infoExhibitorRemoveBookmark.equals(_existingExhibitorRemoveBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorRemoveBookmark(com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse).\n Expected:\n", _infoExhibitorRemoveBookmark, "\n Found:\n", _existingExhibitorRemoveBookmark));
                }
                // Session: eleven columns, id plus ten nullable TEXT fields ending in results.
                final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(11);
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSession.put("selectableDates", new TableInfo.Column("selectableDates", "TEXT", false, 0, null, 1));
                _columnsSession.put("userHostId", new TableInfo.Column("userHostId", "TEXT", false, 0, null, 1));
                _columnsSession.put("isSendLiveAgenda", new TableInfo.Column("isSendLiveAgenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("isStudioHost", new TableInfo.Column("isStudioHost", "TEXT", false, 0, null, 1));
                _columnsSession.put("liveAgenda", new TableInfo.Column("liveAgenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("selectedDate", new TableInfo.Column("selectedDate", "TEXT", false, 0, null, 1));
                _columnsSession.put("agenda", new TableInfo.Column("agenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("userSpeakerId", new TableInfo.Column("userSpeakerId", "TEXT", false, 0, null, 1));
                _columnsSession.put("isZoomSdk", new TableInfo.Column("isZoomSdk", "TEXT", false, 0, null, 1));
                // results is Session's final column.
                final HashSet _foreignKeysSession = ColumnMaps.putLastColumn(_columnsSession, "results", new TableInfo.Column("results", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
                final TableInfo _existingSession = TableInfo.read(_db, "Session");
                if (! _infoSession.equals(_existingSession)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Session(com.torritra.models.session.SessionResponse).\n Expected:\n", _infoSession, "\n Found:\n", _existingSession));
                }
                // AgendaInfo: 70 columns. Its id is an INTEGER key with neither AUTOINCREMENT nor
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAgendaInfo = new HashMap<String, TableInfo.Column>(70);
                // Key position 1 with not-null false, as for the other table-level INTEGER keys.
                _columnsAgendaInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAgendaInfo.put("playerTypeId", new TableInfo.Column("playerTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isSelfHosted", new TableInfo.Column("isSelfHosted", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isInMySchedule", new TableInfo.Column("isInMySchedule", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamTypeId", new TableInfo.Column("streamTypeId", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("meetingId", new TableInfo.Column("meetingId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isLetUnregister", new TableInfo.Column("isLetUnregister", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("playerMetaTypeId", new TableInfo.Column("playerMetaTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isStream", new TableInfo.Column("isStream", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isRegistrationStatusOpen", new TableInfo.Column("isRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("agendaTrackId", new TableInfo.Column("agendaTrackId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isAttendeeRegistration", new TableInfo.Column("isAttendeeRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedIsReplayVideo", new TableInfo.Column("preRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("atPosition", new TableInfo.Column("atPosition", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationStartTimeMilli", new TableInfo.Column("registrationStartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("hostingProperties", new TableInfo.Column("hostingProperties", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("webinarHostId", new TableInfo.Column("webinarHostId", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationCount", new TableInfo.Column("registrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamLink", new TableInfo.Column("streamLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isWaitlistAfterLimit", new TableInfo.Column("isWaitlistAfterLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("userRating", new TableInfo.Column("userRating", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationEndTimeMilli", new TableInfo.Column("registrationEndTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isWaitlistRegistration", new TableInfo.Column("isWaitlistRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamRecordingLink", new TableInfo.Column("streamRecordingLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("agendaImage", new TableInfo.Column("agendaImage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isRestricted", new TableInfo.Column("isRestricted", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isModerateQna", new TableInfo.Column("isModerateQna", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeBtnLabel", new TableInfo.Column("customIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedMuxUploadStatus", new TableInfo.Column("preRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isRating", new TableInfo.Column("isRating", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isLanguageInterpretation", new TableInfo.Column("isLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationServiceTokenLink", new TableInfo.Column("interpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isCustomIframe", new TableInfo.Column("isCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("videoEmbedIFrame", new TableInfo.Column("videoEmbedIFrame", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeCode", new TableInfo.Column("customIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("appVimeoId", new TableInfo.Column("appVimeoId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("realFileName", new TableInfo.Column("realFileName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedLiveM3u8Link", new TableInfo.Column("preRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("webinarId", new TableInfo.Column("webinarId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isChatTagging", new TableInfo.Column("isChatTagging", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isCepEnabled", new TableInfo.Column("isCepEnabled", "INTEGER", false, 0, null, 1));
                // isEngagementOptionAvailable is AgendaInfo's one NOT NULL column, so its entry
                // alone carries true here.
                _columnsAgendaInfo.put("isEngagementOptionAvailable", new TableInfo.Column("isEngagementOptionAvailable", "INTEGER", true, 0, null, 1));
                _columnsAgendaInfo.put("customIframeInfocustomIframeBtnLabel", new TableInfo.Column("customIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeInfoisCustomIframe", new TableInfo.Column("customIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeInfocustomIframeCode", new TableInfo.Column("customIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationInfoisLanguageInterpretation", new TableInfo.Column("interpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationInfointerpretationServiceTokenLink", new TableInfo.Column("interpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDatacreditPoint", new TableInfo.Column("cepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataeligibilityPercentage", new TableInfo.Column("cepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataemailTriggerId", new TableInfo.Column("cepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisEmailCertificate", new TableInfo.Column("cepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisLiveEligibility", new TableInfo.Column("cepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisOnDemandEligibility", new TableInfo.Column("cepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisOnDemandSurveyFilled", new TableInfo.Column("cepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisSurveyFilled", new TableInfo.Column("cepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandEligibilityPercentage", new TableInfo.Column("cepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandQuizPercentage", new TableInfo.Column("cepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandValidity", new TableInfo.Column("cepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
                // cepEligibilityDataquizPercentage ends AgendaInfo's column list.
                final HashSet _foreignKeysAgendaInfo = ColumnMaps.putLastColumn(_columnsAgendaInfo, "cepEligibilityDataquizPercentage", new TableInfo.Column("cepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesAgendaInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgendaInfo = new TableInfo("AgendaInfo", _columnsAgendaInfo, _foreignKeysAgendaInfo, _indicesAgendaInfo);
                final TableInfo _existingAgendaInfo = TableInfo.read(_db, "AgendaInfo");
                if (! _infoAgendaInfo.equals(_existingAgendaInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("AgendaInfo(com.torritra.models.session.AgendaInfo).\n Expected:\n", _infoAgendaInfo, "\n Found:\n", _existingAgendaInfo));
                }
                // AgendaItemItem: 79 columns keyed by agendaId, with the AgendaInfo fields
                // repeated under an agendaInfo prefix.
                final HashMap<String, TableInfo.Column> _columnsAgendaItemItem = new HashMap<String, TableInfo.Column>(79);
                _columnsAgendaItemItem.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("registrationCount", new TableInfo.Column("registrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("isRegistred", new TableInfo.Column("isRegistred", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("isRegistrationUnlimited", new TableInfo.Column("isRegistrationUnlimited", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                // agendaId is the key though not the first column. HashMap keeps no insertion
                // order, so only the key position marks it, not where the put sits.
                _columnsAgendaItemItem.put("agendaId", new TableInfo.Column("agendaId", "INTEGER", false, 1, null, 1));
                _columnsAgendaItemItem.put("agendaInfoid", new TableInfo.Column("agendaInfoid", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoplayerTypeId", new TableInfo.Column("agendaInfoplayerTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisSelfHosted", new TableInfo.Column("agendaInfoisSelfHosted", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisInMySchedule", new TableInfo.Column("agendaInfoisInMySchedule", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamTypeId", new TableInfo.Column("agendaInfostreamTypeId", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfomeetingId", new TableInfo.Column("agendaInfomeetingId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisLetUnregister", new TableInfo.Column("agendaInfoisLetUnregister", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoplayerMetaTypeId", new TableInfo.Column("agendaInfoplayerMetaTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisStream", new TableInfo.Column("agendaInfoisStream", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfodescription", new TableInfo.Column("agendaInfodescription", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRegistrationStatusOpen", new TableInfo.Column("agendaInfoisRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoagendaTrackId", new TableInfo.Column("agendaInfoagendaTrackId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisAttendeeRegistration", new TableInfo.Column("agendaInfoisAttendeeRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedIsReplayVideo", new TableInfo.Column("agendaInfopreRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoatPosition", new TableInfo.Column("agendaInfoatPosition", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoendTimeMilli", new TableInfo.Column("agendaInfoendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationStartTimeMilli", new TableInfo.Column("agendaInforegistrationStartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostartTimeMilli", new TableInfo.Column("agendaInfostartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfohostingProperties", new TableInfo.Column("agendaInfohostingProperties", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfowebinarHostId", new TableInfo.Column("agendaInfowebinarHostId", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotrackName", new TableInfo.Column("agendaInfotrackName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationLimit", new TableInfo.Column("agendaInforegistrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationCount", new TableInfo.Column("agendaInforegistrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamLink", new TableInfo.Column("agendaInfostreamLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisWaitlistAfterLimit", new TableInfo.Column("agendaInfoisWaitlistAfterLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfouserRating", new TableInfo.Column("agendaInfouserRating", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotags", new TableInfo.Column("agendaInfotags", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationEndTimeMilli", new TableInfo.Column("agendaInforegistrationEndTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisWaitlistRegistration", new TableInfo.Column("agendaInfoisWaitlistRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisFeatured", new TableInfo.Column("agendaInfoisFeatured", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamRecordingLink", new TableInfo.Column("agendaInfostreamRecordingLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoagendaImage", new TableInfo.Column("agendaInfoagendaImage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfofileName", new TableInfo.Column("agendaInfofileName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRestricted", new TableInfo.Column("agendaInfoisRestricted", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisModerateQna", new TableInfo.Column("agendaInfoisModerateQna", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfomultipleFile", new TableInfo.Column("agendaInfomultipleFile", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedMuxUploadStatus", new TableInfo.Column("agendaInfopreRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRating", new TableInfo.Column("agendaInfoisRating", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisLanguageInterpretation", new TableInfo.Column("agendaInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisCustomIframe", new TableInfo.Column("agendaInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfovideoEmbedIFrame", new TableInfo.Column("agendaInfovideoEmbedIFrame", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoappVimeoId", new TableInfo.Column("agendaInfoappVimeoId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforealFileName", new TableInfo.Column("agendaInforealFileName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedLiveM3u8Link", new TableInfo.Column("agendaInfopreRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfowebinarId", new TableInfo.Column("agendaInfowebinarId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisChatTagging", new TableInfo.Column("agendaInfoisChatTagging", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfolocation", new TableInfo.Column("agendaInfolocation", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotype", new TableInfo.Column("agendaInfotype", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisCepEnabled", new TableInfo.Column("agendaInfoisCepEnabled", "INTEGER", false, 0, null, 1));
                // Here the prefixed copy is nullable, matching its CREATE text, while the same
                // field in AgendaInfo is NOT NULL. Each table is checked against its own
                // statement.
                _columnsAgendaItemItem.put("agendaInfoisEngagementOptionAvailable", new TableInfo.Column("agendaInfoisEngagementOptionAvailable", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfoisCustomIframe", new TableInfo.Column("agendaInfocustomIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationInfoisLanguageInterpretation", new TableInfo.Column("agendaInfointerpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDatacreditPoint", new TableInfo.Column("agendaInfocepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataeligibilityPercentage", new TableInfo.Column("agendaInfocepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataemailTriggerId", new TableInfo.Column("agendaInfocepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisEmailCertificate", new TableInfo.Column("agendaInfocepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisLiveEligibility", new TableInfo.Column("agendaInfocepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandEligibility", new TableInfo.Column("agendaInfocepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandSurveyFilled", new TableInfo.Column("agendaInfocepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisSurveyFilled", new TableInfo.Column("agendaInfocepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandEligibilityPercentage", new TableInfo.Column("agendaInfocepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandQuizPercentage", new TableInfo.Column("agendaInfocepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandValidity", new TableInfo.Column("agendaInfocepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
                // The prefixed quiz-percentage column closes AgendaItemItem, as the unprefixed one
                // closes AgendaInfo.
                final HashSet _foreignKeysAgendaItemItem = ColumnMaps.putLastColumn(_columnsAgendaItemItem, "agendaInfocepEligibilityDataquizPercentage", new TableInfo.Column("agendaInfocepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesAgendaItemItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgendaItemItem = new TableInfo("AgendaItemItem", _columnsAgendaItemItem, _foreignKeysAgendaItemItem, _indicesAgendaItemItem);
                final TableInfo _existingAgendaItemItem = TableInfo.read(_db, "AgendaItemItem");
                if (! _infoAgendaItemItem.equals(_existingAgendaItemItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("AgendaItemItem(com.torritra.models.session.AgendaItemItem).\n Expected:\n", _infoAgendaItemItem, "\n Found:\n", _existingAgendaItemItem));
                }
                // RoomData: 25 columns. Like Rooms it stores totalPages as TEXT, and
                // apiCurrentMilli is TEXT here but INTEGER in Lounge.
                final HashMap<String, TableInfo.Column> _columnsRoomData = new HashMap<String, TableInfo.Column>(25);
                _columnsRoomData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsRoomData.put("activeAVCount", new TableInfo.Column("activeAVCount", "INTEGER", false, 0, null, 1));
                _columnsRoomData.put("isModerator", new TableInfo.Column("isModerator", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isRecodingAllow", new TableInfo.Column("isRecodingAllow", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("joinPermission", new TableInfo.Column("joinPermission", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("liveUserData", new TableInfo.Column("liveUserData", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("maximumVideo", new TableInfo.Column("maximumVideo", "INTEGER", false, 0, null, 1));
                _columnsRoomData.put("agoraJoinId", new TableInfo.Column("agoraJoinId", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                // TEXT in this table; the same name in Lounge and LoungePeople is INTEGER.
                _columnsRoomData.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("shareAVPermission", new TableInfo.Column("shareAVPermission", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("recordingStatus", new TableInfo.Column("recordingStatus", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isChat", new TableInfo.Column("isChat", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isModerateQandA", new TableInfo.Column("isModerateQandA", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isParticipant", new TableInfo.Column("isParticipant", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isPolls", new TableInfo.Column("isPolls", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isQandA", new TableInfo.Column("isQandA", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isRoomInfo", new TableInfo.Column("isRoomInfo", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRoomData = ColumnMaps.putLastColumn(_columnsRoomData, "totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesRoomData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoomData = new TableInfo("RoomData", _columnsRoomData, _foreignKeysRoomData, _indicesRoomData);
                final TableInfo _existingRoomData = TableInfo.read(_db, "RoomData");
                if (! _infoRoomData.equals(_existingRoomData)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("RoomData(com.torritra.models.joinroom.JoinRoomResponse).\n Expected:\n", _infoRoomData, "\n Found:\n", _existingRoomData));
                }
                // exhibitorDetails: 50 columns with the INTEGER key exhibitorProfileDetailId,
                // which is neither the first column nor NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsExhibitorDetails = new HashMap<String, TableInfo.Column>(50);
                _columnsExhibitorDetails.put("isDetailsShared", new TableInfo.Column("isDetailsShared", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("eventCount", new TableInfo.Column("eventCount", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("nextId", new TableInfo.Column("nextId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
                // The key: position 1, nullable, an INTEGER rowid alias in SQLite.
                _columnsExhibitorDetails.put("exhibitorProfileDetailId", new TableInfo.Column("exhibitorProfileDetailId", "INTEGER", false, 1, null, 1));
                _columnsExhibitorDetails.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("assignId", new TableInfo.Column("assignId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("isRatingExhibitorRating", new TableInfo.Column("isRatingExhibitorRating", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("stallNo", new TableInfo.Column("stallNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productLabel", new TableInfo.Column("productLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("attendeeEmails", new TableInfo.Column("attendeeEmails", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("venueLocation", new TableInfo.Column("venueLocation", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("roomList", new TableInfo.Column("roomList", "TEXT", false, 0, null, 1));
                // isBookmark is the only NOT NULL column in exhibitorDetails.
                _columnsExhibitorDetails.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", true, 0, null, 1));
                _columnsExhibitorDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("qna", new TableInfo.Column("qna", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", false, 0, null, 1));
                // livePolls is last and nullable here, unlike the NOT NULL livePolls in
                // ExhibitorData.
                final HashSet _foreignKeysExhibitorDetails = ColumnMaps.putLastColumn(_columnsExhibitorDetails, "livePolls", new TableInfo.Column("livePolls", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorDetails = new TableInfo("exhibitorDetails", _columnsExhibitorDetails, _foreignKeysExhibitorDetails, _indicesExhibitorDetails);
                final TableInfo _existingExhibitorDetails = TableInfo.read(_db, "exhibitorDetails");
                if (! _infoExhibitorDetails.equals(_existingExhibitorDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorDetails(com.torritra.models.dorteRex.ExhibitorDetailResponse).\n Expected:\n", _infoExhibitorDetails, "\n Found:\n", _existingExhibitorDetails));
                }
                // Two columns: id and an INTEGER rating. The same name rating is TEXT in
                // exhibitorDetails, which is fine because each TableInfo is compared only with its
                // own table.
                final HashMap<String, TableInfo.Column> _columnsExhibitorRating = new HashMap<String, TableInfo.Column>(2);
                _columnsExhibitorRating.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorRating = ColumnMaps.putLastColumn(_columnsExhibitorRating, "rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorRating = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorRating = new TableInfo("exhibitorRating", _columnsExhibitorRating, _foreignKeysExhibitorRating, _indicesExhibitorRating);
                final TableInfo _existingExhibitorRating = TableInfo.read(_db, "exhibitorRating");
                if (! _infoExhibitorRating.equals(_existingExhibitorRating)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorRating(com.torritra.models.dorteRex.ExhibitorRatingResponse).\n Expected:\n", _infoExhibitorRating, "\n Found:\n", _existingExhibitorRating));
                }
                // exhibitorTeamMember: five columns, ending in totalCount.
                final HashMap<String, TableInfo.Column> _columnsExhibitorTeamMember = new HashMap<String, TableInfo.Column>(5);
                _columnsExhibitorTeamMember.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorTeamMember.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, 1));
                _columnsExhibitorTeamMember.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsExhibitorTeamMember.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorTeamMember = ColumnMaps.putLastColumn(_columnsExhibitorTeamMember, "totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorTeamMember = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorTeamMember = new TableInfo("exhibitorTeamMember", _columnsExhibitorTeamMember, _foreignKeysExhibitorTeamMember, _indicesExhibitorTeamMember);
                final TableInfo _existingExhibitorTeamMember = TableInfo.read(_db, "exhibitorTeamMember");
                if (! _infoExhibitorTeamMember.equals(_existingExhibitorTeamMember)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorTeamMember(com.torritra.models.dorteRex.ExhibitorTeamMemberResponse).\n Expected:\n", _infoExhibitorTeamMember, "\n Found:\n", _existingExhibitorTeamMember));
                }
                // SessionFilter: three columns. tags is the last one and is stored as TEXT.
                final HashMap<String, TableInfo.Column> _columnsSessionFilter = new HashMap<String, TableInfo.Column>(3);
                _columnsSessionFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSessionFilter.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysSessionFilter = ColumnMaps.putLastColumn(_columnsSessionFilter, "tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesSessionFilter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessionFilter = new TableInfo("SessionFilter", _columnsSessionFilter, _foreignKeysSessionFilter, _indicesSessionFilter);
                final TableInfo _existingSessionFilter = TableInfo.read(_db, "SessionFilter");
                if (! _infoSessionFilter.equals(_existingSessionFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("SessionFilter(com.torritra.models.session.SessionFilterResponse).\n Expected:\n", _infoSessionFilter, "\n Found:\n", _existingSessionFilter));
                }
                // SessionTagsItem: 26 columns keyed by primaryKeyID. It also has a nullable TEXT
                // column called id that is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsSessionTagsItem = new HashMap<String, TableInfo.Column>(26);
                _columnsSessionTagsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsSessionTagsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, 1));
                // id here is an ordinary TEXT column: key position 0 and nullable.
                _columnsSessionTagsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentationFileName", new TableInfo.Column("presentationFileName", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("dominantColor", new TableInfo.Column("dominantColor", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentationTitle", new TableInfo.Column("presentationTitle", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("dwtcUuid", new TableInfo.Column("dwtcUuid", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSessionTagsItem = ColumnMaps.putLastColumn(_columnsSessionTagsItem, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesSessionTagsItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessionTagsItem = new TableInfo("SessionTagsItem", _columnsSessionTagsItem, _foreignKeysSessionTagsItem, _indicesSessionTagsItem);
                final TableInfo _existingSessionTagsItem = TableInfo.read(_db, "SessionTagsItem");
                if (! _infoSessionTagsItem.equals(_existingSessionTagsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("SessionTagsItem(com.torritra.models.session.TagsItem).\n Expected:\n", _infoSessionTagsItem, "\n Found:\n", _existingSessionTagsItem));
                }
                // poll: 22 columns. pollStartMilli and pollEndMilli are INTEGER, and the
                // user-prefixed columns at the end are TEXT.
                final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(22);
                _columnsPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPoll.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
                _columnsPoll.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
                _columnsPoll.put("isShowPollReuslt", new TableInfo.Column("isShowPollReuslt", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollStatus", new TableInfo.Column("pollStatus", "TEXT", false, 0, null, 1));
                _columnsPoll.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("sessionPollStatusType", new TableInfo.Column("sessionPollStatusType", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
                _columnsPoll.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1));
                _columnsPoll.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("userfirstName", new TableInfo.Column("userfirstName", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userlastName", new TableInfo.Column("userlastName", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userprofilePicturesthumb", new TableInfo.Column("userprofilePicturesthumb", "TEXT", false, 0, null, 1));
                // userprofilePicturesorignal is last, so it goes through putLastColumn.
                final HashSet _foreignKeysPoll = ColumnMaps.putLastColumn(_columnsPoll, "userprofilePicturesorignal", new TableInfo.Column("userprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
                final TableInfo _existingPoll = TableInfo.read(_db, "poll");
                if (! _infoPoll.equals(_existingPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("poll(com.torritra.models.dorteRex.CreatePollResponse).\n Expected:\n", _infoPoll, "\n Found:\n", _existingPoll));
                }
                // getPollList: five columns, where pollList is TEXT and the three counters are
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsGetPollList = new HashMap<String, TableInfo.Column>(5);
                _columnsGetPollList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGetPollList.put("pollList", new TableInfo.Column("pollList", "TEXT", false, 0, null, 1));
                _columnsGetPollList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                _columnsGetPollList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysGetPollList = ColumnMaps.putLastColumn(_columnsGetPollList, "currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesGetPollList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGetPollList = new TableInfo("getPollList", _columnsGetPollList, _foreignKeysGetPollList, _indicesGetPollList);
                final TableInfo _existingGetPollList = TableInfo.read(_db, "getPollList");
                if (! _infoGetPollList.equals(_existingGetPollList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("getPollList(com.torritra.models.dorteRex.GetPollResponse).\n Expected:\n", _infoGetPollList, "\n Found:\n", _existingGetPollList));
                }
                // submitVote and actionPoll share id and pollId and differ only in their last
                // INTEGER column, voted versus updated.
                final HashMap<String, TableInfo.Column> _columnsSubmitVote = new HashMap<String, TableInfo.Column>(3);
                _columnsSubmitVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSubmitVote.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSubmitVote = ColumnMaps.putLastColumn(_columnsSubmitVote, "voted", new TableInfo.Column("voted", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesSubmitVote = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubmitVote = new TableInfo("submitVote", _columnsSubmitVote, _foreignKeysSubmitVote, _indicesSubmitVote);
                final TableInfo _existingSubmitVote = TableInfo.read(_db, "submitVote");
                if (! _infoSubmitVote.equals(_existingSubmitVote)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("submitVote(com.torritra.models.dorteRex.SubmitVoteResponse).\n Expected:\n", _infoSubmitVote, "\n Found:\n", _existingSubmitVote));
                }
                // Same shape as submitVote, with updated in place of voted.
                final HashMap<String, TableInfo.Column> _columnsActionPoll = new HashMap<String, TableInfo.Column>(3);
                _columnsActionPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsActionPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysActionPoll = ColumnMaps.putLastColumn(_columnsActionPoll, "updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesActionPoll = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActionPoll = new TableInfo("actionPoll", _columnsActionPoll, _foreignKeysActionPoll, _indicesActionPoll);
                final TableInfo _existingActionPoll = TableInfo.read(_db, "actionPoll");
                if (! _infoActionPoll.equals(_existingActionPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("actionPoll(com.torritra.models.dorteRex.ActionPollResponse).\n Expected:\n", _infoActionPoll, "\n Found:\n", _existingActionPoll));
                }
                // qnaQuestion: 13 columns, all nullable, with an AUTOINCREMENT id.
                final HashMap<String, TableInfo.Column> _columnsQnaQuestion = new HashMap<String, TableInfo.Column>(13);
                _columnsQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsQnaQuestion.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("showOnScreen", new TableInfo.Column("showOnScreen", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("qnAQuestionId", new TableInfo.Column("qnAQuestionId", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysQnaQuestion = ColumnMaps.putLastColumn(_columnsQnaQuestion, "likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesQnaQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQnaQuestion = new TableInfo("qnaQuestion", _columnsQnaQuestion, _foreignKeysQnaQuestion, _indicesQnaQuestion);
                final TableInfo _existingQnaQuestion = TableInfo.read(_db, "qnaQuestion");
                if (! _infoQnaQuestion.equals(_existingQnaQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("qnaQuestion(com.torritra.models.dorteRex.CreateQnAQuestionResponse).\n Expected:\n", _infoQnaQuestion, "\n Found:\n", _existingQnaQuestion));
                }
                // qnaVote: five columns, two of them TEXT: list and sessionQnAVoteList.
                final HashMap<String, TableInfo.Column> _columnsQnaVote = new HashMap<String, TableInfo.Column>(5);
                _columnsQnaVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsQnaVote.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                _columnsQnaVote.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsQnaVote.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysQnaVote = ColumnMaps.putLastColumn(_columnsQnaVote, "sessionQnAVoteList", new TableInfo.Column("sessionQnAVoteList", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesQnaVote = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQnaVote = new TableInfo("qnaVote", _columnsQnaVote, _foreignKeysQnaVote, _indicesQnaVote);
                final TableInfo _existingQnaVote = TableInfo.read(_db, "qnaVote");
                if (! _infoQnaVote.equals(_existingQnaVote)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("qnaVote(com.torritra.models.dorteRex.GetQnAVoteListResponse).\n Expected:\n", _infoQnaVote, "\n Found:\n", _existingQnaVote));
                }
                // getQnaQuestion: five columns, ending in the INTEGER isAnonymous.
                final HashMap<String, TableInfo.Column> _columnsGetQnaQuestion = new HashMap<String, TableInfo.Column>(5);
                _columnsGetQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGetQnaQuestion.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                _columnsGetQnaQuestion.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsGetQnaQuestion.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysGetQnaQuestion = ColumnMaps.putLastColumn(_columnsGetQnaQuestion, "isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesGetQnaQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGetQnaQuestion = new TableInfo("getQnaQuestion", _columnsGetQnaQuestion, _foreignKeysGetQnaQuestion, _indicesGetQnaQuestion);
                final TableInfo _existingGetQnaQuestion = TableInfo.read(_db, "getQnaQuestion");
                if (! _infoGetQnaQuestion.equals(_existingGetQnaQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("getQnaQuestion(com.torritra.models.dorteRex.GetQnAQuestionsResponse).\n Expected:\n", _infoGetQnaQuestion, "\n Found:\n", _existingGetQnaQuestion));
                }
                // feedsItem: 50 columns keyed by primaryKeyID. Its id column is nullable TEXT, and
                // mBlocks is the only NOT NULL column.
                final HashMap<String, TableInfo.Column> _columnsFeedsItem = new HashMap<String, TableInfo.Column>(50);
                _columnsFeedsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsFeedsItem.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("videoSubType", new TableInfo.Column("videoSubType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likedBy", new TableInfo.Column("likedBy", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("hbUserId", new TableInfo.Column("hbUserId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("restLikeCount", new TableInfo.Column("restLikeCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("totalVotes", new TableInfo.Column("totalVotes", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isApproved", new TableInfo.Column("isApproved", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("imageSubType", new TableInfo.Column("imageSubType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, 1));
                // id is plain TEXT here, not the key.
                _columnsFeedsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("interested", new TableInfo.Column("interested", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("feedIntroductionTemplate", new TableInfo.Column("feedIntroductionTemplate", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isTemplateType", new TableInfo.Column("isTemplateType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("introType", new TableInfo.Column("introType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isIntrested", new TableInfo.Column("isIntrested", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
                // mBlocks carries true for not-null, matching TEXT NOT NULL in the CREATE
                // statement.
                _columnsFeedsItem.put("mBlocks", new TableInfo.Column("mBlocks", "TEXT", true, 0, null, 1));
                _columnsFeedsItem.put("imageFeedthumb", new TableInfo.Column("imageFeedthumb", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("imageFeedwidth", new TableInfo.Column("imageFeedwidth", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("imageFeedorignal", new TableInfo.Column("imageFeedorignal", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("imageFeedheight", new TableInfo.Column("imageFeedheight", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserfirstName", new TableInfo.Column("feedUserfirstName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserlastName", new TableInfo.Column("feedUserlastName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserorganisationName", new TableInfo.Column("feedUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserid", new TableInfo.Column("feedUserid", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserdesignation", new TableInfo.Column("feedUserdesignation", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserhbUserId", new TableInfo.Column("feedUserhbUserId", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserprofilePicturesthumb", new TableInfo.Column("feedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFeedsItem = ColumnMaps.putLastColumn(_columnsFeedsItem, "feedUserprofilePicturesorignal", new TableInfo.Column("feedUserprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesFeedsItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeedsItem = new TableInfo("feedsItem", _columnsFeedsItem, _foreignKeysFeedsItem, _indicesFeedsItem);
                final TableInfo _existingFeedsItem = TableInfo.read(_db, "feedsItem");
                if (! _infoFeedsItem.equals(_existingFeedsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("feedsItem(com.torritra.models.feeds.FeedsItem).\n Expected:\n", _infoFeedsItem, "\n Found:\n", _existingFeedsItem));
                }
                // Navigate: 70 columns. isChatEnabled and isMeetingEnabled are the only NOT NULL
                // ones, and the prefixes userData, profile, partnerDetails and
                // communityFunctionality group fields in the names only.
                final HashMap<String, TableInfo.Column> _columnsNavigate = new HashMap<String, TableInfo.Column>(70);
                _columnsNavigate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsNavigate.put("navigate", new TableInfo.Column("navigate", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("staticType", new TableInfo.Column("staticType", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("hasCommunity", new TableInfo.Column("hasCommunity", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("scheduleReminder", new TableInfo.Column("scheduleReminder", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileScore", new TableInfo.Column("profileScore", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("messaging", new TableInfo.Column("messaging", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("productTour", new TableInfo.Column("productTour", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("isScheduleRegister", new TableInfo.Column("isScheduleRegister", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("viewProfile", new TableInfo.Column("viewProfile", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("meeting", new TableInfo.Column("meeting", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("showOnboarding", new TableInfo.Column("showOnboarding", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("meetingReminder", new TableInfo.Column("meetingReminder", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("isGeneralSurveyVisible", new TableInfo.Column("isGeneralSurveyVisible", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("isRegisterByTicketPurchase", new TableInfo.Column("isRegisterByTicketPurchase", "INTEGER", false, 0, null, 1));
                // One of the two NOT NULL columns; isMeetingEnabled follows.
                _columnsNavigate.put("isChatEnabled", new TableInfo.Column("isChatEnabled", "INTEGER", true, 0, null, 1));
                _columnsNavigate.put("isMeetingEnabled", new TableInfo.Column("isMeetingEnabled", "INTEGER", true, 0, null, 1));
                _columnsNavigate.put("userDatacountry", new TableInfo.Column("userDatacountry", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatafacebookUrl", new TableInfo.Column("userDatafacebookUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatalastName", new TableInfo.Column("userDatalastName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatainstagramLink", new TableInfo.Column("userDatainstagramLink", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatagender", new TableInfo.Column("userDatagender", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatacity", new TableInfo.Column("userDatacity", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatalinkdinUrl", new TableInfo.Column("userDatalinkdinUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataabout", new TableInfo.Column("userDataabout", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataorganisationName", new TableInfo.Column("userDataorganisationName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatawhatsappNumber", new TableInfo.Column("userDatawhatsappNumber", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatadominantColor", new TableInfo.Column("userDatadominantColor", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatafirstName", new TableInfo.Column("userDatafirstName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatauserId", new TableInfo.Column("userDatauserId", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataid", new TableInfo.Column("userDataid", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatadesignation", new TableInfo.Column("userDatadesignation", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatastate", new TableInfo.Column("userDatastate", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatatwitterUrl", new TableInfo.Column("userDatatwitterUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataprofilePicturesthumb", new TableInfo.Column("userDataprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataprofilePicturesorignal", new TableInfo.Column("userDataprofilePicturesorignal", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileintrests", new TableInfo.Column("profileintrests", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileexhibitorId", new TableInfo.Column("profileexhibitorId", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profilehost_id", new TableInfo.Column("profilehost_id", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileonboardingDone", new TableInfo.Column("profileonboardingDone", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilegroups", new TableInfo.Column("profilegroups", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profiletimeZone", new TableInfo.Column("profiletimeZone", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileindustry", new TableInfo.Column("profileindustry", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilelanguage", new TableInfo.Column("profilelanguage", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileproductTour", new TableInfo.Column("profileproductTour", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileaccessType", new TableInfo.Column("profileaccessType", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profiletimeFormat", new TableInfo.Column("profiletimeFormat", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileappLanguage", new TableInfo.Column("profileappLanguage", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profilespeaker_id", new TableInfo.Column("profilespeaker_id", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileqrCodeHash", new TableInfo.Column("profileqrCodeHash", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilememGrpsMeta", new TableInfo.Column("profilememGrpsMeta", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilelooklookingFor", new TableInfo.Column("profilelooklookingFor", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileofferoffering", new TableInfo.Column("profileofferoffering", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseName", new TableInfo.Column("partnerDetailseName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsstaticType", new TableInfo.Column("partnerDetailsstaticType", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseProfileImg", new TableInfo.Column("partnerDetailseProfileImg", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseId", new TableInfo.Column("partnerDetailseId", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisManageProfile", new TableInfo.Column("partnerDetailsisManageProfile", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisPremium", new TableInfo.Column("partnerDetailsisPremium", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisShowAnalytics", new TableInfo.Column("partnerDetailsisShowAnalytics", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityvote", new TableInfo.Column("communityFunctionalityvote", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalitypost", new TableInfo.Column("communityFunctionalitypost", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityvideo", new TableInfo.Column("communityFunctionalityvideo", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityintro", new TableInfo.Column("communityFunctionalityintro", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityagenda", new TableInfo.Column("communityFunctionalityagenda", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalitypoll", new TableInfo.Column("communityFunctionalitypoll", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityphoto", new TableInfo.Column("communityFunctionalityphoto", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNavigate = ColumnMaps.putLastColumn(_columnsNavigate, "communityFunctionalitycomment", new TableInfo.Column("communityFunctionalitycomment", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesNavigate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNavigate = new TableInfo("Navigate", _columnsNavigate, _foreignKeysNavigate, _indicesNavigate);
                final TableInfo _existingNavigate = TableInfo.read(_db, "Navigate");
                if (! _infoNavigate.equals(_existingNavigate)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Navigate(com.torritra.models.navigate.NavigateCallResponse).\n Expected:\n", _infoNavigate, "\n Found:\n", _existingNavigate));
                }
                // Lounge: five columns, with apiCurrentMilli as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsLounge = new HashMap<String, TableInfo.Column>(5);
                _columnsLounge.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsLounge.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
                _columnsLounge.put("loungeTables", new TableInfo.Column("loungeTables", "TEXT", false, 0, null, 1));
                _columnsLounge.put("loungeTablesCount", new TableInfo.Column("loungeTablesCount", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysLounge = ColumnMaps.putLastColumn(_columnsLounge, "totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesLounge = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLounge = new TableInfo("Lounge", _columnsLounge, _foreignKeysLounge, _indicesLounge);
                final TableInfo _existingLounge = TableInfo.read(_db, "Lounge");
                if (! _infoLounge.equals(_existingLounge)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Lounge(com.torritra.models.lounge.LoungeResponse).\n Expected:\n", _infoLounge, "\n Found:\n", _existingLounge));
                }
                // Leaderboardpoint: three columns; rule and score are both TEXT.
                final HashMap<String, TableInfo.Column> _columnsLeaderboardpoint = new HashMap<String, TableInfo.Column>(3);
                _columnsLeaderboardpoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsLeaderboardpoint.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLeaderboardpoint = ColumnMaps.putLastColumn(_columnsLeaderboardpoint, "score", new TableInfo.Column("score", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesLeaderboardpoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeaderboardpoint = new TableInfo("Leaderboardpoint", _columnsLeaderboardpoint, _foreignKeysLeaderboardpoint, _indicesLeaderboardpoint);
                final TableInfo _existingLeaderboardpoint = TableInfo.read(_db, "Leaderboardpoint");
                if (! _infoLeaderboardpoint.equals(_existingLeaderboardpoint)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Leaderboardpoint(com.torritra.models.leaderboard.LeaderBoardPointsResponse).\n Expected:\n", _infoLeaderboardpoint, "\n Found:\n", _existingLeaderboardpoint));
                }
                // exhibitorAnalytics: 17 columns, mostly INTEGER counters, with filterFields and
                // analytics as TEXT.
                final HashMap<String, TableInfo.Column> _columnsExhibitorAnalytics = new HashMap<String, TableInfo.Column>(17);
                _columnsExhibitorAnalytics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAnalytics.put("isShowAnalytics", new TableInfo.Column("isShowAnalytics", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("profileDownloadCount", new TableInfo.Column("profileDownloadCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("loungeMeetingCount", new TableInfo.Column("loungeMeetingCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("filterFields", new TableInfo.Column("filterFields", "TEXT", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("ctaCount", new TableInfo.Column("ctaCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("businessCount", new TableInfo.Column("businessCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("analytics", new TableInfo.Column("analytics", "TEXT", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("chatCount", new TableInfo.Column("chatCount", "INTEGER", false, 0, null, 1));
                // limit again appears bare here, though the CREATE statement backquotes it.
                _columnsExhibitorAnalytics.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("profileViewCount", new TableInfo.Column("profileViewCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("videoViewCount", new TableInfo.Column("videoViewCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("meetingCount", new TableInfo.Column("meetingCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("imageViewCount", new TableInfo.Column("imageViewCount", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorAnalytics = ColumnMaps.putLastColumn(_columnsExhibitorAnalytics, "leadsScanned", new TableInfo.Column("leadsScanned", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorAnalytics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorAnalytics = new TableInfo("exhibitorAnalytics", _columnsExhibitorAnalytics, _foreignKeysExhibitorAnalytics, _indicesExhibitorAnalytics);
                final TableInfo _existingExhibitorAnalytics = TableInfo.read(_db, "exhibitorAnalytics");
                if (! _infoExhibitorAnalytics.equals(_existingExhibitorAnalytics)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAnalytics(com.torritra.models.weldetec.ExhibitorAnalyticsResponse).\n Expected:\n", _infoExhibitorAnalytics, "\n Found:\n", _existingExhibitorAnalytics));
                }
                // ExhibitorData: 33 columns keyed by profileId, a NOT NULL TEXT column, ending in
                // five NOT NULL INTEGER columns. The first four of those also exist in
                // exhibitorDetails, where they are nullable.
                final HashMap<String, TableInfo.Column> _columnsExhibitorData = new HashMap<String, TableInfo.Column>(33);
                _columnsExhibitorData.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
                // The key: true for not-null and 1 for key position, as with User's id.
                _columnsExhibitorData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
                _columnsExhibitorData.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("brochure", new TableInfo.Column("brochure", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("listBannerImage", new TableInfo.Column("listBannerImage", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("smallBannerImage", new TableInfo.Column("smallBannerImage", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("qna", new TableInfo.Column("qna", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("livePolls", new TableInfo.Column("livePolls", "INTEGER", true, 0, null, 1));
                // qnaAnonymous is last and NOT NULL, so putLastColumn receives a Column with true.
                final HashSet _foreignKeysExhibitorData = ColumnMaps.putLastColumn(_columnsExhibitorData, "qnaAnonymous", new TableInfo.Column("qnaAnonymous", "INTEGER", true, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorData = new TableInfo("ExhibitorData", _columnsExhibitorData, _foreignKeysExhibitorData, _indicesExhibitorData);
                final TableInfo _existingExhibitorData = TableInfo.read(_db, "ExhibitorData");
                if (! _infoExhibitorData.equals(_existingExhibitorData)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("ExhibitorData(com.torritra.models.weldetec.ExhibitorResponse).\n Expected:\n", _infoExhibitorData, "\n Found:\n", _existingExhibitorData));
                }
                // MeetingsJoin: six columns with a NOT NULL TEXT key id. timerEndTimeMilli is
                // INTEGER while channelUserTokenExpiryMilli is TEXT.
                final HashMap<String, TableInfo.Column> _columnsMeetingsJoin = new HashMap<String, TableInfo.Column>(6);
                _columnsMeetingsJoin.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMeetingsJoin.put("channelUserScreenShareToken", new TableInfo.Column("channelUserScreenShareToken", "TEXT", false, 0, null, 1));
                _columnsMeetingsJoin.put("channelUserToken", new TableInfo.Column("channelUserToken", "TEXT", false, 0, null, 1));
                _columnsMeetingsJoin.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
                _columnsMeetingsJoin.put("timerEndTimeMilli", new TableInfo.Column("timerEndTimeMilli", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysMeetingsJoin = ColumnMaps.putLastColumn(_columnsMeetingsJoin, "slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesMeetingsJoin = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeetingsJoin = new TableInfo("MeetingsJoin", _columnsMeetingsJoin, _foreignKeysMeetingsJoin, _indicesMeetingsJoin);
                final TableInfo _existingMeetingsJoin = TableInfo.read(_db, "MeetingsJoin");
                if (! _infoMeetingsJoin.equals(_existingMeetingsJoin)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("MeetingsJoin(com.torritra.models.meeting.MeetingJoinResponse).\n Expected:\n", _infoMeetingsJoin, "\n Found:\n", _existingMeetingsJoin));
                }
                // ListSchedule: 28 columns keyed by primaryKeyID.
                final HashMap<String, TableInfo.Column> _columnsListSchedule = new HashMap<String, TableInfo.Column>(28);
                _columnsListSchedule.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsListSchedule.put("requestedBy", new TableInfo.Column("requestedBy", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("meetingStartTimeMilli", new TableInfo.Column("meetingStartTimeMilli", "INTEGER", false, 0, null, 1));
                // id is NOT NULL yet not the key: true for not-null with key position 0, the case
                // the two flags are there to tell apart.
                _columnsListSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsListSchedule.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("meetingEndTimeMilli", new TableInfo.Column("meetingEndTimeMilli", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("isOnsite", new TableInfo.Column("isOnsite", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("meetingLocation", new TableInfo.Column("meetingLocation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserfirstName", new TableInfo.Column("requestedUserfirstName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserlastName", new TableInfo.Column("requestedUserlastName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUsergroups", new TableInfo.Column("requestedUsergroups", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserdesignation", new TableInfo.Column("requestedUserdesignation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserorganisationName", new TableInfo.Column("requestedUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserprofilePicturesthumb", new TableInfo.Column("requestedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserprofilePicturesorignal", new TableInfo.Column("requestedUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserfirstName", new TableInfo.Column("targetUserfirstName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserlastName", new TableInfo.Column("targetUserlastName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUsergroups", new TableInfo.Column("targetUsergroups", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserdesignation", new TableInfo.Column("targetUserdesignation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserorganisationName", new TableInfo.Column("targetUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserprofilePicturesthumb", new TableInfo.Column("targetUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserprofilePicturesorignal", new TableInfo.Column("targetUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUser_id", new TableInfo.Column("targetUser_id", "TEXT", false, 0, null, 1));
                // targetUserloc closes the list.
                final HashSet _foreignKeysListSchedule = ColumnMaps.putLastColumn(_columnsListSchedule, "targetUserloc", new TableInfo.Column("targetUserloc", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesListSchedule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoListSchedule = new TableInfo("ListSchedule", _columnsListSchedule, _foreignKeysListSchedule, _indicesListSchedule);
                final TableInfo _existingListSchedule = TableInfo.read(_db, "ListSchedule");
                if (! _infoListSchedule.equals(_existingListSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("ListSchedule(com.torritra.models.meeting.ListSchedule).\n Expected:\n", _infoListSchedule, "\n Found:\n", _existingListSchedule));
                }
                // Checks the last eight tables in a separate method. An invalid result is passed
                // back unchanged, so the caller sees the same kind of message either way.
                final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
                if (!_remainingResult.isValid) {
                    return _remainingResult;
                }
                // Reached only when all 45 tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Schema checks for the tables created last, split off from onValidateSchema.
            public final RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
                // Recommendation: three columns, an AUTOINCREMENT id and two TEXT fields.
                final HashMap<String, TableInfo.Column> _columnsRecommendation = new HashMap<String, TableInfo.Column>(3);
                _columnsRecommendation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsRecommendation.put("showGreenDot", new TableInfo.Column("showGreenDot", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecommendation = ColumnMaps.putLastColumn(_columnsRecommendation, "recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesRecommendation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecommendation = new TableInfo("Recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
                final TableInfo _existingRecommendation = TableInfo.read(_db, "Recommendation");
                if (! _infoRecommendation.equals(_existingRecommendation)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Recommendation(com.torritra.models.people.RecommendationResponse).\n Expected:\n", _infoRecommendation, "\n Found:\n", _existingRecommendation));
                }
                // exhibitorAnalyticsActiveUser: id, the INTEGER totalUsers and the TEXT topUsers.
                final HashMap<String, TableInfo.Column> _columnsExhibitorAnalyticsActiveUser = new HashMap<String, TableInfo.Column>(3);
                _columnsExhibitorAnalyticsActiveUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAnalyticsActiveUser.put("totalUsers", new TableInfo.Column("totalUsers", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorAnalyticsActiveUser = ColumnMaps.putLastColumn(_columnsExhibitorAnalyticsActiveUser, "topUsers", new TableInfo.Column("topUsers", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesExhibitorAnalyticsActiveUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExhibitorAnalyticsActiveUser = new TableInfo("exhibitorAnalyticsActiveUser", _columnsExhibitorAnalyticsActiveUser, _foreignKeysExhibitorAnalyticsActiveUser, _indicesExhibitorAnalyticsActiveUser);
                final TableInfo _existingExhibitorAnalyticsActiveUser = TableInfo.read(_db, "exhibitorAnalyticsActiveUser");
                if (! _infoExhibitorAnalyticsActiveUser.equals(_existingExhibitorAnalyticsActiveUser)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAnalyticsActiveUser(com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse).\n Expected:\n", _infoExhibitorAnalyticsActiveUser, "\n Found:\n", _existingExhibitorAnalyticsActiveUser));
                }
                // LoungePeople: 29 columns mixing INTEGER and TEXT, with prefixed names for table
                // and settings fields.
                final HashMap<String, TableInfo.Column> _columnsLoungePeople = new HashMap<String, TableInfo.Column>(29);
                _columnsLoungePeople.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsLoungePeople.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablesourceId", new TableInfo.Column("loungeTablesourceId", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablechannelStartMilli", new TableInfo.Column("loungeTablechannelStartMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisAudioAllowed", new TableInfo.Column("loungeTableisAudioAllowed", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablemeetingLimit", new TableInfo.Column("loungeTablemeetingLimit", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableloungeChannelId", new TableInfo.Column("loungeTableloungeChannelId", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablepriority", new TableInfo.Column("loungeTablepriority", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisActive", new TableInfo.Column("loungeTableisActive", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletableName", new TableInfo.Column("loungeTabletableName", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablecapacity", new TableInfo.Column("loungeTablecapacity", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableloungeImage", new TableInfo.Column("loungeTableloungeImage", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisVideoAllowed", new TableInfo.Column("loungeTableisVideoAllowed", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletableType", new TableInfo.Column("loungeTabletableType", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableupdatedAtMilli", new TableInfo.Column("loungeTableupdatedAtMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableuserCount", new TableInfo.Column("loungeTableuserCount", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisScreenAllowed", new TableInfo.Column("loungeTableisScreenAllowed", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablechannelExipryMilli", new TableInfo.Column("loungeTablechannelExipryMilli", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletopic", new TableInfo.Column("loungeTabletopic", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablechannelUsers", new TableInfo.Column("loungeTablechannelUsers", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableid", new TableInfo.Column("loungeTableid", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablecreatedAtMilli", new TableInfo.Column("loungeTablecreatedAtMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablestatus", new TableInfo.Column("loungeTablestatus", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsslotDuration", new TableInfo.Column("loungeSettingsslotDuration", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsisExhibitorLoungeOn", new TableInfo.Column("loungeSettingsisExhibitorLoungeOn", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsadminLoungeVideoProvider", new TableInfo.Column("loungeSettingsadminLoungeVideoProvider", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsexhibitorMeetingsLimit", new TableInfo.Column("loungeSettingsexhibitorMeetingsLimit", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsid", new TableInfo.Column("loungeSettingsid", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLoungePeople = ColumnMaps.putLastColumn(_columnsLoungePeople, "loungeSettingsisLoungeOn", new TableInfo.Column("loungeSettingsisLoungeOn", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesLoungePeople = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLoungePeople = new TableInfo("LoungePeople", _columnsLoungePeople, _foreignKeysLoungePeople, _indicesLoungePeople);
                final TableInfo _existingLoungePeople = TableInfo.read(_db, "LoungePeople");
                if (! _infoLoungePeople.equals(_existingLoungePeople)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("LoungePeople(com.torritra.models.lounge.LoungePeopleResponse).\n Expected:\n", _infoLoungePeople, "\n Found:\n", _existingLoungePeople));
                }
                // PeopleFilter: four columns.
                final HashMap<String, TableInfo.Column> _columnsPeopleFilter = new HashMap<String, TableInfo.Column>(4);
                _columnsPeopleFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPeopleFilter.put("listFilter", new TableInfo.Column("listFilter", "TEXT", false, 0, null, 1));
                _columnsPeopleFilter.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysPeopleFilter = ColumnMaps.putLastColumn(_columnsPeopleFilter, "currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesPeopleFilter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPeopleFilter = new TableInfo("PeopleFilter", _columnsPeopleFilter, _foreignKeysPeopleFilter, _indicesPeopleFilter);
                final TableInfo _existingPeopleFilter = TableInfo.read(_db, "PeopleFilter");
                if (! _infoPeopleFilter.equals(_existingPeopleFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("PeopleFilter(com.torritra.models.people.PeopleFilterResponse).\n Expected:\n", _infoPeopleFilter, "\n Found:\n", _existingPeopleFilter));
                }
                // Notification: seven columns; list is the only TEXT one.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsNotification.put("userNotCount", new TableInfo.Column("userNotCount", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNotification = ColumnMaps.putLastColumn(_columnsNotification, "orgNotCount", new TableInfo.Column("orgNotCount", "INTEGER", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Notification(com.torritra.models.notification.NotificationResponse).\n Expected:\n", _infoNotification, "\n Found:\n", _existingNotification));
                }
                // multi_event_list: ten columns, whose INTEGER key id sits in the middle of the
                // list.
                final HashMap<String, TableInfo.Column> _columnsMultiEventList = new HashMap<String, TableInfo.Column>(10);
                _columnsMultiEventList.put("bannerImage", new TableInfo.Column("bannerImage", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "INTEGER", false, 0, null, 1));
                _columnsMultiEventList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
                _columnsMultiEventList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("communityVersion", new TableInfo.Column("communityVersion", "INTEGER", false, 0, null, 1));
                // Key position 1 marks id as the key wherever it falls among the puts.
                _columnsMultiEventList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMultiEventList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysMultiEventList = ColumnMaps.putLastColumn(_columnsMultiEventList, "logoImage", new TableInfo.Column("logoImage", "TEXT", false, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesMultiEventList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMultiEventList = new TableInfo("multi_event_list", _columnsMultiEventList, _foreignKeysMultiEventList, _indicesMultiEventList);
                final TableInfo _existingMultiEventList = TableInfo.read(_db, "multi_event_list");
                if (! _infoMultiEventList.equals(_existingMultiEventList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("multi_event_list(com.torritra.models.event_list.EventListItem).\n Expected:\n", _infoMultiEventList, "\n Found:\n", _existingMultiEventList));
                }
                // WelcomeVideo: two columns. The key id is nullable INTEGER, while welcomeVideoId
                // is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsWelcomeVideo = new HashMap<String, TableInfo.Column>(2);
                _columnsWelcomeVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                // The last column is NOT NULL, so the Column passed to putLastColumn carries true.
                final HashSet _foreignKeysWelcomeVideo = ColumnMaps.putLastColumn(_columnsWelcomeVideo, "welcomeVideoId", new TableInfo.Column("welcomeVideoId", "TEXT", true, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesWelcomeVideo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWelcomeVideo = new TableInfo("WelcomeVideo", _columnsWelcomeVideo, _foreignKeysWelcomeVideo, _indicesWelcomeVideo);
                final TableInfo _existingWelcomeVideo = TableInfo.read(_db, "WelcomeVideo");
                if (! _infoWelcomeVideo.equals(_existingWelcomeVideo)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("WelcomeVideo(com.torritra.models.welcomevideo.WelcomeModel).\n Expected:\n", _infoWelcomeVideo, "\n Found:\n", _existingWelcomeVideo));
                }
                // BlockedUsers: all six columns are NOT NULL, and userID is the key.
                final HashMap<String, TableInfo.Column> _columnsBlockedUsers = new HashMap<String, TableInfo.Column>(6);
                // The only entry here with key position 1.
                _columnsBlockedUsers.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
                _columnsBlockedUsers.put("profileURL", new TableInfo.Column("profileURL", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysBlockedUsers = ColumnMaps.putLastColumn(_columnsBlockedUsers, "organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1), 0);
                final HashSet<TableInfo.Index> _indicesBlockedUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBlockedUsers = new TableInfo("BlockedUsers", _columnsBlockedUsers, _foreignKeysBlockedUsers, _indicesBlockedUsers);
                final TableInfo _existingBlockedUsers = TableInfo.read(_db, "BlockedUsers");
                if (! _infoBlockedUsers.equals(_existingBlockedUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("BlockedUsers(com.torritra.models.block.user.BlockedUsers).\n Expected:\n", _infoBlockedUsers, "\n Found:\n", _existingBlockedUsers));
                }
                // Valid result for the last eight tables; onValidateSchema then returns its own
                // valid result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3f1d593c7239227c2b8846a57c84e243", "b394a1c04bbfa625f0b05211eac32e50");
        // Context and file name come from the configuration Room built; only the context is
        // checked.
        Context _context = config.context;
        String _name = config.name;
        // Without a context no SQLite helper can be made, so this fails early with an
        // IllegalArgumentException instead of later inside the factory.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Wraps the context, the file name and the RoomOpenHelper callback. A null name is allowed
        // and, under the SupportSQLiteOpenHelper contract, means an in-memory database. The two
        // trailing booleans are both false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory in the configuration builds the actual helper, so whoever configured Room
        // chooses the SQLite implementation. The delegate callbacks above run later, when the file
        // is opened through this helper.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

  // Maps each listed DAO class to the type converters it requires. Every list is empty, so there
  // is no converter Room must find registered when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map on each call, so changing a returned map does not affect later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StateCallDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WelcomeVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MySessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TicketDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpeakerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorRatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubmitVoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpeakerDetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SponsorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NavigateLocalSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LeaderboardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReactionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PollOptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationLocalSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LoungeUsersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorAnalyticsActiveUserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecommendationDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PeopleFilterDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoomDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BlockedUsersDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migrations exist for this schema, so the specs map is not read and an empty list is
  // returned. Moving from an older version therefore depends on migrations given to the builder,
  // or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives a fixed-size empty list; adding to it would throw.
    return Arrays.asList();
  }

  // Returns a new empty set: with no auto-migrations, no AutoMigrationSpec needs to be supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Builds the tracker that tells observers which tables changed. It must know every table a query
  // can read, and it lists the same 45 names as TABLE_NAMES, spelled out again instead of taken
  // from the array.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps are empty, with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list could not be observed; Room rejects an observer that names an
    // unknown table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","WelcomeVideo","BlockedUsers");
  }

  /**
   * Deletes every row of every table in one transaction, as Room's clearAllTables does.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, since
    // deleting every row can take a while.
    super.assertNotMainThread();
    // Gets the writable connection from the open helper, opening the file if needed; the DELETEs
    // and maintenance below all go through it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction for all 45 DELETEs, so a failure part way leaves every table as it was.
      super.beginTransaction();
      for (String _table : TABLE_NAMES) {
        // DELETE without WHERE empties the table but keeps it. SQLite's AUTOINCREMENT counters are
        // not reset, so ids of new rows continue past the old highest value. No CREATE statement
        // here has REFERENCES, so the order of deletes does not matter.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks success only after the last table. If any DELETE throws, this step is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, even when a DELETE fails; the two steps
      // after it also run on failure.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open; in that case endTransaction closed only the inner level and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the DELETEs.
        _db.execSQL("VACUUM");
      }
    }
  }
}
