/*
 * Prepares a file upload on one of three screens when an upload field is clicked: the onboarding
 * activity, the survey question activity or the personal info fragment. The constructor that is
 * chosen sets kind, and onClick casts owner and item back to the matching types. Each branch first
 * copies the clicked field's views, item, info captions and allowed MIME types onto the owner. It
 * then either starts a storage permission step or opens the picker, so the owner's later steps act
 * on the field that was clicked.
 */
package app.onboarding3;

import app.onboarding.PersonalInfoFragment;
import app.context.ContextHelper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.widget.TextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Handles clicks on file upload views: remembers the views of the clicked upload field on its owner
 * and then starts the storage permission check or the file picker.
 */
public final class FileUploadClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast in onClick according to kind: 0 is OnBoardingActivity, 1 is
     * SurveyQuestionActivity and 2 is PersonalInfoFragment. The default branch handles every kind
     * other than 0 and 1.
     */
    public final Object owner;
    /**
     * The four view holders are Kotlin Ref.ObjectRef boxes whose element is read at click time.
     * Whatever view was stored in them last is what reaches the owner, not the value present at
     * construction.
     */
    public final Ref.ObjectRef imgDelete;
    public final Ref.ObjectRef tvUploadedFileName;
    public final Ref.ObjectRef linFileName;
    public final Ref.ObjectRef linUploadLayout;
    /**
     * A UserProfileFieldsItem for kinds 0 and 2, and a SurveyQuestionsListItem for kind 1.
     */
    public final Object item;
    public final HDSCaptionTextView fileSizeInfo;
    public final HDSCaptionTextView fileInfo;
    /**
     * Raw list of MIME types, handed to the owner unchanged.
     */
    public final ArrayList localMimeTypes;
    public final int kind;

    public FileUploadClickListener(OnBoardingActivity owner,
                                   Ref.ObjectRef imgDelete,
                                   Ref.ObjectRef tvUploadedFileName,
                                   Ref.ObjectRef linFileName,
                                   Ref.ObjectRef linUploadLayout,
                                   UserProfileFieldsItem item,
                                   HDSCaptionTextView fileSizeInfo,
                                   HDSCaptionTextView fileInfo,
                                   ArrayList localMimeTypes) {
        this.kind = 0;
        this.owner = owner;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.item = item;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }

    public FileUploadClickListener(SurveyQuestionActivity owner,
                                   Ref.ObjectRef imgDelete,
                                   Ref.ObjectRef tvUploadedFileName,
                                   Ref.ObjectRef linFileName,
                                   Ref.ObjectRef linUploadLayout,
                                   SurveyQuestionsListItem item,
                                   HDSCaptionTextView fileSizeInfo,
                                   HDSCaptionTextView fileInfo,
                                   ArrayList localMimeTypes) {
        this.kind = 1;
        this.owner = owner;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.item = item;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }

    public FileUploadClickListener(PersonalInfoFragment owner,
                                   Ref.ObjectRef imgDelete,
                                   Ref.ObjectRef tvUploadedFileName,
                                   Ref.ObjectRef linFileName,
                                   Ref.ObjectRef linUploadLayout,
                                   UserProfileFieldsItem item,
                                   HDSCaptionTextView fileSizeInfo,
                                   HDSCaptionTextView fileInfo,
                                   ArrayList localMimeTypes) {
        this.kind = 2;
        this.owner = owner;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.item = item;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                Ref.ObjectRef imgDeleteRef = imgDelete;
                Ref.ObjectRef tvFileNameRef = tvUploadedFileName;
                Ref.ObjectRef linFileNameRef = linFileName;
                Ref.ObjectRef linUploadLayoutRef = linUploadLayout;
                UserProfileFieldsItem itemRef = (UserProfileFieldsItem) item;
                HDSCaptionTextView fileSizeInfoRef = fileSizeInfo;
                HDSCaptionTextView fileInfoRef = fileInfo;
                ArrayList mimeTypesRef = localMimeTypes;
                // These element casts throw ClassCastException if a holder carries a view of
                // another type. A null element is passed through as null.
                activity.imgDelete = (ImageView) imgDeleteRef.element;
                activity.tvUploadedFileName = (TextView) tvFileNameRef.element;
                activity.linFileName = (LinearLayout) linFileNameRef.element;
                activity.linUploadLayout = (LinearLayout) linUploadLayoutRef.element;
                activity.uploadField = itemRef;
                // The item may be null in this branch. When the item has an error view, that view
                // is hidden as a new upload starts.
                TextView uniteditText = itemRef == null ? null : itemRef.getErrorView();
                if (uniteditText != null) {
                    uniteditText.setVisibility(View.GONE);
                }
                // Every assignment happens before the permission request or picker, so whatever
                // those calls read from the activity already refers to the clicked field.
                activity.fileSizeInfo = fileSizeInfoRef;
                activity.fileInfo = fileInfoRef;
                activity.localMimeTypes = mimeTypesRef;
                // Runtime permissions exist from API 23 (M). Below that level, the picker opens at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestStoragePermission(true);
                } else {
                    activity.openFilePicker();
                }
                break;
            }
            case 1: {
                SurveyQuestionActivity activity = (SurveyQuestionActivity) owner;
                Ref.ObjectRef imgDeleteRef2 = imgDelete;
                Ref.ObjectRef tvFileNameRef2 = tvUploadedFileName;
                Ref.ObjectRef linFileNameRef2 = linFileName;
                Ref.ObjectRef linUploadLayoutRef2 = linUploadLayout;
                SurveyQuestionsListItem itemRef2 = (SurveyQuestionsListItem) item;
                HDSCaptionTextView fileSizeInfoRef2 = fileSizeInfo;
                HDSCaptionTextView fileInfoRef2 = fileInfo;
                ArrayList mimeTypesRef2 = localMimeTypes;
                activity.imgDelete = (ImageView) imgDeleteRef2.element;
                activity.tvUploadedFileName = (TextView) tvFileNameRef2.element;
                activity.linFileName = (LinearLayout) linFileNameRef2.element;
                activity.linUploadLayout = (LinearLayout) linUploadLayoutRef2.element;
                activity.selectedSurveyItem = itemRef2;
                // Unlike the other branches, the survey item is dereferenced without a null check,
                // so kind 1 needs a non-null item.
                TextView uniteditText2 = itemRef2.getErrorView();
                if (uniteditText2 != null) {
                    uniteditText2.setVisibility(View.GONE);
                }
                activity.fileSizeInfo = fileSizeInfoRef2;
                activity.fileInfo = fileInfoRef2;
                // Clears the item's error flag as well as its error view. The MIME types reach the
                // activity through setPICK_FILES rather than a field.
                itemRef2.setError(false);
                activity.setPICK_FILES(mimeTypesRef2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Any result other than PERMISSION_DENIED for read access opens the picker
                    // directly. Otherwise a request is made with the activity's storage request
                    // code, and Android reports the answer to the activity's
                    // onRequestPermissionsResult under that code.
                    if (ContextHelper.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
                        activity.openFilePicker();
                    } else {
                        String[] writeExternalPermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                        int permissionCode = activity.getPERMISSIONS_STORAGE_FOR_FILE();
                        activity.requestPermissions(writeExternalPermission, permissionCode);
                    }
                } else {
                    activity.openFilePicker();
                }
                break;
            }
            default: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) owner;
                Ref.ObjectRef imgDeleteRef3 = imgDelete;
                Ref.ObjectRef tvFileNameRef3 = tvUploadedFileName;
                Ref.ObjectRef linFileNameRef3 = linFileName;
                Ref.ObjectRef linUploadLayoutRef3 = linUploadLayout;
                UserProfileFieldsItem itemRef3 = (UserProfileFieldsItem) item;
                HDSCaptionTextView fileSizeInfoRef3 = fileSizeInfo;
                HDSCaptionTextView fileInfoRef3 = fileInfo;
                ArrayList mimeTypesRef3 = localMimeTypes;
                // The fragment receives the same four views under its own fields: the imgDelete
                // view in profileIconView, the file name text in phoneErrorView, and the two
                // layouts in bottomLayout and topLayout.
                fragment.profileIconView = (ImageView) imgDeleteRef3.element;
                fragment.phoneErrorView = (TextView) tvFileNameRef3.element;
                fragment.bottomLayout = (LinearLayout) linFileNameRef3.element;
                fragment.topLayout = (LinearLayout) linUploadLayoutRef3.element;
                fragment.pendingField = itemRef3;
                TextView uniteditText3 = itemRef3 == null ? null : itemRef3.getErrorView();
                if (uniteditText3 != null) {
                    uniteditText3.setVisibility(View.GONE);
                }
                // The size and info captions go to bioErrorView and stateErrorView, and the item
                // to pendingField, before the permission step or picker starts.
                fragment.bioErrorView = fileSizeInfoRef3;
                fragment.stateErrorView = fileInfoRef3;
                fragment.mimeTypes = mimeTypesRef3;
                // Same API 23 split as kind 0, except that below it the fallback is
                // openDocumentPicker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.requestStoragePermission(true);
                } else {
                    fragment.openDocumentPicker();
                }
            }
        }
    }
}
