/*
 * A text field that adds nothing of its own: all behaviour comes from HDSBaseTextField, with
 * constructor overloads for XML inflation.
 */
package com.torritra.hdscomponents.edittext.standard

import android.content.Context
import android.util.AttributeSet

import com.torritra.hdscomponents.edittext.base.HDSBaseTextField

class HDSStandardTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HDSBaseTextField(context, attrs, defStyleAttr)
