/*
 * Feeds a RecyclerView of exhibitor booths, choosing one of four card layouts per row and filling
 * it from an ExhibitorsItem. When cameFrom equals ReceptionFragment's simple name, every row
 * becomes an image-only sponsor card whose start and end margins depend on its position. Otherwise
 * each item's own viewType picks a large, medium or small booth card laid out in a
 * StaggeredGridLayoutManager. getItemViewType and onCreateViewHolder agree on the numbers 1 to 3
 * and send any other value to the sponsor card, and onBindViewHolder then dispatches on the
 * holder's class. Binding reads the shared exhibitors list by the holder's absolute position,
 * loads images from Store.cdnUrl and attaches click listeners that receive the item, this adapter
 * and the binding.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base2.ImageLoader
import app.config.AppConfig
import app.context.ContextHelper
import app.databinding.CardImageBinding
import app.databinding.EventCardBinding2
import app.databinding.SpeakerProfileBinding
import app.databinding.AvatarListBinding
import app.exhibitor.engage.ActiveUsersAdapter
import app.onboarding3.DispatchClickListener
import app.session3.ThemeColorResolver
import app.ui2.ReceptionFragment
import app.util.BannerListTypeToken
import app.dorterex.DorteRexFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.UsersItem
import com.torritra.models.dorteRex.VbBannerItemModel
import com.torritra.utils.GlideHelper
import java.lang.reflect.Type

/**
 * The adapter's mode is fixed by cameFrom at construction and never changes afterwards. context
 * supplies the resources, theme colors and display metrics that every bind uses.
 */
class ExhibitorListAdapter(
    var activity: Activity,
    @JvmField
    var context: Context,
    val cameFrom: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and every bind read this backing list through the holder's absolute position.
     * It is a plain var with no change notification, so whoever replaces or edits it must notify
     * the adapter before rows refresh.
     */
    var exhibitors: ArrayList<ExhibitorsItem> = ArrayList()

    /** The screen the list is shown on, logged with the booth analytics events. */
    @JvmField
    val screenName: String = cameFrom

    override fun getItemCount(): Int = exhibitors.size

    /**
     * Reception mode ignores the items and always returns 4. onCreateViewHolder sends that value
     * to its default branch, the sponsor card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (cameFrom == ReceptionFragment::class.java.simpleName) {
            4
        } else {
            // Outside reception mode the item's viewType decides the card: 1 is large, 2 is
            // medium, 3 is small, and anything else gets the sponsor card. A null viewType throws
            // NullPointerException here because of the non-null assertion.
            exhibitors[position].viewType!!
        }
    }

    /**
     * The lint suppression covers the "+N" count text that string templates build further down.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is written back into the item before binding, so each item carries the
        // index it was last bound at. The same absolute position then indexes exhibitors in every
        // branch below.
        exhibitors[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        // Reception mode is checked first and the holder class second. In reception mode only a
        // SponsorViewHolder is bound, which matches getItemViewType always returning 4.
        if (cameFrom == ReceptionFragment::class.java.simpleName) {
            if (holder is SponsorViewHolder) {
                holder.binding.let { binding ->
                    val item = exhibitors[holder.absoluteAdapterPosition]
                    // The card's layout params are cast to FrameLayout.LayoutParams, so the card
                    // must sit inside a FrameLayout or this bind throws ClassCastException.
                    val pos = holder.absoluteAdapterPosition
                    (binding.card.layoutParams as FrameLayout.LayoutParams).let { params ->
                        if (getItemCount() == 1) {
                            // Margins are given in dp, converted to pixels with the screen density
                            // and truncated by toInt. At density 2.0, 12dp gives 24px and 6dp
                            // gives 12px. A lone card gets 12dp on both sides.
                            params.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            ).toInt()
                            params.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else if (pos == 0) {
                            // The first of several cards gets 12dp at its start and 6dp at its
                            // end. Together with the next card's 6dp start, the gap between cards
                            // comes to 12dp, which matches the outer edge.
                            params.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            ).toInt()
                            params.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                6f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else if (pos == getItemCount() - 1) {
                            // The last card mirrors the first, with 6dp at its start and 12dp at
                            // its end. With three cards the margins run 12/6, 6/6 and 6/12.
                            params.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                6f,
                                context.resources.displayMetrics
                            ).toInt()
                            params.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                context.resources.displayMetrics
                            ).toInt()
                        } else {
                            // Middle cards get 6dp on both sides. Every branch sets both margins
                            // because a recycled card keeps whatever margins its previous position
                            // had.
                            params.marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                6f,
                                context.resources.displayMetrics
                            ).toInt()
                            params.marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                6f,
                                context.resources.displayMetrics
                            ).toInt()
                        }
                        // The params are assigned back to the view rather than only mutated, which
                        // makes the view request a new layout so the margins take effect.
                        binding.card.layoutParams = params
                    }
                    (if (item.profileImg != null && item.profileImg!!.isNotEmpty()) "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${item.profileImg}" else "").let {
                        // A CDN URL is built only for a non-empty profileImg; for example "a.png"
                        // gives cdnUrl + "exhibitor/" + appId + "/300/a.png". Otherwise the empty
                        // string selects the default exhibitor image.
                        if (it.isNotEmpty()) {
                            GlideHelper.loadImage(
                                binding.image,
                                binding.image.context,
                                it,
                                Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                            )
                        } else {
                            // The default image is loaded explicitly, with full disk caching, so a
                            // recycled card never keeps the previous exhibitor's picture.
                            ImageLoader.load(
                                binding.image.context,
                                Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                            )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.image)
                        }
                    }
                    // The whole card is the click target. DispatchClickListener receives the item,
                    // this adapter and the binding.
                    binding.card.setOnClickListener(
                        DispatchClickListener(
                            item,
                            this,
                            binding
                        )
                    )
                }
            }
        } else if (holder is LargeBoothViewHolder) {
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
                .let { it.isFullSpan = true }
            // Large cards span every column of the staggered grid. The cast above assumes the
            // RecyclerView uses a StaggeredGridLayoutManager, whose LayoutParams the view received
            // when it was inflated against the parent.
            holder.binding.let { binding ->
                val item = exhibitors[holder.absoluteAdapterPosition]
                val pos = holder.absoluteAdapterPosition
                // The category pill's background passes the same resolved ACCENT_COLOR_LIGHT_10 as
                // both the first and fourth arguments, together with the _10sdp dimension. The
                // medium and small cards build their category pill the same way.
                binding.subCaptionText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._10sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                // Both visibility branches are set because a recycled row can carry the previous
                // item's state. A null or empty category hides the pill with GONE, so it takes no
                // space.
                if (!item.category.isNullOrEmpty()) {
                    binding.subCaptionText.visibility = View.VISIBLE
                    binding.subCaptionText.setText(item.category)
                } else {
                    binding.subCaptionText.visibility = View.GONE
                }
                // A fresh horizontal, non-reversed LinearLayoutManager is attached on each bind
                // for the nested user list, which is filled further down.
                val layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding.itemList
                    .setLayoutManager(layoutManager)
                // Both listeners use one class and differ only in the last argument: 0 for a tap
                // on the content area here, and 1 for the action button at the end of this branch.
                binding.contentLayout.setOnClickListener(
                    BoothProfileClickListener(
                        item, this,
                        binding, 0
                    )
                )
                binding.headingText.setText(item.name)
                // The live badge background uses SEMANTIC_ERROR_RED with the _6sdp dimension. It
                // is built even when the badge ends up hidden.
                binding.captionText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper, context
                    ),
                    context.resources.getDimension(R.dimen._6sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper, context
                    ),
                    0
                )
                if (item.isLive) binding.captionText.visibility =
                    View.VISIBLE else binding.captionText.visibility =
                    View.GONE
                // imgFileName stays empty unless smallBannerImage holds a parsable, non-empty
                // banner list. The literal "[[]]" is rejected before any parsing is attempted.
                var imgFileName = ""
                if (!item.smallBannerImage.isNullOrEmpty() && item.smallBannerImage != "[[]]") {
                    val jsonString: String = item.smallBannerImage
                    val gson = Gson()
                    // Unparsable banner data falls back to an empty list
                    val bannerList: ArrayList<VbBannerItemModel> = if (jsonString.isNotEmpty()) {
                        try {
                            // fromJson receives a Type from BannerListTypeToken rather than a
                            // class literal. That Type carries the VbBannerItemModel element type,
                            // which a class literal would lose to erasure.
                            val listType: Type = BannerListTypeToken().type
                            gson.fromJson<ArrayList<VbBannerItemModel>>(jsonString, listType)
                        } catch (e: Exception) {
                            ArrayList()
                        }
                    } else {
                        ArrayList()
                    }
                    // Only the first banner entry is used. A null imgFileName, an empty list or an
                    // unparsable list leaves imgFileName empty.
                    imgFileName = if (bannerList.isNotEmpty()) bannerList[0].imgFileName ?: "" else ""
                }
                // For a file name "b.jpg" the URL is cdnUrl +
                // "banner/exhibitor_list_banner_image/" + appId + "/1036/b.jpg". It loads with
                // vb_list_place_holder as the placeholder.
                if (imgFileName.isNotEmpty()) {
                    val imageUrl =
                        Store.cdnUrl + "banner/exhibitor_list_banner_image/${AppConfig.appId}/1036/" + imgFileName
                    GlideHelper.loadWithOptions(
                        binding.imageIcon,
                        binding.imageIcon.context,
                        imageUrl,
                        GlideHelper.createRequestOptions(placeholderRes = R.drawable.vb_list_place_holder)
                    )
                } else {
                    // Without a banner, the placeholder drawable itself is loaded into the view,
                    // which replaces any image left over from a recycled row.
                    Glide.with(binding.imageIcon.context).load(R.drawable.vb_list_place_holder)
                        .into(binding.imageIcon)
                }
                // The overflow count appears only when totalUsers exceeds 3, and it shows
                // totalUsers minus the number of users in the list. For example, totalUsers 10
                // with 3 users gives "+7". A null totalUsers counts as 0 and hides the count.
                if (!item.users.isNullOrEmpty()) {
                    if ((item.totalUsers?.toInt() ?: 0) > 3) {
                        // Reaching this line means totalUsers was non-null, so the nullable
                        // remainUser never prints as "+null".
                        val remainUser: Int? =
                            item.totalUsers?.toInt()?.minus(item.users.size)
                        binding.countText.visibility = View.VISIBLE
                        binding.countText.text = "+$remainUser"
                    } else {
                        binding.countText.visibility = View.GONE
                    }
                    // users is cast to ArrayList, so the list must be an ArrayList at runtime or
                    // the cast throws. The nested adapter gets null as its first argument and
                    // DorteRexFragment's simple name as its last.
                    val adapter = ActiveUsersAdapter(
                        null,
                        item.users as ArrayList<UsersItem>,
                        context,
                        DorteRexFragment::class.java.simpleName
                    )
                    binding.itemList.setAdapter(adapter)
                } else {
                    binding.countText.visibility = View.GONE
                    // Clearing the adapter keeps a recycled row from showing the previous
                    // exhibitor's users.
                    binding.itemList.setAdapter(null)
                }
                // Exactly one of the two avatar views is left visible. secondaryAvatar shows the
                // CDN profile image when profileImg is set; otherwise profileAvatar shows the
                // default exhibitor image.
                if (!item.profileImg.isNullOrEmpty()) {
                    binding.secondaryAvatar.visibility = View.VISIBLE
                    binding.profileAvatar.visibility = View.GONE
                    val newImgUrl =
                        "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${item.profileImg}"
                    GlideHelper.loadImage(
                        binding.secondaryAvatar,
                        binding.secondaryAvatar.context,
                        newImgUrl,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    binding.secondaryAvatar.visibility = View.GONE
                    binding.profileAvatar.visibility = View.VISIBLE
                    // DiskCacheStrategy.ALL lets Glide keep the shared default image on disk in
                    // both its source and transformed forms.
                    ImageLoader.load(
                        binding.profileAvatar.context,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    ).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).into(binding.profileAvatar)
                }
                // A tap on the action button uses the same listener class with index 1.
                binding.actionButton.setOnClickListener(
                    BoothProfileClickListener(
                        item, this,
                        binding, 1
                    )
                )
            }
        } else if (holder is MediumBoothViewHolder) {
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
                .let { it.isFullSpan = true }
            // Medium cards also span the full width. They differ from large cards in their binding
            // fields, use BoothBookmarkClickListener and add a darkened leftLayout background.
            holder.binding.let { binding ->
                val item = exhibitors[holder.absoluteAdapterPosition]
                val pos = holder.absoluteAdapterPosition
                binding.subtitleText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._10sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                if (!item.category.isNullOrEmpty()) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.setText(item.category)
                } else {
                    binding.subtitleText.visibility = View.GONE
                }
                binding.headingText.setText(item.name)
                // This is the same red live badge as on the large card, and it is likewise shown
                // only when isLive is true.
                binding.titleText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._6sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                if (item.isLive) binding.titleText.visibility =
                    View.VISIBLE else binding.titleText.visibility =
                    View.GONE
                // BoothBookmarkClickListener gets index 0 for rightLayout here and index 1 for
                // actionButton at the end of this branch.
                binding.rightLayout.setOnClickListener(
                    BoothBookmarkClickListener(
                        item, this, binding, 0
                    )
                )
                // Banner parsing follows the large card's rules, including the "[[]]" check and
                // the use of only the first entry.
                var imgFileName =
                    ""
                if (!item.smallBannerImage.isNullOrEmpty() && item.smallBannerImage != "[[]]") {
                    val jsonString: String = item.smallBannerImage
                    val gson = Gson()
                    // Unparsable banner data falls back to an empty list
                    val bannerList: ArrayList<VbBannerItemModel> = if (jsonString.isNotEmpty()) {
                        try {
                            val listType: Type = BannerListTypeToken().type
                            gson.fromJson<ArrayList<VbBannerItemModel>>(jsonString, listType)
                        } catch (e: Exception) {
                            ArrayList()
                        }
                    } else {
                        ArrayList()
                    }
                    imgFileName = if (bannerList.isNotEmpty()) bannerList[0].imgFileName ?: "" else ""
                }
                if (!item.users.isNullOrEmpty()) {
                    // Like the large card, a null totalUsers counts as 0 here.
                    if ((item.totalUsers?.toInt() ?: 0) > 3) {
                        // Unlike on the large card, the count here is a non-null Int. For example,
                        // totalUsers 5 with 2 users shows "+3".
                        val remainUser: Int = (item.totalUsers?.toInt() ?: 0) - item.users.size
                        binding.countText.visibility = View.VISIBLE
                        binding.countText.text = "+$remainUser"
                    } else {
                        binding.countText.visibility = View.GONE
                    }
                    val adapter = ActiveUsersAdapter(
                        null,
                        item.users as ArrayList<UsersItem>,
                        context,
                        DorteRexFragment::class.java.simpleName
                    )
                    binding.recyclerView.setAdapter(adapter)
                } else {
                    binding.countText.visibility = View.GONE
                    // The adapter is cleared for the same recycling reason as on the large card.
                    binding.recyclerView.setAdapter(null)
                }

                // The URL has the same layout as the large card's banner, built here by plain
                // concatenation.
                if (imgFileName.isNotEmpty()) {
                    val imageUrl =
                        (Store.cdnUrl + "banner/exhibitor_list_banner_image/"
                                + AppConfig.appId) + "/1036/" + imgFileName
                    GlideHelper.loadWithOptions(
                        binding.iconImage,
                        binding.iconImage.context,
                        imageUrl,
                        GlideHelper.createRequestOptions(placeholderRes = R.drawable.vb_list_place_holder)
                    )
                } else
                    Glide.with(binding.iconImage.context).load(R.drawable.vb_list_place_holder)
                        .into(binding.iconImage)
                // secondAvatar and avatarImage swap visibility the same way the large card's two
                // avatars do.
                if (item.profileImg.isNullOrEmpty().not()) {
                    binding.secondAvatar.visibility = View.VISIBLE
                    binding.avatarImage.visibility = View.GONE
                    val url: String =
                        "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${item.profileImg}"
                    GlideHelper.loadImage(
                        binding.secondAvatar,
                        binding.secondAvatar.context,
                        url,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png")
                } else {
                    binding.secondAvatar.visibility = View.GONE
                    binding.avatarImage.visibility = View.VISIBLE
                    ImageLoader.load(
                        binding.avatarImage.context,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatarImage)
                }
                // leftLayout gets a color_30_black background with the _12sdp dimension, passed as
                // the first and fourth arguments like the themed pills.
                binding.leftLayout.background = BackgroundDrawableBuilder.build(
                    ContextHelper.getColorCompat(context, R.color.color_30_black),
                    context.resources.getDimension(R.dimen._12sdp),
                    0,
                    ContextHelper.getColorCompat(context, R.color.color_30_black),
                    0
                )
                binding.actionButton.setOnClickListener(
                    BoothBookmarkClickListener(
                        item, this, binding, 1
                    )
                )
            }
        } else if (holder is SmallBoothViewHolder) {
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams)
                .let { it.isFullSpan = false }
            // Small cards set isFullSpan to false explicitly, so each takes a single column of the
            // staggered grid and several can share a row.
            holder.binding.let { binding ->
                val item = exhibitors[holder.absoluteAdapterPosition]
                val pos = holder.absoluteAdapterPosition
                binding.captionText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._10sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        R.string.ACCENT_COLOR_LIGHT_10,
                        "context.getString(R.string.ACCENT_COLOR_LIGHT_10)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                if (!item.category.isNullOrEmpty()) {
                    binding.captionText.visibility = View.VISIBLE
                    binding.captionText.setText(item.category)
                } else {
                    binding.captionText.visibility = View.GONE
                }
                binding.headingText.setText(item.name)
                binding.titleText.background = BackgroundDrawableBuilder.build(
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        context
                    ),
                    context.resources.getDimension(R.dimen._6sdp),
                    0,
                    ThemeColorResolver.resolveColor(
                        context,
                        com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED,
                        "context.resources.getString(com.torritra.hdscomponents.R.string.SEMANTIC_ERROR_RED)",
                        HDSThemeColorHelper,
                        context
                    ),
                    0
                )
                // The badge is shown only for live booths, as on the other cards.
                if (item.isLive) binding.titleText.visibility =
                    View.VISIBLE else binding.titleText.visibility =
                    View.GONE
                // iconImage shows the CDN profile image. patternImage shows the default image
                // instead when profileImg is null or empty.
                if (!item.profileImg.isNullOrEmpty()) {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.patternImage.visibility = View.GONE
                    val url: String =
                        "${Store.cdnUrl}exhibitor/${AppConfig.appId}/300/${item.profileImg}"
                    GlideHelper.loadImage(
                        binding.iconImage,
                        binding.iconImage.context,
                        url,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    binding.iconImage.visibility = View.GONE
                    binding.patternImage.visibility = View.VISIBLE
                    ImageLoader.load(
                        binding.patternImage.context,
                        Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    ).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.patternImage)
                }
                // BoothDetailClickListener gets index 0 for the card body and index 1 for
                // browseLabel.
                binding.cardContent.setOnClickListener(
                    BoothDetailClickListener(
                        item, this,
                        binding, 0
                    )
                )
                binding.browseLabel.setOnClickListener(
                    BoothDetailClickListener(
                        item, this,
                        binding, 1
                    )
                )
            }
        }
    }

    /**
     * Inflates the binding for the view type from getItemViewType. Passing parent with
     * attachToRoot false lets RecyclerView attach the view itself, while the view still gets
     * layout params generated for the parent. The StaggeredGridLayoutManager.LayoutParams casts in
     * onBindViewHolder rely on those params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Maps 1, 2 and 3 to the large, medium and small booth cards. The else branch covers 4
        // from reception mode and any other viewType value.
        fun create(layout: Int): RecyclerView.ViewHolder {
            return when (layout) {
                1 -> LargeBoothViewHolder(
                    SpeakerProfileBinding.inflate(
                        inflater, parent,
                        false
                    )
                )

                2 -> MediumBoothViewHolder(
                    AvatarListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                3 -> SmallBoothViewHolder(
                    EventCardBinding2.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                else -> {
                    SponsorViewHolder(
                        CardImageBinding
                            .inflate(
                                inflater, parent, false
                            )
                    )
                }
            }
        }
        return create(viewType)
    }

    /**
     * Each holder takes a general ViewDataBinding and casts it to its concrete type. A mismatched
     * binding therefore fails at construction with ClassCastException rather than at bind time. As
     * inner classes, the holders also keep a reference to this adapter.
     */
    inner class SponsorViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: CardImageBinding = binding as CardImageBinding
    }

    inner class LargeBoothViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: SpeakerProfileBinding = binding as SpeakerProfileBinding
    }

    inner class MediumBoothViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: AvatarListBinding = binding as AvatarListBinding
    }

    inner class SmallBoothViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: EventCardBinding2 = binding as EventCardBinding2
    }
}
