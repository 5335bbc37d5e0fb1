package com.torritra.models.common

/**
 * Body of every server call: the call's own model travels as payload.data.
 */
open class Request<T> @JvmOverloads constructor(
    var payload: Payload<T>? = null
)
