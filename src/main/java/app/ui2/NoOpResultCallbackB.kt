/*
 * Attendee-list action listener whose onAction discards pause, token and position unused.
 */
package app.ui2

import app.ui.adapters.AttendeeListAdapter

class NoOpResultCallbackB : AttendeeListAdapter.OnActionListener {
        override fun onAction(pause: Boolean, token: String, position: Int) {}
    }
