/*
 * Turns JSON text back into the StateCall model lists and the event address, with one static
 * method per column type. Each list method passes GsonUtils.fromJson a Type captured by an
 * anonymous TypeToken subclass, so the element class survives erasure. The result is then cast to
 * the declared list type; that cast is unchecked, which is why the class suppresses those
 * warnings.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;

import java.util.List;

/**
 * Reads the JSON text of the StateCall table's list columns (written by ListJsonConverter) and of
 * its event address back into the models. NULL text reads as null.
 */
@SuppressWarnings("unchecked")
public final class ListConverters {

    /**
     * A class literal such as List.class would lose the element type, and Gson would then fill the
     * list with generic maps instead of EventDataItem objects. The same holds for every list
     * method below.
     */
    public static List<EventDataItem> toEventDataList(String json) {
        return (List<EventDataItem>) GsonUtils.fromJson(json, new TypeToken<List<EventDataItem>>() {}.getType());
    }

    public static List<FeaturesItem> toFeaturesList(String json) {
        return (List<FeaturesItem>) GsonUtils.fromJson(json, new TypeToken<List<FeaturesItem>>() {}.getType());
    }

    public static List<MobileTabItem> toMobileTabList(String json) {
        return (List<MobileTabItem>) GsonUtils.fromJson(json, new TypeToken<List<MobileTabItem>>() {}.getType());
    }

    public static List<CommunitySettingItem> toCommunitySettingList(String json) {
        return (List<CommunitySettingItem>) GsonUtils.fromJson(json, new TypeToken<List<CommunitySettingItem>>() {}.getType());
    }

    public static List<MemberGroupItem> toMemberGroupList(String json) {
        return (List<MemberGroupItem>) GsonUtils.fromJson(json, new TypeToken<List<MemberGroupItem>>() {}.getType());
    }

    public static List<WebTabItem> toWebTabList(String json) {
        return (List<WebTabItem>) GsonUtils.fromJson(json, new TypeToken<List<WebTabItem>>() {}.getType());
    }

    public static List<CommunityBannerItem> toCommunityBannerList(String json) {
        return (List<CommunityBannerItem>) GsonUtils.fromJson(json, new TypeToken<List<CommunityBannerItem>>() {}.getType());
    }

    /**
     * Language comes from the onboarding models, unlike the other items here, which all come from
     * statecall.
     */
    public static List<Language> toLanguageList(String json) {
        return (List<Language>) GsonUtils.fromJson(json, new TypeToken<List<Language>>() {}.getType());
    }

    public static List<UserConsentItem> toUserConsentList(String json) {
        return (List<UserConsentItem>) GsonUtils.fromJson(json, new TypeToken<List<UserConsentItem>>() {}.getType());
    }

    public static List<SponsorAdsMain> toSponsorAdsMainList(String json) {
        return (List<SponsorAdsMain>) GsonUtils.fromJson(json, new TypeToken<List<SponsorAdsMain>>() {}.getType());
    }

    /**
     * EventAddress is not generic, so its class literal is enough and no TypeToken is needed.
     */
    public static EventAddress toEventAddress(String json) {
        return (EventAddress) GsonUtils.fromJson(json, EventAddress.class);
    }
}
