package com.torritra.listeners

/**
 * Told which button of the calendar sync sheet was pressed.
 */
interface SyncCalendarListener {
    fun onConfirmSyncClicked()
    fun onCancelSyncClicked()
    fun onSyncInstructionClicked()
}
