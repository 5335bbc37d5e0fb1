package com.torritra.hdscomponents.edittext.prefix

import android.content.Context
import android.util.AttributeSet

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * Layout for HDSPrefixTextField. Defaults to the dense outlined Material box style when no style
 * is passed.
 */
class HDSPrefixTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputOutlinedDenseStyle
) :
    HDSBaseTextInputLayout(context, attrs, defStyleAttr)
