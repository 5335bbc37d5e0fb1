/*
 * Renders exhibitor booth members in a RecyclerView, showing each member's name, a designation or
 * organisation line, an avatar, and meet, chat and bookmark buttons. onBindViewHolder fills the
 * UserMeetItemBinding held by each holder. It hides the action layout when the row's userId equals
 * the logged-in id read from the PreferenceStore, which it creates on first use. It asks
 * AppUtils.getMeetingEnableStatus, given the navigate response and the member's groups, whether to
 * show meet and chat, and setBookmarkState styles the bookmark button from the member's isBookmark
 * flag. Avatar, meet and bookmark clicks go to BoothClickListener and chat clicks to
 * ClickActionHandler, each given this adapter and the holder.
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
import app.databinding.UserMeetItemBinding
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.utils.GlideHelper

class UserMeetAdapter(
    @JvmField
    val users: ArrayList<MembersItem>,
    @JvmField
    val context: Context,
    @JvmField
    val activity: Activity?,
    var userActionListener: UserActionListener?,
    var userItemListener: UserItemListener?,
    val navigateResponse: NavigateCallResponse?,
    @JvmField
    var exhibitorId: Int,
    @JvmField
    var exhibitorName: String,
    @JvmField
    var exhibitorCategory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var actionListener: UserActionListener? = userActionListener
    var itemListener: UserItemListener? = userItemListener

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder comes from onCreateViewHolder, so it is always a
        // UserMeetViewHolder.
        val userMeetViewHolder = holder as UserMeetViewHolder
        val binding = userMeetViewHolder.binding
        // Each name part is added only when present: "Ana" and "Lee" give "Ana Lee", "Ana" with no
        // last name gives "Ana", and a last name "Lee" alone gives " Lee" with a leading space.
        var name = ""
        if (!users[position].firstName.isNullOrEmpty())
            name = users[position].firstName.toString()
        if (!users[position].lastName.isNullOrEmpty())
            name = "$name ${users[position].lastName}"
        binding?.nameText?.text = name

        // This overload takes the holder before the position and no code, unlike the meet and
        // bookmark listeners below.
        binding?.avatarImage?.setOnClickListener(BoothClickListener(this,userMeetViewHolder,position))


        // Hidden when both fields are null or empty.
        if (users[position].designation.isNullOrEmpty() && users[position].organisationName.isNullOrEmpty()){
            binding?.designationText?.visibility = View.GONE
        } else {
            binding?.designationText?.visibility = View.VISIBLE
        }

        // With both fields present the text is "designation AT organisation", otherwise whichever
        // one exists; with neither, the old text stays on a recycled row, but the view was already
        // set to GONE above.
        if (!users[position].designation.isNullOrEmpty() && !users[position].organisationName.isNullOrEmpty()) {
            binding?.designationText?.text = "${users[position].designation} ${context.resources.getString(
                        R.string.AT)} ${users[position].organisationName}".trim()


        } else if (!users[position].organisationName.isNullOrEmpty()) {
            binding?.designationText?.text = users[position].organisationName.toString().trim()
        } else if (!users[position].designation.isNullOrEmpty()) {
            binding?.designationText?.text = users[position].designation.toString().trim()
        }
        // Initials stay empty without a first name, and GlideHelper receives that empty fallback.
        var initials = ""
        if (!users[position].firstName.isNullOrEmpty()) {
            initials = AppUtils.getInitialAvatarUrl("${users[position].firstName}")
        }
        var userImageUrl = ""
        // The !! throws if profilePictures is null; a null or empty original leaves the URL empty,
        // so only the initials fallback applies.
        if (users[position].profilePictures!!.orignal.isNullOrEmpty().not()) {
            userImageUrl =
                "${Store.cdnUrl}profile/${users[position].profilePictures!!.orignal}"
        }


        // The logged-in check compares userId, and a null userId always leaves the action layout
        // visible.
        val userId = users[position].userId
        if (userId != null) {
            // create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                // The preferences file name joins a fixed prefix, the app name and
                // Store.preferenceSuffix, and every later bind reuses this instance.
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
            // The match is case-sensitive, and a missing stored id reads as "", so only the
            // member's own row loses its actions.
            if (userId.equals(store?.getString("LoggedInUSerMongoId", ""), false))
                binding!!.actionLayout.visibility = View.GONE
            else
                binding!!.actionLayout.visibility = View.VISIBLE
        } else
            binding!!.actionLayout.visibility = View.VISIBLE

        // Only an explicit true counts as bookmarked; a null flag gets the not-bookmarked style.
        if (users[position].isBookmark == true)
            setBookmarkState(true, binding?.bookmarkButton)
        else
            setBookmarkState(false, binding?.bookmarkButton)


        // The user layout is passed as the background target, so GlideHelper can style it along
        // with the avatar.
        GlideHelper.loadImageWithBackground(
            binding!!.avatarImage,
            context,
            userImageUrl,
            initials,
            binding.userLayout
        )


        // The chat status is requested with 1 and the meet status with 3; a result of 0 hides the
        // matching button, and any other value shows it.
        val chatStatus = AppUtils.getMeetingEnableStatus(
            navigateResponse,
            users[position].groups,
            1
        )
        if (AppUtils.getMeetingEnableStatus(
                navigateResponse,
                users[position].groups,
                3
            ) == 0
        )
            binding.meetButton.visibility = View.GONE
        else
            binding.meetButton.visibility = View.VISIBLE
        if (chatStatus == 0)
            binding.chatButton.visibility = View.GONE
        else
            binding.chatButton.visibility = View.VISIBLE

        // Meet and bookmark both use BoothClickListener, so the trailing code, 1 for meet and 2
        // for bookmark, is the only thing that tells the two clicks apart.
        binding.meetButton.setOnClickListener(
            BoothClickListener(
                this,
                position,
                userMeetViewHolder,
                1
            )
        )
        // Chat clicks get only this adapter and the holder, so the handler must take the position
        // from the holder.
        binding.chatButton?.setOnClickListener(
            ClickActionHandler(
                this,
                userMeetViewHolder
            )
        )
        binding.bookmarkButton?.setOnClickListener(
            BoothClickListener(
                this,
                position,
                userMeetViewHolder,
                2
            )
        )


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The cast throws if the member layout yields a binding class other than
        // UserMeetItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_virtual_booth_user_meet, null, false
        ) as UserMeetItemBinding
        return UserMeetViewHolder(binding)
    }

    inner class UserMeetViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var binding: UserMeetItemBinding? = binding as UserMeetItemBinding
    }

    /**
     * Takes the new bookmark state, the user id and the list position.
     */
    interface UserActionListener {
        fun onBookmarkChanged(bookmark: Boolean, userID: String, Pos: Int)
    }

    interface UserItemListener {


    }

    /**
     * Bookmarked rows get button type 0 with a TERTIARY_FONT_COLOR tint, and other rows get type 2
     * with an ACCENT_COLOR tint. The background and border use ACCENT_COLOR in both cases, and a
     * null button makes this call do nothing.
     */
    fun setBookmarkState(isBookMark: Boolean, button: HDSCustomThemeButton?) {
        val buttonType: Int
        val buttonColor: String
        if (isBookMark) {
            buttonType = 0
            buttonColor = context.getString(R.string.TERTIARY_FONT_COLOR)
        } else {
            buttonType = 2
            buttonColor = context.getString(R.string.ACCENT_COLOR)
        }
        button?.setButtonBgAndBorder(
            buttonType,
            context.getString(R.string.ACCENT_COLOR),
            context.getString(R.string.ACCENT_COLOR)
        )

        button?.setDrawableTintColor(buttonColor)
    }


}
