package com.torritra.models.contest

/**
 * A quiz question of a contest, with its options.
 */
open class QuizContestItem {
    /** The question's id, the key of its answer when the quiz is submitted. */
    var id: String? = null

    var pollQuestion: String? = null

    var options: ArrayList<OptionsItem?> = ArrayList()

    var user: UserData = UserData()

    var correctResponse: String? = null
}
