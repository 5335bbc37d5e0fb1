/*
 * One bottom-navigation tab: id, names, icon as SVG string or drawable, and selected and live
 * flags.
 */
package com.torritra.models

import android.graphics.drawable.Drawable

/**
 * A tab of the bottom navigation.
 */
open class TabsModel {
    var tabId: Int? = null

    var tabOrignalName: String? = null

    var isSelected: Boolean = false

    var tabName: String? = null

    var iconSvg: String? = null

    var icon: Drawable? = null

    var isLive: Boolean = false
}
