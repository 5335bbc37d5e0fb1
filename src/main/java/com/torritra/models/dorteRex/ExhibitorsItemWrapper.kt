package com.torritra.models.dorteRex

/**
 * A labelled section of booths.
 */
open class ExhibitorsItemWrapper(
    val label: String = "",
    val list: ArrayList<ExhibitorsItem> = ArrayList()
)
