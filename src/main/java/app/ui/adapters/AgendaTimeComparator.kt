/*
 * Orders agenda items by their start-time string, reading a null item, missing agenda info or
 * empty start time as "0".
 */
package app.ui.adapters

import com.torritra.models.session.AgendaItemItem

class AgendaTimeComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Each argument must be an AgendaItemItem or null, or this cast throws ClassCastException.
        val itemOne = o1 as AgendaItemItem?
        val timeOne: String? = if (!(itemOne?.agendaInfo?.startTimeMilli).isNullOrEmpty())
            itemOne?.agendaInfo?.startTimeMilli
        else
            "0"
        val itemTwo = o2 as AgendaItemItem?
        val timeTwo: String? = if (!(itemTwo?.agendaInfo?.startTimeMilli).isNullOrEmpty())
            itemTwo?.agendaInfo?.startTimeMilli
        else
            "0"
        return compareValues(timeOne, timeTwo)
    }
}
