/*
 * Holds a successful reply's data, message and code, each null until filled.
 */
package com.torritra.models.common

open class Success<T> {
    var data: T? = null

    var message: String? = null

    var code: String? = null
}
