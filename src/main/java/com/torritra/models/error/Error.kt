/*
 * Holds an error code and message; @JvmOverloads gives Java callers the shorter constructors.
 */
package com.torritra.models.error

open class Error @JvmOverloads constructor(
    var code: String? = null,
    var message: String? = null
)
