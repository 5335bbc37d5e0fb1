/*
 * One consent text and type id; isSelected is mutable, unlike the others.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class UserConsentItem(
    val content: String? = null,
    val userConsentSingleTypeId: String? = null,
    var isSelected: String? = null
) : Serializable
