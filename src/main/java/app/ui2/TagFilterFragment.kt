package app.ui2

import androidx.fragment.app.Fragment

/**
 * The tag-filter screen. A filter list opened from it (camefrom = this class's simple name)
 * filters its tags locally while searching (SearchTextWatcher).
 */
class TagFilterFragment : Fragment()
