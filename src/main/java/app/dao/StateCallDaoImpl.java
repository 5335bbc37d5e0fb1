/*
 * Stores a StateCallResponse as one row of the StateCall table and reads it back by eventId, with
 * both operations wrapped in RxJava Maybe so no database work happens until a subscriber arrives.
 * Writing flattens the object into 82 positional columns. Scalar fields become text or integers,
 * list fields become JSON text from ListJsonConverter, and the address becomes Gson JSON. The
 * nested EventSettings (with its Timezone), Gdpr and SponsorAdsData become column groups whose
 * names carry a prefix. Reading reverses this: JSON text goes back through ListConverters, and
 * each nested object is rebuilt only when at least one of its columns is non-NULL. The
 * RoomDatabase field backs both paths, and the insertion adapter built in the constructor holds
 * the SQL and the binding code, which must match the column names the query looks up.
 */
package app.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;

import com.torritra.models.statecall.consentData;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;

/**
 * Implements StateCallDao. Each public method returns a Maybe whose Callable touches the database
 * only on subscription, so the caller chooses the thread through the scheduler it subscribes on.
 * The unchecked-warning suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class StateCallDaoImpl implements StateCallDao {
  /**
   * Used by the insertion adapter, by the transaction in insert and by the cursor query. Every
   * database call in this class goes through this one instance.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insert call. It supplies the INSERT
   * statement text and copies one StateCallResponse into its 82 placeholders.
   */
  public final EntityInsertionAdapter<StateCallResponse> insertionAdapter;

  /**
   * Takes the RoomDatabase that owns the StateCall table. Nothing is read or written here; the
   * constructor only prepares the insertion adapter.
   */
  public StateCallDaoImpl(RoomDatabase database) {
    this.database = database;
    // createQuery() returns the insert SQL and bind() binds a row. Both are shown in full below, and they must
    // be changed in step.
    this.insertionAdapter = new EntityInsertionAdapter<StateCallResponse>(database) {
      @Override
      public String createQuery() {
        // The column list and the 82 placeholders are positional. Bind index n in bind() fills the
        // n-th column named here. Adding, removing or reordering a column means changing this
        // string, the placeholder count and every later index together. OR REPLACE means a row
        // that clashes with an existing key is deleted and the new one is written in its place, so
        // a second insert for the same key overwrites instead of failing.
        return "INSERT OR REPLACE INTO `StateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`isCepEnabled`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`mobileWebTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`isShowOnBoardingBanners`,`eventAddress`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingsisGeneralQuizVisible`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 82 in the order of createQuery's column list. A nullable field
      // gets bindNull when it is absent and a typed bind otherwise, so a missing value is stored
      // as SQL NULL rather than an empty string or zero. Nested objects are flattened:
      // EventSettings into 39 to 74, its Timezone into 70 to 74, Gdpr into 75 to 81 and
      // SponsorAdsData into 82. When a nested object is itself null, its whole range is bound to
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, StateCallResponse value) {
        // Plain text pattern used for most fields. A flag holding x binds the text x at index 1. A
        // null flag leaves the flag column NULL, which the read path turns back into a null
        // String.
        if (value.getFlag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlag());
        }
        if (value.getLeaderboardAwardText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeaderboardAwardText());
        }
        if (value.getShowWebChat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowWebChat());
        }
        // Several fields named like booleans, isOtpLogin among them, are Strings and are stored as
        // text, so the stored value keeps exactly the characters the object held. Among the
        // top-level fields, only isSsoConnected goes through the Boolean-to-integer mapping.
        if (value.isOtpLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isOtpLogin());
        }
        // A list field becomes a single JSON text column through ListJsonConverter.toJson. The
        // read path parses it with the matching ListConverters method, toEventDataList for this
        // column, so the two classes must agree on the JSON shape. A change to EventDataItem's
        // fields changes both what is stored and what can be read back.
        final String _tmp = ListJsonConverter.toJson(value.getEventData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getOtpType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtpType());
        }
        if (value.getCommunityUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommunityUrl());
        }
        if (value.isNewDashboard() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isNewDashboard());
        }
        if (value.isPhysicalMeet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isPhysicalMeet());
        }
        if (value.isCepEnabled() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isCepEnabled());
        }
        // The features list takes the same list-to-JSON route into column 11 and comes back
        // through ListConverters.toFeaturesList.
        final String _tmp_1 = ListJsonConverter.toJson(value.getFeatures());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.isLookingForMandatory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isLookingForMandatory());
        }
        if (value.isIndustryMandatory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isIndustryMandatory());
        }
        if (value.getShowWebNotification() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShowWebNotification());
        }
        if (value.getShowWebLeaderbard() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShowWebLeaderbard());
        }
        // The mobileTab list becomes JSON in column 16, and communitySetting just below becomes
        // JSON in column 18. Their readers are toMobileTabList and toCommunitySettingList.
        final String _tmp_2 = ListJsonConverter.toJson(value.getMobileTab());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getEventType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEventType());
        }
        final String _tmp_3 = ListJsonConverter.toJson(value.getCommunitySetting());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        // The Boolean is mapped to an integer through a nullable Integer: true binds 1, false
        // binds 0, and null stays NULL. The read side turns any non-zero integer back into true,
        // so a stored 1 reads as true and a stored 0 as false.
        final Integer _tmp_4;
        if (value.isSsoConnected() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isSsoConnected() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        if (value.getOtpIdName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOtpIdName());
        }
        if (value.getVideoLength() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVideoLength());
        }
        // memberGroup is stored as JSON in column 22 and is read back by toMemberGroupList.
        final String _tmp_5 = ListJsonConverter.toJson(value.getMemberGroup());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.isInterestMandatory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isInterestMandatory());
        }
        // webTab and mobileWebTab are both lists of WebTabItem, and each goes to its own column,
        // 24 and 25. The read path parses both with toWebTabList, so the two columns share one
        // format.
        final String _tmp_6 = ListJsonConverter.toJson(value.getWebTab());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        final String _tmp_7 = ListJsonConverter.toJson(value.getMobileWebTab());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMessage());
        }
        if (value.getShowSessionTabStream() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShowSessionTabStream());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAccessToken());
        }
        if (value.getLeaderboardAwardTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLeaderboardAwardTitle());
        }
        // eventId is an Integer bound with bindLong into column 30, the column that
        // getStateCallByEventId filters on. A row saved with eventId 42 is found by
        // getStateCallByEventId(42). A row saved with a null eventId matches no int argument,
        // because in SQL the test NULL = 42 is not true.
        if (value.getEventId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getEventId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEventName());
        }
        if (value.isWebappMultiskinSupport() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.isWebappMultiskinSupport());
        }
        // communityBanner is stored as JSON in column 33 and is read back by
        // toCommunityBannerList.
        final String _tmp_8 = ListJsonConverter.toJson(value.getCommunityBanner());
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_8);
        }
        if (value.getPreviewData() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPreviewData());
        }
        if (value.getOtpIdType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOtpIdType());
        }
        // The supportedLanguages list of Language objects is stored as JSON in column 36 and is
        // parsed by toLanguageList on read.
        final String _tmp_9 = ListJsonConverter.toJson(value.getSupportedLanguages());
        if (_tmp_9 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_9);
        }
        if (value.isShowOnBoardingBanners() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isShowOnBoardingBanners());
        }
        // The address is a single object, not a list. It is serialized by a new Gson instance
        // rather than ListJsonConverter and read back through ListConverters.toEventAddress, so
        // the Gson output and that parser must agree on its JSON form.
        final EventAddress _tmpEventAddress = value.getEventAddress();
        final String _tmp_10  = new Gson().toJson(_tmpEventAddress);
        if (_tmp_10 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_10);
        }
        // EventSettings fills columns 39 to 74, and each of those column names starts with
        // eventSettings. These binds follow createQuery's order, not the EventSettings
        // constructor, whose parameters run in a different order; Timezone, for example, is its
        // second argument.
        final EventSettings _tmpEventSettings = value.getEventSettings();
        if (_tmpEventSettings != null) {
          if (_tmpEventSettings.getFbHandle() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpEventSettings.getFbHandle());
          }
          if (_tmpEventSettings.getTwitterUrl() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpEventSettings.getTwitterUrl());
          }
          if (_tmpEventSettings.getWelcomeVideo() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpEventSettings.getWelcomeVideo());
          }
          if (_tmpEventSettings.getDescription() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpEventSettings.getDescription());
          }
          // Start and end times are Strings stored as text in columns 43 and 61. The database
          // holds them exactly as the object gives them, so any comparison or sorting in SQL would
          // be textual rather than numeric.
          if (_tmpEventSettings.getEndTimeMilli() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpEventSettings.getEndTimeMilli());
          }
          if (_tmpEventSettings.isNewDashboard() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpEventSettings.isNewDashboard());
          }
          if (_tmpEventSettings.isProductTour() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpEventSettings.isProductTour());
          }
          if (_tmpEventSettings.getWebsiteUrl() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpEventSettings.getWebsiteUrl());
          }
          // isSingleDeviceLogin is a number bound with bindLong, and so are the values at indexes
          // 50, 63 and 64. The read path fetches these four with getInt into Integer; the other
          // EventSettings values are text.
          if (_tmpEventSettings.isSingleDeviceLogin() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpEventSettings.isSingleDeviceLogin());
          }
          if (_tmpEventSettings.getFbUrl() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpEventSettings.getFbUrl());
          }
          if (_tmpEventSettings.getYoutubeLink() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpEventSettings.getYoutubeLink());
          }
          if (_tmpEventSettings.isShowTorritraFooterBranding() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpEventSettings.isShowTorritraFooterBranding());
          }
          if (_tmpEventSettings.getId() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpEventSettings.getId());
          }
          if (_tmpEventSettings.isOtp() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpEventSettings.isOtp());
          }
          if (_tmpEventSettings.getWebappThemeSettingId() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpEventSettings.getWebappThemeSettingId());
          }
          if (_tmpEventSettings.getVideoLength() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpEventSettings.getVideoLength());
          }
          if (_tmpEventSettings.isZoomPopup() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpEventSettings.isZoomPopup());
          }
          if (_tmpEventSettings.getTwitterHashtag() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpEventSettings.getTwitterHashtag());
          }
          if (_tmpEventSettings.getLinkedUrl() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpEventSettings.getLinkedUrl());
          }
          if (_tmpEventSettings.getCommunityLoginBanner() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpEventSettings.getCommunityLoginBanner());
          }
          if (_tmpEventSettings.getCommunityColorId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpEventSettings.getCommunityColorId());
          }
          if (_tmpEventSettings.isSystem() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpEventSettings.isSystem());
          }
          if (_tmpEventSettings.getStartTimeMilli() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpEventSettings.getStartTimeMilli());
          }
          if (_tmpEventSettings.getOrganiserId() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpEventSettings.getOrganiserId());
          }
          if (_tmpEventSettings.isPoweredBy() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmpEventSettings.isPoweredBy());
          }
          if (_tmpEventSettings.getEnableEventLogoInNavigation() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmpEventSettings.getEnableEventLogoInNavigation());
          }
          if (_tmpEventSettings.getName() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpEventSettings.getName());
          }
          if (_tmpEventSettings.getInstagramUrl() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpEventSettings.getInstagramUrl());
          }
          if (_tmpEventSettings.isOpenSessionInNewTab() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpEventSettings.isOpenSessionInNewTab());
          }
          if (_tmpEventSettings.isShowEventDate() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpEventSettings.isShowEventDate());
          }
          // Uses the same Boolean-to-1/0 mapping as isSsoConnected, here for column 69.
          final Integer _tmp_11;
          if (_tmpEventSettings.isGeneralQuizVisible() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpEventSettings.isGeneralQuizVisible() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmp_11);
          }
          // Timezone is nested inside EventSettings and fills 70 to 74. This code is reached only
          // when EventSettings is non-null, which is why the null branch further down also nulls
          // these five columns.
          final Timezone _tmpTimezone = _tmpEventSettings.getTimezone();
          if (_tmpTimezone != null) {
            if (_tmpTimezone.getCountry() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, _tmpTimezone.getCountry());
            }
            if (_tmpTimezone.getMinutes() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmpTimezone.getMinutes());
            }
            if (_tmpTimezone.getName() == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmpTimezone.getName());
            }
            if (_tmpTimezone.getDescription() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpTimezone.getDescription());
            }
            if (_tmpTimezone.getId() == null) {
              stmt.bindNull(74);
            } else {
              stmt.bindString(74, _tmpTimezone.getId());
            }
          } else {
            // A null Timezone inside a non-null EventSettings NULLs only the five timezone
            // columns, while 39 to 69 keep their values. Reading such a row yields an
            // EventSettings with a null Timezone.
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
          }
        } else {
          // A null EventSettings binds NULL to all 36 columns, 39 through 74, the timezone ones
          // included. On read, an all-NULL range makes getStateCallByEventId return a null
          // EventSettings. An EventSettings whose every field is null is stored the same way, so
          // it also comes back as null rather than as an empty object.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        // Gdpr fills 75 to 81. Column 75 holds the consent list as JSON, and each of the three
        // consentData parts gets a label and link pair: terms and conditions in 76 and 77, privacy
        // policy in 78 and 79, cookie policy in 80 and 81.
        final Gdpr _tmpGdpr = value.getGdpr();
        if (_tmpGdpr != null) {
          // The userConsent list becomes JSON through ListJsonConverter and is read back by
          // toUserConsentList.
          final String _tmp_12 = ListJsonConverter.toJson(_tmpGdpr.getUserConsent());
          if (_tmp_12 == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmp_12);
          }
          // Each consentData part is written on its own. A null part binds NULL to its two columns
          // while the other parts still bind their values. On read, a pair whose label and link
          // are both NULL becomes a null part.
          final consentData _tmpTermsAndConditions = _tmpGdpr.getTermsAndConditions();
          if (_tmpTermsAndConditions != null) {
            if (_tmpTermsAndConditions.getLabel() == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindString(76, _tmpTermsAndConditions.getLabel());
            }
            if (_tmpTermsAndConditions.getLink() == null) {
              stmt.bindNull(77);
            } else {
              stmt.bindString(77, _tmpTermsAndConditions.getLink());
            }
          } else {
            stmt.bindNull(76);
            stmt.bindNull(77);
          }
          final consentData _tmpPrivacyPolicy = _tmpGdpr.getPrivacyPolicy();
          if (_tmpPrivacyPolicy != null) {
            if (_tmpPrivacyPolicy.getLabel() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindString(78, _tmpPrivacyPolicy.getLabel());
            }
            if (_tmpPrivacyPolicy.getLink() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmpPrivacyPolicy.getLink());
            }
          } else {
            stmt.bindNull(78);
            stmt.bindNull(79);
          }
          final consentData _tmpCookiePolicy = _tmpGdpr.getCookiePolicy();
          if (_tmpCookiePolicy != null) {
            if (_tmpCookiePolicy.getLabel() == null) {
              stmt.bindNull(80);
            } else {
              stmt.bindString(80, _tmpCookiePolicy.getLabel());
            }
            if (_tmpCookiePolicy.getLink() == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, _tmpCookiePolicy.getLink());
            }
          } else {
            stmt.bindNull(80);
            stmt.bindNull(81);
          }
        } else {
          // A null Gdpr binds all seven columns NULL, and reading them back yields a null Gdpr. A
          // Gdpr whose four members all bind NULL ends up stored the same way and therefore also
          // reads back as null.
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
        // SponsorAdsData occupies only column 82, which holds its mainAd list as JSON. On read, a
        // NULL in 82 yields a null SponsorAdsData, so one whose mainAd converts to null comes back
        // as null, not as an object with a null list.
        final SponsorAdsData _tmpSponsorAdsData = value.getSponsorAdsData();
        if (_tmpSponsorAdsData != null) {
          final String _tmp_13 = ListJsonConverter.toJson(_tmpSponsorAdsData.getMainAd());
          if (_tmp_13 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmp_13);
          }
        } else {
          stmt.bindNull(82);
        }
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns a Maybe that runs one insert inside its own transaction on each subscription and emits
   * the id from insertAndReturnId. The work happens inside call(), so subscribing twice inserts
   * twice. Because of OR REPLACE, the second write replaces a row with a clashing key instead of
   * raising a constraint error.
   */
  @Override
  public Maybe<Long> insert(final StateCallResponse stateCall) {
    // MaybeFromCallable runs call() on the subscribing thread. The Long it returns is never null,
    // so this Maybe always ends with either a value or an error and never completes empty.
    return new MaybeFromCallable<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // assertNotMainThread() and beginTransaction() run before the try, so if either throws, endTransaction() is not called. setTransactionSuccessful() is reached
        // only when insertAndReturnId returns normally. endTransaction() runs in the finally whether insertAndReturnId succeeded or threw.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // insertAndReturnId fills the statement through bind() above and executes the INSERT OR
          // REPLACE. Its long result is boxed into _result.
          final Long _result = insertionAdapter.insertAndReturnId(stateCall);
          // Placed after insertAndReturnId and before the return, so a throw from insertAndReturnId skips it.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached, endTransaction rolls the insert back, so
          // a failed bind or insert leaves the table as it was before the call.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Looks up the stored response for one event id. The SQL and its argument are bound at once, but
   * the cursor opens only when the Maybe is subscribed. The Maybe emits the first matching row, or
   * completes empty when nothing matches because call() then returns null.
   */
  @Override
  public Maybe<StateCallResponse> getStateCallByEventId(int id) {
    // RoomSQLiteQuery.acquire takes the SQL and its argument count, 1 here for the single question
    // mark. The Callable below holds the query object, and finalize() returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From StateCall Where eventId = ?", 1);
    // Room argument indexes start at 1, so the only placeholder has index 1. The int id is widened
    // to long for bindLong, so an id of 7 is compared as 7 against the eventId column.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new MaybeFromCallable<>(new Callable<StateCallResponse>() {
      @Override
      public StateCallResponse call() throws Exception {
        // DBUtil.query runs the statement against the shared database. The false argument means
        // the cursor is not copied, and null means no cancellation signal is passed. Each
        // subscription opens its own cursor, so subscribing again reads the row as it is at that
        // moment.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before any row is read.
          // getColumnIndexOrThrow throws when a name is missing, so renaming a column in
          // createQuery without renaming it here makes the Maybe fail with an error rather than
          // read the wrong value.
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfLeaderboardAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardText");
          final int _cursorIndexOfShowWebChat = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebChat");
          final int _cursorIndexOfIsOtpLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtpLogin");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfOtpType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpType");
          final int _cursorIndexOfCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "communityUrl");
          final int _cursorIndexOfIsNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDashboard");
          final int _cursorIndexOfIsPhysicalMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhysicalMeet");
          final int _cursorIndexOfIsCepEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCepEnabled");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfIsLookingForMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLookingForMandatory");
          final int _cursorIndexOfIsIndustryMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndustryMandatory");
          final int _cursorIndexOfShowWebNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebNotification");
          final int _cursorIndexOfShowWebLeaderbard = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebLeaderbard");
          final int _cursorIndexOfMobileTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileTab");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfCommunitySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySetting");
          final int _cursorIndexOfIsSsoConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSsoConnected");
          final int _cursorIndexOfOtpIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdName");
          final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
          final int _cursorIndexOfMemberGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "memberGroup");
          final int _cursorIndexOfIsInterestMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterestMandatory");
          final int _cursorIndexOfWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "webTab");
          final int _cursorIndexOfMobileWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileWebTab");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfShowSessionTabStream = CursorUtil.getColumnIndexOrThrow(_cursor, "showSessionTabStream");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfLeaderboardAwardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardTitle");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfIsWebappMultiskinSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebappMultiskinSupport");
          final int _cursorIndexOfCommunityBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "communityBanner");
          final int _cursorIndexOfPreviewData = CursorUtil.getColumnIndexOrThrow(_cursor, "previewData");
          final int _cursorIndexOfOtpIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdType");
          final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedLanguages");
          final int _cursorIndexOfIsShowOnBoardingBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnBoardingBanners");
          final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
          // From here the lookups use the prefixed names of the flattened nested columns. Where a
          // field name repeats, the index variable gets a numeric suffix:
          // _cursorIndexOfIsNewDashboard_1 is the EventSettings column, while
          // _cursorIndexOfIsNewDashboard is the top-level one.
          final int _cursorIndexOfFbHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbHandle");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterUrl");
          final int _cursorIndexOfWelcomeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswelcomeVideo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsdescription");
          final int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsendTimeMilli");
          final int _cursorIndexOfIsNewDashboard_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisNewDashboard");
          final int _cursorIndexOfIsProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisProductTour");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebsiteUrl");
          final int _cursorIndexOfIsSingleDeviceLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSingleDeviceLogin");
          final int _cursorIndexOfFbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbUrl");
          final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsyoutubeLink");
          final int _cursorIndexOfIsShowTorritraFooterBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowTorritraFooterBranding");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsid");
          final int _cursorIndexOfIsOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOtp");
          final int _cursorIndexOfWebappThemeSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebappThemeSettingId");
          final int _cursorIndexOfVideoLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsvideoLength");
          final int _cursorIndexOfIsZoomPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisZoomPopup");
          final int _cursorIndexOfTwitterHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterHashtag");
          final int _cursorIndexOfLinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingslinkedUrl");
          final int _cursorIndexOfCommunityLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityLoginBanner");
          final int _cursorIndexOfCommunityColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityColorId");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSystem");
          final int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsstartTimeMilli");
          final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsorganiserId");
          final int _cursorIndexOfIsPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisPoweredBy");
          final int _cursorIndexOfEnableEventLogoInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsenableEventLogoInNavigation");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsname");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsinstagramUrl");
          final int _cursorIndexOfIsOpenSessionInNewTab = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOpenSessionInNewTab");
          final int _cursorIndexOfIsShowEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowEventDate");
          final int _cursorIndexOfIsGeneralQuizVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisGeneralQuizVisible");
          // The five timezone lookups use suffixes where needed: _cursorIndexOfName_1,
          // _cursorIndexOfDescription_1 and _cursorIndexOfId_1 are the timezone columns, kept
          // apart from the EventSettings name, description and id.
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonecountry");
          final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneminutes");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonename");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonedescription");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneid");
          // The consentData labels and links carry no suffix, _1 and _2 in the order terms and
          // conditions, privacy policy, cookie policy. Mixing these suffixes up would swap parts
          // when Gdpr is rebuilt.
          final int _cursorIndexOfUserConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "gdpruserConsent");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslabel");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslink");
          final int _cursorIndexOfLabel_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylabel");
          final int _cursorIndexOfLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylink");
          final int _cursorIndexOfLabel_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylabel");
          final int _cursorIndexOfLink_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylink");
          final int _cursorIndexOfMainAd = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorAdsDatamainAd");
          // _result is final and unassigned here. Each of the two branches below sets it exactly
          // once, and the compiler enforces that.
          final StateCallResponse _result;
          // Only the first row is read. The SQL has no ORDER BY, so if several rows share an
          // eventId, the one returned is whichever the cursor yields first, and the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpFlag;
            // Each column is checked with isNull before getString, so SQL NULL becomes a Java null
            // instead of whatever getString would produce for it.
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpLeaderboardAwardText;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardText)) {
              _tmpLeaderboardAwardText = null;
            } else {
              _tmpLeaderboardAwardText = _cursor.getString(_cursorIndexOfLeaderboardAwardText);
            }
            final String _tmpShowWebChat;
            if (_cursor.isNull(_cursorIndexOfShowWebChat)) {
              _tmpShowWebChat = null;
            } else {
              _tmpShowWebChat = _cursor.getString(_cursorIndexOfShowWebChat);
            }
            final String _tmpIsOtpLogin;
            if (_cursor.isNull(_cursorIndexOfIsOtpLogin)) {
              _tmpIsOtpLogin = null;
            } else {
              _tmpIsOtpLogin = _cursor.getString(_cursorIndexOfIsOtpLogin);
            }
            // A list column is read as raw text first, with NULL kept as null, and then passed to
            // the matching ListConverters method. The field receives whatever that method returns,
            // including for null text.
            final List<EventDataItem> _tmpEventData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = ListConverters.toEventDataList(_tmp);
            final String _tmpOtpType;
            if (_cursor.isNull(_cursorIndexOfOtpType)) {
              _tmpOtpType = null;
            } else {
              _tmpOtpType = _cursor.getString(_cursorIndexOfOtpType);
            }
            final String _tmpCommunityUrl;
            if (_cursor.isNull(_cursorIndexOfCommunityUrl)) {
              _tmpCommunityUrl = null;
            } else {
              _tmpCommunityUrl = _cursor.getString(_cursorIndexOfCommunityUrl);
            }
            final String _tmpIsNewDashboard;
            if (_cursor.isNull(_cursorIndexOfIsNewDashboard)) {
              _tmpIsNewDashboard = null;
            } else {
              _tmpIsNewDashboard = _cursor.getString(_cursorIndexOfIsNewDashboard);
            }
            final String _tmpIsPhysicalMeet;
            if (_cursor.isNull(_cursorIndexOfIsPhysicalMeet)) {
              _tmpIsPhysicalMeet = null;
            } else {
              _tmpIsPhysicalMeet = _cursor.getString(_cursorIndexOfIsPhysicalMeet);
            }
            final String _tmpIsCepEnabled;
            if (_cursor.isNull(_cursorIndexOfIsCepEnabled)) {
              _tmpIsCepEnabled = null;
            } else {
              _tmpIsCepEnabled = _cursor.getString(_cursorIndexOfIsCepEnabled);
            }
            final List<FeaturesItem> _tmpFeatures;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
            }
            _tmpFeatures = ListConverters.toFeaturesList(_tmp_1);
            final String _tmpIsLookingForMandatory;
            if (_cursor.isNull(_cursorIndexOfIsLookingForMandatory)) {
              _tmpIsLookingForMandatory = null;
            } else {
              _tmpIsLookingForMandatory = _cursor.getString(_cursorIndexOfIsLookingForMandatory);
            }
            final String _tmpIsIndustryMandatory;
            if (_cursor.isNull(_cursorIndexOfIsIndustryMandatory)) {
              _tmpIsIndustryMandatory = null;
            } else {
              _tmpIsIndustryMandatory = _cursor.getString(_cursorIndexOfIsIndustryMandatory);
            }
            final String _tmpShowWebNotification;
            if (_cursor.isNull(_cursorIndexOfShowWebNotification)) {
              _tmpShowWebNotification = null;
            } else {
              _tmpShowWebNotification = _cursor.getString(_cursorIndexOfShowWebNotification);
            }
            final String _tmpShowWebLeaderbard;
            if (_cursor.isNull(_cursorIndexOfShowWebLeaderbard)) {
              _tmpShowWebLeaderbard = null;
            } else {
              _tmpShowWebLeaderbard = _cursor.getString(_cursorIndexOfShowWebLeaderbard);
            }
            final List<MobileTabItem> _tmpMobileTab;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMobileTab)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMobileTab);
            }
            _tmpMobileTab = ListConverters.toMobileTabList(_tmp_2);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final List<CommunitySettingItem> _tmpCommunitySetting;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommunitySetting)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCommunitySetting);
            }
            _tmpCommunitySetting = ListConverters.toCommunitySettingList(_tmp_3);
            // This reverses the bind mapping. NULL gives a null Boolean, 0 gives false, and any
            // other integer gives true, so a stored 5 would also read as true.
            final Boolean _tmpIsSsoConnected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSsoConnected)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSsoConnected);
            }
            if (_tmp_4 == null) {
              _tmpIsSsoConnected = null;
            } else {
              _tmpIsSsoConnected = _tmp_4 != 0;
            }
            final String _tmpOtpIdName;
            if (_cursor.isNull(_cursorIndexOfOtpIdName)) {
              _tmpOtpIdName = null;
            } else {
              _tmpOtpIdName = _cursor.getString(_cursorIndexOfOtpIdName);
            }
            final String _tmpVideoLength;
            if (_cursor.isNull(_cursorIndexOfVideoLength)) {
              _tmpVideoLength = null;
            } else {
              _tmpVideoLength = _cursor.getString(_cursorIndexOfVideoLength);
            }
            final List<MemberGroupItem> _tmpMemberGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMemberGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMemberGroup);
            }
            _tmpMemberGroup = ListConverters.toMemberGroupList(_tmp_5);
            final String _tmpIsInterestMandatory;
            if (_cursor.isNull(_cursorIndexOfIsInterestMandatory)) {
              _tmpIsInterestMandatory = null;
            } else {
              _tmpIsInterestMandatory = _cursor.getString(_cursorIndexOfIsInterestMandatory);
            }
            final List<WebTabItem> _tmpWebTab;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWebTab)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWebTab);
            }
            _tmpWebTab = ListConverters.toWebTabList(_tmp_6);
            final List<WebTabItem> _tmpMobileWebTab;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMobileWebTab)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMobileWebTab);
            }
            _tmpMobileWebTab = ListConverters.toWebTabList(_tmp_7);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpShowSessionTabStream;
            if (_cursor.isNull(_cursorIndexOfShowSessionTabStream)) {
              _tmpShowSessionTabStream = null;
            } else {
              _tmpShowSessionTabStream = _cursor.getString(_cursorIndexOfShowSessionTabStream);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpLeaderboardAwardTitle;
            if (_cursor.isNull(_cursorIndexOfLeaderboardAwardTitle)) {
              _tmpLeaderboardAwardTitle = null;
            } else {
              _tmpLeaderboardAwardTitle = _cursor.getString(_cursorIndexOfLeaderboardAwardTitle);
            }
            // eventId comes back through getInt into an Integer, the counterpart of the Integer
            // written with bindLong on insert.
            final Integer _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpIsWebappMultiskinSupport;
            if (_cursor.isNull(_cursorIndexOfIsWebappMultiskinSupport)) {
              _tmpIsWebappMultiskinSupport = null;
            } else {
              _tmpIsWebappMultiskinSupport = _cursor.getString(_cursorIndexOfIsWebappMultiskinSupport);
            }
            final List<CommunityBannerItem> _tmpCommunityBanner;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCommunityBanner)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCommunityBanner);
            }
            _tmpCommunityBanner = ListConverters.toCommunityBannerList(_tmp_8);
            final String _tmpPreviewData;
            if (_cursor.isNull(_cursorIndexOfPreviewData)) {
              _tmpPreviewData = null;
            } else {
              _tmpPreviewData = _cursor.getString(_cursorIndexOfPreviewData);
            }
            final String _tmpOtpIdType;
            if (_cursor.isNull(_cursorIndexOfOtpIdType)) {
              _tmpOtpIdType = null;
            } else {
              _tmpOtpIdType = _cursor.getString(_cursorIndexOfOtpIdType);
            }
            final List<Language> _tmpSupportedLanguages;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSupportedLanguages);
            }
            _tmpSupportedLanguages = ListConverters.toLanguageList(_tmp_9);
            final String _tmpIsShowOnBoardingBanners;
            if (_cursor.isNull(_cursorIndexOfIsShowOnBoardingBanners)) {
              _tmpIsShowOnBoardingBanners = null;
            } else {
              _tmpIsShowOnBoardingBanners = _cursor.getString(_cursorIndexOfIsShowOnBoardingBanners);
            }
            final EventAddress _tmpEventAddress;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEventAddress)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfEventAddress);
            }
            // The text parsed here is what Gson wrote in bind(). A change to EventAddress fields
            // affects both sides at once.
            _tmpEventAddress = ListConverters.toEventAddress(_tmp_10);
            // EventSettings is rebuilt only when at least one of its 36 columns, 39 to 74 with the
            // five timezone ones, is non-NULL; the condition is the negation of all being NULL. If
            // only the timezone country column holds text, the result is an EventSettings whose
            // other fields are all null and whose Timezone carries that country.
            final EventSettings _tmpEventSettings;
            if (!(_cursor.isNull(_cursorIndexOfFbHandle) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfWelcomeVideo) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfEndTimeMilli) && _cursor.isNull(_cursorIndexOfIsNewDashboard_1) && _cursor.isNull(_cursorIndexOfIsProductTour) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfIsSingleDeviceLogin) && _cursor.isNull(_cursorIndexOfFbUrl) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfIsShowTorritraFooterBranding) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsOtp) && _cursor.isNull(_cursorIndexOfWebappThemeSettingId) && _cursor.isNull(_cursorIndexOfVideoLength_1) && _cursor.isNull(_cursorIndexOfIsZoomPopup) && _cursor.isNull(_cursorIndexOfTwitterHashtag) && _cursor.isNull(_cursorIndexOfLinkedUrl) && _cursor.isNull(_cursorIndexOfCommunityLoginBanner) && _cursor.isNull(_cursorIndexOfCommunityColorId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfStartTimeMilli) && _cursor.isNull(_cursorIndexOfOrganiserId) && _cursor.isNull(_cursorIndexOfIsPoweredBy) && _cursor.isNull(_cursorIndexOfEnableEventLogoInNavigation) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstagramUrl) && _cursor.isNull(_cursorIndexOfIsOpenSessionInNewTab) && _cursor.isNull(_cursorIndexOfIsShowEventDate) && _cursor.isNull(_cursorIndexOfIsGeneralQuizVisible) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfMinutes) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfId_1))) {
              final String _tmpFbHandle;
              if (_cursor.isNull(_cursorIndexOfFbHandle)) {
                _tmpFbHandle = null;
              } else {
                _tmpFbHandle = _cursor.getString(_cursorIndexOfFbHandle);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final String _tmpWelcomeVideo;
              if (_cursor.isNull(_cursorIndexOfWelcomeVideo)) {
                _tmpWelcomeVideo = null;
              } else {
                _tmpWelcomeVideo = _cursor.getString(_cursorIndexOfWelcomeVideo);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpEndTimeMilli;
              if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                _tmpEndTimeMilli = null;
              } else {
                _tmpEndTimeMilli = _cursor.getString(_cursorIndexOfEndTimeMilli);
              }
              final String _tmpIsNewDashboard_1;
              if (_cursor.isNull(_cursorIndexOfIsNewDashboard_1)) {
                _tmpIsNewDashboard_1 = null;
              } else {
                _tmpIsNewDashboard_1 = _cursor.getString(_cursorIndexOfIsNewDashboard_1);
              }
              final String _tmpIsProductTour;
              if (_cursor.isNull(_cursorIndexOfIsProductTour)) {
                _tmpIsProductTour = null;
              } else {
                _tmpIsProductTour = _cursor.getString(_cursorIndexOfIsProductTour);
              }
              final String _tmpWebsiteUrl;
              if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                _tmpWebsiteUrl = null;
              } else {
                _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
              }
              // This value and the other three numeric EventSettings values (the footer-branding
              // flag, isPoweredBy and enableEventLogoInNavigation) are read with getInt, matching
              // the bindLong calls on the write side.
              final Integer _tmpIsSingleDeviceLogin;
              if (_cursor.isNull(_cursorIndexOfIsSingleDeviceLogin)) {
                _tmpIsSingleDeviceLogin = null;
              } else {
                _tmpIsSingleDeviceLogin = _cursor.getInt(_cursorIndexOfIsSingleDeviceLogin);
              }
              final String _tmpFbUrl;
              if (_cursor.isNull(_cursorIndexOfFbUrl)) {
                _tmpFbUrl = null;
              } else {
                _tmpFbUrl = _cursor.getString(_cursorIndexOfFbUrl);
              }
              final String _tmpYoutubeLink;
              if (_cursor.isNull(_cursorIndexOfYoutubeLink)) {
                _tmpYoutubeLink = null;
              } else {
                _tmpYoutubeLink = _cursor.getString(_cursorIndexOfYoutubeLink);
              }
              final Integer _tmpIsShowTorritraFooterBranding;
              if (_cursor.isNull(_cursorIndexOfIsShowTorritraFooterBranding)) {
                _tmpIsShowTorritraFooterBranding = null;
              } else {
                _tmpIsShowTorritraFooterBranding = _cursor.getInt(_cursorIndexOfIsShowTorritraFooterBranding);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpIsOtp;
              if (_cursor.isNull(_cursorIndexOfIsOtp)) {
                _tmpIsOtp = null;
              } else {
                _tmpIsOtp = _cursor.getString(_cursorIndexOfIsOtp);
              }
              final String _tmpWebappThemeSettingId;
              if (_cursor.isNull(_cursorIndexOfWebappThemeSettingId)) {
                _tmpWebappThemeSettingId = null;
              } else {
                _tmpWebappThemeSettingId = _cursor.getString(_cursorIndexOfWebappThemeSettingId);
              }
              final String _tmpVideoLength_1;
              if (_cursor.isNull(_cursorIndexOfVideoLength_1)) {
                _tmpVideoLength_1 = null;
              } else {
                _tmpVideoLength_1 = _cursor.getString(_cursorIndexOfVideoLength_1);
              }
              final String _tmpIsZoomPopup;
              if (_cursor.isNull(_cursorIndexOfIsZoomPopup)) {
                _tmpIsZoomPopup = null;
              } else {
                _tmpIsZoomPopup = _cursor.getString(_cursorIndexOfIsZoomPopup);
              }
              final String _tmpTwitterHashtag;
              if (_cursor.isNull(_cursorIndexOfTwitterHashtag)) {
                _tmpTwitterHashtag = null;
              } else {
                _tmpTwitterHashtag = _cursor.getString(_cursorIndexOfTwitterHashtag);
              }
              final String _tmpLinkedUrl;
              if (_cursor.isNull(_cursorIndexOfLinkedUrl)) {
                _tmpLinkedUrl = null;
              } else {
                _tmpLinkedUrl = _cursor.getString(_cursorIndexOfLinkedUrl);
              }
              final String _tmpCommunityLoginBanner;
              if (_cursor.isNull(_cursorIndexOfCommunityLoginBanner)) {
                _tmpCommunityLoginBanner = null;
              } else {
                _tmpCommunityLoginBanner = _cursor.getString(_cursorIndexOfCommunityLoginBanner);
              }
              final String _tmpCommunityColorId;
              if (_cursor.isNull(_cursorIndexOfCommunityColorId)) {
                _tmpCommunityColorId = null;
              } else {
                _tmpCommunityColorId = _cursor.getString(_cursorIndexOfCommunityColorId);
              }
              final String _tmpIsSystem;
              if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                _tmpIsSystem = null;
              } else {
                _tmpIsSystem = _cursor.getString(_cursorIndexOfIsSystem);
              }
              final String _tmpStartTimeMilli;
              if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                _tmpStartTimeMilli = null;
              } else {
                _tmpStartTimeMilli = _cursor.getString(_cursorIndexOfStartTimeMilli);
              }
              final String _tmpOrganiserId;
              if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                _tmpOrganiserId = null;
              } else {
                _tmpOrganiserId = _cursor.getString(_cursorIndexOfOrganiserId);
              }
              final Integer _tmpIsPoweredBy;
              if (_cursor.isNull(_cursorIndexOfIsPoweredBy)) {
                _tmpIsPoweredBy = null;
              } else {
                _tmpIsPoweredBy = _cursor.getInt(_cursorIndexOfIsPoweredBy);
              }
              final Integer _tmpEnableEventLogoInNavigation;
              if (_cursor.isNull(_cursorIndexOfEnableEventLogoInNavigation)) {
                _tmpEnableEventLogoInNavigation = null;
              } else {
                _tmpEnableEventLogoInNavigation = _cursor.getInt(_cursorIndexOfEnableEventLogoInNavigation);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpInstagramUrl;
              if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                _tmpInstagramUrl = null;
              } else {
                _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
              }
              final String _tmpIsOpenSessionInNewTab;
              if (_cursor.isNull(_cursorIndexOfIsOpenSessionInNewTab)) {
                _tmpIsOpenSessionInNewTab = null;
              } else {
                _tmpIsOpenSessionInNewTab = _cursor.getString(_cursorIndexOfIsOpenSessionInNewTab);
              }
              final String _tmpIsShowEventDate;
              if (_cursor.isNull(_cursorIndexOfIsShowEventDate)) {
                _tmpIsShowEventDate = null;
              } else {
                _tmpIsShowEventDate = _cursor.getString(_cursorIndexOfIsShowEventDate);
              }
              // Follows the same Integer-to-Boolean rule as isSsoConnected: NULL stays null, zero
              // gives false, and any other value gives true.
              final Boolean _tmpIsGeneralQuizVisible;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfIsGeneralQuizVisible)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsGeneralQuizVisible);
              }
              if (_tmp_11 == null) {
                _tmpIsGeneralQuizVisible = null;
              } else {
                _tmpIsGeneralQuizVisible = _tmp_11 != 0;
              }
              // Timezone has its own all-NULL test over columns 70 to 74. EventSettings can
              // therefore be present with a null Timezone, which matches the write branch that
              // nulls only those five columns.
              final Timezone _tmpTimezone;
              if ( (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfMinutes) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfId_1)) == false) {
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpMinutes;
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                  _tmpMinutes = null;
                } else {
                  _tmpMinutes = _cursor.getString(_cursorIndexOfMinutes);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpDescription_1;
                if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                  _tmpDescription_1 = null;
                } else {
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                }
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                // The constructor arguments are country, minutes, name, description and id, the
                // same order in which the five columns were written.
                _tmpTimezone = new Timezone(_tmpCountry,_tmpMinutes,_tmpName_1,_tmpDescription_1,_tmpId_1);
              }  else  {
                _tmpTimezone = null;
              }
              // The arguments follow the EventSettings constructor, not the column order, so the
              // Timezone comes second, right after fbHandle. Adding a field means adding its
              // column and bind index, an index lookup, a read block and an argument at the right
              // constructor position.
              _tmpEventSettings = new EventSettings(_tmpFbHandle,_tmpTimezone,_tmpTwitterUrl,_tmpWelcomeVideo,_tmpDescription,_tmpEndTimeMilli,_tmpIsNewDashboard_1,_tmpIsProductTour,_tmpWebsiteUrl,_tmpIsSingleDeviceLogin,_tmpFbUrl,_tmpYoutubeLink,_tmpIsShowTorritraFooterBranding,_tmpId,_tmpIsOtp,_tmpWebappThemeSettingId,_tmpVideoLength_1,_tmpIsZoomPopup,_tmpTwitterHashtag,_tmpLinkedUrl,_tmpCommunityLoginBanner,_tmpCommunityColorId,_tmpIsSystem,_tmpStartTimeMilli,_tmpOrganiserId,_tmpIsPoweredBy,_tmpEnableEventLogoInNavigation,_tmpName,_tmpInstagramUrl,_tmpIsOpenSessionInNewTab,_tmpIsShowEventDate,_tmpIsGeneralQuizVisible);
            } else {
              _tmpEventSettings = null;
            }
            final Gdpr _tmpGdpr;
            // Gdpr is rebuilt when any of its seven columns is non-NULL. Each consentData part
            // inside it is then rebuilt only if its own label or link is non-NULL, so a Gdpr can
            // come back with some parts null.
            if ( (_cursor.isNull(_cursorIndexOfUserConsent) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfLabel_1) && _cursor.isNull(_cursorIndexOfLink_1) && _cursor.isNull(_cursorIndexOfLabel_2) && _cursor.isNull(_cursorIndexOfLink_2)) == false) {
              final List<UserConsentItem> _tmpUserConsent;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfUserConsent)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfUserConsent);
              }
              // The consent list is parsed from column 75 by toUserConsentList, the counterpart of
              // the ListJsonConverter call in bind().
              _tmpUserConsent = ListConverters.toUserConsentList(_tmp_12);
              final consentData _tmpTermsAndConditions;
              if ( (_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLink)) == false) {
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                // A pair with a label but no link still produces an object, with the link null.
                // Only a pair with both values NULL becomes a null part.
                _tmpTermsAndConditions = new consentData(_tmpLabel,_tmpLink);
              }  else  {
                _tmpTermsAndConditions = null;
              }
              final consentData _tmpPrivacyPolicy;
              if ( (_cursor.isNull(_cursorIndexOfLabel_1) && _cursor.isNull(_cursorIndexOfLink_1)) == false) {
                final String _tmpLabel_1;
                if (_cursor.isNull(_cursorIndexOfLabel_1)) {
                  _tmpLabel_1 = null;
                } else {
                  _tmpLabel_1 = _cursor.getString(_cursorIndexOfLabel_1);
                }
                final String _tmpLink_1;
                if (_cursor.isNull(_cursorIndexOfLink_1)) {
                  _tmpLink_1 = null;
                } else {
                  _tmpLink_1 = _cursor.getString(_cursorIndexOfLink_1);
                }
                _tmpPrivacyPolicy = new consentData(_tmpLabel_1,_tmpLink_1);
              }  else  {
                _tmpPrivacyPolicy = null;
              }
              final consentData _tmpCookiePolicy;
              if ( (_cursor.isNull(_cursorIndexOfLabel_2) && _cursor.isNull(_cursorIndexOfLink_2)) == false) {
                final String _tmpLabel_2;
                if (_cursor.isNull(_cursorIndexOfLabel_2)) {
                  _tmpLabel_2 = null;
                } else {
                  _tmpLabel_2 = _cursor.getString(_cursorIndexOfLabel_2);
                }
                final String _tmpLink_2;
                if (_cursor.isNull(_cursorIndexOfLink_2)) {
                  _tmpLink_2 = null;
                } else {
                  _tmpLink_2 = _cursor.getString(_cursorIndexOfLink_2);
                }
                _tmpCookiePolicy = new consentData(_tmpLabel_2,_tmpLink_2);
              }  else  {
                _tmpCookiePolicy = null;
              }
              _tmpGdpr = new Gdpr(_tmpUserConsent,_tmpTermsAndConditions,_tmpPrivacyPolicy,_tmpCookiePolicy);
            }  else  {
              _tmpGdpr = null;
            }
            final SponsorAdsData _tmpSponsorAdsData;
            // SponsorAdsData exists after reading exactly when column 82 is non-NULL. Its mainAd
            // list is parsed from that JSON by toSponsorAdsMainList and wrapped in a new
            // SponsorAdsData.
            if ( (_cursor.isNull(_cursorIndexOfMainAd)) == false) {
              final List<SponsorAdsMain> _tmpMainAd;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfMainAd)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfMainAd);
              }
              _tmpMainAd = ListConverters.toSponsorAdsMainList(_tmp_13);
              _tmpSponsorAdsData = new SponsorAdsData(_tmpMainAd);
            }  else  {
              _tmpSponsorAdsData = null;
            }
            // The StateCallResponse constructor has its own order. EventSettings follows
            // isIndustryMandatory, Gdpr follows showSessionTabStream, SponsorAdsData follows
            // otpIdType, and the address comes last. Parameter position, not column number,
            // decides where each value lands.
            _result = new StateCallResponse(_tmpFlag,_tmpLeaderboardAwardText,_tmpShowWebChat,_tmpIsOtpLogin,_tmpEventData,_tmpOtpType,_tmpCommunityUrl,_tmpIsNewDashboard,_tmpIsPhysicalMeet,_tmpIsCepEnabled,_tmpFeatures,_tmpIsLookingForMandatory,_tmpIsIndustryMandatory,_tmpEventSettings,_tmpShowWebNotification,_tmpShowWebLeaderbard,_tmpMobileTab,_tmpEventType,_tmpCommunitySetting,_tmpIsSsoConnected,_tmpOtpIdName,_tmpVideoLength,_tmpMemberGroup,_tmpIsInterestMandatory,_tmpWebTab,_tmpMobileWebTab,_tmpMessage,_tmpShowSessionTabStream,_tmpGdpr,_tmpAccessToken,_tmpLeaderboardAwardTitle,_tmpEventId,_tmpEventName,_tmpIsWebappMultiskinSupport,_tmpCommunityBanner,_tmpPreviewData,_tmpOtpIdType,_tmpSponsorAdsData,_tmpSupportedLanguages,_tmpIsShowOnBoardingBanners,_tmpEventAddress);
          } else {
            // When no row matches, null is returned. MaybeFromCallable turns that into an empty
            // completion rather than an error, so subscribers see onComplete without onSuccess.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this Callable is finalized during
      // garbage collection. Until then the same bound statement serves every subscription to the
      // returned Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
