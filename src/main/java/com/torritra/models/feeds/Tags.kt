package com.torritra.models.feeds

import java.io.Serializable

/**
 * A selectable tag of the filters, feed filters and report options. type names the field the tag
 * filters on and featureValue the value it sends.
 */
open class Tags @JvmOverloads constructor(
    var title: String = "",
    var isSelected: Boolean = false,
    var id: String? = null,
    var defaultFieldName: String? = null,
    var featureValue: String = "",
    var type: String? = null,
    var isDefault: Boolean = false,
    var isDeleteNeed: Boolean = false
) : Serializable {
    var speakerProfile: String? = null
}
