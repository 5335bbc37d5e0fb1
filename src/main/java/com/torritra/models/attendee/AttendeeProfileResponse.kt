/*
 * Declares an open class with no members of its own.
 */
package com.torritra.models.attendee

open class AttendeeProfileResponse
