/*
 * Reacts to LiveData emissions for the onboarding screen by casting each value to the response
 * type its branch expects and writing the result straight into fields, views and adapters owned by
 * the activity it was built with. The profile-settings branch is the hub. After a successful
 * profile response it numbers the onboarding screens from the server's feature list, wires
 * adapters, fires the cover-image, looking-for and industry requests, and registers further
 * observers. These include a step-3 instance for the industry list and a step-4 instance on
 * session errors. The interest branch reads the profile stored by that hub to mark selections, so
 * its selections depend on the profile having arrived first. The fallback branch tears down the
 * session and returns to login.
 */
package app.onboarding3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.utils.GlideHelper
import app.ui.adapters.MultiSelectAdapter
import app.ui.adapters.CoverImageAdapter
import app.config.AppConfig
import app.socket.SessionStore
import app.util.AppUtils
import app.util.PreferenceStore
import java.util.TimeZone

/**
 * Observer used by [OnBoardingActivity]; [step] selects which response it handles:
 * 0 interests, 1 web settings, 2 profile settings, 3 industries, otherwise logout.
 */
class OnBoardingObserver(val activity: OnBoardingActivity, val step: Int) : Observer<Any?> {
    /**
     * Dispatches on the step fixed at construction, not on the value's type, so an observer
     * attached to the wrong LiveData fails with a ClassCastException in the casts of branches 0, 2
     * or 3; branch 1 and the fallback ignore the emitted value entirely and read only the
     * activity.
     */
    override fun onChanged(t: Any?) {
        when (step) {
            0 -> {
                // A null emission is tolerated here: every access below is null-safe, so the
                // interest list simply ends up empty apart from any profile interests merged in.
                val response = t as CommonResponse<*>?
                val interestListResponse = activity
                // Cleared before refilling so repeated emissions replace rather than accumulate
                // the fetched interests.
                interestListResponse.interestList.clear()
                interestListResponse.interestList.addAll(
                    (response?.success?.data as IndustryListResponse?)?.interests
                        ?: emptyList()
                )
                // This first notify runs before profile-only interests are appended; the adapter
                // is refreshed again at the end once its filtered list has been rebuilt.
                interestListResponse.getInterestAdapter().notifyDataSetChanged()
                // Merging happens only when the stored profile lists at least one interest; with
                // no profile loaded yet the size falls back to 0 and the block is skipped.
                if ((interestListResponse.profileSettingResponse?.intrests?.size ?: 0) > 0) {
                    // Add the profile's interests that are not part of the fetched list
                    val allInterests = interestListResponse.interestList
                    val missingInterests = ArrayList<IndustryItem>()
                    interestListResponse.profileSettingResponse?.intrests?.forEach { interest ->
                        if (allInterests.none { item -> item?.name == interest }) {
                            // Matching is by exact, case-sensitive name; e.g. fetched [Art, Music]
                            // with profile [music, Travel] appends items music and Travel, because
                            // music does not equal Music.
                            missingInterests.add(IndustryItem(name = interest))
                        }
                    }
                    // Added in one batch after the scan, so the none() check sees only the fetched
                    // names; a name repeated in the profile list is therefore appended once per
                    // occurrence.
                    allInterests.addAll(missingInterests)
                }
                for (interestItem in interestListResponse.interestList) {
                    if (interestItem == null) continue
                    // isSelected becomes null rather than false when the profile or its interest
                    // list is missing, since contains is reached through safe calls; continuing
                    // the example, Art and Music end up unselected while music and Travel are
                    // selected.
                    interestItem.isSelected =
                        interestListResponse.profileSettingResponse?.intrests?.contains(interestItem.name)
                }
                val interestAdapter = interestListResponse.getInterestAdapter()
                // filteredInterest is rebuilt from the merged list so the appended items and their
                // selection flags reach the adapter; without this copy it would keep its previous
                // contents.
                interestAdapter.filteredInterest.clear()
                interestAdapter.filteredInterest.addAll(interestListResponse.interestList)
                interestAdapter.notifyDataSetChanged()
            }

            1 -> {
                val webSettingsResponse = activity
                // Language and time zone are both stored before refreshScreen, so the refresh runs
                // only after both values are saved.
                AppUtils.saveAppLanguage(webSettingsResponse, webSettingsResponse.appLanguage)
                // A missing time zone is saved as an empty name and description rather than being
                // skipped.
                AppUtils.saveTimeZone(
                    webSettingsResponse,
                    webSettingsResponse.timezone?.name ?: "",
                    webSettingsResponse.timezone?.description ?: ""
                )
                webSettingsResponse.refreshScreen()
            }

            2 -> {
                // This branch requires a non-null response: the cast is to a non-nullable type, so
                // a null emission throws before any UI is touched.
                val response = t as CommonResponse<*>
                val profileSettingResponse = activity
                // Progress is dismissed on both outcomes; the success path later opens a new
                // progress dialog before the industry request.
                if (response.error == null) {
                    profileSettingResponse.dismissProgress()
                    if ((response.success?.data as ProfileSettingResponse?) != null) {
                        val settingResponse = response.success?.data as ProfileSettingResponse?
                        profileSettingResponse.profileSettingResponse = settingResponse
                        if (settingResponse != null) {
                            // The feature-driven screen numbering below applies only in edit mode;
                            // otherwise screenIndex is not advanced and only the time-zone screen
                            // name may be written.
                            if (profileSettingResponse.isProfileEdit) {
                                // Screen names are keyed "Screen" plus the current index; e.g.
                                // with screenIndex 1 this writes Screen1 = BasicProfile, and each
                                // later increment claims the next key.
                                profileSettingResponse.screenNames["Screen${profileSettingResponse.screenIndex}"] =
                                    OnBoardingActivity.ScreenNames.BasicProfile.name
                                if (!profileSettingResponse.stateCallResponse?.features.isNullOrEmpty()) {
                                    // The first pass handles industry and looking_for features in
                                    // list order; an industry feature only reveals views, sets
                                    // lookingForName and wires a click listener, without advancing
                                    // screenIndex.
                                    for (index in 0 until (profileSettingResponse.stateCallResponse?.features?.size
                                            ?: 0)) {
                                        // A null or non-YES isActive compares unequal to YES, so
                                        // the industry test fails; a feature whose type is not
                                        // industry then moves on to the looking_for test.
                                        if (profileSettingResponse.stateCallResponse?.features?.get(
                                                index
                                            )?.type
                                                ?.equals(
                                                    OnBoardingActivity.FeatureTypes.industry.name,
                                                    ignoreCase = true
                                                ) == true && profileSettingResponse.stateCallResponse?.features?.get(
                                                index
                                            )?.isActive
                                                .equals("YES", ignoreCase = true)
                                        ) {
                                            profileSettingResponse.binding.themeLinearThird.visibility =
                                                View.VISIBLE
                                            profileSettingResponse.binding.leftIconFieldFirst.visibility =
                                                View.VISIBLE
                                            profileSettingResponse.binding.themeTextFirst.visibility =
                                                View.GONE
                                            profileSettingResponse.lookingForName =
                                                profileSettingResponse.stateCallResponse?.features?.get(
                                                    index
                                                )?.name.toString()
                                            // The activity itself is the click listener, so taps
                                            // on the industry field are handled in its onClick.
                                            profileSettingResponse.binding.leftIconFieldFirst.setOnClickListener(
                                                profileSettingResponse
                                            )
                                        } else if (profileSettingResponse.stateCallResponse?.features?.get(
                                                index
                                            )?.type
                                                ?.equals(
                                                    OnBoardingActivity.FeatureTypes.looking_for.name,
                                                    ignoreCase = true
                                                )!!
                                        ) {
                                            // A looking_for feature is recognised whatever its
                                            // isActive value, but only an active one consumes a
                                            // screen slot and sets the hints.
                                            if (profileSettingResponse.stateCallResponse?.features?.get(
                                                    index
                                                )?.isActive
                                                    .equals("YES", ignoreCase = true)
                                            ) {
                                                // Incremented before the name is written, so with
                                                // BasicProfile at Screen1 the looking-for page
                                                // becomes Screen2.
                                                profileSettingResponse.screenIndex++
                                                profileSettingResponse.lookingForSelected = true
                                                profileSettingResponse.analyticsProps["Looking"] =
                                                    profileSettingResponse.stateCallResponse?.features!![index]
                                                        ?.onboardingTitle
                                                        .toString()
                                                profileSettingResponse.screenNames["Screen${profileSettingResponse.screenIndex}"] =
                                                    OnBoardingActivity.ScreenNames.LookingForOffering.name
                                                // When label forms are enabled both hints gain a
                                                // trailing asterisk, e.g. the first hint becomes the
                                                // I_AM_LOOKING_FOR text followed by *.
                                                if (profileSettingResponse.isLabelFormEnabled()) {
                                                    profileSettingResponse.binding.suffixFieldFirst.hint =
                                                        profileSettingResponse.getString(R.string.I_AM_LOOKING_FOR) + "*"
                                                    profileSettingResponse.binding.suffixFieldSecond.hint =
                                                        profileSettingResponse.getString(R.string.I_AM_OFFERING) + "*"
                                                } else {
                                                    profileSettingResponse.binding.suffixFieldFirst.hint =
                                                        profileSettingResponse.getString(R.string.I_AM_LOOKING_FOR)
                                                    profileSettingResponse.binding.suffixFieldSecond.hint =
                                                        profileSettingResponse.getString(R.string.I_AM_OFFERING)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Interest features get a second pass over the same list, so the
                                // Interest screen is always numbered after LookingForOffering,
                                // whatever order the server lists the features in.
                                if (!profileSettingResponse.stateCallResponse?.features.isNullOrEmpty()) {
                                    for (index in 0 until (profileSettingResponse.stateCallResponse?.features?.size
                                            ?: 0)) {
                                        if (profileSettingResponse.stateCallResponse?.features?.get(
                                                index
                                            )?.type
                                                ?.equals(
                                                    OnBoardingActivity.FeatureTypes.interest.name,
                                                    ignoreCase = true
                                                ) == true && profileSettingResponse.stateCallResponse?.features?.get(
                                                index
                                            )?.isActive
                                                .equals("YES", ignoreCase = true)
                                        ) {
                                            // Continuing the numbering example, an active interest
                                            // feature takes Screen3 after BasicProfile at Screen1
                                            // and LookingForOffering at Screen2.
                                            profileSettingResponse.screenIndex++
                                            profileSettingResponse.interestSelected = true
                                            profileSettingResponse.interestText =
                                                profileSettingResponse.stateCallResponse?.features!![index]
                                                    ?.name.toString()
                                            // The feature name doubles as the heading of the
                                            // interest page.
                                            profileSettingResponse.binding.headingText.text =
                                                profileSettingResponse.interestText
                                            profileSettingResponse.analyticsProps["Interest"] =
                                                profileSettingResponse.stateCallResponse?.features!![index]
                                                    ?.onboardingTitle
                                                    .toString()
                                            profileSettingResponse.screenNames["Screen${profileSettingResponse.screenIndex}"] =
                                                OnBoardingActivity.ScreenNames.Interest.name
                                        }
                                    }
                                }
                            }

                            profileSettingResponse.binding.themeButton.setOnClickListener(profileSettingResponse)
                            profileSettingResponse.binding.bodyTextFirst.setOnClickListener(profileSettingResponse)
                            // The device time zone ID is used only for comparison with the event's
                            // zone name.
                            val timeZone = TimeZone.getDefault().id
                            // The time-zone screen is needed when more than one language is
                            // offered or the event zone name differs from the device ID; e.g. an
                            // event in Europe/Berlin seen on a device set to UTC qualifies, while
                            // a null event zone never does.
                            if ((profileSettingResponse.stateCallResponse?.supportedLanguages?.size
                                    ?: 0) > 1 || profileSettingResponse.stateCallResponse?.eventSettings?.timezone?.name
                                    .let { it != null && it != timeZone }
                            ) {
                                // Only edit mode takes a fresh slot; otherwise TimeZone is written
                                // at the current index, replacing any name already stored under
                                // that key.
                                if (profileSettingResponse.isProfileEdit) {
                                    profileSettingResponse.screenIndex++
                                }
                                profileSettingResponse.screenNames["Screen${profileSettingResponse.screenIndex}"] =
                                    OnBoardingActivity.ScreenNames.TimeZone.name
                            }
                            if (profileSettingResponse.isProfileEdit) {
                                // Edit mode and the other mode open different layouts, both driven
                                // by the activity's layoutType.
                                profileSettingResponse.showStartLayout(profileSettingResponse.layoutType)
                            } else {
                                profileSettingResponse.showAltLayout(profileSettingResponse.layoutType)
                            }
                            // Cover images use a two-column grid; the adapter gets the activity's
                            // coverImages list plus handlers for choosing a cover and picking an
                            // image.
                            profileSettingResponse.binding.shimmerList.layoutManager =
                                GridLayoutManager(profileSettingResponse, 2)

                            val coverImageAdapter = CoverImageAdapter(
                                profileSettingResponse.coverImages,
                                profileSettingResponse, profileSettingResponse,
                                CoverImageSelectedHandler(profileSettingResponse),
                                ImagePickClickHandler(profileSettingResponse)
                            )
                            profileSettingResponse.binding.shimmerList.adapter = coverImageAdapter
                            profileSettingResponse.binding.includedList.selectedIcon.setImageResource(R.drawable.ic_delete)
                            profileSettingResponse.binding.includedList.imageContainer.visibility = View.VISIBLE
                            // Three requests start here: cover images, then the looking-for list
                            // and the industry list, both sent through updateEvent with the
                            // current event ID and a list key.
                            profileSettingResponse.profileSettingViewModel.loadCoverImages(Request())
                            profileSettingResponse.profileSettingViewModel.updateEvent(
                                Request(Payload()), AppConfig.eventId.toString(), "LOOKING_FOR_LIST"
                            )
                            profileSettingResponse.binding.recyclerViewFourth.layoutManager =
                                GridLayoutManager(profileSettingResponse, 2)
                            // This dialog is closed by the step-3 observer registered below once
                            // the industry list arrives, or by the fallback branch on a session
                            // error.
                            profileSettingResponse.showProgressDialog(profileSettingResponse)
                            profileSettingResponse.profileSettingViewModel.updateEvent(
                                Request(Payload()), AppConfig.eventId.toString(), "INDUSTRY_LIST"
                            )

                            // Industry results come back through a step-3 instance of this class,
                            // which dismisses the dialog and appends to industryItems.
                            profileSettingResponse.profileSettingViewModel.industryListResponse.observe(
                                profileSettingResponse,
                                OnBoardingObserver(profileSettingResponse, 3)
                            )

                            profileSettingResponse.profileSettingViewModel.errorData.observe(
                                profileSettingResponse,
                                OnboardingResponseObserver(profileSettingResponse, 1)
                            )

                            // A session error routes to the fallback branch, which logs the user
                            // out.
                            profileSettingResponse.sessionViewModel.errorData.observe(
                                profileSettingResponse,
                                OnBoardingObserver(profileSettingResponse, 4)
                            )

                            profileSettingResponse.profileSettingViewModel.commonResponse.observe(
                                profileSettingResponse,
                                OnboardingResponseObserver(profileSettingResponse, 2)
                            )
                            // The null check separates an absent setting from false: in both cases
                            // no multi-select adapters are built, and both fall through to the
                            // single-value text below.
                            if (profileSettingResponse.profileSettingResponse?.settings?.isLknMul != null) {
                                if (profileSettingResponse.profileSettingResponse?.settings?.isLknMul == true) {
                                    profileSettingResponse.binding.themeLinearFourth.setPadding(20, 20, 20, 20)
                                    profileSettingResponse.binding.themeLinearFifth.setPadding(20, 20, 20, 20)
                                    // Each multi-select list is laid out by a Flexbox manager as
                                    // rows starting at the left, and gets its own count updater.
                                    profileSettingResponse.lookingForAdapter = MultiSelectAdapter(
                                        profileSettingResponse,
                                        (profileSettingResponse.profileSettingResponse?.lookingfor as ArrayList<String>?) ?: ArrayList(),
                                        FirstSelectedCountUpdater(profileSettingResponse)
                                    )
                                    val lookingForLayoutManager = FlexboxLayoutManager(profileSettingResponse)
                                    lookingForLayoutManager.flexDirection = FlexDirection.ROW
                                    lookingForLayoutManager.justifyContent = JustifyContent.FLEX_START
                                    lookingForLayoutManager.alignItems = AlignItems.FLEX_START
                                    profileSettingResponse.binding.recyclerViewSecond.layoutManager =
                                        lookingForLayoutManager
                                    profileSettingResponse.binding.recyclerViewSecond.adapter =
                                        profileSettingResponse.lookingForAdapter
                                    // The field shows the count followed by the SELECTED text,
                                    // e.g. an adapter reporting 3 items gives "3 " plus that
                                    // label; an empty adapter clears the field.
                                    if ((profileSettingResponse.lookingForAdapter?.itemCount ?: 0) > 0) {
                                        profileSettingResponse.binding.suffixFieldFirst.setText(
                                            "${profileSettingResponse.lookingForAdapter?.itemCount} ${
                                                profileSettingResponse.getString(R.string.SELECTED)
                                            }"
                                        )
                                    } else {
                                        profileSettingResponse.binding.suffixFieldFirst.setText("")
                                    }
                                    profileSettingResponse.offeringAdapter = MultiSelectAdapter(
                                        profileSettingResponse,
                                        (profileSettingResponse.profileSettingResponse?.offering as ArrayList<String>?) ?: ArrayList(),
                                        SecondSelectedCountUpdater(profileSettingResponse)
                                    )
                                    val offeringLayoutManager = FlexboxLayoutManager(profileSettingResponse)
                                    offeringLayoutManager.flexDirection = FlexDirection.ROW
                                    offeringLayoutManager.justifyContent = JustifyContent.FLEX_START
                                    offeringLayoutManager.alignItems = AlignItems.FLEX_START
                                    profileSettingResponse.binding.recyclerViewThird.layoutManager =
                                        offeringLayoutManager
                                    profileSettingResponse.binding.recyclerViewThird.adapter =
                                        profileSettingResponse.offeringAdapter
                                    if ((profileSettingResponse.offeringAdapter?.itemCount ?: 0) > 0) {
                                        profileSettingResponse.binding.suffixFieldSecond.setText(
                                            "${profileSettingResponse.offeringAdapter?.itemCount} ${
                                                profileSettingResponse.getString(R.string.SELECTED)
                                            }"
                                        )
                                    } else {
                                        profileSettingResponse.binding.suffixFieldSecond.setText("")
                                    }
                                }
                            }
                            val lookingFor = profileSettingResponse.profileSettingResponse?.lookingfor
                            val offering = profileSettingResponse.profileSettingResponse?.offering
                            // Single-select mode, including an absent setting, shows only the
                            // first stored value in each field; e.g. lookingfor [Investors,
                            // Partners] displays Investors.
                            if (profileSettingResponse.profileSettingResponse?.settings?.isLknMul != true) {
                                if (lookingFor != null && lookingFor.size > 0) {
                                    profileSettingResponse.binding.suffixFieldFirst.setText(lookingFor[0])
                                }
                                if (offering != null && offering.size > 0) {
                                    profileSettingResponse.binding.suffixFieldSecond.setText(offering[0])
                                }
                            }
                            // Industry follows the same pattern as looking-for; with multi-select
                            // on and no stored industries the field falls back to the INDUSTRY
                            // label instead of being cleared.
                            if (profileSettingResponse.profileSettingResponse?.settings?.isIndMul != null) {
                                if (profileSettingResponse.profileSettingResponse?.settings?.isIndMul == true) {
                                    profileSettingResponse.industryAdapter = MultiSelectAdapter(
                                        profileSettingResponse,
                                        (profileSettingResponse.profileSettingResponse?.industry as ArrayList<String>?) ?: ArrayList(),
                                        IndustryCountUpdater(profileSettingResponse)
                                    )
                                    val industryLayoutManager = FlexboxLayoutManager(profileSettingResponse)
                                    industryLayoutManager.flexDirection = FlexDirection.ROW
                                    industryLayoutManager.justifyContent = JustifyContent.FLEX_START
                                    industryLayoutManager.alignItems = AlignItems.FLEX_START
                                    profileSettingResponse.binding.recyclerViewFirst.layoutManager =
                                        industryLayoutManager
                                    profileSettingResponse.binding.recyclerViewFirst.adapter =
                                        profileSettingResponse.industryAdapter
                                    if ((profileSettingResponse.industryAdapter?.itemCount ?: 0) > 0) {
                                        profileSettingResponse.binding.leftIconFieldFirst.setText(
                                            "${profileSettingResponse.industryAdapter?.itemCount} ${
                                                profileSettingResponse.getString(R.string.SELECTED)
                                            }"
                                        )
                                    } else {
                                        profileSettingResponse.binding.leftIconFieldFirst.setText(
                                            profileSettingResponse.getString(R.string.INDUSTRY)
                                        )
                                    }
                                }
                            }
                            // Single-select industry shows the first stored value; an empty or
                            // null list leaves the field as it was.
                            if (!profileSettingResponse.profileSettingResponse?.industry.isNullOrEmpty()) {
                                if (profileSettingResponse.profileSettingResponse?.settings?.isIndMul != true) {
                                    profileSettingResponse.binding.leftIconFieldFirst.setText(
                                        profileSettingResponse.profileSettingResponse?.industry?.get(0) ?: ""
                                    )
                                }
                            }
                            // A missing isIntMul means single-select for interests.
                            profileSettingResponse.getInterestAdapter().isMultiSelect =
                                profileSettingResponse.profileSettingResponse?.settings?.isIntMul ?: false
                            // The bundled country list is read and parsed only when the profile
                            // names a country, and again on every successful profile response.
                            if (!profileSettingResponse.profileSettingResponse?.country.isNullOrEmpty()) {
                                val countryJson = profileSettingResponse.application.assets
                                    .open("country_state_name.json")
                                    .bufferedReader().use { it.readText() }
                                val countryNameResponse =
                                    Gson().fromJson(countryJson, CountryState::class.java)
                                if (countryNameResponse != null) {
                                    // With an empty or null country list, selectedCountryState
                                    // keeps whatever value it already had.
                                    if (!countryNameResponse.countryState.isNullOrEmpty()) {
                                        // Only a single matching country is taken; none or several give null
                                        profileSettingResponse.selectedCountryState =
                                            countryNameResponse.countryState?.singleOrNull {
                                                !it.countryName.isNullOrEmpty()
                                                        && it.countryName.equals(
                                                    profileSettingResponse.profileSettingResponse?.country,
                                                    ignoreCase = true
                                                )
                                            }
                                    }
                                }
                            }
                            profileSettingResponse.setUserProfileFields(profileSettingResponse.profileSettingResponse?.userProfileFields)

                            // The name used for the fallback avatar URL joins the stored first and
                            // last names with a space; missing keys contribute empty strings, e.g.
                            // first name Sam and no last name give "Sam ".
                            val displayName =
                                "${PreferenceStore.getInstance(profileSettingResponse)
                                    ?.getString(
                                        "LoggedInUserFirstName",
                                        ""
                                    )} ${PreferenceStore.getInstance(
                                    profileSettingResponse
                                )
                                    ?.getString(
                                        "LoggedInUserLastName",
                                        ""
                                    )}"

                            val profileImage =
                                PreferenceStore.getInstance(profileSettingResponse)
                                    ?.getString(
                                        "LoggedInUserProfileThumb",
                                        ""
                                    ) ?: ""

                            val url = AppUtils.getInitialAvatarUrl(displayName)

                            // Both avatar views are given the same stored thumbnail, with the URL
                            // from getInitialAvatarUrl passed alongside it.
                            GlideHelper.loadProfileImage(
                                profileSettingResponse.binding.avatarImageFirst,
                                profileSettingResponse.binding.avatarImageFirst.context, profileImage, url
                            )

                            GlideHelper.loadProfileImage(
                                profileSettingResponse.binding.avatarImageSecond,
                                profileSettingResponse.binding.avatarImageSecond.context, profileImage, url
                            )

                            profileSettingResponse.binding.avatarImageFirst.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                            profileSettingResponse.binding.avatarImageSecond.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        }
                    }
                } else {
                    profileSettingResponse.dismissProgress()
                    // The server message is shown in a custom toast over the window's decor view,
                    // and then showErrorMessage is called with an empty string.
                    AppUtils.showCustomToast(
                        profileSettingResponse,
                        response.error?.message!!,
                        profileSettingResponse.window.decorView as ViewGroup,
                        3000,
                        true
                    )

                    profileSettingResponse.showErrorMessage("")
                }
            }

            3 -> {
                val response = t as CommonResponse<*>?
                val industriesResponse = activity
                // Closes the dialog opened in the profile branch before the industry request.
                industriesResponse.dismissProgress()
                // Items are appended without clearing, so each emission adds to whatever
                // industryItems already holds; a null response or null data adds nothing.
                industriesResponse.industryItems.addAll((response?.success?.data as IndustryListResponse?)?.industry ?: emptyList())
            }

            else -> {
                val sessionResponse = activity
                // Teardown order: progress and local user data go first, then logout(), the socket
                // disconnect and clearing of the shared socket reference so nothing reuses the
                // closed connection.
                sessionResponse.dismissProgress()
                sessionResponse.clearUserData()
                sessionResponse.logout()
                val socketViewModel = sessionResponse.socketViewModel
                socketViewModel.socketManager.disconnect()
                SessionStore.socket = null
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return into the signed-out onboarding flow; the login screen is started
                // afterwards from the still-valid context.
                sessionResponse.finishAffinity()
                val intent = Intent(sessionResponse, LoginActivity::class.java)
                // Flags the launch as coming from logout, for LoginActivity to read from its
                // intent.
                intent.putExtra("IS_FROM_LOGOUT", true)
                sessionResponse.startActivity(intent)
            }
        }
    }
}
