package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Plain RelativeLayout used as the root of the survey and confetti screens.
 */
class CustomRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
