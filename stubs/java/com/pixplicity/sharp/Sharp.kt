// Stand-in for Sharp (com.pixplicity.sharp), an SVG loader that no registry serves. It hands the
// SVG text on to the served AndroidSVG library (com.caverock:androidsvg) and gives its picture as a
// drawable.
package com.pixplicity.sharp

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG

class Sharp private constructor(private val svg: SVG) {

    val drawable: Drawable
        get() = PictureDrawable(svg.renderToPicture())

    companion object {
        @JvmStatic
        fun loadString(svgText: String) = Sharp(SVG.getFromString(svgText))
    }
}
