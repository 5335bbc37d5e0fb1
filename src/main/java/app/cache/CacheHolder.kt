/*
 * Process-wide slots for a shared ExoPlayer cache and its database provider; both stay null until
 * assigned.
 */
package app.cache

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.database.DatabaseProvider

/**
 *
 *  Holds the exoplayer cache information
 */

object CacheHolder {

    var cache: Cache? = null

    var databaseProvider: DatabaseProvider? = null

}
