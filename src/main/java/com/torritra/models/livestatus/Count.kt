/*
 * Holds nullable notification and chat counters, both null until set.
 */
package com.torritra.models.livestatus

open class Count {
    var notificationCount: Int? = null

    var chatCount: Int? = null
}
