/*
 * Pairs a Fragment with a display title, which init copies into mutable properties.
 */
package com.torritra.models

import androidx.fragment.app.Fragment

class FragmentWithTitle(title: String, fragment: Fragment) {
    var title: String = ""
    var fragment: Fragment

    init {
        this.title = title
        this.fragment = fragment
    }
}
