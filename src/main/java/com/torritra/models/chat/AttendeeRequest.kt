package com.torritra.models.chat

open class AttendeeRequest {
    var sidebarId: String? = null

    var search: String? = null

    var input: String? = null

    var sort: Int? = null

    var showLoggedinUser: String? = null

    var language: Int? = null

    var page: Int? = null

    var limit: Int? = null

    var currentPage: Int? = null

    var agendaId: String? = null

    /** The people filter's picks: filter id (a profile field's id, Industry or Interest) to the values picked. */
    var filter: Map<String, List<String>>? = null
}
