/*
 * Process-wide mutable event-tracking settings: an on/off flag, an interval measured in
 * intervalUnit, and the current UserState, which starts as NONE.
 */
package com.torritra.utils.eventtracking

import com.torritra.di.Store
import java.util.concurrent.TimeUnit

object EventTrackingHelper {

    enum class UserState {
        ACTIVE,
        INACTIVE,
        LEAVE,
        NONE
    }

    var enabled: Boolean = false
    /**
     * Computed once, when the object is first touched: 15 when Store.environment equals the PROD
     * name, 2 for any other environment.
     */
    var intervalMinutes: Long = if (Store.environment == Store.Environments.PROD.toString()) 15 else 2
    val intervalUnit = TimeUnit.MINUTES
    var userState: UserState = UserState.NONE
}
