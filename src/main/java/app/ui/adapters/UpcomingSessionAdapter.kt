/*
 * Binds session cards, each showing the session name, a time range, an optional location and a
 * nested speaker list. Card width and side margins are worked out from the width passed in and the
 * card's place in the list. The items list must be non-null, since both the count and the binding
 * dereference it with !!. On bind the adapter creates the shared PreferenceStore instance when
 * none exists yet, then reads the IS_ON_SITE flag from it to decide whether the location row
 * appears.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.databinding.LoungeParticipantsBinding
import app.feed2.DimensionResolver
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HelperFunctionality.dpToPx
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.ResultsItem

class UpcomingSessionAdapter : RecyclerView.Adapter<UpcomingSessionAdapter.UpcomingSessionViewHolder> {
    val items: List<ResultsItem?>?
    val activity: Activity
    val context: Context
    val width:Int

    constructor(
        items: List<ResultsItem?>?,
        activity: Activity,
        context: Context,
        width: Int
    ) {
        this.items = items
        this.activity = activity
        this.context = context
        this.width = width
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class UpcomingSessionViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: LoungeParticipantsBinding? = itemBinding as LoungeParticipantsBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingSessionViewHolder {
        val binding:LoungeParticipantsBinding = LoungeParticipantsBinding.inflate(
            LayoutInflater.from(parent.context)
        )

        return UpcomingSessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UpcomingSessionViewHolder, position: Int) {
        // Once marked, RecyclerView keeps this holder out of its recycled pool, so its views are
        // not handed to another position.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        val item = items!![position]
        val location = item?.name
        // The session name goes into loungeMemberCount, and a null or empty name hides that view.
        if (location != null && location.length > 0) {
            binding!!.loungeMemberCount.visibility = View.VISIBLE
            binding.loungeMemberCount.text = location
        } else {
            binding!!.loungeMemberCount.visibility = View.GONE
        }

        // Lazily create the preference store on first use
        if(PreferenceStore.instance == null){
            PreferenceStore.instance = PreferenceStore()
            val prefLoader = PreferenceStore.instance
            // Preferences come from a private file whose name joins a fixed prefix, the app_name
            // string and the default event type, and every later bind reuses this instance.
            prefLoader?.prefs = activity.getSharedPreferences(
                "TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + "_" + Store.DEFAULT_EVENT_TYPE,
                Context.MODE_PRIVATE
            )
        }

        val preferenceStore = PreferenceStore.instance
        // The location row shows only when all of these hold: the store exists, IS_ON_SITE is true
        // (false when unset), the event is hybrid or in person, and the session has a non-empty
        // location.
        if (preferenceStore != null &&
            preferenceStore.getBoolean(
                "IS_ON_SITE",
                false
            ) && (AppUtils.isHybridEvent(activity) || AppUtils.isInPersonEvent(activity)) &&
            !item?.location.isNullOrEmpty()
        ) {
            binding?.rootLayout?.visibility = View.VISIBLE
            binding?.loungeName?.text = item?.location
        } else {
            binding?.rootLayout?.visibility = View.GONE
        }

        // When a start time is present, the end time must also be non-null. Each millisecond
        // value, held as a string, is formatted, and then the uppercase form of the AM string is
        // swapped for the resource's own casing: if AM were "am", "9:30 AM" would read "9:30 am".
        // Without a start time the text is left untouched.
        if (item?.startTimeMilli != null && item.startTimeMilli.length > 0) {
            binding!!.loungeDescription.text = activity.resources.getString(
                R.string.SESSION_START_END_TIME,
                DateFormatter.formatTime(
                    item.startTimeMilli.toLong(),
                    context
                ).replace(
                    activity.resources.getString(
                        R.string.AM
                    ).uppercase(),
                    activity.resources.getString(R.string.AM)
                ).replace(
                    activity.resources.getString(R.string.PM)
                        .uppercase(),
                    activity.resources.getString(R.string.PM)
                        .uppercase()
                ),
                DateFormatter.formatTime(
                    item.endTimeMilli!!.toLong(),
                    context
                ).replace(
                    activity.resources.getString(
                        R.string.AM
                    ).uppercase(),
                    activity.resources.getString(R.string.AM)
                ).replace(
                    activity.resources.getString(R.string.PM)
                        .uppercase(),
                    activity.resources.getString(R.string.PM)
                        .uppercase()
                )
            )
        }
        val listItem = binding!!.headerContainer
        listItem.setBackground(
            BackgroundDrawableBuilder.build(
                ContextHelper.getColorCompat(
                    context,
                    R.color.white
                ),
                context.resources.getDimension(R.dimen._10sdp),
                2,
                ContextHelper.getColorCompat(
                    context,
                    R.color.color_e0e0e0
                ),
                0
            )
        )
        // A fresh SpeakersAdapter is built on every bind with this session's speakers. When
        // speakers is null, the list's visibility is left as it is.
        if (item?.speakers != null) {
            binding.participantsList.visibility = View.VISIBLE
            val summaryAdapter = SpeakersAdapter(
                activity, context, emptyList(),
                emptyList(),
                UpcomingSessionAdapter::class.java.simpleName,
                item.speakers,
                TeamSelectionCallback(), "", 0, AgendaItemItem()
            )
            binding.participantsList.adapter = summaryAdapter
        }


        val layout = binding?.headerContainer
        if (layout != null) {
            val background = HDSThemeColorHelper.getMainBackgroundColor(context)
            val textColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 50)
            // This background uses the theme's main background color and a stroke of width 2 taken
            // from the primary font color key, and it replaces the one set on the same container
            // above.
            layout.setBackground(BackgroundDrawableBuilder.build(background, context.resources.getDimension(R.dimen._10sdp),2, textColor,0))
        }
        // The cast requires the header container to sit inside a RelativeLayout. The value 12 here
        // and below is turned into margins through DimensionResolver.
        val params = binding!!.headerContainer.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DimensionResolver.resolveDimension(context,"context.resources", HelperFunctionality, 12)
        params.bottomMargin =  DimensionResolver.resolveDimension(context,"context.resources", HelperFunctionality, 12)
        // A single card gets a wider layout; otherwise the edge cards keep a larger outer margin
        if(itemCount == 1){
            // For example, a width of 1080 px, where 58 dp comes to 174 px, gives a 906 px card.
            params.width =  width - context.resources.dpToPx(58)
            applyStartMargin(context,"context.resources", HelperFunctionality, 12, params)
            applyEndMargin(context,"context.resources", HelperFunctionality, 12, params)
        }
        else{
            // With several cards, each is the width minus 95 dp, and the margins are 12 on the
            // outer side and 6 on the inner sides. For three cards, position 0 gets 12/6, position
            // 1 gets 6/6 and position 2 gets 6/12.
            params.width =  width - context.resources.dpToPx(95)
            if(position==0){
                applyStartMargin(context,"context.resources", HelperFunctionality, 12, params)
                applyEndMargin(context,"context.resources", HelperFunctionality, 6, params)
            }else if(itemCount-1 == position){
                applyStartMargin(context,"context.resources", HelperFunctionality, 6, params)
                applyEndMargin(context,"context.resources", HelperFunctionality, 12, params)
            }
            else{
                applyStartMargin(context,"context.resources", HelperFunctionality, 6, params)
                applyEndMargin(context,"context.resources", HelperFunctionality, 6, params)
            }
        }

        // The empty listener makes the card clickable while doing nothing on tap.
        holder.itemView.setOnClickListener {}
    }
}
