package com.torritra.models.contest

/**
 * An option of a quiz question. isChecked and isCorrectAnswer are "YES" or "NO"; isSelected is
 * the choice made on the device.
 */
open class OptionsItem {
    var id: String? = null

    var title: String? = null

    var isChecked: String? = null

    var isCorrectAnswer: String? = null

    var isSelected: Boolean = false
}
