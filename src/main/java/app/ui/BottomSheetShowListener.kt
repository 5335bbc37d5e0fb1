/*
 * Handles a bottom sheet dialog's show event in one of two modes fixed by the constructor: a
 * FilterBottomSheet owner gives type 0 and an AppConfig owner gives type 1. In both modes onShow
 * inflates a bar layout with the owner's bottomSheet inflater and pins it to the bottom of the
 * dialog's R.id.container frame. It then posts a BottomMarginUpdater holding the coordinator, the
 * bar, the container and the mode number. Filter mode also wires the apply and reset rows and
 * reports the sheet as visible, while product mode decides whether the shop button shows.
 */
package app.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.click.ClickActionHandler
import app.belvavia.AppConfig
import app.belvavia.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * Each constructor sets type and owner together, so the cast of owner in onShow always matches
     * its branch; any type other than 0 takes the product branch.
     */
    val type: Int
    val owner: Any

    constructor(owner: FilterBottomSheet) {
        type = 0
        this.owner = owner
    }

    constructor(owner: AppConfig) {
        type = 1
        this.owner = owner
    }

    override fun onShow(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val filterSheet = owner as FilterBottomSheet
                val sheet = dialog as BottomSheetDialog
                val coordinatorLayout = sheet.findViewById<CoordinatorLayout>(R.id.coordinator)
                val containerLayout = sheet.findViewById<FrameLayout>(R.id.container)

                // Inflating with a null root means the bar's XML root gets no layout params from a
                // parent, which is why params are built and set on it before it is added.
                val contentView = filterSheet.bottomSheet.layoutInflater
                    .inflate(R.layout.layout_filter_bottom_button, null)
                val applyLayout = contentView.findViewById<LinearLayout>(R.id.llApply)
                val resetAllLayout = contentView.findViewById<LinearLayout>(R.id.llResetAll)
                val applyText = contentView.findViewById<TextView>(R.id.tvApply)

                // Title-case every word of the label
                val applyLabel = filterSheet.requireContext().getString(R.string.APPLY)
                // Splits on single spaces, lowercases each piece and uppercases its first letter,
                // so a label such as "APPLY FILTERS" becomes "Apply Filters"; consecutive spaces
                // leave empty pieces that rejoin unchanged.
                applyText.text = applyLabel.split(" ")
                    .map { it.lowercase().capitalize() }
                    .joinToString(" ")

                // The apply handler receives the reset row as well as the sheet, and the reset row
                // gets a FilterClickListener with mode 1.
                applyLayout.setOnClickListener(ClickActionHandler(filterSheet, resetAllLayout))
                resetAllLayout.setOnClickListener(FilterClickListener(filterSheet, 1))

                // The bar is pinned to the container's bottom edge.
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM
                contentView.setLayoutParams(params)
                // The !! throws if the dialog has no R.id.container view, while a missing
                // coordinator is passed on as null.
                containerLayout!!.addView(contentView)

                // Posting defers the updater to a later turn of the UI thread, after onShow
                // returns and the added bar can be laid out; the trailing 0 marks the filter bar.
                contentView.post(
                    BottomMarginUpdater(
                        coordinatorLayout,
                        contentView,
                        containerLayout,
                        0
                    )
                )
                // Called only after the bar is attached, and only in filter mode.
                filterSheet.isFilterBottomSheetVisible.invoke(true)
            }

            else -> {
                val productSheet = owner as AppConfig
                val sheet = dialog as BottomSheetDialog
                val coordinatorLayout = sheet.findViewById<CoordinatorLayout>(R.id.coordinator)
                val containerLayout = sheet.findViewById<FrameLayout>(R.id.container)

                val inflater = productSheet.bottomSheet.layoutInflater
                val contentView = inflater.inflate(R.layout.virtual_booth_product_detail_bottom_layout, null)
                val button = contentView.findViewById<HDSCustomThemeButton>(R.id.llShopItem)

                val label = productSheet.productDetail.button_label
                // The button shows only when the label is non-empty and the link is non-empty and
                // not the text "null" in any letter case.
                if (label == null || label.length == 0) {
                    button.setVisibility(View.GONE)
                } else {
                    val link = productSheet.productDetail.link
                    if (link == null || link.length == 0) {
                        button.setVisibility(View.GONE)
                    } else if (productSheet.productDetail.link.equals("null", true)) {
                        button.setVisibility(View.GONE)
                    } else {
                        button.setVisibility(View.VISIBLE)
                        // Reached only when both the label and link checks pass, so the button
                        // gets the label and a ClickHandler bound to the product sheet.
                        button.setText(productSheet.productDetail.button_label)
                        button.setOnClickListener(ClickHandler(productSheet))
                    }
                }

                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM
                contentView.setLayoutParams(params)
                containerLayout!!.addView(contentView)

                // The same deferred update as the filter branch, flagged with 1; this mode makes
                // no visibility callback.
                contentView.post(
                    BottomMarginUpdater(
                        coordinatorLayout,
                        contentView,
                        containerLayout,
                        1
                    )
                )
            }
        }
    }
}
