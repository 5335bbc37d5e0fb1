/*
 * Stores the navigate response as one flat Navigate row and rebuilds it from the newest row.
 * saveNavigate runs the insertion adapter inside a transaction. bind writes the 32 placeholders in
 * the exact order createQuery lists them: scalars directly, collections and permission maps as
 * JSON through ColumnValues. observeNavigate reads the columns by name and rebuilds each of the
 * three embedded objects only when at least one of its columns is non-NULL. It then hands
 * everything to NavigateCallResponse's constructor by position, while getCount only counts rows
 * and never builds a response.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.GroupPermission;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Implements NavigateLocalSource over the Navigate table. profile, partnerDetails and
 * communityFunctionality are embedded with their name as column prefix (profile.look.lookingFor is
 * profilelooklookingFor); lists and the permission maps are JSON text. Columns that
 * NavigateCallResponse has no member for are left NULL, and isMeetingEnabled (NOT NULL) is 0.
 */
public final class NavigateLocalSourceImpl implements NavigateLocalSource {
  /**
   * Shared by all three operations; the read methods never open a transaction, only saveNavigate
   * does.
   */
  public final RoomDatabase __db;

  /**
   * Compiles the insert once and reuses it for every save; its bind callback is the single place
   * where model fields are mapped to column slots.
   */
  public final EntityInsertionAdapter<NavigateCallResponse> __insertionAdapterOfNavigateCallResponse;

  public NavigateLocalSourceImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigateCallResponse = new EntityInsertionAdapter<NavigateCallResponse>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n in VALUES takes column n in this list, so adding a column means adding a ?
        // and shifting every later slot number in bind.
        return "INSERT OR REPLACE INTO `Navigate` (`messaging`,`viewProfile`,`userRole`,`meeting`,`isGeneralSurveyVisible`,`isRegisterByTicketPurchase`,`isChatEnabled`,`isMeetingEnabled`,`profileintrests`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profiletimeFormat`,`profilespeaker_id`,`profileqrCodeHash`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavigateCallResponse value) {
        // messaging, viewProfile and meeting are permission maps written as JSON and later read
        // back with the Map<String, List<GroupPermission>> type.
        ColumnValues.bindJson(stmt, 1, value.getMessaging());
        ColumnValues.bindJson(stmt, 2, value.getViewProfile());
        ColumnValues.bindString(stmt, 3, value.getUserRole());
        ColumnValues.bindJson(stmt, 4, value.getMeeting());
        // These two flags are nullable: a null flag is stored as NULL and reads back as null,
        // unlike isChatEnabled.
        ColumnValues.bindBoolean(stmt, 5, value.isGeneralSurveyVisible());
        ColumnValues.bindBoolean(stmt, 6, value.isRegisterByTicketPurchase());
        // The two NOT NULL flags: an unknown value is stored as false.
        stmt.bindLong(7, Boolean.TRUE.equals(value.isChatEnabled()) ? 1 : 0);
        // Slot 8 gets a constant, so no model value ever reaches isMeetingEnabled, and
        // observeNavigate does not read that column.
        stmt.bindLong(8, 0);
        // Slots 9 to 19 belong to the profile, and each branch must fill all eleven so that no
        // placeholder is left unbound.
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          ColumnValues.bindJson(stmt, 9, _tmpProfile.getIntrests());
          // host_id, timeFormat and speaker_id are bound as numbers through bindLong and read back
          // with getInt.
          ColumnValues.bindLong(stmt, 10, _tmpProfile.getHost_id());
          ColumnValues.bindString(stmt, 11, _tmpProfile.getOnboardingDone());
          ColumnValues.bindJson(stmt, 12, _tmpProfile.getGroups());
          ColumnValues.bindString(stmt, 13, _tmpProfile.getTimeZone());
          ColumnValues.bindJson(stmt, 14, _tmpProfile.getIndustry());
          ColumnValues.bindLong(stmt, 15, _tmpProfile.getTimeFormat());
          ColumnValues.bindLong(stmt, 16, _tmpProfile.getSpeaker_id());
          ColumnValues.bindString(stmt, 17, _tmpProfile.getQrCodeHash());
          // A missing look or offer stores NULL. For example, with look null and offering ["x"],
          // slot 18 is NULL and slot 19 holds ["x"].
          ColumnValues.bindJson(stmt, 18, _tmpProfile.getLook() == null ? null : _tmpProfile.getLook().getLookingFor());
          ColumnValues.bindJson(stmt, 19, _tmpProfile.getOffer() == null ? null : _tmpProfile.getOffer().getOffering());
        } else {
          // When there is no profile, all eleven slots get NULL, which observeNavigate later reads
          // as a null profile.
          for (int _i = 9; _i <= 19; _i++) {
            stmt.bindNull(_i);
          }
        }
        // Slots 20 to 25 hold the partner details; the three flags here are numbers rather than
        // booleans and go through bindLong.
        final PartnerDetails _tmpPartnerDetails = value.getPartnerDetails();
        if (_tmpPartnerDetails != null) {
          ColumnValues.bindString(stmt, 20, _tmpPartnerDetails.getEName());
          ColumnValues.bindString(stmt, 21, _tmpPartnerDetails.getEProfileImg());
          ColumnValues.bindLong(stmt, 22, _tmpPartnerDetails.getEId());
          ColumnValues.bindLong(stmt, 23, _tmpPartnerDetails.isManageProfile());
          ColumnValues.bindLong(stmt, 24, _tmpPartnerDetails.isPremium());
          ColumnValues.bindLong(stmt, 25, _tmpPartnerDetails.isShowAnalytics());
        } else {
          for (int _i = 20; _i <= 25; _i++) {
            stmt.bindNull(_i);
          }
        }
        // Slots 26 to 32 hold the seven text settings of communityFunctionality.
        final CommunityFunctionality _tmpCommunityFunctionality = value.getCommunityFunctionality();
        if (_tmpCommunityFunctionality != null) {
          ColumnValues.bindString(stmt, 26, _tmpCommunityFunctionality.getVote());
          ColumnValues.bindString(stmt, 27, _tmpCommunityFunctionality.getPost());
          ColumnValues.bindString(stmt, 28, _tmpCommunityFunctionality.getVideo());
          ColumnValues.bindString(stmt, 29, _tmpCommunityFunctionality.getIntro());
          ColumnValues.bindString(stmt, 30, _tmpCommunityFunctionality.getPoll());
          ColumnValues.bindString(stmt, 31, _tmpCommunityFunctionality.getPhoto());
          ColumnValues.bindString(stmt, 32, _tmpCommunityFunctionality.getComment());
        } else {
          for (int _i = 26; _i <= 32; _i++) {
            stmt.bindNull(_i);
          }
        }
      }
    };
  }

  @Override
  public Single<Integer> getCount() {
    // The count covers every stored row, while observeNavigate reads only the one with the highest
    // id.
    final String _sql = "Select count(*) From Navigate";
    // Acquired when getCount is called rather than per subscription; the same statement serves
    // each run and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row.
          _cursor.moveToFirst();
          // Column 0 holds the count, so an empty table gives 0.
          return _cursor.getInt(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<NavigateCallResponse> observeNavigate() {
    // Sorting by id, highest first, with limit 1 picks a single row: the newest by id.
    final String _sql = "Select * From Navigate order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<NavigateCallResponse>() {
      @Override
      public NavigateCallResponse call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returning null is how the callable signals that there is no row, so nothing below runs
          // on an empty table.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Both Types are built once per read and shared by every JSON column of that kind.
          final Type _permissionsType = new TypeToken<Map<String, List<GroupPermission>>>() {}.getType();
          final Type _stringsType = new TypeToken<List<String>>() {}.getType();
          // Indexes are looked up by name, so the column order in the table does not matter. If a
          // column is missing, getColumnIndexOrThrow throws and the Maybe errors.
          final int _cursorIndexOfIntrests = CursorUtil.getColumnIndexOrThrow(_cursor, "profileintrests");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilehost_id");
          final int _cursorIndexOfOnboardingDone = CursorUtil.getColumnIndexOrThrow(_cursor, "profileonboardingDone");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "profilegroups");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeZone");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "profileindustry");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeFormat");
          final int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilespeaker_id");
          final int _cursorIndexOfQrCodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "profileqrCodeHash");
          final int _cursorIndexOfLookingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelooklookingFor");
          final int _cursorIndexOfOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "profileofferoffering");
          final Profile _tmpProfile;
          // A profile whose eleven fields were all null was stored as all-NULL columns, so it
          // comes back as null rather than as an empty Profile.
          if (ColumnValues.allNull(_cursor, _cursorIndexOfIntrests, _cursorIndexOfHostId, _cursorIndexOfOnboardingDone, _cursorIndexOfGroups, _cursorIndexOfTimeZone, _cursorIndexOfIndustry, _cursorIndexOfTimeFormat, _cursorIndexOfSpeakerId, _cursorIndexOfQrCodeHash, _cursorIndexOfLookingFor, _cursorIndexOfOffering)) {
            _tmpProfile = null;
          } else {
            // Look and Offer are rebuilt only when their single column is non-NULL, so a Look
            // saved with a null lookingFor reads back as no Look at all.
            final Look _tmpLook = _cursor.isNull(_cursorIndexOfLookingFor) ? null : new Look(ColumnValues.<List<String>>fromJson(_cursor, _cursorIndexOfLookingFor, _stringsType));
            final Offer _tmpOffer = _cursor.isNull(_cursorIndexOfOffering) ? null : new Offer(ColumnValues.<List<String>>fromJson(_cursor, _cursorIndexOfOffering, _stringsType));
            // The constructor arguments are positional and do not follow the column order: groups,
            // industry, intrests, look, offer, onboardingDone, qrCodeHash, speaker_id, host_id,
            // timeFormat, timeZone. This call must be kept in step with Profile's parameters.
            _tmpProfile = new Profile(ColumnValues.<List<String>>fromJson(_cursor, _cursorIndexOfGroups, _stringsType),
                ColumnValues.<List<String>>fromJson(_cursor, _cursorIndexOfIndustry, _stringsType),
                ColumnValues.<List<String>>fromJson(_cursor, _cursorIndexOfIntrests, _stringsType),
                _tmpLook, _tmpOffer,
                ColumnValues.getString(_cursor, _cursorIndexOfOnboardingDone),
                ColumnValues.getString(_cursor, _cursorIndexOfQrCodeHash),
                ColumnValues.getInt(_cursor, _cursorIndexOfSpeakerId),
                ColumnValues.getInt(_cursor, _cursorIndexOfHostId),
                ColumnValues.getInt(_cursor, _cursorIndexOfTimeFormat),
                ColumnValues.getString(_cursor, _cursorIndexOfTimeZone));
          }
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseId");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseName");
          final int _cursorIndexOfEProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseProfileImg");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisPremium");
          final int _cursorIndexOfIsShowAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisShowAnalytics");
          final int _cursorIndexOfIsManageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisManageProfile");
          final PartnerDetails _tmpPartnerDetails;
          // Same rule as the profile: six NULL columns give a null PartnerDetails.
          if (ColumnValues.allNull(_cursor, _cursorIndexOfEId, _cursorIndexOfEName, _cursorIndexOfEProfileImg, _cursorIndexOfIsPremium, _cursorIndexOfIsShowAnalytics, _cursorIndexOfIsManageProfile)) {
            _tmpPartnerDetails = null;
          } else {
            // Read back in a different order than bound: the constructor takes eId, eName,
            // eProfileImg, isPremium, isShowAnalytics, isManageProfile.
            _tmpPartnerDetails = new PartnerDetails(ColumnValues.getInt(_cursor, _cursorIndexOfEId),
                ColumnValues.getString(_cursor, _cursorIndexOfEName),
                ColumnValues.getString(_cursor, _cursorIndexOfEProfileImg),
                ColumnValues.getInt(_cursor, _cursorIndexOfIsPremium),
                ColumnValues.getInt(_cursor, _cursorIndexOfIsShowAnalytics),
                ColumnValues.getInt(_cursor, _cursorIndexOfIsManageProfile));
          }
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypost");
          final int _cursorIndexOfPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypoll");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityphoto");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvideo");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityintro");
          final int _cursorIndexOfVote = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvote");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitycomment");
          final CommunityFunctionality _tmpCommunityFunctionality;
          // Seven NULL settings give a null communityFunctionality.
          if (ColumnValues.allNull(_cursor, _cursorIndexOfPost, _cursorIndexOfPoll, _cursorIndexOfPhoto, _cursorIndexOfVideo, _cursorIndexOfIntro, _cursorIndexOfVote, _cursorIndexOfComment)) {
            _tmpCommunityFunctionality = null;
          } else {
            // The argument order is post, poll, photo, video, intro, vote, comment, which differs
            // from the slot order 26 to 32 used in bind.
            _tmpCommunityFunctionality = new CommunityFunctionality(ColumnValues.getString(_cursor, _cursorIndexOfPost),
                ColumnValues.getString(_cursor, _cursorIndexOfPoll),
                ColumnValues.getString(_cursor, _cursorIndexOfPhoto),
                ColumnValues.getString(_cursor, _cursorIndexOfVideo),
                ColumnValues.getString(_cursor, _cursorIndexOfIntro),
                ColumnValues.getString(_cursor, _cursorIndexOfVote),
                ColumnValues.getString(_cursor, _cursorIndexOfComment));
          }
          // isChatEnabled was stored as 0 when null, so it reads back as false rather than null;
          // isMeetingEnabled is not passed at all. The last three arguments are meeting, messaging
          // and viewProfile, in that order.
          return new NavigateCallResponse(ColumnValues.getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "userRole")),
              ColumnValues.getBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled")),
              ColumnValues.getBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneralSurveyVisible")),
              ColumnValues.getBoolean(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisterByTicketPurchase")),
              _tmpProfile, _tmpPartnerDetails, _tmpCommunityFunctionality,
              ColumnValues.<Map<String, List<GroupPermission>>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "meeting"), _permissionsType),
              ColumnValues.<Map<String, List<GroupPermission>>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "messaging"), _permissionsType),
              ColumnValues.<Map<String, List<GroupPermission>>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "viewProfile"), _permissionsType));
        } finally {
          // Closed on every path, including a JSON parse error.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when the callable is garbage-collected, returning the shared statement to
        // Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Long> saveNavigate(final NavigateCallResponse response) {
    // Unlike the reads, no statement is acquired up front; the adapter supplies its own each time.
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Throws on the main thread, unless main-thread queries are allowed.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // Emits the SQLite row id of the new row. If the insert throws, the transaction ends
          // without success and is rolled back.
          long _result = __insertionAdapterOfNavigateCallResponse.insertAndReturnId(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
