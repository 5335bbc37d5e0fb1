/*
 * Turns a file action from the files list into a BriefcaseActionRequest of type FILE for the
 * current session, and sends it through the activity's file-action view model.
 */
package app.session3

import app.feed2.ResponseObserver
import app.ui.adapters.FilesAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.ui.activity.session.SessionDetailActivity

class BriefcaseActionListener(val activity: SessionDetailActivity) :
    FilesAdapter.FileActionListener {

    override
    fun onFileAction(action: String, fileNameFinal: String, fileNameFree: String, adapterPosition: Int) {

        val actionRequest = BriefcaseActionRequest().apply {
            this.action = action
            this.briefcaseType = "FILE"
            // An empty fileNameFinal falls back to fileNameFree, while realFilename always gets
            // fileNameFree.
            if (fileNameFinal.isNotEmpty()) {
                this.filename = fileNameFinal
            } else {
                this.filename = fileNameFree
            }
            this.realFilename = fileNameFree
            this.type = "SESSION"
            this.typeId = activity.sessionId
        }

        activity.filesActionViewModel.value.performFileAction(Request(Payload(actionRequest)))
        // The flag is kept on the activity, so later actions add no second observer to
        // actionResponse, and the one observer keeps the adapterPosition it was built with.
        if (!activity.isActionObserverAttached) {
            activity.isActionObserverAttached = true
            activity.filesActionViewModel.value.actionResponse.observe(activity, ResponseObserver(activity, adapterPosition))
        }
    }
}
