/*
 * Shows analytics items as RecyclerView rows with an avatar, a name, a subtitle, an action count
 * and a status badge, and supports searching them by first name. The adapter keeps the full list
 * in items and the shown list in filteredItems; getItemCount and onBindViewHolder read only
 * filteredItems. UserFilter builds a new list from items in performFiltering, and publishResults
 * swaps it into filteredItems and refreshes every row. On each bind the consent value decides
 * whether the real name, designation and photo appear or are replaced by a placeholder, a declined
 * notice and an initials avatar.
 */
package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarHeaderBinding
import app.feed2.ItemClickListener
import app.ui.common.ColorTextUtils
import app.util.AppUtils
import app.session3.ThemeColorResolver
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import java.util.Locale

/**
 * Binds AvatarHeaderBinding rows from filteredItems and gives out a Filter that replaces
 * filteredItems. The context supplies resources and theme colours; activity is held but not read
 * by this class.
 */
class EngageUserAdapter(
    var items: ArrayList<AnalyticsItem>?,
    val context: Context,
    val activity: Activity,
) :
    RecyclerView.Adapter<EngageUserAdapter.UserViewHolder>(), Filterable {

    /**
     * Starts as the same list object as items, or as a new empty list when items is null.
     * Reassigning items later leaves this list unchanged until a filter result is published.
     */
    var filteredItems: ArrayList<AnalyticsItem>? = this.items ?: ArrayList()

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return filteredItems?.size ?: 0

    }

    override fun getFilter(): Filter {

        // A new UserFilter is made on every call, each tied to this adapter.
        return UserFilter(this)
    }

    inner class UserViewHolder(binding: ViewDataBinding) :

        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once in init and never cleared, so the later non-null assertions on it hold for
         * holders made by onCreateViewHolder.
         */
        var binding: AvatarHeaderBinding? = null

        init {

            // The cast throws ClassCastException for any other binding type; onCreateViewHolder
            // only ever passes an AvatarHeaderBinding.
            this.binding = binding as AvatarHeaderBinding

        }

    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
       // The hybrid badge frame shows only for hybrid events whose item has an engTyp. engTyp 2
       // gets the on-site icon, and any other value, such as 1, gets the virtual icon.
       if(AppUtils.isHybridEvent(context)){
           if (filteredItems?.get(position)?.engTyp != null) {
               holder.binding?.frame?.visibility = View.VISIBLE
           if (filteredItems?.get(position)?.engTyp == 2) {
               holder.binding?.image?.setImageResource(R.drawable.ic_hybrid_on_site)
           } else {
               holder.binding?.image?.setImageResource(R.drawable.ic_hybrid_virtual)
           }
       } else {
               holder.binding?.frame?.visibility = View.GONE
       }
        } else {
           holder.binding?.frame?.visibility = View.GONE
       }
        // The listener keeps the position from this bind, so it reports the row index that
        // filteredItems had at bind time.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                position,
                holder
            )
        )
        // Container and footer are shown and caption hidden on every bind, so reused holders
        // always start from the same layout.
        holder.binding?.container?.visibility = View.VISIBLE

        holder.binding?.footer?.visibility = View.VISIBLE
        holder.binding?.caption?.visibility = View.GONE
        // Heading and subtitle are written only when the item has a user; for a null user this
        // block leaves both views as they are.
        if (filteredItems?.get(position)?.user != null) {
            // Consent is compared without regard to case, so "yes" and "Yes" count as opted in.
            // The full name is shown only when both names are non-empty: "Ada" with "" gives an
            // empty heading.
            if (filteredItems?.get(position)?.isConsentOpted != null && filteredItems?.get(position)?.isConsentOpted.equals(
                    "YES", true
                )
            ) {
                if (filteredItems?.get(position)?.user?.firstName != null && filteredItems?.get(
                        position
                    )?.user?.lastName != null && (filteredItems?.get(position)?.user?.firstName
                        ?: "").isNotEmpty() && (filteredItems?.get(position)?.user?.lastName
                        ?: "").isNotEmpty()
                ) {
                    holder.binding?.heading?.let {
                        it.text = filteredItems?.get(position)?.user?.firstName + " " + filteredItems?.get(
                            position
                        )?.user?.lastName
                    }
                } else {
                    holder.binding?.heading?.text = ""
                }
            } else {
                // Without consent the heading shows this fixed mask in place of the name.
                holder.binding?.heading?.text = "xxxx xxxx"
            }
            if (filteredItems?.get(position)?.isConsentOpted != null && filteredItems?.get(position)?.isConsentOpted.equals(
                    "YES",
                    true
                )
            ) {
                // This text is replaced right after by the block below, which writes the final
                // subtitle whenever the designation is non-empty.
                if (filteredItems?.get(position)?.user?.designation != null && (filteredItems?.get(
                        position
                    )?.user?.designation
                        ?: "").isNotEmpty()
                ) {
                    holder.binding?.subtitle?.let {
                        it.text = filteredItems?.get(position)?.user?.designation
                    }

                }
                if (filteredItems?.get(position)?.user?.designation != null && (filteredItems?.get(
                        position
                    )?.user?.designation ?: "").isNotEmpty()
                ) {
                    // With both parts the subtitle reads designation, the AT string, then
                    // organisation, e.g. "Manager" AT "Acme"; with no organisation it is just
                    // "Manager".
                    if (filteredItems?.get(position)?.user?.organisationName != null && (filteredItems?.get(
                            position
                        )?.user?.organisationName ?: "").isNotEmpty()
                    ) {
                        holder.binding?.subtitle?.text =
                            "${filteredItems?.get(position)?.user?.designation} ${context.resources.getString(R.string.AT)} ${
                                filteredItems?.get(position)?.user?.organisationName
                            }"
                    } else {

                        holder.binding?.subtitle?.text =
                            filteredItems?.get(position)?.user?.designation
                    }
                } else {
                    holder.binding?.subtitle?.text = ""
                }
                // The primary colour, null background and zero padding undo the declined styling
                // that a reused holder may still carry from an earlier row.
                holder.binding?.subtitle?.let {
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.PRIMARY_FONT_COLOR,
                        "context.getString(R.string.PRIMARY_FONT_COLOR)",
                        HDSThemeColorHelper, context, it
                    )
                }
                holder.binding?.subtitle?.background = null
                holder.binding?.subtitle?.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                // Declined or missing consent shows the declined string in red on a light red
                // rounded background.
                holder.binding?.subtitle?.text =
                    context.resources.getString(R.string.CONSENT_DECLINED)
                holder.binding?.subtitle?.let {
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.SEMANTIC_ERROR_RED,
                        "context.getString(R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper, context, it
                    )
                }
                // Arguments follow the same order as the shape built further down: fill colour,
                // corner radius, stroke width 0, stroke colour and text colour 0.
                holder.binding?.subtitle?.background = BackgroundDrawableBuilder.build(

                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.SEMANTIC_ERROR_RED_5,
                        "context.getString(R.string.SEMANTIC_ERROR_RED_5)",
                        HDSThemeColorHelper, context
                    ),
                    context.resources?.getDimension(R.dimen._3sdp)!!,

                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.SEMANTIC_ERROR_RED_5,
                        "context.getString(R.string.SEMANTIC_ERROR_RED_5)",
                        HDSThemeColorHelper, context
                    ),
                    0,
                )
                // Padding values are pixels, as setPadding takes them, so the badge inset does not
                // scale with screen density.
                holder.binding?.subtitle?.setPadding(
                    15,
                    5,
                    15,
                    5
                )
            }
        }
        // The footer text set here is always replaced by the status switch further down.
        if (filteredItems?.get(position)?.status != null && (filteredItems?.get(position)?.status
                ?: "").isNotEmpty()
        ) {
            holder.binding?.footer?.text = filteredItems?.get(position)?.status

        }
        // With a null actionCount the title is not written and keeps its earlier text.
        filteredItems?.get(position)?.actionCount?.let {
            holder.binding?.title?.text = filteredItems?.get(position)?.actionCount.toString()
        }
        // Any consent value other than "YES", including null, uses the initials avatar. Only
        // "YES" reaches the photo branch below.
        if (filteredItems?.get(position)?.isConsentOpted == null || !filteredItems?.get(position)?.isConsentOpted.equals(
                "YES", true
            )
        ) {

            // The initials URL comes from the first name, or from "" when that name is null.
            val initialsUrl =
                AppUtils.getInitialAvatarUrl(
                    filteredItems?.get(position)?.user?.firstName
                        ?: ""
                )
            GlideHelper.loadImage(
                holder.binding!!.avatar, holder.binding!!.avatar.context, initialsUrl, initialsUrl
            )
        } else {
            var photoUrl = ""
            // Empty when the first name is null or empty, so then no initials fallback URL is
            // made.
            val initialsUrl =
                if (filteredItems?.get(position)?.user?.firstName != null) {
                    if ((filteredItems?.get(position)?.user?.firstName
                            ?: "").isNotEmpty()
                    ) {
                        AppUtils.getInitialAvatarUrl(
                            filteredItems?.get(position)?.user?.firstName
                                ?: ""
                        )
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            if (filteredItems?.get(position)?.user?.profilePictures?.orignal != null && (filteredItems?.get(
                    position
                )?.user?.profilePictures?.orignal ?: "").isNotEmpty()
            ) {
                // Builds the photo URL as Store.cdnUrl + "profile/" + orignal, so "a.jpg" gives
                // cdnUrl + "profile/a.jpg". With no picture photoUrl stays "" and only the initialsUrl
                // initials fallback, possibly "", is passed on.
                photoUrl =
                    Store.cdnUrl + "profile/" + filteredItems?.get(position)?.user?.profilePictures?.orignal
            }
            // Loads photoUrl with initialsUrl as the second address; either may be "" here.
            GlideHelper.loadImageWithBackground(
                holder.binding!!.avatar,
                context,
                photoUrl,
                initialsUrl,
                holder.binding!!.avatar
            )
        }
        // The COLD badge shape is built on every bind, whatever the status turns out to be.
        val fillColor = ThemeColorResolver.resolveColor(
            context,
            R.string.SEMANTIC_INFO_BLUE_5,
            "context.getString(R.string.SEMANTIC_INFO_BLUE_5)",
            HDSThemeColorHelper, context
        )
        // The !! throws if resources is null; the HOT and WARM branches read the same dimension
        // again.
        val corner = context.resources?.getDimension(R.dimen._4sdp)!!
        val strokeWidth = 1
        val strokeColor = ThemeColorResolver.resolveColor(
            context,
            R.string.SEMANTIC_INFO_BLUE,
            "context.getString(R.string.SEMANTIC_INFO_BLUE)",
            HDSThemeColorHelper, context
        )
        val textColor = 0
        val shape = BackgroundDrawableBuilder.build(
            fillColor,
            corner,
            strokeWidth,
            strokeColor,
            textColor,
        )
        // Status is matched exactly and with case: only "COLD" and "HOT" get their own badges, and
        // every other value, including null and "cold", falls to the WARM badge.
        when (filteredItems?.get(
            position
        )
            ?.status) {
            "COLD" -> {
                holder.binding?.footer?.text = context.getString(R.string.COLD)
                holder.binding?.footer?.let {
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.SEMANTIC_INFO_BLUE,
                        "context.getString(R.string.SEMANTIC_INFO_BLUE)",
                        HDSThemeColorHelper, context, it
                    )
                }
                holder.binding?.footer?.background = shape

            }

            "HOT" -> {
                holder.binding?.footer?.text = context.getString(R.string.HOT)
                holder.binding?.footer?.let {
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.SEMANTIC_ERROR_RED,
                        "context.getString(R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper, context, it
                    )
                }
                // HOT builds its own red shape with the same corner radius and 1-pixel stroke as
                // the COLD shape.
                val fillColornew = ThemeColorResolver.resolveColor(
                    context,
                    R.string.SEMANTIC_ERROR_RED_5,
                    "context.getString(R.string.SEMANTIC_ERROR_RED_5)",
                    HDSThemeColorHelper, context
                )
                val cornernew = context.resources?.getDimension(R.dimen._4sdp)!!
                val strokeWidthnew = 1
                val strokeColornew = ThemeColorResolver.resolveColor(
                    context,
                    R.string.SEMANTIC_ERROR_RED,
                    "context.getString(R.string.SEMANTIC_ERROR_RED)",
                    HDSThemeColorHelper, context
                )
                val textColornew = 0
                val shapenew = BackgroundDrawableBuilder.build(
                    fillColornew,
                    cornernew,
                    strokeWidthnew,
                    strokeColornew,
                    textColornew,
                )
                holder.binding?.footer?.background = shapenew
            }

            else -> {
                holder.binding?.footer?.text = context.getString(R.string.WARM)
                holder.binding?.footer?.let {
                    ColorTextUtils.applyTextColor(
                        context,
                        R.string.SEMANTIC_WARNING_YELLOW,
                        "context.getString(R.string.SEMANTIC_WARNING_YELLOW)",
                        HDSThemeColorHelper, context, it
                    )
                }
                // WARM builds a yellow shape in the same way, in place of the COLD shape made
                // above.
                val fillColornew = ThemeColorResolver.resolveColor(
                    context,
                    R.string.SEMANTIC_WARNING_YELLOW_5,
                    "context.getString(R.string.SEMANTIC_WARNING_YELLOW_5)",
                    HDSThemeColorHelper, context
                )
                val cornernew = context.resources?.getDimension(R.dimen._4sdp)!!
                val strokeWidthnew = 1
                val strokeColornew = ThemeColorResolver.resolveColor(
                    context,
                    R.string.SEMANTIC_WARNING_YELLOW,
                    "context.getString(R.string.SEMANTIC_WARNING_YELLOW)",
                    HDSThemeColorHelper, context
                )
                val textColornew = 0
                val shapenew = BackgroundDrawableBuilder.build(
                    fillColornew,
                    cornernew,
                    strokeWidthnew,
                    strokeColornew,
                    textColornew,
                )
                holder.binding?.footer?.background = shapenew
            }
        }
        // Only the last row hides its divider; with 3 items that is position 2. Every other
        // position shows it again, which clears a hidden state left on a reused holder.
        if (filteredItems != null && position == filteredItems!!.size - 1) {
            holder.binding?.divider?.visibility = View.GONE
        } else {
            holder.binding?.divider?.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        // Inflated without the parent, so layout params come from the RecyclerView's defaults and
        // not from the parent.
        val binding: AvatarHeaderBinding = AvatarHeaderBinding.inflate(layoutInflater)

        return UserViewHolder(binding)

    }

    /**
     * Searches items by first name. Per the Android Filter contract, performFiltering runs on a
     * worker thread and publishResults on the main thread.
     */
    internal class UserFilter(var adapter: EngageUserAdapter) :
        Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            // A null query becomes the text "null" through Kotlin's nullable toString, so it
            // searches for that word and does not take the empty-query path.
            val charString: String = charSequence.toString()

            val filteredList: ArrayList<AnalyticsItem> = ArrayList()

            // An empty query skips the loop, and the result below is then the items list itself,
            // not a copy.
            if (charString.isNotEmpty()) {

                if (adapter.items?.isNotEmpty() == true) {

                    val itemCount: Int = adapter.items?.size ?: 0

                    if (itemCount > 0) {

                        for (i in 0 until itemCount) {

                            val item: AnalyticsItem? = adapter.items?.get(i)

                            // Only the first name is searched, as a lowercase substring, so "an"
                            // matches both "Ana" and "Dan". A null name becomes "" and matches no
                            // query that is not empty.
                            val name: String =
                                (item?.user?.firstName ?: "").lowercase(Locale.ROOT)

                            if (name.contains(charString.lowercase(Locale.ROOT))) {

                                // Null entries in items are never added to the result.
                                item?.let {

                                    filteredList.add(it)

                                }

                            }

                        }

                    }

                }

            }

            // When items is null and the query is empty, the result is null, and getItemCount then
            // reports zero rows.
            val result: ArrayList<AnalyticsItem>? =
                if (charString.isEmpty()) adapter.items else filteredList

            val filterResults: FilterResults = FilterResults()

            filterResults.values = result

            return filterResults

        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

            // The unchecked cast takes back the list set in performFiltering; notifyDataSetChanged
            // then rebinds every visible row against the new list.
            adapter.filteredItems = filterResults?.values as ArrayList<AnalyticsItem>?

            adapter.notifyDataSetChanged()

        }

    }

}
