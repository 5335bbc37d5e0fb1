/*
 * Holds a product image's title, description, link, button label and file name. It is
 * Serializable.
 */
package com.torritra.models.dorteRex

open class ProductImagesModel : java.io.Serializable {
    var id: Int? = null

    var title: String? = null

    var description: String? = null

    var link: String? = null

    var button_label: String? = null

    var img_file_name: String? = null
}
