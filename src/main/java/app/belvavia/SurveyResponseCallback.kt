/*
 * Turns MemberListAdapter's action callback into a bookmark request on ExhibitorProfileFragment.
 * It enables bookmarking and stores the module id, then asks for removal when unbookmark is true
 * and addition otherwise; responseCode is not read.
 */
package app.belvavia

import app.ui.adapters.MemberListAdapter

class SurveyResponseCallback(private val viewModel: ExhibitorProfileFragment):
    MemberListAdapter.ActionListener {
    override fun onAction(unbookmark: Boolean, moduleId: String, responseCode: Int) {
        viewModel.bookmarkEnabled = true
        viewModel.attendeeModuleId = moduleId
        when (unbookmark) {
            true -> {
              viewModel.requestRemoveBookmark()
            }
            else -> {
                viewModel.requestAddBookmark()
            }
        }
    }
}
