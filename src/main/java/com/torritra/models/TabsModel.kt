package com.torritra.models

/**
 * A tab of the bottom navigation.
 */
open class TabsModel {
    var tabId: Int? = null

    var tabOrignalName: String? = null

    var isSelected: Boolean = false
}
