/*
 * Holds one scheduled meeting and its two sides, each a nested User, with an optional nested
 * Location. The outer class and both nested types implement Serializable, so an instance and
 * everything it holds can be written out together. Code can change only the status, location and
 * onsite flag. The other private fields have no setters, so only reflection, such as a
 * deserializer, can fill them.
 */
package com.torritra.models.meeting;

import com.torritra.models.login.ProfilePictures;
import java.io.Serializable;
import java.util.List;

/**
 * A one-to-one meeting of the user's schedule, between the requesting and the target user. A Java
 * class, as its Kotlin callers use both property syntax and the getters.
 */
public class ListSchedule implements Serializable {
    private String id;

    private String requestedBy;

    private String target;

    private String message;

    private String meetingStatus;

    private String meetingLocation;

    private Location location;

    /**
     * This is a boxed Boolean, so it may be null. Unboxing it in a condition throws
     * NullPointerException when it is unset.
     */
    private Boolean isOnsite;

    /**
     * Start and end are boxed Longs, so they may be null and need a check before any arithmetic.
     */
    private Long meetingStartTimeMilli;

    private Long meetingEndTimeMilli;

    private User requestedUser;

    private User targetUser;

    public String getId() {
        return id;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getTarget() {
        return target;
    }

    public String getMessage() {
        return message;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getMeetingLocation() {
        return meetingLocation;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Named isOnsite yet it returns a boxed Boolean, so callers get null rather than false when
     * the flag was never set.
     */
    public Boolean isOnsite() {
        return isOnsite;
    }

    public void setOnsite(Boolean isOnsite) {
        this.isOnsite = isOnsite;
    }

    public Long getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public Long getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public User getRequestedUser() {
        return requestedUser;
    }

    public User getTargetUser() {
        return targetUser;
    }

    /**
     * The place of an onsite meeting.
     */
    public static class Location implements Serializable {
        /**
         * Only a getter exists, so loc is either filled by reflection or stays null.
         */
        private String loc;

        public String getLoc() {
            return loc;
        }
    }

    /**
     * One side of the meeting.
     */
    public static class User implements Serializable {
        private String _id;

        private String firstName;

        private String lastName;

        private String designation;

        private String organisationName;

        /**
         * This is a plain List, so whether it can be modified depends on the implementation that
         * fills it.
         */
        private List<String> groups;

        private ProfilePictures profilePictures;

        public String get_id() {
            return _id;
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

        public String getOrganisationName() {
            return organisationName;
        }

        public List<String> getGroups() {
            return groups;
        }

        public ProfilePictures getProfilePictures() {
            return profilePictures;
        }
    }
}
