package com.google.android.exoplayer2.ui

import android.os.Bundle

/**
 * Builds the Bundle that carries one string extra, as the profile openers do with "AttendeeId".
 */
object StringBundle {
    @JvmStatic
    fun of(key: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }
}
