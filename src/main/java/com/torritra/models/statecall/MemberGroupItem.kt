/*
 * One member group's id and type, listed in StateCallResponse.memberGroup.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class MemberGroupItem(
    val id: String? = null,
    val type: String? = null
) : Serializable
