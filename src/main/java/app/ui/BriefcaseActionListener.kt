/*
 * Turns a file action chosen in the files adapter into a briefcase request for the owning session
 * sheet, and watches for its response. Each call builds the request from the action, the file
 * names and the owner's session id, then hands it to the owner's files-action view model. It then
 * swaps in a new response observer that carries the tapped position, so only the latest action's
 * observer stays registered.
 */
package app.ui

import app.feed2.ResponseObserver
import app.ui.adapters.FilesAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest

class BriefcaseActionListener(
    private val owner: SessionDetailBottomSheet,
) : FilesAdapter.FileActionListener {

    /**
     * Kept so the next action can unregister it before adding its own.
     */
    private var activeObserver: ResponseObserver? = null

    override fun onFileAction(
        action: String,
        filename: String,
        real_filename: String,
        position: Int,
    ) {
        val requestModel = BriefcaseActionRequest().apply {
            this.action = action
            this.briefcaseType = "FILE"
            // An empty display name falls back to the real file name.
            this.filename = if (filename.isNotEmpty()) filename else real_filename
            this.realFilename = real_filename
            this.type = "SESSION"
            this.typeId = owner.sessionId.toString()
        }
        val request = Request(Payload(requestModel))
        owner.filesActionViewModel.performFileAction(request)
        // Each action replaces the previous observer with one bound to the activity's lifecycle,
        // holding the current position.
        activeObserver?.let { owner.filesActionViewModel.actionResponse.removeObserver(it) }
        val observer = ResponseObserver(owner, position)
        activeObserver = observer
        owner.filesActionViewModel.actionResponse.observe(owner.requireActivity(), observer)
    }
}
