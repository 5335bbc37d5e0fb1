package com.torritra.models.analytics

import com.google.gson.annotations.SerializedName

/**
 * One recorded action (analytics/record): what was done (action), on whose page (type, typeId)
 * and the file, banner, product or social link it concerned.
 */
open class AnalyticsRequest {
    @SerializedName("action")
    var action: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("typeId")
    var typeId: String? = null

    @SerializedName("downloadFile")
    var downloadFile: String? = null

    @SerializedName("banner")
    var banner: String? = null

    @SerializedName("productImage")
    var productImage: String? = null

    @SerializedName("productVideo")
    var productVideo: String? = null

    @SerializedName("socialAccount")
    var socialAccount: String? = null
}
