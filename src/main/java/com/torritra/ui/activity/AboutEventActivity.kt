/*
 * Fills an event details screen from a StateCallResponse passed in the launching Intent under
 * "STATECALL_RESPONSE": heading, HTML description with links, a pager over eventData, date range,
 * address, branding row and social-link buttons. onCreate tints the status bar and binds the
 * layout, then fills the views only when that extra is a StateCallResponse. Each non-empty link is
 * kept in a field and its button shown, and onClick later reads those fields to open the link in a
 * browser. PreferenceStore is created on first use, then stores the event start time and supplies
 * the branding flag.
 */
package com.torritra.ui.activity

import app.ui.adapters.LogoPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import app.ui.base.AboutEventBaseActivity
import app.ui.base.AboutPageChangeListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.statecall.EventAddress
import com.torritra.models.statecall.StateCallResponse
import androidx.core.graphics.ColorUtils
import app.databinding.PagerBinding
import app.text2.LinkHighlightMovementMethod
import app.text2.ListTagHandler
import app.util.AppUtils
import app.util.PreferenceStore
import androidx.databinding.ViewDataBinding

class AboutEventActivity : AboutEventBaseActivity<ViewDataBinding>("AboutEventActivity"), View.OnClickListener {

    companion object {
        /**
         * Fallback for the start and end times when eventSettings has no millisecond string; it is
         * converted with toLong, so an absent time becomes 0.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * The link fields start empty and are set in onCreate only from non-empty settings; onClick
     * skips any link still empty, so its button does nothing.
     */
    var youtubeUrl = ""
    var facebookUrl = ""
    var linkedinUrl = ""
    var twitterUrl = ""
    var instagramUrl = ""
    var websiteUrl = ""

    /**
     * Returns src alone when dest is empty, else appends it after a comma and a space; e.g.
     * joinNonEmpty("", "X") gives "X", and joinNonEmpty("X", "Y") then gives "X, Y".
     */
    fun joinNonEmpty(dest: String, src: String) = if (dest.isEmpty()) src else "$dest, $src"

    /**
     * The layout bound by bindLayout (layout_event_description_popup, a PagerBinding).
     */
    fun getBinding(): ViewDataBinding = mBinding

    /**
     * Switch on button click event
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {

        // A null view, or an id matching none of the branches, does nothing; every link branch
        // follows the same steps as the Facebook one below.
        when (view?.id) {

//      Close button event
            R.id.frmCancel -> {
                finish()
            }

//      Facebook button event
            R.id.frmFacebook -> {
                if (facebookUrl.isNotEmpty()) {
                    var facebookURL = facebookUrl
                    if (!facebookURL.startsWith("http://") && !facebookURL.startsWith("https://"))
                        facebookURL = "http://$facebookURL"

                    // Any exception from building or starting the intent, such as
                    // ActivityNotFoundException when no app handles the URI, is caught and
                    // dropped, and the tap has no effect.
                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(facebookURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }

//      Website button event
            R.id.frmWebsite -> {
                if (websiteUrl.isNotEmpty()) {
                    var websiteURL = websiteUrl
                    if (!websiteURL.startsWith("http://") && !websiteURL.startsWith("https://"))
                        websiteURL = "http://$websiteURL"

                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(websiteURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }

//      Twitter button event
            R.id.frmTwitter -> {
                if (twitterUrl.isNotEmpty()) {
                    var twitterURL = twitterUrl
                    if (!twitterURL.startsWith("http://") && !twitterURL.startsWith("https://"))
                        twitterURL = "http://$twitterURL"

                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(twitterURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }


            //      Instagram button event
            R.id.frmInstagram -> {
                if (instagramUrl.isNotEmpty()) {
                    var instagramURL = instagramUrl
                    if (!instagramURL.startsWith("http://") && !instagramURL.startsWith("https://"))
                        instagramURL = "http://$instagramURL"

                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(instagramURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }


            //      LinkedIn button event
            R.id.frmLinkedin -> {
                if (linkedinUrl.isNotEmpty()) {
                    var linkedinURL = linkedinUrl
                    if (!linkedinURL.startsWith("http://") && !linkedinURL.startsWith("https://"))
                        linkedinURL = "http://$linkedinURL"

                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(linkedinURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }


            //      Youtube button event
            R.id.frmyoutube -> {
                if (youtubeUrl.isNotEmpty()) {
                    var youtubeURL = youtubeUrl
                    if (!youtubeURL.startsWith("http://") && !youtubeURL.startsWith("https://"))
                        youtubeURL = "http://$youtubeURL"

                    try {
                        val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeURL))
                        startActivity(launchBrowser)
                    } catch (ex: java.lang.Exception) {
                    }
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme's accent colour becomes the status bar colour, and the icon style below is
        // chosen from that colour's luminance.
        val sysTheme = HDSThemeColorHelper.getAccentThemeColor(this)
        window.statusBarColor = sysTheme

        // A luminance under 0.5 means a dark bar, so SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared to
        // keep the icons light; otherwise it is set for dark icons. E.g. 0.2 clears it and 0.8
        // sets it. Below API 23 the visibility is written back unchanged.
        val isLightStatusBarText = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView: View = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            systemUiVisibility
        else
            if (isLightStatusBarText)
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        bindLayout(R.layout.layout_event_description_popup)

        // A missing extra, or one of another type, skips everything below and leaves the bound
        // layout as it is; otherwise the extra is read a second time for the cast into the
        // inherited stateCallResponse.
        if (intent.getSerializableExtra("STATECALL_RESPONSE") is StateCallResponse) {
            stateCallResponse = intent.getSerializableExtra("STATECALL_RESPONSE") as StateCallResponse

            val eventSettings = stateCallResponse?.eventSettings
            val binding = getBinding() as PagerBinding

            // The heading keeps the layout's own text unless the event name is non-empty.
            if (!eventSettings?.name.isNullOrEmpty()) {
                binding.headingText.text = eventSettings?.name
            }

            // A null description becomes empty, which leaves the caption blank.
            val description = eventSettings?.description ?: ""
            binding.secondCaption.movementMethod = LinkHighlightMovementMethod()
            val htmlSpannedText: Spanned = Html.fromHtml(description, null, ListTagHandler())
            // The URLSpans made from the HTML anchors are collected before linkifying, because
            // Linkify.addLinks drops existing URLSpans from the text it scans.
            val spans: Array<URLSpan> =
                htmlSpannedText.getSpans(0, htmlSpannedText.length, URLSpan::class.java!!)

            val buffer = SpannableString(htmlSpannedText)
            // Linkify.ALL turns bare web addresses, email addresses and phone numbers into links;
            // the loop then puts each saved anchor span back at its original start and end, so
            // both kinds stay clickable.
            Linkify.addLinks(buffer, Linkify.ALL)
            for (span in spans) {
                val end = htmlSpannedText.getSpanEnd(span)
                val start = htmlSpannedText.getSpanStart(span)
                buffer.setSpan(span, start, end, 0)
            }
            binding.secondCaption.text = buffer

            val eventDataList = stateCallResponse?.eventData
            val viewPager = binding.viewPager
            val contentLayout = binding.contentLayout

            // The adapter is set even when eventDataList is null or empty; only the visibility
            // below depends on the list's size.
            viewPager.adapter = LogoPagerAdapter(this, eventDataList)

            if (eventDataList?.isNotEmpty() == true) {
                contentLayout.visibility = View.VISIBLE

                // One item hides both firstImage and secondImage; two or more show only firstImage
                // at first. A null or empty list hides the whole contentLayout.
                if (eventDataList.size <= 1) {
                    binding.secondImage.visibility = View.GONE
                    binding.firstImage.visibility = View.GONE

                } else {
                    binding.secondImage.visibility = View.GONE
                    binding.firstImage.visibility = View.VISIBLE
                }

            } else {
                contentLayout.visibility = View.GONE
            }

            // These listeners are attached whatever the list size; each receives the pager, and
            // the page-change listener also gets this activity and the list.
            binding.secondImage.setOnClickListener(ScreenClickDispatcher(viewPager))
            binding.firstImage.setOnClickListener(ScreenActionClickListener(viewPager))
            viewPager.addOnPageChangeListener(AboutPageChangeListener(this, eventDataList))

            val startDate: Long
            var endDate: Long

            // The times arrive as strings and are parsed with toLong, so a non-numeric value
            // throws NumberFormatException here; a null or empty string gives 0.
            val startDateStr = eventSettings?.startTimeMilli
            startDate = if (!startDateStr.isNullOrEmpty()) startDateStr.toLong() else DEFAULT_INT.toLong()

            // The start time is written under "EVENT_START_MILLI" only when the settings carry
            // one, and the store is created first if no instance exists yet.
            if (!startDateStr.isNullOrEmpty()) {
                // Create the preference store on first use
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val store = PreferenceStore.instance
                    if (store != null) {
                        // The preferences file name joins the app_name string and
                        // Store.preferenceSuffix; the second creation block below builds the same
                        // name, so both paths open the same file.
                        store.sharedPreferences = getSharedPreferences(
                            "TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                            Context.MODE_PRIVATE
                        )
                    }
                }
                PreferenceStore.instance?.putLong("EVENT_START_MILLI", startDate)
            }

            val endDateStr = eventSettings?.endTimeMilli
            endDate = if (!endDateStr.isNullOrEmpty()) endDateStr.toLong() else DEFAULT_INT.toLong()

            //      Facebook button config
            val facebook = eventSettings?.fbUrl
            // The buttons pair with links as firstButton Facebook, secondButton Instagram,
            // thirdButton LinkedIn, fourthButton Twitter, fifthButton website and sixthButton
            // YouTube. A null or empty link hides its button and leaves its field unchanged.
            if (!facebook.isNullOrEmpty()) {
                facebookUrl = facebook
                binding.firstButton.visibility = View.VISIBLE
            } else {
                binding.firstButton.visibility = View.GONE
            }

            // Website button config
            val website = eventSettings?.websiteUrl
            if (!website.isNullOrEmpty()) {
                websiteUrl = website
                binding.fifthButton.visibility = View.VISIBLE
            } else {
                binding.fifthButton.visibility = View.GONE
            }

            // Twitter button config
            val twitter = eventSettings?.twitterUrl
            if (!twitter.isNullOrEmpty()) {
                twitterUrl = twitter
                binding.fourthButton.visibility = View.VISIBLE
            } else {
                binding.fourthButton.visibility = View.GONE
            }

            //      LinkedIn button config
            val linkedIn = eventSettings?.linkedUrl
            if (!linkedIn.isNullOrEmpty()) {
                linkedinUrl = linkedIn
                binding.thirdButton.visibility = View.VISIBLE
            } else {
                binding.thirdButton.visibility = View.GONE
            }

            //      Instagram button config
            val instagram = eventSettings?.instagramUrl
            if (!instagram.isNullOrEmpty()) {
                instagramUrl = instagram
                binding.secondButton.visibility = View.VISIBLE
            } else {
                binding.secondButton.visibility = View.GONE
            }


            //      Youtube button config
            val youtube = eventSettings?.youtubeLink
            if (!youtube.isNullOrEmpty()) {
                youtubeUrl = youtube
                binding.sixthButton.visibility = View.VISIBLE
            } else {
                binding.sixthButton.visibility = View.GONE
            }

            // Address parts are joined in the order address, city, province, country, zip, and
            // null or empty parts are skipped; e.g. only a city X and a zip Y give "X, Y". A null
            // eventAddress leaves the string empty.
            var eventAddress: String = ""

            val eventAddresses: EventAddress? = stateCallResponse?.eventAddress

            if (eventAddresses != null) {
                val locationAddress = eventAddresses.address
                if (!locationAddress.isNullOrEmpty())
                    eventAddress = joinNonEmpty(eventAddress, locationAddress)

                val city = eventAddresses.city
                if (!city.isNullOrEmpty())
                    eventAddress = joinNonEmpty(eventAddress, city)

                val province = eventAddresses.province
                if (!province.isNullOrEmpty())
                    eventAddress = joinNonEmpty(eventAddress, province)

                val country = eventAddresses.country
                if (!country.isNullOrEmpty())
                    eventAddress = joinNonEmpty(eventAddress, country)

                val zip = eventAddresses.zip
                if (!zip.isNullOrEmpty())
                    eventAddress = joinNonEmpty(eventAddress, zip)
            }

            if (eventAddress.isNotEmpty()) {
                binding.thirdCaption.visibility = View.VISIBLE
                binding.thirdCaption.text = eventAddress
            } else {
                binding.thirdCaption.visibility = View.GONE
            }

            // A missing isShowEventDate counts as "1", so the date shows; any other value hides
            // it, though its text is still set just below.
            val isEventDate: String = eventSettings?.isShowEventDate ?: "1"
            if (isEventDate == "1") {
                binding.firstCaption.visibility = View.VISIBLE
            } else {
                binding.firstCaption.visibility = View.GONE
            }

            binding.firstCaption.text = AppUtils.getDateRange(startDate, endDate, this)

            val bottomSheetLogo = binding.toolbarInclude

            // Create the preference store on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    store.sharedPreferences = getSharedPreferences(
                        "TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.preferenceSuffix}",
                        Context.MODE_PRIVATE
                    )
                }
            }

            // The branding row shows when the flag is true or was never saved, since the default
            // is true; the label joins POWERED_BY and TORRITRA_BRANDING with a space and ends with
            // a trailing space.
            if (PreferenceStore.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
                bottomSheetLogo.rowLayout.visibility = View.VISIBLE
                bottomSheetLogo.labelText.text =
                    getString(R.string.POWERED_BY) + " " + getString(R.string.TORRITRA_BRANDING) + " "

            } else {
                bottomSheetLogo.rowLayout.visibility = View.GONE
            }

            // All six link buttons and buttonContainer share this activity as their listener, and
            // onClick tells them apart by view id; they are wired only when the extra was a
            // StateCallResponse.
            binding.firstButton.setOnClickListener(this)
            binding.fifthButton.setOnClickListener(this)
            binding.fourthButton.setOnClickListener(this)
            binding.secondButton.setOnClickListener(this)
            binding.thirdButton.setOnClickListener(this)
            binding.sixthButton.setOnClickListener(this)
            binding.buttonContainer.setOnClickListener(this)
        }
    }

}
