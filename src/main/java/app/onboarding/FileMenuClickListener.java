/*
 * Handles a tap on one item of a product file's popup menu, with the action picked by the mode
 * fixed at construction. Mode 0 asks for delete confirmation in a yes/no bottom sheet that reports
 * to a ProductFileActionListener. Mode 1 opens the file's CDN address in a custom tab. Any other
 * mode flips the file's hidden state through the fragment's performFileAction. Every branch
 * dismisses the popup first; the delete and hide branches act only if the popup was still showing,
 * so a tap after dismissal does nothing there.
 */
package app.onboarding;

import android.view.View;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import app.config.AppConfig;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.dorteRex.ProductFilesModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set once by a constructor; each branch acts on the popup, fragment and
 * file model captured here.
 */
public final class FileMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 deletes, 1 opens, and every other value toggles hidden; the
     * three-argument constructor always sets 0.
     */
    public final int mode;

    public final PopupWindow popupWindow;
    public final FileAndDocumentsFragment fragment;
    public final ProductFilesModel filesModel;

    @Override
    public final void onClick(View view) {
        // Each branch first checks its captured references, which throws if any is null, before it
        // touches the popup.
        switch (mode) {
            case (0): {
                PopupWindow popupWindow = this.popupWindow;
                FileAndDocumentsFragment fileAndDocumentsFragment = this.fragment;
                ProductFilesModel productFilesModel = this.filesModel;
                int initialValue = FileAndDocumentsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(fileAndDocumentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(productFilesModel, "$filesModel");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = fileAndDocumentsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    String string = fileAndDocumentsFragment.getString(R.string.DELETE);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.DELETE)");
                    String string2 = fileAndDocumentsFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)");
                    String string3 = fileAndDocumentsFragment.getString(R.string.DELETE);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.DELETE)");
                    String string4 = fileAndDocumentsFragment.getString(R.string.CANCEL);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.CANCEL)");
                    // Title and confirm label both use the DELETE string; the removal itself is
                    // left to the ProductFileActionListener built from this fragment and file.
                    AppUtils.INSTANCE.showYesNoBottomSheet( activity, string, string2, string3, string4, new ProductFileActionListener(fileAndDocumentsFragment, productFilesModel), "General");
                }
                return;
            }
            case (1): {
                PopupWindow popupWindow2 = this.popupWindow;
                ProductFilesModel productFilesModel2 = this.filesModel;
                Fragment fragment = this.fragment;
                int initialValue2 = FileAndDocumentsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(productFilesModel2, "$filesModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other branches, the file is still opened when the popup was already
                // dismissed.
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                // Default address for non-PDF files; for example, filename report.docx gives
                // cdnUrl + "brochure/" + appId + "/report.docx".
                String fileUrl = Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + productFilesModel2.getFilename();
                // PDFs are opened through an embedded online viewer
                if (Intrinsics.areEqual(productFilesModel2.getFormat(), FileFormatEnum.PDF.toString())) {
                    // For a PDF, the same CDN address is appended without encoding as the url
                    // query value of the viewer address.
                    fileUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + productFilesModel2.getFilename();
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                appUtils.openUrlInCustomTab(activity, fileUrl);
                return;
            }
            default: {
                PopupWindow popupWindow3 = this.popupWindow;
                ProductFilesModel productFilesModel3 = this.filesModel;
                FileAndDocumentsFragment fileAndDocumentsFragment3 = this.fragment;
                int initialValue3 = FileAndDocumentsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                Intrinsics.checkNotNullParameter(productFilesModel3, "$filesModel");
                Intrinsics.checkNotNullParameter(fileAndDocumentsFragment3, "this$0");
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    // Only the exact string YES counts as hidden; null or any other value sends a
                    // HIDE request.
                    if (Intrinsics.areEqual(productFilesModel3.isHidden(), "YES")) {
                        fileAndDocumentsFragment3.performFileAction(productFilesModel3, "UNHIDDEN");
                    } else {
                        fileAndDocumentsFragment3.performFileAction(productFilesModel3, "HIDE");
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the delete-confirmation listener, mode 0.
     */
    public FileMenuClickListener(PopupWindow popupWindow, FileAndDocumentsFragment fileAndDocumentsFragment, ProductFilesModel productFilesModel) {
        this.mode = 0;
        this.popupWindow = popupWindow;
        this.fragment = fileAndDocumentsFragment;
        this.filesModel = productFilesModel;
    }

    /**
     * Chooses the action by mode: pass 1 to open the file, or any value other than 0 and 1 to
     * toggle hidden.
     */
    public FileMenuClickListener(PopupWindow popupWindow, ProductFilesModel productFilesModel, FileAndDocumentsFragment fileAndDocumentsFragment, int mode) {
        this.mode = mode;
        this.popupWindow = popupWindow;
        this.filesModel = productFilesModel;
        this.fragment = fileAndDocumentsFragment;
    }
}
