/*
 * Orders engagements by ascending orderIndex, and a null engagement sorts as index 0.
 */
package app.session3

import com.torritra.models.session.Engagement

class EngagementOrderComparator<T> : Comparator<Engagement?> {
    override fun compare(o1: Engagement?, o2: Engagement?): Int {
        return compareValues(o1?.orderIndex ?: 0, o2?.orderIndex ?: 0)
    }
}
