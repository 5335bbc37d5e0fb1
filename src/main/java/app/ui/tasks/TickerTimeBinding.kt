package app.ui.tasks

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout_default_ticker_time, whose only view is its root TextView.
 */
class TickerTimeBinding(private val rootView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
