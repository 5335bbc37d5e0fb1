package events

/**
 * A message for the open screen to show as a toast, sent over EventBus.
 */
class ToastEvent(val message: String)
