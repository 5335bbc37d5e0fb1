/*
 * Turns a MemberGroupItem into its id as text; a null item or a null id gives the string "null".
 */
package com.torritra.ui.activity.main

import com.torritra.models.statecall.MemberGroupItem
import kotlin.jvm.internal.Lambda

internal object MemberIdMapper : Lambda<String>(1), (MemberGroupItem?) -> String {
    override fun invoke(it: MemberGroupItem?): String = (it?.id).toString()
}
