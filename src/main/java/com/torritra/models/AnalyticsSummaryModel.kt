/*
 * Gson-mapped analytics summary entry, where missing JSON keys leave the nullable fields null.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

open class AnalyticsSummaryModel {
    @SerializedName("imageId")
    var imageId: Int? = null

    @SerializedName("summaryCategory")
    var summaryCategory: String? = null

    @SerializedName("summaryCount")
    var summaryCount: Int? = null
}
