package com.torritra.models.common

/**
 * A result delivered on the main thread; body is the reply's data.
 */
open class RequestOnMain<T>(var body: T? = null)
