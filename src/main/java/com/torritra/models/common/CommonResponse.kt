package com.torritra.models.common

import com.torritra.models.error.Error

/**
 * Reply of a server call: success carries the data, error is set when the call failed.
 */
open class CommonResponse<T> @JvmOverloads constructor(
    var status: Boolean? = null,
    var success: Success<T>? = null,
    var error: Error? = null
)
