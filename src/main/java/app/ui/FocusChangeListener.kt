/*
 * One focus listener is shared by three screens, and each public constructor records which screen
 * it serves. On a focus change it branches on that tag. For the options sheet, gaining focus
 * expands it. For the two chat fragments, it restyles a container, switching its stroke color
 * between the accent color and a muted stroke color while the other style arguments stay the same.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.theme.views.CustomThemeLinearLayout
import app.fragments.ChatConversationFragment
import app.ui2.GroupChatFragment

// kind tells which screen the target is: 0 bottom sheet, 1 chat conversation, 2 group chat
class FocusChangeListener private constructor(private val kind: Int, private val target: Any) :
    View.OnFocusChangeListener {

    constructor(target: OptionsBottomSheet) : this(0, target)

    constructor(target: ChatConversationFragment) : this(1, target)

    constructor(target: GroupChatFragment) : this(2, target)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            // Losing focus leaves the sheet state unchanged; only gaining focus expands it.
            0 -> (target as OptionsBottomSheet).run {
                if (hasFocus) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> (target as ChatConversationFragment).run {
                binding.includeEmpty.buttonLayout.setBackgroundColorAndStrokeColor(
                    getString(R.string.PRIMARY_COLOR),
                    getString(if (hasFocus) R.string.ACCENT_COLOR else R.string.STATE_STROKE_80),
                    resources.getDimension(R.dimen._12sdp),
                    resources.getDimension(R.dimen._2sdp).toInt()
                )
            }
            else -> (target as GroupChatFragment).run {
                // Reached only for kind 2, because the private constructor is called just by the
                // three public ones with tags 0 to 2.
                binding.themeLinearEnd.setBackgroundColorAndStrokeColor(
                    getString(R.string.PRIMARY_COLOR),
                    getString(if (hasFocus) R.string.ACCENT_COLOR else R.string.STATE_STROKE_80),
                    resources.getDimension(R.dimen._12sdp),
                    resources.getDimension(R.dimen._2sdp).toInt()
                )
            }
        }
    }


}
