/*
 * Gson-mapped holder carrying only a nullable integer view type.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class BroucherModel {
    @SerializedName("viewType")
    var viewType: Int? = null
}
