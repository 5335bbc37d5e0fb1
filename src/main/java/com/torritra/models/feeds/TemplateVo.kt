/*
 * Holds a nullable name and a selection flag that starts false.
 */
package com.torritra.models.feeds

open class TemplateVo {
    var name: String? = null

    var isSelected: Boolean = false
}
