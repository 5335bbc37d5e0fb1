/*
 * Carries a user id and a free-text reason, both null until set.
 */
package com.torritra.models.people

class AttendeeReportRequest(
    var reason: String? = null,
    var userId: String? = null
)
