package com.torritra.models.dorteRex

open class VbBannerItemModel {
    val imgFileName: String? = null
}
