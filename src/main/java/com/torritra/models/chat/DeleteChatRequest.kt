/*
 * Lists the chat ids a request concerns; the list itself may be null.
 */
package com.torritra.models.chat

open class DeleteChatRequest {
    var chatIds: ArrayList<String>? = null
}
