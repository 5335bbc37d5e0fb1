/*
 * An engagement meta name paired with an integer order index.
 */
package com.torritra.models.session

data class Engagement(
    val engagementMetaName: String? = null,
    val orderIndex: Int? = null
)
