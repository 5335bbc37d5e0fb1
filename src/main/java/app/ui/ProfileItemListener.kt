/*
 * Supplies a MemberListAdapter action listener that ignores every action.
 */
package app.ui

import app.ui.adapters.MemberListAdapter

class ProfileItemListener : MemberListAdapter.ActionListener {
    override fun onAction(enabled: Boolean, value: String, position: Int) {
    }
}
