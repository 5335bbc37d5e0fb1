/*
 * Page, page size and a string flag that says whether to include hidden files.
 */
package com.torritra.models.profile

class BriefcaseFileRequest(
    var page: Int? = null,
    var limit: Int? = null,
    var showHidden: String? = null
)
