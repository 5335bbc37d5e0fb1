/*
 * Shows a pick list whose rows come from one of two sources: generic dropdown entries or
 * countries. The dropdown list, when present, decides both the row count and the binding, so the
 * countries are not used then. Each bind colors the row text with the accent color if the model
 * says it is selected, or with the secondary body color otherwise, and records that row's position
 * in selectedPosition. Each row's click listener gets this adapter, the holder and a shared color
 * reference, so the listener can read or change the text color that was chosen here.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

import app.callbacks.DropdownItemListener
import app.databinding.BodyTextBinding
import app.onboarding3.DispatchClickListener
import app.onboarding3.OnboardingClickListener

import kotlin.jvm.internal.Ref

/**
 * Give one of dropdownItems or countries. With both, only dropdownItems is shown. With neither,
 * the list is empty and onBindViewHolder binds nothing.
 */
class DropdownAdapter(
    val context: Context,
    val listener: DropdownItemListener,
    val dropdownItems: ArrayList<DropdownModel>? = null,
    val countries: ArrayList<Country>? = null
) : RecyclerView.Adapter<DropdownAdapter.DropdownViewHolder>() {
    /**
     * -1 means no selected row has been bound yet. Each bind of a selected row overwrites it, and
     * nothing here sets it back.
     */
    var selectedPosition = -1

    inner class DropdownViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast holds because onCreateViewHolder always inflates a BodyTextBinding. Any other
         * binding passed in throws.
         */
        var binding: BodyTextBinding? = binding as BodyTextBinding
    }

    override fun getItemCount(): Int {
        // An empty but non-null dropdownItems gives 0 here and does not fall through to countries.
        return dropdownItems?.size ?: countries?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        // Inflated with no parent, so the root's XML layout width and height are not applied to
        // the row.
        val binding = BodyTextBinding.inflate(LayoutInflater.from(parent.context))
        return DropdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        if(dropdownItems != null) {
            val item = dropdownItems[position]

            // Shared with the click listener, which may change the text color
            val colorTheme = Ref.IntRef()
            // Starts at the unselected color. The selected branch below replaces it before the
            // listener receives the reference.
            colorTheme.element = HDSThemeColorHelper.getColorForKey(
                context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )

            holder.binding?.bodyText?.text = item.dropdownItem

            holder.binding?.container?.visibility = View.VISIBLE


            if (item.isSelected) {
                // bindingAdapterPosition can be NO_POSITION (-1) if the holder is not bound to
                // this adapter at that moment.
                selectedPosition = holder.bindingAdapterPosition
                colorTheme.element = HDSThemeColorHelper.getColorForKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
                holder.binding?.bodyText?.setTextColor(colorTheme.element)
            } else {
                holder.binding?.bodyText?.setTextColor(colorTheme.element)
            }

            // Each bind attaches a new listener, so a recycled holder never keeps the previous
            // item or its color reference.
            holder.binding?.container?.setOnClickListener(
                OnboardingClickListener(
                    this,
                    holder,
                    colorTheme,
                    item
                )
            )
        } else if(countries != null) {

            // Shared with the click listener, which may change the text color
            val colorTheme = Ref.IntRef()
            colorTheme.element = HDSThemeColorHelper.getColorForKey(
                context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            )

            // Only country rows get this minimum width, taken from the _280sdp dimension converted
            // to whole pixels.
            holder.binding?.bodyText?.minWidth =
                context.resources.getDimension(R.dimen._280sdp).toInt()
            // Dial code, one space, then the name, for example "+1" and "Canada" become "+1
            // Canada".
            holder.binding?.bodyText?.text =
                countries[position].dialCode.plus(" ").plus(countries[position].name)

            holder.binding?.container?.visibility = View.VISIBLE


            if (countries[position].isSelected) {
                selectedPosition = holder.bindingAdapterPosition
                colorTheme.element = HDSThemeColorHelper.getColorForKey(
                    context, context.getString(R.string.ACCENT_COLOR)
                )
                holder.binding?.bodyText?.setTextColor(colorTheme.element)
            } else {
                holder.binding?.bodyText?.setTextColor(colorTheme.element)
            }

            // Unlike the dropdown branch, the listener gets no model item, only the adapter,
            // holder and color reference.
            holder.binding?.container?.setOnClickListener(
                DispatchClickListener(
                    this,
                    holder,
                    colorTheme
                )
            )
        }
    }
}
