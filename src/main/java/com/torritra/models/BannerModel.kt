/*
 * Gson-mapped banner holding an image file name, which defaults to empty.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class BannerModel {
    @SerializedName("img_file_name")
    var imgFileName: String = ""
}
