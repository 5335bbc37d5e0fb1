/*
 * Holds attendees in a non-null list that starts empty, plus a nullable page count and filter
 * fields.
 */
package com.torritra.models.chat

open class AttendeeResponse {
    var attendees: ArrayList<Attendees> = ArrayList()

    var totalPages: Int? = null

    var filterFields: List<FilterFields>? = null
}
