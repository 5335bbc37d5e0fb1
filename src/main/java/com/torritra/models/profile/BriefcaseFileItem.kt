package com.torritra.models.profile

/**
 * A file kept in the user's briefcase.
 */
data class BriefcaseFileItem(
    val filename: String? = null,
    val realFilename: String? = null,
    val type: String? = null,
    val typeId: String? = null,
    val typeName: String? = null,
    val briefcaseType: String? = null,
    val isHidden: String? = null,
    val isActive: String? = null
)
