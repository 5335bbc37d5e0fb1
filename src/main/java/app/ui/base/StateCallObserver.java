/*
 * Handles the CommonResponse from an event state call made for an EventBaseActivity. On success it
 * stores the StateCallResponse on the activity and passes it to the optional callback. It may save
 * a default language, then writes event name, section labels, tab flags, feature settings and
 * optional login settings into PreferenceStore. It ends by calling activity.applyStateCall. On
 * error it passes the error to the callback and shows a toast. The PreferenceStore singleton is
 * created on demand, and the same creation block appears before each direct read of
 * PreferenceStore.instance.
 */
package app.ui.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import app.callbacks.ResponseCallback;
import app.util.AppUtils;

import app.util.PreferenceStore;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;

import com.torritra.models.statecall.StateCallResponse;

import io.agora.rtc.R;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateCallObserver implements Observer<Object> {
    /**
     * Read and written here: stateCallResponse, pendingTag and skipLoading are fields, and the
     * section and tab labels come from getSubsectionLabel and getTabLabel.
     */
    public final EventBaseActivity<?> activity;
    /**
     * May be null, in which case neither onSuccess nor onError is called.
     */
    public final ResponseCallback callback;
    public final String cameFrom;
    /**
     * Appended to per-event preference keys through Intrinsics.stringPlus. For example, with
     * eventId 42 the speakers label goes under "SPEAKERS42".
     */
    public final int eventId;
    /**
     * When false, the whole access-token and login-settings block is skipped and applyStateCall
     * runs straight away.
     */
    public final boolean saveAccessToken;
    public final Context context;

    @Override
    public final void onChanged(Object obj) {
        // A null or non-CommonResponse value fails here before any handling. A non-null getError()
        // selects the error branch at the end.
        CommonResponse commonResponse = (CommonResponse) obj;
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            StateCallResponse stateCallResponse;
            // A success without a Success object still counts as success. A null response is
            // stored on the activity and handed to the callback.
            if (success == null) {
                stateCallResponse = null;
            } else {
                stateCallResponse = (StateCallResponse) success.getData();
            }
            // Stored first, because the event-name, label and welcome-video steps below read the
            // response back from the activity.
            activity.stateCallResponse = stateCallResponse;
            if (callback != null) {
                callback.onSuccess(stateCallResponse);
            }
            // Language defaulting only happens when the caller is one of these two screens,
            // compared ignoring case.
            if (StringsKt.equals(cameFrom, "EventListActivity", true) || StringsKt.equals(cameFrom, "LoginActivity", true)) {
                List<Language> supportedLanguages;
                if (stateCallResponse == null) {
                    supportedLanguages = null;
                } else {
                    supportedLanguages = stateCallResponse.getSupportedLanguages();
                }
                if (supportedLanguages != null && !supportedLanguages.isEmpty()) {
                    String appLanguageShortCode = AppUtils.INSTANCE.getAppLanguageShortCode(activity, true, eventId);
                    String appLanguageId = AppUtils.INSTANCE.getAppLanguageId(activity, true, eventId);
                    String appLanguage = AppUtils.INSTANCE.getAppLanguage(activity, eventId);
                    // If any one of the three saved values is empty, the language counts as unset.
                    // An existing full selection is left untouched.
                    if (appLanguageShortCode.length() == 0 || appLanguageId.length() == 0
                            || appLanguage.length() == 0) {
                        // No app language saved yet: use the event's base language.
                        Language language = null;
                        List<Language> languages;
                        if (stateCallResponse != null) {
                            languages = stateCallResponse.getSupportedLanguages();
                        } else {
                            languages = null;
                        }
                        if (languages != null) {
                            // Takes the first language whose isBase is exactly 1 and skips null
                            // values. If none matches, nothing is saved.
                            for (Language candidate : languages) {
                                Integer isBase = candidate.isBase();
                                if (isBase != null && isBase.intValue() == 1) {
                                    language = candidate;
                                    break;
                                }
                            }
                        }
                        if (language != null) {
                            AppUtils.INSTANCE.saveAppLanguage(activity, language, eventId, true);
                        }
                    }
                }
            }
            StateCallResponse currentResponse = activity.stateCallResponse;
            String eventName;
            if (currentResponse == null) {
                eventName = null;
            } else {
                eventName = currentResponse.getEventName();
            }
            // EVENT_NAME is written only for a non-empty name, so a missing name leaves any
            // earlier stored value as it was.
            if (eventName != null && eventName.length() != 0) {
                // The preferences name is built from "TORRITRA_APP_", the app_name resource and
                // Store.preferenceSuffix. Every repeat of this block below uses the same recipe.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore createdStore = PreferenceStore.instance;
                    if (createdStore != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        StringAppendHelper.appendString(activity, R.string.app_name, builder, '_');
                        createdStore.preferences = PreferencesHelper.getPrefs(builder, Store.preferenceSuffix, activity, 0);
                    }
                }
                PreferenceStore instance = PreferenceStore.instance;
                if (instance != null) {
                    StateCallResponse latestResponse = activity.stateCallResponse;
                    instance.putString("EVENT_NAME", latestResponse == null ? null : latestResponse.getEventName());
                }
            }
            // Each label is stored per event, and the visibility flags below are derived from
            // whether it is empty.
            String speakersLabel = activity.getSubsectionLabel("PEOPLE", "SPEAKERS");
            PreferenceStore speakersStore = PreferenceStore.getStore(activity);
            if (speakersStore != null) {
                speakersStore.putString(Intrinsics.stringPlus("SPEAKERS", eventId), speakersLabel);
            }
            String attendeesLabel = activity.getSubsectionLabel("PEOPLE", "ATTENDEES");
            PreferenceStore attendeesStore = PreferenceStore.getStore(activity);
            if (attendeesStore != null) {
                attendeesStore.putString(Intrinsics.stringPlus("ATTENDEES", eventId), attendeesLabel);
            }
            String boothLabel = activity.getTabLabel("VIRTUAL_BOOTH");
            PreferenceStore boothStore = PreferenceStore.getStore(activity);
            if (boothStore != null) {
                boothStore.putString(Intrinsics.stringPlus("VIRTUAL_BOOTH", eventId), boothLabel);
            }
            // The agenda label is stored but, unlike the other three, gets no visibility flag.
            String agendaLabel = activity.getTabLabel("AGENDA");
            PreferenceStore agendaStore = PreferenceStore.getStore(activity);
            if (agendaStore != null) {
                agendaStore.putString(Intrinsics.stringPlus("AGENDA", eventId), agendaLabel);
            }
            // The bookmark tabs (BookmarksFragment) are the people sections and the booth tab that
            // the event has.
            PreferenceStore tabsStore = PreferenceStore.getStore(activity);
            // A flag is true only for a non-empty label. For example, an empty attendees label for
            // event 7 stores false under "ATTENDEES_TAB_VISIBILITY7".
            if (tabsStore != null) {
                tabsStore.putBoolean(Intrinsics.stringPlus("SPEAKERS_TAB_VISIBILITY", eventId), speakersLabel.length() > 0);
                tabsStore.putBoolean(Intrinsics.stringPlus("ATTENDEES_TAB_VISIBILITY", eventId), attendeesLabel.length() > 0);
                tabsStore.putBoolean(Intrinsics.stringPlus("BOOTHS_TAB_VISIBILITY", eventId), boothLabel.length() > 0);
            }
            StateCallResponse settingsResponse = activity.stateCallResponse;
            EventSettings eventSettings;
            String welcomeVideo;
            if (settingsResponse != null && (eventSettings = settingsResponse.getEventSettings()) != null) {
                welcomeVideo = eventSettings.getWelcomeVideo();
            } else {
                welcomeVideo = null;
            }
            // Stays empty unless the token block finds exactly one matching logo entry. It is only
            // written out inside that block.
            String logoFileName = "";
            // pendingTag is set only when the welcome video is non-empty. If the response is read
            // back with a null somewhere along the chain, "" is used instead.
            if (welcomeVideo != null && welcomeVideo.length() != 0) {
                StateCallResponse videoResponse = activity.stateCallResponse;
                EventSettings videoSettings;
                String videoUrl;
                if (videoResponse == null || (videoSettings = videoResponse.getEventSettings()) == null
                        || (videoUrl = videoSettings.getWelcomeVideo()) == null) {
                    videoUrl = "";
                }
                activity.pendingTag = videoUrl;
            }
            List<FeaturesItem> featureList;
            if (stateCallResponse == null) {
                featureList = null;
            } else {
                featureList = stateCallResponse.getFeatures();
            }
            // With no features, or a null response, this whole block is skipped, and the feature
            // flags and labels saved earlier stay as they were.
            if (featureList != null && !featureList.isEmpty()) {
                List<FeaturesItem> sizedFeatures;
                Integer featureCount;
                if (stateCallResponse != null && (sizedFeatures = stateCallResponse.getFeatures()) != null) {
                    featureCount = sizedFeatures.size();
                } else {
                    featureCount = null;
                }
                int count;
                if (featureCount == null) {
                    count = 0;
                } else {
                    count = featureCount;
                }
                boolean showInterests = false;
                boolean showIndustries = false;
                boolean showLookingFor = false;
                // A feature sets a flag when its type contains the keyword, ignoring case, and
                // active equals "YES", ignoring case. Industry is tested first, then looking_for,
                // then Interest, so one feature sets at most one flag. For example, type
                // "Industry_list" with active "yes" sets only showIndustries.
                for (int index = 0; index < count; index++) {
                    List<FeaturesItem> currentFeatures = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                    FeaturesItem feature = currentFeatures == null ? null : currentFeatures.get(index);
                    String type = feature == null ? null : feature.getType();
                    String active = feature == null ? null : feature.isActive();
                    if (type != null && StringsKt.contains(type, "Industry", true) && StringsKt.equals(active, "YES", true)) {
                        showIndustries = true;
                    } else if (type != null && StringsKt.contains(type, "looking_for", true)
                            && StringsKt.equals(active, "YES", true)) {
                        showLookingFor = true;
                    } else if (type != null && StringsKt.contains(type, "Interest", true)
                            && StringsKt.equals(active, "YES", true)) {
                        showInterests = true;
                    }
                }
                PreferenceStore industriesStore = PreferenceStore.getStore(activity);
                if (industriesStore != null) {
                    industriesStore.putBoolean("IS_SHOW_INDUSTRIES", showIndustries);
                }
                PreferenceStore industriesRequiredStore = PreferenceStore.getStore(activity);
                if (industriesRequiredStore != null) {
                    // The three mandatory values are stored as the raw strings from the response,
                    // which may be null.
                    industriesRequiredStore.putString("IS_INDUSTRIES_REQUIRED",
                            stateCallResponse == null ? null : stateCallResponse.isIndustryMandatory());
                }
                PreferenceStore lookingRequiredStore = PreferenceStore.getStore(activity);
                if (lookingRequiredStore != null) {
                    lookingRequiredStore.putString("IS_LOOKING_REQUIRED",
                            stateCallResponse == null ? null : stateCallResponse.isLookingForMandatory());
                }
                PreferenceStore interestRequiredStore = PreferenceStore.getStore(activity);
                if (interestRequiredStore != null) {
                    interestRequiredStore.putString("IS_INTEREST_REQUIRED",
                            stateCallResponse == null ? null : stateCallResponse.isInterestMandatory());
                }
                PreferenceStore lookingForStore = PreferenceStore.getStore(activity);
                if (lookingForStore != null) {
                    lookingForStore.putBoolean("IS_SHOW_LOOKING_FOR", showLookingFor);
                }
                PreferenceStore interestsStore = PreferenceStore.getStore(activity);
                if (interestsStore != null) {
                    interestsStore.putBoolean("IS_SHOW_INTERESTS_TAB", showInterests);
                }
                // Unlike the flag loop, this match needs the type to equal "Industry" exactly,
                // ignoring case, and ignores the active state. The first match's name is saved, or
                // null if there is none.
                FeaturesItem industryFeature = null;
                List<FeaturesItem> industrySource = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                if (industrySource != null) {
                    for (FeaturesItem candidate : industrySource) {
                        String type = candidate == null ? null : candidate.getType();
                        if (type != null && StringsKt.equals(type, "Industry", true)) {
                            industryFeature = candidate;
                            break;
                        }
                    }
                }
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore createdStore = PreferenceStore.instance;
                    if (createdStore != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        StringAppendHelper.appendString(activity, R.string.app_name, builder, '_');
                        createdStore.preferences = PreferencesHelper.getPrefs(builder, Store.preferenceSuffix, activity, 0);
                    }
                }
                PreferenceStore industryLabelStore = PreferenceStore.instance;
                if (industryLabelStore != null) {
                    industryLabelStore.putString("INDUSTRY_LABEL", industryFeature == null ? null : industryFeature.getName());
                }
                // Same lookup for a type equal to "Interest", whose name becomes
                // INTEREST_TAB_NAME.
                FeaturesItem interestFeature = null;
                List<FeaturesItem> interestSource = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                if (interestSource != null) {
                    for (FeaturesItem candidate : interestSource) {
                        String type = candidate == null ? null : candidate.getType();
                        if (type != null && StringsKt.equals(type, "Interest", true)) {
                            interestFeature = candidate;
                            break;
                        }
                    }
                }
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore createdStore = PreferenceStore.instance;
                    if (createdStore != null) {
                        StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                        StringAppendHelper.appendString(activity, R.string.app_name, builder, '_');
                        createdStore.preferences = PreferencesHelper.getPrefs(builder, Store.preferenceSuffix, activity, 0);
                    }
                }
                PreferenceStore interestLabelStore = PreferenceStore.instance;
                if (interestLabelStore != null) {
                    interestLabelStore.putString("INTEREST_TAB_NAME", interestFeature == null ? null : interestFeature.getName());
                }
            }
            // Both branches end with applyStateCall, so it always runs after every preference
            // write above.
            if (saveAccessToken) {
                if ((stateCallResponse == null ? null : stateCallResponse.getAccessToken()) != null) {
                    PreferenceStore tokenStore = PreferenceStore.getStore(activity);
                    String savedToken;
                    if (tokenStore == null) {
                        savedToken = null;
                    } else {
                        savedToken = tokenStore.getString("AccessToken", "");
                    }
                    // The settings below are written only when no access token is saved yet (the
                    // "" default), so a stored token is never replaced here.
                    if (savedToken.length() == 0) {
                        PreferenceStore instance = PreferenceStore.getStore(activity);
                        instance.putString("AccessToken", stateCallResponse.getAccessToken());
                        PreferenceStore restrictStore = PreferenceStore.getStore(activity);
                        if (restrictStore != null) {
                            // Exact, case-sensitive comparison: only "YES" sets RESTRICT_LOGIN,
                            // unlike the case-insensitive feature checks.
                            restrictStore.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(stateCallResponse.isOtpLogin(), "YES"));
                        }
                        PreferenceStore eventTypeStore = PreferenceStore.getStore(activity);
                        if (eventTypeStore != null) {
                            eventTypeStore.putString("EVENT_TYPE", stateCallResponse.getEventType());
                        }
                        PreferenceStore brandingStore = PreferenceStore.getStore(activity);
                        if (brandingStore != null) {
                            EventSettings brandingSettings = stateCallResponse.getEventSettings();
                            Integer isPoweredBy;
                            int intValue;
                            // A missing settings object or isPoweredBy counts as 1, so branding
                            // stays on unless the response sends another value, such as 0.
                            if (brandingSettings != null && (isPoweredBy = brandingSettings.isPoweredBy()) != null) {
                                intValue = isPoweredBy;
                            } else {
                                intValue = 1;
                            }
                            brandingStore.putBoolean("IS_TORRITRA_BRANDING_ON", intValue == 1);
                        }
                        PreferenceStore logoEnabledStore = PreferenceStore.getStore(activity);
                        if (logoEnabledStore != null) {
                            EventSettings logoSettings = stateCallResponse.getEventSettings();
                            Integer enableEventLogoInNavigation;
                            int intValue;
                            // Here a missing value counts as 0, so the logo in navigation stays
                            // off unless the response sends 1.
                            if (logoSettings != null
                                    && (enableEventLogoInNavigation = logoSettings.getEnableEventLogoInNavigation()) != null) {
                                intValue = enableEventLogoInNavigation;
                            } else {
                                intValue = 0;
                            }
                            logoEnabledStore.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", intValue == 1);
                        }
                        List<EventDataItem> eventData = stateCallResponse.getEventData();
                        // Null or empty event data stores "" for EVENT_LOGO_IN_NAV in the else
                        // branch.
                        if ((eventData == null ? 0 : eventData.size()) > 0) {
                            List<EventDataItem> eventDataItems = stateCallResponse.getEventData();
                            if (eventDataItems != null) {
                                // The logo is taken only when exactly one entry at position "1" has an image.
                                EventDataItem logoItem = null;
                                boolean found = false;
                                // An entry matches when it has a non-empty image and its position
                                // equals "1" exactly. For example, entries with images at
                                // positions "1" and "2" yield the first one, while two entries at
                                // "1" clear logoItem and stop, leaving "".
                                for (EventDataItem candidate : eventDataItems) {
                                    String imgFileName = candidate == null ? null : candidate.getImgFileName();
                                    boolean matches;
                                    if (imgFileName != null && imgFileName.length() != 0) {
                                        String position;
                                        if (candidate == null || (position = candidate.getPosition()) == null) {
                                            position = "";
                                        }
                                        matches = Intrinsics.areEqual(position, "1");
                                    } else {
                                        matches = false;
                                    }
                                    if (!matches) {
                                        continue;
                                    }
                                    if (found) {
                                        logoItem = null;
                                        break;
                                    }
                                    found = true;
                                    logoItem = candidate;
                                }
                                // If there is no unique match, logoFileName keeps its "" value,
                                // and that empty value is what gets stored.
                                if (logoItem != null) {
                                    String imgFileName = logoItem.getImgFileName();
                                    if (imgFileName != null) {
                                        logoFileName = imgFileName;
                                    }
                                }
                            }
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = new PreferenceStore();
                                PreferenceStore createdStore = PreferenceStore.instance;
                                if (createdStore != null) {
                                    StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                    StringAppendHelper.appendString(activity, R.string.app_name, builder, '_');
                                    createdStore.preferences = PreferencesHelper.getPrefs(builder, Store.preferenceSuffix, activity, 0);
                                }
                            }
                            PreferenceStore logoStore = PreferenceStore.instance;
                            if (logoStore != null) {
                                logoStore.putString("EVENT_LOGO_IN_NAV", logoFileName);
                            }
                        } else {
                            PreferenceStore logoStore = PreferenceStore.getStore(activity);
                            if (logoStore != null) {
                                logoStore.putString("EVENT_LOGO_IN_NAV", "");
                            }
                        }
                        EventSettings deviceSettings = stateCallResponse.getEventSettings();
                        // Only an Integer equal to 1 enables single-device login. Missing settings
                        // or a null value give false.
                        boolean singleDeviceLogin = deviceSettings == null ? false
                                : Intrinsics.areEqual(deviceSettings.isSingleDeviceLogin(), Integer.valueOf(1));
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore createdStore = PreferenceStore.instance;
                            if (createdStore != null) {
                                StringBuilder builder = new StringBuilder("TORRITRA_APP_");
                                StringAppendHelper.appendString(activity, R.string.app_name, builder, '_');
                                createdStore.preferences = PreferencesHelper.getPrefs(builder, Store.preferenceSuffix, activity, 0);
                            }
                        }
                        PreferenceStore deviceStore = PreferenceStore.instance;
                        if (deviceStore != null) {
                            deviceStore.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", singleDeviceLogin);
                        }
                    }
                }
                // Receives the local response, which may be null, together with the activity's
                // current skipLoading value.
                activity.applyStateCall(context, stateCallResponse, activity.skipLoading);
            } else {
                activity.applyStateCall(context, stateCallResponse, activity.skipLoading);
            }
        } else {
            if (callback != null) {
                callback.onError(commonResponse.getError());
            }
            // The message derived from the response is shown for 3000 ms over the activity's decor
            // view.
            String errorMessage = ErrorMessageHelper.getErrorMessage(commonResponse);
            AppUtils.INSTANCE.showCustomToast( activity, errorMessage,
                    (ViewGroup) activity.getWindow().getDecorView(), 3000, false, true);
        }
    }

    /**
     * Holds its arguments unchanged, and each onChanged call uses them. The callback may be null,
     * and context is used only in applyStateCall.
     */
    public StateCallObserver(EventBaseActivity<?> activity, ResponseCallback callback, String cameFrom, int eventId,
            boolean saveAccessToken, Context context) {
        this.activity = activity;
        this.callback = callback;
        this.cameFrom = cameFrom;
        this.eventId = eventId;
        this.saveAccessToken = saveAccessToken;
        this.context = context;
    }
}
