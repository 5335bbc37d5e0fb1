package com.torritra.models.login;

import java.io.Serializable;

/**
 * File names of a profile picture: thumb is the small one, orignal the full one. A Java class, as
 * its Kotlin callers use both property syntax and getThumb()/getOrignal().
 */
public class ProfilePictures implements Serializable {
    private String thumb;

    private String orignal;

    public ProfilePictures() {
    }

    public ProfilePictures(String thumb, String orignal) {
        this.thumb = thumb;
        this.orignal = orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOrignal() {
        return orignal;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }
}
