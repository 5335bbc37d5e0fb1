/*
 * Holds one page of quiz questions with the total number of pages.
 */
package com.torritra.models.contest

open class QuizContestResponse {
    var totalPages: Int? = null

    var list: ArrayList<QuizContestItem>? = null
}
