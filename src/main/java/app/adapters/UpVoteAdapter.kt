/*
 * Lists the users who up-voted in a RecyclerView, showing each full name, a designation and
 * organisation line, and an avatar. onCreateViewHolder inflates the up-vote layout as a
 * ProfileHeaderBinding5 held by the view holder, and onBindViewHolder fills it per position.
 * Binding also creates the shared PreferenceStore on first use and compares the row's id with the
 * stored logged-in user id to set the info container's visibility. The avatar is drawn by
 * GlideHelper from a CDN profile URL, with first-name initials as the fallback. Avatar clicks go
 * to ClickListener and info container clicks to ClickActionHandler, each given this adapter and
 * the holder.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickActionHandler
import app.databinding.ProfileHeaderBinding5
import app.onboarding2.ClickListener
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.utils.GlideHelper

class UpVoteAdapter(
    var type: ArrayList<QNAVoteListItem>, val activity: Activity,
    @JvmField
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        this.type = type
    }

    override fun getItemCount(): Int {
        return type.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder comes from onCreateViewHolder, so it is always an
        // UpVoteViewHolder.
        val upVoteViewHolder = holder as UpVoteViewHolder
        val binding = upVoteViewHolder.binding

        binding!!.bodyText.text = type[position].firstName + " " + type[position].lastName

        // nameText shows text only when a designation exists, so an organisation without a designation
        // is not shown. With both, the text is "designation AT organisation" using R.string.AT.
        if (!type[position].designation.isNullOrEmpty())
        {
            if (!type[position].organisationName.isNullOrEmpty())  binding.nameText.text =  type[position].designation+" "+context.resources.getString(R.string.AT)+" "+type[position].organisationName
            else binding.nameText.text =  type[position].designation
        } else binding.nameText.text = ""

        binding.avatarImage.setOnClickListener(
            ClickListener(
                this,
                upVoteViewHolder,
                position
            )
        )


        // Initials stay empty when the first name is null or empty, and GlideHelper then receives
        // an empty fallback.
        var initials = ""
        if (!type[position].firstName.isNullOrEmpty()) {
            initials = AppUtils.getInitialAvatarUrl("${type[position].firstName}")
        }
        var userImageUrl = ""


        // The !! throws if profilePictures is null; a null or empty original leaves the URL empty,
        // and an original of "x.png" gives Store.cdnUrl + "profile/x.png".
        if (type[position].profilePictures!!.orignal.isNullOrEmpty().not()) {
            userImageUrl = "${Store.cdnUrl}profile/${type[position].profilePictures!!.orignal}"
        }

        val id = type[position].id
        if (id != null) {
            // create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                // The preferences file name joins a fixed prefix, the app name and
                // Store.preferenceSuffix, and every later bind reuses this same instance.
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    store.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.preferenceSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            val store = PreferenceStore.instance
            // The match is case-sensitive; a missing stored id reads as "" and a null store gives
            // null, so neither one matches a real id.
            if (id.equals(store?.getString("LoggedInUSerMongoId", ""), false)) binding.infoContainer.visibility = View.GONE
            else binding.infoContainer.visibility = View.VISIBLE
        } else binding.infoContainer.visibility = View.VISIBLE

        binding.infoContainer.visibility = View.GONE
        binding.infoContainer.setOnClickListener(ClickActionHandler(this,upVoteViewHolder))

        // The header container is passed with the URL and initials, so GlideHelper can also style
        // the background around the avatar.
        GlideHelper.loadImageWithBackground(
                binding.avatarImage,
                context,
                userImageUrl,
                initials,
                binding.headerContainer
            )


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The cast throws if the up-vote layout yields a binding class other than
        // ProfileHeaderBinding5.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_virtual_booth_user_up_vote, null, false
        ) as ProfileHeaderBinding5
        return UpVoteViewHolder(binding)
    }

    inner class UpVoteViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ProfileHeaderBinding5? = binding as ProfileHeaderBinding5
    }
}
