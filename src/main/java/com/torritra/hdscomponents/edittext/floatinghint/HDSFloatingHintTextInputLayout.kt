package com.torritra.hdscomponents.edittext.floatinghint

import android.content.Context
import android.util.AttributeSet

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout

/**
 * Layout whose hint floats above the text as a label once the field has focus or text. Defaults
 * to the dense outlined Material box style when no style is passed.
 */
class HDSFloatingHintTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputOutlinedDenseStyle
) :
    HDSBaseTextInputLayout(context, attrs, defStyleAttr) {

    init {
        isHintEnabled = true
        isHintAnimationEnabled = true
    }
}
