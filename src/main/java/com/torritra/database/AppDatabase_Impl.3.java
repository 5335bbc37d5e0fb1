package com.torritra.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import dao.AgendaDaoImpl;
import app.dao.BlockedUsersDao;
import app.dao.BlockedUsersDaoImpl;
import dao.BookmarkDao;
import dao.BottomSheetFlags;
import dao.CacheDaoImpl;
import dao.ChatDao;
import dao.ContactDao;
import dao.ContactDaoImpl;
import dao.ContestDao;
import dao.EventDao;
import dao.EventDaoImpl;
import app.dao.ExhibitorAnalyticsActiveUserDao;
import app.dao.ExhibitorCategoryDao;
import dao.ExhibitorDao;
import app.dao.ExhibitorListDao;
import app.dao.ExhibitorRatingDao;
import app.dao.FeedCache;
import dao.FeedDao;
import dao.GroupDao;
import app.dao.LeaderboardDao;
import dao.LoungeUsersDao;
import dao.MediaDao;
import app.dao.MySessionDao;
import app.dao.NavigateLocalSource;
import dao.NoteDao;
import dao.NoteDaoImpl;
import app.dao.NotificationLocalSource;
import dao.PageDaoImpl;
import app.dao.PeopleFilterDataSource;
import dao.PollOptionDao;
import dao.PreferenceStore;
import dao.ProfileDao;
import dao.ReactionDao;
import app.dao.RecommendationDataSource;
import dao.RoomDao;
import dao.RoomDaoImpl;
import dao.SessionDao;
import app.dao.SpeakerDao;
import dao.SpeakerDaoImpl;
import dao.SponsorDao;
import dao.SponsorDaoImpl;
import app.dao.StateCallDao;
import app.dao.SubmitVoteDao;
import app.dao.SubmitVoteDaoImpl;
import dao.SurveyDao;
import dao.TicketDao;
import dao.UserDao;
import dao.UserDaoImpl;
import dao.VideoCallBinding;
import app.dao.WelcomeVideoDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one lazily built DAO per getter. Each getter creates its implementation at
 * most once per database object and then returns that same instance on every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field is volatile because the getters read it outside the lock. Without volatile, a
  // thread could see the reference before the DAO's constructor writes are visible. Fields are
  // only assigned inside synchronized(this).
  public volatile EventDao _eventDao;

  public volatile BottomSheetFlags _cacheDao;

  public volatile UserDao _userDao;

  public volatile VideoCallBinding _pageDao;

  public volatile SponsorDao _sponsorDao;

  public volatile PreferenceStore _speakerDao;

  public volatile NavigateLocalSource _agendaDao;

  public volatile SubmitVoteDao _sessionDao;

  public volatile BlockedUsersDao _attendeeDao;

  public volatile NoteDao _noteDao;

  public volatile RoomDao _roomDao;

  public volatile MediaDao _mediaDao;

  public volatile MySessionDao _tagDao;

  public volatile TicketDao _ticketDao;

  public volatile SpeakerDao _venueDao;

  public volatile SurveyDao _surveyDao;

  public volatile ExhibitorListDao _chatDao;

  public volatile ExhibitorCategoryDao _pollDao;

  public volatile FeedDao _feedDao;

  public volatile ContactDao _contactDao;

  public volatile BookmarkDao _bookmarkDao;

  public volatile GroupDao _groupDao;

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, so callers may change it without affecting later calls.
    // Each DAO class maps to an empty list, meaning none of them requires a type converter class.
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
    _typeConvertersMap.put(BottomSheetFlags.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VideoCallBinding.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubmitVoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PreferenceStore.class, Collections.<Class<?>>emptyList());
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

  // The specs map is not read. No automatic migrations are declared, so any schema change has to
  // be handled elsewhere.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments gives an empty, fixed-size list. Adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration specs are needed. A new mutable set is returned on each
    // call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public EventDao getEventDao() {
    // Fast path: once the DAO exists, this returns it without taking the lock.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // Every getter locks this same database object. Two threads building different DAOs at the
      // same moment therefore wait for each other, and so does any other code that synchronizes on
      // the database.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock. Without this, two instances could be built and one
        // would be lost.
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        // Reading the field under the lock means it is never null here.
        return _eventDao;
      }
    }
  }

  @Override
  public BottomSheetFlags getCacheDao() {
    // Same double-checked creation as getEventDao. The field's declared type is BottomSheetFlags,
    // so CacheDaoImpl must implement that type for the assignment to compile.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDaoImpl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public VideoCallBinding getPageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDaoImpl(this);
        }
        return _pageDao;
      }
    }
  }

  @Override
  public SponsorDao getSponsorDao() {
    if (_sponsorDao != null) {
      return _sponsorDao;
    } else {
      synchronized(this) {
        if(_sponsorDao == null) {
          _sponsorDao = new SponsorDaoImpl(this);
        }
        return _sponsorDao;
      }
    }
  }

  // Returns PreferenceStore and builds it from SpeakerDaoImpl. The declared type, not the method
  // name, is what callers receive.
  @Override
  public PreferenceStore getSpeakerDao() {
    if (_speakerDao != null) {
      return _speakerDao;
    } else {
      synchronized(this) {
        if(_speakerDao == null) {
          _speakerDao = new SpeakerDaoImpl(this);
        }
        return _speakerDao;
      }
    }
  }

  @Override
  public NavigateLocalSource getAgendaDao() {
    if (_agendaDao != null) {
      return _agendaDao;
    } else {
      synchronized(this) {
        if(_agendaDao == null) {
          _agendaDao = new AgendaDaoImpl(this);
        }
        return _agendaDao;
      }
    }
  }

  // Returns SubmitVoteDao, built from SubmitVoteDaoImpl. It uses the same one-instance, lazy,
  // locked creation as the other getters.
  @Override
  public SubmitVoteDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SubmitVoteDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public BlockedUsersDao getAttendeeDao() {
    if (_attendeeDao != null) {
      return _attendeeDao;
    } else {
      synchronized(this) {
        if(_attendeeDao == null) {
          _attendeeDao = new BlockedUsersDaoImpl(this);
        }
        return _attendeeDao;
      }
    }
  }

  @Override
  public NoteDao getNoteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public RoomDao getRoomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDaoImpl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        return _contactDao;
      }
    }
  }
}
