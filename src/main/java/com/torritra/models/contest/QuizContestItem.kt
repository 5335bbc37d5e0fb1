package com.torritra.models.contest

/**
 * A quiz question of a contest, with its options.
 */
open class QuizContestItem {
    var pollQuestion: String? = null

    var options: ArrayList<OptionsItem?> = ArrayList()

    var user: UserData = UserData()

    var correctResponse: String? = null
}
