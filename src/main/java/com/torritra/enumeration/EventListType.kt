package com.torritra.enumeration

/**
 * Which events the event list shows.
 */
enum class EventListType {
    ALL, ONGOING, UPCOMING, ENDED
}
