package app.belvavia

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.PopupMenu
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.context.ContextHelper
import app.databinding.ActivityMeetingBinding
import app.rx.disposables.DisposableContainer
import app.ui.adapters.MemberListAdapter
import app.webview.WebCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductVideoModel
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.FragmentPagerAdapter

class ExhibitorProfileFragment : BaseFragment3(), View.OnClickListener, WebCallback {

    /************************ All Kotlin vars *********************/
    var navigateResponse: NavigateCallResponse? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var fragmentDorteRexViewProfileBinding: ActivityMeetingBinding
    var contentHeight = 0
    var headerHeight = 0
    private var itemCount = 0
    private var isDetailsShared = false
    var exhibitorDetail: ExhibitorDetailResponse? = null
    private var slideInAnimation: Animation? = null
    var listener: WebCallback? = null
    private var pendingTabIndex = 0
    var bottomSheetState = 0
    var loaded = false
    var bannerIndex = 0
    private var bookmarkEnabled = false
    private lateinit var exhibitorAdapter: MemberListAdapter
    var bottomSheetHeight = 0
    var exhibitorId = 0
    private val teamMemberViewModel by activityViewModels<TeamMemberViewModel>()
    private val centralViewModel by activityViewModels<CentralViewModel>()
    private var members: ArrayList<MembersItem>? = null
    private val disposables = DisposableContainer()
    private var taggedEntitySource: String = ""
    val typedValue = TypedValue()


    /**
     * lateinit: reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabNames: ArrayList<String>
    lateinit var videos: ArrayList<ProductVideoModel>
    lateinit var productFiles: ArrayList<ProductFilesModel>
    lateinit var attendeeModuleId: String
    lateinit var emptyNestedArray: String


    @SuppressLint("WrongConstant")
    internal inner class TabPagerAdapter(
        fm: FragmentManager,
        var pageCount: Int
    ) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * Starts empty and is filled only from outside; k() indexes it directly, so asking for a
         * position before its fragment is added throws IndexOutOfBoundsException.
         */
        val mFragmentList: ArrayList<Fragment>
        /**
         * The page count comes from the constructor, not from mFragmentList.size, so the two must
         * be kept equal by whoever fills the list.
         */
        override fun getCount(): Int = pageCount
        override fun d(position: Int): CharSequence = tabTitles[position]

        init {
            mFragmentList = ArrayList()
        }

        override fun getItem(position: Int): Fragment = mFragmentList[position]
        /**
         * Empty body: any saved state passed in is ignored.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    companion object {
        @JvmStatic
        fun newInstance(exhibitorId: Int, taggedEntitySource: String = "", expoFpUrl: String = "") =
            ExhibitorProfileFragment().apply {
                // The Bundle stays empty; exhibitorId, taggedEntitySource and expoFpUrl live only
                // in fields set on the new instance.
                arguments = Bundle()
                this.exhibitorId = exhibitorId
                this.taggedEntitySource = taggedEntitySource
                this.expoFpUrl = expoFpUrl
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.profileLayout -> {
                // Only an expanded sheet collapses. Taps in any other state are ignored.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            R.id.overlayWebView -> {
                // The overlay cannot be toggled until the web view reports it has loaded.
                if (loaded) {
                    toggleOverlay()
                }
            }
            R.id.llBookMark -> {
                val bundle = Bundle()
                val hashMapEvent = JSONObject()
                // A non-empty taggedEntitySource marks the booth as opened from a tag, so the
                // event records "tag" plus that source; otherwise the source is "booth".
                if (taggedEntitySource.isNotEmpty()) {
                    hashMapEvent.put("source", "tag")
                    hashMapEvent.put("tag source", taggedEntitySource)
                } else {
                    hashMapEvent.put("source", "booth")
                }
                hashMapEvent.put("booth id", exhibitorId)
                hashMapEvent.put("booth name", exhibitorDetail?.name)
                hashMapEvent.put("booth type", exhibitorDetail?.category)
                AnalyticsTracker().trackEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "bookmark booth",
                    this::class.java.simpleName,
                    bundle,
                    hashMapEvent
                )
                // The flag is flipped locally before the request is sent. The button is disabled
                // first so a second tap cannot fire an opposite request while this one is pending.
                bookmarkEnabled = false
                fragmentDorteRexViewProfileBinding.buttonOne.isEnabled = false
                if (exhibitorDetail?.isBookmark == true) {
                    exhibitorDetail?.isBookmark = false
                    requestRemoveBookmark()
                } else {
                    exhibitorDetail?.isBookmark = true
                    requestAddBookmark()
                }
            }
            R.id.llChat -> {
                val member = ExhibitorMembersDialog.newInstance(members, navigateResponse, exhibitorId, exhibitorDetail?.name ?: "", exhibitorDetail?.category ?: "")
                member.show(
                    (getActivityToPass() as FragmentActivity).supportFragmentManager,
                    ExhibitorMembersDialog.TAG
                )
                // Blocks a fast double tap for 200 ms so two member dialogs are not shown one over
                // the other.
                fragmentDorteRexViewProfileBinding.buttonTwo.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentDorteRexViewProfileBinding.buttonTwo.isEnabled = true
                }, 200)

            }
            R.id.llBack -> {
                dismiss()
            }
            R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                // Phone code and number are joined with a space, e.g. "+1" and "5550100" give
                // "tel:+1 5550100".
                intent.data = "tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}".toUri()
                // ACTION_CALL dials directly and needs CALL_PHONE. Without it the permission is
                // requested with code 1 and this tap places no call.
                if (ContextHelper.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(intent)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                }
            }
            R.id.llEmail -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.EMAIL_ID.toString()
                )
                bundle.putString(
                    "TYPE",
                    AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                AnalyticsTracker().trackEvent(
                    getActivityToPass(),
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    this::class.java.simpleName,
                    bundle,
                    JSONObject()
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, exhibitorDetail?.email)
                // The rfc822 type limits the chooser to apps that handle email.
                intent.type = "message/rfc822"
                startActivity(Intent.createChooser(intent, "Choose an Email client :"))
            }
            R.id.llVisitWebsite -> {
                // The tap is tracked before the URL check, so it is counted even when no website
                // is set.
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
                if (exhibitorDetail?.websiteUrl != null && exhibitorDetail?.websiteUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.websiteUrl?.startsWith("http://") == true || exhibitorDetail?.websiteUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.websiteUrl
                        } else {
                            "http://${exhibitorDetail?.websiteUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llFacebook -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.FACEBOOK.toString())
                if (exhibitorDetail?.fbUrl != null && exhibitorDetail?.fbUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.fbUrl?.startsWith("http://") == true || exhibitorDetail?.fbUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.fbUrl
                        } else {
                            "http://${exhibitorDetail?.fbUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llTwitter -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.TWITTER.toString())
                if (exhibitorDetail?.twitterUrl != null && exhibitorDetail?.twitterUrl?.isNotEmpty() == true) {
                    val url = Uri.parse(
                        if (exhibitorDetail?.twitterUrl?.startsWith("http://") == true || exhibitorDetail?.twitterUrl?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.twitterUrl
                        } else {
                            "http://${exhibitorDetail?.twitterUrl}"
                        }
                    )
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llLinkdin -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.LINKEDIN.toString())
                val url = Uri.parse(
                    if (exhibitorDetail?.linkedUrl!!.startsWith("http://") || exhibitorDetail?.linkedUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        exhibitorDetail?.linkedUrl
                    } else {
                        "http://${exhibitorDetail?.linkedUrl}"
                    }
                )
                // An empty value builds the Uri but opens nothing.
                if (exhibitorDetail?.linkedUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llInstagram -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.INSTAGRAM.toString())
                val url = Uri.parse(
                    if (exhibitorDetail?.instagramUrl!!.startsWith("http://") || exhibitorDetail?.instagramUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        exhibitorDetail?.instagramUrl
                    } else {
                        "http://${exhibitorDetail?.instagramUrl}"
                    }
                )
                if (exhibitorDetail?.instagramUrl?.isNotEmpty() == true) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(url)
                    startActivity(intent)
                }
            }
            R.id.llWhatsApp -> {
                trackSocialLinkClick(AnalyticsEnum.TorritraSocialAccountsEnum.WHATSAPP.toString())
                if (exhibitorDetail?.whatsappNo != null && exhibitorDetail?.whatsappNo?.isNotEmpty() == true) {
                    var isWhatsappInstalled: Boolean
                    val packageManager: PackageManager = getContextToPass().packageManager
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which is the only signal used here for "not installed".
                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isWhatsappInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isWhatsappInstalled = false
                    }
                    if (isWhatsappInstalled) {
                        val phoneNumberWithCountryCode = "${exhibitorDetail?.whatsappNo ?: ""}"
                        val url = "https://api.whatsapp.com/send?phone=$phoneNumberWithCountryCode"
                        val sendIntent = Intent(Intent.ACTION_VIEW)
                        try {
                            // Pinned to the WhatsApp package. resolveActivity guards against no
                            // matching activity, and a null result means nothing is started.
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.data = url.toUri()
                            if (sendIntent.resolveActivity(packageManager) != null) {
                                getContextToPass().startActivity(sendIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Same URL but no package, so any app that handles the link, such as a
                        // browser, can open it.
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo?:""}"
                        val intent = Intent(Intent.ACTION_VIEW).setData(url.toUri())
                        startActivity(intent)
                    }
                }
            }
            R.id.llShareDetails -> {
                // Once details are shared, the tap offers a menu through HideDetailsMenuListener
                // instead of the share confirmation dialog.
                if (isDetailsShared) {
                    // The five-argument PopupMenu constructor with a style needs API 22. Below
                    // that, the tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        val popup = PopupMenu(requireActivity(), fragmentDorteRexViewProfileBinding.llShareDetails, Gravity.START, 1, R.style.PopupMenu)
                        popup.inflate(R.menu.vb_detail_menu_option)
                        popup.setOnMenuItemClickListener(HideDetailsMenuListener(this))
                        popup.show()
                    }
                } else {
                    showDialog(
                        true,
                        getString(R.string.SHARE_WITH, exhibitorDetail?.name),
                        getString(R.string.SHARE_WITH_DESC, exhibitorDetail?.name),
                        getString(R.string.PROCEED),
                        getString(R.string.DECLINE)
                    )
                }
            }
            R.id.tvCtaLabel -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.CTA_CLICK.toString()
                )
                bundle.putString(
                    "TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                AnalyticsTracker().trackEvent(
                    getActivityToPass(),
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    this::class.java.simpleName,
                    bundle,
                    JSONObject()
                )
                if (!exhibitorDetail?.ctaLink.isNullOrEmpty()) {
                    // The normalized link is written back to exhibitorDetail, so later taps see
                    // the prefixed value and skip re-prefixing.
                    exhibitorDetail?.ctaLink =
                        if (exhibitorDetail?.ctaLink?.startsWith("http://") == true || exhibitorDetail?.ctaLink?.startsWith(
                                "https://"
                            ) == true
                        ) {
                            exhibitorDetail?.ctaLink
                        } else {
                            "http://${exhibitorDetail?.ctaLink}"
                        }
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(exhibitorDetail?.ctaLink))
                    startActivity(intent)
                }
            }
            R.id.play -> {
                // Taps before the web content has loaded are ignored, and no event is tracked.
                if (loaded) {
                    val bundle = Bundle()
                    val hashMapEvent = JSONObject()
                    hashMapEvent.put("section", "booth")
                    hashMapEvent.put("booth id", exhibitorId)
                    hashMapEvent.put("booth name", exhibitorDetail?.name)
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "watch video",
                        this::class.java.simpleName,
                        bundle,
                        hashMapEvent
                    )
                    // Any state other than 1 starts playback through the page's play() function
                    // and toggles the overlay. State 1 pauses instead and brings relativeB back.
                    if (bottomSheetState != 1) {
                        fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:play();")
                        toggleOverlay()
                    } else {
                        fragmentDorteRexViewProfileBinding.webView.loadUrl("javascript:pause();")
                        // Only animates when relativeB is hidden, so repeated taps do not restart
                        // the slide-in.
                        if (fragmentDorteRexViewProfileBinding.relativeB.visibility == View.GONE) {
                            fragmentDorteRexViewProfileBinding.relativeB.startAnimation(slideInAnimation)
                            fragmentDorteRexViewProfileBinding.relativeB.visibility = View.VISIBLE
                        }
                    }

                }

            }
        }
    }

}
