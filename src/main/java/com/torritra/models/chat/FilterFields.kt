package com.torritra.models.chat

import java.io.Serializable

/**
 * An attendee category tab of the people filter; passed in a Bundle.
 */
open class FilterFields(
    var id: String = "",
    var fieldName: String = "",
    var defaultFieldName: String = "",
    var fieldNameLang: String = ""
) : Serializable
