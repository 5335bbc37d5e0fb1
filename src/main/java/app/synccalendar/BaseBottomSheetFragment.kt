package app.synccalendar

import android.content.Context
import app.base.BaseBottomSheetDialogFragment

/**
 * A bottom sheet that keeps the context it is attached to in [mContext] (null before it is
 * attached), for work that outlives a callback such as a running timer.
 */
abstract class BaseBottomSheetFragment(gaLabel: String) : BaseBottomSheetDialogFragment(gaLabel) {

    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
