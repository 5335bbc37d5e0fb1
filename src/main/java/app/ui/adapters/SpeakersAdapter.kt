/*
 * Shows speaker rows in one of four layouts, picked by comparing screenName with the simple class
 * names of AgendaAdapter, UpcomingSessionAdapter and ReceptionFragment, or with the literal
 * "SearchActivity". The same comparison is repeated in getItemCount, onCreateViewHolder, the view
 * holder's init block and onBindViewHolder, so all four must agree, or a binding cast fails. Each
 * branch reads from its own list: sessionSpeakersList, upcomingSpeakers or speakersList. Avatar
 * URLs are built from Store.cdnUrl, AppConfig.appId and the image name, and are handed to
 * GlideHelper together with an initials avatar URL. People rows also read the stored "speaker_id"
 * from the shared PreferenceStore instance, which is created on first use.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.CardItemBinding4
import app.databinding.ConnectionItemBinding
import app.databinding.CountAvatarBinding
import app.onboarding3.OnboardingClickListener
import app.ui2.ReceptionFragment
import app.util.AppUtils
import app.util.PreferenceStore
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.UpcomingSessionSpeakersItem
import com.torritra.models.speakers.SpeakersItem
import com.torritra.utils.GlideHelper
import androidx.appcompat.content.res.AppCompatResources
import extensions.hide
import java.util.Locale

/**
 * Three lists are passed in, but only the one matching screenName is read. The other two may be
 * empty, and upcomingSpeakers may be null unless screenName names UpcomingSessionAdapter.
 */
class SpeakersAdapter(
    val activity: Activity,
    val context: Context,
    val speakersList: List<SpeakersItem>,
    val sessionSpeakersList: List<com.torritra.models.session.SpeakersItem>,
    val screenName: String?,
    val upcomingSpeakers: List<UpcomingSessionSpeakersItem>?,
    var listener: OnSpeakerActionListener?,
    val category:String?,
    val mode: Int,
    var agendaItem: AgendaItemItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied from listener once, at construction. Assigning listener later does not change
     * callback.
     */
    var callback: OnSpeakerActionListener? = listener

    interface OnSpeakerActionListener {
        fun onSpeakerAction(selected: Boolean, speakerId: String, position: Int)
    }

    /**
     * The agenda strip is capped at five, so eight speakers give five rows. The upcoming branch
     * needs upcomingSpeakers to be non-null, or the !! throws. Search and every other screen both
     * return speakersList.size.
     */
    override fun getItemCount(): Int {
        return if (screenName == AgendaAdapter::class.java.simpleName) {
            kotlin.math.min(sessionSpeakersList.size, 5)
        } else if (screenName == UpcomingSessionAdapter::class.java.simpleName) {
            upcomingSpeakers!!.size
        } else if (screenName == "SearchActivity") {
            speakersList.size
        } else {
            speakersList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only SpeakerViewHolder.
        val viewHolder = holder as SpeakerViewHolder
        if (screenName == AgendaAdapter::class.java.simpleName) {
            // Handle featured session speaker row
            val item = sessionSpeakersList[position]
            // profileImg wins over profileImgMySch. When both are null or empty, the URL stays an
            // empty string and the initials URL is passed as the other argument.
            var profileImageUrl = ""
            if (!item.profileImg.isNullOrEmpty()) {
                profileImageUrl =
                    Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" + item.profileImg
            } else if (!item.profileImgMySch.isNullOrEmpty()) {
                profileImageUrl =
                    Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" + item.profileImgMySch
            }
            // A null name becomes an empty string before the initials URL is built.
            val initialAvatarUrl = AppUtils.getInitialAvatarUrl(item.name ?: "")

            GlideHelper.loadImage(viewHolder.featuredBinding!!.avatar, viewHolder.featuredBinding!!.avatar.context, profileImageUrl, initialAvatarUrl)

            // When the list is capped at five, the last slot shows the remaining count
            if (sessionSpeakersList.isNotEmpty()) {
                // itemCount is 5 whenever the list holds five or more speakers. With nine
                // speakers, slot index 4 shows "+5", standing in for speakers five to nine. With
                // exactly five, that slot shows "+1".
                if (itemCount == 5) {
                    // Uses the holder's absoluteAdapterPosition rather than the position argument.
                    if (viewHolder.absoluteAdapterPosition == 4) {
                        viewHolder.featuredBinding!!.countText.visibility = View.VISIBLE
                        viewHolder.featuredBinding!!.avatar.visibility = View.GONE
                        viewHolder.featuredBinding!!.countText.text =
                            "+${sessionSpeakersList.size - 4}"
                    } else {
                        // Both views are reset on every bind, because a recycled holder may last
                        // have shown the count.
                        viewHolder.featuredBinding!!.countText.visibility = View.GONE
                        viewHolder.featuredBinding!!.avatar.visibility = View.VISIBLE
                    }
                } else {
                    viewHolder.featuredBinding!!.countText.visibility = View.GONE
                }
            } else {
                viewHolder.featuredBinding!!.countText.visibility = View.GONE
                viewHolder.featuredBinding!!.avatar.visibility = View.VISIBLE
            }
        } else if (screenName == UpcomingSessionAdapter::class.java.simpleName) {
            // Handle upcoming session speaker row
            val item = upcomingSpeakers!![position]
            var profileImageUrl = ""
            // Only profileImgUpcoming is checked for this screen, with no second image field.
            if (!item.profileImgUpcoming.isNullOrEmpty()) {
                profileImageUrl =
                    Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" + item.profileImgUpcoming
            }
            val initialAvatarUrl = AppUtils.getInitialAvatarUrl(item.name ?: "")

            GlideHelper.loadImage(viewHolder.featuredBinding!!.avatar, viewHolder.featuredBinding!!.avatar.context, profileImageUrl, initialAvatarUrl)
        } else if (screenName == "SearchActivity") {
            // Handle search activity speaker item
            val item = speakersList[position]
            var profileImageUrl = ""
            // The layout is inflated without a parent, so its root layout params are set here at
            // full width.
            viewHolder.searchBinding!!.divider.hide()
            viewHolder.searchBinding!!.rootLayout.layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            viewHolder.searchBinding?.bodyText?.text = item?.name ?: ""
            viewHolder.searchBinding?.captionText?.text = item?.shortDesc ?: ""

            val avatarUrl = AppUtils.getInitialAvatarUrl(item.name ?: "")

            // Search rows read only profileImg.
            if (!item.profileImg.isNullOrEmpty()) {
                profileImageUrl =
                    Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" +
                            item.profileImg
            }
            // Any category other than "People", null included, uses the right avatar and passes an
            // empty colour string. The trimmed first letter of the name is uppercased, so a null
            // or blank name throws.
            if (category != "People") {
                viewHolder.searchBinding?.rightAvatar?.visibility = View.VISIBLE
                viewHolder.searchBinding?.leftAvatar?.visibility = View.GONE
                GlideHelper.loadImageWithBackground(viewHolder.searchBinding?.rightAvatar!!,context,profileImageUrl,avatarUrl,viewHolder.searchBinding?.infoContainer!!,"",item.name!!.trim { it <= ' ' }.get(0).toString().uppercase(Locale.getDefault()))

            }

            else {
                viewHolder.searchBinding?.rightAvatar?.visibility = View.GONE
                viewHolder.searchBinding?.leftAvatar?.visibility = View.VISIBLE
                // Background resource 0 clears any background left from a non-People bind of this
                // recycled view.
                viewHolder.searchBinding?.infoContainer?.setBackgroundResource(0)
                GlideHelper.loadImage(viewHolder.searchBinding?.leftAvatar!!, viewHolder.searchBinding?.leftAvatar!!.context, profileImageUrl, AppUtils.getInitialAvatarUrl(item.name ?: ""))

            }

        } else {
            val item = speakersList[position]


            // Handle people list speaker row
            if (screenName == ReceptionFragment::class.java.simpleName) {

                // The card is half the screen width minus the _12sdp dimension, truncated to int.
                // For example, on a 1080 px screen with that dimension at 30 px, the card is 540 -
                // 30 = 510 px.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val contentWidth =
                    screenWidth / 2 - context.resources.getDimension(R.dimen._12sdp)

                val contentParams = RelativeLayout.LayoutParams(
                    contentWidth.toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The first card gets an 8dp start margin and the last gets an 8dp end margin. A
                // single card gets both. Every other card is set to 0 explicitly, because holders
                // are reused across positions.
                if (viewHolder.bindingAdapterPosition == 0) {
                    contentParams.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
                    ).toInt()
                } else {
                    contentParams.marginStart = 0
                }
                if (viewHolder.bindingAdapterPosition == itemCount - 1) {
                    contentParams.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
                    ).toInt()
                } else {
                    contentParams.marginEnd = 0
                }
                viewHolder.peopleBinding!!.contentLayout.layoutParams = contentParams
            } else {
                // Outside the reception screen, cards take full width and no margins.
                viewHolder.peopleBinding!!.contentLayout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Lazily create the shared preference store for this app
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    // The preferences name is "TORRITRA_APP_" + app_name + "_" + preferenceSuffix.
                    val builder = StringBuilder("TORRITRA_APP_")
                    builder.append(context.getString(R.string.app_name))
                    builder.append('_')
                    builder.append(Store.preferenceSuffix)
                    store.sharedPreferences = context.getSharedPreferences(builder.toString(), Context.MODE_PRIVATE)
                }
            }
            val pref = PreferenceStore.instance
            // If the store is still null, speakerId is null, which never equals a non-empty
            // item.speakerId.
            val speakerId = pref?.getString("speaker_id", "")
            // The action button is hidden on the row whose speakerId equals the stored
            // "speaker_id". It is shown when the item has no speakerId.
            if (!item.speakerId.isNullOrEmpty()) {
                if (speakerId == item.speakerId) {
                    viewHolder.peopleBinding!!.actionButton.visibility = View.GONE
                } else {
                    viewHolder.peopleBinding!!.actionButton.visibility = View.VISIBLE
                }
            } else {
                viewHolder.peopleBinding!!.actionButton.visibility = View.VISIBLE
            }
            // The bookmark drawable goes in the second slot, with null for the first.
            viewHolder.peopleBinding!!.actionButton.setIconOnStartOrEnd(
                null, AppCompatResources.getDrawable(context, R.drawable.ic_bookmark)
            )
            // A bookmarked row uses the accent colour for background and border, with a
            // primary-coloured icon. A false or null isBookmark swaps the two colours.
            if (item.isBookmark == true) {
                viewHolder.peopleBinding!!.actionButton.setButtonBgAndBorder(
                    0, context.resources.getString(
                        R.string.ACCENT_COLOR
                    ), context.resources.getString(R.string.ACCENT_COLOR)
                )
                viewHolder.peopleBinding!!.actionButton.setDrawableTintColor(
                    context.resources.getString(R.string.PRIMARY_COLOR)
                )
            } else {
                viewHolder.peopleBinding!!.actionButton.setButtonBgAndBorder(
                    0, context.resources.getString(
                        R.string.PRIMARY_COLOR
                    ), context.resources.getString(R.string.PRIMARY_COLOR)
                )
                viewHolder.peopleBinding!!.actionButton.setDrawableTintColor(context.resources.getString(
                    R.string.ACCENT_COLOR)
                )
            }

            // A new listener is built on every bind, so it always holds the item, holder and
            // binding of the current position.
            viewHolder.peopleBinding!!.actionButton.setOnClickListener(
                OnboardingClickListener(
                    item, this, viewHolder, viewHolder.peopleBinding!!
                )
            )

            viewHolder.peopleBinding!!.descriptionText.text = item.name
            viewHolder.peopleBinding!!.titleText.text = item.shortDesc

            // No fallback field is tried here. An empty profileImg gives an empty URL, and the URL
            // is printed to standard output.
            val profilePicUrl: String = if (!item.profileImg.isNullOrEmpty()) {
                (Store.cdnUrl + "speaker/" + AppConfig.appId + "/150/" + item.profileImg).also {
                    println("Profile pic => $it")
                }
            } else ""
            // Masking with 0xFFFFFF drops the alpha byte and keeps RGB as six uppercase hex
            // digits. For example, 0xFF1A2B3C becomes "#1A2B3C".
            val colorHex: String = String.format("#%06X", 0xFFFFFF and
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
            // Unlike the search branch, this call passes the accent colour, along with the overlay
            // view.
            GlideHelper.loadImageWithBackground(
                viewHolder.peopleBinding?.shapeImage!!,
                context,
                profilePicUrl,
                AppUtils.getInitialAvatarUrl(item.name ?: ""),
                viewHolder.peopleBinding?.overlay!!,
                colorHex,
                item.name!!.trim { it <= ' ' }.get(0).toString().uppercase(Locale.getDefault())
            )
        }
        // Set for every layout after its branch, so clicks on the whole row go through
        // PairClickListener with this adapter and holder.
        viewHolder.itemView.setOnClickListener(PairClickListener(this, viewHolder))
    }

    /**
     * Exactly one binding field is set, chosen by screenName. The other two stay null, which is
     * why the bind code dereferences only the field for its own branch.
     */
    inner class SpeakerViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var peopleBinding: CardItemBinding4? = null
        var featuredBinding: CountAvatarBinding? = null
        var searchBinding: ConnectionItemBinding? = null
        init {
            if (screenName == AgendaAdapter::class.java.simpleName) {
                // Agenda and upcoming screens share CountAvatarBinding, so both bind through
                // featuredBinding.
                featuredBinding = binding as CountAvatarBinding
            } else if (screenName == "SearchActivity") {
                searchBinding = binding as ConnectionItemBinding
            } else if (screenName == UpcomingSessionAdapter::class.java.simpleName) {
                featuredBinding = binding as CountAvatarBinding
            } else {
                peopleBinding = binding as CardItemBinding4
            }
        }
    }

    /**
     * viewType is ignored, because every row on one adapter uses the same layout. Each binding is
     * inflated with no parent, so root layout params from the XML are not applied, and the bind
     * step sets them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (screenName == AgendaAdapter::class.java.simpleName) {
            val binding = CountAvatarBinding.inflate(inflater)
            SpeakerViewHolder(binding)
        }else if (screenName == UpcomingSessionAdapter::class.java.simpleName) {
            val binding = CountAvatarBinding.inflate(inflater)
            SpeakerViewHolder(binding)
        } else if (screenName == "SearchActivity") {
            val binding = ConnectionItemBinding.inflate(inflater)
            SpeakerViewHolder(binding)
        } else {
            val binding = CardItemBinding4.inflate(inflater)
            SpeakerViewHolder(binding)
        }
    }
}
