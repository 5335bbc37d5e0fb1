/*
 * Carries a single nullable chatId, the only field of this response type.
 */
package com.torritra.models.chat

open class SendMessageResponse {
    var chatId: String? = null
}
