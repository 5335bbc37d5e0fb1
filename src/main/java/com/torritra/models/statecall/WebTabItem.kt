/*
 * One tab of StateCallResponse.webTab or mobileWebTab, with its label, subsections and visibleTo
 * entries.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class WebTabItem(
    val eventSectionMetaName: String? = null,
    val label: String? = null,
    val eventSubsections: List<EventSubsectionsItem>? = null,
    val visibleTo: List<VisibleToItem>? = null
) : Serializable
