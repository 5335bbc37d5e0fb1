/*
 * Names by chatId the one chat the request concerns.
 */
package com.torritra.models.chat

open class DeleteChatDataRequest {
    var chatId: String? = null
}
