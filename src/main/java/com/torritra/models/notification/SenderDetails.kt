/*
 * Holds a sender's first name and picture string, both nullable.
 */
package com.torritra.models.notification

data class SenderDetails(
    val firstName: String? = null,
    val profilePic: String? = null
)
