/*
 * Three contest states, declared in the order upcoming, ongoing, ended.
 */
package com.torritra.enumeration

enum class ContestStatus {
    UPCOMING, ONGOING, ENDED
}
