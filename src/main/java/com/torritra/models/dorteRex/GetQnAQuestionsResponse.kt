package com.torritra.models.dorteRex

/**
 * A page of the questions of a Q&A, as kept in the getQnaQuestion table.
 */
open class GetQnAQuestionsResponse {
    var list: List<ListItem>? = null

    var totalPages: Int? = null

    var isAnonymous: Boolean? = null
}
