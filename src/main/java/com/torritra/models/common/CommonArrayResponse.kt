package com.torritra.models.common

import com.torritra.models.error.Error

/**
 * Reply whose data is a JSON array.
 */
open class CommonArrayResponse<T> {
    var status: Boolean? = null

    var success: Success<List<T>>? = null

    var error: Error? = null
}
