package app.dao;

import com.torritra.models.feeds.FeedsItem;

import java.util.List;

import io.reactivex.Maybe;

/**
 * Room DAO of the feedsItem table, the feed posts kept on the device; FeedCacheImpl runs the SQL.
 */
public interface FeedCache {

    /**
     * Every stored post, in the order they were stored (an empty list when there are none).
     */
    Maybe<List<FeedsItem>> getFeeds();
}
