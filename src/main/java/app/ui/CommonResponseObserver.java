/*
 * Observes CommonResponse values for a NoteBottomSheet, and the mode chosen at construction
 * selects the branch. Mode 0 applies a loaded note: on success it puts the trimmed text in the
 * text area, sets hasNoteText and hides save; on error it shows the error message in a custom
 * toast over the activity's decor view. Any other mode handles a finished save: it toasts a
 * non-empty success message, dismisses the sheet's dialog and clears hasNoteText. Both modes do
 * nothing while the fragment is not added.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.models.userinteraction.UserInteractionResponse;
import app.databinding.ContentFormBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;
import androidx.appcompat.app.AppCompatDialog;

public final class CommonResponseObserver implements Observer {
    /**
     * 0 selects the load branch; any other value selects the save branch.
     */
    public final int mode;
    public final NoteBottomSheet fragment;

    @Override // Observer
    public final void onChanged(Object obj) {
        int currentMode = this.mode;
        // Starts as 1, meaning there is text, and drops to 0 when the checked string is empty;
        // both branches use it.
        int hasText = 1;
        switch (currentMode) {
            case 0:
                NoteBottomSheet fragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A successful response that arrives after the fragment was removed is dropped
                // without touching the views.
                if (commonResponse.getError() == null && fragment.isAdded()) {
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        UserInteractionResponse userInteractionResponse = (UserInteractionResponse) success.getData();
                        if (userInteractionResponse != null && userInteractionResponse.getNotes() != null) {
                            // An empty note leaves the text area and the save state as they are.
                            if (userInteractionResponse.getNotes().length() <= 0) {
                                hasText = 0;
                            }
                            if (hasText != 0) {
                                ContentFormBinding contentFormBinding = fragment.binding;
                                if (contentFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                // The note is trimmed before it is shown, so "  hello  " appears
                                // as "hello".
                                contentFormBinding.textArea.setText(StringsKt.trim(userInteractionResponse.getNotes().toString()).toString());
                                // Records that the sheet now holds note text and hides the save
                                // action.
                                fragment.hasNoteText = true;
                                fragment.setSaveVisible(false);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (fragment.isAdded()) {
                    com.torritra.models.error.Error error = commonResponse.getError();
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                            AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                NoteBottomSheet fragment2 = this.fragment;
                // A null value throws NullPointerException at getError in this branch.
                CommonResponse commonResponse2 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // In this mode errors and a detached fragment are silently ignored. On success, a
                // non-empty message is toasted with Toast.LENGTH_SHORT.
                if (commonResponse2.getError() == null && fragment2.isAdded()) {
                    FragmentActivity activity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                    Success success2 = commonResponse2.getSuccess();
                    Object successMessage = success2 != null ? success2.getMessage() : null;
                    // A null message becomes an empty string, so no toast appears; any other
                    // object is converted with String.valueOf.
                    String messageText = successMessage != null ? String.valueOf(successMessage) : "";
                    if (messageText.length() <= 0) {
                        hasText = 0;
                    }
                    if (hasText != 0) {
                        Toast.makeText(activity2, messageText, Toast.LENGTH_SHORT).show();
                    }
                    // bottomSheet must be set before a save response arrives, or
                    // UninitializedPropertyAccessException is thrown.
                    AppCompatDialog bottomSheet = fragment2.bottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                        // hasNoteText is cleared only after the dialog has been dismissed.
                        fragment2.hasNoteText = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                return;
        }
    }

    public CommonResponseObserver(NoteBottomSheet noteBottomSheet, int mode) {
        this.mode = mode;
        this.fragment = noteBottomSheet;
    }
}
