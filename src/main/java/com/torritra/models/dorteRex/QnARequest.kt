/*
 * Carries the fields of the Q&A calls: module, question, comment and paging values, each null
 * unless set.
 */
package com.torritra.models.dorteRex

open class QnARequest {
    var moduleId: String? = null

    var moduleType: String? = null

    var questionId: String? = null

    var commentId: String? = null

    var feedId: String? = null

    var channelId: String? = null

    var answer: String? = null

    /** The text of a question asked (common/create/question). */
    var question: String? = null

    /**
     * The action is an Int here, while LiveChatRequest's action is a String.
     */
    var action: Int? = null

    var current_page: Int? = null

    var limit: Int? = null
}
