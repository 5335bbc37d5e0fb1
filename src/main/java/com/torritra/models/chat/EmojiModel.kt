package com.torritra.models.chat

/**
 * A reaction shown in the chat options sheet: its label, its reaction number and its drawable.
 */
open class EmojiModel(private val iconString: String, val reaction: Int, private val icon: Int) {
    fun getIconString(): String = iconString

    fun getIcon(): Int = icon
}
