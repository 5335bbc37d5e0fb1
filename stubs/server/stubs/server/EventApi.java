package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The endpoints of the server stand-in (see EventPlatformServer), over an in-memory store seeded
 * from stubs/server/event-data.json. Each endpoint reads payload.data of the request, works on the
 * store and returns the success data; a failure throws ApiError, which goes out as the error body.
 * Keys starting with '_' (passwords, owners, likes, votes) stay in the store and are never sent.
 */
final class EventApi {

    /** An error answer: code is an HTTP-like status as text ("400", "401", "404", "409"). */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, payload.data, query and token, and what the endpoint adds. */
    static final class Call {
        final String path;
        final JsonObject data;
        final Map<String, String> query;
        final String token;
        String id;
        Session session;
        JsonObject user;
        JsonObject event;
        String message = "";

        Call(String path, JsonObject body, Map<String, String> query, String token) {
            this.path = path;
            JsonObject payload = body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : body;
            this.data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject();
            this.query = query;
            this.token = token == null ? "" : token.replaceFirst("^Bearer ", "").trim();
        }
    }

    /** A token's owner: a user, or nobody (a guest token from the state call), in one event. */
    record Session(String userId, int eventId) {
    }

    private interface Route {
        JsonElement answer(Call call);
    }

    /** Sends a message to the socket.io channel or room (EventSocket); a no-op without sockets. */
    interface Push {
        void to(String channel, JsonObject message);
    }

    Push push = (channel, message) -> {
    };

    /** Keeps a file that the server then serves at baseUrl + name (EventPlatformServer). */
    interface Files {
        void put(String name, String type, byte[] body);
    }

    Files files = (name, type, body) -> {
    };

    private static final Pattern NOW = Pattern.compile("now((?:[+-]\\d+[mhd])*)");
    private static final Pattern OFFSET = Pattern.compile("([+-])(\\d+)([mhd])");

    private final JsonObject db;
    private final Supplier<String> baseUrl;
    private final long started = System.currentTimeMillis();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Set<String> open = Set.of("platformNew/web-state-new", "multipleEvents/list", "users/check-email",
            "users/login", "users/email/send-code", "users/otp/validate", "users/signup", "users/social-login",
            "release/update-info", "language/list", "timezones/list", "users/logout-other-devices");
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** A device's notificationToken, to the access token it signed in with. */
    private final Map<String, String> devices = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    EventApi(JsonObject seed, Supplier<String> baseUrl) {
        this.db = seed;
        this.baseUrl = baseUrl;
        resolveTimes(db);
        for (String list : new String[]{"comments", "notes", "meetings", "chats", "messages", "reports", "analytics", "surveyAnswers", "quizAnswers", "contestEntries", "groupChats"}) {
            if (!db.has(list)) db.add(list, new JsonArray());
        }

        // sign-in and event state
        routes.put("platformNew/web-state-new", this::stateCall);
        routes.put("platformNew/navigate-new/ver/1_2", this::navigate);
        routes.put("platformNew/live-status", this::liveStatus);
        routes.put("multipleEvents/list", this::eventList);
        routes.put("users/check-email", this::checkEmail);
        routes.put("users/login", this::login);
        routes.put("users/email/send-code", this::sendCode);
        routes.put("users/otp/validate", this::validateCode);
        routes.put("users/signup", this::signUp);
        routes.put("users/social-login", this::socialLogin);
        routes.put("users/set-password", this::setPassword);
        routes.put("users/logout", this::logout);
        routes.put("users/logout-other-devices", this::logoutOtherDevices);
        routes.put("release/update-info", this::updateInfo);
        routes.put("language/list", c -> obj("languageList", out(arr("languages"))));
        routes.put("timezones/list", c -> obj("timeZoneList", out(arr("timezones"))));
        routes.put("community/update", this::updateCommunity);
        // onboarding, profile and settings
        routes.put("users/on-board/ver/1_1", this::onBoard);
        routes.put("users/cover-images", c -> obj("images", out(arr("coverImages"))));
        routes.put("users/profile/ver/1_2", this::profile);
        routes.put("interest", c -> obj("interests", out(arr("interests"))));
        routes.put("industry", c -> obj("industry", out(arr("industries"))));
        routes.put("lookingfor", c -> obj("lookingFor", out(arr("lookingFor"))));
        routes.put("settings/get-settings-web", this::webSettings);
        routes.put("settings/update-settings-web", this::updateWebSettings);
        routes.put("settings/update-my-privacy", this::updateWebSettings);
        routes.put("settings/my-privacy", this::webSettings);
        routes.put("settings/delete-my-data", this::deleteMyData);
        routes.put("ticket", this::ticket);
        routes.put("ticket/download", this::ticketDownload);
        // people, bookmarks, notes, meetings
        routes.put("attendee", this::attendees);
        routes.put("attendee/report", c -> report(c, "ATTENDEE"));
        routes.put("attendee/filters", this::attendeeFilter);
        routes.put("attendee/{id}/simmilar", this::similarProfiles);
        routes.put("attendee/recommendations", this::recommendations);
        routes.put("attendee/{id}/view/ver/1_1", this::attendeeProfile);
        routes.put("event/speakers/{id}/view/ver/1_1", this::speakerProfile);
        routes.put("sessions/attendees", this::sessionAttendees);
        routes.put("event/speakers", this::speakers);
        routes.put("chat/get-users", this::chatUserList);
        routes.put("bookmark/add", c -> bookmark(c, true));
        routes.put("bookmark/remove", c -> bookmark(c, false));
        routes.put("bookmark/list", this::bookmarks);
        routes.put("notes/add", this::saveNote);
        routes.put("notes/get", this::getNote);
        routes.put("users/user-meeting/{id}", this::meetingSlots);
        routes.put("attendee/{id}/meet", this::requestMeeting);
        routes.put("users/meetings", this::meetings);
        routes.put("meetings/check-location", this::checkLocation);
        routes.put("meetings/accept-meet", c -> meetingStatus(c, null));
        routes.put("attendee/cancel-meet", c -> meetingStatus(c, "CANCELLED"));
        routes.put("meetings/one-to-one/join", c -> meetingCall(c, true));
        routes.put("meetings/one-to-one/leave", c -> meetingCall(c, false));
        // agenda and sessions
        routes.put("sessions/get-sessions", this::sessions);
        routes.put("sessions/upcoming/list", this::sessions);
        routes.put("sessions/live-agenda/get", this::sessionDetail);
        routes.put("sessions/register", c -> register(c, true));
        routes.put("sessions/unregister", c -> register(c, false));
        routes.put("sessions/my-schedule/add", c -> schedule(c, true));
        routes.put("sessions/my-schedule/remove", c -> schedule(c, false));
        routes.put("sessions/my-schedules", this::mySchedule);
        // agenda (H10): the session page's fetch has the user watching the session; leaving the page ends it
        routes.put("sessions/leave", c -> { toggle(sessionById(str(c.data, "agendaId", "agenda_id", "id")), "_watching", str(c.user, "id"), false); return interaction(c, "Left the session"); });
        routes.put("sessions/get-session-join-url", this::joinUrl);
        routes.put("sessions/get-session-join-url-meeting", this::joinUrl);
        routes.put("engagement/attendee/stage/fetch", this::mainStage);
        routes.put("download/schedule", this::downloadSchedule);
        routes.put("calendar/sync", this::calendarSync);
        // feed and contests
        routes.put("feed/feeds", this::feeds);
        routes.put("feed/feed-detail", c -> feedItem(c.user, feedById(need(c.data, "feedId"))));
        routes.put("feed/create", this::createFeed);
        routes.put("feed/introduction", this::createFeed);
        routes.put("poll/create", this::createFeed);
        routes.put("feed/templates", c -> out(arr("feedTemplates")));
        routes.put("feed/introduction/interest", this::introductionInterest);
        routes.put("feed/introduction/interests", this::introductionInterest);
        routes.put("feed/like", this::likeFeed);
        routes.put("feed/likes", this::feedLikes);
        routes.put("feed/comment", this::comments);
        routes.put("feed/comment/add", this::addComment);
        routes.put("feed/comment/delete", this::deleteComment);
        routes.put("feed/delete", this::deleteFeed);
        routes.put("feed/report", c -> report(c, "FEED"));
        routes.put("feed/reportOption", c -> out(arr("reportOptions")));
        routes.put("poll/vote", this::vote);
        // feed and chat: the GIF picker (the Giphy client, pointed at this server): the seed's GIFs, in Giphy's own answer shape
        routes.put("v1/gifs/trending", this::trendingGifs);
        routes.put("v1/gifs/{id}", this::gifById);
        routes.put("contests/list", this::contests);
        routes.put("contests/contest-details", this::contestDetail);
        routes.put("contests/entry/create", this::createEntry);
        routes.put("contests/feed-comment/create", c -> obj("comment", addComment(c)));
        routes.put("contests/feed-comment/delete", c -> obj("comment", deleteComment(c)));
        routes.put("contests/entry/list", c -> contestEntries(c, false, "list"));
        routes.put("contests/response/list", c -> contestEntries(c, false, "responseContestList"));
        routes.put("contests/quiz/list", this::quizContest);
        routes.put("contests/winner/list", c -> contestEntries(c, true, "responseContestList"));
        routes.put("contests/quiz-winner/list", c -> contestEntries(c, true, "list"));
        routes.put("contests/submit-quiz", this::submitQuiz);
        routes.put("contests/feed/delete", this::deleteEntry);
        routes.put("contests/report", c -> report(c, "CONTEST"));
        routes.put("contests/feed/like", this::likeFeed);
        routes.put("contests/entry/like/list", this::feedLikes);
        routes.put("contests/feed-comment/like", this::likeComment);
        routes.put("contests/feed-comment/likes/list", this::commentLikes);
        routes.put("link-preview", this::linkPreview);
        routes.put("settings/tagging-chat", c -> out(c.event.get("tagging")));
        routes.put("search", this::searchTags);
        routes.put("tagged_chat/get-entity", this::taggedEntity);
        routes.put("filters/tag/list", this::sessionTags);
        // engagement: surveys, quizzes, leaderboard, notifications, briefcase
        routes.put("survey/list", this::surveys);
        routes.put("survey/details", this::surveyDetail);
        routes.put("survey/save", this::saveSurvey);
        routes.put("engagement/quiz/detail", this::quizList);
        routes.put("engagement/quiz/responses/start", this::quizStart);
        routes.put("engagement/quiz/responses/save", this::quizSave);
        routes.put("event/leaderboard", this::leaderboard);
        routes.put("event/leaderboard/points", c -> out(arr("leaderboardRules")));
        routes.put("notifications/list", this::notifications);
        routes.put("notifications/mark/read", this::markRead);
        routes.put("briefcase/files", this::briefcaseFiles);
        routes.put("briefcase/files/action", this::briefcaseAction);
        routes.put("briefcase/notes", this::briefcaseNotes);
        routes.put("briefcase/notes/download", this::notesDownload);
        routes.put("briefcase/files/certificates", this::certificates);
        // exhibitors
        routes.put("exhibitors/ver/1_1", this::exhibitors);
        routes.put("exhibitors/exhibitor-details", this::exhibitorDetail);
        routes.put("exhibitors/exhibitor-analytics", this::exhibitorAnalytics);
        routes.put("exhibitors/consent", c -> interaction(c, "Your details were shared with the exhibitor"));
        routes.put("exhibitors/team-members", this::exhibitorTeam);
        routes.put("add-rating", this::rateExhibitor);
        routes.put("exhibitors/category-list", c -> exhibitorFacets(c, false));
        routes.put("exhibitors/tag-list", c -> exhibitorFacets(c, true));
        routes.put("exhibitors/get-exhibitor-data", this::myBooth);
        routes.put("exhibitors/save-exhibitor-info", this::saveBooth);
        routes.put("exhibitors/update/product", this::saveBooth);
        routes.put("common/list/poll", this::boothPolls);
        // agenda: a session's Polls tab lists the session's polls and votes on them (PollsFragment, module type SESSION)
        routes.put("poll/live/list", this::boothPolls);
        routes.put("poll/agenda/vote", this::voteBoothPoll);
        routes.put("common/vote/poll", this::voteBoothPoll);
        routes.put("common/create/poll", this::createBoothPoll);
        routes.put("common/list/question", this::boothQuestions);
        // exhibitors (H5): a question asked at a booth from its Q&A tab
        routes.put("common/create/question", this::askBoothQuestion);
        // agenda: a session's Q&A tab lists the questions asked at the session, which the app reads as comments
        routes.put("qna/stream_live_qna", c -> {
            JsonObject data = boothQuestions(c).getAsJsonObject();
            data.add("comments", data.remove("list"));
            return data;
        });
        // Q&A of rooms and booths: a person's up-vote on a question (action 4) goes on, or off when it was on, or the host's
        // answer to it (action 3), or its deletion (action 1); who up-voted it
        routes.put("common/answer/question", this::upvoteQuestion);
        routes.put("qna/votes/get", this::questionVotes);
        // lead scan (H8): a booth's team scans an attendee's badge (share-details), then rates the lead or sets its status
        routes.put("exhibitors/share-details", this::shareDetails);
        routes.put("exhibitors/attendee-lead-status-update", this::updateLead);
        // exhibitor central (H8, round 4): the analytics page's active users card
        routes.put("exhibitors/active-users", this::activeUsers);
        // exhibitor central: the Engage page's switches, the analytics page's export of its engaged users
        routes.put("exhibitors/exhibitor-engagement", this::saveEngagement);
        routes.put("exhibitors/analytics-export", this::exportAnalytics);
        // chat
        routes.put("chat/getChatUsers", this::chatUsers);
        routes.put("chat/getChatMessages", this::chatMessages);
        routes.put("chat/send-message", this::sendMessage);
        routes.put("chat/set-reaction", this::react);
        routes.put("chat/delete-chat-data", this::deleteMessages);
        routes.put("chat/delete-chat", this::deleteChats);
        // group, session and room chats: one store ("groupChats"), one socket channel each
        for (String[] kind : new String[][]{{"group/chat/", "group", "send"}, {"session/chat/", "session", "create"}, {"roomchat/", "room", "create"}}) {
            routes.put(kind[0] + kind[2], c -> liveChatSend(c, kind[1]));
            routes.put(kind[0] + "list", c -> liveChatList(c, kind[1]));
            routes.put(kind[0] + "delete", c -> liveChatDelete(c, kind[1]));
            routes.put(kind[0] + "pin-unpin", c -> liveChatPin(c, kind[1]));
            routes.put(kind[0] + "reaction", c -> liveChatReact(c, kind[1]));
        }
        // rooms and lounge
        routes.put("rooms", this::rooms);
        routes.put("rooms/join-validation", this::roomValidation);
        routes.put("rooms/join", this::joinRoom);
        routes.put("rooms/liveUsers", this::roomUsers);
        routes.put("rooms/leave", c -> leaveRoom(c, false));
        routes.put("rooms/endRoom", c -> leaveRoom(c, true));
        for (String action : new String[]{"sendRaiseHandRequest", "acceptRaiseHandRequest", "sendAudioVideoRequest",
                "acceptAudioVideoRequest", "muteAudioApproved", "muteByModerator", "offAVByModerator", "offAudioVideo",
                "kickOff", "banUser", "screenShareJoin", "screenShareLeave", "organisation"}) {
            routes.put("rooms/" + action, c -> roomAction(c, action));
        }
        routes.put("lounge/lounges", this::lounges);
        routes.put("lounge", this::loungeTable);
        routes.put("lounge/join", this::joinLounge);
        routes.put("lounge/leave", this::leaveLounge);
        routes.put("lounge/screen-share/join", c -> loungeScreen(c, true));
        routes.put("lounge/screen-share/leave", c -> loungeScreen(c, false));
        // uploads and analytics
        routes.put("get-signed-url", this::signedUrl);
        routes.put("analytics/record", this::record);
        routes.put("sponsors/banners/analytics", this::record);
        // events area (reception page): the event's banners
        routes.put("event-banner", this::eventBanner);
    }

    synchronized JsonElement handle(Call c) {
        Route route = null;
        String path = c.path;
        // A server address with a path prefix ("api/v1/") is served too: leading segments are
        // dropped until a route matches.
        while (route == null) {
            route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (!e.getKey().contains("{id}")) continue;
                    Matcher m = Pattern.compile(e.getKey().replace("{id}", "([^/]+)")).matcher(path);
                    if (m.matches()) {
                        c.id = m.group(1);
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                int slash = path.indexOf('/');
                if (slash < 0) throw new ApiError("404", "No such endpoint: " + c.path);
                path = path.substring(slash + 1);
            }
        }
        c.session = tokens.get(c.token);
        c.user = c.session == null || c.session.userId() == null ? null : userById(c.session.userId());
        // Paths under v1/gifs/ pass with no token, and no api_key is asked for anywhere, unlike
        // Giphy's API, which refuses a request without a valid api_key.
        if (c.user == null && !open.contains(path) && !path.startsWith("v1/gifs/")) {
            throw new ApiError("401", "Your session has expired. Please log in again.");
        }
        int eventId = c.session != null ? c.session.eventId() : num(c.data, 0, "event_id", "eventId");
        c.event = eventId == 0 ? first("events") : find("events", e -> num(e, 0, "id") == eventId);
        return route.answer(c);
    }

    synchronized Session sessionOf(String token) {
        return tokens.get(token);
    }

    /**
     * A group chat message (action "message") or reaction ("reaction") that a user sent over the
     * socket to a channel such as "session_16934_501": stored, and returned as the body that goes
     * to the channel.
     */
    synchronized JsonObject channelMessage(Session session, String channel, String action, JsonObject chat) {
        JsonObject user = session == null || session.userId() == null ? null : userById(session.userId());
        if (user == null) throw new ApiError("401", "Your session has expired. Please log in again.");
        if (!channel.matches("[a-z]+_" + session.eventId() + "_.*")) throw new ApiError("400", "No such channel: " + channel);
        if (action.equalsIgnoreCase("reaction")) {
            String id = need(chat, "messageId");
            JsonObject message = find("groupChats", m -> str(m, "chatMessageId").equals(id) && str(m, "_channel").equals(channel));
            if (message == null) throw new ApiError("404", "No message " + id);
            boolean add = !str(chat, "action").equals("0");
            JsonObject mine = message.has("_reactions") ? message.getAsJsonObject("_reactions") : new JsonObject();
            message.add("_reactions", mine);
            if (add) mine.addProperty(str(user, "id"), str(chat, "reactionType"));
            else mine.remove(str(user, "id"));
            JsonObject body = new JsonObject();
            body.addProperty("messageId", id);
            body.add("reactionType", copy(chat.get("reactionType")));
            body.addProperty("action", add ? "1" : "0");
            body.addProperty("userId", str(user, "id"));
            body.add("reactions", reactions(mine));
            return body;
        }
        if (str(chat, "message").isEmpty() && str(chat, "mediaId").isEmpty()) throw new ApiError("400", "message is required");
        JsonObject message = new JsonObject();
        String id = newId("chat");
        long now = System.currentTimeMillis();
        message.addProperty("_channel", channel);
        message.addProperty("chatMessageId", id);
        message.addProperty("messageId", id);
        message.addProperty("message", str(chat, "message"));
        message.addProperty("userId", str(user, "id"));
        message.addProperty("firstName", str(user, "firstName"));
        message.addProperty("lastName", str(user, "lastName"));
        message.addProperty("userRole", str(user, "userRole"));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", str(user.getAsJsonObject("profilePictures"), "thumb"));
        pictures.addProperty("original", str(user.getAsJsonObject("profilePictures"), "orignal"));
        message.add("profilePictures", pictures);
        message.addProperty("createdAt", now);
        message.addProperty("timestamp", now);
        message.addProperty("isPinned", "NO");
        message.addProperty("mediaId", str(chat, "mediaId"));
        message.addProperty("mediaProvider", str(chat, "mediaProvider"));
        message.add("metaBlocks", chat.has("metaBlocks") ? copy(chat.get("metaBlocks")) : new JsonArray());
        arr("groupChats").add(message);
        return out(message).getAsJsonObject();
    }

    /** analytics (H4): what was recorded (analytics/record, sponsors/banners/analytics), oldest first, as JSON. */
    String analyticsJson() {
        synchronized (this) {
            return arr("analytics").toString();
        }
    }

    /** notifications (H4): the push token of the device this user last signed in on, or null. */
    String deviceTokenOf(String email) {
        synchronized (this) {
            JsonObject user = userByEmail(email);
            return user == null || !user.has("_deviceToken") ? null : str(user, "_deviceToken");
        }
    }

    String codeFor(String email) {
        synchronized (this) {
            return codes.get(email.toLowerCase(Locale.ROOT));
        }
    }

    // ---------------------------------------------------------------- sign-in and event state

    private JsonElement stateCall(Call c) {
        int eventId = num(c.data, 0, "event_id", "eventId");
        if (eventId == 0) throw new ApiError("400", "event_id is required");
        JsonObject event = find("events", e -> num(e, 0, "id") == eventId);
        if (event == null) throw new ApiError("404", "Event " + eventId + " was not found");
        String token = c.token;
        if (c.session == null || c.session.eventId() != eventId) {
            token = issueToken(c.user == null ? null : str(c.user, "id"), eventId);
        }
        JsonObject state = out(event.get("state")).getAsJsonObject();
        // a tab without visibleTo is visible to every member group
        for (JsonElement tab : state.getAsJsonArray("webTab")) {
            if (tab.getAsJsonObject().has("visibleTo")) continue;
            JsonArray visibleTo = new JsonArray();
            for (JsonElement g : state.getAsJsonArray("memberGroup")) visibleTo.add(obj("mongodbId", new JsonPrimitive(str(g.getAsJsonObject(), "id"))));
            tab.getAsJsonObject().add("visibleTo", visibleTo);
        }
        state.addProperty("eventId", eventId);
        state.addProperty("eventName", str(event, "name"));
        state.addProperty("accessToken", token);
        state.add("supportedLanguages", out(arr("languages")));
        JsonObject settings = state.getAsJsonObject("eventSettings");
        settings.addProperty("id", String.valueOf(eventId));
        settings.addProperty("name", str(event, "name"));
        settings.addProperty("organiserId", String.valueOf(num(event, 0, "organiserId")));
        settings.add("startTimeMilli", event.get("startTimeMilli"));
        settings.add("endTimeMilli", event.get("endTimeMilli"));
        return state;
    }

    private JsonElement navigate(Call c) {
        JsonObject data = out(c.event.get("navigate")).getAsJsonObject();
        JsonObject user = c.user;
        data.addProperty("userRole", str(user, "userRole"));
        // meeting, messaging, viewProfile: "YES" in the store opens them between all member
        // groups, as {group id: [{receiverMemberGroupId, isEnable}]}.
        for (String permission : new String[]{"meeting", "messaging", "viewProfile"}) {
            JsonObject byGroup = new JsonObject();
            int enable = str(c.event.getAsJsonObject("navigate"), permission).equals("YES") ? 1 : 0;
            for (JsonElement from : c.event.getAsJsonObject("state").getAsJsonArray("memberGroup")) {
                JsonArray receivers = new JsonArray();
                for (JsonElement to : c.event.getAsJsonObject("state").getAsJsonArray("memberGroup")) {
                    JsonObject p = new JsonObject();
                    p.addProperty("receiverMemberGroupId", str(to.getAsJsonObject(), "id"));
                    p.addProperty("isEnable", enable);
                    receivers.add(p);
                }
                byGroup.add(str(from.getAsJsonObject(), "id"), receivers);
            }
            data.add(permission, byGroup);
        }
        data.addProperty("profileScore", profileScore(user));
        data.add("userData", userData(user));
        JsonObject profile = new JsonObject();
        profile.addProperty("id", str(user, "id"));
        profile.addProperty("onboardingDone", str(user, "onboardingDone"));
        profile.add("timeZone", user.get("timeZone"));
        profile.add("timeFormat", user.get("timeFormat"));
        profile.add("language", user.get("language"));
        profile.add("appLanguage", user.get("language"));
        profile.add("industry", copy(user.get("industry")));
        profile.add("intrests", copy(user.get("intrests")));
        profile.add("look", obj("lookingFor", copy(user.get("lookingFor"))));
        profile.add("offer", obj("offering", copy(user.get("offering"))));
        profile.add("groups", copy(user.get("groups")));
        profile.addProperty("qrCodeHash", Integer.toHexString(str(user, "id").hashCode()));
        profile.addProperty("speaker_id", num(user, 0, "_speakerId"));
        profile.addProperty("host_id", 0);
        profile.addProperty("exhibitorId", num(user, 0, "_exhibitorId"));
        data.add("profile", profile);
        JsonObject exhibitor = find("exhibitors", e -> num(e, -1, "exhibitorId") == num(user, 0, "_exhibitorId"));
        if (exhibitor != null) {
            JsonObject partner = new JsonObject();
            partner.addProperty("eId", num(exhibitor, 0, "exhibitorId"));
            partner.addProperty("eName", str(exhibitor, "name"));
            partner.addProperty("eProfileImg", str(exhibitor, "profileImg"));
            partner.addProperty("isManageProfile", 1);
            partner.addProperty("isPremium", str(exhibitor, "boothSize").equals("LARGE") ? 1 : 0);
            partner.addProperty("isShowAnalytics", 1);
            data.add("partnerDetails", partner);
        }
        return data;
    }

    /** Unread notifications and chat messages, and whether a session, room or lounge table is live now. */
    private JsonElement liveStatus(Call c) {
        String me = str(c.user, "id");
        long now = System.currentTimeMillis();
        JsonObject count = new JsonObject();
        count.addProperty("notificationCount", count("notifications", n -> (str(n, "_owner").equals("*") || str(n, "_owner").equals(me)) && !contains(n, "_readBy", me)));
        count.addProperty("chatCount", count("messages", m -> !str(m, "_owner").equals(me) && !contains(m, "_readBy", me)
                && contains(find("chats", x -> str(x, "id").equals(str(m, "chatId"))), "_members", me)));
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.addProperty("agendaIsLive", count("sessions", s -> s.getAsJsonObject("agendaInfo").get("startTimeMilli").getAsLong() <= now
                && now < s.getAsJsonObject("agendaInfo").get("endTimeMilli").getAsLong()) > 0);
        data.addProperty("roomIsLive", count("rooms", r -> r.get("roomStartMilli").getAsLong() <= now && now < r.get("roomExipryMilli").getAsLong()) > 0);
        data.addProperty("isLoungeLive", count("lounges", t -> seats(t).size() > 0) > 0);
        return data;
    }

    private JsonElement eventList(Call c) {
        String type = str(c.data, "type").isEmpty() ? "ALL" : str(c.data, "type");
        long now = System.currentTimeMillis();
        List<JsonElement> all = new ArrayList<>(), ongoing = new ArrayList<>(), upcoming = new ArrayList<>(), ended = new ArrayList<>();
        for (JsonElement e : arr("events")) {
            JsonObject event = e.getAsJsonObject();
            int organiser = num(c.data, 0, "organiserId");
            if (organiser != 0 && organiser != num(event, 0, "organiserId")) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "organiserId", "name", "type", "address", "bannerImage", "logoImage", "communityVersion", "startTimeMilli", "endTimeMilli"}) {
                item.add(key, copy(event.get(key)));
            }
            all.add(item);
            long start = event.get("startTimeMilli").getAsLong(), end = event.get("endTimeMilli").getAsLong();
            (end < now ? ended : start > now ? upcoming : ongoing).add(item);
        }
        List<JsonElement> chosen = switch (type) {
            case "ONGOING" -> ongoing;
            case "UPCOMING" -> upcoming;
            case "ENDED" -> ended;
            default -> all;
        };
        JsonObject data = page(chosen, c.data, "eventList", "totalPage");
        if (bool(c.data, "showOngoingEvent")) {
            int limit = num(c.data, 5, "onGoingLimit");
            data.add("ongoingEventList", list(ongoing.subList(0, Math.min(limit, ongoing.size()))));
        }
        data.addProperty("ongoingCount", ongoing.size());
        data.addProperty("upcomingCount", upcoming.size());
        data.addProperty("endedcount", ended.size());
        data.addProperty("totalCount", all.size());
        return data;
    }

    private JsonElement checkEmail(Call c) {
        String email = need(c.data, "email");
        JsonObject user = userByEmail(email);
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        data.addProperty("isRegister", user != null);
        data.addProperty("isPassword", user != null && user.has("_password"));
        data.addProperty("isOTP", user != null && (!user.has("_password") || "YES".equals(eventState(c, "isOtpLogin"))));
        data.addProperty("isOtpMailSupported", true);
        return data;
    }

    private JsonElement login(Call c) {
        String email = need(c.data, "email");
        JsonObject user = userByEmail(email);
        if (user == null) throw new ApiError("404", "No account was found for " + email + ".");
        if (bool(c.data, "otpLogin")) return sendCode(c);
        String password = need(c.data, "password");
        if (!user.has("_password") || !str(user, "_password").equals(password)) {
            throw new ApiError("400", "The password is not correct.");
        }
        c.message = "Logged in";
        return loginData(c, user);
    }

    private JsonElement sendCode(Call c) {
        // change-password sends no email: the code goes to the signed-in user
        if (str(c.data, "email").isEmpty() && c.user != null) c.data.addProperty("email", str(c.user, "email"));
        String email = need(c.data, "email");
        if (userByEmail(email) == null) throw new ApiError("404", "No account was found for " + email + ".");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email.toLowerCase(Locale.ROOT), code);
        System.out.println("[event platform stand-in] login code for " + email + ": " + code);
        c.message = "A login code was sent to " + email + ".";
        JsonObject data = new JsonObject();
        data.addProperty("sent", true);
        data.addProperty("isOtpMailSupported", true);
        return data;
    }

    private JsonElement validateCode(Call c) {
        String email = need(c.data, "email");
        String code = need(c.data, "otp");
        JsonObject user = userByEmail(email);
        if (user == null) throw new ApiError("404", "No account was found for " + email + ".");
        if (!code.equals(codes.get(email.toLowerCase(Locale.ROOT)))) {
            throw new ApiError("400", "The code is not valid. Ask for a new one.");
        }
        codes.remove(email.toLowerCase(Locale.ROOT));
        JsonObject data = loginData(c, user);
        data.addProperty("validated", true);
        return data;
    }

    private JsonElement signUp(Call c) {
        String email = need(c.data, "email");
        if (userByEmail(email) != null) throw new ApiError("409", email + " is already registered.");
        JsonObject user = newUser(email, need(c.data, "firstName"), str(c.data, "lastName"));
        if (!str(c.data, "password").isEmpty()) user.addProperty("_password", str(c.data, "password"));
        arr("users").add(user);
        c.message = "Welcome, " + str(user, "firstName");
        return loginData(c, user);
    }

    private JsonElement socialLogin(Call c) {
        String email = need(c.data, "email");
        JsonObject user = userByEmail(email);
        if (user == null) {
            user = newUser(email, str(c.data, "firstName"), str(c.data, "lastName"));
            arr("users").add(user);
        }
        return loginData(c, user);
    }

    private JsonElement setPassword(Call c) {
        JsonObject user = c.user;
        String password = str(c.data, "password", "NEW_PASSWORD", "newPassword");
        String confirm = str(c.data, "confirmPassword", "CONFIRM_PASSWORD");
        if (password.isEmpty()) throw new ApiError("400", "password is required");
        if (!confirm.isEmpty() && !confirm.equals(password)) throw new ApiError("400", "The passwords do not match.");
        if (c.data.has("OLD_PASSWORD") && !str(c.data, "OLD_PASSWORD").equals(str(user, "_password"))) {
            throw new ApiError("400", "The current password is not correct.");
        }
        user.addProperty("_password", password);
        c.message = "Your password was saved.";
        JsonObject data = loginData(c, user);
        data.addProperty("accessToken", c.token);
        tokens.entrySet().removeIf(e -> !e.getKey().equals(c.token) && str(user, "id").equals(e.getValue().userId()));
        return data;
    }

    private JsonElement logout(Call c) {
        tokens.remove(c.token);
        c.message = "You are logged out.";
        return JsonNull.INSTANCE;
    }

    private JsonElement logoutOtherDevices(Call c) {
        // sent after the app cleared its token: the device is known by its notificationToken
        String known = c.user != null ? c.token : devices.getOrDefault(str(c.data, "notificationToken"), "");
        // (H9 single-device alert) the app's sheet sends the new login's access token as its notificationToken
        String current = !tokens.containsKey(known) && tokens.containsKey(str(c.data, "notificationToken")) ? str(c.data, "notificationToken") : known;
        Session session = tokens.get(current);
        if (session == null || session.userId() == null) throw new ApiError("401", "Your session has expired. Please log in again.");
        String id = session.userId();
        tokens.entrySet().removeIf(e -> !e.getKey().equals(current) && id.equals(e.getValue().userId()));
        c.message = "You were logged out on your other devices.";
        return JsonNull.INSTANCE;
    }

    private JsonElement updateInfo(Call c) {
        JsonObject release = c.event.getAsJsonObject("_release");
        String version = str(c.data, "appVersion", "app_version");
        JsonObject data = new JsonObject();
        data.addProperty("isUpateAvailable", !version.isEmpty() && compareVersions(version, str(release, "latestVersion")) < 0);
        data.add("compulsory", copy(release.get("compulsory")));
        data.add("link", copy(release.get("link")));
        data.add("buttonTitle", copy(release.get("buttonTitle")));
        data.add("message", copy(release.get("message")));
        return data;
    }

    private JsonElement updateCommunity(Call c) {
        JsonObject user = c.user;
        if (c.data.has("language") || c.data.has("languageId")) user.addProperty("language", num(c.data, 0, "languageId", "language"));
        String zone = str(c.data, "timeZoneName", "timezoneWeb", "timeZone", "timezone", "time_zone");
        if (!zone.isEmpty()) user.addProperty("timeZone", zone);
        mergeSettings(user, c.data);
        c.message = "Your settings were saved.";
        JsonObject data = settingsOf(c);
        data.addProperty("status", "OK");
        return data;
    }

    // ---------------------------------------------------------------- onboarding, profile, settings

    private JsonElement onBoard(Call c) {
        JsonObject user = c.user;
        for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
            // the app sends interest and lookingfor (ProfileUpdateRequest); the store keeps intrests and lookingFor
            String key = Map.of("interest", "intrests", "lookingfor", "lookingFor").getOrDefault(e.getKey(), e.getKey());
            if (!key.startsWith("_") && !Set.of("id", "email", "userRole", "otherSocialLinks").contains(key)) user.add(key, copy(e.getValue()));
        }
        // the Social links tab sends its fields' values by field id (otherSocialLinks); each is kept under its field's key
        if (c.data.has("otherSocialLinks") && c.data.get("otherSocialLinks").isJsonObject()) {
            for (Map.Entry<String, JsonElement> link : c.data.getAsJsonObject("otherSocialLinks").entrySet()) keepField(user, link.getKey(), link.getValue());
        }
        applyProfileFields(user, c.data);
        user.addProperty("onboardingDone", "YES");
        c.message = "Your profile was saved.";
        return JsonNull.INSTANCE;
    }

    /** profile area (the profile form is saved whole): the values of its listed profile fields win. */
    private void applyProfileFields(JsonObject user, JsonObject data) {
        if (!data.has("userProfileFields") || !data.get("userProfileFields").isJsonArray()) return;
        user.remove("userProfileFields");
        for (JsonElement sent : data.getAsJsonArray("userProfileFields")) {
            if (!sent.isJsonObject() || !sent.getAsJsonObject().has("fieldValue") || sent.getAsJsonObject().get("fieldValue").isJsonNull()) continue;
            keepField(user, str(sent.getAsJsonObject(), "id"), sent.getAsJsonObject().get("fieldValue"));
        }
    }

    /** Keeps a profile field's value (the field by its id) under the field's key. */
    private void keepField(JsonObject user, String id, JsonElement value) {
        JsonObject known = find("profileFields", f -> str(f, "id").equals(id));
        if (known != null) user.add(str(known, "_key"), copy(value));
    }

    private JsonElement profile(Call c) {
        JsonObject user = c.user;
        // One profile field (by its id, as listed in userProfileFields), or the named keys.
        JsonObject field = find("profileFields", f -> str(f, "id").equals(str(c.data, "id")));
        if (field != null && c.data.has("fieldValue")) {
            user.add(str(field, "_key"), copy(c.data.get("fieldValue")));
        } else if (c.data.has("fieldName") && c.data.has("fieldValue")) {
            user.add(str(c.data, "fieldName"), copy(c.data.get("fieldValue")));
        } else {
            for (String key : new String[]{"firstName", "lastName", "designation", "organisationName", "country", "phoneCode", "about", "gender", "coverImage", "coverImageType",
                    "facebookUrl", "twitterUrl", "linkdinUrl", "instagramLink", "website", "profilePictures", "industry", "intrests", "lookingfor", "offering"}) {
                if (c.data.has(key)) user.add(key.equals("lookingfor") ? "lookingFor" : key, copy(c.data.get(key)));
            }
            applyProfileFields(user, c.data);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "designation", "organisationName", "country", "phoneCode", "about", "gender", "coverImage", "coverImageType",
                "facebookUrl", "twitterUrl", "linkdinUrl", "instagramLink", "website", "profilePictures", "industry", "intrests", "offering"}) {
            data.add(key, copy(user.get(key)));
        }
        data.add("lookingfor", copy(user.get("lookingFor")));
        data.add("settings", out(db.get("profileSettings")));
        JsonArray fields = new JsonArray();
        for (JsonElement f : arr("profileFields")) {
            JsonObject item = out(f).getAsJsonObject();
            item.addProperty("fieldValue", str(user, str(f.getAsJsonObject(), "_key")));
            fields.add(item);
        }
        data.add("userProfileFields", fields);
        return data;
    }

    private JsonElement webSettings(Call c) {
        return settingsOf(c);
    }

    private JsonElement updateWebSettings(Call c) {
        notificationChannel(c);
        mergeSettings(c.user, c.data);
        c.message = "Your settings were saved.";
        return settingsOf(c);
    }

    // notifications (H4): NotificationSettingsFragment saves one channel, "type" DESKTOP (mobile) or EMAIL, in the
    // flat meeting-named fields by position; they are kept as that channel's switches, which the screen reads back.
    private static final String[][] DESKTOP_SWITCHES = {{"invitation", "newMeeting"}, {"meetingRequest", "newPoll"},
            {"meetingStart", "mentions"}, {"reminder", "newChat"}, {"calendarInvite", "pushFromOrganiser"},
            {"calendarUpdate", "newPostActivity"}, {"afterMeeting", "newPost"}, {"none", "isDisabled"},
            {"followUp", "scheduleReminder"}, {"cancel", "newProfileView"}};
    private static final String[][] EMAIL_SWITCHES = {{"invitation", "newMeeting"}, {"reminder", "newChat"},
            {"none", "isDisabled"}, {"followUp", "newProfileView"}, {"cancel", "mentions"}};

    private void notificationChannel(Call c) {
        String type = str(c.data, "type");
        if (!type.equals("DESKTOP") && !type.equals("EMAIL")) return;
        JsonObject channel = settingsOf(c).getAsJsonObject(type).deepCopy();
        for (String[] sw : type.equals("DESKTOP") ? DESKTOP_SWITCHES : EMAIL_SWITCHES) {
            JsonElement value = c.data.remove(sw[0]);
            if (value != null && !value.isJsonNull()) channel.add(sw[1], value);
        }
        c.data.remove("type");
        c.data.add(type, channel);
    }

    private JsonElement deleteMyData(Call c) {
        JsonObject user = c.user;
        String id = str(user, "id");
        arr("users").remove(user);
        tokens.values().removeIf(s -> id.equals(s.userId()));
        for (String list : new String[]{"feeds", "comments", "notes", "messages"}) {
            removeIf(list, e -> id.equals(str(e, "_owner")));
        }
        c.message = "Your data was deleted.";
        return JsonNull.INSTANCE;
    }

    private JsonElement ticket(Call c) {
        JsonObject ticket = find("tickets", t -> str(t, "_owner").equals(str(c.user, "id")));
        if (ticket == null) throw new ApiError("404", "You have no ticket for this event.");
        JsonObject data = out(ticket).getAsJsonObject();
        data.addProperty("eventName", str(c.event, "name"));
        data.addProperty("eventLogo", str(c.event, "logoImage"));
        return data;
    }

    private JsonElement ticketDownload(Call c) {
        JsonObject ticket = (JsonObject) ticket(c);
        String name = "invoice-" + str(ticket, "invoiceNo") + ".txt";
        return obj("file", new JsonPrimitive(baseUrl.get() + "upload/" + name));
    }

    // ---------------------------------------------------------------- people, bookmarks, notes, meetings

    private JsonElement attendees(Call c) {
        String search = str(c.data, "search", "input", "searchInput").toLowerCase(Locale.ROOT);
        boolean withSelf = bool(c.data, "showLoggedinUser");
        List<JsonElement> people = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!withSelf && user == c.user) continue;
            if (!search.isEmpty() && !(fullName(user) + " " + str(user, "organisationName")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matchesPeopleFilter(user, c.data)) continue;
            people.add(person(user, c.user));
        }
        people.sort(Comparator.comparing(p -> fullName(p.getAsJsonObject()).toLowerCase(Locale.ROOT)));
        if (num(c.data, 1, "sort") == 2) java.util.Collections.reverse(people);
        JsonObject data = page(people, c.data, "attendees", "totalPages");
        data.add("users", data.get("attendees"));
        return data;
    }

    // people (H3): the people filter's picks ("filter": filter id -> values; a profile field's id, Industry or Interest):
    // an attendee passes when, for every filter, one of its values is among the picks
    private boolean matchesPeopleFilter(JsonObject user, JsonObject data) {
        JsonElement filter = data == null ? null : data.get("filter");
        if (filter == null || !filter.isJsonObject()) return true;
        for (Map.Entry<String, JsonElement> pick : filter.getAsJsonObject().entrySet()) {
            if (!pick.getValue().isJsonArray() || pick.getValue().getAsJsonArray().size() == 0) continue;
            JsonObject field = find("profileFields", f -> str(f, "id").equals(pick.getKey()));
            String key = field != null ? str(field, "_key") : "Industry".equals(pick.getKey()) ? "industry" : "Interest".equals(pick.getKey()) ? "intrests" : pick.getKey();
            JsonElement value = user.get(key);
            boolean any = false;
            for (JsonElement v : value == null || value.isJsonNull() ? new JsonArray() : value.isJsonArray() ? value.getAsJsonArray() : list(List.of(value))) {
                any |= pick.getValue().getAsJsonArray().contains(v);
            }
            if (!any) return false;
        }
        return true;
    }

    /** The values attendees have for one filter: a profile field's id, or industry, intrests, lookingFor, offering. */
    private JsonElement attendeeFilter(Call c) {
        String filter = need(c.data, "filterId");
        JsonObject field = find("profileFields", f -> str(f, "id").equals(filter));
        String key = field != null ? str(field, "_key") : filter;
        String search = str(c.data, "input").toLowerCase(Locale.ROOT);
        Set<String> values = new TreeSet<>();
        for (JsonElement e : arr("users")) {
            JsonElement value = e.getAsJsonObject().get(key);
            if (value == null || value.isJsonNull()) continue;
            for (JsonElement v : value.isJsonArray() ? value.getAsJsonArray() : list(List.of(value))) {
                if (!v.getAsString().isEmpty() && v.getAsString().toLowerCase(Locale.ROOT).contains(search)) values.add(v.getAsString());
            }
        }
        List<JsonElement> items = new ArrayList<>();
        values.forEach(v -> items.add(new JsonPrimitive(v)));
        return page(items, c.data, "listFilter", "totalPages");
    }

    private JsonElement attendeeProfile(Call c) {
        JsonObject other = userById(c.id);
        if (other == null) throw new ApiError("404", "No attendee with id " + c.id);
        JsonObject info = person(other, c.user);
        info.add("coverImage", copy(other.get("coverImage")));
        info.addProperty("bookmark", contains(c.user, "_bookmarks", "ATTENDEE:" + c.id));
        JsonObject data = obj("userInfo", info);
        if (other.has("_exhibitorId")) data.add("exhibitorDetails", obj("id", new JsonPrimitive(str(other, "_exhibitorId"))));
        return data;
    }

    private JsonElement speakerProfile(Call c) {
        JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(c.id));
        if (speaker == null) throw new ApiError("404", "No speaker with id " + c.id);
        JsonObject info = out(speaker).getAsJsonObject();
        info.add("organisationName", copy(speaker.get("organisation")));
        JsonObject pictures = new JsonObject();
        pictures.add("thumb", copy(speaker.get("profileImg")));
        pictures.add("orignal", copy(speaker.get("profileImg")));
        info.add("profilePictures", pictures);
        JsonArray groups = new JsonArray();
        groups.add("g-speaker");
        info.add("groups", groups);
        info.addProperty("bookmark", contains(c.user, "_bookmarks", "SPEAKER:" + c.id));
        return obj("userInfo", info);
    }

    private JsonElement sessionAttendees(Call c) {
        String agendaId = need(c.data, "agendaId");
        List<JsonElement> people = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            if (contains(e.getAsJsonObject(), "_registered", agendaId)) people.add(person(e.getAsJsonObject(), c.user));
        }
        return page(people, c.data, "attendees", "totalPages");
    }

    private JsonElement speakers(Call c) {
        String search = str(c.data, "input", "search").toLowerCase(Locale.ROOT);
        String category = str(c.data, "categoryId");
        // people (H3): the speakers page sends categoryId as a list of ids (none: every category)
        JsonElement categories = c.data == null ? null : c.data.get("categoryId");
        if (categories != null && categories.isJsonArray()) category = categories.getAsJsonArray().size() == 0 ? "" : category;
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("speakers")) {
            JsonObject speaker = e.getAsJsonObject();
            if (!search.isEmpty() && !str(speaker, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            if (categories != null && categories.isJsonArray() && !category.isEmpty()) {
                if (!categories.getAsJsonArray().contains(new JsonPrimitive(str(speaker, "category")))) continue;
            } else if (!category.isEmpty() && !str(speaker, "category").equals(category)) continue;
            JsonObject item = out(speaker).getAsJsonObject();
            item.addProperty("isBookmark", contains(c.user, "_bookmarks", "SPEAKER:" + str(speaker, "speakerId")));
            list.add(item);
        }
        JsonObject data = page(list, c.data, "speakers", "totalPages");
        data.addProperty("total", list.size());
        return data;
    }

    private JsonElement bookmark(Call c, boolean add) {
        String id = str(c.data, "moduleId", "exhibitorId", "id", "targetId");
        if (id.isEmpty()) throw new ApiError("400", "moduleId is required");
        String type = str(c.data, "moduleType", "type").isEmpty() ? "EXHIBITOR" : str(c.data, "moduleType", "type").toUpperCase(Locale.ROOT);
        toggle(c.user, "_bookmarks", type + ":" + id, add);
        c.message = add ? "Bookmarked" : "Bookmark removed";
        JsonObject data = new JsonObject();
        data.addProperty("_id", type + ":" + id);
        data.addProperty("isActive", add);
        data.addProperty("moduleId", id);
        return data;
    }

    private JsonElement bookmarks(Call c) {
        JsonArray attendees = new JsonArray(), speakers = new JsonArray(), exhibitors = new JsonArray();
        for (JsonElement mark : list(c.user, "_bookmarks")) {
            String[] parts = mark.getAsString().split(":", 2);
            switch (parts[0]) {
                case "ATTENDEE" -> {
                    JsonObject u = userById(parts[1]);
                    if (u == null) continue;
                    JsonObject p = person(u, c.user);
                    if (u.has("_speakerId")) p.addProperty("speakerId", num(u, 0, "_speakerId"));
                    attendees.add(p);
                }
                case "SPEAKER" -> {
                    JsonObject s = find("speakers", e -> str(e, "speakerId").equals(parts[1]));
                    if (s != null) speakers.add(out(s));
                }
                default -> {
                    JsonObject x = find("exhibitors", e -> str(e, "exhibitorId").equals(parts[1]));
                    if (x != null) exhibitors.add(exhibitorItem(x, c.user));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("attendee", attendees);
        data.add("speaker", speakers);
        data.add("exhibitor", exhibitors);
        data.addProperty("totalPages", 1);
        return data;
    }

    private JsonElement saveNote(Call c) {
        String target = str(c.data, "noteId", "noted_id", "target");
        String type = str(c.data, "noteType", "note_type");
        if (target.isEmpty()) throw new ApiError("400", "noteId is required");
        String text = str(c.data, "notes");
        String owner = str(c.user, "id");
        removeIf("notes", n -> str(n, "_owner").equals(owner) && str(n, "noteId").equals(target) && str(n, "noteType").equals(type));
        JsonObject note = new JsonObject();
        if (!text.isEmpty()) {
            note.addProperty("_owner", owner);
            note.addProperty("noteId", target);
            note.addProperty("noteType", type);
            note.addProperty("target", target);
            note.addProperty("notes", text);
            note.addProperty("updatedAt", System.currentTimeMillis());
            arr("notes").add(note);
        }
        c.message = text.isEmpty() ? "Note deleted" : "Note saved";
        return out(note);
    }

    private JsonElement getNote(Call c) {
        String target = str(c.data, "noted_id", "noteId", "target");
        String type = str(c.data, "note_type", "noteType");
        JsonObject note = find("notes", n -> str(n, "_owner").equals(str(c.user, "id")) && str(n, "noteId").equals(target) && (type.isEmpty() || str(n, "noteType").equals(type)));
        JsonObject data = new JsonObject();
        data.addProperty("notes", note == null ? "" : str(note, "notes"));
        return data;
    }

    private JsonElement meetingSlots(Call c) {
        JsonObject other = userById(c.id);
        if (other == null) throw new ApiError("404", "No attendee with id " + c.id);
        long start = Math.max(c.event.get("startTimeMilli").getAsLong(), roundUp(System.currentTimeMillis(), 30 * 60_000L));
        long end = c.event.get("endTimeMilli").getAsLong();
        JsonArray slots = new JsonArray(), open = new JsonArray(), busy = new JsonArray();
        for (long t = start; t + 30 * 60_000L <= end && slots.size() < 24; t += 30 * 60_000L) {
            final long slot = t;
            JsonObject s = new JsonObject();
            if (busyAt(slot, str(other, "id")) || busyAt(slot, str(c.user, "id"))) {
                s.addProperty("meetingStartTimeMilli", String.valueOf(slot));
                s.addProperty("meetingEndTimeMilli", String.valueOf(slot + 30 * 60_000L));
                busy.add(s);
                continue;
            }
            s.addProperty("meetingStartTimeMilli", String.valueOf(slot));
            s.addProperty("meetingEndTimeMilli", String.valueOf(slot + 30 * 60_000L));
            slots.add(s);
            JsonObject o = new JsonObject();
            o.addProperty("startMilli", String.valueOf(slot));
            o.addProperty("endMilli", String.valueOf(slot + 30 * 60_000L));
            open.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("startTimeMilli", start);
        data.addProperty("endTimeMilli", end);
        data.add("quickSlots", slots);
        data.add("openSlots", open);
        data.add("busySlots", busy);
        return data;
    }

    private boolean busyAt(long slot, String userId) {
        return find("meetings", m -> !str(m, "meetingStatus").equals("CANCELLED") && m.get("meetingStartTimeMilli").getAsLong() == slot && involves(m, userId)) != null;
    }

    private JsonElement checkLocation(Call c) {
        long start = longOf(c.data, "meetingStartTime", "startTimeMilli");
        if (start == 0) throw new ApiError("400", "meetingStartTime is required");
        JsonObject data = new JsonObject();
        data.addProperty("isLocAvailable", !busyAt(start, str(c.user, "id")));
        data.addProperty("isMeetAllowWithoutLoc", true);
        return data;
    }

    private JsonElement requestMeeting(Call c) {
        JsonObject other = userById(c.id);
        if (other == null) throw new ApiError("404", "No attendee with id " + c.id);
        long start = longOf(c.data, "meetingStartTime", "startTimeMilli");
        if (start == 0) throw new ApiError("400", "meetingStartTime is required");
        long end = longOf(c.data, "meetingEndTime", "endTimeMilli");
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", newId("meeting"));
        meeting.addProperty("eventId", num(c.event, 0, "id"));
        meeting.addProperty("requestedBy", str(c.user, "id"));
        meeting.addProperty("target", str(other, "id"));
        meeting.addProperty("meetingStartTimeMilli", start);
        meeting.addProperty("meetingEndTimeMilli", end == 0 ? start + num(c.data, 30, "slotDuration") * 60_000L : end);
        meeting.addProperty("meetingDate", str(c.data, "meetingDate"));
        meeting.addProperty("slotDuration", num(c.data, 30, "slotDuration"));
        meeting.addProperty("numberOfSlots", num(c.data, 1, "numberOfSlots"));
        meeting.addProperty("message", str(c.data, "message"));
        meeting.addProperty("meetingStatus", "PENDING");
        meeting.addProperty("isOnsite", false);
        meeting.addProperty("meetingLocation", "");
        arr("meetings").add(meeting);
        notify(str(other, "id"), "MEETING", str(meeting, "id"), "Meeting request", fullName(c.user) + " asked to meet you.");
        c.message = "Your meeting request was sent.";
        JsonObject data = meetingItem(meeting);
        data.add("meetingStartTime", meeting.get("meetingStartTimeMilli"));
        data.add("meetingEndTime", meeting.get("meetingEndTimeMilli"));
        return data;
    }

    private JsonElement meetings(Call c) {
        String me = str(c.user, "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("meetings")) {
            if (involves(e.getAsJsonObject(), me)) list.add(meetingItem(e.getAsJsonObject()));
        }
        JsonObject meetings = new JsonObject();
        meetings.add("listitem", list);
        meetings.addProperty("showCal", true);
        meetings.addProperty("totalPages", 1);
        return obj("meetings", meetings);
    }

    /** The video call of an accepted one-to-one meeting: the credentials of this user's seat in it. */
    private JsonElement meetingCall(Call c, boolean join) {
        String id = need(c.data, "meetingId");
        JsonObject meeting = find("meetings", m -> str(m, "id").equals(id));
        if (meeting == null || !involves(meeting, str(c.user, "id"))) throw new ApiError("404", "No meeting " + id);
        if (join && !str(meeting, "meetingStatus").equals("ACCEPTED") && !str(meeting, "meetingStatus").equals("APPROVED")) throw new ApiError("409", "The meeting has not been accepted.");
        if (join && System.currentTimeMillis() >= meeting.get("meetingEndTimeMilli").getAsLong()) throw new ApiError("409", "The meeting has ended.");
        toggle(meeting, "_inCall", str(c.user, "id"), join);
        JsonObject data = new JsonObject();
        if (join) {
            data.addProperty("channelUserToken", UUID.randomUUID().toString());
            data.addProperty("channelUserScreenShareToken", UUID.randomUUID().toString());
            data.addProperty("channelUserTokenExpiryMilli", String.valueOf(meeting.get("meetingEndTimeMilli").getAsLong()));
            data.addProperty("timerEndTimeMilli", meeting.get("meetingEndTimeMilli").getAsLong());
            data.addProperty("slotDuration", str(meeting, "slotDuration"));
        }
        c.message = join ? "You joined the meeting." : "You left the meeting.";
        return data;
    }

    private JsonElement meetingStatus(Call c, String fixed) {
        String id = need(c.data, "meetingId");
        JsonObject meeting = find("meetings", m -> str(m, "id").equals(id));
        if (meeting == null || !involves(meeting, str(c.user, "id"))) throw new ApiError("404", "No meeting " + id);
        String status = fixed != null ? fixed : str(c.data, "status").isEmpty() ? "ACCEPTED" : str(c.data, "status").toUpperCase(Locale.ROOT);
        // meetings (H3): the app answers a request with status YES or NO and lists APPROVED / REJECTED.
        if (status.equals("YES")) status = "APPROVED";
        if (status.equals("NO")) status = "REJECTED";
        meeting.addProperty("meetingStatus", status);
        if (!str(c.data, "reason").isEmpty()) meeting.addProperty("reason", str(c.data, "reason"));
        String other = str(meeting, "requestedBy").equals(str(c.user, "id")) ? str(meeting, "target") : str(meeting, "requestedBy");
        notify(other, "MEETING", id, "Meeting " + status.toLowerCase(Locale.ROOT), fullName(c.user) + " " + status.toLowerCase(Locale.ROOT) + " the meeting.");
        c.message = "The meeting is " + status.toLowerCase(Locale.ROOT) + ".";
        return meetingItem(meeting);
    }

    // ---------------------------------------------------------------- agenda and sessions

    private JsonElement sessions(Call c) {
        String search = str(c.data, "search", "input").toLowerCase(Locale.ROOT);
        ZoneId zone = zone(str(c.data, "time_zone", "timeZone"));
        long now = System.currentTimeMillis();
        Set<String> dates = new TreeSet<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : arr("sessions")) {
            JsonObject s = e.getAsJsonObject();
            dates.add(day(s.getAsJsonObject("agendaInfo").get("startTimeMilli").getAsLong(), zone));
            if (!search.isEmpty() && !str(s, "title").toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonArray tracks = c.data.has("trackIds") && c.data.get("trackIds").isJsonArray() ? c.data.getAsJsonArray("trackIds") : new JsonArray();
            String track = str(s.getAsJsonObject("agendaInfo"), "agendaTrackId");
            // events area (what's happening now): the app sends [""] for "no track filter"
            if (!tracks.isEmpty() && tracks.asList().stream().noneMatch(t -> t.getAsString().isEmpty() || t.getAsString().equals(track))) continue;
            // the speakers and tags picked in the agenda's filter (ids; a tag's id is its name)
            if (!picked(c.data, "speakerIds", list(s, "speakers").asList().stream().map(JsonElement::getAsString).toList())) continue;
            if (!picked(c.data, "customTag", Arrays.stream(str(s.getAsJsonObject("agendaInfo"), "tags").split(",")).map(String::trim).toList())) continue;
            all.add(s);
        }
        String today = day(now, zone);
        String selected = str(c.data, "trackDate", "date", "selectedDate");
        if (selected.isEmpty()) selected = dates.contains(today) ? today : dates.isEmpty() ? today : dates.iterator().next();
        JsonArray agenda = new JsonArray(), live = new JsonArray(), upcoming = new JsonArray(), next = new JsonArray();
        for (JsonObject s : all) {
            JsonObject info = s.getAsJsonObject("agendaInfo");
            long start = info.get("startTimeMilli").getAsLong(), end = info.get("endTimeMilli").getAsLong();
            JsonObject item = sessionItem(s, c.user);
            if (start <= now && now < end) live.add(item);
            if (start > now) {
                upcoming.add(item);
                JsonObject brief = new JsonObject();
                brief.add("id", s.get("agendaId"));
                brief.add("name", s.get("title"));
                brief.add("location", info.get("location"));
                brief.add("startTimeMilli", info.get("startTimeMilli"));
                brief.add("endTimeMilli", info.get("endTimeMilli"));
                brief.add("speakers", item.get("speakers"));
                next.add(brief);
            }
            if (!search.isEmpty() || day(start, zone).equals(selected)) agenda.add(item);
        }
        JsonObject data = new JsonObject();
        boolean upcomingOnly = c.path.endsWith("upcoming/list");
        data.add("agenda", upcomingOnly ? upcoming : agenda);
        data.add("liveAgenda", live);
        data.add("results", next);
        JsonArray selectable = new JsonArray();
        dates.forEach(selectable::add);
        data.add("selectableDates", selectable);
        data.addProperty("selectedDate", selected);
        data.addProperty("isSendLiveAgenda", str(c.data, "sendLiveAgenda").isEmpty() ? "NO" : str(c.data, "sendLiveAgenda"));
        data.addProperty("userSpeakerId", num(c.user, 0, "_speakerId"));
        return data;
    }

    private JsonElement sessionDetail(Call c) {
        JsonObject s = sessionById(str(c.data, "agendaId", "agenda_id", "id"));
        toggle(s, "_watching", str(c.user, "id"), true);
        JsonObject item = sessionItem(s, c.user);
        JsonObject data = new JsonObject();
        data.add("agendaId", s.get("agendaId"));
        data.add("title", s.get("title"));
        data.add("agendaInfo", item.get("agendaInfo"));
        data.add("isRegistred", item.get("isRegistred"));
        data.add("registrationStatus", item.get("registrationStatus"));
        data.add("speakers", item.get("speakers"));
        data.add("exhibitors", item.get("exhibitors"));
        data.addProperty("feedId", "session-" + str(s, "agendaId"));
        data.addProperty("isModerateQna", 0);
        JsonArray engagements = new JsonArray();
        // the session's engagement tabs: its seeded _engagements, else chat, Q&A and polls
        JsonArray names = s.has("_engagements") ? s.getAsJsonArray("_engagements") : new JsonArray();
        if (!s.has("_engagements")) for (String name : new String[]{"Chat", "Q&A", "Polls"}) names.add(name);
        for (int i = 0; i < names.size(); i++) {
            JsonObject engagement = new JsonObject();
            engagement.addProperty("engagementMetaName", names.get(i).getAsString());
            engagement.addProperty("orderIndex", i + 1);
            engagements.add(engagement);
        }
        data.add("engagements", engagements);
        JsonObject survey = find("surveys", x -> true);
        JsonObject sessionSurvey = new JsonObject();
        sessionSurvey.addProperty("surveyId", survey == null ? 0 : num(survey, 0, "surveyId"));
        sessionSurvey.addProperty("isSurveyCompleted", survey != null && progress(survey, "surveyAnswers", "surveyId", c.user, str(s, "agendaId")).equals("COMPLETED"));
        data.add("survey", sessionSurvey);
        return data;
    }

    private JsonElement register(Call c, boolean add) {
        JsonObject s = sessionById(str(c.data, "agendaId", "agenda_id"));
        String id = str(s, "agendaId");
        if (add && !str(s, "isRegistrationUnlimited").equals("true") && registrations(id) >= num(s, Integer.MAX_VALUE, "registrationLimit")
                && !contains(c.user, "_registered", id)) {
            throw new ApiError("409", "This session is full.");
        }
        toggle(c.user, "_registered", id, add);
        if (add) toggle(c.user, "_schedule", id, true);
        c.message = add ? "You are registered for " + str(s, "title") + "." : "Your registration was cancelled.";
        JsonObject data = new JsonObject();
        data.addProperty("status", add ? "ACCEPTED" : "UNREGISTERED");
        data.addProperty("registrationCount", registrations(id));
        return data;
    }

    private JsonElement schedule(Call c, boolean add) {
        JsonObject s = sessionById(str(c.data, "agendaId", "agenda_id"));
        toggle(c.user, "_schedule", str(s, "agendaId"), add);
        c.message = add ? "Added to your schedule." : "Removed from your schedule.";
        JsonObject data = new JsonObject();
        data.addProperty("status", add ? "YES" : "NO");
        return data;
    }

    private JsonElement mySchedule(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (!contains(c.user, "_schedule", str(s, "agendaId"))) continue;
            JsonObject info = s.getAsJsonObject("agendaInfo");
            JsonObject item = new JsonObject();
            item.add("id", s.get("agendaId"));
            item.add("name", s.get("title"));
            item.add("startTimeMilli", info.get("startTimeMilli"));
            item.add("endTimeMilli", info.get("endTimeMilli"));
            item.add("location", info.get("location"));
            item.add("agendaImage", info.get("agendaImage"));
            item.add("speakers", sessionItem(s, c.user).get("speakers"));
            item.addProperty("isCepEnabled", false);
            // agenda (H2): a session with CPE credit carries it in its agendaInfo (isCepEnabled, cepEligibilityData)
            if (info.has("isCepEnabled")) item.add("isCepEnabled", info.get("isCepEnabled"));
            if (info.has("cepEligibilityData")) item.add("cepEligibilityData", info.get("cepEligibilityData"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", str(c.user, "id"));
        data.add("scheduleAgenda", list);
        data.addProperty("totalPages", 1);
        data.addProperty("currentPage", 1);
        data.addProperty("allowCalSync", true);
        // coos (the app's "re-sync required"): absent before the first calendar/sync, false while the schedule is as
        // synced, true once it changed since
        if (c.user.has("_calendarSynced")) data.addProperty("coos", !c.user.get("_calendarSynced").equals(copy(c.user.get("_schedule"))));
        return data;
    }

    /** calendar/sync: the user's schedule as it is now counts as synced to the calendar. */
    private JsonElement calendarSync(Call c) {
        c.user.add("_calendarSynced", c.user.has("_schedule") ? copy(c.user.get("_schedule")) : JsonNull.INSTANCE);
        c.message = "Your schedule was synced to your calendar";
        JsonObject data = new JsonObject();
        data.addProperty("status", "OK");
        return data;
    }

    private JsonElement joinUrl(Call c) {
        // the zoom join names the session by its meeting or webinar id
        String zoom = str(c.data, "meeting_id", "webinarId");
        JsonObject s = zoom.isEmpty() ? sessionById(str(c.data, "agendaId", "agenda_id"))
                : find("sessions", x -> zoom.equals(str(x.getAsJsonObject("agendaInfo"), "meetingId", "webinarId")));
        if (s == null) throw new ApiError("404", "No session for meeting " + zoom);
        String link = str(s.getAsJsonObject("agendaInfo"), "streamLink");
        JsonObject data = new JsonObject();
        data.addProperty("browser_url", link.isEmpty() ? baseUrl.get() + "sessions/" + str(s, "agendaId") + "/join" : link);
        return data;
    }

    private JsonElement mainStage(Call c) {
        // What a session has on its main stage: ctx 1 a chat message, 2 a poll, 3 a question, 0
        // nothing. The store puts nothing on stage (polls and Q&A are not served).
        JsonObject s = sessionById(c.query.getOrDefault("entId", str(c.data, "agendaId")));
        JsonObject stage = s.has("_stage") ? s.getAsJsonObject("_stage") : null;
        JsonObject data = new JsonObject();
        data.addProperty("ctx", stage == null ? 0 : num(stage, 0, "ctx"));
        data.add("meta", stage == null ? JsonNull.INSTANCE : out(stage.get("meta")));
        return data;
    }

    // ---------------------------------------------------------------- feed and contests

    private JsonElement feeds(Call c) {
        String search = str(c.data, "input", "search").toLowerCase(Locale.ROOT);
        JsonArray types = c.data.has("feature") && c.data.get("feature").isJsonArray() ? c.data.getAsJsonArray("feature") : new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("feeds")) {
            JsonObject feed = e.getAsJsonObject();
            if (!types.isEmpty() && !types.contains(new JsonPrimitive(str(feed, "feedType")))) continue;
            if (!search.isEmpty() && !(str(feed, "info") + " " + str(feed, "pollQuestion") + " " + str(feed, "title")).toLowerCase(Locale.ROOT).contains(search)) continue;
            list.add(feed);
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(f -> f.get("localCreatedAt").getAsLong());
        list.sort(num(c.data, 0, "sorting") == 2 ? newest : newest.reversed());
        List<JsonElement> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = feedItem(c.user, list.get(i));
            item.addProperty("position", i);
            items.add(item);
        }
        return page(items, c.data, "feeds", "totalPages");
    }

    private JsonElement createFeed(Call c) {
        String type = str(c.data, "feedType");
        if (c.path.endsWith("poll/create")) type = "POLLS";
        if (c.path.endsWith("feed/introduction")) type = "INTRO";
        if (type.isEmpty()) type = "DISCUSSION";
        JsonObject feed = new JsonObject();
        feed.addProperty("id", newId("feed"));
        feed.addProperty("feedType", type);
        for (String key : new String[]{"info", "title", "description", "imageUrl", "image", "imageWidth", "imageHeight", "video", "videoSubType",
                "introType", "templateType", "template", "pollQuestion", "pollType", "pollStartMilli", "pollEndMilli", "other", "metaBlocks", "customTag"}) {
            if (c.data.has(key) && !c.data.get(key).isJsonNull()) feed.add(key.equals("metaBlocks") ? "mBlocks" : key, copy(c.data.get(key)));
        }
        if (type.equals("POLLS")) {
            if (str(feed, "pollQuestion").isEmpty()) throw new ApiError("400", "pollQuestion is required");
            JsonArray titles = c.data.has("options") && c.data.get("options").isJsonArray() ? c.data.getAsJsonArray("options")
                    : c.data.has("options") ? com.google.gson.JsonParser.parseString(str(c.data, "options")).getAsJsonArray() : new JsonArray();
            if (titles.size() < 2) throw new ApiError("400", "A poll needs at least two options");
            JsonArray options = new JsonArray();
            for (JsonElement t : titles) {
                JsonObject option = new JsonObject();
                option.addProperty("id", newId("opt"));
                option.addProperty("title", t.isJsonObject() ? str(t.getAsJsonObject(), "title") : t.getAsString());
                options.add(option);
            }
            feed.add("option", options);
            feed.add("_votes", new JsonObject());
        } else if (str(feed, "info").isEmpty() && str(feed, "imageUrl").isEmpty() && str(feed, "image").isEmpty() && str(feed, "video").isEmpty()) {
            throw new ApiError("400", "info is required");
        }
        feed.addProperty("_owner", str(c.user, "id"));
        feed.addProperty("localCreatedAt", System.currentTimeMillis());
        feed.add("_likes", new JsonArray());
        arr("feeds").add(feed);
        score(c.user, "feed/create");
        c.message = "Your post is live.";
        return feedItem(c.user, feed);
    }

    private JsonElement introductionInterest(Call c) {
        JsonObject feed = feedById(need(c.data, "feedId"));
        if (c.data.has("interested")) toggle(feed, "_interested", str(c.user, "id"), bool(c.data, "interested"));
        JsonArray users = new JsonArray();
        for (JsonElement id : list(feed, "_interested")) {
            JsonObject u = userById(id.getAsString());
            if (u != null) users.add(person(u, c.user));
        }
        if (c.path.endsWith("interest")) return users;
        JsonObject data = new JsonObject();
        data.add("interested", users);
        data.addProperty("isIntrested", contains(feed, "_interested", str(c.user, "id")));
        return data;
    }

    private JsonElement likeFeed(Call c) {
        // contests (H6): a RESPONSE contest's response is a comment on the contest's feed, liked here too (ContestListFragment.toggleLike).
        JsonObject response = find("comments", x -> str(x, "id").equals(str(c.data, "feedId")));
        JsonObject feed = response != null ? response : commentable(need(c.data, "feedId"));
        boolean like = !str(c.data, "like").equalsIgnoreCase("NO");
        int before = list(feed, "_likes").size();
        toggle(feed, "_likes", str(c.user, "id"), like);
        if (like) score(c.user, "feed/like");
        JsonObject data = new JsonObject();
        // As the app reads it (FeedLikeResponse): isLike "YES"/"NO", count the change to add to the post's like count.
        data.addProperty("isLike", like ? "YES" : "NO");
        data.addProperty("count", list(feed, "_likes").size() - before);
        return data;
    }

    private JsonElement feedLikes(Call c) {
        JsonObject feed = commentable(need(c.data, "feedId"));
        List<JsonElement> people = new ArrayList<>();
        for (JsonElement id : list(feed, "_likes")) {
            JsonObject u = userById(id.getAsString());
            if (u != null) people.add(liker(u, c.user));
        }
        return page(people, c.data, "likesList", "totalPages");
    }

    private JsonElement comments(Call c) {
        String feedId = need(c.data, "feedId");
        commentable(feedId);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("comments")) {
            if (str(e.getAsJsonObject(), "feedId").equals(feedId)) {
                JsonObject item = commentItem(e.getAsJsonObject(), c.user);
                item.addProperty("position", list.size());
                list.add(item);
            }
        }
        java.util.Collections.reverse(list);
        return page(list, c.data, "comments", "totalPages");
    }

    private JsonElement addComment(Call c) {
        String feedId = need(c.data, "feedId");
        String text = str(c.data, "feedComment", "comment");
        if (text.isEmpty()) throw new ApiError("400", "feedComment is required");
        JsonObject feed = commentable(feedId);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", newId("comment"));
        comment.addProperty("feedId", feedId);
        comment.addProperty("comment", text);
        if (c.data.has("metaBlocks")) comment.add("mBlocks", copy(c.data.get("metaBlocks")));
        comment.addProperty("localCreatedAt", System.currentTimeMillis());
        comment.addProperty("createdAt", Instant.now().toString());
        comment.addProperty("isApproved", 1);
        comment.addProperty("_owner", str(c.user, "id"));
        arr("comments").add(comment);
        score(c.user, "feed/comment/add");
        String owner = str(feed, "_owner");
        if (!owner.isEmpty() && !owner.equals(str(c.user, "id"))) notify(owner, "FEED", feedId, "New comment", fullName(c.user) + " commented on your post.");
        c.message = "Comment added";
        return commentItem(comment, c.user);
    }

    private JsonElement deleteComment(Call c) {
        String id = need(c.data, "commentId");
        JsonObject comment = find("comments", x -> str(x, "id").equals(id));
        if (comment == null) throw new ApiError("404", "No comment " + id);
        if (!str(comment, "_owner").equals(str(c.user, "id"))) throw new ApiError("403", "You can only delete your own comments.");
        arr("comments").remove(comment);
        comment.addProperty("isDeleted", 1);
        c.message = "Comment deleted";
        return commentItem(comment, c.user);
    }

    private JsonElement deleteFeed(Call c) {
        JsonObject feed = feedById(need(c.data, "feedId"));
        if (!str(feed, "_owner").equals(str(c.user, "id"))) throw new ApiError("403", "You can only delete your own posts.");
        arr("feeds").remove(feed);
        String id = str(feed, "id");
        removeIf("comments", x -> str(x, "feedId").equals(id));
        c.message = "Post deleted";
        JsonObject data = new JsonObject();
        data.addProperty("isLike", false);
        data.addProperty("count", 0);
        return data;
    }

    /** A GIF of the seed as the Giphy client reads a Media: its image URLs made absolute on this server. */
    private JsonObject gifMedia(JsonObject gif) {
        JsonObject media = out(gif).getAsJsonObject();
        media.addProperty("type", "gif");
        JsonObject images = new JsonObject();
        for (Map.Entry<String, JsonElement> e : gif.getAsJsonObject("images").entrySet()) {
            JsonObject image = e.getValue().getAsJsonObject().deepCopy();
            image.addProperty("url", baseUrl.get() + "gifs/" + str(image, "url"));
            images.add(e.getKey(), image);
        }
        media.add("images", images);
        return media;
    }

    /** Giphy's answer shape: the data, and meta (status 200). */
    private static JsonObject giphyAnswer(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "OK");
        // response_id is always empty here; Giphy gives each answer its own id.
        meta.addProperty("response_id", "");
        answer.add("meta", meta);
        return answer;
    }

    private JsonElement trendingGifs(Call c) {
        int offset = Integer.parseInt(c.query.getOrDefault("offset", "0"));
        // Only offset and limit are read; Giphy's trending also takes rating and other filters,
        // which are ignored here.
        int limit = Integer.parseInt(c.query.getOrDefault("limit", "25"));
        JsonArray gifs = arr("gifs"), data = new JsonArray();
        for (int i = offset; i < gifs.size() && data.size() < limit; i++) data.add(gifMedia(gifs.get(i).getAsJsonObject()));
        JsonObject answer = giphyAnswer(data);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", gifs.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("offset", offset);
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonElement gifById(Call c) {
        JsonObject gif = find("gifs", x -> str(x, "id").equals(c.id));
        if (gif == null) throw new ApiError("404", "No GIF " + c.id);
        return giphyAnswer(gifMedia(gif));
    }

    private JsonElement vote(Call c) {
        JsonObject feed = feedById(need(c.data, "feedId"));
        String optionId = need(c.data, "optionId");
        if (!feed.has("option")) throw new ApiError("400", "This post is not a poll.");
        JsonArray chosen = new JsonArray();
        if (str(feed, "pollType").equals("CHECK")) {
            for (String id : optionId.split(",")) chosen.add(id.trim());
        } else {
            chosen.add(optionId);
        }
        for (JsonElement id : chosen) {
            boolean known = false;
            for (JsonElement o : feed.getAsJsonArray("option")) known |= str(o.getAsJsonObject(), "id").equals(id.getAsString());
            if (!known) throw new ApiError("400", "No option " + id.getAsString());
        }
        feed.getAsJsonObject("_votes").add(str(c.user, "id"), chosen);
        JsonObject item = feedItem(c.user, feed);
        JsonObject data = new JsonObject();
        data.add("option", item.get("option"));
        data.add("result", item.get("result"));
        data.add("totalVotes", item.get("totalVotes"));
        c.message = "Your vote was counted.";
        return data;
    }

    private JsonElement contests(Call c) {
        String status = str(c.data, "status", "contestStatus");
        String type = str(c.data, "type", "contestType");
        long now = System.currentTimeMillis();
        int ongoing = 0, upcoming = 0, ended = 0;
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("contests")) {
            JsonObject contest = e.getAsJsonObject();
            String state = contest.get("endMili").getAsLong() < now ? "ENDED" : contest.get("startMili").getAsLong() > now ? "UPCOMING" : "ONGOING";
            if (state.equals("ENDED")) ended++;
            else if (state.equals("UPCOMING")) upcoming++;
            else ongoing++;
            if (!status.isEmpty() && !status.equals(state)) continue;
            if (!type.isEmpty() && !type.equals("ALL") && !type.equals(str(contest, "contestType"))) continue;
            JsonObject item = out(contest, "list").getAsJsonObject();
            String contestId = str(contest, "contestId");
            item.addProperty("feedCount", count("contestEntries", x -> str(x, "contestId").equals(contestId)));
            item.addProperty("likes", list(contest, "_likes").size());
            item.addProperty("isLiked", contains(contest, "_likes", str(c.user, "id")) ? "YES" : "NO");
            item.addProperty("position", list.size());
            list.add(item);
        }
        JsonObject data = pageFromZero(list, c.data, "list");
        JsonObject nextTab = new JsonObject();
        nextTab.addProperty("ongoing", ongoing);
        nextTab.addProperty("upcoming", upcoming);
        nextTab.addProperty("ended", ended);
        data.add("nextTab", nextTab);
        return data;
    }

    private JsonElement contestDetail(Call c) {
        String id = need(c.data, "contestId");
        JsonObject contest = find("contests", x -> str(x, "contestId").equals(id) || str(x, "id").equals(id));
        if (contest == null) throw new ApiError("404", "No contest " + id);
        JsonObject data = out(contest, "list").getAsJsonObject();
        String contestId = str(contest, "contestId");
        data.addProperty("feedId", str(contest, "id"));
        data.addProperty("entries", count("contestEntries", x -> str(x, "contestId").equals(contestId)));
        data.addProperty("myEntries", count("contestEntries", x -> str(x, "contestId").equals(contestId) && str(x, "_owner").equals(str(c.user, "id"))));
        return data;
    }

    private JsonElement createEntry(Call c) {
        String id = need(c.data, "contestId");
        JsonObject contest = find("contests", x -> str(x, "contestId").equals(id) || str(x, "id").equals(id));
        if (contest == null) throw new ApiError("404", "No contest " + id);
        if (!bool(contest, "isMultipleEntries") && find("contestEntries", x -> str(x, "contestId").equals(str(contest, "contestId")) && str(x, "_owner").equals(str(c.user, "id"))) != null) {
            throw new ApiError("409", "You have already taken part in this contest.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", newId("entry"));
        entry.addProperty("contestId", str(contest, "contestId"));
        entry.addProperty("contestType", str(contest, "contestType"));
        entry.addProperty("feedType", str(c.data, "feedType"));
        for (String key : new String[]{"info", "imageUrl", "imageFileName", "imageWidth", "imageHeight", "video", "videoSubType"}) {
            if (c.data.has(key)) entry.add(key, copy(c.data.get(key)));
        }
        entry.addProperty("isApproved", 1);
        entry.addProperty("localCreatedAt", System.currentTimeMillis());
        entry.addProperty("_owner", str(c.user, "id"));
        entry.add("_likes", new JsonArray());
        arr("contestEntries").add(entry);
        c.message = "Your entry was posted.";
        return entryItem(entry, c.user);
    }

    private JsonElement contestEntries(Call c, boolean winners, String listKey) {
        String id = need(c.data, "contestId");
        JsonObject contest = find("contests", x -> str(x, "contestId").equals(id) || str(x, "id").equals(id));
        if (contest == null) throw new ApiError("404", "No contest " + id);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : arr("contestEntries")) {
            if (str(e.getAsJsonObject(), "contestId").equals(str(contest, "contestId"))) entries.add(e.getAsJsonObject());
        }
        // contests: a RESPONSE contest's responses are the comments on the contest's own feed
        // (contests/feed-comment/create with the contest's feedId).
        if (str(contest, "contestType").equals("RESPONSE")) {
            for (JsonElement e : arr("comments")) if (str(e.getAsJsonObject(), "feedId").equals(str(contest, "id"))) entries.add(e.getAsJsonObject());
        }
        // contests (H6): with an entry's feedId (ContestDetailFragment), the list is that entry's comments.
        String entryId = str(c.data, "feedId");
        if (!entryId.isEmpty() && !entryId.equals(str(contest, "id"))) {
            entries.clear();
            for (JsonElement e : arr("comments")) if (str(e.getAsJsonObject(), "feedId").equals(entryId)) entries.add(e.getAsJsonObject());
        }
        entries.sort(Comparator.comparingInt((JsonObject e) -> num(e, 0, "score") * 1000 + list(e, "_likes").size()).reversed());
        if (winners) entries = bool(contest, "isWinnerDeclared") ? entries.subList(0, Math.min(3, entries.size())) : List.of();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject e : entries) {
            JsonObject item = entryItem(e, c.user);
            item.addProperty("position", items.size());
            items.add(item);
        }
        return pageFromZero(items, c.data, listKey);
    }

    /**
     * The questions of a quiz contest, each with its options: isChecked is this user's answer,
     * isCorrectAnswer is shown once the user has taken the quiz or the contest has ended.
     */
    private JsonElement quizContest(Call c) {
        String id = need(c.data, "contestId");
        JsonObject contest = find("contests", x -> str(x, "contestId").equals(id) || str(x, "id").equals(id));
        if (contest == null || !str(contest, "contestType").equals("QUIZ")) throw new ApiError("404", "No quiz contest " + id);
        JsonObject taken = find("contestEntries", x -> str(x, "contestId").equals(str(contest, "contestId")) && str(x, "_owner").equals(str(c.user, "id")));
        boolean reveal = taken != null || contest.get("endMili").getAsLong() < System.currentTimeMillis();
        JsonObject answers = taken != null && taken.has("_answers") ? taken.getAsJsonObject("_answers") : new JsonObject();
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement q : list(contest, "list")) {
            JsonObject question = q.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(question, "id"));
            item.addProperty("feedId", str(question, "id"));
            item.addProperty("pollQuestion", str(question, "pollQuestion"));
            JsonArray options = new JsonArray();
            for (JsonElement o : list(question, "options")) {
                JsonObject option = out(o).getAsJsonObject();
                option.addProperty("isChecked", str(answers, str(question, "id")).equals(str(option, "id")) ? "YES" : "NO");
                option.addProperty("isCorrectAnswer", reveal && bool(o.getAsJsonObject(), "_correct") ? "YES" : "NO");
                options.add(option);
            }
            item.add("options", options);
            items.add(item);
        }
        return pageFromZero(items, c.data, "list");
    }

    private JsonElement deleteEntry(Call c) {
        String id = need(c.data, "feedId");
        JsonObject entry = find("contestEntries", x -> str(x, "id").equals(id));
        if (entry == null) throw new ApiError("404", "No entry " + id);
        if (!str(entry, "_owner").equals(str(c.user, "id"))) throw new ApiError("403", "You can only delete your own entries.");
        arr("contestEntries").remove(entry);
        removeIf("comments", x -> str(x, "feedId").equals(id));
        c.message = "Entry deleted";
        return JsonNull.INSTANCE;
    }

    private JsonElement submitQuiz(Call c) {
        String id = need(c.data, "contestId");
        JsonObject contest = find("contests", x -> str(x, "contestId").equals(id) || str(x, "id").equals(id));
        if (contest == null || !str(contest, "contestType").equals("QUIZ")) throw new ApiError("404", "No quiz contest " + id);
        String owner = str(c.user, "id");
        if (find("contestEntries", x -> str(x, "contestId").equals(str(contest, "contestId")) && str(x, "_owner").equals(owner)) != null) {
            throw new ApiError("409", "You have already taken this quiz.");
        }
        JsonObject answers = c.data.has("answers") && c.data.get("answers").isJsonObject() ? c.data.getAsJsonObject("answers") : new JsonObject();
        if (answers.size() == 0 && !str(c.data, "questionId").isEmpty()) answers.addProperty(str(c.data, "questionId"), str(c.data, "answer"));
        int score = 0;
        for (JsonElement q : list(contest, "list")) {
            JsonObject question = q.getAsJsonObject();
            String answer = str(answers, str(question, "id"));
            for (JsonElement o : list(question, "options")) {
                if (bool(o.getAsJsonObject(), "_correct") && str(o.getAsJsonObject(), "id").equals(answer)) score += num(question, 0, "points");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", newId("entry"));
        entry.addProperty("contestId", str(contest, "contestId"));
        entry.addProperty("contestType", "QUIZ");
        entry.addProperty("score", score);
        entry.addProperty("isApproved", 1);
        entry.add("_answers", answers.deepCopy());
        entry.addProperty("localCreatedAt", System.currentTimeMillis());
        entry.addProperty("_owner", owner);
        entry.add("_likes", new JsonArray());
        arr("contestEntries").add(entry);
        c.message = "You scored " + score + ".";
        return entryItem(entry, c.user);
    }

    private JsonElement likeComment(Call c) {
        String id = need(c.data, "commentId");
        JsonObject comment = find("comments", x -> str(x, "id").equals(id));
        if (comment == null) throw new ApiError("404", "No comment " + id);
        boolean like = !str(c.data, "like").equalsIgnoreCase("NO");
        toggle(comment, "_likes", str(c.user, "id"), like);
        JsonObject data = new JsonObject();
        data.addProperty("isLike", like);
        data.addProperty("count", list(comment, "_likes").size());
        return data;
    }

    private JsonElement commentLikes(Call c) {
        String id = need(c.data, "commentId");
        JsonObject comment = find("comments", x -> str(x, "id").equals(id));
        if (comment == null) throw new ApiError("404", "No comment " + id);
        List<JsonElement> people = new ArrayList<>();
        for (JsonElement u : list(comment, "_likes")) {
            JsonObject user = userById(u.getAsString());
            if (user != null) people.add(liker(user, c.user));
        }
        return page(people, c.data, "likesList", "totalPages");
    }

    /** The stand-in does not fetch other hosts: the preview is made from the link itself. */
    private JsonElement linkPreview(Call c) {
        String text = str(c.data, "info", "link", "url");
        Matcher m = Pattern.compile("https?://[^\\s]+").matcher(text);
        if (!m.find()) throw new ApiError("400", "No link found in the text.");
        java.net.URI uri = java.net.URI.create(m.group());
        JsonObject data = new JsonObject();
        data.addProperty("url", m.group());
        data.addProperty("title", uri.getHost() == null ? m.group() : uri.getHost());
        data.addProperty("description", m.group());
        data.addProperty("ogImage", "");
        data.add("images", new JsonArray());
        return data;
    }

    /** The agenda's filter values of the asked type: TRACKS, SPEAKER_FILTER (the sessions' speakers) or FEED (their tags). */
    private JsonElement sessionTags(Call c) {
        String type = str(c.data, "type");
        Map<String, JsonObject> tracks = new LinkedHashMap<>();
        for (JsonElement e : arr("sessions")) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("agendaInfo");
            Map<String, String> values = new LinkedHashMap<>();
            if (type.equals("SPEAKER_FILTER")) {
                for (JsonElement sid : list(e.getAsJsonObject(), "speakers")) {
                    JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(sid.getAsString()));
                    if (speaker != null) values.put(sid.getAsString(), str(speaker, "name"));
                }
            } else if (type.equals("FEED")) {
                for (String name : str(info, "tags").split(",")) if (!name.isBlank()) values.put(name.trim(), name.trim());
            } else {
                values.put(str(info, "agendaTrackId"), str(info, "trackName"));
            }
            for (Map.Entry<String, String> v : values.entrySet()) {
                String id = v.getKey();
                if (tracks.containsKey(id)) continue;
                JsonObject tag = new JsonObject();
                tag.addProperty("id", id);
                tag.addProperty("name", v.getValue());
                tag.addProperty("position", tracks.size() + 1);
                tag.addProperty("colorCode", "");
                tracks.put(id, tag);
            }
        }
        JsonObject data = new JsonObject();
        data.add("tags", list(new ArrayList<JsonElement>(tracks.values())));
        data.addProperty("total", tracks.size());
        return data;
    }

    /** Whether none of the ids is asked under the key (none, or [""]: no filter), or one of them is. */
    private static boolean picked(JsonObject request, String key, List<String> ids) {
        JsonArray asked = request.has(key) && request.get(key).isJsonArray() ? request.getAsJsonArray(key) : new JsonArray();
        return asked.asList().stream().allMatch(t -> t.getAsString().isEmpty()) || asked.asList().stream().anyMatch(t -> ids.contains(t.getAsString()));
    }

    // ---------------------------------------------------------------- surveys, quizzes, leaderboard, notifications, briefcase

    /** The surveys, each with how far this user got: STARTED (nothing answered), PARTIAL or COMPLETED. */
    private JsonElement surveys(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("surveys")) {
            JsonObject item = out(e, "list").getAsJsonObject();
            item.addProperty("responseType", progress(e.getAsJsonObject(), "surveyAnswers", "surveyId", c.user, str(c.data, "moduleId")));
            list.add(item);
        }
        return obj("list", list);
    }

    private JsonElement surveyDetail(Call c) {
        String id = need(c.data, "surveyId");
        JsonObject survey = find("surveys", s -> str(s, "surveyId").equals(id));
        if (survey == null) throw new ApiError("404", "No survey " + id);
        JsonObject data = new JsonObject();
        data.add("list", questions(survey, "surveyAnswers", "surveyId", c.user, str(c.data, "moduleId")));
        JsonObject details = out(survey, "list").getAsJsonObject();
        details.addProperty("responseType", progress(survey, "surveyAnswers", "surveyId", c.user, str(c.data, "moduleId")));
        data.add("surveyDetails", details);
        return data;
    }

    /** One answer a call: surveyId, questionId, answer (and answerOther), for a moduleId (0: the event). */
    private JsonElement saveSurvey(Call c) {
        String id = need(c.data, "surveyId");
        JsonObject survey = find("surveys", s -> str(s, "surveyId").equals(id));
        if (survey == null) throw new ApiError("404", "No survey " + id);
        question(survey, need(c.data, "questionId"));
        saveAnswer("surveyAnswers", "surveyId", id, str(c.data, "moduleId"), c, 0);
        c.message = "Thank you for your answer.";
        String progress = progress(survey, "surveyAnswers", "surveyId", c.user, str(c.data, "moduleId"));
        JsonObject data = new JsonObject();
        data.addProperty("surveyId", id);
        data.addProperty("isSurveyCompleted", progress.equals("COMPLETED"));
        data.addProperty("surveyResponseType", progress);
        return data;
    }

    /** engagement/quiz/detail is a GET: the context (a session, or 0 for the event) comes in the query. */
    private JsonElement quizList(Call c) {
        String context = c.query.getOrDefault("contextId", str(c.data, "contextId"));
        JsonArray list = new JsonArray();
        boolean allDone = true;
        for (JsonElement e : arr("quizzes")) {
            JsonObject quiz = e.getAsJsonObject();
            JsonObject item = out(quiz, "list").getAsJsonObject();
            item.addProperty("_id", str(quiz, "quizId"));
            String progress = progress(quiz, "quizAnswers", "quizId", c.user, context);
            item.addProperty("responseType", progress);
            allDone &= progress.equals("COMPLETED");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isQuizCompleted", allDone);
        data.addProperty("page", 1);
        data.addProperty("totalCount", list.size());
        return data;
    }

    private JsonElement quizStart(Call c) {
        JsonObject quiz = quizById(need(c.data, "quizId"));
        JsonObject data = new JsonObject();
        data.add("list", questions(quiz, "quizAnswers", "quizId", c.user, str(c.data, "contextId")));
        data.addProperty("quizId", str(quiz, "quizId"));
        data.addProperty("name", str(quiz, "name"));
        data.addProperty("maxScore", maxScore(quiz));
        return data;
    }

    /** One answer a call: the chosen option id (a list of them for CHECKBOX); it scores when it is exactly the correct set. */
    private JsonElement quizSave(Call c) {
        JsonObject quiz = quizById(need(c.data, "quizId"));
        JsonObject question = question(quiz, need(c.data, "questionId"));
        Set<String> chosen = new TreeSet<>(), correct = new TreeSet<>();
        JsonElement answer = c.data.get("answer");
        if (answer != null && answer.isJsonArray()) answer.getAsJsonArray().forEach(a -> chosen.add(text(a)));
        else if (answer != null && !answer.isJsonNull()) chosen.add(text(answer));
        for (JsonElement o : list(question, "options")) {
            if (bool(o.getAsJsonObject(), "_correct")) correct.add(str(o.getAsJsonObject(), "id"));
        }
        int points = !correct.isEmpty() && correct.equals(chosen) ? num(question, 0, "points") : 0;
        String context = str(c.data, "contextId");
        saveAnswer("quizAnswers", "quizId", str(quiz, "quizId"), context, c, points);
        int total = 0;
        for (JsonElement a : arr("quizAnswers")) {
            JsonObject x = a.getAsJsonObject();
            if (str(x, "_owner").equals(str(c.user, "id")) && str(x, "quizId").equals(str(quiz, "quizId")) && str(x, "moduleId").equals(context)) total += num(x, 0, "points");
        }
        JsonObject data = new JsonObject();
        data.addProperty("tscore", total);
        data.addProperty("maxScore", maxScore(quiz));
        data.addProperty("responseType", progress(quiz, "quizAnswers", "quizId", c.user, context));
        return data;
    }

    private JsonObject question(JsonObject form, String questionId) {
        for (JsonElement q : list(form, "list")) {
            if (str(q.getAsJsonObject(), "id").equals(questionId)) return q.getAsJsonObject();
        }
        throw new ApiError("404", "No question " + questionId);
    }

    /** The questions of a survey or quiz as the app reads them (_id), each with this user's answer. */
    private JsonArray questions(JsonObject form, String answers, String idKey, JsonObject user, String moduleId) {
        JsonArray list = new JsonArray();
        for (JsonElement q : list(form, "list")) {
            JsonObject item = out(q).getAsJsonObject();
            item.addProperty("_id", str(q.getAsJsonObject(), "id"));
            JsonObject saved = find(answers, a -> str(a, "_owner").equals(str(user, "id")) && str(a, idKey).equals(str(form, idKey))
                    && str(a, "moduleId").equals(moduleId) && str(a, "questionId").equals(str(item, "_id")));
            if (saved != null) {
                JsonObject details = new JsonObject();
                details.addProperty("questionId", str(item, "_id"));
                details.add("answer", copy(saved.get("answer")));
                details.add("answerOther", copy(saved.get("answerOther")));
                item.add("answerDetails", details);
            }
            list.add(item);
        }
        return list;
    }

    private void saveAnswer(String answers, String idKey, String formId, String moduleId, Call c, int points) {
        String owner = str(c.user, "id"), questionId = str(c.data, "questionId");
        removeIf(answers, a -> str(a, "_owner").equals(owner) && str(a, idKey).equals(formId) && str(a, "moduleId").equals(moduleId) && str(a, "questionId").equals(questionId));
        JsonObject saved = new JsonObject();
        saved.addProperty("_owner", owner);
        saved.addProperty(idKey, formId);
        saved.addProperty("moduleId", moduleId);
        saved.addProperty("questionId", questionId);
        saved.add("answer", copy(c.data.get("answer")));
        saved.add("answerOther", copy(c.data.get("answerOther")));
        saved.addProperty("points", points);
        arr(answers).add(saved);
    }

    private String progress(JsonObject form, String answers, String idKey, JsonObject user, String moduleId) {
        int answered = 0, all = 0;
        for (JsonElement q : list(form, "list")) {
            all++;
            String questionId = str(q.getAsJsonObject(), "id");
            if (find(answers, a -> str(a, "_owner").equals(str(user, "id")) && str(a, idKey).equals(str(form, idKey)) && str(a, "moduleId").equals(moduleId)
                    && str(a, "questionId").equals(questionId)) != null) answered++;
        }
        return answered == 0 ? "STARTED" : answered < all ? "PARTIAL" : "COMPLETED";
    }

    /** An option id as text: 2 and 2.0 are the same option. */
    private static String text(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? String.valueOf(e.getAsNumber().longValue()) : e.getAsString();
    }

    private JsonElement leaderboard(Call c) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : arr("users")) ranked.add(e.getAsJsonObject());
        ranked.sort(Comparator.comparingInt((JsonObject u) -> num(u, 0, "_score")).reversed().thenComparing(EventApi::fullName));
        List<JsonElement> items = new ArrayList<>();
        JsonObject current = new JsonObject();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject u = ranked.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("userId", str(u, "id"));
            item.addProperty("activityLevel", String.valueOf(num(u, 0, "_score")));
            item.addProperty("id", i + 1);
            item.add("user", userData(u));
            for (String key : new String[]{"firstName", "lastName", "designation", "organisationName", "profilePictures"}) item.add(key, copy(u.get(key)));
            items.add(item);
            if (u == c.user) {
                current.addProperty("id", i + 1);
                current.addProperty("currentUserRank", String.valueOf(i + 1));
                current.addProperty("currentUserScore", String.valueOf(num(u, 0, "_score")));
                current.add("user", userData(u));
            }
        }
        JsonObject data = page(items, c.data, "leaderBoardUsers", "totalPages");
        data.add("topLeaderBoardUsers", list(items.subList(0, Math.min(num(c.data, 3, "topUsers"), items.size()))));
        data.add("currentUser", current);
        data.addProperty("total", items.size());
        return data;
    }

    private JsonElement notifications(Call c) {
        String me = str(c.user, "id");
        List<JsonElement> list = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : arr("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "_owner").equals("*") && !str(n, "_owner").equals(me)) continue;
            JsonObject item = out(n).getAsJsonObject();
            item.addProperty("text", str(n, "message"));
            item.addProperty("localCreatedAt", str(n, "createdAt"));
            item.addProperty("showCta", false);
            // notifications (H4): a meeting request still waiting for me offers Accept / Decline
            JsonObject invite = str(n, "context").equals("MEETING") ? find("meetings", m -> str(m, "id").equals(str(n, "contextId"))) : null;
            if (invite != null && str(invite, "target").equals(me) && str(invite, "meetingStatus").equals("PENDING")) {
                item.addProperty("showCta", true);
                JsonArray cta = new JsonArray();
                cta.add(obj("label", new JsonPrimitive("Accept")));
                cta.add(obj("label", new JsonPrimitive("Decline")));
                item.add("cta", cta);
            }
            boolean read = contains(n, "_readBy", me);
            item.addProperty("isRead", read);
            if (!read) unread++;
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JsonElement n) -> n.getAsJsonObject().get("createdAt").getAsLong()).reversed());
        JsonObject data = page(list, c.data, "list", "totalPages");
        data.addProperty("count", list.size());
        data.addProperty("unread", unread);
        data.addProperty("userNotCount", unread);
        data.addProperty("orgNotCount", 0);
        return data;
    }

    private JsonElement markRead(Call c) {
        String only = str(c.data, "id", "notificationId");
        for (JsonElement e : arr("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (only.isEmpty() || str(n, "id").equals(only)) toggle(n, "_readBy", str(c.user, "id"), true);
        }
        c.message = "Marked as read";
        return JsonNull.INSTANCE;
    }

    private JsonElement briefcaseFiles(Call c) {
        boolean hidden = bool(c.data, "showHidden");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("briefcaseFiles")) {
            JsonObject f = e.getAsJsonObject();
            boolean isHidden = contains(c.user, "_hiddenFiles", str(f, "id"));
            if (isHidden && !hidden) continue;
            JsonObject item = out(f).getAsJsonObject();
            item.addProperty("isHidden", isHidden);
            item.addProperty("isActive", !isHidden);
            list.add(item);
        }
        return page(list, c.data, "list", "totalPages");
    }

    private JsonElement briefcaseAction(Call c) {
        String name = str(c.data, "filename");
        JsonObject file = find("briefcaseFiles", f -> str(f, "filename").equals(name) || str(f, "id").equals(str(c.data, "id")));
        String action = str(c.data, "action").toUpperCase(Locale.ROOT);
        if (file == null) {
            if (name.isEmpty()) throw new ApiError("400", "filename is required");
            file = new JsonObject();
            file.addProperty("id", newId("bf"));
            for (String key : new String[]{"type", "typeId", "briefcaseType", "filename", "realFilename"}) file.addProperty(key, str(c.data, key));
            file.addProperty("format", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            arr("briefcaseFiles").add(file);
        }
        if (action.equals("REMOVE")) arr("briefcaseFiles").remove(file);
        else toggle(c.user, "_hiddenFiles", str(file, "id"), action.equals("HIDE"));
        c.message = "Briefcase updated";
        return out(file);
    }

    /** briefcase area: the user's CPE certificates (seed "certificates", by owner). */
    private JsonElement certificates(Call c) {
        List<JsonElement> mine = new ArrayList<>();
        if (db.has("certificates")) {
            for (JsonElement e : arr("certificates")) {
                if (str(e.getAsJsonObject(), "_owner").equals(str(c.user, "id"))) mine.add(out(e));
            }
        }
        JsonObject data = page(mine, c.data, "list", "totalPages");
        // (H9 in-app web view) the event's certificate settings: preview (in-app web view) and download icons
        JsonObject settings = c.event == null || !c.event.has("_certificateSettings") ? new JsonObject() : c.event.getAsJsonObject("_certificateSettings");
        for (String key : settings.keySet()) data.add(key, copy(settings.get(key)));
        return data;
    }

    private JsonElement briefcaseNotes(Call c) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("notes")) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "_owner").equals(str(c.user, "id"))) continue;
            // briefcase area: the notes of the kind asked for (ATTENDEE, SPEAKER, AGENDA)
            if (!str(c.data, "noteType").isEmpty() && !str(c.data, "noteType").equals(str(n, "noteType"))) continue;
            JsonObject note = new JsonObject();
            note.addProperty("noteType", str(n, "noteType"));
            note.addProperty("notedId", str(n, "noteId"));
            note.addProperty("notes", str(n, "notes"));
            JsonObject person = userById(str(n, "noteId"));
            if (person != null) note.add("target", userData(person));
            JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(str(n, "noteId")));
            if (speaker != null) {
                JsonObject who = new JsonObject();
                who.addProperty("name", str(speaker, "name"));
                who.addProperty("short_description", str(speaker, "shortDesc"));
                who.addProperty("profileImg", str(speaker, "profileImg"));
                note.add("speaker", who);
            }
            JsonObject session = find("sessions", x -> str(x, "agendaId").equals(str(n, "noteId")));
            if (session != null) {
                JsonObject agenda = new JsonObject();
                agenda.addProperty("name", str(session, "title"));
                agenda.addProperty("agenda_date", Instant.ofEpochMilli(session.getAsJsonObject("agendaInfo").get("startTimeMilli").getAsLong()).toString());
                note.add("agenda", agenda);
            }
            list.add(note);
        }
        return page(list, c.data, "list", "totalPages");
    }

    private JsonElement notesDownload(Call c) {
        return obj("file", new JsonPrimitive(baseUrl.get() + "briefcase/notes/" + str(c.user, "id") + ".txt"));
    }

    // ---------------------------------------------------------------- exhibitors

    private JsonElement exhibitors(Call c) {
        String search = str(c.data, "input", "search").toLowerCase(Locale.ROOT);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("exhibitors")) {
            JsonObject x = e.getAsJsonObject();
            if (!search.isEmpty() && !str(x, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matchesFacets(x, c.data)) continue;
            list.add(exhibitorItem(x, c.user));
        }
        JsonObject data = page(list, c.data, "exhibitors", "totalPages");
        data.addProperty("count", list.size());
        data.addProperty("globalConsent", str(c.user, "_globalConsent").isEmpty() ? "NO" : str(c.user, "_globalConsent"));
        return data;
    }

    private JsonElement exhibitorDetail(Call c) {
        JsonObject x = exhibitorById(str(c.data, "exhibitorId", "moduleId", "id"));
        JsonObject data = out(x).getAsJsonObject();
        // The app keeps these three as JSON text and parses them itself.
        for (String key : new String[]{"productImages", "productVideos", "multipleFile"}) data.addProperty(key, data.get(key).toString());
        data.addProperty("isBookmark", contains(c.user, "_bookmarks", "EXHIBITOR:" + str(x, "exhibitorId")));
        data.addProperty("isDetailsShared", contains(c.user, "_sharedWith", str(x, "exhibitorId")));
        data.addProperty("rating", x.has("_ratings") ? str(x.getAsJsonObject("_ratings"), str(c.user, "id")).replaceFirst("^$", "0") : "0");
        JsonArray rooms = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement r : arr("rooms")) {
            JsonObject room = r.getAsJsonObject();
            if (str(room, "partnerId").equals(str(x, "exhibitorId"))) {
                rooms.add(roomItem(room, c.user, room.get("roomStartMilli").getAsLong() <= now && now < room.get("roomExipryMilli").getAsLong()));
            }
        }
        data.add("roomList", rooms);
        data.addProperty("eventId", String.valueOf(num(c.event, 0, "id")));
        toggle(x, "_views", str(c.user, "id"), true);
        return data;
    }

    /** The booth's team: {members: [...], totalPages, totalCount}. */
    private JsonElement exhibitorTeam(Call c) {
        JsonObject x = exhibitorById(str(c.data, "exhibitorId", "moduleId", "id"));
        List<JsonElement> members = new ArrayList<>();
        for (JsonElement id : list(x, "_team")) {
            JsonObject u = userById(id.getAsString());
            if (u == null) continue;
            JsonObject m = person(u, c.user);
            m.addProperty("email", str(u, "email"));
            m.addProperty("accessType", 1);
            members.add(m);
        }
        JsonObject data = page(members, c.data, "members", "totalPages");
        data.addProperty("totalCount", members.size());
        return data;
    }

    /** This user's rating (1 to 5) of a booth: {type: EXHIBITOR, typeId, rating}. */
    private JsonElement rateExhibitor(Call c) {
        JsonObject x = exhibitorById(str(c.data, "typeId", "exhibitorId", "moduleId"));
        int rating = num(c.data, 0, "rating");
        if (rating < 1 || rating > 5) throw new ApiError("400", "rating must be 1 to 5");
        if (!x.has("_ratings")) x.add("_ratings", new JsonObject());
        x.getAsJsonObject("_ratings").addProperty(str(c.user, "id"), rating);
        c.message = "Thank you for rating us";
        JsonObject data = new JsonObject();
        data.addProperty("id", num(x, 0, "exhibitorId"));
        data.addProperty("rating", rating);
        return data;
    }

    /** The booth whose team the user is in (exhibitor central), as the app edits it: the lists as JSON text. */
    private JsonObject boothOf(Call c) {
        if (num(c.user, 0, "_exhibitorId") == 0) throw new ApiError("403", "Only a booth's team can manage the booth.");
        return exhibitorById(String.valueOf(num(c.user, 0, "_exhibitorId")));
    }

    private JsonElement myBooth(Call c) {
        JsonObject data = out(boothOf(c)).getAsJsonObject();
        for (String key : new String[]{"productImages", "productVideos", "multipleFile"}) data.addProperty(key, data.get(key).toString());
        data.add("smallBannerImage", copy(data.get("spotlightBanner")));
        return data;
    }

    /** Saves the given booth fields (information, social links, call to action, products, files); the lists come as JSON text. */
    private JsonElement saveBooth(Call c) {
        JsonObject x = boothOf(c);
        for (String key : new String[]{"name", "description", "email", "phone", "phoneCode", "location", "profileImg", "spotlightBanner",
                "spotlightBannerType", "ctaTitle", "ctaDescription", "ctaLink", "ctaButtonLabel", "fbUrl", "twitterUrl", "linkedUrl",
                "instagramUrl", "whatsappNo", "websiteUrl"}) {
            if (c.data.has(key) && !c.data.get(key).isJsonNull()) x.add(key, copy(c.data.get(key)));
        }
        for (String key : new String[]{"productImages", "productVideos", "multipleFile"}) {
            if (!c.data.has(key) || c.data.get(key).isJsonNull()) continue;
            JsonElement value = c.data.get(key).isJsonPrimitive() ? com.google.gson.JsonParser.parseString(c.data.get(key).getAsString()) : c.data.get(key);
            if (!value.isJsonArray()) throw new ApiError("400", key + " must be a list");
            x.add(key, value);
        }
        c.message = "Saved successfully";
        return myBooth(c);
    }

    /** A module's (booth's) polls, newest first, each with this user's choice: {pollList, count, totalPages, currentPage} (pages from 0). */
    private JsonElement boothPolls(Call c) {
        String module = need(c.data, "moduleId");
        List<JsonElement> polls = new ArrayList<>();
        for (JsonElement e : arr("polls")) {
            JsonObject poll = e.getAsJsonObject();
            if (str(poll, "moduleId").equals(module)) polls.add(0, pollItem(poll, c.user));
        }
        JsonObject data = pageOf(polls, num(c.data, 0, "current_page") + 1, num(c.data, 10, "limit"), "pollList", "totalPages");
        data.addProperty("currentPage", num(c.data, 0, "current_page"));
        data.addProperty("count", polls.size());
        return data;
    }

    private JsonObject pollItem(JsonObject poll, JsonObject viewer) {
        JsonObject item = out(poll).getAsJsonObject();
        JsonObject votes = poll.has("_votes") ? poll.getAsJsonObject("_votes") : new JsonObject();
        JsonObject selected = new JsonObject(), counts = new JsonObject();
        for (JsonElement o : list(poll, "option")) {
            String id = str(o.getAsJsonObject(), "id");
            selected.addProperty(id, id.equals(str(votes, str(viewer, "id"))) ? "YES" : "NO");
            int n = 0;
            for (Map.Entry<String, JsonElement> v : votes.entrySet()) if (v.getValue().getAsString().equals(id)) n++;
            counts.addProperty(id, n);
        }
        item.add("selectedOptions", selected);
        item.add("optionVotes", counts);
        item.addProperty("totalHits", votes.size());
        return item;
    }

    /** One vote a user: a new vote replaces the user's earlier one. Only a live poll takes votes. */
    private JsonElement voteBoothPoll(Call c) {
        String pollId = need(c.data, "pollId");
        JsonObject poll = find("polls", p -> str(p, "pollId").equals(pollId));
        if (poll == null) throw new ApiError("404", "No poll " + pollId);
        String option = need(c.data, "optionId");
        boolean known = false;
        for (JsonElement o : list(poll, "option")) known |= str(o.getAsJsonObject(), "id").equals(option);
        if (!known) throw new ApiError("400", "No option " + option + " in this poll");
        if (!str(poll, "pollStatus").equals("LIVE")) throw new ApiError("400", "This poll has ended.");
        if (!poll.has("_votes")) poll.add("_votes", new JsonObject());
        poll.getAsJsonObject("_votes").addProperty(str(c.user, "id"), option);
        c.message = "Your vote was recorded";
        return pollItem(poll, c.user);
    }

    /** A booth's team member starts a poll (question, at least two options) on the booth. */
    private JsonElement createBoothPoll(Call c) {
        String module = need(c.data, "moduleId");
        if (!String.valueOf(num(c.user, 0, "_exhibitorId")).equals(module)) throw new ApiError("403", "Only the booth's team can start a poll.");
        String question = need(c.data, "pollQuestion");
        JsonArray options = new JsonArray();
        for (JsonElement o : list(c.data, "option")) {
            if (str(o.getAsJsonObject(), "title").isBlank()) continue;
            JsonObject option = new JsonObject();
            option.addProperty("id", String.valueOf(options.size() + 1));
            option.addProperty("title", str(o.getAsJsonObject(), "title"));
            options.add(option);
        }
        if (options.size() < 2) throw new ApiError("400", "A poll needs at least two options.");
        JsonObject poll = new JsonObject();
        poll.addProperty("pollId", newId("poll"));
        poll.addProperty("moduleId", module);
        poll.addProperty("moduleType", str(c.data, "moduleType").isEmpty() ? "BOOTH" : str(c.data, "moduleType"));
        poll.addProperty("pollQuestion", question);
        poll.addProperty("pollType", str(c.data, "pollType").isEmpty() ? "RADIO" : str(c.data, "pollType"));
        poll.addProperty("pollStatus", "LIVE");
        poll.addProperty("isActive", "YES");
        poll.addProperty("isShowPollReuslt", "NO");
        poll.add("option", options);
        arr("polls").add(poll);
        return pollItem(poll, c.user);
    }

    /** A module's (booth's) questions, newest first, with who asked, the answer and the upvotes: {list, totalPages, isAnonymous} (pages from 0). */
    private JsonElement boothQuestions(Call c) {
        String module = need(c.data, "moduleId");
        List<JsonElement> questions = new ArrayList<>();
        for (JsonElement e : arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!str(q, "moduleId").equals(module)) continue;
            JsonObject item = out(q).getAsJsonObject();
            JsonObject asker = userById(str(q, "_owner"));
            item.addProperty("userId", str(q, "_owner"));
            item.add("user", asker == null ? JsonNull.INSTANCE : target(asker));
            item.addProperty("likes", list(q, "_likes").size());
            item.addProperty("isLiked", contains(q, "_likes", str(c.user, "id")) ? "YES" : "NO");
            questions.add(0, item);
        }
        JsonObject data = pageOf(questions, num(c.data, 0, "current_page") + 1, num(c.data, 10, "limit"), "list", "totalPages");
        JsonObject x = find("exhibitors", e -> str(e, "exhibitorId").equals(module));
        data.addProperty("isAnonymous", x != null && num(x, 0, "qnaAnonymous") == 1);
        return data;
    }

    /**
     * Action 4: the user's up-vote on the question (questionId) is turned on, or off when it was on; 3: the answer; 2: off the
     * main stage (a session's stage that shows it is cleared); 1: deleted.
     */
    private JsonElement upvoteQuestion(Call c) {
        if (num(c.data, 0, "action") == 1) {
            arr("questions").remove(qnaQuestion(need(c.data, "questionId")));
            return new JsonObject();
        }
        if (num(c.data, 0, "action") == 3) {
            qnaQuestion(need(c.data, "questionId")).addProperty("answer", need(c.data, "answer"));
            c.message = "Your answer was sent.";
            return new JsonObject();
        }
        if (num(c.data, 0, "action") == 2) {
            String id = need(c.data, "questionId");
            qnaQuestion(id);
            for (JsonElement e : arr("sessions")) {
                JsonObject stage = e.getAsJsonObject().getAsJsonObject("_stage");
                if (stage != null && num(stage, 0, "ctx") == 3 && str(stage.getAsJsonObject("meta"), "id").equals(id)) e.getAsJsonObject().remove("_stage");
            }
            c.message = "The question was removed from the main stage.";
            return new JsonObject();
        }
        if (num(c.data, 0, "action") != 4) throw new ApiError("400", "Only up-votes (4), answers (3), removals from the main stage (2) and deletions (1) are served.");
        JsonObject q = qnaQuestion(need(c.data, "questionId"));
        toggle(q, "_likes", str(c.user, "id"), !contains(q, "_likes", str(c.user, "id")));
        return new JsonObject();
    }

    /** The people who up-voted the question (questionId), as QNAVoteListItem: {list, totalPages} (pages from 1). */
    private JsonElement questionVotes(Call c) {
        List<JsonElement> people = new ArrayList<>();
        for (JsonElement u : list(qnaQuestion(need(c.data, "questionId")), "_likes")) {
            JsonObject user = userById(u.getAsString());
            if (user != null) people.add(userData(user));
        }
        return page(people, c.data, "list", "totalPages");
    }

    private JsonObject qnaQuestion(String id) {
        JsonObject q = find("questions", x -> str(x, "id").equals(id));
        if (q == null) throw new ApiError("404", "No question " + id);
        return q;
    }

    /** exhibitors (H5): a question asked at a module (booth): {moduleId, moduleType, question}; common/list/question lists it first. */
    private JsonElement askBoothQuestion(Call c) {
        String text = str(c.data, "question").trim();
        if (text.isEmpty()) throw new ApiError("400", "Please type your question.");
        JsonObject q = new JsonObject();
        q.addProperty("id", newId("q"));
        q.addProperty("moduleId", need(c.data, "moduleId"));
        q.addProperty("moduleType", str(c.data, "moduleType"));
        q.addProperty("_owner", str(c.user, "id"));
        q.addProperty("comment", text);
        q.addProperty("answer", "");
        q.add("_likes", new JsonArray());
        arr("questions").add(q);
        c.message = "Your question was sent.";
        return out(q);
    }

    /** The booths' categories, or their tags (the comma-separated "tags"): {id, list: [{id, name}]}. */
    private JsonElement exhibitorFacets(Call c, boolean tags) {
        Set<String> names = new TreeSet<>();
        for (JsonElement e : arr("exhibitors")) {
            for (String name : (tags ? str(e.getAsJsonObject(), "tags") : str(e.getAsJsonObject(), "category")).split(",")) {
                if (!name.isBlank()) names.add(name.trim());
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(list.size() + 1));
            item.addProperty("name", name);
            list.add(item);
        }
        JsonObject data = obj("list", list);
        data.addProperty("id", num(c.data, 0, "eventSubsectionId"));
        return data;
    }

    /** Whether a booth has one of the categories (none asked: all do) and one of the comma-separated tags. */
    private static boolean matchesFacets(JsonObject x, JsonObject request) {
        JsonArray categories = request.has("categoryList") && request.get("categoryList").isJsonArray() ? request.getAsJsonArray("categoryList") : new JsonArray();
        if (!categories.isEmpty() && !categories.contains(new JsonPrimitive(str(x, "category")))) return false;
        String wanted = str(request, "customTag");
        if (wanted.isBlank()) return true;
        List<String> have = List.of(str(x, "tags").split("\\s*,\\s*"));
        for (String tag : wanted.split(",")) if (have.contains(tag.trim())) return true;
        return false;
    }

    private JsonElement exhibitorAnalytics(Call c) {
        int mine = num(c.user, 0, "_exhibitorId");
        JsonObject x = exhibitorById(str(c.data, "exhibitorId").isEmpty() ? String.valueOf(mine) : str(c.data, "exhibitorId"));
        if (num(x, 0, "exhibitorId") != mine) throw new ApiError("403", "Only the booth's team can see its analytics.");
        List<JsonElement> visitors = new ArrayList<>();
        for (JsonElement id : list(x, "_views")) {
            JsonObject u = userById(id.getAsString());
            if (u == null) continue;
            // exhibitor central (H11): each engaged visitor with its id, and whether it shared its details with the booth
            JsonObject item = obj("user", person(u, c.user));
            item.addProperty("userId", str(u, "id"));
            item.addProperty("isConsentOpted", contains(x, "_consents", str(u, "id")) ? "YES" : "NO");
            visitors.add(item);
        }
        JsonObject data = page(visitors, c.data, "analytics", "totalPages");
        data.addProperty("isShowAnalytics", true);
        data.addProperty("profileViewCount", list(x, "_views").size());
        data.addProperty("leadsScanned", list(x, "_leads").size());
        data.addProperty("chatCount", 0);
        data.addProperty("meetingCount", 0);
        data.addProperty("loungeMeetingCount", 0);
        data.addProperty("ctaCount", 0);
        data.addProperty("businessCount", list(x, "_consents").size());
        data.addProperty("profileDownloadCount", 0);
        data.addProperty("imageViewCount", 0);
        data.addProperty("videoViewCount", 0);
        return data;
    }

    /** exhibitor central (H8, round 4): the booth's active users, i.e. its distinct visitors (_views), with them as topUsers. */
    private JsonElement activeUsers(Call c) {
        JsonObject booth = boothOf(c);
        JsonArray top = new JsonArray();
        for (JsonElement id : list(booth, "_views")) {
            JsonObject u = userById(id.getAsString());
            if (u != null) top.add(person(u, c.user));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", num(booth, 0, "exhibitorId"));
        data.addProperty("totalUsers", top.size());
        data.add("topUsers", top);
        return data;
    }

    /** The booth's engagement switches (liveChat, qna, qnaModeration, livePolls, qnaAnonymous: 1 on, 0 off). */
    private JsonElement saveEngagement(Call c) {
        JsonObject booth = boothOf(c);
        for (String key : new String[]{"liveChat", "qna", "qnaModeration", "livePolls", "qnaAnonymous"}) {
            if (c.data.has(key) && !c.data.get(key).isJsonNull()) booth.addProperty(key, num(c.data, 0, key) == 1 ? 1 : 0);
        }
        c.message = "Saved successfully";
        return JsonNull.INSTANCE;
    }

    /** The booth's engaged users (its visitors, as the analytics page lists them) as a CSV file, served at directDownload. */
    private JsonElement exportAnalytics(Call c) {
        JsonObject booth = boothOf(c);
        StringBuilder csv = new StringBuilder("\"Name\",\"Organisation\",\"Designation\",\"Shared details\"\r\n");
        for (JsonElement id : list(booth, "_views")) {
            JsonObject u = userById(id.getAsString());
            if (u == null) continue;
            List<String> cells = new ArrayList<>();
            for (String cell : new String[]{fullName(u), str(u, "organisationName"), str(u, "designation"), contains(booth, "_consents", str(u, "id")) ? "YES" : "NO"}) {
                cells.add("\"" + cell.replace("\"", "\"\"") + "\"");
            }
            csv.append(String.join(",", cells)).append("\r\n");
        }
        String name = "booth-" + num(booth, 0, "exhibitorId") + "-engagement-" + System.currentTimeMillis() + ".csv";
        files.put(name, "text/csv", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.message = "The engagement report is ready";
        return obj("directDownload", new JsonPrimitive(baseUrl.get() + "upload/" + name));
    }

    // ---------------------------------------------------------------- lead scan (H8)

    /**
     * share-details: with qrCodeHash (a scanned badge, the hash the navigate call gives each user) the booth's team
     * records the attendee as its lead and gets {userId, firstName, lastName, leadQuality, leadStatus}; without it, the
     * user's sponsor consent (userSponsorConsent YES/NO) for the booth exhibitorId.
     */
    private JsonElement shareDetails(Call c) {
        String hash = str(c.data, "qrCodeHash").trim();
        if (hash.isEmpty()) {
            JsonObject x = exhibitorById(need(c.data, "exhibitorId"));
            boolean yes = need(c.data, "userSponsorConsent").equals("YES");
            toggle(x, "_consents", str(c.user, "id"), yes);
            toggle(c.user, "_sharedWith", str(x, "exhibitorId"), yes);
            c.message = yes ? "Your details were shared with the exhibitor" : "Your details will not be shared with the exhibitor";
            return obj("status", new JsonPrimitive("OK"));
        }
        JsonObject booth = boothOf(c);
        JsonObject attendee = find("users", u -> Integer.toHexString(str(u, "id").hashCode()).equals(hash));
        if (attendee == null) throw new ApiError("404", "This badge belongs to no attendee of the event.");
        JsonObject lead = leadOf(booth, str(attendee, "id"));
        c.message = lead == null ? "Lead captured" : "This attendee is already one of your leads";
        if (lead == null) {
            lead = new JsonObject();
            lead.addProperty("userId", str(attendee, "id"));
            lead.addProperty("scannedBy", str(c.user, "id"));
            lead.addProperty("scannedAt", System.currentTimeMillis());
            list(booth, "_leads").add(lead);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", str(attendee, "id"));
        data.addProperty("firstName", str(attendee, "firstName"));
        data.addProperty("lastName", str(attendee, "lastName"));
        data.addProperty("leadQuality", num(lead, 0, "leadQuality"));
        data.addProperty("leadStatus", str(lead, "leadStatus"));
        return data;
    }

    /** A scanned lead's rating (leadQuality 1 to 5) and/or status (HOT, WARM, COLD): {id: booth, rating}. */
    private JsonElement updateLead(Call c) {
        JsonObject booth = boothOf(c);
        JsonObject lead = leadOf(booth, need(c.data, "targetId"));
        if (lead == null) throw new ApiError("404", "Scan the attendee's badge first.");
        if (c.data.has("leadQuality") && !c.data.get("leadQuality").isJsonNull()) {
            int quality = num(c.data, 0, "leadQuality");
            if (quality < 1 || quality > 5) throw new ApiError("400", "leadQuality must be 1 to 5");
            lead.addProperty("leadQuality", quality);
        }
        if (c.data.has("leadStatus") && !c.data.get("leadStatus").isJsonNull()) {
            String status = str(c.data, "leadStatus");
            if (!List.of("HOT", "WARM", "COLD").contains(status)) throw new ApiError("400", "leadStatus must be HOT, WARM or COLD");
            lead.addProperty("leadStatus", status);
        }
        c.message = "Lead updated";
        JsonObject data = new JsonObject();
        data.addProperty("id", num(booth, 0, "exhibitorId"));
        data.addProperty("rating", num(lead, 0, "leadQuality"));
        return data;
    }

    private static JsonObject leadOf(JsonObject booth, String userId) {
        for (JsonElement e : list(booth, "_leads")) if (str(e.getAsJsonObject(), "userId").equals(userId)) return e.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- chat

    private JsonElement chatUsers(Call c) {
        String me = str(c.user, "id");
        String search = str(c.data, "searchInput", "search").toLowerCase(Locale.ROOT);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("chats")) {
            JsonObject chat = e.getAsJsonObject();
            if (!contains(chat, "_members", me) || contains(chat, "_hiddenFor", me)) continue;
            String otherId = "";
            for (JsonElement m : list(chat, "_members")) if (!m.getAsString().equals(me)) otherId = m.getAsString();
            JsonObject other = userById(otherId);
            if (other == null || !search.isEmpty() && !fullName(other).toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject last = null;
            int unread = 0;
            for (JsonElement m : arr("messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (!str(msg, "chatId").equals(str(chat, "id")) || contains(msg, "_deletedFor", me)) continue;
                last = msg;
                if (!str(msg, "_owner").equals(me) && !contains(msg, "_readBy", me)) unread++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("chat", str(chat, "id"));
            item.addProperty("title", fullName(other));
            item.addProperty("message", last == null ? "" : str(last, "message"));
            item.addProperty("mediaId", last == null ? "" : str(last, "mediaId"));
            long at = last == null ? 0 : last.get("createdAt").getAsLong();
            item.addProperty("createdAt", Instant.ofEpochMilli(at).toString());
            item.addProperty("timestamp", String.valueOf(at));
            item.addProperty("isRead", unread == 0 ? "YES" : "NO");
            item.addProperty("user", str(other, "id"));
            item.add("target", target(other));
            item.addProperty("unRead", unread);
            item.addProperty("userId", me);
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JsonElement i) -> Long.parseLong(str(i.getAsJsonObject(), "timestamp"))).reversed());
        JsonObject data = pageOf(list, num(c.data, 0, "pageNumber", "currentPage", "page") + 1, num(c.data, 20, "pageSize", "limit"), "list", "totalPages");
        data.add("data", data.get("list"));
        return data;
    }

    /** What two people have in common: shared interests, industry, looking-for and offering values. */
    private static int common(JsonObject a, JsonObject b) {
        int n = 0;
        for (String key : new String[]{"intrests", "industry", "lookingFor", "offering"}) {
            JsonElement x = a.get(key), y = b.get(key);
            if (x == null || y == null || x.isJsonNull() || y.isJsonNull()) continue;
            JsonArray xs = x.isJsonArray() ? x.getAsJsonArray() : list(List.of(x));
            for (JsonElement v : y.isJsonArray() ? y.getAsJsonArray() : list(List.of(y))) if (xs.contains(v)) n++;
        }
        return n;
    }

    /** The other users most like this one (at least one value in common), best match first. */
    private List<JsonObject> alike(JsonObject user, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other != user && other != viewer && common(user, other) > 0) list.add(other);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> common(user, o)).reversed());
        return list;
    }

    private JsonElement similarProfiles(Call c) {
        JsonObject user = userById(c.id);
        if (user == null) {
            JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(c.id));
            user = speaker == null ? null : userById(str(speaker, "_userId"));
        }
        if (user == null) throw new ApiError("404", "No attendee with id " + c.id);
        JsonArray list = new JsonArray();
        for (JsonObject other : alike(user, c.user)) {
            JsonObject p = person(other, c.user);
            p.addProperty("userId", str(other, "id"));
            list.add(p);
        }
        return obj("recomendedList", list);
    }

    private JsonElement recommendations(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject other : alike(c.user, c.user)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(other, "id"));
            item.addProperty("userId", str(other, "id"));
            item.add("accessType", copy(other.get("accessType")));
            item.add("groups", copy(other.get("groups")));
            item.addProperty("isBookmark", contains(c.user, "_bookmarks", "ATTENDEE:" + str(other, "id")));
            JsonObject user = new JsonObject();
            for (String key : new String[]{"firstName", "lastName", "designation", "organisationName"}) user.addProperty(key, str(other, key));
            user.add("profilePictures", copy(other.get("profilePictures")));
            item.add("user", user);
            list.add(item);
        }
        return obj("recommendation", list);
    }

    /** Tag suggestions for a chat mention: people, sessions, booths, rooms and lounge tables matching search. */
    private JsonElement searchTags(Call c) {
        String search = str(c.data, "search").toLowerCase(Locale.ROOT);
        String context = str(c.data, "context");
        JsonArray enabled = c.event.getAsJsonObject("tagging").getAsJsonArray("list");
        List<JsonElement> found = new ArrayList<>();
        java.util.function.BiConsumer<String, JsonObject> add = (ctx, tag) -> {
            if ((context.isEmpty() || context.equalsIgnoreCase(ctx)) && str(tag, "name").toLowerCase(Locale.ROOT).contains(search)) {
                tag.addProperty("context", ctx);
                found.add(tag);
            }
        };
        if (enabled.contains(new JsonPrimitive("PEOPLE"))) {
            for (JsonElement e : arr("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u == c.user || u.has("_speakerId")) continue;
                add.accept("PEOPLE", tag(str(u, "id"), fullName(u), "ATTENDEE", "profilePictures", u.get("profilePictures")));
            }
            for (JsonElement e : arr("speakers")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject pictures = new JsonObject();
                pictures.add("thumb", copy(x.get("profileImg")));
                pictures.add("orignal", copy(x.get("profileImg")));
                add.accept("PEOPLE", tag(str(x, "speakerId"), str(x, "firstName") + " " + str(x, "lastName"), "SPEAKER", "profilePictures", pictures));
            }
        }
        if (enabled.contains(new JsonPrimitive("AGENDA"))) {
            for (JsonElement e : arr("sessions")) {
                JsonObject x = e.getAsJsonObject();
                add.accept("AGENDA", tag(str(x, "agendaId"), str(x, "title"), "", "agendaImage", x.getAsJsonObject("agendaInfo").get("agendaImage")));
            }
        }
        if (enabled.contains(new JsonPrimitive("VIRTUAL_BOOTH"))) {
            for (JsonElement e : arr("exhibitors")) {
                JsonObject x = e.getAsJsonObject();
                add.accept("V_BOOTH", tag(str(x, "exhibitorId"), str(x, "name"), "", "banner", x.get("profileImg")));
            }
        }
        if (enabled.contains(new JsonPrimitive("ROOMS"))) {
            for (JsonElement e : arr("rooms")) {
                JsonObject x = e.getAsJsonObject();
                add.accept("ROOM", tag(str(x, "roomId", "id"), str(x, "name"), "", "banner", x.get("banner")));
            }
        }
        if (enabled.contains(new JsonPrimitive("LOUNGE"))) {
            for (JsonElement e : arr("lounges")) {
                JsonObject x = e.getAsJsonObject();
                add.accept("LOUNGE", tag(str(x, "id"), str(x, "tableName"), "", "lounge_image", x.get("loungeImage")));
            }
        }
        JsonObject data = pageOf(found, num(c.data, 0, "page") + 1, num(c.data, 10, "limit"), "data", "totalPages");
        return data;
    }

    private static JsonObject tag(String id, String name, String subContext, String metaKey, JsonElement metaValue) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("name", name.trim());
        tag.addProperty("subContext", subContext);
        tag.add("meta", obj(metaKey, copy(metaValue)));
        return tag;
    }

    /** What a tapped mention {c: context, cId: id} opens; isDisabled when the entity is gone. */
    private JsonElement taggedEntity(Call c) {
        String context = need(c.data, "c");
        String id = need(c.data, "cId");
        JsonObject data = new JsonObject();
        switch (context) {
            case "PEOPLE" -> {
                JsonObject user = userById(id);
                JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(id));
                if (user != null) {
                    data.addProperty("userId", id);
                    data.addProperty("subContext", user.has("_speakerId") ? "SPEAKER" : "ATTENDEE");
                    if (user.has("_speakerId")) data.addProperty("speakerId", str(user, "_speakerId"));
                } else if (speaker != null) {
                    data.addProperty("userId", str(speaker, "_userId", "speakerId"));
                    data.addProperty("speakerId", id);
                    data.addProperty("subContext", "SPEAKER");
                }
            }
            case "AGENDA" -> {
                JsonObject s = find("sessions", x -> str(x, "agendaId").equals(id));
                if (s != null) {
                    data = sessionItem(s, c.user);
                    data.addProperty("id", id);
                }
                data.addProperty("isDisabled", s == null);
            }
            case "V_BOOTH" -> {
                JsonObject x = find("exhibitors", e -> str(e, "exhibitorId").equals(id));
                if (x != null) data.addProperty("id", num(x, 0, "exhibitorId"));
                data.addProperty("isDisabled", x == null);
            }
            case "ROOM" -> {
                JsonObject x = find("rooms", e -> str(e, "roomId", "id").equals(id));
                if (x != null) data = out(x).getAsJsonObject();
                data.addProperty("id", x == null ? "" : id);
                data.addProperty("isDisabled", x == null || x.get("roomExipryMilli").getAsLong() < System.currentTimeMillis());
            }
            case "LOUNGE" -> {
                JsonObject x = find("lounges", e -> str(e, "id").equals(id));
                if (x != null) data = out(x).getAsJsonObject();
                data.addProperty("isDisabled", x == null || !str(x, "isActive").matches("1|YES|true"));
            }
            default -> throw new ApiError("400", "No such tag context: " + context);
        }
        return data;
    }

    /** The signed-in user's schedule as a file (csv, xls as tab-separated text, or pdf), served at the returned url. */
    private JsonElement downloadSchedule(Call c) {
        String format = str(c.data, "format").isEmpty() ? "csv" : str(c.data, "format").toLowerCase(Locale.ROOT);
        ZoneId zone;
        try {
            zone = ZoneId.of(str(c.data, "timeZone").isEmpty() ? "UTC" : str(c.data, "timeZone"));
        } catch (java.time.DateTimeException e) {
            throw new ApiError("400", "Unknown time zone " + str(c.data, "timeZone"));
        }
        java.time.format.DateTimeFormatter when = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Session", "Start", "End", "Location"});
        for (JsonElement e : arr("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if (!contains(c.user, "_schedule", str(s, "agendaId"))) continue;
            JsonObject info = s.getAsJsonObject("agendaInfo");
            rows.add(new String[]{str(s, "title"),
                    Instant.ofEpochMilli(info.get("startTimeMilli").getAsLong()).atZone(zone).format(when),
                    Instant.ofEpochMilli(info.get("endTimeMilli").getAsLong()).atZone(zone).format(when), str(info, "location")});
        }
        StringBuilder text = new StringBuilder();
        String type;
        switch (format) {
            case "csv" -> {
                type = "text/csv";
                for (String[] row : rows) {
                    List<String> cells = new ArrayList<>();
                    for (String cell : row) cells.add("\"" + cell.replace("\"", "\"\"") + "\"");
                    text.append(String.join(",", cells)).append("\r\n");
                }
            }
            case "xls" -> {
                type = "application/vnd.ms-excel";
                for (String[] row : rows) text.append(String.join("\t", row).replace("\n", " ")).append("\r\n");
            }
            case "pdf" -> {
                type = "application/pdf";
                List<String> lines = new ArrayList<>();
                lines.add("My schedule - " + str(c.event, "name"));
                for (String[] row : rows.subList(1, rows.size())) lines.add(row[1] + " - " + row[2] + "  " + row[0] + (row[3].isEmpty() ? "" : " (" + row[3] + ")"));
                text.append(pdf(lines));
            }
            default -> throw new ApiError("400", "Unknown format " + format);
        }
        String name = "schedule-" + str(c.user, "id") + "-" + System.currentTimeMillis() + "." + format;
        files.put(name, type, text.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return obj("url", new JsonPrimitive(baseUrl.get() + "upload/" + name));
    }

    /** A one-page PDF with these lines of text (Helvetica, Latin-1). */
    private static String pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }

    /** People to start a chat with: {users: [{user: {id, firstName, lastName, profilePictures ...}}]}. */
    private JsonElement chatUserList(Call c) {
        JsonObject data = (JsonObject) attendees(c);
        JsonArray users = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("attendees")) users.add(obj("user", p));
        data.add("users", users);
        return data;
    }

    /** The socket channel of a group ("group"), session or room chat: channelId, or kind_event_module. */
    private String channel(Call c, String kind) {
        String channel = str(c.data, "channelId");
        if (!channel.isEmpty()) {
            // a room's or lounge table's call channel (roomId, loungeChannelId) names the chat that its socket channel carries
            JsonObject room = find("rooms", r -> str(r, "roomId").equals(channel)), table = find("lounges", t -> str(t, "loungeChannelId").equals(channel));
            if (room != null) return "room_" + num(c.event, 0, "id") + "_" + str(room, "id");
            if (table != null) return "lounge_" + num(c.event, 0, "id") + "_" + str(table, "id");
            return channel;
        }
        return kind + "_" + num(c.event, 0, "id") + "_" + need(c.data, "moduleId");
    }

    private void pushChat(String channel, String action, JsonObject body) {
        JsonObject details = new JsonObject();
        details.addProperty("action", action);
        details.add("body", body);
        JsonObject data = new JsonObject();
        data.addProperty("type", "CHAT");
        data.add("details", details);
        push.to(channel, obj("data", data));
    }

    private JsonElement liveChatSend(Call c, String kind) {
        String channel = channel(c, kind);
        JsonObject body = channelMessage(c.session, channel, "message", c.data);
        pushChat(channel, "MESSAGE", body);
        score(c.user, kind + "/chat");
        return body;
    }

    private JsonObject liveChatItem(JsonObject m, String me) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(m, "chatMessageId"));
        for (String key : new String[]{"message", "firstName", "lastName", "userId", "isPinned", "mediaId", "mediaProvider"}) item.addProperty(key, str(m, key));
        item.add("profilePictures", copy(m.get("profilePictures")));
        item.addProperty("userType", str(m, "userRole"));
        item.addProperty("createdAtMilli", m.get("createdAt").getAsLong());
        item.addProperty("createdAt", Instant.ofEpochMilli(m.get("createdAt").getAsLong()).toString());
        item.addProperty("eventId", Integer.parseInt(str(m, "_channel").split("_")[1]));
        item.add("mBlocks", copy(m.get("metaBlocks")));
        JsonObject all = m.has("_reactions") ? m.getAsJsonObject("_reactions") : new JsonObject();
        item.add("reactions", reactions(all));
        JsonArray mine = new JsonArray();
        if (all.has(me)) mine.add(parseIntOr(all.get(me).getAsString()));
        item.add("userReaction", mine);
        return item;
    }

    /** {messages (newest first, pages from 0), pinnedMessages, totalPages}. */
    private JsonElement liveChatList(Call c, String kind) {
        String channel = channel(c, kind);
        String me = str(c.user, "id");
        List<JsonElement> messages = new ArrayList<>();
        JsonArray pinned = new JsonArray();
        for (JsonElement e : arr("groupChats")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "_channel").equals(channel)) continue;
            long before = c.data.has("lastMessageTime") ? c.data.get("lastMessageTime").getAsLong() : 0;
            if (before <= 0 || m.get("createdAt").getAsLong() < before) messages.add(liveChatItem(m, me));
            if (str(m, "isPinned").equals("YES")) {
                JsonObject p = new JsonObject();
                for (String key : new String[]{"userId", "firstName", "lastName"}) p.addProperty(key, str(m, key));
                p.addProperty("id", str(m, "chatMessageId"));
                pinned.add(p);
            }
        }
        java.util.Collections.reverse(messages);
        JsonObject data = pageOf(messages, num(c.data, 0, "currentPage") + 1, num(c.data, 20, "limit"), "messages", "totalPages");
        data.add("pinnedMessages", pinned);
        return data;
    }

    private JsonObject liveChatMessage(Call c, String channel) {
        String id = str(c.data, "messageId", "id");
        JsonObject m = find("groupChats", x -> str(x, "chatMessageId").equals(id) && str(x, "_channel").equals(channel));
        if (m == null) throw new ApiError("404", "No message " + id);
        return m;
    }

    private JsonElement liveChatDelete(Call c, String kind) {
        String channel = channel(c, kind);
        JsonObject m = liveChatMessage(c, channel);
        if (!str(m, "userId").equals(str(c.user, "id")) && str(c.user, "userRole").equals("ATTENDEE")) {
            throw new ApiError("400", "Only the sender can delete this message.");
        }
        arr("groupChats").remove(m);
        JsonObject body = new JsonObject();
        body.addProperty("messageId", str(m, "chatMessageId"));
        pushChat(channel, "DELETE", body);
        c.message = "Message deleted";
        return body;
    }

    private JsonElement liveChatPin(Call c, String kind) {
        String channel = channel(c, kind);
        JsonObject m = liveChatMessage(c, channel);
        String action = str(c.data, "action").toLowerCase(Locale.ROOT);
        boolean pin = action.isEmpty() ? !str(m, "isPinned").equals("YES") : Set.of("pin", "1", "yes").contains(action);
        m.addProperty("isPinned", pin ? "YES" : "NO");
        JsonObject body = liveChatItem(m, str(c.user, "id"));
        pushChat(channel, pin ? "PIN" : "UNPIN", body);
        return body;
    }

    private JsonElement liveChatReact(Call c, String kind) {
        String channel = channel(c, kind);
        JsonObject body = channelMessage(c.session, channel, "reaction", c.data);
        pushChat(channel, "REACTION", body);
        return body;
    }

    private JsonElement chatMessages(Call c) {
        JsonObject chat = chatFor(c, false);
        String me = str(c.user, "id");
        List<JsonElement> list = new ArrayList<>();
        if (chat != null) {
            for (JsonElement m : arr("messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (!str(msg, "chatId").equals(str(chat, "id")) || contains(msg, "_deletedFor", me)) continue;
                if (!str(msg, "_owner").equals(me)) toggle(msg, "_readBy", me, true);
                list.add(messageItem(msg, me));
            }
        }
        java.util.Collections.reverse(list);
        // the conversation asks for pages from 1 (ChatConversationFragment: visibleItemIndex + 1)
        JsonObject data = page(list, c.data, "list", "totalPages");
        data.addProperty("chatId", chat == null ? "" : str(chat, "id"));
        if (chat != null) {
            for (JsonElement m : list(chat, "_members")) {
                if (!m.getAsString().equals(me)) data.addProperty("target", m.getAsString());
            }
        }
        return data;
    }

    private JsonElement sendMessage(Call c) {
        JsonObject chat = chatFor(c, true);
        String text = str(c.data, "message");
        if (text.isEmpty() && str(c.data, "mediaId").isEmpty()) throw new ApiError("400", "message is required");
        JsonObject msg = new JsonObject();
        msg.addProperty("id", newId("msg"));
        msg.addProperty("chatId", str(chat, "id"));
        msg.addProperty("message", text);
        msg.addProperty("mediaId", str(c.data, "mediaId"));
        msg.addProperty("mediaProvider", str(c.data, "mediaProvider"));
        msg.addProperty("createdAt", System.currentTimeMillis());
        msg.addProperty("_owner", str(c.user, "id"));
        msg.add("reactions", new JsonArray());
        arr("messages").add(msg);
        list(chat, "_hiddenFor").asList().clear();
        score(c.user, "chat/send-message");
        for (JsonElement member : list(chat, "_members")) {
            if (member.getAsString().equals(str(c.user, "id"))) continue;
            JsonObject sender = target(c.user);
            JsonObject notification = new JsonObject();
            notification.addProperty("text", text);
            notification.addProperty("timestamp", String.valueOf(msg.get("createdAt").getAsLong()));
            notification.add("sender", sender);
            JsonObject messageBody = new JsonObject();
            messageBody.addProperty("id", str(c.user, "id"));
            messageBody.addProperty("name", fullName(c.user));
            messageBody.addProperty("chatId", str(chat, "id"));
            messageBody.add("notification", notification);
            push.to("chat_" + member.getAsString() + "_" + num(c.event, 0, "id"), obj("body", obj("messageBody", messageBody)));
        }
        JsonObject data = messageItem(msg, str(c.user, "id"));
        data.addProperty("chatId", str(chat, "id"));
        return data;
    }

    private JsonElement react(Call c) {
        String id = need(c.data, "messageId");
        JsonObject msg = find("messages", m -> str(m, "id").equals(id));
        if (msg == null) throw new ApiError("404", "No message " + id);
        String reaction = str(c.data, "reaction");
        boolean add = num(c.data, 1, "action") != 0;
        JsonObject mine = msg.has("_reactions") ? msg.getAsJsonObject("_reactions") : new JsonObject();
        msg.add("_reactions", mine);
        if (add) mine.addProperty(str(c.user, "id"), reaction);
        else mine.remove(str(c.user, "id"));
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("reactions", reactions(mine));
        JsonArray data = new JsonArray();
        data.add(item);
        return data;
    }

    private JsonElement deleteMessages(Call c) {
        String chatId = need(c.data, "chatId");
        for (JsonElement m : arr("messages")) {
            if (str(m.getAsJsonObject(), "chatId").equals(chatId)) toggle(m.getAsJsonObject(), "_deletedFor", str(c.user, "id"), true);
        }
        c.message = "Messages deleted";
        return JsonNull.INSTANCE;
    }

    private JsonElement deleteChats(Call c) {
        JsonArray ids = c.data.has("chatIds") && c.data.get("chatIds").isJsonArray() ? c.data.getAsJsonArray("chatIds") : new JsonArray();
        if (ids.isEmpty()) throw new ApiError("400", "chatIds is required");
        for (JsonElement id : ids) {
            JsonObject chat = find("chats", x -> str(x, "id").equals(id.getAsString()));
            if (chat != null) toggle(chat, "_hiddenFor", str(c.user, "id"), true);
        }
        c.message = "Chats deleted";
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- rooms and lounge

    private JsonElement rooms(Call c) {
        long now = System.currentTimeMillis();
        boolean liveOnly = bool(c.data, "showLive");
        // the rooms whose name holds the input (the search screen's rooms search)
        String search = str(c.data, "input").toLowerCase(Locale.ROOT);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("rooms")) {
            JsonObject room = e.getAsJsonObject();
            boolean live = room.get("roomStartMilli").getAsLong() <= now && now < room.get("roomExipryMilli").getAsLong();
            if (liveOnly && !live) continue;
            if (!search.isEmpty() && !str(room, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            list.add(roomItem(room, c.user, live));
        }
        JsonObject data = page(list, c.data, "rooms", "totalPages");
        if (!str(c.data, "roomId").isEmpty()) {
            JsonObject room = roomById(str(c.data, "roomId"));
            data.add("room", roomItem(room, c.user, room.get("roomStartMilli").getAsLong() <= now && now < room.get("roomExipryMilli").getAsLong()));
        }
        return data;
    }

    private JsonElement roomValidation(Call c) {
        JsonObject room = roomById(str(c.data, "roomId", "id"));
        JsonObject data = new JsonObject();
        boolean needsCode = str(room, "isCoded").equals("YES");
        String code = str(c.data, "code", "roomCode");
        // rooms (H3): a wrong code is refused; the app joins with the code the answer gives back.
        if (needsCode && !code.isEmpty() && !code.equals(str(room, "_code"))) throw new ApiError("403", "The code you entered is not valid.");
        data.addProperty("code", needsCode && !code.isEmpty() ? code : needsCode && !isModerator(room, c.user) ? "CODE_REQUIRED" : "OK");
        return data;
    }

    private JsonElement joinRoom(Call c) {
        JsonObject room = roomById(str(c.data, "roomId", "id"));
        if (contains(room, "_banned", str(c.user, "id"))) throw new ApiError("403", "You can no longer join this room.");
        if (str(room, "isCoded").equals("YES") && !str(c.data, "code", "roomCode").equals(str(room, "_code")) && !isModerator(room, c.user)) {
            throw new ApiError("403", "This room needs a code.");
        }
        JsonObject live = liveUsers(room);
        JsonObject me = new JsonObject();
        me.addProperty("userId", str(c.user, "id"));
        me.addProperty("agoraJoinId", String.valueOf(Math.abs(str(c.user, "id").hashCode() % 100000)));
        me.addProperty("firstName", str(c.user, "firstName"));
        me.addProperty("lastName", str(c.user, "lastName"));
        me.addProperty("designation", str(c.user, "designation"));
        me.addProperty("organisationName", str(c.user, "organisationName"));
        me.addProperty("organisation", str(c.user, "organisationName"));
        me.add("profilePictures", copy(c.user.get("profilePictures")));
        me.addProperty("isAudioMuted", true);
        me.addProperty("isVideoMuted", true);
        me.addProperty("raiseHandStatus", "NONE");
        me.addProperty("avStatus", "OFF");
        me.addProperty("userJoinAs", isModerator(room, c.user) ? "MODERATOR" : "SPECTATOR");
        me.addProperty("channelExipryMilli", String.valueOf(room.get("roomExipryMilli").getAsLong()));
        me.addProperty("isUserAttachedInVideo", false);
        live.add(str(c.user, "id"), me);
        JsonObject data = new JsonObject();
        data.addProperty("channel", str(room, "roomId"));
        data.addProperty("roomName", str(room, "name"));
        data.addProperty("token", UUID.randomUUID().toString());
        data.addProperty("uid", me.get("agoraJoinId").getAsString());
        data.addProperty("agoraJoinId", me.get("agoraJoinId").getAsString());
        data.addProperty("type", str(room, "roomType"));
        data.addProperty("isModerator", isModerator(room, c.user) ? "YES" : "NO");
        data.addProperty("shareAVPermission", str(room, "shareAVPermission"));
        data.addProperty("apiCurrentMilli", String.valueOf(System.currentTimeMillis()));
        data.addProperty("channelUserTokenExpiryMilli", String.valueOf(room.get("roomExipryMilli").getAsLong()));
        data.addProperty("maximumVideo", 9);
        data.addProperty("activeAVCount", 0);
        for (String flag : new String[]{"isChat", "isPolls", "isQandA", "isRoomInfo", "isParticipant"}) data.addProperty(flag, "YES");
        data.addProperty("isModerateQandA", "NO");
        JsonArray users = new JsonArray();
        live.entrySet().forEach(e -> users.add(e.getValue().deepCopy()));
        data.add("liveUserData", users);
        c.message = "Joined " + str(room, "name");
        return data;
    }

    private JsonElement roomUsers(Call c) {
        JsonObject room = roomById(str(c.data, "roomId", "id"));
        JsonArray users = new JsonArray();
        liveUsers(room).entrySet().forEach(e -> users.add(e.getValue().deepCopy()));
        JsonObject data = new JsonObject();
        data.addProperty("channel", str(room, "roomId"));
        data.addProperty("isModerator", isModerator(room, c.user) ? "YES" : "NO");
        data.add("liveUserData", users);
        return data;
    }

    private JsonElement leaveRoom(Call c, boolean end) {
        JsonObject room = roomById(str(c.data, "roomId", "id"));
        if (end) {
            if (!isModerator(room, c.user)) throw new ApiError("403", "Only a moderator can end the room.");
            liveUsers(room).entrySet().clear();
            room.addProperty("roomExipryMilli", System.currentTimeMillis());
        } else {
            liveUsers(room).remove(str(c.user, "id"));
        }
        c.message = end ? "The room was ended." : "You left the room.";
        return roomItem(room, c.user, !end);
    }

    private JsonElement roomAction(Call c, String action) {
        JsonObject room = roomById(str(c.data, "roomId", "id"));
        String targetId = str(c.data, "targetId", "requestUserId", "userId");
        if (targetId.isEmpty()) targetId = str(c.user, "id");
        boolean moderatorAction = Set.of("acceptRaiseHandRequest", "acceptAudioVideoRequest", "muteAudioApproved", "muteByModerator",
                "offAVByModerator", "kickOff", "banUser", "organisation").contains(action);
        if (moderatorAction && !isModerator(room, c.user)) throw new ApiError("403", "Only a moderator can do this.");
        JsonObject live = liveUsers(room);
        JsonObject target = live.has(targetId) ? live.getAsJsonObject(targetId) : null;
        switch (action) {
            case "sendRaiseHandRequest" -> set(target, "raiseHandStatus", "REQUESTED");
            case "acceptRaiseHandRequest" -> {
                // accept "true" lets the user share audio and video; "false" declines the hand
                boolean accept = str(c.data, "accept").equals("true");
                set(target, "raiseHandStatus", accept ? "ACCEPTED" : "DECLINED");
                if (accept) set(target, "avStatus", "ACTIVE");
            }
            case "sendAudioVideoRequest" -> set(target, "avStatus", "REQUESTED");
            case "acceptAudioVideoRequest" -> set(target, "avStatus", "ACTIVE");
            case "muteAudioApproved", "muteByModerator" -> set(target, "isAudioMuted", true);
            case "offAVByModerator", "offAudioVideo" -> {
                set(target, "isAudioMuted", true);
                set(target, "isVideoMuted", true);
                set(target, "avStatus", "OFF");
            }
            case "kickOff" -> live.remove(targetId);
            case "banUser" -> {
                live.remove(targetId);
                toggle(room, "_banned", targetId, true);
            }
            case "screenShareJoin" -> room.addProperty("_screenShare", str(c.user, "id"));
            case "screenShareLeave" -> room.remove("_screenShare");
            case "organisation" -> room.addProperty("partnerId", str(c.data, "organisationId", "partnerId"));
            default -> {
            }
        }
        // the room's channel hears of the user's hand, audio and video now: {data: {action, detail: {user}}}
        if (target != null) {
            JsonObject detail = obj("user", target.deepCopy());
            JsonObject pushed = obj("detail", detail);
            pushed.addProperty("action", action);
            push.to("room_" + num(c.event, 0, "id") + "_" + str(room, "id"), obj("data", pushed));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "OK");
        JsonArray organisations = new JsonArray();
        for (JsonElement e : arr("exhibitors")) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("exhibitorId"));
            o.add("name", e.getAsJsonObject().get("name"));
            o.addProperty("type", "EXHIBITOR");
            organisations.add(o);
        }
        data.add("organisationList", organisations);
        return data;
    }

    private JsonElement lounges(Call c) {
        boolean activeOnly = bool(c.data, "showActiveTables");
        String search = str(c.data, "input").toLowerCase(Locale.ROOT);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("lounges")) {
            JsonObject table = e.getAsJsonObject();
            if (activeOnly && seats(table).size() == 0) continue;
            if (!search.isEmpty() && !(str(table, "tableName") + " " + str(table, "topic")).toLowerCase(Locale.ROOT).contains(search)) continue;
            list.add(tableItem(table));
        }
        JsonObject data = page(list, c.data, "loungeTables", "totalPages");
        data.addProperty("loungeTablesCount", list.size());
        data.addProperty("apiCurrentMilli", System.currentTimeMillis());
        return data;
    }

    private JsonElement loungeTable(Call c) {
        JsonObject table = tableById(str(c.data, "loungeTableId", "sourceId", "id"));
        JsonObject data = new JsonObject();
        data.add("loungeTable", tableItem(table));
        JsonObject settings = new JsonObject();
        settings.addProperty("isLoungeOn", "YES");
        settings.addProperty("slotDuration", 15);
        data.add("loungeSettings", settings);
        data.addProperty("apiCurrentMilli", System.currentTimeMillis());
        return data;
    }

    private JsonElement joinLounge(Call c) {
        JsonObject table = tableById(str(c.data, "loungeTableId", "sourceId", "id"));
        JsonObject seats = seats(table);
        String me = str(c.user, "id");
        for (JsonElement t : arr("lounges")) {
            JsonElement left = seats(t.getAsJsonObject()).remove(me);
            if (left != null) pushSeat(c, t.getAsJsonObject(), "leave", left.getAsJsonObject());
        }
        if (seats.size() >= num(table, 0, "capacity")) throw new ApiError("409", "This table is full.");
        JsonObject seat = userData(c.user);
        seat.addProperty("seatNumber", num(c.data, seats.size() + 1, "seatNumber"));
        seat.addProperty("loungeChannelId", str(table, "loungeChannelId"));
        seat.addProperty("agoraJoinId", String.valueOf(Math.abs(me.hashCode() % 100000)));
        seat.addProperty("channelUserToken", UUID.randomUUID().toString());
        seat.addProperty("isAudioMuted", true);
        seat.addProperty("isVideoMuted", true);
        seat.addProperty("loungeTableId", str(table, "id"));
        seat.addProperty("loungeChannelUserId", me);
        seat.addProperty("channelStartMilli", System.currentTimeMillis());
        seat.addProperty("channelExipryMilli", String.valueOf(System.currentTimeMillis() + 15 * 60_000L));
        seat.addProperty("channelUserTokenExpiryMilli", String.valueOf(System.currentTimeMillis() + 15 * 60_000L));
        seat.addProperty("isScreenShare", "NO");
        seat.addProperty("screenShare", "NO");
        seat.addProperty("name", fullName(c.user));
        seat.addProperty("channelUserExhibitorId", c.user.has("_exhibitorId") ? str(c.user, "_exhibitorId") : "");
        seats.add(me, seat);
        pushSeat(c, table, "join", seat);
        JsonObject data = seat.deepCopy();
        data.add("loungeTable", tableItem(table));
        c.message = "You sat down at " + str(table, "tableName");
        return data;
    }

    /** Tells the table's channel that a seat was taken (join) or given up (leave). */
    private void pushSeat(Call c, JsonObject table, String action, JsonObject seat) {
        JsonObject detail = new JsonObject();
        detail.addProperty("method", action.equals("join") ? "USERADDED" : "USERREMOVED");
        detail.add("user", seat.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.add("detail", detail);
        push.to("lounge_" + num(c.event, 0, "id") + "_" + str(table, "id"), obj("data", data));
    }

    private JsonElement leaveLounge(Call c) {
        for (JsonElement t : arr("lounges")) {
            JsonElement seat = seats(t.getAsJsonObject()).remove(str(c.user, "id"));
            if (seat != null) pushSeat(c, t.getAsJsonObject(), "leave", seat.getAsJsonObject());
        }
        c.message = "You left the lounge.";
        return obj("status", new JsonPrimitive("OK"));
    }

    private JsonElement loungeScreen(Call c, boolean join) {
        JsonObject table = tableById(str(c.data, "loungeTableId", "loungeChannelId", "sourceId"));
        if (join && num(table, 0, "isScreenAllowed") == 0) {
            throw new ApiError("403", "Screen sharing is off at this table.");
        }
        if (join) table.addProperty("_screenShare", str(c.user, "id"));
        else table.remove("_screenShare");
        JsonObject seat = seats(table).getAsJsonObject(str(c.user, "id"));
        if (seat != null) {
            seat.addProperty("isScreenShare", join ? "YES" : "NO");
            seat.addProperty("screenShare", join ? "YES" : "NO");
        }
        return obj("status", new JsonPrimitive("OK"));
    }

    // ---------------------------------------------------------------- uploads and analytics

    private JsonElement signedUrl(Call c) {
        String extension = need(c.data, "extension").replaceFirst("^\\.", "");
        String name = newId(str(c.data, "uploadType").isEmpty() ? "file" : str(c.data, "uploadType").toLowerCase(Locale.ROOT)) + "." + extension;
        JsonObject item = new JsonObject();
        item.addProperty("fileName", name);
        item.addProperty("uploadURL", baseUrl.get() + "upload/" + name);
        item.addProperty("width", 0);
        JsonArray urls = new JsonArray();
        urls.add(item);
        return obj("urlLists", urls);
    }

    /** events area (reception page): the event's banner images (its "banner"), with the event's details. */
    private JsonElement eventBanner(Call c) {
        JsonObject banner = c.event.has("banner") ? c.event.getAsJsonObject("banner") : new JsonObject();
        JsonArray items = new JsonArray();
        JsonElement images = banner.get("eventBanner");
        for (JsonElement image : images == null ? new JsonArray() : images.isJsonArray() ? images.getAsJsonArray() : list(List.of(images))) {
            if (image.isJsonObject()) items.add(out(image));
            else if (!image.getAsString().isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("imgFileName", image.getAsString());
                item.addProperty("link", "");
                items.add(item);
            }
        }
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "organiserId", "name", "address", "startTimeMilli", "endTimeMilli"}) details.add(key, copy(c.event.get(key)));
        JsonObject data = new JsonObject();
        data.add("eventBanner", items);
        data.add("eventLogo", copy(banner.get("eventLogo")));
        data.add("organiser", copy(banner.get("organiser")));
        data.add("eventDetails", details);
        return data;
    }

    private JsonElement record(Call c) {
        JsonObject entry = c.data.deepCopy();
        entry.addProperty("_owner", str(c.user, "id"));
        entry.addProperty("_at", System.currentTimeMillis());
        entry.addProperty("_path", c.path); // analytics (H4): usage (analytics/record) or sponsor banner (sponsors/banners/analytics)
        arr("analytics").add(entry);
        return out(c.data);
    }

    private JsonElement report(Call c, String kind) {
        String target = str(c.data, "feedId", "target", "targetId", "userId", "id");
        if (target.isEmpty()) throw new ApiError("400", "target is required");
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        report.addProperty("target", target);
        report.addProperty("reason", str(c.data, "reportType", "reason", "report"));
        report.addProperty("_owner", str(c.user, "id"));
        arr("reports").add(report);
        c.message = "Thank you. The organiser will look at your report.";
        return kind.equals("FEED") ? feedItem(c.user, feedById(target)) : JsonNull.INSTANCE;
    }

    private JsonElement interaction(Call c, String message) {
        c.message = message;
        JsonObject data = new JsonObject();
        data.addProperty("status", "OK");
        if (c.path.endsWith("exhibitors/consent") && str(c.data, "exhibitorId", "targetId", "id").isEmpty() && c.data.has("featureType")) {
            // The consent for all booths (DorteRexFragment): featureType [{featureTypeId: 2, <option>: YES|NO}].
            String answer = c.data.toString().contains("\"YES\"") ? "YES" : "NO";
            c.user.addProperty("_globalConsent", answer);
            if (answer.equals("NO")) c.message = "Your details will not be shared with exhibitors";
            return data;
        }
        if (c.path.endsWith("exhibitors/consent")) {
            JsonObject x = exhibitorById(str(c.data, "exhibitorId", "targetId", "id"));
            toggle(x, "_consents", str(c.user, "id"), true);
            toggle(c.user, "_sharedWith", str(x, "exhibitorId"), true);
        }
        return data;
    }

    // ---------------------------------------------------------------- views of store records

    private JsonObject loginData(Call c, JsonObject user) {
        String id = str(user, "id");
        int eventId = c.event == null ? 0 : num(c.event, 0, "id");
        boolean single = num(eventSettings(c), 0, "isSingleDeviceLogin") == 1;
        boolean elsewhere = tokens.values().stream().anyMatch(s -> id.equals(s.userId()));
        JsonObject data = out(user).getAsJsonObject();
        data.addProperty("accessToken", issueToken(id, eventId));
        if (!str(c.data, "notificationToken").isEmpty()) devices.put(str(c.data, "notificationToken"), str(data, "accessToken"));
        // notifications (H4): the device's push token (the app's "DeviceToken"), where the user's pushes go
        if (!str(c.data, "deviceToken").isEmpty()) user.addProperty("_deviceToken", str(c.data, "deviceToken"));
        data.addProperty("isRegister", true);
        data.addProperty("isPassword", user.has("_password"));
        data.addProperty("isOTP", !user.has("_password"));
        data.addProperty("isOtpMailSupported", true);
        data.addProperty("multipleDeviceLoggedIn", single && elsewhere);
        return data;
    }

    private JsonObject userData(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "firstName", "lastName", "designation", "organisationName", "country", "state", "city", "gender",
                "about", "facebookUrl", "twitterUrl", "linkdinUrl", "instagramLink", "whatsappNumber", "profilePictures"}) {
            data.add(key, copy(user.get(key)));
        }
        data.addProperty("userId", str(user, "id"));
        return data;
    }

    private JsonObject person(JsonObject user, JsonObject viewer) {
        JsonObject p = userData(user);
        p.addProperty("_id", str(user, "id"));
        p.addProperty("organisation", str(user, "organisationName"));
        p.add("groups", copy(user.get("groups")));
        p.addProperty("isBookmark", viewer != null && contains(viewer, "_bookmarks", "ATTENDEE:" + str(user, "id")));
        return p;
    }

    private JsonObject liker(JsonObject user, JsonObject viewer) {
        JsonObject p = person(user, viewer);
        p.addProperty("eventUserId", str(user, "id"));
        p.addProperty("userName", fullName(user));
        p.addProperty("profilePhoto", user.has("profilePictures") ? str(user.getAsJsonObject("profilePictures"), "thumb") : "");
        p.addProperty("loggedInUserId", viewer == null ? "" : str(viewer, "id"));
        return p;
    }

    private JsonObject target(JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("id", str(user, "id"));
        t.addProperty("firstName", str(user, "firstName"));
        t.addProperty("lastName", str(user, "lastName"));
        t.add("profilePictures", copy(user.get("profilePictures")));
        return t;
    }

    private JsonObject settingsOf(Call c) {
        JsonObject user = c.user;
        JsonObject settings = out(db.get("settingsDefaults")).getAsJsonObject();
        // The event's legal links, and which opt-out switches the event offers.
        JsonObject gdpr = new JsonObject();
        JsonObject eventGdpr = c.event.getAsJsonObject("state").getAsJsonObject("gdpr");
        gdpr.add("privacyPolicy", copy(eventGdpr.get("privacyPolicy")));
        gdpr.add("termsConditions", copy(eventGdpr.get("termsConditions")));
        gdpr.addProperty("isShowLegal", "YES");
        gdpr.addProperty("isOptOutChat", 1);
        gdpr.addProperty("isOptOutMeeting", 1);
        gdpr.addProperty("isOptOutAttendee", 1);
        settings.add("gdpr", gdpr);
        if (user.has("_settings")) user.getAsJsonObject("_settings").entrySet().forEach(e -> settings.add(e.getKey(), copy(e.getValue())));
        settings.addProperty("languageId", num(user, 0, "language"));
        settings.addProperty("timeZoneName", str(user, "timeZone"));
        settings.addProperty("timezoneWeb", str(user, "timeZone"));
        return settings;
    }

    private void mergeSettings(JsonObject user, JsonObject values) {
        JsonObject settings = user.has("_settings") ? user.getAsJsonObject("_settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getValue().isJsonNull()) settings.add(e.getKey(), copy(e.getValue()));
        }
        user.add("_settings", settings);
    }

    private JsonObject sessionItem(JsonObject s, JsonObject user) {
        JsonObject item = out(s).getAsJsonObject();
        item.add("watching", list(s, "_watching").deepCopy());
        String id = str(s, "agendaId");
        JsonArray speakers = new JsonArray();
        for (JsonElement sid : list(s, "speakers")) {
            JsonObject speaker = find("speakers", x -> str(x, "speakerId").equals(sid.getAsString()));
            if (speaker == null) continue;
            JsonObject one = out(speaker).getAsJsonObject();
            // My schedule and the upcoming list read the picture under their own names.
            one.add("profileImgMySch", speaker.get("profileImg"));
            one.add("profileImgUpcoming", speaker.get("profileImg"));
            speakers.add(one);
        }
        item.add("speakers", speakers);
        JsonArray exhibitors = new JsonArray();
        for (JsonElement xid : list(s, "exhibitors")) {
            JsonObject x = find("exhibitors", e -> str(e, "exhibitorId").equals(xid.getAsString()));
            if (x != null) exhibitors.add(exhibitorItem(x, user));
        }
        item.add("exhibitors", exhibitors);
        boolean registered = contains(user, "_registered", id);
        item.addProperty("isRegistred", registered ? "YES" : "NO");
        item.addProperty("registrationStatus", registered ? "ACCEPTED" : "NOT_REGISTERED");
        // the seats left, as the session sheet reads it (none counted when registration is unlimited)
        String seatsLeft = str(s, "isRegistrationUnlimited").equals("true") ? "0" : String.valueOf(Math.max(0, num(s, 0, "registrationLimit") - registrations(id)));
        item.addProperty("registrationCount", seatsLeft);
        JsonObject info = item.getAsJsonObject("agendaInfo");
        // the app compares it with "true" (SessionDetailBottomSheet) and sets "true"/"false" itself
        info.addProperty("isInMySchedule", contains(user, "_schedule", id) ? "true" : "false");
        info.addProperty("registrationCount", seatsLeft);
        info.addProperty("registrationLimit", str(s, "registrationLimit"));
        info.addProperty("agenda_id", id);
        return item;
    }

    private JsonObject feedItem(JsonObject viewer, JsonObject feed) {
        JsonObject item = out(feed).getAsJsonObject();
        JsonObject owner = userById(str(feed, "_owner"));
        item.add("userId", owner == null ? JsonNull.INSTANCE : userData(owner));
        String me = viewer == null ? "" : str(viewer, "id");
        item.addProperty("isLiked", contains(feed, "_likes", me));
        item.addProperty("likeCount", list(feed, "_likes").size());
        String id = str(feed, "id");
        item.addProperty("commentCount", count("comments", x -> str(x, "feedId").equals(id)));
        if (!item.has("mBlocks")) item.add("mBlocks", new JsonArray());
        if (feed.has("_interested")) {
            JsonArray interested = new JsonArray();
            // as the app reads them (FeedsItem.interested): the people, each as a post's author (UserId)
            for (JsonElement u : list(feed, "_interested")) interested.add(userData(userById(u.getAsString())));
            item.add("interested", interested);
            item.addProperty("isIntrested", String.valueOf(contains(feed, "_interested", me)));
        }
        if (feed.has("option")) {
            JsonObject votes = feed.getAsJsonObject("_votes");
            Map<String, Integer> counts = new HashMap<>();
            for (Map.Entry<String, JsonElement> v : votes.entrySet()) {
                for (JsonElement o : v.getValue().getAsJsonArray()) counts.merge(o.getAsString(), 1, Integer::sum);
            }
            JsonArray options = new JsonArray();
            JsonObject result = new JsonObject();
            int total = votes.size();
            for (JsonElement o : feed.getAsJsonArray("option")) {
                JsonObject option = out(o).getAsJsonObject();
                String oid = str(option, "id");
                int n = counts.getOrDefault(oid, 0);
                JsonArray voters = new JsonArray();
                for (Map.Entry<String, JsonElement> v : votes.entrySet()) {
                    JsonObject voter = userById(v.getKey());
                    if (voter != null && v.getValue().getAsJsonArray().contains(new JsonPrimitive(oid))) voters.add(userData(voter));
                }
                option.addProperty("isVote", votes.has(me) && votes.getAsJsonArray(me).contains(new JsonPrimitive(oid)));
                option.addProperty("count", n);
                option.add("voters", voters);
                options.add(option);
                result.addProperty(oid, total == 0 ? 0.0 : Math.round(1000.0 * n / total) / 10.0);
            }
            item.add("option", options);
            item.add("result", result);
            item.addProperty("totalVotes", total);
        }
        return item;
    }

    private JsonObject commentItem(JsonObject comment, JsonObject viewer) {
        JsonObject item = out(comment).getAsJsonObject();
        JsonObject owner = userById(str(comment, "_owner"));
        item.add("user", owner == null ? JsonNull.INSTANCE : userData(owner));
        item.addProperty("isLiked", contains(comment, "_likes", viewer == null ? "" : str(viewer, "id")) ? "YES" : "NO");
        item.addProperty("likes", list(comment, "_likes").size());
        return item;
    }

    private JsonObject entryItem(JsonObject entry, JsonObject viewer) {
        JsonObject item = out(entry).getAsJsonObject();
        JsonObject owner = userById(str(entry, "_owner"));
        item.add("user", owner == null ? JsonNull.INSTANCE : userData(owner));
        item.addProperty("feedId", str(entry, "id"));
        item.addProperty("isLiked", contains(entry, "_likes", viewer == null ? "" : str(viewer, "id")) ? "YES" : "NO");
        item.addProperty("likes", list(entry, "_likes").size());
        String id = str(entry, "id");
        item.addProperty("commentCount", count("comments", x -> str(x, "feedId").equals(id)));
        return item;
    }

    private JsonObject meetingItem(JsonObject meeting) {
        JsonObject item = out(meeting).getAsJsonObject();
        item.add("location", obj("loc", new JsonPrimitive(str(meeting, "meetingLocation"))));
        JsonObject by = userById(str(meeting, "requestedBy")), to = userById(str(meeting, "target"));
        item.add("requestedUser", by == null ? JsonNull.INSTANCE : person(by, null));
        item.add("targetUser", to == null ? JsonNull.INSTANCE : person(to, null));
        // meetings (H10): who is in the meeting's video call now (meetings/one-to-one/join and leave)
        item.add("inCall", list(meeting, "_inCall").deepCopy());
        return item;
    }

    private JsonObject exhibitorItem(JsonObject x, JsonObject viewer) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"exhibitorId", "name", "category", "boothSize", "profileImg", "location", "stallNo", "isLive"}) item.add(key, copy(x.get(key)));
        item.addProperty("isBookmark", viewer != null && contains(viewer, "_bookmarks", "EXHIBITOR:" + str(x, "exhibitorId")));
        item.addProperty("bookmark", item.get("isBookmark").getAsBoolean());
        // the list's banner is the booth's spotlight image; a spotlight video gives the list none
        item.add("smallBannerImage", "VIDEO".equals(str(x, "spotlightBannerType")) ? JsonNull.INSTANCE : copy(x.get("spotlightBanner")));
        JsonArray team = new JsonArray();
        for (JsonElement id : list(x, "_team")) {
            JsonObject u = userById(id.getAsString());
            if (u != null) team.add(userData(u));
        }
        item.add("users", team);
        item.addProperty("totalUsers", String.valueOf(team.size()));
        return item;
    }

    private JsonObject roomItem(JsonObject room, JsonObject user, boolean live) {
        JsonObject item = out(room).getAsJsonObject();
        item.addProperty("isLive", live ? "YES" : "NO");
        item.addProperty("userCount", String.valueOf(liveUsers(room).size()));
        item.addProperty("spectatingCount", String.valueOf(liveUsers(room).size()));
        item.addProperty("isModerator", isModerator(room, user) ? "YES" : "NO");
        item.add("moderatorData", new JsonArray());
        return item;
    }

    private JsonObject tableItem(JsonObject table) {
        JsonObject item = out(table).getAsJsonObject();
        JsonArray users = new JsonArray();
        seats(table).entrySet().forEach(e -> users.add(e.getValue().deepCopy()));
        item.add("channelUsers", users);
        item.addProperty("userCount", users.size());
        return item;
    }

    private JsonObject messageItem(JsonObject msg, String me) {
        JsonObject item = out(msg).getAsJsonObject();
        JsonObject sender = userById(str(msg, "_owner"));
        item.add("sender", sender == null ? JsonNull.INSTANCE : target(sender));
        item.addProperty("selfSender", str(msg, "_owner").equals(me));
        item.addProperty("createdAt", Instant.ofEpochMilli(msg.get("createdAt").getAsLong()).toString());
        item.addProperty("info", str(msg, "message"));
        // a GIF (mediaProvider GIPHY) goes as a text message with its mediaId, as the app's conversation shows it
        item.addProperty("messageType", str(msg, "mediaId").isEmpty() || str(msg, "mediaProvider").equalsIgnoreCase("GIPHY") ? "text" : "media");
        JsonObject all = msg.has("_reactions") ? msg.getAsJsonObject("_reactions") : new JsonObject();
        item.add("reactions", reactions(all));
        item.addProperty("userReaction", all.has(me) ? all.get(me).getAsString() : "");
        return item;
    }

    private static JsonArray reactions(JsonObject byUser) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        byUser.entrySet().forEach(e -> counts.merge(e.getValue().getAsString(), 1, Integer::sum));
        JsonArray list = new JsonArray();
        counts.forEach((type, n) -> {
            JsonObject r = new JsonObject();
            r.addProperty("reactionType", parseIntOr(type));
            r.addProperty("count", n);
            list.add(r);
        });
        return list;
    }

    // ---------------------------------------------------------------- store helpers

    private String issueToken(String userId, int eventId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = java.util.HexFormat.of().formatHex(bytes);
        tokens.put(token, new Session(userId, eventId));
        return token;
    }

    private JsonObject newUser(String email, String firstName, String lastName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", newId("user"));
        user.addProperty("email", email);
        user.addProperty("firstName", firstName);
        user.addProperty("lastName", lastName);
        for (String key : new String[]{"designation", "organisationName", "country", "state", "city", "gender", "about", "facebookUrl", "twitterUrl", "linkdinUrl", "instagramLink", "whatsappNumber", "website"}) {
            user.addProperty(key, "");
        }
        user.addProperty("userRole", "ATTENDEE");
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", "");
        pictures.addProperty("orignal", "");
        user.add("profilePictures", pictures);
        user.addProperty("onboardingDone", "NO");
        for (String key : new String[]{"groups", "industry", "intrests", "lookingFor", "offering"}) user.add(key, new JsonArray());
        user.addProperty("timeFormat", 24);
        return user;
    }

    private String newId(String prefix) {
        return prefix + "-" + Long.toString(started, 36) + "-" + nextId++;
    }

    private String eventState(Call c, String key) {
        return c.event == null ? "" : str(c.event.getAsJsonObject("state"), key);
    }

    private JsonObject eventSettings(Call c) {
        return c.event == null ? new JsonObject() : c.event.getAsJsonObject("state").getAsJsonObject("eventSettings");
    }

    private int profileScore(JsonObject user) {
        int filled = 0, all = 0;
        for (String key : new String[]{"firstName", "lastName", "designation", "organisationName", "country", "city", "about"}) {
            all++;
            if (!str(user, key).isEmpty()) filled++;
        }
        return 100 * filled / all;
    }

    private void score(JsonObject user, String action) {
        JsonObject rule = find("leaderboardRules", r -> str(r, "_action").equals(action));
        if (rule != null) user.addProperty("_score", num(user, 0, "_score") + num(rule, 0, "score"));
    }

    private void notify(String userId, String context, String contextId, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("id", newId("n"));
        n.addProperty("_owner", userId);
        n.addProperty("context", context);
        n.addProperty("contextId", contextId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("createdAt", System.currentTimeMillis());
        arr("notifications").add(n);
    }

    private JsonObject chatFor(Call c, boolean create) {
        String chatId = str(c.data, "chatId");
        String me = str(c.user, "id");
        if (!chatId.isEmpty()) {
            JsonObject chat = find("chats", x -> str(x, "id").equals(chatId));
            if (chat == null || !contains(chat, "_members", me)) throw new ApiError("404", "No chat " + chatId);
            return chat;
        }
        String other = str(c.data, "sendTo", "target", "targetId", "userId");
        if (other.isEmpty()) throw new ApiError("400", "chatId or sendTo is required");
        if (userById(other) == null) throw new ApiError("404", "No attendee with id " + other);
        JsonObject chat = find("chats", x -> contains(x, "_members", me) && contains(x, "_members", other));
        if (chat == null && create) {
            chat = new JsonObject();
            chat.addProperty("id", newId("chat"));
            JsonArray members = new JsonArray();
            members.add(me);
            members.add(other);
            chat.add("_members", members);
            arr("chats").add(chat);
        }
        return chat;
    }

    private JsonObject liveUsers(JsonObject room) {
        if (!room.has("_live")) room.add("_live", new JsonObject());
        return room.getAsJsonObject("_live");
    }

    private JsonObject seats(JsonObject table) {
        if (!table.has("_seats")) table.add("_seats", new JsonObject());
        return table.getAsJsonObject("_seats");
    }

    private boolean isModerator(JsonObject room, JsonObject user) {
        return user != null && (str(user, "userRole").equals("SPEAKER") || contains(room, "_moderators", str(user, "id")));
    }

    private int registrations(String agendaId) {
        return count("users", u -> contains(u, "_registered", agendaId));
    }

    private static boolean involves(JsonObject meeting, String userId) {
        return str(meeting, "requestedBy").equals(userId) || str(meeting, "target").equals(userId);
    }

    private static int maxScore(JsonObject quiz) {
        int max = 0;
        for (JsonElement q : quiz.getAsJsonArray("list")) max += num(q.getAsJsonObject(), 0, "points");
        return max;
    }

    private JsonObject userById(String id) {
        return find("users", u -> str(u, "id").equals(id));
    }

    private JsonObject userByEmail(String email) {
        return find("users", u -> str(u, "email").equalsIgnoreCase(email.trim()));
    }

    private JsonObject feedById(String id) {
        JsonObject feed = find("feeds", f -> str(f, "id").equals(id));
        if (feed == null) throw new ApiError("404", "No post " + id);
        return feed;
    }

    /** A post, a contest entry or a contest: the things that take likes and comments. */
    private JsonObject commentable(String id) {
        for (String list : new String[]{"feeds", "contestEntries", "contests"}) {
            JsonObject found = find(list, f -> str(f, "id").equals(id));
            if (found != null) return found;
        }
        throw new ApiError("404", "No post " + id);
    }

    private JsonObject sessionById(String id) {
        if (id.isEmpty()) throw new ApiError("400", "agendaId is required");
        JsonObject s = find("sessions", x -> str(x, "agendaId").equals(id));
        if (s == null) throw new ApiError("404", "No session " + id);
        return s;
    }

    private JsonObject exhibitorById(String id) {
        if (id.isEmpty()) throw new ApiError("400", "exhibitorId is required");
        JsonObject x = find("exhibitors", e -> str(e, "exhibitorId").equals(id));
        if (x == null) throw new ApiError("404", "No exhibitor " + id);
        return x;
    }

    private JsonObject roomById(String id) {
        if (id.isEmpty()) throw new ApiError("400", "roomId is required");
        JsonObject room = find("rooms", r -> str(r, "id").equals(id) || str(r, "roomId").equals(id));
        if (room == null) throw new ApiError("404", "No room " + id);
        return room;
    }

    private JsonObject tableById(String id) {
        if (id.isEmpty()) throw new ApiError("400", "loungeTableId is required");
        JsonObject table = find("lounges", t -> str(t, "id").equals(id) || str(t, "sourceId").equals(id) || str(t, "loungeChannelId").equals(id));
        if (table == null) throw new ApiError("404", "No lounge table " + id);
        return table;
    }

    private JsonObject quizById(String id) {
        JsonObject quiz = find("quizzes", q -> str(q, "quizId").equals(id));
        if (quiz == null) throw new ApiError("404", "No quiz " + id);
        return quiz;
    }

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject first(String name) {
        return arr(name).isEmpty() ? null : arr(name).get(0).getAsJsonObject();
    }

    private JsonObject find(String name, Predicate<JsonObject> test) {
        for (JsonElement e : arr(name)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private int count(String name, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : arr(name)) if (e.isJsonObject() && test.test(e.getAsJsonObject())) n++;
        return n;
    }

    private void removeIf(String name, Predicate<JsonObject> test) {
        arr(name).asList().removeIf(e -> e.isJsonObject() && test.test(e.getAsJsonObject()));
    }

    /** The store's list o[key], created empty when missing. */
    private static JsonArray list(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonArray list(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static boolean contains(JsonObject o, String key, String value) {
        return o != null && o.has(key) && o.get(key).isJsonArray() && o.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    private static void toggle(JsonObject o, String key, String value, boolean on) {
        JsonArray a = list(o, key);
        JsonPrimitive p = new JsonPrimitive(value);
        if (on && !a.contains(p)) a.add(p);
        if (!on) a.remove(p);
    }

    private static void set(JsonObject o, String key, Object value) {
        if (o == null) throw new ApiError("404", "That person is not in the room.");
        if (value instanceof Boolean b) o.addProperty(key, b);
        else o.addProperty(key, String.valueOf(value));
    }

    /** One page of items as {listKey: [...], pagesKey: n, currentPage}, pages counted from 1. */
    private static JsonObject page(List<JsonElement> items, JsonObject request, String listKey, String pagesKey) {
        return pageOf(items, Math.max(1, num(request, 1, "currentPage", "page", "current_page", "pageNumber")), num(request, 10, "limit", "pageSize"), listKey, pagesKey);
    }

    private static JsonObject pageOf(List<JsonElement> items, int page, int limit, String listKey, String pagesKey) {
        limit = limit <= 0 ? 10 : limit;
        page = Math.max(1, page);
        int from = Math.min(items.size(), (page - 1) * limit);
        JsonObject data = new JsonObject();
        data.add(listKey, list(items.subList(from, Math.min(items.size(), from + limit))));
        data.addProperty(pagesKey, Math.max(1, (items.size() + limit - 1) / limit));
        data.addProperty("currentPage", page);
        return data;
    }

    /** For callers that count pages from 0 (the contest lists). */
    private static JsonObject pageFromZero(List<JsonElement> items, JsonObject request, String listKey) {
        return pageOf(items, num(request, 0, "page", "currentPage") + 1, num(request, 10, "limit"), listKey, "totalPages");
    }

    private static String day(long millis, ZoneId zone) {
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().toString();
    }

    private static ZoneId zone(String id) {
        try {
            return id.isEmpty() ? ZoneOffset.UTC : ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static long roundUp(long millis, long step) {
        return (millis + step - 1) / step * step;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0, q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fullName(JsonObject user) {
        return (str(user, "firstName") + " " + str(user, "lastName")).trim();
    }

    /** The first of the keys that holds a value, as text; "" when none does. */
    static String str(JsonObject o, String... keys) {
        if (o == null) return "";
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) {
                String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!s.isEmpty()) return s;
            }
        }
        return "";
    }

    static int num(JsonObject o, int fallback, String... keys) {
        String s = str(o, keys);
        try {
            return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longOf(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("YES") || s.equals("1");
    }

    private static String need(JsonObject o, String key) {
        String s = str(o, key).trim();
        if (s.isEmpty()) throw new ApiError("400", key + " is required");
        return s;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonElement copy(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    /** A copy without the keys that stay on the server (those starting with '_'), and without skip. */
    private static JsonElement out(JsonElement e, String... skip) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x, skip));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_") && !List.of(skip).contains(x.getKey())) o.add(x.getKey(), out(x.getValue()));
            }
            return o;
        }
        return e.deepCopy();
    }

    /** Replaces "now", "now+2h", "now-1d+30m" in the seed by epoch milliseconds from the start. */
    private void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                Long t = time(a.get(i));
                if (t != null) a.set(i, new JsonPrimitive(t));
                else resolveTimes(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                Long t = time(x.getValue());
                if (t != null) x.setValue(new JsonPrimitive(t));
                else resolveTimes(x.getValue());
            }
        }
    }

    private Long time(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = NOW.matcher(e.getAsString());
        if (!m.matches()) return null;
        long t = started;
        Matcher o = OFFSET.matcher(m.group(1));
        while (o.find()) {
            long unit = switch (o.group(3)) {
                case "m" -> 60_000L;
                case "h" -> 3_600_000L;
                default -> 86_400_000L;
            };
            t += (o.group(1).equals("-") ? -1 : 1) * Long.parseLong(o.group(2)) * unit;
        }
        return t;
    }
}
