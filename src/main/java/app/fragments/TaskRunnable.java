/*
 * Carries a deferred action for one of several screens. The constructor overload picks the kind
 * and stores the screen and its argument, and run() casts both back by kind. Kinds 3, 4, 5, 7 and
 * 8 forward a Request to a view model's loadProfileFields. Kind 0 passes a notification's dataId
 * to the chat screen, and kinds 1 and 2 handle brochure uploads. Kind 6 applies an uploaded avatar
 * across settings, preferences, the image view and a profile update.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.weldetec.WeldeTecBrochureFragment;
import app.weldetec.FileUploadCallback;
import app.weldetec.ProgressUiCallback;
import app.onboarding.InterestsFragment;
import app.onboarding.LookingForFragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.ProfileHomeFragment;
import app.onboarding.SocialLinksFragment;
import app.socket.NotificationBody;
import app.util.PreferenceStore;

import com.torritra.enumeration.MediaUploadType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.login.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.models.dorteRex.ProductFilesModel;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import com.torritra.utils.CircularImageView;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); each of the nine constructors sets a different value from 0 to
     * 8.
     */
    public final int kind;
    /**
     * The screen the action works on. run() casts it to the type its kind expects.
     */
    public final Object target;
    /**
     * Argument for the action: a Request, NotificationBody, file path, ProductFilesModel or
     * UrlListsItem, depending on kind.
     */
    public final Object argument;

    @Override
    public final void run() {
        String imagePath = null;
        int segmentIndex = 0;
        switch (this.kind) {
            case 0: {
                ChatConversationFragment fragment = (ChatConversationFragment) this.target;
                NotificationBody data = (NotificationBody) this.argument;
                fragment.processNotification(data.dataId);
                return;
            }
            case 1: {
                WeldeTecBrochureFragment fragment = (WeldeTecBrochureFragment) this.target;
                // The argument is the picked file's path.
                String filePath = (String) this.argument;
                // Only the last path segment is stored. For example, "/storage/docs/deck.ppt"
                // gives "deck.ppt".
                fragment.realFileName = new File(filePath).getName();
                String uploadType = MediaUploadType.BROCHURE.toString();
                ((WeldeTecActivity) fragment.requireActivity())
                        .uploadMedia(new File(filePath), "application/vnd.ms-powerpoint", uploadType,
                                new FileUploadCallback(fragment), new ProgressUiCallback(fragment), true);
                return;
            }
            case 2: {
                WeldeTecBrochureFragment fragment = (WeldeTecBrochureFragment) this.target;
                ProductFilesModel productFile = (ProductFilesModel) this.argument;
                // Disables the frame while the uploaded file replaces the placeholder entry.
                fragment.getBinding().frame.setEnabled(false);
                ArrayList<ProductFilesModel> productFiles = fragment.products;
                // Overwrites the last entry, so products must not be empty: with size 0, set(-1)
                // throws. With 3 entries, index 2 is replaced and item 2 is redrawn.
                productFiles.set(productFiles.size() - 1, productFile);
                RecyclerView.Adapter adapter = fragment.adapter;
                // When no adapter is attached, the list still changes but nothing is redrawn.
                if (adapter != null) {
                    adapter.notifyItemChanged(fragment.products.size() - 1);
                }
                return;
            }
            case 3: {
                InterestsFragment fragment = (InterestsFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getViewModel().loadProfileFields(request);
                return;
            }
            case 4: {
                LookingForFragment fragment = (LookingForFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getViewModel().loadProfileFields(request);
                return;
            }
            case 5: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getViewModel().loadProfileFields(request);
                return;
            }
            case 6: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) this.target;
                UrlListsItem urlData = (UrlListsItem) this.argument;
                // The completion hook on the fragment runs before any profile data is touched.
                PersonalInfoFragment.onUploadComplete(fragment);
                ProfileSettingResponse settings = fragment.profileSettings;
                ProfilePictures originalPictures = settings == null ? null : settings.getProfilePictures();
                if (originalPictures != null) {
                    // The original picture and the thumb (below) both take the same uploaded file
                    // name. Each step is skipped when settings or pictures are null.
                    originalPictures.setOrignal(urlData.getFileName());
                }
                ProfileSettingResponse settings1 = fragment.profileSettings;
                ProfilePictures thumbPictures = settings1 == null ? null : settings1.getProfilePictures();
                if (thumbPictures != null) {
                    thumbPictures.setThumb(urlData.getFileName());
                }
                Context context = fragment.requireContext();
                PreferenceStore store = PreferenceStore.getInstance(context);
                if (store != null) {
                    // The same file name is saved under both the thumb and original keys, but only
                    // if a store instance exists.
                    store.putString("LoggedInUserProfileThumb", urlData.getFileName());
                }
                Context context1 = fragment.requireContext();
                PreferenceStore store1 = PreferenceStore.getInstance(context1);
                if (store1 != null) {
                    store1.putString("LoggedInUserProfileOriginal", urlData.getFileName());
                }
                CircularImageView imageView = fragment.getBinding().avatarImage;
                ProfileSettingResponse settings2 = fragment.profileSettings;
                String thumb;
                ProfilePictures profilePictures;
                // After the updates above, this thumb is the new file name, unless settings or
                // pictures are null, in which case thumb is null.
                if (settings2 != null && (profilePictures = settings2.getProfilePictures()) != null) {
                    thumb = profilePictures.getThumb();
                } else {
                    thumb = null;
                }
                ProfileSettingResponse settings3 = fragment.profileSettings;
                String firstName;
                if (settings3 == null || (firstName = settings3.getFirstName()) == null) {
                    // A missing settings object or first name becomes "" before the image loads.
                    firstName = "";
                }
                fragment.loadProfileImage(imageView, thumb, firstName);
                ProfileSettingResponse settings4 = fragment.profileSettings;
                // Only the profile-pictures slot is filled; all other fields are null, so the
                // update sends just the pictures.
                ProfileUpdateRequest updateRequest = new ProfileUpdateRequest(null, null, null,
                        settings4 != null ? settings4.getProfilePictures() : null, null, null, null, null, null,
                        null);
                // The loader is dismissed before the update request is sent, not after it returns.
                PersonalInfoFragment.dismissLoader(fragment);
                fragment.getViewModel().updateProfile(new Request<>(new Payload(updateRequest)));
                return;
            }
            case 7: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getProfileSettingViewModel().loadProfileFields(request);
                return;
            }
            case 8: {
                SocialLinksFragment fragment = (SocialLinksFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getViewModel().loadProfileFields(request);
                return;
            }
        }
    }

    /**
     * Each overload fixes the kind from its parameter types: 7 here, then 5, 6, 3, 8, 4, 0, 2 and
     * 1 for the ones below.
     */
    public TaskRunnable(ProfileHomeFragment profileHomeFragment, Request request) {
        this.kind = 7;
        this.target = profileHomeFragment;
        this.argument = request;
    }

    public TaskRunnable(PersonalInfoFragment personalInfoFragment, Request request) {
        this.kind = 5;
        this.target = personalInfoFragment;
        this.argument = request;
    }

    public TaskRunnable(PersonalInfoFragment personalInfoFragment, UrlListsItem urlListsItem) {
        this.kind = 6;
        this.target = personalInfoFragment;
        this.argument = urlListsItem;
    }

    public TaskRunnable(InterestsFragment interestsFragment, Request request) {
        this.kind = 3;
        this.target = interestsFragment;
        this.argument = request;
    }

    public TaskRunnable(SocialLinksFragment socialLinksFragment, Request request) {
        this.kind = 8;
        this.target = socialLinksFragment;
        this.argument = request;
    }

    public TaskRunnable(LookingForFragment lookingForFragment, Request request) {
        this.kind = 4;
        this.target = lookingForFragment;
        this.argument = request;
    }

    public TaskRunnable(ChatConversationFragment chatConversationFragment, NotificationBody notificationBody) {
        this.kind = 0;
        this.target = chatConversationFragment;
        this.argument = notificationBody;
    }

    public TaskRunnable(WeldeTecBrochureFragment weldeTecAddProductFragment, ProductFilesModel productFilesModel) {
        this.kind = 2;
        this.target = weldeTecAddProductFragment;
        this.argument = productFilesModel;
    }

    /**
     * The String overload gives kind 1, where run() treats the string as a file path.
     */
    public TaskRunnable(WeldeTecBrochureFragment weldeTecAddProductFragment, String filePathRef) {
        this.kind = 1;
        this.target = weldeTecAddProductFragment;
        this.argument = filePathRef;
    }
}
