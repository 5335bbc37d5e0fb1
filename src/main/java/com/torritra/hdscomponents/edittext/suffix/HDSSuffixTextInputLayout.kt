/*
 * A text input layout that adds nothing to HDSBaseTextInputLayout except a default style
 * attribute, R.attr.textInputOutlinedDenseStyle.
 */
package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.util.AttributeSet

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

class HDSSuffixTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputOutlinedDenseStyle
) :
    HDSBaseTextInputLayout(context, attrs, defStyleAttr)
