/*
 * Chrome client for a WebView inside a fragment, handling popup windows, geolocation prompts and
 * file inputs. onCreateWindow builds a child WebView in windowContainer and slides webContainer
 * up; onCloseWindow slides it down, and AnimationEndListener then hides it and clears titleView.
 * Once storage and camera permissions are granted, onShowFileChooser stores the page's
 * filePathCallback and cameraPhotoPath in public fields and starts a chooser through the fragment
 * with request code 1, offering camera capture into files that createImageFile and createVideoFile
 * reserve. When permissions are missing, it requests them from the activity instead.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.ui.common.AppNameBuilder;
import app.ui.common.PreferenceFactory;


import app.config.AppConfig;
import com.torritra.application.TorritraApplicationClass;

import com.torritra.di.Store;

import io.agora.rtc.R;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.core.app.ActivityCompat;

public class WebChromeHandler extends WebChromeClient {

    public Activity activity;
    public Fragment fragment;
    public RelativeLayout webContainer, windowContainer;
    public TextView titleView;
    /**
     * Holds a file: URI string for the capture target of the latest chooser: the photo file when
     * one was made, otherwise the video file.
     */
    public String cameraPhotoPath;
    public final String TAG = WebChromeHandler.class.getName();

    /**
     * The page's callback for the chosen file URIs; it is set only when a chooser is started and
     * replaced by each new one.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public WebChromeHandler(Activity activity, Fragment fragment, RelativeLayout webContainer, RelativeLayout windowContainer, TextView titleView) {
        this.activity = activity;
        this.webContainer = webContainer;
        this.windowContainer = windowContainer;
        this.titleView = titleView;
        this.fragment = fragment;
    }


    /**
     * Maps a small code to one permission: 1 fine location, 2 external storage write, 3 camera;
     * any other code yields false. The same 1 and 2 serve as request codes below when these
     * permissions are asked for.
     */
    public boolean hasPermission(int perm) {
        boolean returningValue = false;
        switch (perm) {
            case 1:
                returningValue = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
                break;

            case 2:
                returningValue =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED;
                break;

            case 3:
                returningValue =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED;
                break;
        }
        return returningValue;

    }

    /**
     * Reserves an empty .jpg file in the shared Pictures directory for a camera photo. The locale
     * comes from the preference LOCALE_BY_EVENT_ followed by the current event id, for example
     * LOCALE_BY_EVENT_42, and defaults to EN; the preference store is created and its preferences
     * opened on first use, shared with createVideoFile.
     */
    public final File createImageFile() throws IOException {
        int event_id = AppConfig.INSTANCE.getEventId();
        Context context = TorritraApplicationClass.getAppContext();
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
            PreferenceStore store = PreferenceStore.instance;
            if (store != null) {
                StringBuilder prefsName = new StringBuilder("TORRITRA_APP_");
                AppNameBuilder.append(context, R.string.app_name, prefsName, '_');
                store.preferences = PreferenceFactory.create(prefsName, Store.prefsSuffix, context, 0);
            }
        }
        PreferenceStore store = PreferenceStore.instance;
        String localeName = store != null ? store.getString("LOCALE_BY_EVENT_" + event_id, "EN") : "EN";
        final Locale locale = new Locale(localeName);
        // In this pattern mm is minutes and ss seconds, so the stamp is year, minute and second: a
        // time at minute 7, second 9 gives the year followed by _07_09.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_mm_ss", locale);
        String date = (sdf.format(new Date()));
        String imageFileName = "file_" + date + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts generated characters between prefix and suffix and creates the
        // file, so two calls in the same second still get distinct names; it throws IOException
        // when the file cannot be created, which onShowFileChooser logs.
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }

    /**
     * Same as createImageFile, including the Pictures directory and the file_ prefix, but the
     * reserved file ends in .3gp for a video capture.
     */
    public final File createVideoFile() throws IOException {
        int event_id = AppConfig.INSTANCE.getEventId();
        Context context = TorritraApplicationClass.getAppContext();
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
            PreferenceStore store = PreferenceStore.instance;
            if (store != null) {
                StringBuilder prefsName = new StringBuilder("TORRITRA_APP_");
                AppNameBuilder.append(context, R.string.app_name, prefsName, '_');
                store.preferences = PreferenceFactory.create(prefsName, Store.prefsSuffix, context, 0);
            }
        }
        PreferenceStore store = PreferenceStore.instance;
        String localeName = store != null ? store.getString("LOCALE_BY_EVENT_" + event_id, "EN") : "EN";
        final Locale locale = new Locale(localeName);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy_mm_ss", locale);
        String date = (sdf.format(new Date()));
        String imageFileName = "file_" + date + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File videoFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".3gp",         /* suffix */
                storageDir      /* directory */
        );
        return videoFile;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /**
     * Reverses onCreateWindow: webContainer slides down, and AnimationEndListener hides it and
     * clears the title once the animation ends; the child WebView stays in windowContainer until
     * the next popup clears it.
     */
    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        Animation slideDown = AnimationUtils.loadAnimation(activity, com.torritra.amcoe2023.R.anim.slide_down);
        webContainer.startAnimation(slideDown);
        slideDown.setAnimationListener(new AnimationEndListener(this));
    }

    /**
     * Returning true tells the WebView the new window is supplied through resultMsg; a null
     * message gets false, which declines the popup.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (resultMsg == null) {
            return false;
        }
        if (resultMsg.obj != null) {
            // Only one popup is shown at a time: any earlier child WebView is removed before the
            // new one is added.
            windowContainer.removeAllViews();
            webContainer.setVisibility(View.VISIBLE);
            WebView newWebView = new WebView(activity);
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setUseWideViewPort(false);
            // The child shares this chrome client, so its own popups, file inputs and close
            // requests come back through this handler and reuse the same containers.
            newWebView.setWebChromeClient(this);
            newWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // titleView tracks the title of the child window's page after each load.
                    titleView.setText(view.getTitle());
                }
            });
            newWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            windowContainer.addView(newWebView);
            // The new WebView must be set on the transport before sendToTarget, which passes it
            // back to the opener so the popup's content loads into it.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            Animation slideUp = AnimationUtils.loadAnimation(activity, com.torritra.amcoe2023.R.anim.slide_up);
            webContainer.startAnimation(slideUp);
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

        // On M and later without fine location, permission is requested with code 1 and this
        // request is refused without being retained. Otherwise access is granted for this origin
        // without being retained.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (!hasPermission(1))) {
            // The page's current request fails even if the user then grants permission; since
            // nothing is retained, its next request prompts again and is then granted.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            callback.invoke(origin, false, false);
        } else {
            callback.invoke(origin, true, false);
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Storage write and camera must both be granted before anything is launched; otherwise the
        // else branch requests whatever is missing.
        if ((hasPermission(2)) && (hasPermission(3))) {
            // Returning true below means this callback must later get onReceiveValue with the
            // picked URIs, or null when nothing is picked.
            this.filePathCallback = filePathCallback;
            Intent takePictureIntent;
            Intent takeVideo;
            boolean imageSelection = false;
            boolean videoSelection = false;
            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                for (String type : acceptType.split(", ?+")) {
                    switch (type) {
                        case "image/*":
                            imageSelection = true;
                            break;
                        case "video/*":
                            videoSelection = true;
                            break;
                        case "*/*":
                            imageSelection = true;
                            videoSelection = true;
                            break;
                    }
                }
            }

            // An empty accept list offers both captures.
            if (fileChooserParams.getAcceptTypes().length == 0) {
                imageSelection = true;
                videoSelection = true;
            }

            if (imageSelection) {
                takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e(TAG, "Image file creation failed", ex);
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // cameraPhotoPath holds the output as a file: URI string. When video is
                        // also offered, the video block keeps it.
                        cameraPhotoPath = new StringBuilder("file:").append(photoFile.getAbsolutePath()).toString();
                        // The URI authority is the package name plus the
                        // IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX string; it must name a
                        // FileProvider of this app whose paths cover the Pictures directory, or
                        // getUriForFile throws IllegalArgumentException.
                        Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getString(com.torritra.amcoe2023.R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    } else {
                        takePictureIntent = null;
                    }
                }
            } else {
                takePictureIntent = null;
            }

            if (videoSelection) {
                takeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (takeVideo.resolveActivity(activity.getPackageManager()) != null) {
                    // Create the File where the video should go
                    File videoFile = null;
                    try {
                        videoFile = createVideoFile();
                    } catch (IOException ex) {
                        Log.e(TAG, "Video file creation failed", ex);
                    }
                    // Continue only if the File was successfully created
                    if (videoFile != null) {
                        // When both captures are offered, the photo path set above is kept.
                        if (takePictureIntent == null) {
                            cameraPhotoPath = new StringBuilder("file:").append(videoFile.getAbsolutePath()).toString();
                        }
                        Uri videoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getString(com.torritra.amcoe2023.R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), videoFile);
                        takeVideo.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
                    } else {
                        takeVideo = null;
                    }
                }
            } else {
                takeVideo = null;
            }

            // The file picker is the chooser's main intent: any openable content type, with
            // multiple selection allowed.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("*/*");
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            Intent[] intentArray;
            // Whichever capture intents are still non-null are offered as extra chooser entries;
            // with none, the chooser shows only the content picker.
            if (takePictureIntent != null && takeVideo != null) {
                intentArray = new Intent[]{takePictureIntent, takeVideo};
            } else if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else if (takeVideo != null) {
                intentArray = new Intent[]{takeVideo};
            } else {
                intentArray = new Intent[0];
            }
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(com.torritra.amcoe2023.R.string.FL_CHOOSER));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // The chooser is started from the fragment, so the result arrives in that fragment's
            // onActivityResult with request code 1.
            fragment.startActivityForResult(chooserIntent, 1);
            return true;
        } else {
            String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            // Missing permissions are requested under request code 2: all three together when both
            // checks fail, write and read storage when only storage is missing, and camera alone
            // when only camera is missing.
            if (!hasPermission(2) && !hasPermission(3)) {
                ActivityCompat.requestPermissions(activity,
                        perm, 2);
            } else if (!hasPermission(2)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else if (!hasPermission(3)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, 2);
            }
            // false tells the WebView this handler supplies no files for this request, and
            // filePathCallback was not kept; the page's input has to be used again once permission
            // is granted.
            return false;
        }
    }
}
