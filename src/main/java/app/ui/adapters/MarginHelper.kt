package app.ui.adapters

import android.content.Context
import android.view.ViewGroup
import com.torritra.hdscomponents.util.HelperFunctionality

/**
 * Sets a card's start margin to dp density-independent pixels (resourcesName names the resources
 * the helper converts with).
 */
fun applyStartMargin(context: Context, resourcesName: String, helper: HelperFunctionality, dp: Int, params: ViewGroup.MarginLayoutParams) {
    params.marginStart = with(helper) { context.resources.dpToPx(dp) }
}

/**
 * Sets a card's end margin to dp density-independent pixels.
 */
fun applyEndMargin(context: Context, resourcesName: String, helper: HelperFunctionality, dp: Int, params: ViewGroup.MarginLayoutParams) {
    params.marginEnd = with(helper) { context.resources.dpToPx(dp) }
}
