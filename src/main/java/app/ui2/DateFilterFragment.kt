package app.ui2

import androidx.fragment.app.Fragment

/**
 * The date-filter screen. Filter lists opened from it (PeopleFilterFragment) compare their
 * camefrom argument with this class's simple name to report the selected titles' values.
 */
class DateFilterFragment : Fragment()
