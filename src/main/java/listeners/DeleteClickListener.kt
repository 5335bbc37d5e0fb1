package listeners

import android.view.View
import android.widget.PopupWindow
import app.ui.adapters.QnaAdapter
import app.ui.adapters.TemplateItemAction
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * The delete option of a Q&A row's popup: deletes the row at [position] through the adapter. A
 * question shown on the session's main stage is deleted only once the user confirms. The popup
 * closes in every case.
 */
class DeleteClickListener(
    private val adapter: QnaAdapter,
    private val position: Int,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = adapter.activity
        val mainStageId = (activity as? SessionDetailActivity)?.mainStageQna?.id
        val itemId = adapter.sessionQnaList?.getOrNull(position)?.id
        if (mainStageId != null && mainStageId == itemId) {
            val resources = adapter.context.resources
            AppUtils.showYesNoBottomSheet(
                activity,
                resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                resources.getString(R.string.CONFIRM),
                resources.getString(R.string.CANCEL),
                TemplateItemAction(adapter, position),
                "General"
            )
        } else {
            adapter.deleteItem(position)
        }
        popupWindow.dismiss()
    }
}
