/*
 * Runs once the session bottom sheet is shown, when the dialog's own views can be found. It stores
 * the coordinator, the container and the inflated join bar on the sheet. It also binds session
 * details to the join button and routes its clicks through ScreenClickDispatcher. It then pins the
 * bar to the container's bottom and hands its height to SheetHeightListener after layout.
 */
package app.ui

import android.content.DialogInterface
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton

/**
 * OnShowListener for the session bottom sheet that adds the join-session button bar
 * at the bottom of the sheet's container once the dialog is shown.
 */
class JoinSessionShowListener(private val sheet: SessionDetailBottomSheet) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {

        // The cast throws if the dialog is null or not a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog

        sheet.coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        sheet.frameLayout = dialog.findViewById<FrameLayout>(R.id.container)

        // Inflating with a null parent drops the root's layout params, which is why they are set
        // explicitly below.
        sheet.rootView = sheet.bottomSheet.layoutInflater.inflate(R.layout.join_session_bottom_layout, null)
        sheet.actionButton = sheet.rootView?.findViewById<HDSCustomThemeButton>(R.id.txtJoinSession)
        val relSessionBottom = sheet.rootView?.findViewById<LinearLayout>(R.id.linSessionBottomButton)
        relSessionBottom?.visibility = View.VISIBLE

        val actionButton = sheet.actionButton
        // The same button is stored in both actionButton and registerTextView.
        sheet.registerTextView = actionButton
        sheet.bindSessionDetails(actionButton)
        sheet.actionButton?.setOnClickListener(ScreenClickDispatcher(sheet))
        sheet.rootView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Bottom gravity inside the container's FrameLayout keeps the bar at the sheet's
                // bottom edge.
                gravity= Gravity.BOTTOM
            }
        // If the container was not found the bar is never added, but the button is still bound.
        sheet.frameLayout?.addView(sheet.rootView)
        val treeObserver = relSessionBottom?.viewTreeObserver

        // This runs only when relSessionBottom is non-null, since treeObserver is null otherwise;
        // the listener gets the bar's measured height after a layout pass.
        treeObserver?.addOnGlobalLayoutListener(SheetHeightListener(relSessionBottom!!, sheet))

    }

    }
