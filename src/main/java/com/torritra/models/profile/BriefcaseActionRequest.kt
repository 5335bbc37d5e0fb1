package com.torritra.models.profile

class BriefcaseActionRequest(
    var action: String? = null,
    var briefcaseType: String? = null,
    var filename: String? = null,
    var realFilename: String? = null,
    var type: String? = null,
    var typeId: String? = null
)
