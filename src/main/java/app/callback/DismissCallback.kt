package app.callback

import android.view.View
import com.torritra.models.usermeeting.QuickSlotsItem

/**
 * Told which quick meeting slot was tapped in a slot list.
 */
fun interface DismissCallback {
    fun onClose(view: View, quickSlot: QuickSlotsItem, isSelected: Boolean)
}
