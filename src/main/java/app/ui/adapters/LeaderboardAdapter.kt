/*
 * Shows leaderboard users in a RecyclerView, using one avatar-list row layout in two modes. When
 * cameFrom equals ReceptionFragment's simple class name, rows use the right-side layout, a
 * gradient divider and a 1-based rank. In that mode, unless hideCurrentUser is set, one extra
 * final row shows the stored current user. In any other mode, rows use the left-side layout, a
 * card background and ranks starting at 4. Data enters only through addItems, which calls no
 * notify method, so new rows appear only after the caller notifies the adapter.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.databinding.AvatarListItemBinding
import app.session3.CaptionTextBinder
import app.ui2.ReceptionFragment
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.Menus
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.utils.GlideHelper

/**
 * cameFrom is compared with ReceptionFragment's simple class name in getItemCount,
 * onBindViewHolder and bind. Any other string selects the left-layout mode.
 */
class LeaderboardAdapter(val arrayList: List<Menus>,  val cameFrom : String, val activity: Activity,val hideCurrentUser:Boolean=false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries in the order they were added, and adapter positions map straight to indices. In
     * reception mode the extra last row is not read from this list.
     */
    private var items : MutableList<LeaderBoardUsersItem> = mutableListOf()
    /**
     * Starts as an empty CurrentUser rather than null, so the current-user row passes its null
     * check before addItems supplies a user. addItems never sets it back to null.
     */
    private var currentUser: CurrentUser? = CurrentUser()

    /**
     * Example: 5 items in reception mode with hideCurrentUser false gives 6 rows, the sixth being
     * the current user. With hideCurrentUser true, or any other cameFrom, it gives 5.
     */
    override fun getItemCount(): Int {
        return  if (cameFrom == ReceptionFragment::class.java.simpleName && !hideCurrentUser) items.size+1  else items.size


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        if (cameFrom == ReceptionFragment::class.java.simpleName) {
            // The last position is the current-user row only when it is not hidden. Passing null
            // makes bind read currentUser instead of an item. When the row is hidden, the last
            // position indexes items like any other.
            if (position == itemCount - 1 && !hideCurrentUser){
                viewHolder.bind(null)
            }else{
                viewHolder.bind(items[position])
            }


        }else {
            // Sets the card background on every bind from theme colours looked up by key, so
            // recycled rows always get the same styling.
            viewHolder.binding?.infoLayout?.background =
                BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(activity,activity.getString(R.string.TERTIARY_FONT_COLOR)),
                    activity.resources.getDimension(R.dimen._8sdp),
                    activity.resources.getDimension(R.dimen._1sdp).toInt(),
                    HDSThemeColorHelper.getColorForKey(activity,activity.getString(R.string.STATE_STROKE_80)),
                    0
                )


            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the 16 below each card is not scaled by screen
            // density.
            params.setMargins(0, 0, 0, 16)
            viewHolder.binding?.infoLayout?.layoutParams = params

            viewHolder.bind(items[position])
        }
        // Replaces any listener left on a recycled row with one that does nothing.
        viewHolder.itemView.setOnClickListener {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AvatarListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ViewHolder(binding)
    }
    
    /**
     * Appends rather than replaces, so adding the same list twice shows its users twice. A null
     * currentUser keeps the one stored earlier.
     */
    fun addItems(items: List<LeaderBoardUsersItem>, currentUser: CurrentUser?) {
        currentUser?.let {
            this.currentUser = it
        }
        this.items.addAll(items)
    }

    /**
     * Inner class, so bind reads the adapter's cameFrom, hideCurrentUser, currentUser and activity
     * directly.
     */
    inner class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        var binding: AvatarListItemBinding? = binding as AvatarListItemBinding

        /**
         * A null item means the current-user row in reception mode. bind works out name, caption,
         * points and avatar into locals first, then writes them to the views in one block per
         * mode.
         */
        fun bind(item: LeaderBoardUsersItem?) {
            binding?.let { binding ->
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    binding.rightLayout.visibility = View.VISIBLE
                    binding.leftLayout.visibility = View.GONE
                } else {
                    binding.rightLayout.visibility = View.GONE
                    binding.leftLayout.visibility = View.VISIBLE

                }

                // Defaults for missing data: the score stays "0" and empty strings leave the name
                // and caption blank.
                var score = "0"
                var name: String = ""
                var designation: String = ""
                var organisation: String = ""
                var thumb: String = ""
                var dominantColor : String? = ""

                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    // Uses the same last-position test as onBindViewHolder, so both agree on which
                    // row is the current user.
                    if (adapterPosition == itemCount - 1  && !hideCurrentUser) {
                        if (this@LeaderboardAdapter.currentUser != null) {
                            // Score and rank arrive as strings. Missing or unparsable values
                            // become 0 before they are formatted.
                            score = AppUtils.formatIntegerNumber(currentUser?.currentUserScore?.toIntOrNull() ?: 0)


                            binding.detailText.text =
                                AppUtils.formatIntegerNumber(currentUser?.currentUserRank?.toIntOrNull() ?: 0)
                            val user = this@LeaderboardAdapter.currentUser?.user
                            if (user != null) {
                                // Example: first name "X" and an empty last name trim to "X", then
                                // " (" + the ME string + ")" is appended.
                                name = "${user.firstName} ${user.lastName}".trim() +
                                    " (${activity.resources?.getString(R.string.ME)})"
                                designation = user.designation.toString()
                                organisation = user.organisationName.toString()

                                // Prefers the thumbnail URL, then the original picture, then an
                                // empty string, which leaves the avatar to the initial-avatar
                                // fallback.
                                thumb = user.profilePictures?.thumb ?: user.profilePictures?.orignal ?: ""
                                dominantColor= user.dominantColor.toString()

                                val colorFinal =
                                    if (dominantColor.isNullOrEmpty() || dominantColor.length < 7) {
                                        var initial = "" + name.trim { it <= ' ' }.get(0) + ""
                                        ContextHelper.getColorCompat(
                                            activity,
                                            AppUtils.getDominantColorRes(initial.uppercase())
                                        )
                                    } else {
                                        Color.parseColor(dominantColor)
                                    }
                                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                                    // The divider fades left to right from the user's colour to
                                    // the theme primary colour.
                                    this@LeaderboardAdapter.setGradientBackground(
                                        binding.divider,
                                        colorFinal,
                                        HDSThemeColorHelper
                                            .getColorForKey(activity, activity.getString(R.string.PRIMARY_COLOR))
                                    )

                                }


                            } else {
                                // Without the current user's details the row is left as it is
                                return
                            }
                        } else {
                            return
                        }
                    }else {

                        // activityLevel holds the points. An empty value keeps "0", and a
                        // non-numeric one formats as 0.
                        item?.activityLevel?.let {
                            if(it.isNotEmpty()) {
                                score = AppUtils.formatIntegerNumber(it.toIntOrNull() ?:0)
                            }
                        }
                        if (item != null) {
                            // The rank shown is the 1-based adapter position, so position 0 shows
                            // 1. It is not read from the item.
                            binding.detailText.text = AppUtils.formatIntegerNumber(adapterPosition + 1)
                        }
                        val user = item?.user


                        if (item != null && user != null) {
                            val context = activity
                            // Creates the shared PreferenceStore on first use. The file name is
                            // "TORRITRA_APP_" + app_name + "_" + preferenceSuffix, opened
                            // private. It must match the file where the logged-in ID was saved,
                            // or the lookup below returns the default.
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = PreferenceStore()
                                val newStore = PreferenceStore.instance
                                if (newStore != null) {
                                    newStore.preferences = context.getSharedPreferences(
                                        "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) +
                                            '_' + Store.preferenceSuffix,
                                        Context.MODE_PRIVATE
                                    )
                                }
                            }
                            val preferenceStore = PreferenceStore.instance
                            val logged_users =
                                preferenceStore?.getString("LoggedInUSerMongoId", "").toString()
                            // When the row's userId equals the stored logged-in ID, the name gets
                            // the ME suffix, so the viewer can spot themselves in the list.
                            var loggedInMongoId = item.userId
                            name = if (loggedInMongoId == logged_users){
                                "${user.firstName} ${user.lastName}".trim() +
                                    " (${activity.resources?.getString(R.string.ME)})"
                            }else{
                                "${user.firstName} ${user.lastName}".trim()
                            }


                            designation = user.designation.toString()
                            organisation = user.organisationName.toString()
                            thumb = user.profilePictures?.thumb ?: user.profilePictures?.orignal ?: ""


                            val colorFinal =
                                if (user.dominantColor.isNullOrEmpty() || user.dominantColor?.length!! < 7) {
                                    // take(1) yields an empty initial for a blank name, where
                                    // get(0) would need at least one character.
                                    var initial = "" + name.trim { it <= ' ' }.take(1) + ""
                                    ContextHelper.getColorCompat(
                                        activity,
                                        AppUtils.getDominantColorRes(initial.uppercase())
                                    )
                                } else {
                                    Color.parseColor(user.dominantColor)
                                }
                            if (cameFrom == ReceptionFragment::class.java.simpleName) {
                                this@LeaderboardAdapter.setGradientBackground(
                                    binding.divider,
                                    colorFinal,
                                    HDSThemeColorHelper
                                        .getColorForKey(activity, activity.getString(R.string.PRIMARY_COLOR))
                                )
                            }
                        }
                    }

                    // Written even when empty, so a recycled row never keeps the previous user's
                    // name.
                    binding.bodyText.text = name

                    // Both present gives "<designation> <AT> <organisation>". A single value goes
                    // through CaptionTextBinder. Neither clears the text.
                    if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                        binding.titleText.text =
                            (designation + " ${activity.resources.getString(R.string.AT)} $organisation")
                                .trim()
                    } else if (organisation.isNotEmpty()) {
                        CaptionTextBinder.setCaptionText(organisation, binding.titleText)

                    } else if (designation.isNotEmpty()) {
                        CaptionTextBinder.setCaptionText(designation, binding.titleText)
                    } else {
                        binding.titleText.text = ""
                    }

                    // Any commas in the formatted score are removed before the PTS string is
                    // appended, so "1,234" shows as "1234" followed by PTS.
                    binding.subtitleText.text =
                        "${score.replace(",", "")} ${
                            activity.resources.getString(
                                R.string.PTS
                            )
                        }"

                    val imageView: ImageView = binding.rightAvatar
                    // Loads the thumbnail into the right avatar. The fallback is an initial avatar
                    // URL built from the name already shown in bodyText.
                    GlideHelper.loadProfileImage(
                        imageView, imageView.context, thumb,
                        AppUtils.getInitialAvatarUrl(
                            "${binding.bodyText.text}".trim()
                        )
                    )
                }else{

                    // Left-layout mode reads the points the same way as reception rows.
                    item?.activityLevel?.let {
                        if(it.isNotEmpty()) {
                            score = AppUtils.formatIntegerNumber(it.toIntOrNull() ?: 0)
                        }
                    }

                    if (item != null) {
                        // Ranks here start at 4: position 0 shows 4 and position 2 shows 6.
                        binding.captionText.text = AppUtils.formatIntegerNumber(adapterPosition + 4)
                    }
                    val user = item?.user
                    if (item != null && user != null) {
                        val context = activity
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val newStore = PreferenceStore.instance
                            if (newStore != null) {
                                newStore.preferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) +
                                        '_' + Store.preferenceSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        val preferenceStore = PreferenceStore.instance
                        val logged_users =
                            preferenceStore?.getString("LoggedInUSerMongoId", "").toString()
                        var loggedInMongoId = item.userId
                        if (loggedInMongoId == logged_users){
                            name = "${user.firstName} ${user.lastName}".trim()
                        }else{
                            name = "${user.firstName} ${user.lastName}".trim()
                        }

                        // Designation, organisation and thumbnail come from the same user fields
                        // as in reception mode. Their captions are built the same way below.
                        designation = user.designation.toString()
                        organisation = user.organisationName.toString()
                        thumb = user.profilePictures?.thumb ?: user.profilePictures?.orignal ?: ""




                    }
                    binding.bodyText.text = name

                    if (designation.isNotEmpty() && organisation.isNotEmpty()) {
                        binding.titleText.text =
                            (designation + " ${activity.resources.getString(R.string.AT)} $organisation")
                                .trim()
                    } else if (organisation.isNotEmpty()) {
                        CaptionTextBinder.setCaptionText(organisation, binding.titleText)

                    } else if (designation.isNotEmpty()) {
                        CaptionTextBinder.setCaptionText(designation, binding.titleText)
                    } else {
                        binding.titleText.text = ""
                    }

                    binding.subtitleText.text =
                        "${score.replace(",", "")} ${
                            activity.resources.getString(
                                R.string.PTS
                            )
                        }"

                    // Left-layout rows use the left avatar view. The fallback initial-avatar URL
                    // is built from the displayed name.
                    val imageView: ImageView = binding.leftAvatar
                    var dummyProfilePicture =
                        AppUtils.getInitialAvatarUrl(
                            "${binding.bodyText.text}".trim()
                        )

                    val myContext = activity
                    val divider = binding.divider
                    if (myContext != null) {
                        GlideHelper.loadProfileImage(
                            imageView, myContext, thumb,
                           dummyProfilePicture
                        )
                        // Recolours the divider's existing drawable in place to the app colour.
                        // Shape, gradient and colour drawables are handled; any other type keeps
                        // its colour.
                        val color = ContextHelper.getColorCompat(myContext, R.color.appColor)
                        val background = divider.background
                        if (background is ShapeDrawable) {
                            background.paint.color = color
                        } else if (background is GradientDrawable) {
                            background.setColor(color)
                        } else if (background is ColorDrawable) {
                            background.color = color
                        }
                    }

                }


            }


        }


    }


    /**
     * Replaces the view's background with a new two-colour left-to-right gradient. bind calls it
     * only for reception rows.
     */
    fun setGradientBackground(view: View, startColor: Int, endColor: Int) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        gradientDrawable.cornerRadius = 0f // If you want rounded corners, set a value here

        // Apply the gradient background to the view
        view.background = gradientDrawable
    }


}
