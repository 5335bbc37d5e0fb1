package com.torritra.models.dorteRex

import java.io.Serializable

/**
 * What a received mention points at; isDisable marks it as not clickable.
 */
open class MetaResponse : Serializable {
    var c: String? = null

    var cId: String? = null

    var isDisable: Boolean? = null
}
