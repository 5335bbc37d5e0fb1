/*
 * An edit text that fills its background with the theme's main background colour. It reports a
 * back key release to an optional listener before the input method sees the key.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class KeyboardEditText : AppCompatEditText {
    interface OnBackKeyListener {
        fun onBackKey(mEditText: KeyboardEditText?)
    }

    var listener: OnBackKeyListener? = null

    constructor(context: Context) : super(context) {
        setBackgroundColor(HDSThemeColorHelper.getColorForKey(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(HDSThemeColorHelper.getColorForKey(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setBackgroundColor(HDSThemeColorHelper.getColorForKey(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    /**
     * Runs before the input method handles the key, so the listener hears back even while the
     * keyboard is shown. Only ACTION_UP reports, once per press. The result of dispatching the
     * event to this view is returned.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener!!.onBackKey(this)
            }
        }
        return dispatchKeyEvent(event)
    }
}
