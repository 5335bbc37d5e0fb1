/*
 * Gson reads the banner file name from the JSON key img_file_name.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

open class VbBannerItemModel {
    @SerializedName("img_file_name")
    val imgFileName: String? = null
}
