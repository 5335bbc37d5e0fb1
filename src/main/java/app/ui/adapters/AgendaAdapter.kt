/*
 * Shows agenda sessions as cards in a RecyclerView. Each bind fills in the title, the day and time
 * range, an optional banner, the speakers strip and the session's phase, and sizes the card for
 * the screen that hosts it. onCreateViewHolder records each card's inflated background so
 * updateSessionState can restore it later. updateSessionState keeps at most one
 * SessionCountdownTimer per card binding and cancels the old timer before doing anything else. The
 * running timer reads the adapter's activity and context, and taps on the card go through
 * ItemClickListener.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.ItemCardBaseBinding
import app.feed2.ItemClickListener
import app.ui2.HappeningNowFragment
import app.ui2.ReceptionFragment
import app.util.AppUtils
import app.util.DateFormatter
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HelperFunctionality.dpToPx
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.utils.GlideHelper
import java.util.Calendar

/**
 * Every entry must be non-null when it is bound. screenWidth is in pixels, and -1 means no width
 * is applied. callingScreen is compared with screen class simple names and with the literal
 * "SearchActivity".
 */
public class AgendaAdapter(val activity: Activity, val context: Context, isTeamMembers: Boolean, val screenWidth: Int, val agendaListItem: ArrayList<AgendaItemItem?>, val callingScreen: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the background each card had right after inflation, keyed by its binding, so a card
     * that drops the CEP look gets that drawable back.
     */
    private val defaultAudioBackgrounds = HashMap<ItemCardBaseBinding, Drawable?>()
    /**
     * Holds the live countdown for each card binding. The entry is replaced on every bind, so two
     * timers never write into the same views.
     */
    private val countdownTimers = HashMap<ItemCardBaseBinding, SessionCountdownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCardBaseBinding.inflate(LayoutInflater.from(parent.context))
        // This is captured before any bind changes llAudio's background, and updateSessionState
        // restores exactly this drawable.
        defaultAudioBackgrounds[binding] = binding.llAudio.background
        return SessionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sessionViewHolder = holder as SessionViewHolder

        // A null entry throws here.
        val agendaItem = agendaListItem[position]!!

        agendaItem.title?.let {
            if (it.isNotEmpty()) {
                sessionViewHolder.getBinding()!!.txtHeading.setText(it)
            }
        }

        agendaItem.agendaInfo?.let {
            handleBottomBar(sessionViewHolder, it)

            val binding = sessionViewHolder.getBinding()!!
            if (!it.startTimeMilli.isNullOrEmpty()) {
                // Today is detected by comparing both instants formatted as day, month and year.
                // So 23:59 and 00:01 on the next day count as different days even though they are
                // two minutes apart.
                if (DateFormatter.formatDate(System.currentTimeMillis(), "dd MMMM yyyy", context) == DateFormatter.formatDate(it.startTimeMilli!!.toLong(), "dd MMMM yyyy", context)) {
                    binding.txtUserName.setText(activity.resources.getString(R.string.TODAY_SESSION_DATE, DateFormatter.formatDate(it.startTimeMilli!!.toLong(), "dd MMMM", context)))
                } else {
                    binding.txtUserName.setText(DateFormatter.formatDate(it.startTimeMilli!!.toLong(), "dd MMMM", context))
                }
                // On the reception screen the time range gets a short date prefix such as "5 Mar,
                // ". endTimeMilli is forced non-null, so it must exist whenever startTimeMilli
                // does. Lowercase am/pm from formatTime is uppercased by plain replacement.
                if (callingScreen == ReceptionFragment::class.java.getSimpleName()) {
                    binding.txtVotes.setText(DateFormatter.formatDate(it.startTimeMilli!!.toLong(), "d MMM", context) + ", " + activity.resources.getString(R.string.SESSION_START_END_TIME, DateFormatter.formatTime(it.startTimeMilli!!.toLong(), context).replace("am", "AM").replace("pm", "PM"), DateFormatter.formatTime(it.endTimeMilli!!.toLong(), context).replace("am", "AM").replace("pm", "PM")))
                } else {
                    binding.txtVotes.setText(activity.resources.getString(R.string.SESSION_START_END_TIME, DateFormatter.formatTime(it.startTimeMilli!!.toLong(), context).replace("am", "AM").replace("pm", "PM"), DateFormatter.formatTime(it.endTimeMilli!!.toLong(), context).replace("am", "AM").replace("pm", "PM")))
                }
            }

            binding.llOptions.setVisibility(View.GONE)
            // With a banner, updateSessionState gets false, which hides the phase text and
            // countdown. Without a banner it gets true and they are shown.
            if (!it.agendaImage.isNullOrEmpty()) {
                val imagePath = Store.cdnUrl + "sessionbanner/" + AppConfig.appId + "/" + it.agendaImage
                GlideHelper.loadImage(binding.imgPin, binding.imgPin.context, imagePath, null)
                binding.imgPin.visibility = View.VISIBLE
                updateSessionState(it, binding, false)
            } else {
                updateSessionState(it, binding, true)
                binding.imgPin.visibility = View.GONE
            }

            if (!agendaItem.speakers.isNullOrEmpty()) {
                binding.rvItems.visibility = View.VISIBLE
                // The nested speakers list is rebuilt on every bind. The item and its id are read
                // again through adapterPosition, and the id falls back to 0 when that entry is
                // null.
                binding.rvItems.adapter = SpeakersAdapter(activity, context, emptyList(), agendaItem.speakers, AgendaAdapter::class.java.simpleName, emptyList(), TeamSelectionCallback(), "", agendaListItem[sessionViewHolder.adapterPosition]?.agendaId ?: 0, agendaListItem[sessionViewHolder.adapterPosition])
                // A tap on the action row is forwarded to the card's own click, which reaches
                // ItemClickListener.
                binding.llActions.setOnClickListener { sessionViewHolder.itemView.performClick() }
            } else {
                // INVISIBLE rather than GONE keeps the strip's space in the layout.
                binding.rvItems.visibility = View.INVISIBLE
            }
        }

        val layoutParams = sessionViewHolder.getBinding()!!.llAudio.getLayoutParams() as RelativeLayout.LayoutParams

        // With -1 the existing width is kept and the side margins are 12dp. A single card, search
        // and happening-now get the full width less 24dp. Otherwise the width shrinks by 50dp; for
        // example, 1080 px at density 3 gives 930 px. The first and last cards then get 12dp on
        // their outer edge, and 6dp goes between neighbors.
        if (screenWidth == -1) {
            layoutParams.marginStart = context.resources.dpToPx(12)
            layoutParams.marginEnd = context.resources.dpToPx(12)
        } else if (itemCount == 1 || callingScreen == "SearchActivity") {
            layoutParams.width = screenWidth - context.resources.dpToPx(24)
            layoutParams.marginStart = context.resources.dpToPx(12)
            layoutParams.marginEnd = context.resources.dpToPx(12)
        } else if (itemCount == 1 || callingScreen == HappeningNowFragment::class.java.simpleName) {
            layoutParams.width = screenWidth - context.resources.dpToPx(24)
            layoutParams.marginStart = context.resources.dpToPx(12)
            layoutParams.marginEnd = context.resources.dpToPx(12)
        } else {
            layoutParams.width = screenWidth - context.resources.dpToPx(50)
            if (position == 0) {
                layoutParams.marginStart = context.resources.dpToPx(12)
                layoutParams.marginEnd = context.resources.dpToPx(6)
            } else if (position == itemCount - 1) {
                layoutParams.marginStart = context.resources.dpToPx(6)
                layoutParams.marginEnd = context.resources.dpToPx(12)
            } else {
                layoutParams.marginStart = context.resources.dpToPx(6)
                layoutParams.marginEnd = context.resources.dpToPx(6)
            }
        }

        // Vertical margins are 8dp in every case.
        layoutParams.topMargin = context.resources.dpToPx(8)
        layoutParams.bottomMargin = context.resources.dpToPx(8)
        // The caption, which is shown while a session is live, gets a background rebuilt on each
        // bind from the theme's error-red color with a 6sdp dimension.
        sessionViewHolder.getBinding()?.txtCaption?.background = HelperFunctionality.createGradientDrawable(HDSThemeColorHelper.getColorForKey(context, context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)), HDSThemeColorHelper.getColorForKey(context, context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)), 0, context.resources.getDimension(R.dimen._6sdp), 0)
        // The listener captures the position as it was at bind time.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, sessionViewHolder))
    }

    override fun getItemCount(): Int {
        return agendaListItem.size
    }

    class SessionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }

        private var binding: ItemCardBaseBinding?

        init {
            this.binding = binding as ItemCardBaseBinding
        }

        fun getBinding(): ItemCardBaseBinding? {
            return binding
        }
    }

    /**
     * Shows the location row only when three things hold: the stored IS_ON_SITE flag is true, the
     * event is hybrid or in person, and the session has a location. Otherwise the row is hidden,
     * so a recycled card never keeps another session's location.
     */
    fun handleBottomBar(holder: SessionViewHolder, agendaInfo: AgendaInfo?) {
        // Lazily create the shared preference store for this app
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(io.agora.rtc.R.string.app_name) + "_" + Store.preferencesSuffix, Context.MODE_PRIVATE)
        }
        if (PreferenceStore.instance?.getBoolean("IS_ON_SITE", false) == true && (AppUtils.isHybridEvent(activity) || AppUtils.isInPersonEvent(
                activity
            )) && !agendaInfo?.location.isNullOrEmpty()
        ) {
            holder.getBinding()?.llSocial?.visibility = View.VISIBLE
            holder.getBinding()?.txtDesignation?.setText(agendaInfo?.location)
        } else {
            holder.getBinding()?.llSocial?.visibility = View.GONE
        }
    }

    /**
     * Applies the CEP look first, then the ended, upcoming-with-countdown or live text. Finally
     * timerVisiblity decides the visibility of txtTitle and txtBody, overriding whatever the phase
     * chose.
     */
    private fun updateSessionState(agendaInfo: AgendaInfo, binding: ItemCardBaseBinding, timerVisiblity: Boolean) {
        // Cancelling happens before the early return, so a card rebound to a session with no times
        // still stops its old countdown.
        countdownTimers.remove(binding)?.cancel()
        if (agendaInfo.startTimeMilli.isNullOrEmpty() || agendaInfo.endTimeMilli.isNullOrEmpty()) return

        binding.flMarker.visibility = View.VISIBLE
        // A null isCepEnabled counts as off.
        if (agendaInfo.isCepEnabled == true) {
            binding.llRoot.visibility = View.VISIBLE

            val gradientDrawable = ContextCompat.getDrawable(activity, R.drawable.rounded_corners_with_radius22)
            val wrapDrawable = DrawableCompat.wrap(gradientDrawable!!)
            wrapDrawable.setTint(HDSThemeColorHelper.getAccentColor(activity, 20))

            binding.llAudio.background = gradientDrawable

            binding.imgMore.imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR), 10))
            binding.llRoot.setOnClickListener { binding.root.performClick() }
            binding.relMain.visibility = View.VISIBLE
        } else {
            binding.llRoot.visibility = View.GONE
            binding.llAudio.background = defaultAudioBackgrounds[binding]
            binding.relMain.visibility = View.GONE
        }

        // Now is past both the start and the end, so the session has ended.
        if (System.currentTimeMillis() > agendaInfo.startTimeMilli!!.toLong() && System.currentTimeMillis() > agendaInfo.endTimeMilli!!.toLong()) {
            binding.txtBody.setText(activity.resources.getText(R.string.SESSION_ENDED))
            binding.txtCaption.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
        } else if (agendaInfo.startTimeMilli!!.toLong() > System.currentTimeMillis()) {
            binding.txtBody.setText(activity.resources.getText(R.string.SESSION_WILL_START_IN))
            // Starts a fresh countdown on every bind, running for the milliseconds left until the
            // start. Any countdown from an earlier bind of this card is cancelled first.
            countdownTimers[binding] = SessionCountdownTimer(binding.txtTitle, this, binding.txtBody, binding.txtCaption, agendaInfo.startTimeMilli!!.toLong() - Calendar.getInstance().time.time).also { it.start() }
            binding.txtCaption.visibility = View.GONE
            binding.txtTitle.visibility = View.VISIBLE
        } else if (agendaInfo.startTimeMilli!!.toLong() <= System.currentTimeMillis() && System.currentTimeMillis() <= agendaInfo.endTimeMilli!!.toLong()) {
            binding.txtBody.setText(activity.resources.getText(R.string.SESSION_STARTED))
            binding.txtCaption.visibility = View.VISIBLE
            binding.txtTitle.visibility = View.GONE
        } else {
            binding.txtCaption.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
        }
        if (timerVisiblity) {
            binding.txtTitle.visibility = View.VISIBLE
            binding.txtBody.visibility = View.VISIBLE
        } else {
            binding.txtTitle.visibility = View.GONE
            binding.txtBody.visibility = View.GONE
        }


    }
}
