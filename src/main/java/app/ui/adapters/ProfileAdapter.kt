/*
 * Binds a bookmark list's people into action cards, taking rows from one of two lists supplied at
 * construction. Each bind derives a name, a title line and a CDN image URL from the row's item. It
 * then attaches click listeners that carry the item and a mode, so taps come back through this
 * adapter's callbacks.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.CardActionBaseBinding
import app.onboarding.BookmarkListFragment
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem
import com.torritra.utils.GlideHelper

/**
 * Rows of a bookmark list: the attendees when [attendees] is given, else the speakers. A row tap
 * opens the profile by id (AttendeeClickListener/SpeakerClickListener mode 0); the bookmark
 * button hands the item to [actionHandler] (mode 1).
 */
class ProfileAdapter(
    @JvmField val host: BookmarkListFragment,
    private val attendees: ArrayList<AttendeeItem>?,
    private val speakers: ArrayList<SpeakerItem>?,
    @JvmField val onProfileClick: (String?) -> Unit,
    @JvmField val actionHandler: ActionHandler
) : RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    interface ActionHandler {
        fun onProfileAction(host: BookmarkListFragment, attendee: AttendeeItem?, speaker: SpeakerItem?)
    }

    class ProfileViewHolder(val binding: CardActionBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A non-null attendees list wins even when empty, so speakers are then ignored; with both
     * lists null the count is 0.
     */
    override fun getItemCount(): Int = attendees?.size ?: speakers?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(CardActionBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        val name: String
        val designation: String
        val organisation: String
        val imageUrl: String
        if (attendees != null) {
            val attendee = attendees[position]
            // Empty parts are dropped before joining: first name "Ana" with no last name gives
            // "Ana", not "Ana ".
            name = listOf(attendee.firstName.orEmpty(), attendee.lastName.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
            designation = attendee.designation.orEmpty()
            organisation = attendee.organisation.orEmpty()
            val thumb = attendee.profilePictures?.thumb.orEmpty()
            // An empty thumb leaves the URL empty rather than pointing at the bare profile/
            // folder; the initials avatar URL is passed alongside.
            imageUrl = if (thumb.isNotEmpty()) "${Store.cdnUrl}profile/$thumb" else ""
            binding.root.setOnClickListener(AttendeeClickListener(this, attendee, 0))
            binding.primaryButton.setOnClickListener(AttendeeClickListener(this, attendee, 1))
        } else {
            // Reached only when attendees is null; a null speakers list never gets here, because
            // the count is then 0.
            val speaker = speakers!![position]
            name = speaker.name.orEmpty()
            designation = speaker.designation.orEmpty()
            organisation = speaker.organisation.orEmpty()
            val image = speaker.profileImg.orEmpty()
            // Speaker images sit under speaker/<appId>/150/, unlike the attendee profile/ path
            // above.
            imageUrl = if (image.isNotEmpty()) "${Store.cdnUrl}speaker/${AppConfig.appId}/150/$image" else ""
            binding.root.setOnClickListener(SpeakerClickListener(this, speaker, 0))
            binding.primaryButton.setOnClickListener(SpeakerClickListener(this, speaker, 1))
        }
        binding.bodyText.text = name
        // "CTO" and "Acme" give "CTO <AT text> Acme"; with one of the two empty, the other is
        // shown alone; with both empty, the line is empty.
        binding.titleText.text = when {
            designation.isNotEmpty() && organisation.isNotEmpty() ->
                "$designation ${context.getString(R.string.AT)} $organisation"
            else -> designation.ifEmpty { organisation }
        }
        // Set on every bind and never read from the item, so each row shows the selected bookmark
        // icon.
        binding.primaryButton.setIconResource(R.drawable.ic_bookmark_selected)
        GlideHelper.loadImage(binding.shapeImage, context, imageUrl, AppUtils.getInitialAvatarUrl(name))
    }
}
