/*
 * Shows a bottom-sheet dialog with two leave options for a room and reports the chosen option to a
 * LeaveListener as a string. onCreateDialog builds the sheet and reads the is_moderator argument
 * to choose the first option's label, icon and tag. It also sets the peek height and registers a
 * state callback, while onConfigurationChanged later reapplies the peek height and the dim rule. A
 * click passes the clicked container's tag to the listener and dismisses the sheet. The dialog and
 * behavior fields are assigned only in onCreateDialog, so the cancel, dismiss and configuration
 * callbacks depend on it having run first.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinnedMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.viewmodels.room.RoomViewModel

class RoomLeaveSheet : HiltBaseFragment(
    RoomLeaveSheet::class.java.simpleName
), View.OnClickListener {

    companion object {
        val TAG = RoomLeaveSheet::class.java.simpleName
    }

    /**
     * Assigned by the host; when null, a click still dismisses the sheet but reports nothing.
     */
    var listener: LeaveListener? = null
    lateinit var layoutRoomLeaveBottomSheetBinding: PinnedMessageBinding
    val disposables = arrayListOf<Any>()
    private val viewModel: RoomViewModel by viewModels()
    lateinit var activityToPass: Activity
    lateinit var bottomSheet: BottomSheetDialog

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var isLandscape = false
    var screenHeight = 0
    /**
     * Holds the is_moderator argument; only a case-insensitive "YES" switches the first option to
     * the end-room label and icon.
     */
    var isModerator = ""

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling removes the background dim, the same as onDismiss does.
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Tags come from onCreateDialog: contentLayout carries the ROOM_END or ROOM_AV_LEAVE text
        // and rlParentLayout carries the LEAVE_ROOM text; a null view or any other id does
        // nothing.
        if (id != null && id == R.id.linGoSpectatorMode) {
            listener?.onLeaveSelected(layoutRoomLeaveBottomSheetBinding.contentLayout.tag.toString())
            dismiss()
        } else if (id != null && id == R.id.linLeavetheRoom) {
            listener?.onLeaveSelected(layoutRoomLeaveBottomSheetBinding.rlParentLayout.tag.toString())
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Peek is five sixths of the screen height in pixels, e.g. 2400 - 400 = 2000, read fresh
        // from the system display metrics.
        val peek = screenHeight - (Resources.getSystem().displayMetrics.heightPixels / 6)
        bottomSheetBehavior.setPeekHeight(peek)
        // Dim is cleared only while the sheet is fully expanded in landscape; every other case
        // dims the background, the same rule the state callback applies.
        if (BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state && isLandscape) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to produce a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutRoomLeaveBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_room_leave_bottom_sheet, null, false
        )
        // Content must be set before BottomSheetBehavior.from below, because the behavior is
        // looked up on the root's parent, which exists only after setContentView.
        bottomSheet.setContentView(layoutRoomLeaveBottomSheetBinding.root)
        arguments?.let {
            isModerator = it.getString("is_moderator") ?: ""
        }

        activityToPass = requireActivity()
        // Fails fast when the fragment is not attached to a context
        requireContext()

        bottomSheetBehavior =
            BottomSheetBehavior.from((layoutRoomLeaveBottomSheetBinding.root.parent) as View)
        // isLandscape starts false and is only raised here; landscape opens the sheet expanded,
        // portrait opens it collapsed at the peek height.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peek = screenHeight - (Resources.getSystem().displayMetrics.heightPixels / 6)
        bottomSheetBehavior.setPeekHeight(peek)
        if (isLandscape) {
            bottomSheetBehavior.setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        } else {
            bottomSheetBehavior.setState(
                BottomSheetBehavior.STATE_COLLAPSED
            )
        }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState && isLandscape) {
                    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet to hidden dismisses the dialog, which then runs onDismiss.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }
        bottomSheetBehavior.addBottomSheetCallback(callback)

        if (isModerator.equals("YES", ignoreCase = true)) {
            layoutRoomLeaveBottomSheetBinding.svUserName.text = activityToPass.getString(R.string.ROOM_END)
            // The tag equals the displayed label, so the listener receives the same text the user
            // saw.
            layoutRoomLeaveBottomSheetBinding.contentLayout.tag = activityToPass.getString(R.string.ROOM_END)
            layoutRoomLeaveBottomSheetBinding.ivDeletedIcon.setImageResource(R.drawable.ic_room_end)
        } else {
            layoutRoomLeaveBottomSheetBinding.svUserName.text = activityToPass.getString(R.string.ROOM_AV_LEAVE)
            layoutRoomLeaveBottomSheetBinding.contentLayout.tag = activityToPass.getString(R.string.ROOM_AV_LEAVE)
            layoutRoomLeaveBottomSheetBinding.ivDeletedIcon.setImageResource(R.drawable.ic_flex_single_user)
        }
        // The second option reports LEAVE_ROOM whatever the moderator flag says.
        layoutRoomLeaveBottomSheetBinding.rlParentLayout.tag = activityToPass.getString(R.string.LEAVE_ROOM)

        layoutRoomLeaveBottomSheetBinding.contentLayout.setOnClickListener(this)
        layoutRoomLeaveBottomSheetBinding.rlParentLayout.setOnClickListener(this)
        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Clears the disposables of this sheet's own viewModels()-scoped RoomViewModel when the
        // sheet closes.
        viewModel.disposables.clear()
    }

    /**
     * The host receives the resolved text of ROOM_END, ROOM_AV_LEAVE or LEAVE_ROOM.
     */
    interface LeaveListener {
        fun onLeaveSelected(selected: String)
    }
}
