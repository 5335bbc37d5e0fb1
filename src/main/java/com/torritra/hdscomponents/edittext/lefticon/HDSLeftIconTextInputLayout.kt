package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * Layout for HDSLeftIconTextField; a start icon set on it is tinted with the accent colour by
 * HDSBaseTextInputLayout. Defaults to the dense outlined Material box style when no style is
 * passed.
 */
class HDSLeftIconTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputOutlinedDenseStyle
) :
    HDSBaseTextInputLayout(context, attrs, defStyleAttr)
