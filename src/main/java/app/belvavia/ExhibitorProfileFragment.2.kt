package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import extensions.hide
import app.ui.adapters.ProductVideoAdapter
import app.databinding.ActivityMeetingBinding
import app.util.AppUtils
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import app.webview.WebCallback
import app.rx.disposables.DisposableContainer
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import org.json.JSONObject
import app.analytics.AnalyticsTracker

class ExhibitorProfileFragment : HiltFragment(), View.OnClickListener, WebCallback {
    private val disposables = DisposableContainer()
    var hostActivity: Activity? = null

    lateinit var fragmentDorteRexViewProfileBinding: ActivityMeetingBinding
    private val profileViewModel by viewModels<ExhibitorProfileViewModel>()
    private val teamMemberViewModel by viewModels<ExhibitorTeamMemberViewModel>()
    private val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val centralViewModel by viewModels<WeldeTecViewModel>()
    private val removeBookMarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()

    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var navigateCallResponse: NavigateCallResponse? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var handler: Handler? = null
    var runnable: Runnable? = null
    var inAnimation: Animation? = null
    var outAnimation: Animation? = null
    var webCallback: WebCallback? = null
    var members: ArrayList<MembersItem> = ArrayList()

    private var isInitialized = false
    private val emptyNestedArray = ""

    private var isLoading = false
    private var isTabSelected = false
    private var isBottomSheetExpanded = false

    private var selectedTabPosition = 0
    private var tabCount = 0
    private var bottomSheetState = 0
    private var peekHeight = 0
    private var screenHeight = 0
    private var screenWidth = 0
    private var currentPosition = 0
    private var retryCount = 0
    private var scrollY = 0
    private var bookmarkCount = 0

    private var tabNames: ArrayList<String>? = null
    private var bannerImageName = ""
    private var bookmarkEnabled: Boolean = false
    private var bannerType = ""


    private var exhibitorId: Int = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null

    /**
     * Fills the whole profile from one detail response. On error it shows the message and closes
     * the parent screen instead. The early return matters because everything below uses getString,
     * resources or requireActivity, which need the fragment to be attached.
     */
    private fun onExhibitorDetailLoaded(response: CommonResponse<*>) {
        if (!isAdded) return

        // Runs before the error check, so the loading placeholder goes away whether the call
        // succeeded or failed.
        fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.relativeE.visibility = View.VISIBLE

        if (response.error == null) {
            // A null data field leaves exhibitorDetail null. Every field below then falls back to
            // its default: exhibitorId 0, not shared, sections hidden.
            exhibitorDetail = response.success?.data as ExhibitorDetailResponse?
            exhibitorId = exhibitorDetail?.exhibitorProfileDetailId ?: 0
            isDetailsShared = exhibitorDetail?.isDetailsShared ?: false

            with(fragmentDorteRexViewProfileBinding) {
                // Starts from the shared label and switches to the interest label only when the
                // details have not been shared yet.
                buttonSix.text = getString(R.string.YOUR_DETAILS_ARE_SHARED)
                if (!isDetailsShared) {
                    buttonSix.text = getString(R.string.I_AM_INTERESTED)

                }
                if (isAdded) {
                    observeInterestedClick()

                }

                shimmerLayout.hide()
                shimmerLayout.stopShimmerAnimation()
                // Only sent when the screen was opened with a tag source through newInstance. The
                // event properties go on the builder, and the Bundle passed to track stays empty.
                if (!taggedEntitySource.isEmpty()) {
                    val bundle = Bundle()
                    JSONObject().put("source", "tag").apply {
                        put("tag source", taggedEntitySource)
                        put("booth id", exhibitorId)
                        put("booth name", exhibitorDetail?.name)
                        put("booth type", exhibitorDetail?.category)
                        AnalyticsTracker(16)
                            .track(
                                requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "view booth profile", taggedEntitySource, bundle, this
                            )
                    }
                }

                heading.text = exhibitorDetail?.name
                headingEight.text = exhibitorDetail?.name
                // Read further down to decide whether the tag flow layout is shown.
                tags = exhibitorDetail?.tags ?: ""

                exhibitorDetail?.roomList?.let { roomList ->
                    rooms = roomList as ArrayList<RoomsItem>
                }

                if (exhibitorDetail?.isLive == true) {
                    iconOne.visibility = View.VISIBLE
                } else {
                    iconOne.visibility = View.GONE
                }

                // The location line shows only when the location is non-empty.
                if (!exhibitorDetail?.location.isNullOrEmpty()) {
                    themeText.visibility = View.VISIBLE
                    themeText.text = exhibitorDetail?.location
                } else {
                    themeText.visibility = View.GONE
                }

                if (!exhibitorDetail?.profileImg.isNullOrEmpty()) {
                    iconThree.visibility = View.VISIBLE
                    profileImage.visibility = View.GONE

                    // The parts are joined with no separator after cdnUrl, so cdnUrl must end with
                    // a slash for the path to be valid.
                    val imageUrl =
                        Store.getInstance().cdnUrl + "exhibitor/" + AppConfig.APP_ID + "/300/" + exhibitorDetail?.profileImg
                    val profileContext = iconThree.context
                    if (profileContext != null) {
                        Glide.with(profileContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iconThree)
                    }
                } else {
                    iconThree.visibility = View.GONE
                    profileImage.visibility = View.VISIBLE

                    val defaultImageUrl =
                        Store.getInstance().cdnUrl + "comm_v2/images/profile/exhibitor_default.png"
                    val defaultContext = profileImage.context
                    if (defaultContext != null) {
                        Glide.with(defaultContext).load(defaultImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(profileImage)
                    }
                }


                // A missing detail is styled the same as a bookmarked booth.
                if (exhibitorDetail == null || exhibitorDetail?.isBookmark == true) {
                    buttonOne.setButtonBgAndBorder(
                        0,
                        getString(R.string.ACCENT_COLOR),
                        getString(R.string.ACCENT_COLOR)
                    )
                    buttonOne.setDrawableTintColor(
                        getString(R.string.TERTIARY_FONT_COLOR)
                    )
                } else {
                    buttonOne.setButtonBgAndBorder(
                        2,
                        getString(R.string.PRIMARY_COLOR),
                        getString(R.string.PRIMARY_COLOR)
                    )
                    buttonOne.setDrawableTintColor(
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                }

                if (!exhibitorDetail?.category.isNullOrEmpty()) {
                    captionTwo.visibility = View.VISIBLE
                    captionTwo.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            requireContext(), resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        ), resources.getDimension(R.dimen._4sdp), 0, HDSThemeColorHelper.getColorForKey(
                            requireContext(), resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
                        ), 0
                    )
                    captionTwo.text = exhibitorDetail?.category
                } else {
                    captionTwo.visibility = View.GONE
                }

                // The description is rendered as HTML, and the heading and container are shown
                // with it.
                if (!exhibitorDetail?.description.isNullOrEmpty()) {
                    linearC.visibility = View.VISIBLE
                    headingTwo.visibility = View.VISIBLE
                    captionOne.visibility = View.VISIBLE
                    AppUtils.setHtmlTextExpanded(
                        requireContext(), exhibitorDetail?.description, captionOne, true
                    )
                } else {
                    captionOne.visibility = View.GONE
                    headingTwo.visibility = View.GONE
                    linearC.visibility = View.GONE
                }

                // Uses the same tests as the phone and email rows below, so the contact header
                // never shows over two hidden rows. A phone number needs both code and number;
                // either one alone does not count.
                if ((!exhibitorDetail?.phoneCode.isNullOrEmpty() && !exhibitorDetail?.phone.isNullOrEmpty()) ||
                    !exhibitorDetail?.email.isNullOrEmpty()
                ) {
                    headingSix.visibility = View.VISIBLE
                    linearF.visibility = View.VISIBLE
                } else {
                    headingSix.visibility = View.GONE
                    linearF.visibility = View.GONE
                }

                if (!exhibitorDetail?.phoneCode.isNullOrEmpty() && !exhibitorDetail?.phone.isNullOrEmpty()) {
                    linearD.visibility = View.VISIBLE
                    bodyThree.text =
                        exhibitorDetail?.phoneCode + " " + exhibitorDetail?.phone
                } else {
                    linearD.visibility = View.GONE
                }

                if ((exhibitorDetail?.email ?: "").isNotEmpty()) {
                    linearE.visibility = View.VISIBLE
                    bodyFour.text = exhibitorDetail?.email
                } else {
                    linearE.visibility = View.GONE
                }

                // The CTA block hides only when title, label and description are all blank after
                // trimming.
                if (exhibitorDetail?.ctaTitle?.trim().isNullOrEmpty() &&
                    exhibitorDetail?.ctaButtonLabel?.trim().isNullOrEmpty() &&
                    exhibitorDetail?.ctaDescription?.trim().isNullOrEmpty()
                ) {
                    ctaLayout.visibility = View.GONE
                } else {
                    ctaLayout.visibility = View.VISIBLE
                }
                headingOne.text = exhibitorDetail?.ctaTitle

                // INVISIBLE rather than GONE, so the description still takes up its space inside
                // the CTA block.
                if (!exhibitorDetail?.ctaDescription.isNullOrEmpty()) {
                    bodyTwo.visibility = View.VISIBLE
                    bodyTwo.text = exhibitorDetail?.ctaDescription
                } else {
                    bodyTwo.visibility = View.INVISIBLE
                }

                if (!exhibitorDetail?.ctaButtonLabel.isNullOrEmpty()) {
                    buttonTen.visibility = View.VISIBLE
                    buttonTen.text = exhibitorDetail?.ctaButtonLabel
                } else {
                    buttonTen.visibility = View.INVISIBLE
                }

                // Tag checkboxes are added only while the fragment is attached, because building
                // them needs resources.
                if (tags.isNotEmpty()) {
                    flowLayout.visibility = View.VISIBLE
                    if (isAdded) {
                        addTagCheckBoxes()
                    }
                } else {
                    flowLayout.visibility = View.GONE
                }

                updateRating(exhibitorDetail?.rating ?: "")

                // The links row hides only when all six values are null or empty.
                val hasNoLink = listOf(
                    exhibitorDetail?.fbUrl,
                    exhibitorDetail?.twitterUrl,
                    exhibitorDetail?.linkedUrl,
                    exhibitorDetail?.websiteUrl,
                    exhibitorDetail?.instagramUrl,
                    exhibitorDetail?.whatsappNo
                ).all { it.isNullOrEmpty() }

                if (hasNoLink) {
                    linearK.visibility = View.GONE
                } else {
                    linearK.visibility = View.VISIBLE
                }

                // Each social button hides when its value is empty or is the literal text "null"
                // in any case. These checks only ever hide buttons; none is made visible here.
                if (exhibitorDetail?.fbUrl.isNullOrEmpty() || exhibitorDetail?.fbUrl.equals("null", true)) {
                    buttonThree.visibility = View.GONE
                }
                if (exhibitorDetail?.twitterUrl.isNullOrEmpty() || exhibitorDetail?.twitterUrl.equals("null", true)) {
                    buttonSeven.visibility = View.GONE
                }
                if (exhibitorDetail?.linkedUrl.isNullOrEmpty() || exhibitorDetail?.linkedUrl.equals("null", true)) {
                    buttonFive.visibility = View.GONE
                }
                if (exhibitorDetail?.websiteUrl.isNullOrEmpty() || exhibitorDetail?.websiteUrl.equals("null", true)) {
                    buttonEight.visibility = View.GONE
                }
                if (exhibitorDetail?.instagramUrl.isNullOrEmpty() || exhibitorDetail?.instagramUrl.equals("null", true)) {
                    buttonFour.visibility = View.GONE
                }
                if (exhibitorDetail?.whatsappNo.isNullOrEmpty() || exhibitorDetail?.whatsappNo.equals("null", true)) {
                    buttonNine.visibility = View.GONE
                }

                // The banner type is compared case-insensitively. For "Image", spotlightBanner is
                // read as a JSON array and the first object that has img_file_name supplies the
                // file name. Any other type is treated as a video link.
                if (exhibitorDetail?.spotlightBannerType.equals("Image", true)) {
                    if (!exhibitorDetail?.spotlightBanner.isNullOrEmpty()) {
                        if (exhibitorDetail?.spotlightBanner != emptyNestedArray) {
                            try {
                                val jsonArray =
                                    JSONArray(exhibitorDetail?.spotlightBanner)
                                if (jsonArray.length() > 0) {
                                    for (i in 0 until jsonArray.length()) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        if (jsonObject.has("img_file_name")) {
                                            bannerImageName =
                                                jsonObject.getString("img_file_name")
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (bannerImageName.isNotEmpty()) {
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val url = Store.getInstance().cdnUrl +
                                "banner/exhibitor_spotlight_banner/" +
                                AppConfig.APP_ID +
                                "/1036/" +
                                bannerImageName

                        // The same URL is loaded twice. The first load puts the blurred bitmap
                        // into coverImage and the second into iconTwo. Both put the unblurred
                        // bitmap into iconFour.
                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    fragmentDorteRexViewProfileBinding.coverImage.setImageBitmap(bitmap)
                                    fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    fragmentDorteRexViewProfileBinding.iconTwo.setImageBitmap(bitmap)
                                    fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        // With no file name, the shared default cover is used and follows the same
                        // blurred and unblurred split.
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val defaultCoverUrl = Store.getInstance().cdnUrl + "comm_v2/images/cover/exhibitor_cover.png"

                        Glide.with(getContextToPass()).asBitmap()
                            .load(defaultCoverUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    fragmentDorteRexViewProfileBinding.coverImage.setImageBitmap(bitmap)
                                    fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        context?.let { coverContext ->
                            Glide.with(coverContext).asBitmap()
                                .load(defaultCoverUrl)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        val bitmap = AppUtils.copyBlurBitmap(
                                            getContextToPass(),
                                            resource,
                                            8
                                        )
                                        fragmentDorteRexViewProfileBinding.iconTwo.setImageBitmap(bitmap)
                                        fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }
                    }
                } else {
                    // For a video banner only the first array entry is read, taking its type and
                    // link when present.
                    if (!exhibitorDetail?.spotlightBanner.isNullOrEmpty()) {
                        if (exhibitorDetail?.spotlightBanner != emptyNestedArray) {
                            try {
                                val jsonArray =
                                    JSONArray(exhibitorDetail?.spotlightBanner)
                                if (jsonArray.length() > 0) {
                                    val jsonObject = jsonArray.getJSONObject(0)
                                    if (jsonObject.has("type")) {
                                        bannerType = jsonObject.getString("type")
                                    }
                                    if (jsonObject.has("link")) {
                                        bannerLink = jsonObject.getString("link")
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // fragmentTitle is reused here to hold the YouTube video id, or empty if the
                    // link has none.
                    if (bannerLink.isNotEmpty()) {
                        fragmentTitle = AppUtils.getYoutubeVideoId(bannerLink) ?: ""
                        if (fragmentTitle.isNotEmpty()) {
                            coverImage.visibility = View.VISIBLE
                            iconTwo.visibility = View.VISIBLE

                            // The thumbnail is loaded only when a URL could be derived from the
                            // link.
                            val url = AppUtils.getYoutubeThumbnailUrl(bannerLink)
                            val coverContext = coverImage.context
                            if (coverContext != null && url != null) {
                                Glide.with(coverContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(coverImage)
                            }
                            val iconContext = iconTwo.context
                            if (iconContext != null && url != null) {
                                Glide.with(iconContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iconTwo)
                            }
                            // Playback starts 200 ms later on the main thread, and is skipped if
                            // the fragment has lost its activity by then.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (activity != null) loadVideo(fragmentTitle)
                            }, 200)
                        } else if (bannerLink.contains(
                                getContextToPass().resources.getString(R.string.VIMEO), true
                            )
                        ) {
                            if (bannerLink.isNotEmpty()) loadVideoUrl(
                                bannerLink
                            )
                        } else if (bannerType.equals(
                                getContextToPass().resources.getString(R.string.YOUKU), true
                            ) && fragmentTitle.isNotEmpty()
                        ) {
                            fragmentTitle = AppUtils.getMatchedText(fragmentTitle)
                            loadVideo(fragmentTitle)
                        }
                    } else {
                        // With no banner link, the default cover is shown the same way as in the
                        // image case.
                        coverImage.visibility = View.VISIBLE
                        iconTwo.visibility = View.VISIBLE
                        iconFour.visibility = View.VISIBLE
                        val url = Store.getInstance().cdnUrl + "comm_v2/images/cover/exhibitor_cover.png"

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    fragmentDorteRexViewProfileBinding.coverImage.setImageBitmap(bitmap)
                                    fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                        Glide.with(getContextToPass()).asBitmap().load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val bitmap = AppUtils.copyBlurBitmap(
                                        getContextToPass(),
                                        resource,
                                        8
                                    )
                                    fragmentDorteRexViewProfileBinding.iconTwo.setImageBitmap(bitmap)
                                    fragmentDorteRexViewProfileBinding.iconFour.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }

                // Rating views hide only for the exact string "0". A null value or any other
                // string shows them.
                if (exhibitorDetail?.isRatingExhibitorRating == "0") {
                    relativeA.visibility = View.GONE
                    linearI.visibility = View.GONE
                    ratingBar.visibility = View.GONE

                } else {
                    relativeA.visibility = View.VISIBLE
                    linearI.visibility = View.VISIBLE
                    ratingBar.visibility = View.VISIBLE
                }

                // The product videos field holds a JSON list. Any Gson failure inside gives an
                // empty list, which then hides the section. For example, three parsed videos show
                // the heading as the VIDEOS string followed by " (3)".
                if (!exhibitorDetail?.productVideos.isNullOrEmpty() && exhibitorDetail?.productVideos != emptyNestedArray) {
                    try {
                        val videosJson = exhibitorDetail?.productVideos ?: ""
                        val gson = Gson()
                        videos = if (videosJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                val videoListType = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                gson.fromJson<List<ProductVideoModel>?>(
                                    videosJson,
                                    videoListType
                                ) as ArrayList<ProductVideoModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (videos.size > 0) {
                        linearH.visibility = View.VISIBLE
                        headingNine.visibility = View.VISIBLE
                        recyclerOne.visibility = View.VISIBLE

                        headingNine.text =
                            resources.getString(R.string.VIDEOS) + " (" + videos.size + ")"
                        setupVideoList()
                    } else {
                        linearH.visibility = View.GONE
                        headingNine.visibility = View.GONE
                        recyclerOne.visibility = View.GONE
                    }
                } else {
                    linearH.visibility = View.GONE
                    headingNine.visibility = View.GONE
                    recyclerOne.visibility = View.GONE
                }

                // rooms comes from roomList above. When the detail has no room list, the rooms
                // from an earlier load are kept.
                if (rooms.size > 0) {
                    linearJ.visibility = View.VISIBLE
                    headingSeven.visibility = View.VISIBLE
                    recyclerFive.visibility = View.VISIBLE
                    setupRoomList()
                } else {
                    linearJ.visibility = View.GONE
                    headingSeven.visibility = View.GONE
                    recyclerFive.visibility = View.GONE
                }

                // Parsed the same way as the videos. A failure gives an empty list and hides the
                // section.
                if (!exhibitorDetail?.productImages.isNullOrEmpty() && exhibitorDetail?.productImages != emptyNestedArray) {
                    try {
                        val imagesJson = exhibitorDetail?.productImages ?: ""
                        val gson = Gson()
                        productImages = if (imagesJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                val imageListType =
                                    object : TypeToken<List<ProductImagesModel>?>() {}.type
                                gson.fromJson<List<ProductImagesModel>?>(
                                    imagesJson,
                                    imageListType
                                ) as ArrayList<ProductImagesModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (productImages.size > 0) {
                        linearG.visibility = View.VISIBLE
                        headingFive.visibility = View.VISIBLE
                        // Without a product label, the heading keeps the text it already had. For
                        // example, label " Brochures " with 2 images becomes "Brochures (2)".
                        if (!exhibitorDetail?.productLabel.isNullOrEmpty())
                            headingFive.text =
                                (exhibitorDetail?.productLabel?.trim() ?: "") + " (" + productImages.size + ")"
                        recyclerFour.visibility = View.VISIBLE
                        setupProductImageList()
                    } else {
                        linearG.visibility = View.GONE
                        headingFive.visibility = View.GONE
                        recyclerFour.visibility = View.GONE
                    }

                } else {
                    linearG.visibility = View.GONE
                    headingFive.visibility = View.GONE
                    recyclerFour.visibility = View.GONE
                }

                // Parsed the same way as the videos and images. An empty or unreadable list hides
                // the files section.
                if (!exhibitorDetail?.multipleFile.isNullOrEmpty() && exhibitorDetail?.multipleFile != emptyNestedArray) {
                    try {
                        val filesJson = exhibitorDetail?.multipleFile ?: ""
                        val gson = Gson()
                        productFiles = if (filesJson.isEmpty()) {
                            ArrayList()
                        } else {
                            try {
                                val fileListType =
                                    object : TypeToken<List<ProductFilesModel>?>() {}.type
                                gson.fromJson<List<ProductFilesModel>?>(
                                    filesJson,
                                    fileListType
                                ) as ArrayList<ProductFilesModel>
                            } catch (e: Exception) {
                                ArrayList()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (productFiles.size > 0) {
                        linearA.visibility = View.VISIBLE
                        headingThree.visibility = View.VISIBLE
                        recyclerTwo.visibility = View.VISIBLE
                        setupFileList()
                    } else {
                        linearA.visibility = View.GONE
                        recyclerTwo.visibility = View.GONE
                        headingThree.visibility = View.GONE
                    }
                } else {
                    linearA.visibility = View.GONE
                    recyclerTwo.visibility = View.GONE
                    headingThree.visibility = View.GONE
                }

                // Each tab flag is read as an Int, and a missing flag becomes 0. pageIndex holds
                // the Q&A flag, not a page position.
                liveChat = exhibitorDetail?.liveChat ?: 0
                pageIndex = exhibitorDetail?.qna ?: 0
                qnaModerationEnabled = exhibitorDetail?.qnaModeration ?: 0
                livePollsEnabled = exhibitorDetail?.livePolls ?: 0

                // Only 0 and 1 are matched. Any other value matches no branch, so tabTitles and
                // the icons keep what they held before, which is empty on a first load. Team
                // members is always present. Tabs always keep the order live chat, team members,
                // polls, Q&A. For example, liveChat 1, qna 0, polls 1 gives three tabs: live chat,
                // team members, polls.
                when {
                    liveChat == 0 && pageIndex == 0 && livePollsEnabled == 0 -> {
                        setColors(intArrayOf(R.drawable.ic_team_members))
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS)
                            )
                    }

                    liveChat == 1 && pageIndex == 0 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS)
                            )
                    }

                    liveChat == 1 && pageIndex == 1 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    liveChat == 0 && pageIndex == 1 && livePollsEnabled == 0 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    liveChat == 0 && pageIndex == 1 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS),
                                resources.getString(R.string.QNA)
                            )
                    }

                    liveChat == 0 && pageIndex == 0 && livePollsEnabled == 1 -> {
                        setColors(intArrayOf(R.drawable.ic_team_members, R.drawable.ic_poll))
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS)
                            )
                    }

                    liveChat == 1 && pageIndex == 0 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS)
                            )
                    }

                    liveChat == 1 && pageIndex == 1 && livePollsEnabled == 1 -> {
                        setColors(
                            intArrayOf(
                                R.drawable.ic_live_chat,
                                R.drawable.ic_team_members,
                                R.drawable.ic_poll,
                                R.drawable.ic_ask_question
                            )
                        )
                        tabTitles =
                            arrayOf(
                                resources.getString(R.string.LIVE_CHAT),
                                resources.getString(R.string.TEAM_MEMBERS),
                                resources.getString(R.string.POLLS),
                                resources.getString(R.string.QNA)
                            )
                    }
                }
                // Must run after tabTitles is assigned above, because the pager adapter reads
                // titles from that array by position.
                setupTabs(includeHeader.viewPager, includeHeader.tabLoungeRoom)

            }
        } else {
            // The toast text is empty when the error has no message.
            val message = response.error?.message
            val errorDescription = message ?: ""
            // The parent screen is closed 750 ms after the toast is shown.
            Handler().postDelayed({ finishParent() }, 750)
            AppUtils.showCustomToast(
                requireActivity(), errorDescription, requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }

    companion object {
        /**
         * Preferred way to create this fragment. The values are written straight into fields and
         * the arguments Bundle is left empty. A copy that the system recreates with the no-arg
         * constructor therefore starts with exhibitorId 0 and empty source and URL.
         */
        fun newInstance(
            exhibitorId: Int,
            taggedEntitySourceVB: String = "",
            expoFpUrl: String = ""
        ): ExhibitorProfileFragment {
            return ExhibitorProfileFragment().apply {
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySourceVB
                this.expoFpUrl = expoFpUrl
                arguments = Bundle()
            }

        }
    }

    /**
     * A non-empty value makes a successful load send the view-booth analytics event.
     */
    private var taggedEntitySource = ""

    private var expoFpUrl = ""

    private var bannerLink = ""

    private var tabTitles: Array<String> = emptyArray()

    private var columnCount = 4
    private var videos: ArrayList<ProductVideoModel> = ArrayList()
    private var productImages: ArrayList<ProductImagesModel> = ArrayList()
    private var productFiles: ArrayList<ProductFilesModel> = ArrayList()
    private var rooms: ArrayList<RoomsItem> = ArrayList()
    private var hasVideos = false
    private var isFullScreen = false
    private var isBookmarked = false

    private var fragmentTitle: String = ""

    private var isNavigating = false
    private var isFullyExpanded: Boolean = false

    private var tabPositions: HashMap<String, Int> = HashMap()

    private var consentAnswer: String? = ""
    private var tabIcons: IntArray? = null

    /**
     * Pager over the bottom-sheet tabs. Page count is fixed at construction. getItem indexes
     * mFragmentList directly, so the list must hold at least pageCount fragments before the pager
     * asks for a page. Titles come from the outer fragment's tabTitles, so that array must be at
     * least as long as pageCount. A null manager throws at construction because of the non-null
     * assertion. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches
     * RESUMED; the others stop at STARTED.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        FragmentPagerAdapter(
            manager!!,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int = pageCount

        override fun getItem(i: Int): Fragment {
            return mFragmentList[i]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Left empty on purpose, so any saved pager state handed back by the system is ignored.
         * Pages are always rebuilt from mFragmentList rather than restored.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

        }
    }

    private var isDetailsShared: Boolean = false

    private lateinit var exhibitorAdapter: ProductVideoAdapter

    private var tags: String = ""
}
