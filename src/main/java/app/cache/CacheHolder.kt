package app.cache

import com.google.android.exoplayer2.upstream.cache.Cache

/**
 *
 *  Holds the exoplayer cache information
 */

object CacheHolder {

    /**
     * Process-wide singleton; stays null until some caller assigns it.
     */
    var cache: Cache? = null

    var databaseProvider: com.google.android.exoplayer2.upstream.cache.a_2.b_2? = null

}
