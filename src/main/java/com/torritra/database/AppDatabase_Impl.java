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
import dao.ExhibitorAnalyticsActiveUserDao_Impl;
import app.dao.ExhibitorCategoryDao;
import dao.ExhibitorCategoryDao_Impl;
import app.dao.ExhibitorListDao;
import dao.ExhibitorListDao_Impl;
import app.dao.ExhibitorRatingDao;
import dao.ExhibitorRatingDao_Impl;
import app.dao.FeedCache;
import dao.FeedCache_Impl;
import dao.FeedDao;
import dao.FeedDao_Impl;
import dao.GroupDao;
import dao.GroupDao_Impl;
import app.dao.LeaderboardDao;
import dao.LeaderboardDao_Impl;
import dao.LoungeDao;
import dao.LoungeDao_Impl;
import dao.MediaDao;
import dao.MediaDao_Impl;
import dao.MeetingDao;
import dao.MeetingDao_Impl;
import app.dao.MySessionDao;
import dao.MySessionDao_Impl;
import app.dao.NavigateLocalSource;
import dao.NoteDao;
import app.dao.NotificationLocalSource;
import dao.NotificationLocalSource_Impl;
import dao.PageDao;
import app.dao.PeopleFilterDataSource;
import dao.PeopleFilterDataSource_Impl;
import app.dao.RecommendationDataSource;
import dao.RecommendationDataSource_Impl;
import dao.RoomDao;
import dao.SessionFilterDao;
import dao.SessionFilterDao_Impl;
import app.dao.SpeakerDao;
import dao.SpeakerDao_Impl;
import dao.SpeakerDetailDao;
import dao.SponsorDao;
import app.dao.StateCallDao;
import dao.StateCallDao_Impl;
import app.dao.SubmitVoteDao;
import dao.SurveyDao;
import dao.SurveyDao_Impl;
import dao.TicketDao;
import dao.TicketDao_Impl;
import dao.UserDao;
import app.dao.WelcomeVideoDao;
import dao.WelcomeVideoDao_Impl;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database that hands out one DAO per type, built on first request and reused for the life of
 * this database object. Each DAO is given this database, so all of them share its connection and
 * invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {

  /**
   * DAO fields are volatile so the unlocked null check in each getter sees a fully constructed
   * DAO. Without volatile, another thread could see the reference before the constructor's writes
   * are visible.
   */
  public volatile BoothProfileDao boothProfileDao;

  public volatile ExhibitorRatingDao exhibitorRatingDao;

  public volatile CommentDao commentDao;

  public volatile MeetingDao meetingDao;

  public volatile FeedCache feedCache;

  public volatile PageDao pageDao;

  public volatile ContactDao contactDao;

  public volatile SubmitVoteDao submitVoteDao;

  public volatile EventDao eventDao;

  public volatile SpeakerDetailDao speakerDetailDao;

  public volatile RoomDao roomDao;

  public volatile NavigateLocalSource navigateLocalSource;

  public volatile CacheDao cacheDao;

  public volatile LoungeDao loungeDao;

  public volatile LeaderboardDao leaderboardDao;

  public volatile ContestPageDao contestPageDao;

  public volatile ExhibitorAnalyticsActiveUserDao exhibitorAnalyticsActiveUserDao;

  public volatile ContestDetailDao contestDetailDao;

  public volatile ContextDao contextDao;

  public volatile RecommendationDataSource recommendationDataSource;

  public volatile PeopleFilterDataSource peopleFilterDataSource;

  public volatile NotificationLocalSource notificationLocalSource;

  public volatile SponsorDao sponsorDao;

  public volatile WelcomeVideoDao welcomeVideoDao;

  public volatile UserDao userDao;

  public volatile SessionFilterDao sessionFilterDao;

  public volatile StateCallDao stateCallDao;

  public volatile NoteDao noteDao;

  public volatile MediaDao mediaDao;

  public volatile MySessionDao mySessionDao;

  public volatile TicketDao ticketDao;

  public volatile SpeakerDao speakerDao;

  public volatile SurveyDao surveyDao;

  public volatile ExhibitorListDao exhibitorListDao;

  public volatile ExhibitorCategoryDao exhibitorCategoryDao;

  public volatile FeedDao feedDao;

  public volatile BlockedUsersDao blockedUsersDao;

  public volatile BookmarkDao bookmarkDao;

  public volatile GroupDao groupDao;

  /**
   * Every getter below uses the same double-checked pattern. Keep the volatile field, the lock on
   * this and the second null check together when adding another DAO.
   */
  @Override
  public ExhibitorListDao getExhibitorListDao() {
    // Fast path. Once the DAO exists, callers read the volatile field and never take the lock.
    if (exhibitorListDao != null) {
      return exhibitorListDao;
    } else {
      // The lock is the database object itself, shared by every getter here. A first creation of
      // one DAO briefly blocks the first creation of any other, and so does any outside code that
      // synchronizes on the database.
      synchronized(this) {
        // Checked again under the lock. A thread that waited here while another built the DAO must
        // reuse that instance rather than build a second one.
        if(exhibitorListDao == null) {
          // The DAO keeps a reference to this database. It must not be shared with another
          // database instance.
          exhibitorListDao = new ExhibitorListDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance that was just published.
        // Concurrent first callers all receive the same object.
        return exhibitorListDao;
      }
    }
  }

  /**
   * Same lazy, single-instance rule as getExhibitorListDao. Only one ExhibitorCategoryDao_Impl
   * ever exists per database.
   */
  @Override
  public ExhibitorCategoryDao getExhibitorCategoryDao() {
    if (exhibitorCategoryDao != null) {
      return exhibitorCategoryDao;
    } else {
      synchronized(this) {
        if(exhibitorCategoryDao == null) {
          exhibitorCategoryDao = new ExhibitorCategoryDao_Impl(this);
        }
        return exhibitorCategoryDao;
      }
    }
  }

  @Override
  public ExhibitorAnalyticsActiveUserDao getExhibitorAnalyticsActiveUserDao() {
    if (exhibitorAnalyticsActiveUserDao != null) {
      return exhibitorAnalyticsActiveUserDao;
    } else {
      synchronized(this) {
        if(exhibitorAnalyticsActiveUserDao == null) {
          exhibitorAnalyticsActiveUserDao = new ExhibitorAnalyticsActiveUserDao_Impl(this);
        }
        return exhibitorAnalyticsActiveUserDao;
      }
    }
  }

  @Override
  public ContestPageDao getContestPageDao() {
    if (contestPageDao != null) {
      return contestPageDao;
    } else {
      synchronized(this) {
        if(contestPageDao == null) {
          contestPageDao = new ContestPageDao_Impl(this);
        }
        return contestPageDao;
      }
    }
  }

  @Override
  public ContestDetailDao getContestDetailDao() {
    if (contestDetailDao != null) {
      return contestDetailDao;
    } else {
      synchronized(this) {
        if(contestDetailDao == null) {
          contestDetailDao = new ContestDetailDao_Impl(this);
        }
        return contestDetailDao;
      }
    }
  }

  @Override
  public BoothProfileDao getBoothProfileDao() {
    if (boothProfileDao != null) {
      return boothProfileDao;
    } else {
      synchronized(this) {
        if(boothProfileDao == null) {
          boothProfileDao = new BoothProfileDao_Impl(this);
        }
        return boothProfileDao;
      }
    }
  }

  @Override
  public ExhibitorRatingDao getExhibitorRatingDao() {
    if (exhibitorRatingDao != null) {
      return exhibitorRatingDao;
    } else {
      synchronized(this) {
        if(exhibitorRatingDao == null) {
          exhibitorRatingDao = new ExhibitorRatingDao_Impl(this);
        }
        return exhibitorRatingDao;
      }
    }
  }

  @Override
  public BookmarkDao getBookmarkDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new BookmarkDao_Impl(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  public FeedDao getFeedDao() {
    if (feedDao != null) {
      return feedDao;
    } else {
      synchronized(this) {
        if(feedDao == null) {
          feedDao = new FeedDao_Impl(this);
        }
        return feedDao;
      }
    }
  }

  @Override
  public CommentDao getCommentDao() {
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          commentDao = new CommentDao_Impl(this);
        }
        return commentDao;
      }
    }
  }

  /**
   * FeedCache follows the DAO pattern even though its name differs. It is built once and tied to
   * this database like the others.
   */
  @Override
  public FeedCache getFeedCache() {
    if (feedCache != null) {
      return feedCache;
    } else {
      synchronized(this) {
        if(feedCache == null) {
          feedCache = new FeedCache_Impl(this);
        }
        return feedCache;
      }
    }
  }

  @Override
  public TicketDao getTicketDao() {
    if (ticketDao != null) {
      return ticketDao;
    } else {
      synchronized(this) {
        if(ticketDao == null) {
          ticketDao = new TicketDao_Impl(this);
        }
        return ticketDao;
      }
    }
  }

  @Override
  public LeaderboardDao getLeaderboardDao() {
    if (leaderboardDao != null) {
      return leaderboardDao;
    } else {
      synchronized(this) {
        if(leaderboardDao == null) {
          leaderboardDao = new LeaderboardDao_Impl(this);
        }
        return leaderboardDao;
      }
    }
  }

  @Override
  public LoungeDao getLoungeDao() {
    if (loungeDao != null) {
      return loungeDao;
    } else {
      synchronized(this) {
        if(loungeDao == null) {
          loungeDao = new LoungeDao_Impl(this);
        }
        return loungeDao;
      }
    }
  }

  @Override
  public SurveyDao getSurveyDao() {
    if (surveyDao != null) {
      return surveyDao;
    } else {
      synchronized(this) {
        if(surveyDao == null) {
          surveyDao = new SurveyDao_Impl(this);
        }
        return surveyDao;
      }
    }
  }

  @Override
  public ContextDao getContextDao() {
    if (contextDao != null) {
      return contextDao;
    } else {
      synchronized(this) {
        if(contextDao == null) {
          contextDao = new ContextDao_Impl(this);
        }
        return contextDao;
      }
    }
  }

  @Override
  public MySessionDao getMySessionDao() {
    if (mySessionDao != null) {
      return mySessionDao;
    } else {
      synchronized(this) {
        if(mySessionDao == null) {
          mySessionDao = new MySessionDao_Impl(this);
        }
        return mySessionDao;
      }
    }
  }

  @Override
  public NotificationLocalSource getNotificationLocalSource() {
    if (notificationLocalSource != null) {
      return notificationLocalSource;
    } else {
      synchronized(this) {
        if(notificationLocalSource == null) {
          notificationLocalSource = new NotificationLocalSource_Impl(this);
        }
        return notificationLocalSource;
      }
    }
  }

  @Override
  public PeopleFilterDataSource getPeopleFilterDataSource() {
    if (peopleFilterDataSource != null) {
      return peopleFilterDataSource;
    } else {
      synchronized(this) {
        if(peopleFilterDataSource == null) {
          peopleFilterDataSource = new PeopleFilterDataSource_Impl(this);
        }
        return peopleFilterDataSource;
      }
    }
  }

  @Override
  public RecommendationDataSource getRecommendationDataSource() {
    if (recommendationDataSource != null) {
      return recommendationDataSource;
    } else {
      synchronized(this) {
        if(recommendationDataSource == null) {
          recommendationDataSource = new RecommendationDataSource_Impl(this);
        }
        return recommendationDataSource;
      }
    }
  }

  @Override
  public MediaDao getMediaDao() {
    if (mediaDao != null) {
      return mediaDao;
    } else {
      synchronized(this) {
        if(mediaDao == null) {
          mediaDao = new MediaDao_Impl(this);
        }
        return mediaDao;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          groupDao = new GroupDao_Impl(this);
        }
        return groupDao;
      }
    }
  }

  @Override
  public MeetingDao getMeetingDao() {
    if (meetingDao != null) {
      return meetingDao;
    } else {
      synchronized(this) {
        if(meetingDao == null) {
          meetingDao = new MeetingDao_Impl(this);
        }
        return meetingDao;
      }
    }
  }

  @Override
  public SpeakerDao getSpeakerDao() {
    if (speakerDao != null) {
      return speakerDao;
    } else {
      synchronized(this) {
        if(speakerDao == null) {
          speakerDao = new SpeakerDao_Impl(this);
        }
        return speakerDao;
      }
    }
  }

  @Override
  public StateCallDao getStateCallDao() {
    if (stateCallDao != null) {
      return stateCallDao;
    } else {
      synchronized(this) {
        if(stateCallDao == null) {
          stateCallDao = new StateCallDao_Impl(this);
        }
        return stateCallDao;
      }
    }
  }

  @Override
  public SessionFilterDao getSessionFilterDao() {
    if (sessionFilterDao != null) {
      return sessionFilterDao;
    } else {
      synchronized(this) {
        if(sessionFilterDao == null) {
          sessionFilterDao = new SessionFilterDao_Impl(this);
        }
        return sessionFilterDao;
      }
    }
  }

  @Override
  public WelcomeVideoDao getWelcomeVideoDao() {
    if (welcomeVideoDao != null) {
      return welcomeVideoDao;
    } else {
      synchronized(this) {
        if(welcomeVideoDao == null) {
          welcomeVideoDao = new WelcomeVideoDao_Impl(this);
        }
        return welcomeVideoDao;
      }
    }
  }

  /**
   * Builds the tracker that tells observers (LiveData, Flow and similar queries) which tables
   * changed after a write.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, so no table is treated as a shadow of another. A write to any listed table notifies
    // only observers of that table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, so there are no views to expand. An observer must name the underlying tables
    // directly.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table that can be observed must appear here by its exact schema name. The tracker
    // rejects an observer for a name that is missing. When an entity is added or renamed, this
    // list must change with it, or queries on that table stop refreshing or fail to register.
    // Mixed casing such as "exhibitorList", "event_banner" and "Leaderboardpoint" mirrors the
    // entity table names and should not be normalized.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","WelcomeVideo","BlockedUsers");
  }

}
