/*
 * Wraps a Material linear progress indicator and a percentage label, both inflated from
 * layout_linear_progress. The init block reads the HDSLinearProgress attributes by index, inflates
 * the layout, binds the two children and applies the corner radius and colors. It then shows the
 * starting value through setProgressText, which callers also use for updates. Both fields are null
 * until inflation and findViewById have run.
 */
package com.torritra.hdscomponents.progress

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import extensions.hide
import extensions.show

class HDSLinearProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    var progressIndicator: LinearProgressIndicator? = null
    @JvmField
    var progressLabel: TextView? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HDSLinearProgress, defStyleAttr, 0)
        val indicatorColor = ta.getString(3)
        val isIndeterminate = ta.getBoolean(1, false)
        val showTrack = ta.getBoolean(0, false)
        val trackColor = ta.getString(5)
        val showProgressText = ta.getBoolean(4, false)
        val progress = ta.getInt(2, 0)
        // Must run before findViewById, because the child views exist only once the layout is
        // inflated into this view.
        inflate(context, R.layout.layout_linear_progress, this)

        progressIndicator = findViewById(R.id.hdsBaseCircularProgressIndicator)
        progressLabel = findViewById(R.id.hdsBasicCircularProgressIndicatorText)
        // The track corner radius is fixed in code at 10 pixels, so any value from the layout is
        // replaced.
        progressIndicator?.trackCornerRadius = 10
        progressIndicator?.isIndeterminate = isIndeterminate
        // A missing indicator color falls back to the ACCENT_COLOR string, which is used as a
        // theme key.
        progressIndicator?.setIndicatorColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                indicatorColor ?: resources.getString(R.string.ACCENT_COLOR)
            )
        )
        // The track is colored only when showTrack is set, with TERTIARY_FONT_COLOR as the
        // fallback key.
        if (showTrack) {
            progressIndicator?.trackColor =
                HDSThemeColorHelper.getColorForKey(
                    context,
                    trackColor ?: resources.getString(R.string.TERTIARY_FONT_COLOR)
                )
        }

        setProgressText(progress, showProgressText)
        ta.recycle()
    }

    fun setProgressText(progress: Int, visibility: Boolean) {
        // From API 24 (N) the change is animated, and below that the value is set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressIndicator?.setProgress(progress, true)
        } else {
            progressIndicator?.setProgress(progress)
        }
        if (visibility) {
            progressLabel?.show()
            // For example, a progress of 75 is shown as "75%". The label is updated only while it
            // is visible.
            progressLabel?.text = "$progress%"
        } else {
            progressLabel?.hide()
        }
    }
}
