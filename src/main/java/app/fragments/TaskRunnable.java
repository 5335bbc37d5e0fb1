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
import app.rules.CharOrNumberRule;
import app.socket.NotificationBody;
import app.util.PreferenceStore;

import com.google.zxing.ResultMetadataType;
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
import com.journeyapps.barcodescanner.e_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Carries one of ten actions. Each constructor fixes kind together with the types of target and
 * argument, and run() casts to those types. A new kind needs a constructor and a case that agree,
 * or the cast throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Stays null unless a frame snapshot is written. When it is null, the result intent has no
        // image path extra.
        String imagePath = null;
        // Numbers the byte segment extras from 0 upward. For example, three segments get the
        // suffixes 0, 1 and 2.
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
                CharOrNumberRule filePathRef = (CharOrNumberRule) this.argument;
                // The rule's value must hold the path as a String, or this cast fails.
                String filePath = ((String) filePathRef.value).toString();
                // Only the last path element is kept. For example, a path ending in /docs/deck.ppt
                // stores deck.ppt.
                fragment.uploadedFileName = new File(filePath).getName();
                // The upload always uses the PowerPoint MIME type and the brochure upload type,
                // whatever the file's extension.
                String uploadType = MediaUploadType.BROCHURE.toString();
                ((WeldeTecActivity) fragment.requireActivity())
                        .uploadMedia(new File(filePath), "application/vnd.ms-powerpoint", uploadType,
                                new FileUploadCallback(fragment), new ProgressUiCallback(fragment), true);
                return;
            }
            case 2: {
                WeldeTecBrochureFragment fragment = (WeldeTecBrochureFragment) this.target;
                ProductFilesModel productFile = (ProductFilesModel) this.argument;
                // The upload button stays disabled after the last product file is replaced.
                fragment.getBinding().btnUpload.setEnabled(false);
                ArrayList<ProductFilesModel> productFiles = fragment.productFiles;
                // Replaces the last entry instead of appending, so with three files index 2 is
                // overwritten. On an empty list the index is -1 and set() throws
                // IndexOutOfBoundsException.
                productFiles.set(productFiles.size() - 1, productFile);
                RecyclerView.Adapter adapter = fragment.productFilesAdapter;
                // With no adapter, only the list changes and nothing is notified.
                if (adapter != null) {
                    adapter.notifyItemChanged(fragment.productFiles.size() - 1);
                }
                return;
            }
            // Kinds 3, 4, 5, 7 and 8 all pass the request unchanged to that screen's view model.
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
                PersonalInfoFragment.onUploadComplete(fragment);
                ProfileSettingResponse settings = fragment.profileSettings;
                // Original and thumb both get the same uploaded file name. With no settings or no
                // pictures object these updates are skipped, but the preferences below are still
                // written.
                ProfilePictures originalPictures = settings == null ? null : settings.getProfilePictures();
                if (originalPictures != null) {
                    originalPictures.setOrignal(urlData.getFileName());
                }
                ProfileSettingResponse settings1 = fragment.profileSettings;
                ProfilePictures thumbPictures = settings1 == null ? null : settings1.getProfilePictures();
                if (thumbPictures != null) {
                    thumbPictures.setThumb(urlData.getFileName());
                }
                Context context = fragment.requireContext();
                // Each write looks the store up again and is silently skipped if getInstance
                // returns null.
                PreferenceStore store = PreferenceStore.getInstance(context);
                if (store != null) {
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
                // The thumb is read back from settings, so it is null when there is no pictures
                // object.
                if (settings2 != null && (profilePictures = settings2.getProfilePictures()) != null) {
                    thumb = profilePictures.getThumb();
                } else {
                    thumb = null;
                }
                ProfileSettingResponse settings3 = fragment.profileSettings;
                String firstName;
                // A missing first name is passed as an empty string, never as null.
                if (settings3 == null || (firstName = settings3.getFirstName()) == null) {
                    firstName = "";
                }
                fragment.loadProfileImage(imageView, thumb, firstName);
                ProfileSettingResponse settings4 = fragment.profileSettings;
                // Sends only the profile pictures, which are null when settings are null. Every
                // other field is null.
                ProfileUpdateRequest updateRequest = new ProfileUpdateRequest(null, null, null,
                        settings4 != null ? settings4.getProfilePictures() : null, null, null, null, null, null,
                        null);
                // The loading view is switched off before the update request is sent, not when it
                // completes.
                PersonalInfoFragment.dismissLoader(fragment);
                fragment.getViewModel().updateProfile(new Request<>(new Payload(updateRequest)));
                return;
            }
            case 7: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) this.target;
                Request request = (Request) this.argument;
                ((ProfileSettingViewModel) fragment.viewModelLazy.getValue()).loadProfileFields(request);
                return;
            }
            case 8: {
                SocialLinksFragment fragment = (SocialLinksFragment) this.target;
                Request request = (Request) this.argument;
                fragment.getViewModel().loadProfileFields(request);
                return;
            }
            default: {
                // Hands the scan result back to the calling activity, optionally with a snapshot of the frame
                e_2$a callback = (e_2$a) this.target;
                com.journeyapps.barcodescanner.b_2 result = (com.journeyapps.barcodescanner.b_2) this.argument;
                com.journeyapps.barcodescanner.e_2 scanner = callback.this$0;
                // A snapshot is built only when scanner.d is true. Otherwise no image path is
                // sent.
                if (scanner.d) {
                    com.journeyapps.barcodescanner.q_2 frame = result.b;
                    // A result without a frame throws NullPointerException here instead of
                    // skipping the snapshot.
                    Objects.requireNonNull(frame);
                    // Covers the whole frame. For example, a 640x480 frame gives Rect(0, 0, 640,
                    // 480).
                    Rect rect = new Rect(0, 0, frame.a.width, frame.a.height);
                    YuvImage yuvImage = new YuvImage(frame.a.data, frame.b, frame.a.width, frame.a.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // YuvImage has no direct Bitmap conversion, so the frame goes through an
                    // in-memory JPEG at quality 90.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height, so 640x480 becomes 320x240, a quarter of
                    // the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // Rotation happens only when frame.c is non-zero, and postRotate takes the
                    // value as degrees. For example, 90 turns 320x240 into 240x320.
                    if (frame.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) frame.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // Each scan with a snapshot creates a new uniquely named file in the cache
                        // directory of scanner.a. Nothing here deletes it.
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", scanner.a.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("e", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // Action and extra names match the ZXing scan intent keys that callers read.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", result.a.d.toString());
                byte[] rawBytes = result.a.b;
                // Raw bytes are added only when they are present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map map = result.a.e;
                if (map != null) {
                    // Each metadata entry is optional and is added only when the map holds it.
                    if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) map.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Each segment becomes its own numbered extra, in iteration order.
                    Iterable<byte[]> iterable = (Iterable) map.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result is set before scanner.a() is called, so it is already in place during
                // that call.
                scanner.a.setResult(-1, intent);
                scanner.a();
                return;
            }
        }
    }

    /**
     * Two Request constructors differ only by target type, and that type alone decides the kind.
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

    public TaskRunnable(e_2$a callback, com.journeyapps.barcodescanner.b_2 result) {
        this.kind = 9;
        this.target = callback;
        this.argument = result;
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

    public TaskRunnable(WeldeTecBrochureFragment weldeTecAddProductFragment, CharOrNumberRule filePathRef) {
        this.kind = 1;
        this.target = weldeTecAddProductFragment;
        this.argument = filePathRef;
    }
}
