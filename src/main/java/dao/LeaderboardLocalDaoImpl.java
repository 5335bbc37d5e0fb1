/*
 * Moves one leaderboard page between LeaderBoardResponse objects and SQLite rows. Each query is
 * wrapped in an RxJava fromCallable, so it runs on the subscriber's thread only once subscribed.
 * On save, getRank flattens the current user and its pictures into bound columns. On read,
 * observeLeaderBoard rebuilds those nested objects from the same columns. The bindText/bindNumber
 * and text/number helpers carry nulls through in both directions, so a field saved as null is read
 * back as null.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.LeaderBoardUsersItem;
import com.torritra.models.login.ProfilePictures;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Implements LeaderboardLocalDao over the Leaderboard table. The table keeps one page, in row 1:
 * saving a page replaces it. The user lists are stored as JSON and the current user in its
 * flattened columns.
 */
public final class LeaderboardLocalDaoImpl implements LeaderboardLocalDao {
  /**
   * The Room database that all three queries run against. This class only uses it and never closes
   * it.
   */
  public final RoomDatabase database;

  /**
   * One Gson instance, shared by the JSON writes in getRank and the reads in users.
   */
  private final Gson gson = new Gson();

  public LeaderboardLocalDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Observable<Long> getRank(final LeaderBoardResponse response) {
    return Observable.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        // The id is the literal 1, not a bound value, so the 16 placeholders begin at the
        // leaderBoardUsers column and OR REPLACE overwrites the same row on every save.
        SupportSQLiteStatement stmt = database.compileStatement("INSERT OR REPLACE INTO `Leaderboard` (`id`,`leaderBoardUsers`,`totalPages`,`total`,`currentPage`,`topLeaderBoardUsers`,`currentUsercurrentUserScore`,`currentUserid`,`currentUsercurrentUserRank`,`currentUseruserfirstName`,`currentUseruserlastName`,`currentUseruserdesignation`,`currentUseruserorganisationName`,`currentUseruserdominantColor`,`currentUseruseruserId`,`currentUseruserprofilePicturesthumb`,`currentUseruserprofilePicturesorignal`) VALUES (1,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // A null response, current user or user leaves every column below it NULL instead of
        // throwing.
        CurrentUser current = response == null ? null : response.getCurrentUser();
        LeaderBoardUsersItem.User user = current == null ? null : current.getUser();
        ProfilePictures pictures = user == null ? null : user.getProfilePictures();
        // A non-null response with a null list stores the JSON text null, which users() reads back
        // as a null list.
        bindText(stmt, 1, response == null ? null : gson.toJson(response.getLeaderBoardUsers()));
        bindNumber(stmt, 2, response == null ? null : response.getTotalPages());
        bindNumber(stmt, 3, response == null ? null : response.getTotal());
        bindNumber(stmt, 4, response == null ? null : response.getCurrentPage());
        bindText(stmt, 5, response == null ? null : gson.toJson(response.getTopLeaderBoardUsers()));
        bindText(stmt, 6, current == null ? null : current.getCurrentUserScore());
        bindNumber(stmt, 7, current == null ? null : current.getId());
        bindText(stmt, 8, current == null ? null : current.getCurrentUserRank());
        bindText(stmt, 9, user == null ? null : user.getFirstName());
        bindText(stmt, 10, user == null ? null : user.getLastName());
        bindText(stmt, 11, user == null ? null : user.getDesignation());
        bindText(stmt, 12, user == null ? null : user.getOrganisationName());
        bindText(stmt, 13, user == null ? null : user.getDominantColor());
        bindText(stmt, 14, user == null ? null : user.getUserId());
        bindText(stmt, 15, pictures == null ? null : pictures.getThumb());
        bindText(stmt, 16, pictures == null ? null : pictures.getOrignal());
        // Only the insert runs inside the transaction, and the row id it returns is what the
        // Observable emits.
        database.beginTransaction();
        try {
          long rowId = stmt.executeInsert();
          database.setTransactionSuccessful();
          return rowId;
        } finally {
          // endTransaction runs even when the insert throws, and it rolls back if
          // setTransactionSuccessful was not reached. The statement is closed afterwards either
          // way.
          database.endTransaction();
          try {
            stmt.close();
          } catch (IOException ignored) {
          }
        }
      }
    });
  }

  @Override
  public Single<Integer> getCount() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // Room pools these query objects, so release in finally hands it back even when reading
        // fails.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM Leaderboard", 0);
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          // count(*) always yields exactly one row, so moveToFirst needs no check. An empty table
          // gives 0.
          cursor.moveToFirst();
          return cursor.getInt(0);
        } finally {
          cursor.close();
          statement.release();
        }
      }
    });
  }

  /**
   * Emits the saved page, or completes without an item when none was saved.
   */
  @Override
  public Observable<LeaderBoardResponse> observeLeaderBoard() {
    // fromCallable cannot emit nothing, so the call builds a list with zero or one item.
    // flatMapIterable then either emits that item or completes with no item.
    return Observable.fromCallable(new Callable<ArrayList<LeaderBoardResponse>>() {
      @Override
      public ArrayList<LeaderBoardResponse> call() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Leaderboard WHERE id = 1", 0);
        Cursor cursor = DBUtil.query(database, statement, false, null);
        ArrayList<LeaderBoardResponse> result = new ArrayList<>();
        try {
          if (cursor.moveToFirst()) {
            LeaderBoardResponse response = new LeaderBoardResponse();
            // The id is set to 1 because only row 1 is ever queried.
            response.setId(1);
            response.setLeaderBoardUsers(users(cursor, "leaderBoardUsers"));
            response.setTopLeaderBoardUsers(users(cursor, "topLeaderBoardUsers"));
            response.setTotalPages(number(cursor, "totalPages"));
            response.setTotal(number(cursor, "total"));
            response.setCurrentPage(number(cursor, "currentPage"));
            // The current user and its pictures are always built, even when all their columns are
            // NULL, so readers get a CurrentUser with null fields rather than a null CurrentUser.
            ProfilePictures pictures = new ProfilePictures();
            pictures.setThumb(text(cursor, "currentUseruserprofilePicturesthumb"));
            pictures.setOrignal(text(cursor, "currentUseruserprofilePicturesorignal"));
            LeaderBoardUsersItem.User user = new LeaderBoardUsersItem.User();
            user.setFirstName(text(cursor, "currentUseruserfirstName"));
            user.setLastName(text(cursor, "currentUseruserlastName"));
            user.setDesignation(text(cursor, "currentUseruserdesignation"));
            user.setOrganisationName(text(cursor, "currentUseruserorganisationName"));
            user.setDominantColor(text(cursor, "currentUseruserdominantColor"));
            user.setUserId(text(cursor, "currentUseruseruserId"));
            user.setProfilePictures(pictures);
            CurrentUser current = new CurrentUser();
            current.setId(number(cursor, "currentUserid"));
            current.setCurrentUserRank(text(cursor, "currentUsercurrentUserRank"));
            current.setCurrentUserScore(text(cursor, "currentUsercurrentUserScore"));
            current.setUser(user);
            response.setCurrentUser(current);
            result.add(response);
          }
          return result;
        } finally {
          cursor.close();
          statement.release();
        }
      }
    }).flatMapIterable(list -> list);
  }

  /**
   * A NULL column gives a null list. The TypeToken keeps the element type, so Gson builds
   * LeaderBoardUsersItem objects rather than maps.
   */
  private ArrayList<LeaderBoardUsersItem> users(Cursor cursor, String column) {
    String json = text(cursor, column);
    return json == null ? null : gson.fromJson(json, new TypeToken<ArrayList<LeaderBoardUsersItem>>() {}.getType());
  }

  /**
   * NULL is checked first, so a missing value reads as null, not as whatever getString would give.
   */
  private static String text(Cursor cursor, String column) {
    int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Without the isNull check, getInt would give a number for a NULL column. This keeps it null, to
   * match bindNumber.
   */
  private static Integer number(Cursor cursor, String column) {
    int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  /**
   * The counterpart of text(): a null is bound as SQL NULL, so it reads back as null.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindNumber(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // The Integer is widened to long because bindLong is the only integer bind.
      stmt.bindLong(index, value);
    }
  }
}
