/*
 * Reads every row of the feedsItem table into FeedsItem objects when the returned Maybe is
 * subscribed. getFeeds acquires its statement once, up front. The callable runs that statement on
 * each subscription and looks up each column's index by name before the loop. It then copies the
 * rows through ColumnValues, which turns NULL into null, 0/1 into booleans and JSON text into
 * lists and maps. The cursor is closed after each run, but the statement goes back to Room's pool
 * only when the callable is finalized.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.MetaBlocksResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.OptionItem;
import com.torritra.models.feeds.UserId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Implements FeedCache over the feedsItem table. Only the columns FeedsItem has a member for are
 * read; interested, option, result and mBlocks are JSON text.
 */
public final class FeedCacheImpl implements FeedCache {
  /**
   * The database the feed query runs against, handed in by whoever builds this DAO.
   */
  public final RoomDatabase __db;

  public FeedCacheImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Maybe<List<FeedsItem>> getFeeds() {
    final String _sql = "Select * From feedsItem";
    // The query takes zero bind arguments because the SQL has no placeholders. Acquiring the
    // statement here, outside call, means one statement object serves every subscription of the
    // returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MaybeFromCallable<>(new Callable<List<FeedsItem>>() {
      @Override
      public List<FeedsItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once per run, so the table's column order does not
          // matter. If a column is missing, getColumnIndexOrThrow throws and the Maybe errors.
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfIntroType = CursorUtil.getColumnIndexOrThrow(_cursor, "introType");
          final int _cursorIndexOfFeedIntroductionTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedIntroductionTemplate");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "interested");
          final int _cursorIndexOfIsIntrested = CursorUtil.getColumnIndexOrThrow(_cursor, "isIntrested");
          final int _cursorIndexOfPollQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "pollQuestion");
          final int _cursorIndexOfPollType = CursorUtil.getColumnIndexOrThrow(_cursor, "pollType");
          final int _cursorIndexOfPollEndMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "pollEndMilli");
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTotalVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVotes");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "mBlocks");
          // Sized to the row count so the list does not grow while it fills.
          final List<FeedsItem> _result = new ArrayList<FeedsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // feedType is the only value the constructor takes; everything else is set afterwards.
            final FeedsItem _item = new FeedsItem(ColumnValues.getString(_cursor, _cursorIndexOfFeedType));
            // A NULL id is skipped rather than passed as null, so the item keeps whatever id its
            // constructor gave it.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            _item.setInfo(ColumnValues.getString(_cursor, _cursorIndexOfInfo));
            _item.setTitle(ColumnValues.getString(_cursor, _cursorIndexOfTitle));
            _item.setDescription(ColumnValues.getString(_cursor, _cursorIndexOfDescription));
            _item.setImageUrl(ColumnValues.getString(_cursor, _cursorIndexOfImageUrl));
            _item.setVideo(ColumnValues.getString(_cursor, _cursorIndexOfVideo));
            _item.setIntroType(ColumnValues.getString(_cursor, _cursorIndexOfIntroType));
            _item.setFeedIntroductionTemplate(ColumnValues.getString(_cursor, _cursorIndexOfFeedIntroductionTemplate));
            _item.setLikeCount(ColumnValues.getInt(_cursor, _cursorIndexOfLikeCount));
            _item.setCommentCount(ColumnValues.getInt(_cursor, _cursorIndexOfCommentCount));
            // A stored 1 reads as true, 0 as false and NULL as null.
            _item.setLiked(ColumnValues.getBoolean(_cursor, _cursorIndexOfIsLiked));
            // The anonymous TypeToken subclass keeps the ArrayList<UserId> element type, which a
            // class literal would lose. Gson therefore builds UserId objects rather than generic
            // maps.
            _item.setInterested(ColumnValues.<ArrayList<UserId>>fromJson(_cursor, _cursorIndexOfInterested, new TypeToken<ArrayList<UserId>>() {}.getType()));
            // isIntrested is plain text, separate from the interested list above.
            _item.setIntrested(ColumnValues.getString(_cursor, _cursorIndexOfIsIntrested));
            _item.setPollQuestion(ColumnValues.getString(_cursor, _cursorIndexOfPollQuestion));
            _item.setPollType(ColumnValues.getString(_cursor, _cursorIndexOfPollType));
            _item.setPollEndMilli(ColumnValues.getLong(_cursor, _cursorIndexOfPollEndMilli));
            _item.setOption(ColumnValues.<ArrayList<OptionItem>>fromJson(_cursor, _cursorIndexOfOption, new TypeToken<ArrayList<OptionItem>>() {}.getType()));
            // For example, the text {"yes":0.75} reads back as a map from "yes" to 0.75, and NULL
            // text gives a null map.
            _item.setResult(ColumnValues.<HashMap<String, Double>>fromJson(_cursor, _cursorIndexOfResult, new TypeToken<HashMap<String, Double>>() {}.getType()));
            _item.setTotalVotes(ColumnValues.getInt(_cursor, _cursorIndexOfTotalVotes));
            _item.setLocalCreatedAt(ColumnValues.getLong(_cursor, _cursorIndexOfLocalCreatedAt));
            _item.setPosition(ColumnValues.getInt(_cursor, _cursorIndexOfPosition));
            // mBlocks is NOT NULL in the table.
            _item.setMBlocks(ColumnValues.<ArrayList<MetaBlocksResponse>>fromJson(_cursor, _cursorIndexOfMBlocks, new MetaBlocksListType().getType()));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a JSON parse throws, so a failed run
          // does not leak it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // This runs only when the callable object is garbage-collected, because the same statement
        // has to survive repeated subscriptions.
        _statement.release();
      }
    });
  }
}
