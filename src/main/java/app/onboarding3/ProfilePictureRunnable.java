/*
 * Works entirely through the activity's fields. profileSettingResponse is read again before each
 * step, binding supplies the two avatar views, and getViewModel sends the update. Every step
 * allows for a missing response or pictures object by falling back to a null thumbnail and an
 * empty first name, so both avatars are still redrawn. The default branch instead writes
 * uploadedFileName and uploadedFileType and then calls refreshUploadState.
 */
package app.onboarding3;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.login.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.databinding.FormBinding2;

/**
 * Applies an uploaded image on the onboarding screen. Kind 0 stores it as the profile picture,
 * refreshes both avatar views and sends a profile update; any other kind stores it as a custom upload.
 */
public final class ProfilePictureRunnable implements Runnable {
    public final OnBoardingActivity activity;
    public final UrlListsItem urlData;
    public final int kind;

    public ProfilePictureRunnable(OnBoardingActivity activity,
                                  UrlListsItem urlData,
                                  int kind) {
        // Any value other than 0 selects the custom upload branch.
        this.kind = kind;
        this.activity = activity;
        this.urlData = urlData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OnBoardingActivity activity = this.activity;
                UrlListsItem urlData = this.urlData;
                ProfileSettingResponse profileSettingResponse = activity.profileSettingResponse;
                ProfilePictures profilePictures = null;
                ProfilePictures profilePictures2 = profileSettingResponse == null ? null : profileSettingResponse.getProfilePictures();
                if (profilePictures2 != null) {
                    // Both setters run only when the response and its pictures exist. Otherwise
                    // nothing is stored, and urlData is never read in this branch.
                    profilePictures2.setOrignal(urlData.getFileName());
                }
                ProfileSettingResponse profileSettingResponse2 = activity.profileSettingResponse;
                ProfilePictures profilePictures3 = profileSettingResponse2 == null ? null : profileSettingResponse2.getProfilePictures();
                if (profilePictures3 != null) {
                    profilePictures3.setThumb(urlData.getFileName());
                }
                FormBinding2 binding = activity.binding;
                HDSCustomAvatarCircularImageView imgProfileView = binding.avatarImageFirst;
                ProfileSettingResponse profileSettingResponse3 = activity.profileSettingResponse;
                String fallbackName = "";
                String thumb = null;
                // Reads the thumb back from the response rather than using the file name directly.
                // For a file name "a.jpg" with pictures present, thumb becomes "a.jpg"; with no
                // response or no pictures, it stays null.
                if (!(profileSettingResponse3 == null || (profilePictures3 = profileSettingResponse3.getProfilePictures()) == null)) {
                    thumb = profilePictures3.getThumb();
                }
                ProfileSettingResponse profileSettingResponse4 = activity.profileSettingResponse;
                String firstName = profileSettingResponse4 == null ? null : profileSettingResponse4.getFirstName();
                // A missing first name becomes the empty fallback before loading.
                if (firstName == null) {
                    firstName = fallbackName;
                }
                OnBoardingActivity.loadProfileImage(activity, imgProfileView, thumb, firstName);
                FormBinding2 binding2 = activity.binding;
                HDSCustomAvatarCircularImageView ivProfileView = binding2.avatarImageSecond;
                ProfileSettingResponse profileSettingResponse5 = activity.profileSettingResponse;
                String thumb2 = null;
                if (!(profileSettingResponse5 == null || (profilePictures = profileSettingResponse5.getProfilePictures()) == null)) {
                    thumb2 = profilePictures.getThumb();
                }
                ProfileSettingResponse profileSettingResponse6 = activity.profileSettingResponse;
                String firstName2 = profileSettingResponse6 == null ? null : profileSettingResponse6.getFirstName();
                // fallbackName is still empty at this point. The second avatar therefore gets the
                // first name if there is one, and the same empty fallback as the first avatar if
                // not.
                if (firstName2 != null) {
                    fallbackName = firstName2;
                }
                OnBoardingActivity.loadProfileImage(activity, ivProfileView, thumb2, fallbackName);
                ProfileSettingResponse profileSettingResponse7 = activity.profileSettingResponse;
                ProfilePictures profilePictures4 = profileSettingResponse7 == null ? null : profileSettingResponse7.getProfilePictures();
                // Only the profile pictures are sent; every other field is null.
                ProfileUpdateRequest request = new ProfileUpdateRequest(null, null, null, profilePictures4,
                        null, null, null, null, null, null);
                // The request is wrapped in a Payload and then a Request before it goes to the
                // view model. profilePictures4 may be null when there is no response.
                activity.getViewModel().updateProfile(new Request<>(new Payload(request)));
                return;
            default:
                OnBoardingActivity activity2 = this.activity;
                UrlListsItem urlData2 = this.urlData;
                // urlData is dereferenced directly here, so the default branch needs a non-null
                // item. A null file name is stored as an empty name.
                String fileName = urlData2.getFileName();
                if (fileName == null) {
                    fileName = "";
                }
                activity2.uploadedFileName = fileName;
                // The upload type is fixed to "CUSTOM" in this branch. refreshUploadState is
                // called with true only after both fields are set.
                activity2.uploadedFileType = "CUSTOM";
                OnBoardingActivity.refreshUploadState(activity2, true);
                return;
        }
    }
}
