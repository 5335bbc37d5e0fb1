/*
 * Renders briefcase notes as rows whose content depends on noteType. ATTENDEE and SPEAKER show the
 * left container with a profile image, a title and an optional description. AGENDA shows the right
 * container with a formatted date and the agenda name. Every row gets the note text as its
 * caption. The image overlay sends the note to onNoteClick and the image background sends it to
 * onNoteAction. loadProfileImage builds a CDN URL for the note type and passes it to GlideHelper
 * together with an initials avatar URL made from the name.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.databinding.UserProfileItemBinding
import app.util.AppUtils
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.profile.BriefcaseNote
import com.torritra.utils.CircularImageView
import com.torritra.utils.GlideHelper

class NotesAdapter(
    private val notesList: ArrayList<BriefcaseNote>, activity: Activity,
    private val context: Context,
    @JvmField
    val onNoteClick: (BriefcaseNote) -> Unit,
    @JvmField
    val onNoteAction: (BriefcaseNote) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = notesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NoteViewHolder).apply {
            val note = notesList[position]

            // Both handlers are set again on each bind so they capture the note at the current
            // position.
            binding.imageOverlay.setOnClickListener {
                onNoteClick.invoke(note)
            }

            binding.imageBackground.setOnClickListener {
                onNoteAction.invoke(note)
            }

            // A noteType other than these three changes no visibility or text here. A recycled
            // holder then keeps what the previous row set, apart from the caption.
            when (note.noteType) {
                "ATTENDEE" -> {
                    binding.rightContainer.visibility = View.GONE
                    binding.leftContainer.visibility = View.VISIBLE
                    binding.profileImage.visibility = View.VISIBLE
                    binding.titleText.text = "${note.target?.firstName} ${note.target?.lastName}"

                    loadProfileImage(
                        binding.profileImage,
                        note.target?.profilePictures?.thumb,
                        note.target?.firstName,
                        note.noteType
                    )

                    val designation = note.target?.designation ?: ""
                    val orgName = note.target?.organisationName ?: ""
                    var desc = ""
                    // Both values present gives, for example, "Manager" + " " + the AT string + "
                    // " + "Acme". A designation alone is used as it is. An organisation alone, or
                    // neither value, leaves desc empty, which hides the body text.
                    if (designation.isNotEmpty() && orgName.isNotEmpty()) {
                        desc = StringBuilder().append(designation).append(' ')
                            .append(context.getString(R.string.AT))
                            .append(' ')
                            .append(orgName)
                            .toString()
                    } else if (orgName.isEmpty() && designation.isNotEmpty()) {
                        desc = designation
                    }
                    if (desc.isNotEmpty()) {
                        binding.bodyText.visibility = View.VISIBLE
                    } else {
                        binding.bodyText.visibility = View.GONE
                    }
                    binding.bodyText.text = desc
                }

                "AGENDA" -> {
                    binding.rightContainer.visibility = View.VISIBLE
                    binding.leftContainer.visibility = View.GONE
                    binding.profileImage.visibility = View.GONE

                    // A null agenda or null date falls back to 0L, the epoch instant, which is
                    // still formatted as "dd MMM".
                    binding.nameText.text =
                        DateFormatter.formatDate(note.agenda?.agenda_date?.time ?: 0L,
                            "dd MMM", context)

                    binding.detailText.text = note.agenda?.name

                }

                "SPEAKER" -> {
                    binding.rightContainer.visibility = View.GONE
                    binding.leftContainer.visibility = View.VISIBLE
                    binding.profileImage.visibility = View.VISIBLE
                    binding.titleText.text = note.speaker?.name ?: ""

                    loadProfileImage(
                        binding.profileImage,
                        note.speaker?.profileImg,
                        note.speaker?.name,
                        note.noteType
                    )

                    // An empty or missing short description hides the body text instead of showing
                    // a blank line.
                    var desc = note.speaker?.short_description ?: ""

                    if (desc.isNotEmpty()) {
                        binding.bodyText.visibility = View.VISIBLE
                    } else {
                        binding.bodyText.visibility = View.GONE
                    }
                    binding.bodyText.text = desc
                }
            }

            // The caption is set after the when, so it applies to every note type, including
            // unmatched ones.
            binding.captionText.text = note.notes
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating against parent with attachToParent false gives the row layout params from the
        // RecyclerView without adding it to the parent, which RecyclerView does itself.
        return NoteViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_notes,
                parent,
                false
            )
        )
    }

    inner class NoteViewHolder(
        val binding: UserProfileItemBinding
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {}

    private fun loadProfileImage(
        view: CircularImageView,
        profileImg: String?,
        name: String?,
        noteType: String?,
    ) {
        // profileUrl stays empty when the image name is missing or the type is neither SPEAKER nor
        // ATTENDEE. For example, speaker image "s.jpg" gives "<cdnUrl>speaker/<appId>/150/s.jpg",
        // while attendee image "s.jpg" gives "<cdnUrl>profile/s.jpg".
        var profileUrl = ""
        if (profileImg?.isNotEmpty() == true) {
            profileUrl = when (noteType) {
                "SPEAKER" -> "${Store.cdnUrl}speaker/${AppConfig.appId}/150/$profileImg"
                "ATTENDEE" -> "${Store.cdnUrl}profile/$profileImg"
                else -> ""
            }
        }

        // orEmpty lets a null name still produce an initials avatar URL to pass with profileUrl.
        val initialAvatarUrl = AppUtils.getInitialAvatarUrl(name.orEmpty())
        GlideHelper.loadImage(view, view.context, profileUrl, initialAvatarUrl)
    }
}
