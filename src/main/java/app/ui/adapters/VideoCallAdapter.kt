/*
 * Shows a strip of at most four square video tiles for call participants, with each tile bound
 * either to an entry of channelUsers (when cameFrom is "LOUNGE" or "MEETING_1_1") or to an entry
 * of liveUserData (for any other cameFrom). For each position, onBindViewHolder looks up the
 * item's agoraJoinId in roomUsers. If a SurfaceView is found, it is detached from any earlier
 * parent and inserted at index 0 of relativeLayoutThree. Mute flags, taken from the RoomUser or
 * else from the item, then choose between that video and the avatar image and style the microphone
 * badge. Lounge items are bound inline, and other items go through
 * VideoCallViewHolder.bindLiveUser. When a list holds more than four entries, the last tile also
 * shows an overflow count and avatars of the fifth and sixth entries.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageConfig
import app.databinding.CardItemBinding2
import app.feed2.ItemClickListener
import app.session3.CaptionTextBinder
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HelperFunctionality.dpToPx
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.utils.GlideHelper

/**
 * The no-argument primary constructor leaves context and activity uninitialized, so binding after
 * using only that constructor throws UninitializedPropertyAccessException when context is first
 * read.
 */
class VideoCallAdapter() : RecyclerView.Adapter<VideoCallAdapter.VideoCallViewHolder>() {

    /**
     * Entries at bound positions 0 to 3 are dereferenced with !!, so they must be non-null; null
     * entries from index 4 on are skipped by the overflow loops.
     */
    var liveUserData: ArrayList<LiveUserDataItem?> = ArrayList()
    var channelUsers: ArrayList<ChannelUsersItem?> = ArrayList()
    var allChannelUsers: ArrayList<ChannelUsersItem> = ArrayList()
    /**
     * Keyed by agoraJoinId, and supplies the live SurfaceView, uid and mute flags that take
     * precedence over the flags stored on list items.
     */
    var roomUsers: HashMap<String, RoomUser> = HashMap()
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * "LOUNGE" and "MEETING_1_1" select channelUsers everywhere in the adapter; any other value,
     * including the empty default, selects liveUserData.
     */
    var cameFrom: String = ""
    /**
     * Compared case-insensitively with "YES" in bindLiveUser to decide whether linearLayoutOne can
     * be shown.
     */
    var isModerator = ""

    /**
     * Kotlin assignment keeps references to the caller's lists and map, so later changes the
     * caller makes to them are seen by the next getItemCount or bind.
     */
    constructor(
        activity: Activity,
        context: Context,
        cameFrom: String,
        isModerator: String,
        liveUserData: ArrayList<LiveUserDataItem?>,
        channelUsersItem: ArrayList<ChannelUsersItem?>,
        allChannelUsersItem: ArrayList<ChannelUsersItem>,
        roomsUserMap: HashMap<String, RoomUser>,
    ) : this() {

        this.liveUserData = liveUserData
        this.channelUsers = channelUsersItem
        this.allChannelUsers = allChannelUsersItem
        this.cameFrom = cameFrom
        this.isModerator = isModerator
        this.activity = activity
        this.context = context
        this.roomUsers = roomsUserMap
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCallViewHolder {
        val view = CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoCallViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoCallViewHolder, position: Int) {

        // Integer division gives a square tile, for example a 1080 px screen width yields 270 px
        // for both width and height.
        val width = ImageConfig.ScreenSize.screenWidth / 4
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = width
        holder.binding.themeImageTwo.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_mute_audio
            )
        )

        // These start hidden on every bind, and the mode-specific code below decides what to
        // reveal.
        holder.binding.captionText.visibility = View.GONE
        holder.binding.linearLayoutTwo.visibility = View.GONE
        holder.binding.frameFirst.visibility = View.GONE

        // Because && binds tighter than ||, this reads as (lounge mode and more than four
        // channelUsers) or more than four liveUserData, whatever the mode. The count uses
        // liveUserData when it is non-empty, else channelUsers, minus 3. For example, seven
        // channel users with empty liveUserData format 4 into PLUS_MORE_PEOPLE.
        if ((cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") && channelUsers.size > 4 || (liveUserData.size > 4)) {
            val moreUsers = if (liveUserData.size > 0) liveUserData.size else channelUsers.size
            holder.binding.titleText.text =
                context.resources.getString(
                    R.string.PLUS_MORE_PEOPLE,
                    AppUtils.formatIntegerNumber(moreUsers - 3)
                )
        } else {
            holder.binding.titleText.text = ""
        }

        // circleImageTwo shows only with six or more entries, so five entries display a single
        // overflow avatar.
        if ((cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") && channelUsers.size > 4) {
            if (channelUsers.size > 5)
                holder.binding.circleImageTwo.visibility = View.VISIBLE
            else
                holder.binding.circleImageTwo.visibility = View.GONE

            // Index 4 loads into circleImageOne, and every index from 5 upward targets
            // circleImageTwo, so with more than six entries that view receives several loads in
            // turn.
            for (i in 4 until channelUsers.size) {
                val item = channelUsers[i] ?: continue
                var name = ""

                // A name is first name plus a space and then last name. It keeps a trailing space
                // when only the first name exists, and it stays empty when both are missing.
                if (item.firstName.isNullOrEmpty().not())
                    name = item.firstName + " "

                if (item.lastName.isNullOrEmpty().not())
                    name = name + item.lastName

                var imageUrl = ""

                if (item.profilePictures?.orignal.isNullOrEmpty().not())
                    imageUrl = item.profilePictures?.orignal.toString()

                // Checked after orignal, so a non-empty thumb always overrides it.
                if (item.profilePictures?.thumb.isNullOrEmpty().not())
                    imageUrl = item.profilePictures?.thumb.toString()

                var placeholder = ""
                // The initials avatar from the combined name is passed as the fallback image for
                // the load.
                placeholder = AppUtils.getInitialAvatarUrl(name)

                GlideHelper.loadProfileImage(
                    when (i) {
                        4 -> holder.binding.circleImageOne
                        else -> holder.binding.circleImageTwo
                    }, when (i) {
                        4 -> holder.binding.circleImageOne
                        else -> holder.binding.circleImageTwo
                    }.context, imageUrl, placeholder
                )
            }
        } else if (liveUserData.size > 4) {
            if (liveUserData.size > 5)
                holder.binding.circleImageTwo.visibility = View.VISIBLE
            else
                holder.binding.circleImageTwo.visibility = View.GONE
            for (i in 4 until liveUserData.size) {
                val item = liveUserData[i] ?: continue
                var name = ""

                if (item.firstName.isNullOrEmpty().not())
                    name = item.firstName + " "

                if (item.lastName.isNullOrEmpty().not())
                    name = name + item.lastName

                var imageUrl = ""
                var placeholder = ""

                if (item.profilePictures?.orignal.isNullOrEmpty().not())
                    imageUrl = item.profilePictures?.orignal.toString()

                if (item.profilePictures?.thumb.isNullOrEmpty().not())
                    imageUrl = item.profilePictures?.thumb.toString()

                placeholder = AppUtils.getInitialAvatarUrl(name)

                GlideHelper.loadProfileImage(
                    when (i) {
                        4 -> holder.binding.circleImageOne
                        else -> holder.binding.circleImageTwo
                    }, when (i) {
                        4 -> holder.binding.circleImageOne
                        else -> holder.binding.circleImageTwo
                    }.context, imageUrl, placeholder
                )
            }
        }

        // relativeLayoutThree is hidden again before the mode branches, which decide its final
        // visibility from the video mute flag. relativeLayoutOne stays hidden unless the
        // last-position case below reveals it.
        holder.binding.relativeLayoutThree.visibility = View.VISIBLE
        holder.binding.relativeLayoutOne.visibility = View.GONE

        // The cast requires cardView to sit in a RelativeLayout; any other parent type throws
        // ClassCastException.
        val params = holder.binding.cardView.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = context.resources.dpToPx(10)
        params.bottomMargin = 32

        // The first tile gets 20dp start and 4dp end, the last tile gets 4dp and 20dp, and the
        // others get 4dp on both sides. With a single item, position 0 matches the first case, so
        // that tile never shows the overflow overlay.
        when (position) {
            0 -> {
                params.marginStart = context.resources.dpToPx(20)
                params.marginEnd = context.resources.dpToPx(4)
            }
            (itemCount - 1) -> {
                params.marginStart = context.resources.dpToPx(4)
                params.marginEnd = context.resources.dpToPx(20)
                // The overflow overlay appears only on the last tile, and whenever this holds,
                // getItemCount is capped at 4, so that is position 3.
                if ((cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") && channelUsers.size > 4 || liveUserData.size > 4) {
                    holder.binding.relativeLayoutOne.visibility = View.VISIBLE
                }
            }
            else -> {
                params.marginStart = context.resources.dpToPx(4)
                params.marginEnd = context.resources.dpToPx(4)
            }
        }

        // Both overflow avatars get a 2-unit white border on every bind.
        holder.binding.circleImageOne.setBorderWidth(2)
        holder.binding.circleImageTwo.setBorderWidth(2)

        holder.binding.circleImageOne.setBorderColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        holder.binding.circleImageTwo.setBorderColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        // Toggles the first child of relativeLayoutThree, which is the attached video surface when
        // one was inserted. When there is no child, it rebinds the whole list instead.
        holder.binding.iconImage.setOnClickListener(View.OnClickListener {
            if (holder.binding.relativeLayoutThree.getChildAt(0) != null) {
                if (holder.binding.relativeLayoutThree.getChildAt(0).isVisible)
                    holder.binding.relativeLayoutThree.getChildAt(0).visibility = View.GONE
                else
                    holder.binding.relativeLayoutThree.getChildAt(0).visibility = View.VISIBLE
            } else {
                notifyDataSetChanged()
            }
        })

        // Holders are kept out of the recycled pool, so each bound tile keeps the surface it was
        // given rather than having it reused by another position.
        holder.setIsRecyclable(false);
        holder.binding.relativeLayoutThree.visibility = View.GONE

        if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") {
            // A null entry at a bound position throws NullPointerException here.
            val data: ChannelUsersItem = channelUsers[position]!!
            var surface: SurfaceView? = null
            var user: RoomUser? = null

            try {
                // surface and user are taken only when the RoomUser exists and has a surfaceView.
                // A RoomUser without a surface leaves user null, so the mute flags below then come
                // from the item.
                if (!roomUsers.isNullOrEmpty() && roomUsers[data.agoraJoinId] != null && roomUsers[data.agoraJoinId]?.surfaceView != null) {
                    surface = roomUsers[data.agoraJoinId]?.surfaceView
                    user = roomUsers[data.agoraJoinId]
                }

                if (surface != null) {
                    try {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException for a surface still attached to another tile, so
                        // it is detached first.
                        removeFromParent(surface)

                        surface.id = holder.hashCode()


                        // Inserting at index 0 makes getChildAt(0) in the mute handling and in the
                        // icon click listener refer to this surface, which reuses the container's
                        // own layoutParams.
                        holder.binding.relativeLayoutThree.addView(
                            surface,
                            0,
                            holder.binding.relativeLayoutThree.layoutParams
                        ) // attach

                        data.isViewAdded = true
                    } catch (ex: Exception) {
                        println("Render surface issue = ${ex.message}")
                    }
                }
            } catch (ex: Exception) {
                println("Render surface issue = ${ex.message}")
            }

            var name = ""

            if (data.firstName.isNullOrEmpty().not())
                name = data.firstName + " "

            if (data.lastName.isNullOrEmpty().not())
                name = name + data.lastName

            var imageUrl = ""
            var placeholder = ""

            if (data.profilePictures?.orignal.isNullOrEmpty().not())
                imageUrl = data.profilePictures?.orignal.toString()

            if (data.profilePictures?.thumb.isNullOrEmpty().not())
                imageUrl = data.profilePictures?.thumb.toString()

            placeholder = AppUtils.getInitialAvatarUrl(name)

            // Live mute state from the RoomUser wins over the item's stored flag whenever a
            // RoomUser was found above.
            val isVideoMuted = if (user != null) {
                user.isVideoMute
            } else {
                data.isVideoMuted
            }
            println("Is video mute = $isVideoMuted \n image url = $imageUrl \n placeholder = $placeholder")
            val isAudioMuted = if (user != null) {
                user.isAudioMute
            } else {
                data.isAudioMuted
            }

            // When video is muted, the surface and its container are hidden and the avatar is
            // shown. When it is not muted, the reverse happens.
            if (isVideoMuted) {
                if (holder.binding.relativeLayoutThree.getChildAt(0) != null)
                    holder.binding.relativeLayoutThree.getChildAt(0).visibility = View.GONE
                holder.binding.relativeLayoutThree.visibility = View.GONE
                holder.binding.avatarImage.visibility = View.VISIBLE
            } else {
                if (holder.binding.relativeLayoutThree.getChildAt(0) != null)
                    holder.binding.relativeLayoutThree.getChildAt(0).visibility = View.VISIBLE
                holder.binding.avatarImage.visibility = View.GONE
                holder.binding.relativeLayoutThree.visibility = View.VISIBLE
            }

            // When audio is muted, the badge uses color_ef574c with a white stroke and shows
            // themeImageTwo, which was set to ic_mute_audio at the top of the bind, in place of
            // animationView. When it is not muted, it uses color_50_black and shows the animation.
            if (isAudioMuted) {
                holder.binding.frameFirst.background = BackgroundDrawableBuilder.build(
                    ContextCompat.getColor(context, R.color.color_ef574c),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context, R.color.white),
                    1
                )
                holder.binding.animationView.visibility = View.GONE
                holder.binding.themeImageTwo.visibility = View.VISIBLE
            } else {
                holder.binding.frameFirst.background = BackgroundDrawableBuilder.build(
                    ContextCompat.getColor(context, R.color.color_50_black),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context, R.color.color_50_black),
                    1
                )
                holder.binding.animationView.visibility = View.VISIBLE
                holder.binding.themeImageTwo.visibility = View.GONE
            }

            // The caption gets the built name, and the avatar loads imageUrl, falling back to the
            // initials placeholder.
            CaptionTextBinder.setCaptionText(name, holder.binding.captionText)
            GlideHelper.loadProfileImage(
                holder.binding.avatarImage,
                holder.binding.avatarImage.context,
                imageUrl,
                placeholder
            )

            // Converts 16dp to pixels for a square icon, for example a density of 2.625 gives 42
            // px per side.
            val imgMoreParams = holder.binding.iconImage.layoutParams
            imgMoreParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()

            imgMoreParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()
            holder.binding.iconImage.layoutParams = imgMoreParams

            // frameSecond and frameThird get identical white rounded backgrounds in both modes.
            holder.binding.frameSecond.background = BackgroundDrawableBuilder.build(
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(context, R.color.white),
                1
            )

            holder.binding.frameThird.background = BackgroundDrawableBuilder.build(
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(context, R.color.white),
                1
            )
        } else {
            // The non-null assertion has the same requirement as the lounge branch, and the holder
            // passes itself to bindLiveUser.
            val data = liveUserData[position]!!
            holder.bindLiveUser(holder, data)
        }

        // A new listener is created on each bind, carrying this adapter, the bound position and
        // the holder.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder))
    }

    /**
     * The count is capped at four, for example nine live users give four tiles, and the remainder
     * is reported by the overflow text on the last tile.
     */
    override fun getItemCount(): Int {
        return if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") {
            if (channelUsers.size > 4) {
                4
            } else {
                channelUsers.size
            }
        } else {
            if (liveUserData.size > 4) {
                4
            } else {
                liveUserData.size
            }
        }
    }

    /**
     * The id mixes the RoomUser uid with the identity hash of its current SurfaceView, so it
     * changes when a new surface instance replaces the old one for the same user.
     */
    override fun getItemId(position: Int): Long {

        return if (cameFrom == "LOUNGE" || cameFrom == "MEETING_1_1") {
            val data: ChannelUsersItem? = channelUsers[position]
            var surface: SurfaceView? = null
            var uid: Int = -1
            if (!roomUsers.isNullOrEmpty() && roomUsers[data?.agoraJoinId] != null && roomUsers[data?.agoraJoinId]?.surfaceView != null) {
                uid = roomUsers[data?.agoraJoinId]?.uid ?: -1
                surface = roomUsers[data?.agoraJoinId]?.surfaceView
                if (surface == null) {
                    throw NullPointerException("SurfaceView destroyed for user $uid")
                }
            }
            // For example, uid 123 with an identity hash of 456789 hashes the string "123456789".
            // Without a surface, uid stays -1 and the identity hash of null is 0, giving the hash
            // of "-10".
            System.identityHashCode(surface).let { (uid.toString() + it).hashCode() }.toLong()
        } else {
            val data: LiveUserDataItem? = liveUserData[position]
            var surface: SurfaceView? = null
            var uid: Int = -1
            if (!roomUsers.isNullOrEmpty() && roomUsers[data?.agoraJoinId] != null && roomUsers[data?.agoraJoinId]?.surfaceView != null) {
                uid = roomUsers[data?.agoraJoinId]?.uid ?: -1
                surface = roomUsers[data?.agoraJoinId]?.surfaceView
                if (surface == null) {
                    throw NullPointerException("SurfaceView destroyed for user $uid")
                }
            }
            System.identityHashCode(surface).let { (uid.toString() + it).hashCode() }.toLong()
        }
    }


    /**
     * The binding passed in must be a CardItemBinding2, or the cast throws
     * ClassCastException.
     */
    inner class VideoCallViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @JvmField
        var binding: CardItemBinding2 = binding as CardItemBinding2

        /**
         * Being an inner class, this reads the adapter's roomUsers, context and isModerator. When
         * called from onBindViewHolder, holder is this same holder, so binding and holder.binding
         * refer to one object.
         */
        fun bindLiveUser(holder: VideoCallViewHolder, data: LiveUserDataItem) {
            var surface: SurfaceView? = null
            var user: RoomUser? = null

            try {
                // Unlike the lounge branch, user is taken whenever an entry exists, even without a
                // surface, so its mute flags still apply.
                if (!roomUsers.isNullOrEmpty() && roomUsers[data.agoraJoinId] != null) {
                    user = roomUsers[data.agoraJoinId]
                    // takeIf yields the surfaceView only when the entry and its surface are
                    // non-null, and yields null otherwise.
                    surface = roomUsers[data.agoraJoinId]?.surfaceView.takeIf {
                        roomUsers[data.agoraJoinId] != null && roomUsers[data.agoraJoinId]?.surfaceView != null
                    }
                }

                if (surface != null) {
                    try {
                        // Detaches the surface from any other tile first, because a View can hold
                        // only one parent.
                        removeFromParent(surface)

                        surface.id = holder.hashCode()

                        // Index 0 lets the mute handling below and the icon click listener find
                        // this surface with getChildAt(0).
                        binding.relativeLayoutThree.addView(
                            surface,
                            0,
                            binding.relativeLayoutThree.layoutParams
                        ) // attach

                        data.isViewAdded = true
                    } catch (ex: Exception) {
                        println("Render surface issue = ${ex.message}")
                    }
                }
            } catch (ex: Exception) {
                println("Render surface issue = ${ex.message}")
            }

            // The RoomUser's live flags override the item's stored flags whenever an entry was
            // found.
            val isVideoMuted = if (user != null) {
                user.isVideoMute
            } else {
                data.isVideoMuted
            }
            println("User video  ${user?.name} is muted obj= $isVideoMuted, room = ${user?.isVideoMute}")
            val isAudioMuted = if (user != null) {
                user.isAudioMute
            } else {
                data.isAudioMuted
            }

            if (isVideoMuted) {
                if (binding.relativeLayoutThree.getChildAt(0) != null)
                    binding.relativeLayoutThree.getChildAt(0).visibility = View.GONE
                holder.binding.relativeLayoutThree.visibility = View.GONE
                holder.binding.avatarImage.visibility = View.VISIBLE
            } else {
                if (binding.relativeLayoutThree.getChildAt(0) != null)
                    binding.relativeLayoutThree.getChildAt(0).visibility = View.VISIBLE
                holder.binding.avatarImage.visibility = View.GONE
                holder.binding.relativeLayoutThree.visibility = View.VISIBLE
            }

            if (isAudioMuted) {
                binding.frameFirst.background = BackgroundDrawableBuilder.build(
                    ContextCompat.getColor(context, R.color.color_ef574c),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context, R.color.white),
                    1
                )
                binding.animationView.visibility = View.GONE
                binding.themeImageTwo.visibility = View.VISIBLE
            } else {
                binding.frameFirst.background = BackgroundDrawableBuilder.build(
                    ContextCompat.getColor(context, R.color.color_50_black),
                    context.resources.getDimension(R.dimen._500sdp),
                    0,
                    ContextCompat.getColor(context, R.color.color_50_black),
                    1
                )
                binding.animationView.visibility = View.VISIBLE
                binding.themeImageTwo.visibility = View.GONE
            }

            // The moderator controls appear only for a moderator viewing an item with a userId.
            // They are then shown unless that userId contains the stored LoggedInUSerMongoId
            // value. When that value is absent, the default is the empty string, which every
            // string contains, so the controls stay hidden.
            if (!isModerator.equals("YES", true) || data.userId == null) {
                binding.linearLayoutOne.visibility = View.GONE
            } else {
                val userId = data.userId.orEmpty()
                // Creates the shared preference store on first use
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        // The preferences file name joins this prefix, the app_name string, an
                        // underscore and Store.preferenceSuffix, and the file is opened in private
                        // mode.
                        val builder = StringBuilder("TORRITRA_APP_")
                        builder.append(context.getString(R.string.app_name))
                        builder.append('_')
                        builder.append(Store.preferenceSuffix)
                        store.preferences = context.getSharedPreferences(builder.toString(), Context.MODE_PRIVATE)
                    }
                }
                // The block above assigns instance whenever it was null, so this assertion relies
                // on that initialization.
                val preferenceStore = PreferenceStore.instance!!
                if (!userId.contains(
                        preferenceStore.getString(
                            "LoggedInUSerMongoId",
                            ""
                        )
                    )
                )
                    binding.linearLayoutOne.visibility = View.VISIBLE
                else
                    binding.linearLayoutOne.visibility = View.GONE
            }

            // The badge and theme images show only when raiseHandStatus equals "APPROVED",
            // ignoring case.
            if (!data.raiseHandStatus.isNullOrEmpty() && data.raiseHandStatus.equals(
                    "APPROVED",
                    true
                )
            ) {
                binding.badgeImage.visibility = View.VISIBLE
                binding.themeImage.visibility = View.VISIBLE
            } else {
                binding.badgeImage.visibility = View.GONE
                binding.themeImage.visibility = View.GONE
            }

            var name = ""

            if (data.firstName.isNullOrEmpty().not())
                name = data.firstName + " "

            if (data.lastName.isNullOrEmpty().not())
                name = name + data.lastName

            var imageUrl = ""
            var placeholder = ""

            if (data.profilePictures?.orignal.isNullOrEmpty().not())
                imageUrl = data.profilePictures?.orignal ?: ""

            // A non-empty thumb wins, then a non-empty orignal, else an empty URL, so the
            // placeholder is what the load shows.
            imageUrl =
                if (data.profilePictures?.thumb.isNullOrEmpty().not()) {
                    data.profilePictures?.thumb ?: ""
                } else if (imageUrl.isNotEmpty()) {
                    imageUrl
                } else {
                    ""
                }

            placeholder = AppUtils.getInitialAvatarUrl(name)


            CaptionTextBinder.setCaptionText(name, holder.binding.captionText)
            GlideHelper.loadProfileImage(
                holder.binding.avatarImage,
                holder.binding.avatarImage.context,
                imageUrl,
                placeholder
            )

            val imgMoreParams = holder.binding.iconImage.layoutParams
            imgMoreParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()

            imgMoreParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()
            holder.binding.iconImage.layoutParams = imgMoreParams

            holder.binding.frameSecond.background = BackgroundDrawableBuilder.build(
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(context, R.color.white),
                1
            )

            holder.binding.frameThird.background = BackgroundDrawableBuilder.build(
                ContextCompat.getColor(context, R.color.white),
                context.resources.getDimension(R.dimen._500sdp),
                0,
                ContextCompat.getColor(context, R.color.white),
                1
            )
        }
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View) {
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
    }
}
