/*
 * Holds one notification. Both cta and its entries are nullable, so reading a label needs two null
 * checks.
 */
package com.torritra.models.notification

data class ListItem(
    val id: String? = null,
    val text: String? = null,
    val context: String? = null,
    val contextId: String? = null,
    val localCreatedAt: String? = null,
    val isRead: Boolean? = null,
    val showCta: Boolean? = null,
    val cta: List<CtaItem?>? = null,
    val meta: Meta? = null
)
