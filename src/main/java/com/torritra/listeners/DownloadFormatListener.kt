package com.torritra.listeners

/**
 * Told the file format (xls, pdf or csv) the user picked to download the schedule in.
 */
interface DownloadFormatListener {
    fun downloadCalendar(format: String)
}
