package app.ui.adapters

/** Told by a people list the event user id of the row tapped. */
interface OnClickInterface {
    fun onClickEvent(eventId: String)
}
