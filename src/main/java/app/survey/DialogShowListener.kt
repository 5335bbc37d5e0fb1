/*
 * Styles or extends a dialog once it is shown, picking the behaviour from a private type code
 * fixed by which public constructor was used. Alert dialogs from the survey activity get the app
 * colour on both buttons, other alert dialogs get the theme accent colour, and a bottom sheet gets
 * a bottom-anchored button bar added to its container, with further layout left to a posted
 * runnable.
 */
package app.survey

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bottomsheet.BottomButtonLayoutRunnable
import app.context.ContextHelper
import app.ui.DatePickerDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class DialogShowListener private constructor(private val type: Int, private val owner: Any,private val context: Any): DialogInterface.OnShowListener  {
    @SuppressLint("InflateParams")
    override fun onShow(di: DialogInterface?) {
        // Each branch casts owner and context back to the types its constructor took; any code
        // other than 0 or 1 is treated as an alert, which only the Context constructor produces.
        when(type){
            0->{
                val dialog= owner as AlertDialog
                val activity = context as SurveyQuestionActivity
                // Buttons are fetched at show time because AlertDialog.getButton returns null
                // before the dialog is created.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextHelper.getColorCompat(activity, R.color.appColor))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextHelper.getColorCompat(activity, R.color.appColor))
            }
            1->{
                val sheetDialog= owner as BottomSheetDialog
                val datePicker = context  as DatePickerDialogs

                // The coordinator and container are looked up on the shown dialog di, while the
                // inflater comes from owner.
                val shownDialog: AppCompatDialog = di as BottomSheetDialog
                val coordinatorLayout = shownDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                // The coordinator may be null and is passed on as is; the container uses !! and
                // throws if the sheet has no R.id.container.
                val container = shownDialog.findViewById<FrameLayout>(R.id.container)!!
                // Inflated with a null parent, so the root's XML layout params are dropped and lp
                // below supplies width, height and bottom gravity.
                val bottomSheet: View =
                    sheetDialog.layoutInflater.inflate(R.layout.layout_filter_bottom_button, null)
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.BOTTOM
                bottomSheet.layoutParams = lp
                container.addView(bottomSheet)
                // post queues the runnable on the UI thread, so it runs after addView above has
                // attached the bar rather than inside onShow.
                bottomSheet.post(BottomButtonLayoutRunnable(coordinatorLayout, bottomSheet, datePicker, container, sheetDialog))
            }
            else->{
                val dialog= owner as AlertDialog
                val dialogContext = context  as Context
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(HDSThemeColorHelper.getColorForKey(dialogContext, dialogContext.getString(R.string.ACCENT_COLOR)))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(HDSThemeColorHelper.getColorForKey(dialogContext, dialogContext.getString(R.string.ACCENT_COLOR)))

            }
        }

    }

    /**
     * Kotlin picks among these constructors by the static type of the second argument, so a
     * SurveyQuestionActivity typed as Context takes this one and gets type 2, not 0.
     */
    constructor(dialog: AlertDialog, context: Context) : this(2, dialog, context)

    constructor(dialog: AlertDialog, activity: SurveyQuestionActivity) : this(0, dialog, activity)

    constructor(bottomSheet: BottomSheetDialog, dialogs: DatePickerDialogs) : this(1, bottomSheet, dialogs)
}
