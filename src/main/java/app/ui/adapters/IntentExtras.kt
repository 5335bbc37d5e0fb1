package app.ui.adapters

/**
 * Keys of the extras the room cards put on the intents they start.
 */
object IntentExtras {
    // The RoomsItem (Serializable) of the room, stage or session card that was tapped.
    const val STAGEDATA = "STAGEDATA"
}
