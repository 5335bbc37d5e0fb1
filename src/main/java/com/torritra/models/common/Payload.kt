/*
 * Wraps a request body; the constructor argument becomes data's starting value, null when omitted.
 */
package com.torritra.models.common

open class Payload<T> @JvmOverloads constructor(requestBody: T? = null) {
    var data: T? = requestBody
}
