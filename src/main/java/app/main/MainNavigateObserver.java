/*
 * Handles the responses that reach the main screen through an androidx Observer, choosing by the
 * kind field. Kind 0 passes a state call response straight to
 * MainActivity.handleStateCallResponse. Any other kind takes a navigate call response and stores
 * it on the activity. It then copies partner, profile, role and interest data into the shared
 * PreferenceStore, settles the saved time zone, and may show the bottom tabs. When the screen is
 * not on its first launch, it also may ask for an app update check, records chat state and
 * refetches the state call. Most values are read back from activity.navigateCallResponse, so that
 * field is the state the steps share.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import app.config.AppConfig;
import app.config.ImageConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.network.NetworkUtils;
import app.socket.SocketEmitter;
import kotlin.text.StringsKt;
import app.ui.base.EventObserver;
import app.util.AppUtils;

import app.util.PreferenceStore;
import com.google.gson.Gson;
import com.torritra.di.Store;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.ui.activity.main.MainActivity;

import com.torritra.viewmodels.user.UserViewModel;
import io.agora.rtc.R;

import io.socket.client.Socket;
import java.util.Collection;

import java.util.List;

/**
 * One observer type serves two response streams. The kind, activity and first-launch flag are
 * fixed at construction and read on every onChanged call.
 */
public final class MainNavigateObserver implements Observer {
    /** 0 handles the state call response, any other value the navigate call response. */
    public final int kind;
    /**
     * The screen whose fields (navigateCallResponse, profile, tabsShown, stateCallResponse3) this
     * observer reads and writes, and whose helpers it calls.
     */
    public final MainActivity activity;
    /**
     * Passed to the state call handler as given; in the navigate branch, true skips the whole
     * update-check, chat and state-refetch block.
     */
    public final boolean isFirstLaunch;

    /**
     * Casts obj to CommonResponse in both branches, so a value of any other type ends in a
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        // These locals only hold steps of the null-safe getter chains below; none keeps a value
        // between statements.
        PartnerDetails partnerDetails;
        PartnerDetails partnerDetails2;
        PartnerDetails partnerDetails3;
        PartnerDetails partnerDetails4;
        PartnerDetails partnerDetails5;
        PartnerDetails partnerDetails6;
        PartnerDetails partnerDetails7;
        PartnerDetails partnerDetails8;
        PartnerDetails partnerDetails9;
        Integer eId;
        Integer premium;
        Integer showAnalytics;
        Integer manageProfile;
        Integer host_id;
        Profile profile2;
        Profile profile3;
        Profile profile4;
        Profile profile5;
        Profile profile6;
        Profile profile7;
        Profile profile8;
        Profile profile9;
        Profile profile10;
        Profile profile12;
        Profile profile13;
        Profile profile14;
        Profile profile16;
        Profile profile17;
        Profile profile19;
        Profile profile21;
        Profile profile23;
        Profile profile24;
        Offer offer;
        Offer offer2;
        Look look;
        Look look2;
        EventSettings eventSettings;
        EventSettings eventSettings2;
        Timezone timezone;
        Timezone timezone2;
        String message5;
        switch (this.kind) {
            case 0:
                // The state call path is handled entirely by the activity; nothing else in this
                // observer runs for kind 0.
                MainActivity.handleStateCallResponse(this.activity, this.isFirstLaunch, (CommonResponse) obj);
                break;
            default:
                MainActivity activity = this.activity;
                boolean firstLaunch = this.isFirstLaunch;
                // From here on, an error field that is not null sends control to the toast branch
                // at the end, and nothing in the success path runs.
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A success object with no data, or no success at all, yields null. That null
                    // still overwrites the activity field, and the later blocks then fall back to
                    // their defaults, for example BoothName "" and USER_ROLE "ATTENDEE".
                    NavigateCallResponse navigateCallResponse = success == null ? null : (NavigateCallResponse) success.getData();
                    // Stored before any other step because every block below reads the response
                    // back through this field rather than through the local.
                    activity.navigateCallResponse = navigateCallResponse;
                    // The flag is written only when the response carries it; a missing flag leaves
                    // any earlier stored value in place.
                    if ((navigateCallResponse == null ? null : navigateCallResponse.isRegisterByTicketPurchase()) != null) {
                        // This lazily creates the shared store the first time it is needed. The
                        // preference file name joins the app name and Store.defaultEventType, so
                        // each event type gets its own file; with type MULTI the name ends in
                        // "_MULTI".
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore = PreferenceStore.instance;
                            if (preferenceStore != null) {
                                preferenceStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        // Reads the singleton after the lazy set-up, so it is not null here unless
                        // that set-up failed.
                        PreferenceStore preferenceStore2 = PreferenceStore.instance;
                        if (preferenceStore2 != null) {
                            NavigateCallResponse navigateCallResponse2 = activity.navigateCallResponse;
                            Boolean registerByTicketPurchase = navigateCallResponse2 == null ? null : navigateCallResponse2.isRegisterByTicketPurchase();
                            // The field still holds the object that passed the outer test, so this
                            // check only guards the unboxing for putBoolean.
                            Intrinsics.checkNotNull(registerByTicketPurchase);
                            preferenceStore2.putBoolean("REGISTER_BY_TICKET_PURCHASE", registerByTicketPurchase);
                        }
                    }
                    // Partner details decide between storing the booth data and blanking the booth
                    // name.
                    NavigateCallResponse navigateCallResponse3 = activity.navigateCallResponse;
                    if ((navigateCallResponse3 == null ? null : navigateCallResponse3.getPartnerDetails()) != null) {
                        // Here the store is taken through PreferenceStore.from, while other blocks
                        // repeat the inline lazy set-up on PreferenceStore.instance.
                        PreferenceStore preferenceStore3 = PreferenceStore.from(activity);
                        if (preferenceStore3 != null) {
                            NavigateCallResponse navigateCallResponse4 = activity.navigateCallResponse;
                            // A missing partner id is stored as 0, so 0 is what readers see when
                            // there is no partner.
                            preferenceStore3.putInt("PartnerId", (navigateCallResponse4 == null || (partnerDetails = navigateCallResponse4.getPartnerDetails()) == null || (eId = partnerDetails.getEId()) == null) ? 0 : eId.intValue());
                        }
                        PreferenceStore preferenceStore4 = PreferenceStore.from(activity);
                        if (preferenceStore4 != null) {
                            NavigateCallResponse navigateCallResponse5 = activity.navigateCallResponse;
                            // Name and logo path are written even when null, unlike the three
                            // integer flags below, which are written only when present.
                            preferenceStore4.putString("BoothName", (navigateCallResponse5 == null || (partnerDetails2 = navigateCallResponse5.getPartnerDetails()) == null) ? null : partnerDetails2.getEName());
                        }
                        PreferenceStore preferenceStore5 = PreferenceStore.from(activity);
                        if (preferenceStore5 != null) {
                            NavigateCallResponse navigateCallResponse6 = activity.navigateCallResponse;
                            preferenceStore5.putString("BOOTH_LOGO_PATH", (navigateCallResponse6 == null || (partnerDetails3 = navigateCallResponse6.getPartnerDetails()) == null) ? null : partnerDetails3.getEProfileImg());
                        }
                        NavigateCallResponse navigateCallResponse7 = activity.navigateCallResponse;
                        // Written only when the server sent the flag. An absent value keeps the
                        // previous isPremium rather than resetting it to 0.
                        if (((navigateCallResponse7 == null || (partnerDetails4 = navigateCallResponse7.getPartnerDetails()) == null) ? null : partnerDetails4.isPremium()) != null) {
                            PreferenceStore preferenceStore6 = PreferenceStore.from(activity);
                            if (preferenceStore6 != null) {
                                NavigateCallResponse navigateCallResponse8 = activity.navigateCallResponse;
                                preferenceStore6.putInt("isPremium", (navigateCallResponse8 == null || (partnerDetails5 = navigateCallResponse8.getPartnerDetails()) == null || (premium = partnerDetails5.isPremium()) == null) ? 0 : premium.intValue());
                            }
                        }
                        NavigateCallResponse navigateCallResponse9 = activity.navigateCallResponse;
                        if (((navigateCallResponse9 == null || (partnerDetails6 = navigateCallResponse9.getPartnerDetails()) == null) ? null : partnerDetails6.isShowAnalytics()) != null) {
                            PreferenceStore preferenceStore7 = PreferenceStore.from(activity);
                            if (preferenceStore7 != null) {
                                NavigateCallResponse navigateCallResponse10 = activity.navigateCallResponse;
                                preferenceStore7.putInt("isShowAnalytics", (navigateCallResponse10 == null || (partnerDetails7 = navigateCallResponse10.getPartnerDetails()) == null || (showAnalytics = partnerDetails7.isShowAnalytics()) == null) ? 0 : showAnalytics.intValue());
                            }
                        }
                        NavigateCallResponse navigateCallResponse11 = activity.navigateCallResponse;
                        if (((navigateCallResponse11 == null || (partnerDetails8 = navigateCallResponse11.getPartnerDetails()) == null) ? null : partnerDetails8.isManageProfile()) != null) {
                            PreferenceStore preferenceStore8 = PreferenceStore.from(activity);
                            if (preferenceStore8 != null) {
                                NavigateCallResponse navigateCallResponse12 = activity.navigateCallResponse;
                                preferenceStore8.putInt("isManageProfile", (navigateCallResponse12 == null || (partnerDetails9 = navigateCallResponse12.getPartnerDetails()) == null || (manageProfile = partnerDetails9.isManageProfile()) == null) ? 0 : manageProfile.intValue());
                            }
                        }
                    } else {
                        // Without partner details only BoothName is cleared, to an empty string.
                        // PartnerId, BOOTH_LOGO_PATH and the three flags keep whatever an earlier
                        // response stored.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore9 = PreferenceStore.instance;
                            if (preferenceStore9 != null) {
                                preferenceStore9.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore10 = PreferenceStore.instance;
                        if (preferenceStore10 != null) {
                            preferenceStore10.putString("BoothName", "");
                        }
                    }
                    NavigateCallResponse navigateCallResponse13 = activity.navigateCallResponse;
                    // The whole profile block, including refreshProfile, is skipped when the
                    // response has no profile.
                    if ((navigateCallResponse13 == null ? null : navigateCallResponse13.getProfile()) != null) {
                        NavigateCallResponse navigateCallResponse14 = activity.navigateCallResponse;
                        // Set before refreshProfile runs, so that call runs after the new profile
                        // and its JSON copy are in place.
                        activity.profile = navigateCallResponse14 == null ? null : navigateCallResponse14.getProfile();
                        PreferenceStore preferenceStore11 = PreferenceStore.from(activity);
                        if (preferenceStore11 != null) {
                            // The key is scoped to the event, so an event id of 42 gives
                            // "NAVIGATE_NEW_DATA_42". Data for another event id is kept under its
                            // own key.
                            String navigateDataKey = Intrinsics.stringPlus("NAVIGATE_NEW_DATA_", AppConfig.INSTANCE.getEventId());
                            Profile profile = activity.profile;
                            if (profile == null) {
                                profile = new Profile();
                            }
                            // The whole profile is kept as Gson JSON text. The empty Profile
                            // fallback above only applies if the field were cleared between the
                            // checks.
                            String profileJson = new Gson().toJson(profile);
                            preferenceStore11.putString(navigateDataKey, profileJson);
                        }
                        activity.refreshProfile();
                        PreferenceStore preferenceStore12 = PreferenceStore.from(activity);
                        if (preferenceStore12 != null) {
                            NavigateCallResponse navigateCallResponse15 = activity.navigateCallResponse;
                            // String.valueOf turns a missing time format into the four-letter text
                            // "null" rather than skipping the write.
                            preferenceStore12.putString("TIME_FORMAT_VALUE", String.valueOf((navigateCallResponse15 == null || (profile2 = navigateCallResponse15.getProfile()) == null) ? null : profile2.getTimeFormat()));
                        }
                        PreferenceStore preferenceStore13 = PreferenceStore.from(activity);
                        if (preferenceStore13 != null) {
                            NavigateCallResponse navigateCallResponse16 = activity.navigateCallResponse;
                            // The same String.valueOf rule applies here: an absent speaker id is
                            // stored as "null".
                            preferenceStore13.putString("speaker_id", String.valueOf((navigateCallResponse16 == null || (profile3 = navigateCallResponse16.getProfile()) == null) ? null : profile3.getSpeaker_id()));
                        }
                        NavigateCallResponse navigateCallResponse17 = activity.navigateCallResponse;
                        // A host id is written only when it is present and not 0. For example, 7
                        // stores HOST_ID 7, while 0 or null leaves the stored HOST_ID untouched.
                        if (((navigateCallResponse17 == null || (profile5 = navigateCallResponse17.getProfile()) == null) ? null : profile5.getHost_id()) != null) {
                            NavigateCallResponse navigateCallResponseHost = activity.navigateCallResponse;
                            // A host id of 0 means the user is not a host and is not stored.
                            if (!((navigateCallResponseHost == null || (profile4 = navigateCallResponseHost.getProfile()) == null) ? false : Intrinsics.areEqual(profile4.getHost_id(), 0))) {
                                PreferenceStore preferenceStore14 = PreferenceStore.from(activity);
                                if (preferenceStore14 != null) {
                                    NavigateCallResponse navigateCallResponse18 = activity.navigateCallResponse;
                                    preferenceStore14.putInt("HOST_ID", (navigateCallResponse18 == null || (profile6 = navigateCallResponse18.getProfile()) == null || (host_id = profile6.getHost_id()) == null) ? 0 : host_id.intValue());
                                }
                            }
                        }
                        // The QR code hash is written even when null, overwriting any earlier
                        // hash.
                        PreferenceStore preferenceStore15 = PreferenceStore.from(activity);
                        if (preferenceStore15 != null) {
                            NavigateCallResponse navigateCallResponse19 = activity.navigateCallResponse;
                            preferenceStore15.putString("QR_CODE_HASH", (navigateCallResponse19 == null || (profile7 = navigateCallResponse19.getProfile()) == null) ? null : profile7.getQrCodeHash());
                        }
                    }
                    NavigateCallResponse navigateCallResponse20 = activity.navigateCallResponse;
                    // The role from the response is stored as given; with no role the key is
                    // forced to "ATTENDEE", so USER_ROLE is set on every successful response.
                    if ((navigateCallResponse20 == null ? null : navigateCallResponse20.getUserRole()) != null) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore16 = PreferenceStore.instance;
                            if (preferenceStore16 != null) {
                                preferenceStore16.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore17 = PreferenceStore.instance;
                        if (preferenceStore17 != null) {
                            NavigateCallResponse navigateCallResponse21 = activity.navigateCallResponse;
                            preferenceStore17.putString("USER_ROLE", navigateCallResponse21 == null ? null : navigateCallResponse21.getUserRole());
                        }
                    } else {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore18 = PreferenceStore.instance;
                            if (preferenceStore18 != null) {
                                preferenceStore18.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore19 = PreferenceStore.instance;
                        if (preferenceStore19 != null) {
                            preferenceStore19.putString("USER_ROLE", "ATTENDEE");
                        }
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // No time zone saved yet: take it from the profile, else from the device, else from the event settings.
                    if (appUtils.getTimeZoneName(activity).length() == 0) {
                        // Ref.ObjectRef holders are used so the same mutable holders can be handed
                        // to the listener object built below.
                        final Ref.ObjectRef<String> timezoneNameRef = new Ref.ObjectRef<>();
                        NavigateCallResponse navigateCallResponse22 = activity.navigateCallResponse;
                        // Name and description both start from the profile's time zone string, so
                        // at first they hold the same text.
                        timezoneNameRef.element = (navigateCallResponse22 == null || (profile8 = navigateCallResponse22.getProfile()) == null) ? null : profile8.getTimeZone();
                        if (timezoneNameRef.element == null) {
                            // The fallback applies only to null. A profile zone of "" is kept as
                            // is and then falls through to the event settings below.
                            timezoneNameRef.element = appUtils.getTimeZoneId();
                        }
                        final Ref.ObjectRef<String> timezoneDescriptionRef = new Ref.ObjectRef<>();
                        NavigateCallResponse navigateCallResponse23 = activity.navigateCallResponse;
                        timezoneDescriptionRef.element = (navigateCallResponse23 == null || (profile9 = navigateCallResponse23.getProfile()) == null) ? null : profile9.getTimeZone();
                        if (timezoneDescriptionRef.element == null) {
                            timezoneDescriptionRef.element = appUtils.getTimeZoneId();
                        }
                        CharSequence timeZoneValue = (CharSequence) timezoneNameRef.element;
                        // Example: a profile zone of null and a fallback id of "Asia/Kolkata" skip
                        // this block and go to loadTimezones. A profile zone of "" comes here and
                        // takes the name and description from the state call's event settings.
                        if (timeZoneValue == null || timeZoneValue.length() == 0) {
                            StateCallResponse stateCallResponse = activity.stateCallResponse3;
                            String timeZoneName;
                            // Any missing link in the state response, event settings, timezone or
                            // name yields an empty string instead of null.
                            if (stateCallResponse == null || (eventSettings = stateCallResponse.getEventSettings()) == null
                                    || (timezone = eventSettings.getTimezone()) == null
                                    || (timeZoneName = timezone.getName()) == null) {
                                timeZoneName = "";
                            }
                            timezoneNameRef.element = timeZoneName;
                            StateCallResponse stateCallResponse2 = activity.stateCallResponse3;
                            String timeZoneDescription;
                            if (stateCallResponse2 == null || (eventSettings2 = stateCallResponse2.getEventSettings()) == null
                                    || (timezone2 = eventSettings2.getTimezone()) == null
                                    || (timeZoneDescription = timezone2.getDescription()) == null) {
                                timeZoneDescription = "";
                            }
                            timezoneDescriptionRef.element = timeZoneDescription;
                            // The description saved is the local string, which is the same value
                            // just put into the holder.
                            appUtils.saveTimeZone(activity, timezoneNameRef.element, timeZoneDescription);
                            // The tabsShown flag makes the tab setup run once per activity, and
                            // only when getWebTabs returns a non-empty collection.
                            if (!activity.tabsShown) {
                                Collection webTabs = activity.getWebTabs(activity.stateCallResponse3);
                                if (webTabs != null && !webTabs.isEmpty()) {
                                    activity.tabsShown = true;
                                    activity.setupBottomTabs();
                                    activity.setBottomBarVisible(true);
                                }
                            }
                        } else {
                            // On this path nothing in this handler saves the zone or sets up the
                            // bottom tabs; both holders and the activity go to
                            // TimezoneSelectionListener.
                            activity.loadTimezones(new TimezoneSelectionListener(timezoneDescriptionRef, activity, timezoneNameRef));
                        }
                    } else if (!activity.tabsShown) {
                        Collection webTabs = activity.getWebTabs(activity.stateCallResponse3);
                        if (webTabs != null && !webTabs.isEmpty()) {
                            activity.tabsShown = true;
                            activity.setupBottomTabs();
                            activity.setBottomBarVisible(true);
                        }
                    }
                    NavigateCallResponse navigateCallResponse24 = activity.navigateCallResponse;
                    // Industry, offering, looking-for and interests each follow one pattern. The
                    // list is saved as Gson JSON only when it is present and not empty; a null or
                    // empty list keeps the earlier stored value.
                    List<String> industry = (navigateCallResponse24 == null || (profile10 = navigateCallResponse24.getProfile()) == null) ? null : profile10.getIndustry();
                    if (industry != null && !industry.isEmpty()) {
                        Gson gson = new Gson();
                        NavigateCallResponse navigateCallResponse26 = activity.navigateCallResponse;
                        // Gson writes a list such as ["Tech","Health"] as the JSON array text
                        // ["Tech","Health"].
                        String industryJson = gson.toJson((navigateCallResponse26 == null || (profile12 = navigateCallResponse26.getProfile()) == null) ? null : profile12.getIndustry());
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore20 = PreferenceStore.instance;
                            if (preferenceStore20 != null) {
                                preferenceStore20.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore21 = PreferenceStore.instance;
                        if (preferenceStore21 != null) {
                            preferenceStore21.putString("INDUSTRY", industryJson);
                        }
                    }
                    NavigateCallResponse navigateCallResponse27 = activity.navigateCallResponse;
                    // The offering list sits one level deeper, under the profile's Offer, so a
                    // missing Offer counts the same as an empty list.
                    List<String> offering = (navigateCallResponse27 == null || (profile13 = navigateCallResponse27.getProfile()) == null || (offer = profile13.getOffer()) == null) ? null : offer.getOffering();
                    if (offering != null && !offering.isEmpty()) {
                        Gson gson2 = new Gson();
                        NavigateCallResponse navigateCallResponse29 = activity.navigateCallResponse;
                        String offeringJson = gson2.toJson((navigateCallResponse29 == null || (profile14 = navigateCallResponse29.getProfile()) == null || (offer2 = profile14.getOffer()) == null) ? null : offer2.getOffering());
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore22 = PreferenceStore.instance;
                            if (preferenceStore22 != null) {
                                preferenceStore22.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore23 = PreferenceStore.instance;
                        if (preferenceStore23 != null) {
                            preferenceStore23.putString("OFFERING", offeringJson);
                        }
                    }
                    NavigateCallResponse navigateCallResponse30 = activity.navigateCallResponse;
                    // The looking-for list comes from the profile's Look object and is stored
                    // under the key "LOOKING".
                    List<String> lookingFor = (navigateCallResponse30 == null || (profile16 = navigateCallResponse30.getProfile()) == null || (look = profile16.getLook()) == null) ? null : look.getLookingFor();
                    if (lookingFor != null && !lookingFor.isEmpty()) {
                        Gson gson3 = new Gson();
                        NavigateCallResponse navigateCallResponse32 = activity.navigateCallResponse;
                        String lookingForJson = gson3.toJson((navigateCallResponse32 == null || (profile17 = navigateCallResponse32.getProfile()) == null || (look2 = profile17.getLook()) == null) ? null : look2.getLookingFor());
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore24 = PreferenceStore.instance;
                            if (preferenceStore24 != null) {
                                preferenceStore24.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore25 = PreferenceStore.instance;
                        if (preferenceStore25 != null) {
                            preferenceStore25.putString("LOOKING", lookingForJson);
                        }
                    }
                    NavigateCallResponse navigateCallResponse33 = activity.navigateCallResponse;
                    // The interests list comes through getIntrests and is stored under the key
                    // "INTEREST".
                    List<String> intrests = (navigateCallResponse33 == null || (profile19 = navigateCallResponse33.getProfile()) == null) ? null : profile19.getIntrests();
                    if (intrests != null && !intrests.isEmpty()) {
                        Gson gson4 = new Gson();
                        NavigateCallResponse navigateCallResponse35 = activity.navigateCallResponse;
                        String intrestsJson = gson4.toJson((navigateCallResponse35 == null || (profile21 = navigateCallResponse35.getProfile()) == null) ? null : profile21.getIntrests());
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore26 = PreferenceStore.instance;
                            if (preferenceStore26 != null) {
                                preferenceStore26.preferences = activity.getSharedPreferences("TORRITRA_APP_" + activity.getString(R.string.app_name) + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore27 = PreferenceStore.instance;
                        if (preferenceStore27 != null) {
                            preferenceStore27.putString("INTEREST", intrestsJson);
                        }
                    }
                    PreferenceStore preferenceStore28 = PreferenceStore.from(activity);
                    if (preferenceStore28 != null) {
                        String hourFormatKey = Intrinsics.stringPlus("IS_24_HOUR_FORMAT_", AppConfig.INSTANCE.getEventId());
                        NavigateCallResponse navigateCallResponse36 = activity.navigateCallResponse;
                        // Stored as true only when the time format equals 24. A missing profile
                        // gives null, and a format of 12 also stores false.
                        preferenceStore28.putBoolean(hourFormatKey, Intrinsics.areEqual((navigateCallResponse36 == null || (profile23 = navigateCallResponse36.getProfile()) == null) ? null : profile23.getTimeFormat(), 24));
                    }
                    // The globalConfig message is sent only when the socket manager already has a
                    // socket. The message carries an empty string as its payload.
                    Socket socket = activity.getSocketManager().getSocket();
                    if (socket != null) {
                        new SocketEmitter(socket, "globalConfig", "").emit();
                    }
                    // Everything in this block is skipped on first launch. The on-site flag,
                    // welcome video and survey tab below still run.
                    if (!firstLaunch) {
                        PreferenceStore preferenceStore29 = PreferenceStore.from(activity);
                        // A missing IsLoggedIn value counts as false, so the update check needs an
                        // explicit login flag.
                        if (preferenceStore29 != null && preferenceStore29.getBoolean("IsLoggedIn", false)) {
                            NavigateCallResponse navigateCallResponse37 = activity.navigateCallResponse;
                            // The onboarding value is compared to the YES_CAPS string without
                            // regard to case. A null value never matches, and the check is skipped
                            // entirely while ImageConfig.debugMode is set.
                            if (StringsKt.equals((navigateCallResponse37 == null || (profile24 = navigateCallResponse37.getProfile()) == null) ? null : profile24.getOnboardingDone(), activity.getString(com.torritra.amcoe2023.R.string.YES_CAPS), true) && !ImageConfig.debugMode) {
                                // Both observers are attached before checkAppUpdate is called, so
                                // the update result and any error reach the activity.
                                activity.getUserViewModel().appUpdateResponse.observe(activity, new MainActivityStatusObserver(activity, 4));
                                activity.getUserViewModel().errorData.observe(activity, EventObserver.MAIN_ERROR);
                                // Multi-event mode is detected by comparing the stored event type
                                // with the MULTI enum name.
                                boolean isMultiEvent = Intrinsics.areEqual(Store.defaultEventType, Store.EventType.MULTI.name());
                                AppUpdateRequest appUpdateRequest = new AppUpdateRequest();
                                // A fixed version string and the device type "ANDROID" are sent
                                // with each update request.
                                appUpdateRequest.setAppVersion("1.0.1");
                                appUpdateRequest.setDeviceType("ANDROID");
                                // The event id is added only for a single-event app; in
                                // multi-event mode the request carries just the organiser id.
                                if (!isMultiEvent) {
                                    appUpdateRequest.setEventId(AppConfig.INSTANCE.getEventId());
                                }
                                // Integer.parseInt throws NumberFormatException if AppConfig.appId
                                // is not plain decimal digits.
                                appUpdateRequest.setOrganiserId(Integer.parseInt(AppConfig.appId));
                                Payload payload = new Payload(appUpdateRequest);
                                // The request is wrapped twice, the AppUpdateRequest in a Payload
                                // and the Payload in a Request, before it goes to the view model.
                                Request request = new Request(payload);
                                UserViewModel userViewModel = activity.getUserViewModel();
                                NetworkUtils.checkConnection(activity);
                                userViewModel.checkAppUpdate(request);
                            }
                        }
                        // The chat flag is stored as false when there is no response, so a failed
                        // or empty navigate result turns chat off for later readers.
                        PreferenceStore preferenceStore30 = PreferenceStore.from(activity);
                        if (preferenceStore30 != null) {
                            NavigateCallResponse navigateCallResponse39 = activity.navigateCallResponse;
                            preferenceStore30.putBoolean("IS_CHAT_ENABLED", navigateCallResponse39 == null ? false : navigateCallResponse39.isChatEnabled());
                        }
                        NavigateCallResponse navigateCallResponse40 = activity.navigateCallResponse;
                        // The container is only made visible here; nothing in
                        // this handler hides it again when chat is off.
                        if (navigateCallResponse40 != null && navigateCallResponse40.isChatEnabled()) {
                            activity.getBinding().topOptionRel.setVisibility(View.VISIBLE);
                        }
                        // Runs after the chat state is stored; passes false to fetchStateCall.
                        activity.fetchStateCall(false);
                    }
                    // The user is on site when one of their groups is an on-site one (ON_SITE_GROUPS, from the state call).
                    Profile onSiteProfile = activity.navigateCallResponse == null ? null : activity.navigateCallResponse.getProfile();
                    // A missing profile passes null groups to isOnSiteGroup, which then decides
                    // the stored flag.
                    PreferenceStore.from(activity).putBoolean("IS_ON_SITE", AppUtils.INSTANCE.isOnSiteGroup(activity, onSiteProfile == null ? null : onSiteProfile.getGroups()));
                    // The welcome video and the survey tab are asked for on every successful
                    // response, whatever the first-launch flag.
                    activity.showWelcomeVideo();
                    // The general survey and quiz tab shows as the navigate answer allows the survey.
                    activity.showSurveyTab();
                } else {
                    // Error path: activity.navigateCallResponse is not touched and no preferences
                    // are written; only the message is shown.
                    String message6 = commonResponse.getError().getMessage();
                    if (message6 == null) {
                        // A server error without a message falls back to the SOMETHING_WENT_WRONG
                        // string resource.
                        message5 = activity.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                    } else {
                        message5 = message6;
                    }
                    // The toast is attached to the window's decor view, so it does not depend on
                    // any particular child layout of the activity.
                    AppUtils.INSTANCE.showCustomToast( activity, message5, (ViewGroup) activity.getWindow().getDecorView(), 3000, false, true);
                }
                break;
        }
    }

    /**
     * The kind decides the branch in onChanged: 0 for state call results and any other value for
     * navigate call results.
     */
    public MainNavigateObserver(MainActivity mainActivity, boolean isFirstLaunch, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.isFirstLaunch = isFirstLaunch;
    }
}
