/*
 * A paged request body: the page to fetch and how many items per page.
 */
package com.torritra.models.onboarding

class UserSettingRequest(
    var page: Int? = null,
    var limit: Int? = null
)
