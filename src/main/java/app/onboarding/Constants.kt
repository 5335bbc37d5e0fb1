package app.onboarding

/**
 * Which profile fields FIeldFactory.buildInputs renders.
 */
object Constants {
    // The social link fields (fieldTypeId "7") of the social links screen.
    const val SOCIAL_LINKS_NEW = "SOCIAL_LINKS_NEW"
    // A room's pageType when it is a mini stage (RoomsAdapter2).
    const val MINI_STAGE = "MINI_STAGE"
    // The owner type of a room's chat, as sent in chat requests (GroupChatFragment's "ROOM").
    const val ROOM = "ROOM"
    // The caller screen name of the dashboard's "view all" list.
    const val VIEWALL_DASHBOARD = "VIEWALL_DASHBOARD"
    // A room's breakoutSessionType values.
    object BreakoutSessionType { const val ONLINE_2_2 = "ONLINE_2_2" }
}
