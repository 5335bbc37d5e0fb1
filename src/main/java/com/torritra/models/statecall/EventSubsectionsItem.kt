package com.torritra.models.statecall

import java.io.Serializable

/**
 * One subsection of a WebTabItem: a label and sort and display settings as strings, plus lists of
 * speaker categories, profiles and exhibitor categories. Both each list and its elements may be
 * null.
 */
data class EventSubsectionsItem(
    val eventSubectionMetaName: String? = null,
    val label: String? = null,
    val segregateProfileIntoTabs: String? = null,
    val defaultSortOrder: String? = null,
    val showLoggedinProfileOnly: String? = null,
    val speakerCategory: List<SpeakerCategoryItem?>? = null,
    val showProfile: List<ShowProfileItem?>? = null,
    val categoryList: List<CategoryListItem?>? = null
) : Serializable
