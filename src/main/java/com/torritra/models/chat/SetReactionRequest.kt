/*
 * Carries an action code, a message id and a reaction number, all nullable.
 */
package com.torritra.models.chat

open class SetReactionRequest {
    var action: Int? = null

    var messageId: String? = null

    var reaction: Int? = null
}
