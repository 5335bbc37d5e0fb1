package com.torritra.models.chat;

import com.torritra.models.login.ProfilePictures;
import java.util.List;

/**
 * One person in the attendee lists: _id is the profile id, userId the user's own id. A Java class,
 * as its Kotlin callers use both property syntax and the getters.
 */
public class Attendees {
    private String _id;

    private String id;

    private String userId;

    private String firstName;

    private String lastName;

    private String designation;

    private String organisation;

    private String organisationName;

    private ProfilePictures profilePictures;

    private List<String> groups;

    private Boolean isBookmark;

    public String get_id() {
        return _id;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganisation() {
        return organisation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public List<String> getGroups() {
        return groups;
    }

    public Boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(Boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}
