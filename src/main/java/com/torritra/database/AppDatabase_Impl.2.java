package com.torritra.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dbutil.ColumnMaps;
import dbutil.SchemaMismatch;
import sqlutil.SqlExecutor;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Database implementation for AppDatabase at schema version 2. It creates 45 entity tables plus
 * room_master_table and validates the same 45 tables on open. No table declares foreign keys or
 * indices, so every expected index set below is empty.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Builds the open helper for this database: a RoomOpenHelper that owns the version 2 schema,
     * wrapped by whatever helper config.sqliteOpenHelperFactory produces.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 is the schema version for every table created and checked in this delegate.
        // Any change to a CREATE statement or to an expected column below needs a new version and
        // a new identity hash. Otherwise files that already hold version 2 keep their old tables
        // and fail the identity check or the schema check on open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets these statements run over a file where some tables already
                // exist without throwing. An existing table with a different layout is left as it
                // is and is only caught by onValidateSchema. Each string is one statement. Tables
                // are created in the same order in which onValidateSchema checks them.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `User` (`next` TEXT, `country` TEXT, `facebookUrl` TEXT, `lastName` TEXT, `instagramLink` TEXT, `gender` TEXT, `city` TEXT, `multupleDeviceLoggedIn` TEXT, `linkdinUrl` TEXT, `onboardingDone` TEXT, `organisationName` TEXT, `accessToken` TEXT, `whatsappNumber` TEXT, `firstName` TEXT, `id` TEXT NOT NULL, `designation` TEXT, `state` TEXT, `userRole` TEXT, `twitterUrl` TEXT, `isOTP` INTEGER, `isPassword` INTEGER, `isRegister` INTEGER, `validated` INTEGER, `sent` INTEGER, `multipleDeviceLoggedIn` INTEGER, `isOtpMailSupported` INTEGER, `profilePicturesthumb` TEXT, `profilePicturesorignal` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `isCepEnabled` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `mobileWebTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `isShowOnBoardingBanners` TEXT, `eventAddress` TEXT, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingsisGeneralQuizVisible` INTEGER, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `sponsorAdsDatamainAd` TEXT, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `event_banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventBanner` TEXT, `eventLogo` TEXT, `organiserfirstName` TEXT, `organiserlastName` TEXT, `organiserid` TEXT, `organiserorganisationName` TEXT, `eventDetailscountry` TEXT, `eventDetailscity` TEXT, `eventDetailsaddress1` TEXT, `eventDetailsaddress2` TEXT, `eventDetailsdescription` TEXT, `eventDetailsfbUrl` TEXT, `eventDetailsyoutubeLink` TEXT, `eventDetailsendTimeMilli` TEXT, `eventDetailswebsiteUrl` TEXT, `eventDetailsstartTimeMilli` TEXT, `eventDetailsisDeactive` INTEGER, `eventDetailsorganiserId` INTEGER, `eventDetailstimezoneName` TEXT, `eventDetailslinkedUrl` TEXT, `eventDetailsid` INTEGER, `eventDetailsstate` TEXT, `eventDetailstwitterUrl` TEXT, `eventDetailseventKey` TEXT, `eventDetailseventStatus` INTEGER, `eventDetailspincode` TEXT, `eventDetailsfbHandle` TEXT, `eventDetailsaddress` TEXT, `eventDetailscommonPhoneCodeCountry` TEXT, `eventDetailsendTime` TEXT, `eventDetailstimezoneDescription` TEXT, `eventDetailstimezoneCountry` TEXT, `eventDetailsstartTime` TEXT, `eventDetailsinstagramUrl` TEXT, `eventDetailstimezoneId` INTEGER, `eventDetailsname` TEXT, `eventDetailstwitterHashtag` TEXT, `eventDetailstimezoneMinutes` INTEGER, `eventDetailsisPoweredBy` INTEGER, `eventDetailsisShowEventDate` INTEGER, `eventDetailscommonPhoneCode` TEXT)", "CREATE TABLE IF NOT EXISTS `Rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rooms` TEXT, `totalPages` TEXT, `roomroomStartMilli` TEXT, `roomisModerator` TEXT, `roombanner` TEXT, `roomdescription` TEXT, `roompriority` TEXT, `roomshareAVPermission` TEXT, `roomisLive` TEXT, `roomuserCount` TEXT, `roomname` TEXT, `roomroomExipryMilli` TEXT, `roomid` TEXT, `roomroomId` TEXT, `roompartnerId` TEXT, `roomspectatingCount` TEXT, `roomroomType` TEXT, `roommoderatorData` TEXT, `roomexhibitorLogo` TEXT, `roomisCoded` TEXT, `roomdominantColor` TEXT)");
                // MySession and Meetings use TEXT keys that callers must supply. Leaderboard and
                // Speaker get AUTOINCREMENT ids, so a row inserted with a null id is numbered by
                // SQLite, and ids freed by deletes are not reused.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `MySession` (`id` TEXT NOT NULL, `scheduleAgenda` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `coos` INTEGER, `allowCalSync` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `Leaderboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leaderBoardUsers` TEXT, `totalPages` INTEGER, `total` INTEGER, `currentPage` INTEGER, `topLeaderBoardUsers` TEXT, `currentUsercurrentUserScore` TEXT, `currentUserid` INTEGER, `currentUsercurrentUserRank` TEXT, `currentUseruserfirstName` TEXT, `currentUseruserlastName` TEXT, `currentUseruserdesignation` TEXT, `currentUseruserorganisationName` TEXT, `currentUseruserdominantColor` TEXT, `currentUseruseruserId` TEXT, `currentUseruserprofilePicturesthumb` TEXT, `currentUseruserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `speakers` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `total` INTEGER, `limit` INTEGER)", "CREATE TABLE IF NOT EXISTS `Meetings` (`id` TEXT NOT NULL, `meetings` TEXT, PRIMARY KEY(`id`))");
                // The four exhibitor tables here all use AUTOINCREMENT ids. exhibitorCategory and
                // exhibitorTag share one layout but remain separate tables.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `exhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exhibitors` TEXT, `count` INTEGER, `totalPages` INTEGER, `globalConsent` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAddBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT)");
                // AgendaInfo and AgendaItemItem use INTEGER keys without AUTOINCREMENT. A null key
                // still becomes the rowid, but a freed id can be handed out again.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `exhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT, `moduleId` TEXT)", "CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `selectableDates` TEXT, `userHostId` TEXT, `isSendLiveAgenda` TEXT, `isStudioHost` TEXT, `liveAgenda` TEXT, `selectedDate` TEXT, `agenda` TEXT, `userSpeakerId` TEXT, `isZoomSdk` TEXT, `results` TEXT)", "CREATE TABLE IF NOT EXISTS `AgendaInfo` (`id` INTEGER, `playerTypeId` TEXT, `isSelfHosted` TEXT, `isInMySchedule` TEXT, `streamTypeId` INTEGER, `meetingId` TEXT, `isLetUnregister` TEXT, `playerMetaTypeId` TEXT, `isStream` TEXT, `description` TEXT, `isRegistrationStatusOpen` INTEGER, `agendaTrackId` TEXT, `isAttendeeRegistration` TEXT, `preRecordedIsReplayVideo` TEXT, `atPosition` TEXT, `endTimeMilli` TEXT, `registrationStartTimeMilli` TEXT, `startTimeMilli` TEXT, `hostingProperties` TEXT, `webinarHostId` INTEGER, `trackName` TEXT, `registrationLimit` TEXT, `registrationCount` TEXT, `streamLink` TEXT, `isWaitlistAfterLimit` TEXT, `userRating` TEXT, `tags` TEXT, `registrationEndTimeMilli` TEXT, `isWaitlistRegistration` TEXT, `isFeatured` TEXT, `streamRecordingLink` TEXT, `agendaImage` TEXT, `fileName` TEXT, `isRestricted` INTEGER, `isModerateQna` INTEGER, `customIframeBtnLabel` TEXT, `multipleFile` TEXT, `preRecordedMuxUploadStatus` INTEGER, `isRating` INTEGER, `isLanguageInterpretation` INTEGER, `interpretationServiceTokenLink` TEXT, `isCustomIframe` INTEGER, `videoEmbedIFrame` TEXT, `customIframeCode` TEXT, `appVimeoId` TEXT, `realFileName` TEXT, `preRecordedLiveM3u8Link` TEXT, `webinarId` TEXT, `isChatTagging` INTEGER, `location` TEXT, `type` TEXT, `isCepEnabled` INTEGER, `isEngagementOptionAvailable` INTEGER NOT NULL, `customIframeInfocustomIframeBtnLabel` TEXT, `customIframeInfoisCustomIframe` INTEGER, `customIframeInfocustomIframeCode` TEXT, `interpretationInfoisLanguageInterpretation` INTEGER, `interpretationInfointerpretationServiceTokenLink` TEXT, `cepEligibilityDatacreditPoint` INTEGER, `cepEligibilityDataeligibilityPercentage` INTEGER, `cepEligibilityDataemailTriggerId` TEXT, `cepEligibilityDataisEmailCertificate` INTEGER, `cepEligibilityDataisLiveEligibility` INTEGER, `cepEligibilityDataisOnDemandEligibility` INTEGER, `cepEligibilityDataisOnDemandSurveyFilled` INTEGER, `cepEligibilityDataisSurveyFilled` INTEGER, `cepEligibilityDataonDemandEligibilityPercentage` TEXT, `cepEligibilityDataonDemandQuizPercentage` TEXT, `cepEligibilityDataonDemandValidity` TEXT, `cepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `AgendaItemItem` (`registrationLimit` TEXT, `registrationCount` TEXT, `isRegistred` TEXT, `registrationStatus` TEXT, `speakers` TEXT, `isRegistrationUnlimited` TEXT, `exhibitors` TEXT, `title` TEXT, `agendaId` INTEGER, `agendaInfoid` INTEGER, `agendaInfoplayerTypeId` TEXT, `agendaInfoisSelfHosted` TEXT, `agendaInfoisInMySchedule` TEXT, `agendaInfostreamTypeId` INTEGER, `agendaInfomeetingId` TEXT, `agendaInfoisLetUnregister` TEXT, `agendaInfoplayerMetaTypeId` TEXT, `agendaInfoisStream` TEXT, `agendaInfodescription` TEXT, `agendaInfoisRegistrationStatusOpen` INTEGER, `agendaInfoagendaTrackId` TEXT, `agendaInfoisAttendeeRegistration` TEXT, `agendaInfopreRecordedIsReplayVideo` TEXT, `agendaInfoatPosition` TEXT, `agendaInfoendTimeMilli` TEXT, `agendaInforegistrationStartTimeMilli` TEXT, `agendaInfostartTimeMilli` TEXT, `agendaInfohostingProperties` TEXT, `agendaInfowebinarHostId` INTEGER, `agendaInfotrackName` TEXT, `agendaInforegistrationLimit` TEXT, `agendaInforegistrationCount` TEXT, `agendaInfostreamLink` TEXT, `agendaInfoisWaitlistAfterLimit` TEXT, `agendaInfouserRating` TEXT, `agendaInfotags` TEXT, `agendaInforegistrationEndTimeMilli` TEXT, `agendaInfoisWaitlistRegistration` TEXT, `agendaInfoisFeatured` TEXT, `agendaInfostreamRecordingLink` TEXT, `agendaInfoagendaImage` TEXT, `agendaInfofileName` TEXT, `agendaInfoisRestricted` INTEGER, `agendaInfoisModerateQna` INTEGER, `agendaInfocustomIframeBtnLabel` TEXT, `agendaInfomultipleFile` TEXT, `agendaInfopreRecordedMuxUploadStatus` INTEGER, `agendaInfoisRating` INTEGER, `agendaInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationServiceTokenLink` TEXT, `agendaInfoisCustomIframe` INTEGER, `agendaInfovideoEmbedIFrame` TEXT, `agendaInfocustomIframeCode` TEXT, `agendaInfoappVimeoId` TEXT, `agendaInforealFileName` TEXT, `agendaInfopreRecordedLiveM3u8Link` TEXT, `agendaInfowebinarId` TEXT, `agendaInfoisChatTagging` INTEGER, `agendaInfolocation` TEXT, `agendaInfotype` TEXT, `agendaInfoisCepEnabled` INTEGER, `agendaInfoisEngagementOptionAvailable` INTEGER, `agendaInfocustomIframeInfocustomIframeBtnLabel` TEXT, `agendaInfocustomIframeInfoisCustomIframe` INTEGER, `agendaInfocustomIframeInfocustomIframeCode` TEXT, `agendaInfointerpretationInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationInfointerpretationServiceTokenLink` TEXT, `agendaInfocepEligibilityDatacreditPoint` INTEGER, `agendaInfocepEligibilityDataeligibilityPercentage` INTEGER, `agendaInfocepEligibilityDataemailTriggerId` TEXT, `agendaInfocepEligibilityDataisEmailCertificate` INTEGER, `agendaInfocepEligibilityDataisLiveEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandSurveyFilled` INTEGER, `agendaInfocepEligibilityDataisSurveyFilled` INTEGER, `agendaInfocepEligibilityDataonDemandEligibilityPercentage` TEXT, `agendaInfocepEligibilityDataonDemandQuizPercentage` TEXT, `agendaInfocepEligibilityDataonDemandValidity` TEXT, `agendaInfocepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`agendaId`))");
                // exhibitorDetails is keyed by exhibitorProfileDetailId, an INTEGER declared in
                // the middle of its column list. Its only NOT NULL column is isBookmark.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `RoomData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activeAVCount` INTEGER, `isModerator` TEXT, `isRecodingAllow` TEXT, `joinPermission` TEXT, `channel` TEXT, `liveUserData` TEXT, `maximumVideo` INTEGER, `agoraJoinId` TEXT, `type` TEXT, `roomName` TEXT, `token` TEXT, `uid` TEXT, `apiCurrentMilli` TEXT, `shareAVPermission` TEXT, `recordingStatus` TEXT, `channelUserTokenExpiryMilli` TEXT, `isChat` TEXT, `isModerateQandA` TEXT, `isParticipant` TEXT, `isPolls` TEXT, `isFeatured` TEXT, `isQandA` TEXT, `isRoomInfo` TEXT, `totalPages` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorDetails` (`isDetailsShared` INTEGER, `spotlightBannerType` TEXT, `twitterUrl` TEXT, `rating` TEXT, `description` TEXT, `eventCount` TEXT, `productVideos` TEXT, `createdAt` TEXT, `nextId` TEXT, `isLive` INTEGER, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `exhibitorProfileDetailId` INTEGER, `profileImg` TEXT, `ctaLink` TEXT, `assignId` TEXT, `ctaDescription` TEXT, `updatedAt` TEXT, `eventId` TEXT, `spotlightBanner` TEXT, `isRatingExhibitorRating` TEXT, `stallNo` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `tags` TEXT, `updateTimeMilli` TEXT, `productImages` TEXT, `productLabel` TEXT, `attendeeEmails` TEXT, `organiserId` TEXT, `phone` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `position` INTEGER, `category` TEXT, `createTimeMilli` TEXT, `venueLocation` TEXT, `roomList` TEXT, `isBookmark` INTEGER NOT NULL, `email` TEXT, `liveChat` INTEGER, `qna` INTEGER, `qnaModeration` INTEGER, `livePolls` INTEGER, PRIMARY KEY(`exhibitorProfileDetailId`))", "CREATE TABLE IF NOT EXISTS `exhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rating` INTEGER)", "CREATE TABLE IF NOT EXISTS `exhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `members` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `totalCount` INTEGER)");
                // poll is created in lower case. SessionTagsItem is keyed by primaryKeyID, so its
                // own id column may repeat.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `tags` TEXT)", "CREATE TABLE IF NOT EXISTS `SessionTagsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `colorCode` TEXT, `id` TEXT, `position` INTEGER, `longDescription` TEXT, `linkedinUrl` TEXT, `twitterUrl` TEXT, `eventCount` INTEGER, `shortDescription` TEXT, `whatsappNo` TEXT, `presentationFileName` TEXT, `presentation` TEXT, `updateTimeMilli` TEXT, `dominantColor` TEXT, `createdAt` TEXT, `organiserId` INTEGER, `multipleFile` TEXT, `presentationTitle` TEXT, `dwtcUuid` TEXT, `fbUrl` TEXT, `instagramUrl` TEXT, `profileImg` TEXT, `createTimeMilli` TEXT, `email` TEXT, `updatedAt` TEXT)", "CREATE TABLE IF NOT EXISTS `poll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER, `localCreatedAt` INTEGER, `moduleType` TEXT, `pollType` TEXT, `isActive` TEXT, `isShowPollReuslt` TEXT, `pollStatus` TEXT, `isLive` INTEGER, `organiserId` INTEGER, `pollStartMilli` INTEGER, `sessionPollStatusType` TEXT, `pollId` TEXT, `pollQuestion` TEXT, `moduleId` TEXT, `option` TEXT, `pollEndMilli` INTEGER, `userfirstName` TEXT, `userlastName` TEXT, `userid` TEXT, `userprofilePicturesthumb` TEXT, `userprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `getPollList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollList` TEXT, `count` INTEGER, `totalPages` INTEGER, `currentPage` INTEGER)");
                // submitVote and actionPoll have the same three-column shape, differing only in
                // their last column, voted versus updated.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `submitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `voted` INTEGER)", "CREATE TABLE IF NOT EXISTS `actionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `updated` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isAnonymous` INTEGER, `localCreatedAt` INTEGER, `eventId` INTEGER, `moduleType` TEXT, `organiserId` INTEGER, `showOnScreen` INTEGER, `comment` TEXT, `qnAQuestionId` TEXT, `isApproved` INTEGER, `isActive` INTEGER, `userId` TEXT, `likes` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `totalPages` INTEGER, `list` TEXT, `sessionQnAVoteList` TEXT)");
                // feedsItem requires mBlocks. Navigate requires isChatEnabled and
                // isMeetingEnabled. Every other column in these three tables accepts null.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `getQnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `isAnonymous` INTEGER)", "CREATE TABLE IF NOT EXISTS `feedsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `localCreatedAt` INTEGER, `videoSubType` TEXT, `likedBy` TEXT, `likeCount` INTEGER, `video` TEXT, `isActive` INTEGER, `hbUserId` INTEGER, `createdAt` TEXT, `restLikeCount` INTEGER, `totalVotes` INTEGER, `imageUrl` TEXT, `isApproved` TEXT, `info` TEXT, `likes` INTEGER, `eventId` INTEGER, `isPinned` INTEGER, `isLiked` INTEGER, `commentCount` INTEGER, `organiserId` INTEGER, `imageSubType` TEXT, `feedType` TEXT, `id` TEXT, `interested` TEXT, `option` TEXT, `result` TEXT, `pollQuestion` TEXT, `pollType` TEXT, `pollStartMilli` INTEGER, `pollEndMilli` INTEGER, `feedIntroductionTemplate` TEXT, `isTemplateType` TEXT, `introType` TEXT, `title` TEXT, `description` TEXT, `isIntrested` TEXT, `position` INTEGER, `mBlocks` TEXT NOT NULL, `imageFeedthumb` TEXT, `imageFeedwidth` TEXT, `imageFeedorignal` TEXT, `imageFeedheight` TEXT, `feedUserfirstName` TEXT, `feedUserlastName` TEXT, `feedUserorganisationName` TEXT, `feedUserid` TEXT, `feedUserdesignation` TEXT, `feedUserhbUserId` TEXT, `feedUserprofilePicturesthumb` TEXT, `feedUserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `isRegisterByTicketPurchase` INTEGER, `isChatEnabled` INTEGER NOT NULL, `isMeetingEnabled` INTEGER NOT NULL, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilememGrpsMeta` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT)", "CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTables` TEXT, `loungeTablesCount` INTEGER, `totalPages` INTEGER)");
                // ExhibitorData has five NOT NULL INTEGER columns, liveChat through qnaAnonymous,
                // plus a TEXT NOT NULL key. The same names in exhibitorDetails are nullable.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `Leaderboardpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rule` TEXT, `score` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isShowAnalytics` INTEGER, `profileDownloadCount` INTEGER, `loungeMeetingCount` INTEGER, `filterFields` TEXT, `ctaCount` INTEGER, `businessCount` INTEGER, `analytics` TEXT, `chatCount` INTEGER, `limit` INTEGER, `totalPages` INTEGER, `profileViewCount` INTEGER, `currentPage` INTEGER, `videoViewCount` INTEGER, `meetingCount` INTEGER, `imageViewCount` INTEGER, `leadsScanned` INTEGER)", "CREATE TABLE IF NOT EXISTS `ExhibitorData` (`spotlightBannerType` TEXT, `twitterUrl` TEXT, `description` TEXT, `productVideos` TEXT, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `organiserId` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `profileId` TEXT NOT NULL, `profileImg` TEXT, `ctaLink` TEXT, `email` TEXT, `ctaDescription` TEXT, `brochure` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `productImages` TEXT, `phone` TEXT, `spotlightBanner` TEXT, `listBannerImage` TEXT, `smallBannerImage` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `liveChat` INTEGER NOT NULL, `qna` INTEGER NOT NULL, `qnaModeration` INTEGER NOT NULL, `livePolls` INTEGER NOT NULL, `qnaAnonymous` INTEGER NOT NULL, PRIMARY KEY(`profileId`))", "CREATE TABLE IF NOT EXISTS `MeetingsJoin` (`id` TEXT NOT NULL, `channelUserScreenShareToken` TEXT, `channelUserToken` TEXT, `channelUserTokenExpiryMilli` TEXT, `timerEndTimeMilli` INTEGER, `slotDuration` TEXT, PRIMARY KEY(`id`))");
                // ListSchedule has a NOT NULL id that is not its key. The lounge and analytics
                // tables here use AUTOINCREMENT ids.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `ListSchedule` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `requestedBy` TEXT, `slotDuration` TEXT, `eventId` INTEGER, `meetingStatus` TEXT, `meetingStartTimeMilli` INTEGER, `id` TEXT NOT NULL, `message` TEXT, `target` TEXT, `meetingEndTimeMilli` INTEGER, `isOnsite` INTEGER, `meetingLocation` TEXT, `requestedUserfirstName` TEXT, `requestedUserlastName` TEXT, `requestedUsergroups` TEXT, `requestedUserdesignation` TEXT, `requestedUserorganisationName` TEXT, `requestedUserprofilePicturesthumb` TEXT, `requestedUserprofilePicturesorignal` TEXT, `targetUserfirstName` TEXT, `targetUserlastName` TEXT, `targetUsergroups` TEXT, `targetUserdesignation` TEXT, `targetUserorganisationName` TEXT, `targetUserprofilePicturesthumb` TEXT, `targetUserprofilePicturesorignal` TEXT, `targetUser_id` TEXT, `targetUserloc` TEXT)", "CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `showGreenDot` TEXT, `recommendation` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalUsers` INTEGER, `topUsers` TEXT)", "CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTablesourceId` INTEGER, `loungeTablechannelStartMilli` INTEGER, `loungeTableisAudioAllowed` INTEGER, `loungeTablemeetingLimit` INTEGER, `loungeTableloungeChannelId` TEXT, `loungeTablepriority` INTEGER, `loungeTableisActive` TEXT, `loungeTabletableName` TEXT, `loungeTablecapacity` INTEGER, `loungeTableloungeImage` TEXT, `loungeTableisVideoAllowed` INTEGER, `loungeTabletableType` TEXT, `loungeTableupdatedAtMilli` INTEGER, `loungeTableuserCount` INTEGER, `loungeTableisScreenAllowed` INTEGER, `loungeTablechannelExipryMilli` TEXT, `loungeTabletopic` TEXT, `loungeTablechannelUsers` TEXT, `loungeTableid` TEXT, `loungeTablecreatedAtMilli` INTEGER, `loungeTablestatus` TEXT, `loungeSettingsslotDuration` INTEGER, `loungeSettingsisExhibitorLoungeOn` TEXT, `loungeSettingsadminLoungeVideoProvider` TEXT, `loungeSettingsexhibitorMeetingsLimit` INTEGER, `loungeSettingsid` TEXT, `loungeSettingsisLoungeOn` TEXT)");
                // multi_event_list and WelcomeVideo use plain INTEGER keys. WelcomeVideo also
                // requires welcomeVideoId.
                SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listFilter` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)", "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userNotCount` INTEGER, `unread` INTEGER, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `orgNotCount` INTEGER)", "CREATE TABLE IF NOT EXISTS `multi_event_list` (`bannerImage` TEXT, `startTimeMilli` INTEGER, `address` TEXT, `organiserId` INTEGER, `name` TEXT, `communityVersion` INTEGER, `id` INTEGER, `type` TEXT, `endTimeMilli` INTEGER, `logoImage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `WelcomeVideo` (`id` INTEGER, `welcomeVideoId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // BlockedUsers is run through _db.execSQL on its own. It is the one table where
                // every column is NOT NULL, so a row with any null field fails with a constraint
                // error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUsers` (`userID` TEXT NOT NULL, `profileURL` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `designation` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`userID`))");
                // Created after every entity table. If any statement above throws, the identity
                // row below is never written.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must be the same string passed to the RoomOpenHelper
                // constructor as the identity hash. Room compares the stored row with that
                // argument each time the file is opened. If they differ, the open fails instead of
                // running against tables of another layout. INSERT OR REPLACE keeps a single row
                // for the fixed id if this statement runs again over an existing
                // room_master_table.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1d593c7239227c2b8846a57c84e243')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 28 equals the number of columns in the User CREATE statement.
                final HashMap<String, d1.d_2.a_2> _columnsUser = new HashMap<String, d1.d_2.a_2>(28);
                _columnsUser.put("next", new d1.d_2.a_2("next", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new d1.d_2.a_2("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("facebookUrl", new d1.d_2.a_2("facebookUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("lastName", new d1.d_2.a_2("lastName", "TEXT", false, 0, null, 1));
                _columnsUser.put("instagramLink", new d1.d_2.a_2("instagramLink", "TEXT", false, 0, null, 1));
                _columnsUser.put("gender", new d1.d_2.a_2("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new d1.d_2.a_2("city", "TEXT", false, 0, null, 1));
                // multupleDeviceLoggedIn (TEXT) and multipleDeviceLoggedIn (INTEGER, further down)
                // are two separate columns. Renaming one to the other, or dropping either, changes
                // the expected layout and fails validation on every existing file.
                _columnsUser.put("multupleDeviceLoggedIn", new d1.d_2.a_2("multupleDeviceLoggedIn", "TEXT", false, 0, null, 1));
                _columnsUser.put("linkdinUrl", new d1.d_2.a_2("linkdinUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("onboardingDone", new d1.d_2.a_2("onboardingDone", "TEXT", false, 0, null, 1));
                _columnsUser.put("organisationName", new d1.d_2.a_2("organisationName", "TEXT", false, 0, null, 1));
                _columnsUser.put("accessToken", new d1.d_2.a_2("accessToken", "TEXT", false, 0, null, 1));
                _columnsUser.put("whatsappNumber", new d1.d_2.a_2("whatsappNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("firstName", new d1.d_2.a_2("firstName", "TEXT", false, 0, null, 1));
                // Across all tables, the third argument of each d1.d_2.a_2 entry is true exactly
                // where the CREATE statement says NOT NULL. The fourth is 1 only for the
                // primary-key column and 0 elsewhere. Here id is both, matching `id` TEXT NOT NULL
                // with PRIMARY KEY(`id`). The two statements must change together, or a fresh file
                // fails its own validation.
                _columnsUser.put("id", new d1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsUser.put("designation", new d1.d_2.a_2("designation", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new d1.d_2.a_2("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("userRole", new d1.d_2.a_2("userRole", "TEXT", false, 0, null, 1));
                _columnsUser.put("twitterUrl", new d1.d_2.a_2("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("isOTP", new d1.d_2.a_2("isOTP", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isPassword", new d1.d_2.a_2("isPassword", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isRegister", new d1.d_2.a_2("isRegister", "INTEGER", false, 0, null, 1));
                _columnsUser.put("validated", new d1.d_2.a_2("validated", "INTEGER", false, 0, null, 1));
                _columnsUser.put("sent", new d1.d_2.a_2("sent", "INTEGER", false, 0, null, 1));
                _columnsUser.put("multipleDeviceLoggedIn", new d1.d_2.a_2("multipleDeviceLoggedIn", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isOtpMailSupported", new d1.d_2.a_2("isOtpMailSupported", "INTEGER", false, 0, null, 1));
                _columnsUser.put("profilePicturesthumb", new d1.d_2.a_2("profilePicturesthumb", "TEXT", false, 0, null, 1));
                // The table's last column, profilePicturesorignal, is handed to
                // ColumnMaps.putLastColumn together with the map instead of being put directly.
                // The set it returns becomes this table's foreign-key set. The map capacity of 28
                // counts this column: 27 direct puts plus this one. Every table below follows the
                // same pattern, with its own last CREATE column passed here.
                final HashSet _foreignKeysUser = ColumnMaps.putLastColumn(_columnsUser, "profilePicturesorignal", new d1.d_2.a_2("profilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesUser = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoUser = new d1.d_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // The name given to d1.d_2.a must be the same table the expected object is built
                // for, "User" here, or the comparison is made against another table.
                final d1.d_2 _existingUser = d1.d_2.a(_db, "User");
                // A mismatch in any part fails the whole validation, whether column name, type,
                // NOT NULL flag, key position or the foreign-key and index sets. Both objects are
                // kept so the message can show them side by side.
                if (! _infoUser.equals(_existingUser)) {
                    // The message names the table and the model class it is stored for, followed
                    // by the expected and found layouts. The strings between them supply the line
                    // breaks that separate the two.
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("User(com.torritra.models.login.LoginResponse).\n Expected:\n", _infoUser, "\n Found:\n", _existingUser));
                }
                // 82 columns in StateCall: 81 direct puts plus sponsorAdsDatamainAd passed at the
                // end.
                final HashMap<String, d1.d_2.a_2> _columnsStateCall = new HashMap<String, d1.d_2.a_2>(82);
                _columnsStateCall.put("flag", new d1.d_2.a_2("flag", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("leaderboardAwardText", new d1.d_2.a_2("leaderboardAwardText", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebChat", new d1.d_2.a_2("showWebChat", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isOtpLogin", new d1.d_2.a_2("isOtpLogin", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventData", new d1.d_2.a_2("eventData", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("otpType", new d1.d_2.a_2("otpType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communityUrl", new d1.d_2.a_2("communityUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isNewDashboard", new d1.d_2.a_2("isNewDashboard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isPhysicalMeet", new d1.d_2.a_2("isPhysicalMeet", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isCepEnabled", new d1.d_2.a_2("isCepEnabled", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("features", new d1.d_2.a_2("features", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isLookingForMandatory", new d1.d_2.a_2("isLookingForMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isIndustryMandatory", new d1.d_2.a_2("isIndustryMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebNotification", new d1.d_2.a_2("showWebNotification", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showWebLeaderbard", new d1.d_2.a_2("showWebLeaderbard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("mobileTab", new d1.d_2.a_2("mobileTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventType", new d1.d_2.a_2("eventType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communitySetting", new d1.d_2.a_2("communitySetting", "TEXT", false, 0, null, 1));
                // isSsoConnected is INTEGER while most flags in this table are TEXT. The expected
                // type follows the CREATE statement column by column, not the kind of value
                // stored.
                _columnsStateCall.put("isSsoConnected", new d1.d_2.a_2("isSsoConnected", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("otpIdName", new d1.d_2.a_2("otpIdName", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("videoLength", new d1.d_2.a_2("videoLength", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("memberGroup", new d1.d_2.a_2("memberGroup", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isInterestMandatory", new d1.d_2.a_2("isInterestMandatory", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("webTab", new d1.d_2.a_2("webTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("mobileWebTab", new d1.d_2.a_2("mobileWebTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("message", new d1.d_2.a_2("message", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("showSessionTabStream", new d1.d_2.a_2("showSessionTabStream", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("accessToken", new d1.d_2.a_2("accessToken", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("leaderboardAwardTitle", new d1.d_2.a_2("leaderboardAwardTitle", "TEXT", false, 0, null, 1));
                // eventId is the key (fourth argument 1) but nullable (third argument false),
                // because the CREATE statement declares it INTEGER without NOT NULL. An INTEGER
                // primary key becomes the SQLite rowid, so a row inserted with a null eventId
                // receives a new number instead of failing.
                _columnsStateCall.put("eventId", new d1.d_2.a_2("eventId", "INTEGER", false, 1, null, 1));
                _columnsStateCall.put("eventName", new d1.d_2.a_2("eventName", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isWebappMultiskinSupport", new d1.d_2.a_2("isWebappMultiskinSupport", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("communityBanner", new d1.d_2.a_2("communityBanner", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("previewData", new d1.d_2.a_2("previewData", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("otpIdType", new d1.d_2.a_2("otpIdType", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("supportedLanguages", new d1.d_2.a_2("supportedLanguages", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("isShowOnBoardingBanners", new d1.d_2.a_2("isShowOnBoardingBanners", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventAddress", new d1.d_2.a_2("eventAddress", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsfbHandle", new d1.d_2.a_2("eventSettingsfbHandle", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstwitterUrl", new d1.d_2.a_2("eventSettingstwitterUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswelcomeVideo", new d1.d_2.a_2("eventSettingswelcomeVideo", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsdescription", new d1.d_2.a_2("eventSettingsdescription", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsendTimeMilli", new d1.d_2.a_2("eventSettingsendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisNewDashboard", new d1.d_2.a_2("eventSettingsisNewDashboard", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisProductTour", new d1.d_2.a_2("eventSettingsisProductTour", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswebsiteUrl", new d1.d_2.a_2("eventSettingswebsiteUrl", "TEXT", false, 0, null, 1));
                // eventSettingsisSingleDeviceLogin is one of the few INTEGER columns among the
                // eventSettings group. Most of its neighbours, even flags such as
                // eventSettingsisOtp, are TEXT.
                _columnsStateCall.put("eventSettingsisSingleDeviceLogin", new d1.d_2.a_2("eventSettingsisSingleDeviceLogin", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsfbUrl", new d1.d_2.a_2("eventSettingsfbUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsyoutubeLink", new d1.d_2.a_2("eventSettingsyoutubeLink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisShowTorritraFooterBranding", new d1.d_2.a_2("eventSettingsisShowTorritraFooterBranding", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsid", new d1.d_2.a_2("eventSettingsid", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisOtp", new d1.d_2.a_2("eventSettingsisOtp", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingswebappThemeSettingId", new d1.d_2.a_2("eventSettingswebappThemeSettingId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsvideoLength", new d1.d_2.a_2("eventSettingsvideoLength", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisZoomPopup", new d1.d_2.a_2("eventSettingsisZoomPopup", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstwitterHashtag", new d1.d_2.a_2("eventSettingstwitterHashtag", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingslinkedUrl", new d1.d_2.a_2("eventSettingslinkedUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingscommunityLoginBanner", new d1.d_2.a_2("eventSettingscommunityLoginBanner", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingscommunityColorId", new d1.d_2.a_2("eventSettingscommunityColorId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisSystem", new d1.d_2.a_2("eventSettingsisSystem", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsstartTimeMilli", new d1.d_2.a_2("eventSettingsstartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsorganiserId", new d1.d_2.a_2("eventSettingsorganiserId", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisPoweredBy", new d1.d_2.a_2("eventSettingsisPoweredBy", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsenableEventLogoInNavigation", new d1.d_2.a_2("eventSettingsenableEventLogoInNavigation", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsname", new d1.d_2.a_2("eventSettingsname", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsinstagramUrl", new d1.d_2.a_2("eventSettingsinstagramUrl", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisOpenSessionInNewTab", new d1.d_2.a_2("eventSettingsisOpenSessionInNewTab", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisShowEventDate", new d1.d_2.a_2("eventSettingsisShowEventDate", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingsisGeneralQuizVisible", new d1.d_2.a_2("eventSettingsisGeneralQuizVisible", "INTEGER", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonecountry", new d1.d_2.a_2("eventSettingstimezonecountry", "TEXT", false, 0, null, 1));
                // eventSettingstimezoneminutes is TEXT here. event_banner stores
                // eventDetailstimezoneMinutes as INTEGER, and each table is compared only against
                // its own statement.
                _columnsStateCall.put("eventSettingstimezoneminutes", new d1.d_2.a_2("eventSettingstimezoneminutes", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonename", new d1.d_2.a_2("eventSettingstimezonename", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezonedescription", new d1.d_2.a_2("eventSettingstimezonedescription", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("eventSettingstimezoneid", new d1.d_2.a_2("eventSettingstimezoneid", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdpruserConsent", new d1.d_2.a_2("gdpruserConsent", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprtermsConditionslabel", new d1.d_2.a_2("gdprtermsConditionslabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprtermsConditionslink", new d1.d_2.a_2("gdprtermsConditionslink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprprivacyPolicylabel", new d1.d_2.a_2("gdprprivacyPolicylabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprprivacyPolicylink", new d1.d_2.a_2("gdprprivacyPolicylink", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprcookiePolicylabel", new d1.d_2.a_2("gdprcookiePolicylabel", "TEXT", false, 0, null, 1));
                _columnsStateCall.put("gdprcookiePolicylink", new d1.d_2.a_2("gdprcookiePolicylink", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysStateCall = ColumnMaps.putLastColumn(_columnsStateCall, "sponsorAdsDatamainAd", new d1.d_2.a_2("sponsorAdsDatamainAd", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesStateCall = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoStateCall = new d1.d_2("StateCall", _columnsStateCall, _foreignKeysStateCall, _indicesStateCall);
                final d1.d_2 _existingStateCall = d1.d_2.a(_db, "StateCall");
                if (! _infoStateCall.equals(_existingStateCall)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("StateCall(com.torritra.models.statecall.StateCallResponse).\n Expected:\n", _infoStateCall, "\n Found:\n", _existingStateCall));
                }
                // 42 columns: 41 puts plus eventDetailscommonPhoneCode. The SQL name is
                // event_banner, lower case with an underscore, and both strings below must use it.
                final HashMap<String, d1.d_2.a_2> _columnsEventBanner = new HashMap<String, d1.d_2.a_2>(42);
                // id is declared INTEGER PRIMARY KEY AUTOINCREMENT. It is the key (1) and nullable
                // (false), so an insert without an id gets the next number and deleted ids are not
                // reused.
                _columnsEventBanner.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsEventBanner.put("eventBanner", new d1.d_2.a_2("eventBanner", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventLogo", new d1.d_2.a_2("eventLogo", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserfirstName", new d1.d_2.a_2("organiserfirstName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserlastName", new d1.d_2.a_2("organiserlastName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserid", new d1.d_2.a_2("organiserid", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("organiserorganisationName", new d1.d_2.a_2("organiserorganisationName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscountry", new d1.d_2.a_2("eventDetailscountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscity", new d1.d_2.a_2("eventDetailscity", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress1", new d1.d_2.a_2("eventDetailsaddress1", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress2", new d1.d_2.a_2("eventDetailsaddress2", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsdescription", new d1.d_2.a_2("eventDetailsdescription", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsfbUrl", new d1.d_2.a_2("eventDetailsfbUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsyoutubeLink", new d1.d_2.a_2("eventDetailsyoutubeLink", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsendTimeMilli", new d1.d_2.a_2("eventDetailsendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailswebsiteUrl", new d1.d_2.a_2("eventDetailswebsiteUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstartTimeMilli", new d1.d_2.a_2("eventDetailsstartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisDeactive", new d1.d_2.a_2("eventDetailsisDeactive", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsorganiserId", new d1.d_2.a_2("eventDetailsorganiserId", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneName", new d1.d_2.a_2("eventDetailstimezoneName", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailslinkedUrl", new d1.d_2.a_2("eventDetailslinkedUrl", "TEXT", false, 0, null, 1));
                // eventDetailsid is an ordinary INTEGER column, not the key, so several rows may
                // hold the same value.
                _columnsEventBanner.put("eventDetailsid", new d1.d_2.a_2("eventDetailsid", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstate", new d1.d_2.a_2("eventDetailsstate", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstwitterUrl", new d1.d_2.a_2("eventDetailstwitterUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailseventKey", new d1.d_2.a_2("eventDetailseventKey", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailseventStatus", new d1.d_2.a_2("eventDetailseventStatus", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailspincode", new d1.d_2.a_2("eventDetailspincode", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsfbHandle", new d1.d_2.a_2("eventDetailsfbHandle", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsaddress", new d1.d_2.a_2("eventDetailsaddress", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailscommonPhoneCodeCountry", new d1.d_2.a_2("eventDetailscommonPhoneCodeCountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsendTime", new d1.d_2.a_2("eventDetailsendTime", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneDescription", new d1.d_2.a_2("eventDetailstimezoneDescription", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneCountry", new d1.d_2.a_2("eventDetailstimezoneCountry", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsstartTime", new d1.d_2.a_2("eventDetailsstartTime", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsinstagramUrl", new d1.d_2.a_2("eventDetailsinstagramUrl", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneId", new d1.d_2.a_2("eventDetailstimezoneId", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsname", new d1.d_2.a_2("eventDetailsname", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstwitterHashtag", new d1.d_2.a_2("eventDetailstwitterHashtag", "TEXT", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailstimezoneMinutes", new d1.d_2.a_2("eventDetailstimezoneMinutes", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisPoweredBy", new d1.d_2.a_2("eventDetailsisPoweredBy", "INTEGER", false, 0, null, 1));
                _columnsEventBanner.put("eventDetailsisShowEventDate", new d1.d_2.a_2("eventDetailsisShowEventDate", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysEventBanner = ColumnMaps.putLastColumn(_columnsEventBanner, "eventDetailscommonPhoneCode", new d1.d_2.a_2("eventDetailscommonPhoneCode", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesEventBanner = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoEventBanner = new d1.d_2("event_banner", _columnsEventBanner, _foreignKeysEventBanner, _indicesEventBanner);
                final d1.d_2 _existingEventBanner = d1.d_2.a(_db, "event_banner");
                if (! _infoEventBanner.equals(_existingEventBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("event_banner(com.torritra.models.eventbanner.EventBannerResponse).\n Expected:\n", _infoEventBanner, "\n Found:\n", _existingEventBanner));
                }
                // 22 columns: 21 puts plus roomdominantColor.
                final HashMap<String, d1.d_2.a_2> _columnsRooms = new HashMap<String, d1.d_2.a_2>(22);
                _columnsRooms.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsRooms.put("rooms", new d1.d_2.a_2("rooms", "TEXT", false, 0, null, 1));
                // totalPages is TEXT in Rooms and RoomData but INTEGER in the paged tables further
                // down. Making the types agree would change this table's layout and needs a new
                // schema version.
                _columnsRooms.put("totalPages", new d1.d_2.a_2("totalPages", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomStartMilli", new d1.d_2.a_2("roomroomStartMilli", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisModerator", new d1.d_2.a_2("roomisModerator", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roombanner", new d1.d_2.a_2("roombanner", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomdescription", new d1.d_2.a_2("roomdescription", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roompriority", new d1.d_2.a_2("roompriority", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomshareAVPermission", new d1.d_2.a_2("roomshareAVPermission", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisLive", new d1.d_2.a_2("roomisLive", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomuserCount", new d1.d_2.a_2("roomuserCount", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomname", new d1.d_2.a_2("roomname", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomExipryMilli", new d1.d_2.a_2("roomroomExipryMilli", "TEXT", false, 0, null, 1));
                // roomid and roomroomId (two lines down) are separate TEXT columns. Neither is the
                // key, which is the AUTOINCREMENT id.
                _columnsRooms.put("roomid", new d1.d_2.a_2("roomid", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomId", new d1.d_2.a_2("roomroomId", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roompartnerId", new d1.d_2.a_2("roompartnerId", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomspectatingCount", new d1.d_2.a_2("roomspectatingCount", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomroomType", new d1.d_2.a_2("roomroomType", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roommoderatorData", new d1.d_2.a_2("roommoderatorData", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomexhibitorLogo", new d1.d_2.a_2("roomexhibitorLogo", "TEXT", false, 0, null, 1));
                _columnsRooms.put("roomisCoded", new d1.d_2.a_2("roomisCoded", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRooms = ColumnMaps.putLastColumn(_columnsRooms, "roomdominantColor", new d1.d_2.a_2("roomdominantColor", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesRooms = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoRooms = new d1.d_2("Rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
                final d1.d_2 _existingRooms = d1.d_2.a(_db, "Rooms");
                if (! _infoRooms.equals(_existingRooms)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Rooms(com.torritra.models.roomresponse.RoomResponse).\n Expected:\n", _infoRooms, "\n Found:\n", _existingRooms));
                }
                // 6 columns: 5 puts plus allowCalSync.
                final HashMap<String, d1.d_2.a_2> _columnsMySession = new HashMap<String, d1.d_2.a_2>(6);
                // SQLite lets a non-INTEGER primary key hold null unless the column is NOT NULL.
                // The NOT NULL declared for this TEXT id (third argument true) makes an insert
                // without an id fail instead of storing a null key.
                _columnsMySession.put("id", new d1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsMySession.put("scheduleAgenda", new d1.d_2.a_2("scheduleAgenda", "TEXT", false, 0, null, 1));
                _columnsMySession.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsMySession.put("currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1));
                _columnsMySession.put("coos", new d1.d_2.a_2("coos", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysMySession = ColumnMaps.putLastColumn(_columnsMySession, "allowCalSync", new d1.d_2.a_2("allowCalSync", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesMySession = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoMySession = new d1.d_2("MySession", _columnsMySession, _foreignKeysMySession, _indicesMySession);
                final d1.d_2 _existingMySession = d1.d_2.a(_db, "MySession");
                if (! _infoMySession.equals(_existingMySession)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("MySession(com.torritra.models.mysession.MySessionResponse).\n Expected:\n", _infoMySession, "\n Found:\n", _existingMySession));
                }
                // 17 columns: 16 puts plus currentUseruserprofilePicturesorignal.
                final HashMap<String, d1.d_2.a_2> _columnsLeaderboard = new HashMap<String, d1.d_2.a_2>(17);
                _columnsLeaderboard.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsLeaderboard.put("leaderBoardUsers", new d1.d_2.a_2("leaderBoardUsers", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("total", new d1.d_2.a_2("total", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("topLeaderBoardUsers", new d1.d_2.a_2("topLeaderBoardUsers", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUsercurrentUserScore", new d1.d_2.a_2("currentUsercurrentUserScore", "TEXT", false, 0, null, 1));
                // currentUserid is INTEGER while currentUseruseruserId further down is TEXT. Both
                // are plain columns, and neither is unique.
                _columnsLeaderboard.put("currentUserid", new d1.d_2.a_2("currentUserid", "INTEGER", false, 0, null, 1));
                _columnsLeaderboard.put("currentUsercurrentUserRank", new d1.d_2.a_2("currentUsercurrentUserRank", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserfirstName", new d1.d_2.a_2("currentUseruserfirstName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserlastName", new d1.d_2.a_2("currentUseruserlastName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserdesignation", new d1.d_2.a_2("currentUseruserdesignation", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserorganisationName", new d1.d_2.a_2("currentUseruserorganisationName", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserdominantColor", new d1.d_2.a_2("currentUseruserdominantColor", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruseruserId", new d1.d_2.a_2("currentUseruseruserId", "TEXT", false, 0, null, 1));
                _columnsLeaderboard.put("currentUseruserprofilePicturesthumb", new d1.d_2.a_2("currentUseruserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLeaderboard = ColumnMaps.putLastColumn(_columnsLeaderboard, "currentUseruserprofilePicturesorignal", new d1.d_2.a_2("currentUseruserprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesLeaderboard = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoLeaderboard = new d1.d_2("Leaderboard", _columnsLeaderboard, _foreignKeysLeaderboard, _indicesLeaderboard);
                final d1.d_2 _existingLeaderboard = d1.d_2.a(_db, "Leaderboard");
                if (! _infoLeaderboard.equals(_existingLeaderboard)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Leaderboard(com.torritra.models.leaderboard.LeaderBoardResponse).\n Expected:\n", _infoLeaderboard, "\n Found:\n", _existingLeaderboard));
                }
                // 6 columns: 5 puts plus limit.
                final HashMap<String, d1.d_2.a_2> _columnsSpeaker = new HashMap<String, d1.d_2.a_2>(6);
                _columnsSpeaker.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSpeaker.put("speakers", new d1.d_2.a_2("speakers", "TEXT", false, 0, null, 1));
                _columnsSpeaker.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsSpeaker.put("currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1));
                _columnsSpeaker.put("total", new d1.d_2.a_2("total", "INTEGER", false, 0, null, 1));
                // `limit` is an SQL keyword. This is why the CREATE statements quote every column
                // name in backticks. A statement that names this column without quotes fails to
                // parse. The same applies to exhibitorAnalytics.
                final HashSet _foreignKeysSpeaker = ColumnMaps.putLastColumn(_columnsSpeaker, "limit", new d1.d_2.a_2("limit", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesSpeaker = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoSpeaker = new d1.d_2("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
                final d1.d_2 _existingSpeaker = d1.d_2.a(_db, "Speaker");
                if (! _infoSpeaker.equals(_existingSpeaker)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Speaker(com.torritra.models.speakers.SpeakerResponse).\n Expected:\n", _infoSpeaker, "\n Found:\n", _existingSpeaker));
                }
                // 2 columns: id plus meetings, which is passed last.
                final HashMap<String, d1.d_2.a_2> _columnsMeetings = new HashMap<String, d1.d_2.a_2>(2);
                // id is a TEXT NOT NULL key, so a second row with the same id conflicts with the
                // first instead of being stored beside it.
                _columnsMeetings.put("id", new d1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysMeetings = ColumnMaps.putLastColumn(_columnsMeetings, "meetings", new d1.d_2.a_2("meetings", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesMeetings = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoMeetings = new d1.d_2("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
                final d1.d_2 _existingMeetings = d1.d_2.a(_db, "Meetings");
                if (! _infoMeetings.equals(_existingMeetings)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Meetings(com.torritra.models.meeting.MeetingResponse).\n Expected:\n", _infoMeetings, "\n Found:\n", _existingMeetings));
                }
                // 5 columns: 4 puts plus globalConsent.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorList = new HashMap<String, d1.d_2.a_2>(5);
                _columnsExhibitorList.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorList.put("exhibitors", new d1.d_2.a_2("exhibitors", "TEXT", false, 0, null, 1));
                _columnsExhibitorList.put("count", new d1.d_2.a_2("count", "INTEGER", false, 0, null, 1));
                _columnsExhibitorList.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorList = ColumnMaps.putLastColumn(_columnsExhibitorList, "globalConsent", new d1.d_2.a_2("globalConsent", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorList = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorList = new d1.d_2("exhibitorList", _columnsExhibitorList, _foreignKeysExhibitorList, _indicesExhibitorList);
                final d1.d_2 _existingExhibitorList = d1.d_2.a(_db, "exhibitorList");
                if (! _infoExhibitorList.equals(_existingExhibitorList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorList(com.torritra.models.dorteRex.ExhibitorListResponse).\n Expected:\n", _infoExhibitorList, "\n Found:\n", _existingExhibitorList));
                }
                // 2 columns: the AUTOINCREMENT id and list, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorCategory = new HashMap<String, d1.d_2.a_2>(2);
                _columnsExhibitorCategory.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorCategory = ColumnMaps.putLastColumn(_columnsExhibitorCategory, "list", new d1.d_2.a_2("list", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorCategory = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorCategory = new d1.d_2("exhibitorCategory", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
                final d1.d_2 _existingExhibitorCategory = d1.d_2.a(_db, "exhibitorCategory");
                if (! _infoExhibitorCategory.equals(_existingExhibitorCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorCategory(com.torritra.models.dorteRex.ExhibitorCategoryListResponse).\n Expected:\n", _infoExhibitorCategory, "\n Found:\n", _existingExhibitorCategory));
                }
                // Same two columns as exhibitorCategory, but a separate table checked under its
                // own name. Changing one layout does not change the other.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorTag = new HashMap<String, d1.d_2.a_2>(2);
                _columnsExhibitorTag.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorTag = ColumnMaps.putLastColumn(_columnsExhibitorTag, "list", new d1.d_2.a_2("list", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorTag = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorTag = new d1.d_2("exhibitorTag", _columnsExhibitorTag, _foreignKeysExhibitorTag, _indicesExhibitorTag);
                final d1.d_2 _existingExhibitorTag = d1.d_2.a(_db, "exhibitorTag");
                if (! _infoExhibitorTag.equals(_existingExhibitorTag)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorTag(com.torritra.models.dorteRex.ExhibitorTagListResponse).\n Expected:\n", _infoExhibitorTag, "\n Found:\n", _existingExhibitorTag));
                }
                // 3 columns. _id is plain nullable TEXT; the key is the AUTOINCREMENT id.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorAddBookmark = new HashMap<String, d1.d_2.a_2>(3);
                _columnsExhibitorAddBookmark.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAddBookmark.put("isActive", new d1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorAddBookmark = ColumnMaps.putLastColumn(_columnsExhibitorAddBookmark, "_id", new d1.d_2.a_2("_id", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorAddBookmark = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorAddBookmark = new d1.d_2("exhibitorAddBookmark", _columnsExhibitorAddBookmark, _foreignKeysExhibitorAddBookmark, _indicesExhibitorAddBookmark);
                final d1.d_2 _existingExhibitorAddBookmark = d1.d_2.a(_db, "exhibitorAddBookmark");
                if (! _infoExhibitorAddBookmark.equals(_existingExhibitorAddBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAddBookmark(com.torritra.models.dorteRex.ExhibitorBookmarkResponse).\n Expected:\n", _infoExhibitorAddBookmark, "\n Found:\n", _existingExhibitorAddBookmark));
                }
                // 4 columns: the three of exhibitorAddBookmark plus moduleId, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorRemoveBookmark = new HashMap<String, d1.d_2.a_2>(4);
                _columnsExhibitorRemoveBookmark.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorRemoveBookmark.put("isActive", new d1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                _columnsExhibitorRemoveBookmark.put("_id", new d1.d_2.a_2("_id", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorRemoveBookmark = ColumnMaps.putLastColumn(_columnsExhibitorRemoveBookmark, "moduleId", new d1.d_2.a_2("moduleId", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorRemoveBookmark = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorRemoveBookmark = new d1.d_2("exhibitorRemoveBookmark", _columnsExhibitorRemoveBookmark, _foreignKeysExhibitorRemoveBookmark, _indicesExhibitorRemoveBookmark);
                final d1.d_2 _existingExhibitorRemoveBookmark = d1.d_2.a(_db, "exhibitorRemoveBookmark");
                if (! _infoExhibitorRemoveBookmark.equals(_existingExhibitorRemoveBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorRemoveBookmark(com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse).\n Expected:\n", _infoExhibitorRemoveBookmark, "\n Found:\n", _existingExhibitorRemoveBookmark));
                }
                // 11 columns: 10 puts plus results. Flags such as isStudioHost and isZoomSdk are
                // TEXT here, not INTEGER.
                final HashMap<String, d1.d_2.a_2> _columnsSession = new HashMap<String, d1.d_2.a_2>(11);
                _columnsSession.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSession.put("selectableDates", new d1.d_2.a_2("selectableDates", "TEXT", false, 0, null, 1));
                _columnsSession.put("userHostId", new d1.d_2.a_2("userHostId", "TEXT", false, 0, null, 1));
                _columnsSession.put("isSendLiveAgenda", new d1.d_2.a_2("isSendLiveAgenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("isStudioHost", new d1.d_2.a_2("isStudioHost", "TEXT", false, 0, null, 1));
                _columnsSession.put("liveAgenda", new d1.d_2.a_2("liveAgenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("selectedDate", new d1.d_2.a_2("selectedDate", "TEXT", false, 0, null, 1));
                _columnsSession.put("agenda", new d1.d_2.a_2("agenda", "TEXT", false, 0, null, 1));
                _columnsSession.put("userSpeakerId", new d1.d_2.a_2("userSpeakerId", "TEXT", false, 0, null, 1));
                _columnsSession.put("isZoomSdk", new d1.d_2.a_2("isZoomSdk", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSession = ColumnMaps.putLastColumn(_columnsSession, "results", new d1.d_2.a_2("results", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesSession = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoSession = new d1.d_2("Session", _columnsSession, _foreignKeysSession, _indicesSession);
                final d1.d_2 _existingSession = d1.d_2.a(_db, "Session");
                if (! _infoSession.equals(_existingSession)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Session(com.torritra.models.session.SessionResponse).\n Expected:\n", _infoSession, "\n Found:\n", _existingSession));
                }
                // 70 columns: 69 puts plus cepEligibilityDataquizPercentage.
                final HashMap<String, d1.d_2.a_2> _columnsAgendaInfo = new HashMap<String, d1.d_2.a_2>(70);
                // id is INTEGER with a table-level PRIMARY KEY(`id`) and no AUTOINCREMENT. It
                // still serves as the rowid, so a null id gets one above the current largest, and
                // a deleted largest id can be issued again.
                _columnsAgendaInfo.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsAgendaInfo.put("playerTypeId", new d1.d_2.a_2("playerTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isSelfHosted", new d1.d_2.a_2("isSelfHosted", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isInMySchedule", new d1.d_2.a_2("isInMySchedule", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamTypeId", new d1.d_2.a_2("streamTypeId", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("meetingId", new d1.d_2.a_2("meetingId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isLetUnregister", new d1.d_2.a_2("isLetUnregister", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("playerMetaTypeId", new d1.d_2.a_2("playerMetaTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isStream", new d1.d_2.a_2("isStream", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("description", new d1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isRegistrationStatusOpen", new d1.d_2.a_2("isRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("agendaTrackId", new d1.d_2.a_2("agendaTrackId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isAttendeeRegistration", new d1.d_2.a_2("isAttendeeRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedIsReplayVideo", new d1.d_2.a_2("preRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("atPosition", new d1.d_2.a_2("atPosition", "TEXT", false, 0, null, 1));
                // endTimeMilli, registrationStartTimeMilli and startTimeMilli are TEXT here. The
                // poll and ListSchedule times are INTEGER.
                _columnsAgendaInfo.put("endTimeMilli", new d1.d_2.a_2("endTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationStartTimeMilli", new d1.d_2.a_2("registrationStartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("startTimeMilli", new d1.d_2.a_2("startTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("hostingProperties", new d1.d_2.a_2("hostingProperties", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("webinarHostId", new d1.d_2.a_2("webinarHostId", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("trackName", new d1.d_2.a_2("trackName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationLimit", new d1.d_2.a_2("registrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationCount", new d1.d_2.a_2("registrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamLink", new d1.d_2.a_2("streamLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isWaitlistAfterLimit", new d1.d_2.a_2("isWaitlistAfterLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("userRating", new d1.d_2.a_2("userRating", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("tags", new d1.d_2.a_2("tags", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("registrationEndTimeMilli", new d1.d_2.a_2("registrationEndTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isWaitlistRegistration", new d1.d_2.a_2("isWaitlistRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isFeatured", new d1.d_2.a_2("isFeatured", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("streamRecordingLink", new d1.d_2.a_2("streamRecordingLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("agendaImage", new d1.d_2.a_2("agendaImage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("fileName", new d1.d_2.a_2("fileName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isRestricted", new d1.d_2.a_2("isRestricted", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isModerateQna", new d1.d_2.a_2("isModerateQna", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeBtnLabel", new d1.d_2.a_2("customIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("multipleFile", new d1.d_2.a_2("multipleFile", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedMuxUploadStatus", new d1.d_2.a_2("preRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isRating", new d1.d_2.a_2("isRating", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("isLanguageInterpretation", new d1.d_2.a_2("isLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationServiceTokenLink", new d1.d_2.a_2("interpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isCustomIframe", new d1.d_2.a_2("isCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("videoEmbedIFrame", new d1.d_2.a_2("videoEmbedIFrame", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeCode", new d1.d_2.a_2("customIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("appVimeoId", new d1.d_2.a_2("appVimeoId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("realFileName", new d1.d_2.a_2("realFileName", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("preRecordedLiveM3u8Link", new d1.d_2.a_2("preRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("webinarId", new d1.d_2.a_2("webinarId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isChatTagging", new d1.d_2.a_2("isChatTagging", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("location", new d1.d_2.a_2("location", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("type", new d1.d_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("isCepEnabled", new d1.d_2.a_2("isCepEnabled", "INTEGER", false, 0, null, 1));
                // isEngagementOptionAvailable is the only NOT NULL column in AgendaInfo, so an
                // insert with a null value fails here. The same field in AgendaItemItem,
                // agendaInfoisEngagementOptionAvailable, is nullable, so the same null is accepted
                // there.
                _columnsAgendaInfo.put("isEngagementOptionAvailable", new d1.d_2.a_2("isEngagementOptionAvailable", "INTEGER", true, 0, null, 1));
                // The prefixed columns from here on (customIframeInfo, interpretationInfo,
                // cepEligibilityData) sit beside unprefixed columns of similar name, such as
                // customIframeBtnLabel. They are distinct columns, and both sets must stay listed.
                _columnsAgendaInfo.put("customIframeInfocustomIframeBtnLabel", new d1.d_2.a_2("customIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeInfoisCustomIframe", new d1.d_2.a_2("customIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("customIframeInfocustomIframeCode", new d1.d_2.a_2("customIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationInfoisLanguageInterpretation", new d1.d_2.a_2("interpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("interpretationInfointerpretationServiceTokenLink", new d1.d_2.a_2("interpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                // cepEligibilityDatacreditPoint and eligibilityPercentage are INTEGER, while the
                // onDemand percentages and quizPercentage below are TEXT.
                _columnsAgendaInfo.put("cepEligibilityDatacreditPoint", new d1.d_2.a_2("cepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataeligibilityPercentage", new d1.d_2.a_2("cepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataemailTriggerId", new d1.d_2.a_2("cepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisEmailCertificate", new d1.d_2.a_2("cepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisLiveEligibility", new d1.d_2.a_2("cepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisOnDemandEligibility", new d1.d_2.a_2("cepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisOnDemandSurveyFilled", new d1.d_2.a_2("cepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataisSurveyFilled", new d1.d_2.a_2("cepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandEligibilityPercentage", new d1.d_2.a_2("cepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandQuizPercentage", new d1.d_2.a_2("cepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaInfo.put("cepEligibilityDataonDemandValidity", new d1.d_2.a_2("cepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAgendaInfo = ColumnMaps.putLastColumn(_columnsAgendaInfo, "cepEligibilityDataquizPercentage", new d1.d_2.a_2("cepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesAgendaInfo = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoAgendaInfo = new d1.d_2("AgendaInfo", _columnsAgendaInfo, _foreignKeysAgendaInfo, _indicesAgendaInfo);
                final d1.d_2 _existingAgendaInfo = d1.d_2.a(_db, "AgendaInfo");
                if (! _infoAgendaInfo.equals(_existingAgendaInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("AgendaInfo(com.torritra.models.session.AgendaInfo).\n Expected:\n", _infoAgendaInfo, "\n Found:\n", _existingAgendaInfo));
                }
                // 79 columns: 9 own columns plus the 70 AgendaInfo columns repeated with the
                // agendaInfo prefix (78 puts plus the last passed below). A column added to
                // AgendaInfo needs the prefixed copy here too, in both the CREATE statement and
                // this map.
                final HashMap<String, d1.d_2.a_2> _columnsAgendaItemItem = new HashMap<String, d1.d_2.a_2>(79);
                _columnsAgendaItemItem.put("registrationLimit", new d1.d_2.a_2("registrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("registrationCount", new d1.d_2.a_2("registrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("isRegistred", new d1.d_2.a_2("isRegistred", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("registrationStatus", new d1.d_2.a_2("registrationStatus", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("speakers", new d1.d_2.a_2("speakers", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("isRegistrationUnlimited", new d1.d_2.a_2("isRegistrationUnlimited", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("exhibitors", new d1.d_2.a_2("exhibitors", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("title", new d1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                // agendaId is the INTEGER key, nullable, and acts as the rowid. agendaInfoid below
                // is a plain column and may repeat across rows.
                _columnsAgendaItemItem.put("agendaId", new d1.d_2.a_2("agendaId", "INTEGER", false, 1, null, 1));
                _columnsAgendaItemItem.put("agendaInfoid", new d1.d_2.a_2("agendaInfoid", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoplayerTypeId", new d1.d_2.a_2("agendaInfoplayerTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisSelfHosted", new d1.d_2.a_2("agendaInfoisSelfHosted", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisInMySchedule", new d1.d_2.a_2("agendaInfoisInMySchedule", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamTypeId", new d1.d_2.a_2("agendaInfostreamTypeId", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfomeetingId", new d1.d_2.a_2("agendaInfomeetingId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisLetUnregister", new d1.d_2.a_2("agendaInfoisLetUnregister", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoplayerMetaTypeId", new d1.d_2.a_2("agendaInfoplayerMetaTypeId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisStream", new d1.d_2.a_2("agendaInfoisStream", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfodescription", new d1.d_2.a_2("agendaInfodescription", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRegistrationStatusOpen", new d1.d_2.a_2("agendaInfoisRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoagendaTrackId", new d1.d_2.a_2("agendaInfoagendaTrackId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisAttendeeRegistration", new d1.d_2.a_2("agendaInfoisAttendeeRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedIsReplayVideo", new d1.d_2.a_2("agendaInfopreRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoatPosition", new d1.d_2.a_2("agendaInfoatPosition", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoendTimeMilli", new d1.d_2.a_2("agendaInfoendTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationStartTimeMilli", new d1.d_2.a_2("agendaInforegistrationStartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostartTimeMilli", new d1.d_2.a_2("agendaInfostartTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfohostingProperties", new d1.d_2.a_2("agendaInfohostingProperties", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfowebinarHostId", new d1.d_2.a_2("agendaInfowebinarHostId", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotrackName", new d1.d_2.a_2("agendaInfotrackName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationLimit", new d1.d_2.a_2("agendaInforegistrationLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationCount", new d1.d_2.a_2("agendaInforegistrationCount", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamLink", new d1.d_2.a_2("agendaInfostreamLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisWaitlistAfterLimit", new d1.d_2.a_2("agendaInfoisWaitlistAfterLimit", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfouserRating", new d1.d_2.a_2("agendaInfouserRating", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotags", new d1.d_2.a_2("agendaInfotags", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforegistrationEndTimeMilli", new d1.d_2.a_2("agendaInforegistrationEndTimeMilli", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisWaitlistRegistration", new d1.d_2.a_2("agendaInfoisWaitlistRegistration", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisFeatured", new d1.d_2.a_2("agendaInfoisFeatured", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfostreamRecordingLink", new d1.d_2.a_2("agendaInfostreamRecordingLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoagendaImage", new d1.d_2.a_2("agendaInfoagendaImage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfofileName", new d1.d_2.a_2("agendaInfofileName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRestricted", new d1.d_2.a_2("agendaInfoisRestricted", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisModerateQna", new d1.d_2.a_2("agendaInfoisModerateQna", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeBtnLabel", new d1.d_2.a_2("agendaInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfomultipleFile", new d1.d_2.a_2("agendaInfomultipleFile", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedMuxUploadStatus", new d1.d_2.a_2("agendaInfopreRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisRating", new d1.d_2.a_2("agendaInfoisRating", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisLanguageInterpretation", new d1.d_2.a_2("agendaInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationServiceTokenLink", new d1.d_2.a_2("agendaInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisCustomIframe", new d1.d_2.a_2("agendaInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfovideoEmbedIFrame", new d1.d_2.a_2("agendaInfovideoEmbedIFrame", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeCode", new d1.d_2.a_2("agendaInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoappVimeoId", new d1.d_2.a_2("agendaInfoappVimeoId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInforealFileName", new d1.d_2.a_2("agendaInforealFileName", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfopreRecordedLiveM3u8Link", new d1.d_2.a_2("agendaInfopreRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfowebinarId", new d1.d_2.a_2("agendaInfowebinarId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisChatTagging", new d1.d_2.a_2("agendaInfoisChatTagging", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfolocation", new d1.d_2.a_2("agendaInfolocation", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfotype", new d1.d_2.a_2("agendaInfotype", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfoisCepEnabled", new d1.d_2.a_2("agendaInfoisCepEnabled", "INTEGER", false, 0, null, 1));
                // This copy is nullable although the AgendaInfo original is NOT NULL. Its entry
                // must keep false, as the CREATE statement declares no NOT NULL for it.
                _columnsAgendaItemItem.put("agendaInfoisEngagementOptionAvailable", new d1.d_2.a_2("agendaInfoisEngagementOptionAvailable", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeBtnLabel", new d1.d_2.a_2("agendaInfocustomIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfoisCustomIframe", new d1.d_2.a_2("agendaInfocustomIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeCode", new d1.d_2.a_2("agendaInfocustomIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationInfoisLanguageInterpretation", new d1.d_2.a_2("agendaInfointerpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfointerpretationInfointerpretationServiceTokenLink", new d1.d_2.a_2("agendaInfointerpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDatacreditPoint", new d1.d_2.a_2("agendaInfocepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataeligibilityPercentage", new d1.d_2.a_2("agendaInfocepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataemailTriggerId", new d1.d_2.a_2("agendaInfocepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisEmailCertificate", new d1.d_2.a_2("agendaInfocepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisLiveEligibility", new d1.d_2.a_2("agendaInfocepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandEligibility", new d1.d_2.a_2("agendaInfocepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandSurveyFilled", new d1.d_2.a_2("agendaInfocepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisSurveyFilled", new d1.d_2.a_2("agendaInfocepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandEligibilityPercentage", new d1.d_2.a_2("agendaInfocepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandQuizPercentage", new d1.d_2.a_2("agendaInfocepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
                _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandValidity", new d1.d_2.a_2("agendaInfocepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAgendaItemItem = ColumnMaps.putLastColumn(_columnsAgendaItemItem, "agendaInfocepEligibilityDataquizPercentage", new d1.d_2.a_2("agendaInfocepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesAgendaItemItem = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoAgendaItemItem = new d1.d_2("AgendaItemItem", _columnsAgendaItemItem, _foreignKeysAgendaItemItem, _indicesAgendaItemItem);
                final d1.d_2 _existingAgendaItemItem = d1.d_2.a(_db, "AgendaItemItem");
                if (! _infoAgendaItemItem.equals(_existingAgendaItemItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("AgendaItemItem(com.torritra.models.session.AgendaItemItem).\n Expected:\n", _infoAgendaItemItem, "\n Found:\n", _existingAgendaItemItem));
                }
                // 25 columns: 24 puts plus totalPages.
                final HashMap<String, d1.d_2.a_2> _columnsRoomData = new HashMap<String, d1.d_2.a_2>(25);
                _columnsRoomData.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsRoomData.put("activeAVCount", new d1.d_2.a_2("activeAVCount", "INTEGER", false, 0, null, 1));
                _columnsRoomData.put("isModerator", new d1.d_2.a_2("isModerator", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isRecodingAllow", new d1.d_2.a_2("isRecodingAllow", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("joinPermission", new d1.d_2.a_2("joinPermission", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("channel", new d1.d_2.a_2("channel", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("liveUserData", new d1.d_2.a_2("liveUserData", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("maximumVideo", new d1.d_2.a_2("maximumVideo", "INTEGER", false, 0, null, 1));
                _columnsRoomData.put("agoraJoinId", new d1.d_2.a_2("agoraJoinId", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("type", new d1.d_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("roomName", new d1.d_2.a_2("roomName", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("token", new d1.d_2.a_2("token", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("uid", new d1.d_2.a_2("uid", "TEXT", false, 0, null, 1));
                // apiCurrentMilli is TEXT here but INTEGER in Lounge and LoungePeople. Keep the
                // type this table's CREATE statement declares.
                _columnsRoomData.put("apiCurrentMilli", new d1.d_2.a_2("apiCurrentMilli", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("shareAVPermission", new d1.d_2.a_2("shareAVPermission", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("recordingStatus", new d1.d_2.a_2("recordingStatus", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("channelUserTokenExpiryMilli", new d1.d_2.a_2("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isChat", new d1.d_2.a_2("isChat", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isModerateQandA", new d1.d_2.a_2("isModerateQandA", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isParticipant", new d1.d_2.a_2("isParticipant", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isPolls", new d1.d_2.a_2("isPolls", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isFeatured", new d1.d_2.a_2("isFeatured", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isQandA", new d1.d_2.a_2("isQandA", "TEXT", false, 0, null, 1));
                _columnsRoomData.put("isRoomInfo", new d1.d_2.a_2("isRoomInfo", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRoomData = ColumnMaps.putLastColumn(_columnsRoomData, "totalPages", new d1.d_2.a_2("totalPages", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesRoomData = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoRoomData = new d1.d_2("RoomData", _columnsRoomData, _foreignKeysRoomData, _indicesRoomData);
                final d1.d_2 _existingRoomData = d1.d_2.a(_db, "RoomData");
                if (! _infoRoomData.equals(_existingRoomData)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("RoomData(com.torritra.models.joinroom.JoinRoomResponse).\n Expected:\n", _infoRoomData, "\n Found:\n", _existingRoomData));
                }
                // 50 columns: 49 puts plus livePolls. The map has no order, so putting the key in
                // the middle of the list has no effect on its contents.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorDetails = new HashMap<String, d1.d_2.a_2>(50);
                _columnsExhibitorDetails.put("isDetailsShared", new d1.d_2.a_2("isDetailsShared", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("spotlightBannerType", new d1.d_2.a_2("spotlightBannerType", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("twitterUrl", new d1.d_2.a_2("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("rating", new d1.d_2.a_2("rating", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("description", new d1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("eventCount", new d1.d_2.a_2("eventCount", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productVideos", new d1.d_2.a_2("productVideos", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("createdAt", new d1.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("nextId", new d1.d_2.a_2("nextId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("isLive", new d1.d_2.a_2("isLive", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("multipleFile", new d1.d_2.a_2("multipleFile", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("websiteUrl", new d1.d_2.a_2("websiteUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaTitle", new d1.d_2.a_2("ctaTitle", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("fbUrl", new d1.d_2.a_2("fbUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaButtonLabel", new d1.d_2.a_2("ctaButtonLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("phoneCode", new d1.d_2.a_2("phoneCode", "TEXT", false, 0, null, 1));
                // exhibitorProfileDetailId is the INTEGER key, nullable, and so the rowid. A null
                // value on insert gets a new number.
                _columnsExhibitorDetails.put("exhibitorProfileDetailId", new d1.d_2.a_2("exhibitorProfileDetailId", "INTEGER", false, 1, null, 1));
                _columnsExhibitorDetails.put("profileImg", new d1.d_2.a_2("profileImg", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaLink", new d1.d_2.a_2("ctaLink", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("assignId", new d1.d_2.a_2("assignId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("ctaDescription", new d1.d_2.a_2("ctaDescription", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("updatedAt", new d1.d_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
                // eventId is TEXT here, while poll, qnaQuestion, feedsItem and ListSchedule store
                // eventId as INTEGER.
                _columnsExhibitorDetails.put("eventId", new d1.d_2.a_2("eventId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("spotlightBanner", new d1.d_2.a_2("spotlightBanner", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("isRatingExhibitorRating", new d1.d_2.a_2("isRatingExhibitorRating", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("stallNo", new d1.d_2.a_2("stallNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("linkedUrl", new d1.d_2.a_2("linkedUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("brochureFileName", new d1.d_2.a_2("brochureFileName", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("whatsappNo", new d1.d_2.a_2("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("tags", new d1.d_2.a_2("tags", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("updateTimeMilli", new d1.d_2.a_2("updateTimeMilli", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productImages", new d1.d_2.a_2("productImages", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("productLabel", new d1.d_2.a_2("productLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("attendeeEmails", new d1.d_2.a_2("attendeeEmails", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("organiserId", new d1.d_2.a_2("organiserId", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("phone", new d1.d_2.a_2("phone", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("name", new d1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("location", new d1.d_2.a_2("location", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("instagramUrl", new d1.d_2.a_2("instagramUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("position", new d1.d_2.a_2("position", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("category", new d1.d_2.a_2("category", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("createTimeMilli", new d1.d_2.a_2("createTimeMilli", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("venueLocation", new d1.d_2.a_2("venueLocation", "TEXT", false, 0, null, 1));
                _columnsExhibitorDetails.put("roomList", new d1.d_2.a_2("roomList", "TEXT", false, 0, null, 1));
                // isBookmark is the only NOT NULL column in exhibitorDetails. An insert with a
                // null value fails.
                _columnsExhibitorDetails.put("isBookmark", new d1.d_2.a_2("isBookmark", "INTEGER", true, 0, null, 1));
                _columnsExhibitorDetails.put("email", new d1.d_2.a_2("email", "TEXT", false, 0, null, 1));
                // liveChat, qna, qnaModeration and livePolls are nullable here but NOT NULL in
                // ExhibitorData. The two tables are not interchangeable on null input.
                _columnsExhibitorDetails.put("liveChat", new d1.d_2.a_2("liveChat", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("qna", new d1.d_2.a_2("qna", "INTEGER", false, 0, null, 1));
                _columnsExhibitorDetails.put("qnaModeration", new d1.d_2.a_2("qnaModeration", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorDetails = ColumnMaps.putLastColumn(_columnsExhibitorDetails, "livePolls", new d1.d_2.a_2("livePolls", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorDetails = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorDetails = new d1.d_2("exhibitorDetails", _columnsExhibitorDetails, _foreignKeysExhibitorDetails, _indicesExhibitorDetails);
                final d1.d_2 _existingExhibitorDetails = d1.d_2.a(_db, "exhibitorDetails");
                if (! _infoExhibitorDetails.equals(_existingExhibitorDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorDetails(com.torritra.models.dorteRex.ExhibitorDetailResponse).\n Expected:\n", _infoExhibitorDetails, "\n Found:\n", _existingExhibitorDetails));
                }
                // 2 columns. rating is INTEGER here, while exhibitorDetails keeps a TEXT rating.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorRating = new HashMap<String, d1.d_2.a_2>(2);
                _columnsExhibitorRating.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysExhibitorRating = ColumnMaps.putLastColumn(_columnsExhibitorRating, "rating", new d1.d_2.a_2("rating", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorRating = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorRating = new d1.d_2("exhibitorRating", _columnsExhibitorRating, _foreignKeysExhibitorRating, _indicesExhibitorRating);
                final d1.d_2 _existingExhibitorRating = d1.d_2.a(_db, "exhibitorRating");
                if (! _infoExhibitorRating.equals(_existingExhibitorRating)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorRating(com.torritra.models.dorteRex.ExhibitorRatingResponse).\n Expected:\n", _infoExhibitorRating, "\n Found:\n", _existingExhibitorRating));
                }
                // 5 columns: 4 puts plus totalCount.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorTeamMember = new HashMap<String, d1.d_2.a_2>(5);
                _columnsExhibitorTeamMember.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorTeamMember.put("members", new d1.d_2.a_2("members", "TEXT", false, 0, null, 1));
                _columnsExhibitorTeamMember.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsExhibitorTeamMember.put("currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorTeamMember = ColumnMaps.putLastColumn(_columnsExhibitorTeamMember, "totalCount", new d1.d_2.a_2("totalCount", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorTeamMember = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorTeamMember = new d1.d_2("exhibitorTeamMember", _columnsExhibitorTeamMember, _foreignKeysExhibitorTeamMember, _indicesExhibitorTeamMember);
                final d1.d_2 _existingExhibitorTeamMember = d1.d_2.a(_db, "exhibitorTeamMember");
                if (! _infoExhibitorTeamMember.equals(_existingExhibitorTeamMember)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorTeamMember(com.torritra.models.dorteRex.ExhibitorTeamMemberResponse).\n Expected:\n", _infoExhibitorTeamMember, "\n Found:\n", _existingExhibitorTeamMember));
                }
                // 3 columns: id, total and tags, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsSessionFilter = new HashMap<String, d1.d_2.a_2>(3);
                _columnsSessionFilter.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSessionFilter.put("total", new d1.d_2.a_2("total", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysSessionFilter = ColumnMaps.putLastColumn(_columnsSessionFilter, "tags", new d1.d_2.a_2("tags", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesSessionFilter = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoSessionFilter = new d1.d_2("SessionFilter", _columnsSessionFilter, _foreignKeysSessionFilter, _indicesSessionFilter);
                final d1.d_2 _existingSessionFilter = d1.d_2.a(_db, "SessionFilter");
                if (! _infoSessionFilter.equals(_existingSessionFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("SessionFilter(com.torritra.models.session.SessionFilterResponse).\n Expected:\n", _infoSessionFilter, "\n Found:\n", _existingSessionFilter));
                }
                // 26 columns: 25 puts plus updatedAt.
                final HashMap<String, d1.d_2.a_2> _columnsSessionTagsItem = new HashMap<String, d1.d_2.a_2>(26);
                // The key is primaryKeyID, an AUTOINCREMENT INTEGER. The id column below is plain
                // TEXT, so the same id can be stored in several rows.
                _columnsSessionTagsItem.put("primaryKeyID", new d1.d_2.a_2("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsSessionTagsItem.put("name", new d1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("colorCode", new d1.d_2.a_2("colorCode", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("id", new d1.d_2.a_2("id", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("position", new d1.d_2.a_2("position", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("longDescription", new d1.d_2.a_2("longDescription", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("linkedinUrl", new d1.d_2.a_2("linkedinUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("twitterUrl", new d1.d_2.a_2("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("eventCount", new d1.d_2.a_2("eventCount", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("shortDescription", new d1.d_2.a_2("shortDescription", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("whatsappNo", new d1.d_2.a_2("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentationFileName", new d1.d_2.a_2("presentationFileName", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentation", new d1.d_2.a_2("presentation", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("updateTimeMilli", new d1.d_2.a_2("updateTimeMilli", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("dominantColor", new d1.d_2.a_2("dominantColor", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("createdAt", new d1.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("organiserId", new d1.d_2.a_2("organiserId", "INTEGER", false, 0, null, 1));
                _columnsSessionTagsItem.put("multipleFile", new d1.d_2.a_2("multipleFile", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("presentationTitle", new d1.d_2.a_2("presentationTitle", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("dwtcUuid", new d1.d_2.a_2("dwtcUuid", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("fbUrl", new d1.d_2.a_2("fbUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("instagramUrl", new d1.d_2.a_2("instagramUrl", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("profileImg", new d1.d_2.a_2("profileImg", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("createTimeMilli", new d1.d_2.a_2("createTimeMilli", "TEXT", false, 0, null, 1));
                _columnsSessionTagsItem.put("email", new d1.d_2.a_2("email", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSessionTagsItem = ColumnMaps.putLastColumn(_columnsSessionTagsItem, "updatedAt", new d1.d_2.a_2("updatedAt", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesSessionTagsItem = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoSessionTagsItem = new d1.d_2("SessionTagsItem", _columnsSessionTagsItem, _foreignKeysSessionTagsItem, _indicesSessionTagsItem);
                final d1.d_2 _existingSessionTagsItem = d1.d_2.a(_db, "SessionTagsItem");
                if (! _infoSessionTagsItem.equals(_existingSessionTagsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("SessionTagsItem(com.torritra.models.session.TagsItem).\n Expected:\n", _infoSessionTagsItem, "\n Found:\n", _existingSessionTagsItem));
                }
                // 22 columns: 21 puts plus userprofilePicturesorignal. The SQL table name is
                // lower-case poll.
                final HashMap<String, d1.d_2.a_2> _columnsPoll = new HashMap<String, d1.d_2.a_2>(22);
                _columnsPoll.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsPoll.put("eventId", new d1.d_2.a_2("eventId", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("localCreatedAt", new d1.d_2.a_2("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("moduleType", new d1.d_2.a_2("moduleType", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollType", new d1.d_2.a_2("pollType", "TEXT", false, 0, null, 1));
                // isActive is TEXT here but INTEGER in qnaQuestion and feedsItem.
                _columnsPoll.put("isActive", new d1.d_2.a_2("isActive", "TEXT", false, 0, null, 1));
                _columnsPoll.put("isShowPollReuslt", new d1.d_2.a_2("isShowPollReuslt", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollStatus", new d1.d_2.a_2("pollStatus", "TEXT", false, 0, null, 1));
                _columnsPoll.put("isLive", new d1.d_2.a_2("isLive", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("organiserId", new d1.d_2.a_2("organiserId", "INTEGER", false, 0, null, 1));
                // pollStartMilli and pollEndMilli are INTEGER. SQLite stores integers in up to 8
                // bytes, which is needed for millisecond values: 2,147,483,647 ms, the 32-bit
                // limit, is under 25 days.
                _columnsPoll.put("pollStartMilli", new d1.d_2.a_2("pollStartMilli", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("sessionPollStatusType", new d1.d_2.a_2("sessionPollStatusType", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollId", new d1.d_2.a_2("pollId", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollQuestion", new d1.d_2.a_2("pollQuestion", "TEXT", false, 0, null, 1));
                _columnsPoll.put("moduleId", new d1.d_2.a_2("moduleId", "TEXT", false, 0, null, 1));
                _columnsPoll.put("option", new d1.d_2.a_2("option", "TEXT", false, 0, null, 1));
                _columnsPoll.put("pollEndMilli", new d1.d_2.a_2("pollEndMilli", "INTEGER", false, 0, null, 1));
                _columnsPoll.put("userfirstName", new d1.d_2.a_2("userfirstName", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userlastName", new d1.d_2.a_2("userlastName", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userid", new d1.d_2.a_2("userid", "TEXT", false, 0, null, 1));
                _columnsPoll.put("userprofilePicturesthumb", new d1.d_2.a_2("userprofilePicturesthumb", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPoll = ColumnMaps.putLastColumn(_columnsPoll, "userprofilePicturesorignal", new d1.d_2.a_2("userprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesPoll = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoPoll = new d1.d_2("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
                final d1.d_2 _existingPoll = d1.d_2.a(_db, "poll");
                if (! _infoPoll.equals(_existingPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("poll(com.torritra.models.dorteRex.CreatePollResponse).\n Expected:\n", _infoPoll, "\n Found:\n", _existingPoll));
                }
                // 5 columns: 4 puts plus currentPage.
                final HashMap<String, d1.d_2.a_2> _columnsGetPollList = new HashMap<String, d1.d_2.a_2>(5);
                _columnsGetPollList.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsGetPollList.put("pollList", new d1.d_2.a_2("pollList", "TEXT", false, 0, null, 1));
                _columnsGetPollList.put("count", new d1.d_2.a_2("count", "INTEGER", false, 0, null, 1));
                _columnsGetPollList.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysGetPollList = ColumnMaps.putLastColumn(_columnsGetPollList, "currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesGetPollList = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoGetPollList = new d1.d_2("getPollList", _columnsGetPollList, _foreignKeysGetPollList, _indicesGetPollList);
                final d1.d_2 _existingGetPollList = d1.d_2.a(_db, "getPollList");
                if (! _infoGetPollList.equals(_existingGetPollList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("getPollList(com.torritra.models.dorteRex.GetPollResponse).\n Expected:\n", _infoGetPollList, "\n Found:\n", _existingGetPollList));
                }
                // 3 columns: id, pollId and voted, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsSubmitVote = new HashMap<String, d1.d_2.a_2>(3);
                _columnsSubmitVote.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSubmitVote.put("pollId", new d1.d_2.a_2("pollId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSubmitVote = ColumnMaps.putLastColumn(_columnsSubmitVote, "voted", new d1.d_2.a_2("voted", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesSubmitVote = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoSubmitVote = new d1.d_2("submitVote", _columnsSubmitVote, _foreignKeysSubmitVote, _indicesSubmitVote);
                final d1.d_2 _existingSubmitVote = d1.d_2.a(_db, "submitVote");
                if (! _infoSubmitVote.equals(_existingSubmitVote)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("submitVote(com.torritra.models.dorteRex.SubmitVoteResponse).\n Expected:\n", _infoSubmitVote, "\n Found:\n", _existingSubmitVote));
                }
                // 3 columns, the shape of submitVote with updated in place of voted.
                final HashMap<String, d1.d_2.a_2> _columnsActionPoll = new HashMap<String, d1.d_2.a_2>(3);
                _columnsActionPoll.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsActionPoll.put("pollId", new d1.d_2.a_2("pollId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysActionPoll = ColumnMaps.putLastColumn(_columnsActionPoll, "updated", new d1.d_2.a_2("updated", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesActionPoll = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoActionPoll = new d1.d_2("actionPoll", _columnsActionPoll, _foreignKeysActionPoll, _indicesActionPoll);
                final d1.d_2 _existingActionPoll = d1.d_2.a(_db, "actionPoll");
                if (! _infoActionPoll.equals(_existingActionPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("actionPoll(com.torritra.models.dorteRex.ActionPollResponse).\n Expected:\n", _infoActionPoll, "\n Found:\n", _existingActionPoll));
                }
                // 13 columns: 12 puts plus likes.
                final HashMap<String, d1.d_2.a_2> _columnsQnaQuestion = new HashMap<String, d1.d_2.a_2>(13);
                _columnsQnaQuestion.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsQnaQuestion.put("isAnonymous", new d1.d_2.a_2("isAnonymous", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("localCreatedAt", new d1.d_2.a_2("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("eventId", new d1.d_2.a_2("eventId", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("moduleType", new d1.d_2.a_2("moduleType", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("organiserId", new d1.d_2.a_2("organiserId", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("showOnScreen", new d1.d_2.a_2("showOnScreen", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("comment", new d1.d_2.a_2("comment", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("qnAQuestionId", new d1.d_2.a_2("qnAQuestionId", "TEXT", false, 0, null, 1));
                _columnsQnaQuestion.put("isApproved", new d1.d_2.a_2("isApproved", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("isActive", new d1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                _columnsQnaQuestion.put("userId", new d1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysQnaQuestion = ColumnMaps.putLastColumn(_columnsQnaQuestion, "likes", new d1.d_2.a_2("likes", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesQnaQuestion = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoQnaQuestion = new d1.d_2("qnaQuestion", _columnsQnaQuestion, _foreignKeysQnaQuestion, _indicesQnaQuestion);
                final d1.d_2 _existingQnaQuestion = d1.d_2.a(_db, "qnaQuestion");
                if (! _infoQnaQuestion.equals(_existingQnaQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("qnaQuestion(com.torritra.models.dorteRex.CreateQnAQuestionResponse).\n Expected:\n", _infoQnaQuestion, "\n Found:\n", _existingQnaQuestion));
                }
                // 5 columns: 4 puts plus sessionQnAVoteList.
                final HashMap<String, d1.d_2.a_2> _columnsQnaVote = new HashMap<String, d1.d_2.a_2>(5);
                _columnsQnaVote.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsQnaVote.put("total", new d1.d_2.a_2("total", "INTEGER", false, 0, null, 1));
                _columnsQnaVote.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsQnaVote.put("list", new d1.d_2.a_2("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysQnaVote = ColumnMaps.putLastColumn(_columnsQnaVote, "sessionQnAVoteList", new d1.d_2.a_2("sessionQnAVoteList", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesQnaVote = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoQnaVote = new d1.d_2("qnaVote", _columnsQnaVote, _foreignKeysQnaVote, _indicesQnaVote);
                final d1.d_2 _existingQnaVote = d1.d_2.a(_db, "qnaVote");
                if (! _infoQnaVote.equals(_existingQnaVote)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("qnaVote(com.torritra.models.dorteRex.GetQnAVoteListResponse).\n Expected:\n", _infoQnaVote, "\n Found:\n", _existingQnaVote));
                }
                // 5 columns. isAnonymous, passed last, is INTEGER as in qnaQuestion.
                final HashMap<String, d1.d_2.a_2> _columnsGetQnaQuestion = new HashMap<String, d1.d_2.a_2>(5);
                _columnsGetQnaQuestion.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsGetQnaQuestion.put("count", new d1.d_2.a_2("count", "INTEGER", false, 0, null, 1));
                _columnsGetQnaQuestion.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsGetQnaQuestion.put("list", new d1.d_2.a_2("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysGetQnaQuestion = ColumnMaps.putLastColumn(_columnsGetQnaQuestion, "isAnonymous", new d1.d_2.a_2("isAnonymous", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesGetQnaQuestion = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoGetQnaQuestion = new d1.d_2("getQnaQuestion", _columnsGetQnaQuestion, _foreignKeysGetQnaQuestion, _indicesGetQnaQuestion);
                final d1.d_2 _existingGetQnaQuestion = d1.d_2.a(_db, "getQnaQuestion");
                if (! _infoGetQnaQuestion.equals(_existingGetQnaQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("getQnaQuestion(com.torritra.models.dorteRex.GetQnAQuestionsResponse).\n Expected:\n", _infoGetQnaQuestion, "\n Found:\n", _existingGetQnaQuestion));
                }
                // 50 columns: 49 puts plus feedUserprofilePicturesorignal.
                final HashMap<String, d1.d_2.a_2> _columnsFeedsItem = new HashMap<String, d1.d_2.a_2>(50);
                // The key is primaryKeyID. The id column further down is plain nullable TEXT and
                // may repeat.
                _columnsFeedsItem.put("primaryKeyID", new d1.d_2.a_2("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsFeedsItem.put("localCreatedAt", new d1.d_2.a_2("localCreatedAt", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("videoSubType", new d1.d_2.a_2("videoSubType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likedBy", new d1.d_2.a_2("likedBy", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likeCount", new d1.d_2.a_2("likeCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("video", new d1.d_2.a_2("video", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isActive", new d1.d_2.a_2("isActive", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("hbUserId", new d1.d_2.a_2("hbUserId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("createdAt", new d1.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("restLikeCount", new d1.d_2.a_2("restLikeCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("totalVotes", new d1.d_2.a_2("totalVotes", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("imageUrl", new d1.d_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isApproved", new d1.d_2.a_2("isApproved", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("info", new d1.d_2.a_2("info", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("likes", new d1.d_2.a_2("likes", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("eventId", new d1.d_2.a_2("eventId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("isPinned", new d1.d_2.a_2("isPinned", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("isLiked", new d1.d_2.a_2("isLiked", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("commentCount", new d1.d_2.a_2("commentCount", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("organiserId", new d1.d_2.a_2("organiserId", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("imageSubType", new d1.d_2.a_2("imageSubType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedType", new d1.d_2.a_2("feedType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("id", new d1.d_2.a_2("id", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("interested", new d1.d_2.a_2("interested", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("option", new d1.d_2.a_2("option", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("result", new d1.d_2.a_2("result", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollQuestion", new d1.d_2.a_2("pollQuestion", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollType", new d1.d_2.a_2("pollType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("pollStartMilli", new d1.d_2.a_2("pollStartMilli", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("pollEndMilli", new d1.d_2.a_2("pollEndMilli", "INTEGER", false, 0, null, 1));
                _columnsFeedsItem.put("feedIntroductionTemplate", new d1.d_2.a_2("feedIntroductionTemplate", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isTemplateType", new d1.d_2.a_2("isTemplateType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("introType", new d1.d_2.a_2("introType", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("title", new d1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("description", new d1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("isIntrested", new d1.d_2.a_2("isIntrested", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("position", new d1.d_2.a_2("position", "INTEGER", false, 0, null, 1));
                // mBlocks is the only NOT NULL column in feedsItem. An insert with a null value
                // fails.
                _columnsFeedsItem.put("mBlocks", new d1.d_2.a_2("mBlocks", "TEXT", true, 0, null, 1));
                _columnsFeedsItem.put("imageFeedthumb", new d1.d_2.a_2("imageFeedthumb", "TEXT", false, 0, null, 1));
                // imageFeedwidth and imageFeedheight are TEXT, not INTEGER.
                _columnsFeedsItem.put("imageFeedwidth", new d1.d_2.a_2("imageFeedwidth", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("imageFeedorignal", new d1.d_2.a_2("imageFeedorignal", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("imageFeedheight", new d1.d_2.a_2("imageFeedheight", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserfirstName", new d1.d_2.a_2("feedUserfirstName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserlastName", new d1.d_2.a_2("feedUserlastName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserorganisationName", new d1.d_2.a_2("feedUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserid", new d1.d_2.a_2("feedUserid", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserdesignation", new d1.d_2.a_2("feedUserdesignation", "TEXT", false, 0, null, 1));
                // feedUserhbUserId is TEXT while hbUserId above is INTEGER. They are separate
                // columns.
                _columnsFeedsItem.put("feedUserhbUserId", new d1.d_2.a_2("feedUserhbUserId", "TEXT", false, 0, null, 1));
                _columnsFeedsItem.put("feedUserprofilePicturesthumb", new d1.d_2.a_2("feedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFeedsItem = ColumnMaps.putLastColumn(_columnsFeedsItem, "feedUserprofilePicturesorignal", new d1.d_2.a_2("feedUserprofilePicturesorignal", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesFeedsItem = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoFeedsItem = new d1.d_2("feedsItem", _columnsFeedsItem, _foreignKeysFeedsItem, _indicesFeedsItem);
                final d1.d_2 _existingFeedsItem = d1.d_2.a(_db, "feedsItem");
                if (! _infoFeedsItem.equals(_existingFeedsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("feedsItem(com.torritra.models.feeds.FeedsItem).\n Expected:\n", _infoFeedsItem, "\n Found:\n", _existingFeedsItem));
                }
                // 70 columns: 69 puts plus communityFunctionalitycomment.
                final HashMap<String, d1.d_2.a_2> _columnsNavigate = new HashMap<String, d1.d_2.a_2>(70);
                _columnsNavigate.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsNavigate.put("navigate", new d1.d_2.a_2("navigate", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("staticType", new d1.d_2.a_2("staticType", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("hasCommunity", new d1.d_2.a_2("hasCommunity", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("scheduleReminder", new d1.d_2.a_2("scheduleReminder", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileScore", new d1.d_2.a_2("profileScore", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("messaging", new d1.d_2.a_2("messaging", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("productTour", new d1.d_2.a_2("productTour", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("isScheduleRegister", new d1.d_2.a_2("isScheduleRegister", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("viewProfile", new d1.d_2.a_2("viewProfile", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userRole", new d1.d_2.a_2("userRole", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("meeting", new d1.d_2.a_2("meeting", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("showOnboarding", new d1.d_2.a_2("showOnboarding", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("meetingReminder", new d1.d_2.a_2("meetingReminder", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("isGeneralSurveyVisible", new d1.d_2.a_2("isGeneralSurveyVisible", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("isRegisterByTicketPurchase", new d1.d_2.a_2("isRegisterByTicketPurchase", "INTEGER", false, 0, null, 1));
                // isChatEnabled and isMeetingEnabled are NOT NULL, while every other INTEGER flag
                // in Navigate accepts null.
                _columnsNavigate.put("isChatEnabled", new d1.d_2.a_2("isChatEnabled", "INTEGER", true, 0, null, 1));
                _columnsNavigate.put("isMeetingEnabled", new d1.d_2.a_2("isMeetingEnabled", "INTEGER", true, 0, null, 1));
                _columnsNavigate.put("userDatacountry", new d1.d_2.a_2("userDatacountry", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatafacebookUrl", new d1.d_2.a_2("userDatafacebookUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatalastName", new d1.d_2.a_2("userDatalastName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatainstagramLink", new d1.d_2.a_2("userDatainstagramLink", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatagender", new d1.d_2.a_2("userDatagender", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatacity", new d1.d_2.a_2("userDatacity", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatalinkdinUrl", new d1.d_2.a_2("userDatalinkdinUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataabout", new d1.d_2.a_2("userDataabout", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataorganisationName", new d1.d_2.a_2("userDataorganisationName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatawhatsappNumber", new d1.d_2.a_2("userDatawhatsappNumber", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatadominantColor", new d1.d_2.a_2("userDatadominantColor", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatafirstName", new d1.d_2.a_2("userDatafirstName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatauserId", new d1.d_2.a_2("userDatauserId", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataid", new d1.d_2.a_2("userDataid", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatadesignation", new d1.d_2.a_2("userDatadesignation", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatastate", new d1.d_2.a_2("userDatastate", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDatatwitterUrl", new d1.d_2.a_2("userDatatwitterUrl", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataprofilePicturesthumb", new d1.d_2.a_2("userDataprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("userDataprofilePicturesorignal", new d1.d_2.a_2("userDataprofilePicturesorignal", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileintrests", new d1.d_2.a_2("profileintrests", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileexhibitorId", new d1.d_2.a_2("profileexhibitorId", "INTEGER", false, 0, null, 1));
                // profilehost_id and profilespeaker_id keep their underscores. Names here must
                // match the CREATE statement character for character.
                _columnsNavigate.put("profilehost_id", new d1.d_2.a_2("profilehost_id", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileonboardingDone", new d1.d_2.a_2("profileonboardingDone", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilegroups", new d1.d_2.a_2("profilegroups", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profiletimeZone", new d1.d_2.a_2("profiletimeZone", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileindustry", new d1.d_2.a_2("profileindustry", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilelanguage", new d1.d_2.a_2("profilelanguage", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileproductTour", new d1.d_2.a_2("profileproductTour", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileaccessType", new d1.d_2.a_2("profileaccessType", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profiletimeFormat", new d1.d_2.a_2("profiletimeFormat", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileid", new d1.d_2.a_2("profileid", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileappLanguage", new d1.d_2.a_2("profileappLanguage", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profilespeaker_id", new d1.d_2.a_2("profilespeaker_id", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("profileqrCodeHash", new d1.d_2.a_2("profileqrCodeHash", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilememGrpsMeta", new d1.d_2.a_2("profilememGrpsMeta", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profilelooklookingFor", new d1.d_2.a_2("profilelooklookingFor", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("profileofferoffering", new d1.d_2.a_2("profileofferoffering", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseName", new d1.d_2.a_2("partnerDetailseName", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsstaticType", new d1.d_2.a_2("partnerDetailsstaticType", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseProfileImg", new d1.d_2.a_2("partnerDetailseProfileImg", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailseId", new d1.d_2.a_2("partnerDetailseId", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisManageProfile", new d1.d_2.a_2("partnerDetailsisManageProfile", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisPremium", new d1.d_2.a_2("partnerDetailsisPremium", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("partnerDetailsisShowAnalytics", new d1.d_2.a_2("partnerDetailsisShowAnalytics", "INTEGER", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityvote", new d1.d_2.a_2("communityFunctionalityvote", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalitypost", new d1.d_2.a_2("communityFunctionalitypost", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityvideo", new d1.d_2.a_2("communityFunctionalityvideo", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityintro", new d1.d_2.a_2("communityFunctionalityintro", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityagenda", new d1.d_2.a_2("communityFunctionalityagenda", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalitypoll", new d1.d_2.a_2("communityFunctionalitypoll", "TEXT", false, 0, null, 1));
                _columnsNavigate.put("communityFunctionalityphoto", new d1.d_2.a_2("communityFunctionalityphoto", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNavigate = ColumnMaps.putLastColumn(_columnsNavigate, "communityFunctionalitycomment", new d1.d_2.a_2("communityFunctionalitycomment", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesNavigate = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoNavigate = new d1.d_2("Navigate", _columnsNavigate, _foreignKeysNavigate, _indicesNavigate);
                final d1.d_2 _existingNavigate = d1.d_2.a(_db, "Navigate");
                if (! _infoNavigate.equals(_existingNavigate)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Navigate(com.torritra.models.navigate.NavigateCallResponse).\n Expected:\n", _infoNavigate, "\n Found:\n", _existingNavigate));
                }
                // 5 columns: 4 puts plus totalPages.
                final HashMap<String, d1.d_2.a_2> _columnsLounge = new HashMap<String, d1.d_2.a_2>(5);
                _columnsLounge.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsLounge.put("apiCurrentMilli", new d1.d_2.a_2("apiCurrentMilli", "INTEGER", false, 0, null, 1));
                _columnsLounge.put("loungeTables", new d1.d_2.a_2("loungeTables", "TEXT", false, 0, null, 1));
                _columnsLounge.put("loungeTablesCount", new d1.d_2.a_2("loungeTablesCount", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysLounge = ColumnMaps.putLastColumn(_columnsLounge, "totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesLounge = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoLounge = new d1.d_2("Lounge", _columnsLounge, _foreignKeysLounge, _indicesLounge);
                final d1.d_2 _existingLounge = d1.d_2.a(_db, "Lounge");
                if (! _infoLounge.equals(_existingLounge)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Lounge(com.torritra.models.lounge.LoungeResponse).\n Expected:\n", _infoLounge, "\n Found:\n", _existingLounge));
                }
                // 3 columns. score is TEXT, not INTEGER.
                final HashMap<String, d1.d_2.a_2> _columnsLeaderboardpoint = new HashMap<String, d1.d_2.a_2>(3);
                _columnsLeaderboardpoint.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsLeaderboardpoint.put("rule", new d1.d_2.a_2("rule", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLeaderboardpoint = ColumnMaps.putLastColumn(_columnsLeaderboardpoint, "score", new d1.d_2.a_2("score", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesLeaderboardpoint = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoLeaderboardpoint = new d1.d_2("Leaderboardpoint", _columnsLeaderboardpoint, _foreignKeysLeaderboardpoint, _indicesLeaderboardpoint);
                final d1.d_2 _existingLeaderboardpoint = d1.d_2.a(_db, "Leaderboardpoint");
                if (! _infoLeaderboardpoint.equals(_existingLeaderboardpoint)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Leaderboardpoint(com.torritra.models.leaderboard.LeaderBoardPointsResponse).\n Expected:\n", _infoLeaderboardpoint, "\n Found:\n", _existingLeaderboardpoint));
                }
                // 17 columns: 16 puts plus leadsScanned.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorAnalytics = new HashMap<String, d1.d_2.a_2>(17);
                _columnsExhibitorAnalytics.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAnalytics.put("isShowAnalytics", new d1.d_2.a_2("isShowAnalytics", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("profileDownloadCount", new d1.d_2.a_2("profileDownloadCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("loungeMeetingCount", new d1.d_2.a_2("loungeMeetingCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("filterFields", new d1.d_2.a_2("filterFields", "TEXT", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("ctaCount", new d1.d_2.a_2("ctaCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("businessCount", new d1.d_2.a_2("businessCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("analytics", new d1.d_2.a_2("analytics", "TEXT", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("chatCount", new d1.d_2.a_2("chatCount", "INTEGER", false, 0, null, 1));
                // `limit` again. It is only valid in the CREATE statement because of the backtick
                // quoting.
                _columnsExhibitorAnalytics.put("limit", new d1.d_2.a_2("limit", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("profileViewCount", new d1.d_2.a_2("profileViewCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("videoViewCount", new d1.d_2.a_2("videoViewCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("meetingCount", new d1.d_2.a_2("meetingCount", "INTEGER", false, 0, null, 1));
                _columnsExhibitorAnalytics.put("imageViewCount", new d1.d_2.a_2("imageViewCount", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorAnalytics = ColumnMaps.putLastColumn(_columnsExhibitorAnalytics, "leadsScanned", new d1.d_2.a_2("leadsScanned", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorAnalytics = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorAnalytics = new d1.d_2("exhibitorAnalytics", _columnsExhibitorAnalytics, _foreignKeysExhibitorAnalytics, _indicesExhibitorAnalytics);
                final d1.d_2 _existingExhibitorAnalytics = d1.d_2.a(_db, "exhibitorAnalytics");
                if (! _infoExhibitorAnalytics.equals(_existingExhibitorAnalytics)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAnalytics(com.torritra.models.weldetec.ExhibitorAnalyticsResponse).\n Expected:\n", _infoExhibitorAnalytics, "\n Found:\n", _existingExhibitorAnalytics));
                }
                // 33 columns: 32 puts plus qnaAnonymous.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorData = new HashMap<String, d1.d_2.a_2>(33);
                _columnsExhibitorData.put("spotlightBannerType", new d1.d_2.a_2("spotlightBannerType", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("twitterUrl", new d1.d_2.a_2("twitterUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("description", new d1.d_2.a_2("description", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("productVideos", new d1.d_2.a_2("productVideos", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("multipleFile", new d1.d_2.a_2("multipleFile", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("websiteUrl", new d1.d_2.a_2("websiteUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaTitle", new d1.d_2.a_2("ctaTitle", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("organiserId", new d1.d_2.a_2("organiserId", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("fbUrl", new d1.d_2.a_2("fbUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaButtonLabel", new d1.d_2.a_2("ctaButtonLabel", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("phoneCode", new d1.d_2.a_2("phoneCode", "TEXT", false, 0, null, 1));
                // profileId is a TEXT NOT NULL key. A null value fails, and a repeated value
                // conflicts with the existing row.
                _columnsExhibitorData.put("profileId", new d1.d_2.a_2("profileId", "TEXT", true, 1, null, 1));
                _columnsExhibitorData.put("profileImg", new d1.d_2.a_2("profileImg", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaLink", new d1.d_2.a_2("ctaLink", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("email", new d1.d_2.a_2("email", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("ctaDescription", new d1.d_2.a_2("ctaDescription", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("brochure", new d1.d_2.a_2("brochure", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("linkedUrl", new d1.d_2.a_2("linkedUrl", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("brochureFileName", new d1.d_2.a_2("brochureFileName", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("whatsappNo", new d1.d_2.a_2("whatsappNo", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("productImages", new d1.d_2.a_2("productImages", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("phone", new d1.d_2.a_2("phone", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("spotlightBanner", new d1.d_2.a_2("spotlightBanner", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("listBannerImage", new d1.d_2.a_2("listBannerImage", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("smallBannerImage", new d1.d_2.a_2("smallBannerImage", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("name", new d1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("location", new d1.d_2.a_2("location", "TEXT", false, 0, null, 1));
                _columnsExhibitorData.put("instagramUrl", new d1.d_2.a_2("instagramUrl", "TEXT", false, 0, null, 1));
                // liveChat, qna, qnaModeration, livePolls and qnaAnonymous are all NOT NULL here,
                // unlike the nullable columns of the same names in exhibitorDetails.
                _columnsExhibitorData.put("liveChat", new d1.d_2.a_2("liveChat", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("qna", new d1.d_2.a_2("qna", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("qnaModeration", new d1.d_2.a_2("qnaModeration", "INTEGER", true, 0, null, 1));
                _columnsExhibitorData.put("livePolls", new d1.d_2.a_2("livePolls", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysExhibitorData = ColumnMaps.putLastColumn(_columnsExhibitorData, "qnaAnonymous", new d1.d_2.a_2("qnaAnonymous", "INTEGER", true, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorData = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorData = new d1.d_2("ExhibitorData", _columnsExhibitorData, _foreignKeysExhibitorData, _indicesExhibitorData);
                final d1.d_2 _existingExhibitorData = d1.d_2.a(_db, "ExhibitorData");
                if (! _infoExhibitorData.equals(_existingExhibitorData)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("ExhibitorData(com.torritra.models.weldetec.ExhibitorResponse).\n Expected:\n", _infoExhibitorData, "\n Found:\n", _existingExhibitorData));
                }
                // 6 columns: 5 puts plus slotDuration.
                final HashMap<String, d1.d_2.a_2> _columnsMeetingsJoin = new HashMap<String, d1.d_2.a_2>(6);
                // A TEXT NOT NULL key, as in Meetings, but in a separate table checked on its own.
                _columnsMeetingsJoin.put("id", new d1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsMeetingsJoin.put("channelUserScreenShareToken", new d1.d_2.a_2("channelUserScreenShareToken", "TEXT", false, 0, null, 1));
                _columnsMeetingsJoin.put("channelUserToken", new d1.d_2.a_2("channelUserToken", "TEXT", false, 0, null, 1));
                _columnsMeetingsJoin.put("channelUserTokenExpiryMilli", new d1.d_2.a_2("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
                // timerEndTimeMilli is INTEGER while channelUserTokenExpiryMilli above is TEXT.
                _columnsMeetingsJoin.put("timerEndTimeMilli", new d1.d_2.a_2("timerEndTimeMilli", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysMeetingsJoin = ColumnMaps.putLastColumn(_columnsMeetingsJoin, "slotDuration", new d1.d_2.a_2("slotDuration", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesMeetingsJoin = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoMeetingsJoin = new d1.d_2("MeetingsJoin", _columnsMeetingsJoin, _foreignKeysMeetingsJoin, _indicesMeetingsJoin);
                final d1.d_2 _existingMeetingsJoin = d1.d_2.a(_db, "MeetingsJoin");
                if (! _infoMeetingsJoin.equals(_existingMeetingsJoin)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("MeetingsJoin(com.torritra.models.meeting.MeetingJoinResponse).\n Expected:\n", _infoMeetingsJoin, "\n Found:\n", _existingMeetingsJoin));
                }
                // 28 columns: 27 puts plus targetUserloc.
                final HashMap<String, d1.d_2.a_2> _columnsListSchedule = new HashMap<String, d1.d_2.a_2>(28);
                _columnsListSchedule.put("primaryKeyID", new d1.d_2.a_2("primaryKeyID", "INTEGER", false, 1, null, 1));
                _columnsListSchedule.put("requestedBy", new d1.d_2.a_2("requestedBy", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("slotDuration", new d1.d_2.a_2("slotDuration", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("eventId", new d1.d_2.a_2("eventId", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("meetingStatus", new d1.d_2.a_2("meetingStatus", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("meetingStartTimeMilli", new d1.d_2.a_2("meetingStartTimeMilli", "INTEGER", false, 0, null, 1));
                // id is NOT NULL (third argument true) but is not the key (fourth argument 0). An
                // insert with a null id fails, yet two rows may carry the same id, because
                // uniqueness only applies to primaryKeyID.
                _columnsListSchedule.put("id", new d1.d_2.a_2("id", "TEXT", true, 0, null, 1));
                _columnsListSchedule.put("message", new d1.d_2.a_2("message", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("target", new d1.d_2.a_2("target", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("meetingEndTimeMilli", new d1.d_2.a_2("meetingEndTimeMilli", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("isOnsite", new d1.d_2.a_2("isOnsite", "INTEGER", false, 0, null, 1));
                _columnsListSchedule.put("meetingLocation", new d1.d_2.a_2("meetingLocation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserfirstName", new d1.d_2.a_2("requestedUserfirstName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserlastName", new d1.d_2.a_2("requestedUserlastName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUsergroups", new d1.d_2.a_2("requestedUsergroups", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserdesignation", new d1.d_2.a_2("requestedUserdesignation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserorganisationName", new d1.d_2.a_2("requestedUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserprofilePicturesthumb", new d1.d_2.a_2("requestedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("requestedUserprofilePicturesorignal", new d1.d_2.a_2("requestedUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserfirstName", new d1.d_2.a_2("targetUserfirstName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserlastName", new d1.d_2.a_2("targetUserlastName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUsergroups", new d1.d_2.a_2("targetUsergroups", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserdesignation", new d1.d_2.a_2("targetUserdesignation", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserorganisationName", new d1.d_2.a_2("targetUserorganisationName", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserprofilePicturesthumb", new d1.d_2.a_2("targetUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
                _columnsListSchedule.put("targetUserprofilePicturesorignal", new d1.d_2.a_2("targetUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
                // targetUser_id keeps its underscore and is plain TEXT, not a key.
                _columnsListSchedule.put("targetUser_id", new d1.d_2.a_2("targetUser_id", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysListSchedule = ColumnMaps.putLastColumn(_columnsListSchedule, "targetUserloc", new d1.d_2.a_2("targetUserloc", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesListSchedule = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoListSchedule = new d1.d_2("ListSchedule", _columnsListSchedule, _foreignKeysListSchedule, _indicesListSchedule);
                final d1.d_2 _existingListSchedule = d1.d_2.a(_db, "ListSchedule");
                if (! _infoListSchedule.equals(_existingListSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("ListSchedule(com.torritra.models.meeting.ListSchedule).\n Expected:\n", _infoListSchedule, "\n Found:\n", _existingListSchedule));
                }
                // Recommendation and the seven tables created after it are checked in
                // validateRemainingTables. Its failing result is returned unchanged so its own
                // mismatch message reaches Room. That method is only reached once ListSchedule and
                // every table before it have matched.
                final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
                if (!_remainingResult.isValid) {
                    return _remainingResult;
                }
                // Reached only when all 45 tables, across both methods, have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Schema checks for the tables created last, split off from onValidateSchema.
            public final RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
                // 3 columns: id, showGreenDot and recommendation, passed last. This method covers
                // the last eight tables created, Recommendation through BlockedUsers. A table
                // added to createAllTables needs a check in one of the two methods.
                final HashMap<String, d1.d_2.a_2> _columnsRecommendation = new HashMap<String, d1.d_2.a_2>(3);
                _columnsRecommendation.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsRecommendation.put("showGreenDot", new d1.d_2.a_2("showGreenDot", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysRecommendation = ColumnMaps.putLastColumn(_columnsRecommendation, "recommendation", new d1.d_2.a_2("recommendation", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesRecommendation = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoRecommendation = new d1.d_2("Recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
                final d1.d_2 _existingRecommendation = d1.d_2.a(_db, "Recommendation");
                if (! _infoRecommendation.equals(_existingRecommendation)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Recommendation(com.torritra.models.people.RecommendationResponse).\n Expected:\n", _infoRecommendation, "\n Found:\n", _existingRecommendation));
                }
                // 3 columns: id, totalUsers and topUsers, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsExhibitorAnalyticsActiveUser = new HashMap<String, d1.d_2.a_2>(3);
                _columnsExhibitorAnalyticsActiveUser.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsExhibitorAnalyticsActiveUser.put("totalUsers", new d1.d_2.a_2("totalUsers", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysExhibitorAnalyticsActiveUser = ColumnMaps.putLastColumn(_columnsExhibitorAnalyticsActiveUser, "topUsers", new d1.d_2.a_2("topUsers", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesExhibitorAnalyticsActiveUser = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoExhibitorAnalyticsActiveUser = new d1.d_2("exhibitorAnalyticsActiveUser", _columnsExhibitorAnalyticsActiveUser, _foreignKeysExhibitorAnalyticsActiveUser, _indicesExhibitorAnalyticsActiveUser);
                final d1.d_2 _existingExhibitorAnalyticsActiveUser = d1.d_2.a(_db, "exhibitorAnalyticsActiveUser");
                if (! _infoExhibitorAnalyticsActiveUser.equals(_existingExhibitorAnalyticsActiveUser)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("exhibitorAnalyticsActiveUser(com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse).\n Expected:\n", _infoExhibitorAnalyticsActiveUser, "\n Found:\n", _existingExhibitorAnalyticsActiveUser));
                }
                // 29 columns: 28 puts plus loungeSettingsisLoungeOn.
                final HashMap<String, d1.d_2.a_2> _columnsLoungePeople = new HashMap<String, d1.d_2.a_2>(29);
                _columnsLoungePeople.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsLoungePeople.put("apiCurrentMilli", new d1.d_2.a_2("apiCurrentMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablesourceId", new d1.d_2.a_2("loungeTablesourceId", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablechannelStartMilli", new d1.d_2.a_2("loungeTablechannelStartMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisAudioAllowed", new d1.d_2.a_2("loungeTableisAudioAllowed", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablemeetingLimit", new d1.d_2.a_2("loungeTablemeetingLimit", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableloungeChannelId", new d1.d_2.a_2("loungeTableloungeChannelId", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablepriority", new d1.d_2.a_2("loungeTablepriority", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisActive", new d1.d_2.a_2("loungeTableisActive", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletableName", new d1.d_2.a_2("loungeTabletableName", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablecapacity", new d1.d_2.a_2("loungeTablecapacity", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableloungeImage", new d1.d_2.a_2("loungeTableloungeImage", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisVideoAllowed", new d1.d_2.a_2("loungeTableisVideoAllowed", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletableType", new d1.d_2.a_2("loungeTabletableType", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableupdatedAtMilli", new d1.d_2.a_2("loungeTableupdatedAtMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableuserCount", new d1.d_2.a_2("loungeTableuserCount", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableisScreenAllowed", new d1.d_2.a_2("loungeTableisScreenAllowed", "INTEGER", false, 0, null, 1));
                // loungeTablechannelExipryMilli is TEXT while loungeTablechannelStartMilli is
                // INTEGER.
                _columnsLoungePeople.put("loungeTablechannelExipryMilli", new d1.d_2.a_2("loungeTablechannelExipryMilli", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTabletopic", new d1.d_2.a_2("loungeTabletopic", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablechannelUsers", new d1.d_2.a_2("loungeTablechannelUsers", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTableid", new d1.d_2.a_2("loungeTableid", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablecreatedAtMilli", new d1.d_2.a_2("loungeTablecreatedAtMilli", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeTablestatus", new d1.d_2.a_2("loungeTablestatus", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsslotDuration", new d1.d_2.a_2("loungeSettingsslotDuration", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsisExhibitorLoungeOn", new d1.d_2.a_2("loungeSettingsisExhibitorLoungeOn", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsadminLoungeVideoProvider", new d1.d_2.a_2("loungeSettingsadminLoungeVideoProvider", "TEXT", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsexhibitorMeetingsLimit", new d1.d_2.a_2("loungeSettingsexhibitorMeetingsLimit", "INTEGER", false, 0, null, 1));
                _columnsLoungePeople.put("loungeSettingsid", new d1.d_2.a_2("loungeSettingsid", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysLoungePeople = ColumnMaps.putLastColumn(_columnsLoungePeople, "loungeSettingsisLoungeOn", new d1.d_2.a_2("loungeSettingsisLoungeOn", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesLoungePeople = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoLoungePeople = new d1.d_2("LoungePeople", _columnsLoungePeople, _foreignKeysLoungePeople, _indicesLoungePeople);
                final d1.d_2 _existingLoungePeople = d1.d_2.a(_db, "LoungePeople");
                if (! _infoLoungePeople.equals(_existingLoungePeople)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("LoungePeople(com.torritra.models.lounge.LoungePeopleResponse).\n Expected:\n", _infoLoungePeople, "\n Found:\n", _existingLoungePeople));
                }
                // 4 columns: 3 puts plus currentPage.
                final HashMap<String, d1.d_2.a_2> _columnsPeopleFilter = new HashMap<String, d1.d_2.a_2>(4);
                _columnsPeopleFilter.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsPeopleFilter.put("listFilter", new d1.d_2.a_2("listFilter", "TEXT", false, 0, null, 1));
                _columnsPeopleFilter.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysPeopleFilter = ColumnMaps.putLastColumn(_columnsPeopleFilter, "currentPage", new d1.d_2.a_2("currentPage", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesPeopleFilter = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoPeopleFilter = new d1.d_2("PeopleFilter", _columnsPeopleFilter, _foreignKeysPeopleFilter, _indicesPeopleFilter);
                final d1.d_2 _existingPeopleFilter = d1.d_2.a(_db, "PeopleFilter");
                if (! _infoPeopleFilter.equals(_existingPeopleFilter)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("PeopleFilter(com.torritra.models.people.PeopleFilterResponse).\n Expected:\n", _infoPeopleFilter, "\n Found:\n", _existingPeopleFilter));
                }
                // 7 columns: 6 puts plus orgNotCount.
                final HashMap<String, d1.d_2.a_2> _columnsNotification = new HashMap<String, d1.d_2.a_2>(7);
                _columnsNotification.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsNotification.put("userNotCount", new d1.d_2.a_2("userNotCount", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("unread", new d1.d_2.a_2("unread", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("count", new d1.d_2.a_2("count", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("totalPages", new d1.d_2.a_2("totalPages", "INTEGER", false, 0, null, 1));
                _columnsNotification.put("list", new d1.d_2.a_2("list", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNotification = ColumnMaps.putLastColumn(_columnsNotification, "orgNotCount", new d1.d_2.a_2("orgNotCount", "INTEGER", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesNotification = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoNotification = new d1.d_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final d1.d_2 _existingNotification = d1.d_2.a(_db, "Notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("Notification(com.torritra.models.notification.NotificationResponse).\n Expected:\n", _infoNotification, "\n Found:\n", _existingNotification));
                }
                // 10 columns: 9 puts plus logoImage. The SQL name is multi_event_list.
                final HashMap<String, d1.d_2.a_2> _columnsMultiEventList = new HashMap<String, d1.d_2.a_2>(10);
                _columnsMultiEventList.put("bannerImage", new d1.d_2.a_2("bannerImage", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("startTimeMilli", new d1.d_2.a_2("startTimeMilli", "INTEGER", false, 0, null, 1));
                _columnsMultiEventList.put("address", new d1.d_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("organiserId", new d1.d_2.a_2("organiserId", "INTEGER", false, 0, null, 1));
                _columnsMultiEventList.put("name", new d1.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("communityVersion", new d1.d_2.a_2("communityVersion", "INTEGER", false, 0, null, 1));
                // id is the INTEGER key, nullable, and so the rowid. Storing an event whose id
                // already exists conflicts with that row.
                _columnsMultiEventList.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsMultiEventList.put("type", new d1.d_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsMultiEventList.put("endTimeMilli", new d1.d_2.a_2("endTimeMilli", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysMultiEventList = ColumnMaps.putLastColumn(_columnsMultiEventList, "logoImage", new d1.d_2.a_2("logoImage", "TEXT", false, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesMultiEventList = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoMultiEventList = new d1.d_2("multi_event_list", _columnsMultiEventList, _foreignKeysMultiEventList, _indicesMultiEventList);
                final d1.d_2 _existingMultiEventList = d1.d_2.a(_db, "multi_event_list");
                if (! _infoMultiEventList.equals(_existingMultiEventList)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("multi_event_list(com.torritra.models.event_list.EventListItem).\n Expected:\n", _infoMultiEventList, "\n Found:\n", _existingMultiEventList));
                }
                // 2 columns: the INTEGER key id and welcomeVideoId, passed last.
                final HashMap<String, d1.d_2.a_2> _columnsWelcomeVideo = new HashMap<String, d1.d_2.a_2>(2);
                _columnsWelcomeVideo.put("id", new d1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                // welcomeVideoId is NOT NULL but not the key. An insert without it fails.
                final HashSet _foreignKeysWelcomeVideo = ColumnMaps.putLastColumn(_columnsWelcomeVideo, "welcomeVideoId", new d1.d_2.a_2("welcomeVideoId", "TEXT", true, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesWelcomeVideo = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoWelcomeVideo = new d1.d_2("WelcomeVideo", _columnsWelcomeVideo, _foreignKeysWelcomeVideo, _indicesWelcomeVideo);
                final d1.d_2 _existingWelcomeVideo = d1.d_2.a(_db, "WelcomeVideo");
                if (! _infoWelcomeVideo.equals(_existingWelcomeVideo)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("WelcomeVideo(com.torritra.models.welcomevideo.WelcomeModel).\n Expected:\n", _infoWelcomeVideo, "\n Found:\n", _existingWelcomeVideo));
                }
                // 6 columns: 5 puts plus organization. Every entry carries true as its third
                // argument, matching the all-NOT NULL CREATE statement.
                final HashMap<String, d1.d_2.a_2> _columnsBlockedUsers = new HashMap<String, d1.d_2.a_2>(6);
                // userID is a TEXT NOT NULL key. Blocking the same user twice conflicts with the
                // existing row.
                _columnsBlockedUsers.put("userID", new d1.d_2.a_2("userID", "TEXT", true, 1, null, 1));
                _columnsBlockedUsers.put("profileURL", new d1.d_2.a_2("profileURL", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("firstName", new d1.d_2.a_2("firstName", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("lastName", new d1.d_2.a_2("lastName", "TEXT", true, 0, null, 1));
                _columnsBlockedUsers.put("designation", new d1.d_2.a_2("designation", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysBlockedUsers = ColumnMaps.putLastColumn(_columnsBlockedUsers, "organization", new d1.d_2.a_2("organization", "TEXT", true, 0, null, 1), 0);
                final HashSet<d1.d_2.d_3> _indicesBlockedUsers = new HashSet<d1.d_2.d_3>(0);
                final d1.d_2 _infoBlockedUsers = new d1.d_2("BlockedUsers", _columnsBlockedUsers, _foreignKeysBlockedUsers, _indicesBlockedUsers);
                final d1.d_2 _existingBlockedUsers = d1.d_2.a(_db, "BlockedUsers");
                if (! _infoBlockedUsers.equals(_existingBlockedUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, SchemaMismatch.message("BlockedUsers(com.torritra.models.block.user.BlockedUsers).\n Expected:\n", _infoBlockedUsers, "\n Found:\n", _existingBlockedUsers));
                }
                // Reached only after all eight tables in this method match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3f1d593c7239227c2b8846a57c84e243", "b394a1c04bbfa625f0b05211eac32e50");
        Context _context = config.context;
        // config.name is passed on without a check. For SupportSQLiteOpenHelper a null name means
        // an in-memory database. Such a database starts empty, so createAllTables runs each time
        // it is opened.
        String _name = config.name;
        // Checked after the callback is built but before any helper exists, so a missing context
        // fails here at once rather than on the first database access.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The Configuration ties the context, the file name and the RoomOpenHelper callback
        // together. The callback carries all schema knowledge; the helper only opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
        // The factory supplied in config builds the actual helper around _sqliteConfig.
        // createAllTables, the identity check and onValidateSchema all run through _openCallback
        // when that helper first opens the file, not during this call.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
