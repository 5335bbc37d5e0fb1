/*
 * A message to send: chat id or recipient, text, and an optional media id and provider.
 */
package com.torritra.models.chat

open class SendMessageRequest {
    var chatId: String? = null

    var sendTo: String? = null

    var message: String? = null

    var mediaId: String? = null

    var mediaProvider: String? = null
}
