/*
 * Names a briefcase file and the action to apply to it; every field is an optional string.
 */
package com.torritra.models.profile

class BriefcaseActionRequest(
    var filename: String? = null,
    var realFilename: String? = null,
    var briefcaseType: String? = null,
    var typeId: String? = null,
    var action: String? = null,
    var type: String? = null
)
