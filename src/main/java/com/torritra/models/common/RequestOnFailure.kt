package com.torritra.models.common

/**
 * A failed request; error.errorMessage is the text to show.
 */
open class RequestOnFailure(var error: Failure? = null) {
    open class Failure(var errorMessage: String? = null)
}
