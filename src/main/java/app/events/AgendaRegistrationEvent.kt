package app.events

/**
 * Sent over EventBus when the user registers for or unregisters from the session at position of a
 * speaker's or attendee's agenda list, so that row shows the new state.
 */
class AgendaRegistrationEvent(val position: Int, val registrationStatus: String, val isRegistred: String)
