/*
 * Holds paging values and two counts, user and org, all nullable.
 */
package com.torritra.models.notification

class NotificationRequest(
    var currentPage: Int? = null,
    var userNotCount: Int? = null,
    var orgNotCount: Int? = null,
    var limit: Int? = null
)
