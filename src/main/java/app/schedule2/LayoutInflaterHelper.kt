package app.schedule2

import android.content.Context
import app.base.BaseFragment

/**
 * Base of the my schedule pager: a BaseFragment that inflates its layout with the context it is
 * attached to (contextWrapper).
 */
abstract class LayoutInflaterHelper : BaseFragment() {
    val contextWrapper: Context?
        get() = context
}
