package app.events

/**
 * Sent over EventBus while a list scrolls: visible is false while it scrolls and true when it
 * stops; enabled tells whether the page's tabs may take the scroll.
 */
class ScrollStateEvent {
    var visible = true
    var enabled = true
}
