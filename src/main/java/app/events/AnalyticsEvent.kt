package app.events

/**
 * Sent over EventBus by the my schedule tabs after their first page (source names the tab): whether
 * the calendar sync is allowed, whether the calendar is out of sync, and whether the tab has
 * sessions or meetings to sync.
 */
class AnalyticsEvent(
    val source: String,
    val isCOO: Boolean? = null,
    val isAllowCalSync: Boolean? = null,
    val isScheduleAvailable: Boolean = false,
    val isMeetingAvailable: Boolean = false
)
