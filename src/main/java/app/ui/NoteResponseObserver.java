/*
 * Reacts to note responses for an ErrorHandlingFragment, with one observer class serving two
 * streams by kind. For a fetched note (kind 0), success puts the note text, passed through
 * StringUtils2.trim, into the note field, sets hasNote and updates the note state. An error is
 * shown as a custom toast over the activity's decor view. A save result is handled only while the
 * fragment is added: success clears hasNote, toasts the server message or a local fallback and
 * schedules a follow-up on the main thread, and an error is toasted.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.models.userinteraction.UserInteractionResponse;
import app.databinding.AddNoteBinding;
import app.exhibitor.engage.ActionRunnable;
import app.exhibitor.engage.UiActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils2;

import app.util.AppUtils;

/**
 * Observes note responses: kind 0 handles a loaded note, any other kind handles a saved note.
 */
public final class NoteResponseObserver implements Observer<Object> {
    public final int kind;
    /**
     * The sheet whose note field and hasNote flag are updated; both branches check that it is
     * non-null first.
     */
    public final ErrorHandlingFragment owner;

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        // Always null; when the success block is missing, String.valueOf turns it into the text
        // "null".
        String noMessage = null;
        // Always 0, so in the emptiness test below a non-empty message yields 0.
        int notEmpty = 0;
        switch (kind) {
            case 0:
                {
                    ErrorHandlingFragment fragment = this.owner;
                    // Each emitted value is cast to CommonResponse; any other type throws
                    // ClassCastException here.
                    CommonResponse response = (CommonResponse) o;
                    ErrorHandlingFragment.Companion companion = ErrorHandlingFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (response.getError() == null) {
                        Success success = response.getSuccess();
                        UserInteractionResponse result;
                        if (success == null) {
                            result = null;
                        } else {
                            result = (UserInteractionResponse) success.getData();
                        }
                        // An error-free response is expected to carry data: a missing success
                        // block or missing data leaves result null, and this throws.
                        Intrinsics.checkNotNull(result);
                        String log = Intrinsics.stringPlus("Get note result - ", result);
                        System.out.println((Object) log);
                        // Only a non-empty note fills the field; a null or empty note leaves the
                        // sheet and hasNote unchanged.
                        if (result.getNotes() != null && (result.getNotes().length() > 0 ? 1 : 0) != 0) {
                            AddNoteBinding binding = fragment.layoutBottomSheetBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            binding.noteTextField.setText(StringUtils2.trim(result.getNotes().toString()).toString());
                            fragment.hasNote = true;
                            fragment.updateNoteState(false);
                        }
                    } else {
                        String message = response.getError().getMessage();
                        // An error without a message makes this throw, whereas the save branch
                        // shows an empty text instead.
                        Intrinsics.checkNotNull(message);
                        AppUtils utils = AppUtils.INSTANCE;
                        FragmentActivity hostActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "this.requireActivity()");
                        AppUtils.INSTANCE.showCustomToast( hostActivity, message,
                                (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    }
                    return;
                }
            default:
                {
                    ErrorHandlingFragment fragment = this.owner;
                    CommonResponse response = (CommonResponse) o;
                    ErrorHandlingFragment.Companion companion = ErrorHandlingFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A save result arriving after the fragment is detached is ignored, since
                    // requireActivity would throw then.
                    if (fragment.isAdded()) {
                        if (response.getError() == null) {
                            // Cleared on each successful save, before any message is shown.
                            fragment.hasNote = false;
                            Success success = response.getSuccess();
                            String message;
                            if (success == null) {
                                message = null;
                            } else {
                                message = success.getMessage();
                            }
                            // The ternary gives 1 for a null or empty message and 0 otherwise. For
                            // example, "Saved" gives 0 and takes the server-message branch, while
                            // "" gives 1 and takes the fallback.
                            if ((message == null || message.length() == 0 ? 1 : notEmpty) == 0) {
                                // The server sent its own message: show it
                                Success latest = response.getSuccess();
                                String text = String.valueOf(latest != null ? latest.getMessage() : noMessage);
                                AppUtils utils = AppUtils.INSTANCE;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(hostActivity, "this.requireActivity()");
                                AppUtils.INSTANCE.showCustomToast( hostActivity, text,
                                        (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                                // The follow-up runnable runs on the main looper one second after
                                // the toast is requested.
                                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment), 1000L);
                            } else {
                                // No server message: fall back to the local "note saved" text
                                Activity activity = fragment.getActivity();
                                String string;
                                Resources resources;
                                // The local text needs an attached activity with resources;
                                // otherwise string stays null.
                                if (activity != null && (resources = activity.getResources()) != null) {
                                    string = resources.getString(R.string.NOTE_SAVED_SUCCESSFULLY);
                                } else {
                                    string = null;
                                }
                                // Here the server message was null or empty, so this fallback
                                // yields "null" or an empty string.
                                if (string == null) {
                                    Success latest = response.getSuccess();
                                    string = String.valueOf(latest != null ? latest.getMessage() : noMessage);
                                }
                                AppUtils utils = AppUtils.INSTANCE;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(hostActivity, "this.requireActivity()");
                                AppUtils.INSTANCE.showCustomToast( hostActivity, string,
                                        (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                                // This branch posts UiActionRunnable instead of ActionRunnable,
                                // with the same one-second delay.
                                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(fragment), 1000L);
                            }
                        } else {
                            String message = response.getError().getMessage();
                            String text = message == null ? "" : message;
                            AppUtils utils = AppUtils.INSTANCE;
                            FragmentActivity hostActivity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(hostActivity, "this.requireActivity()");
                            AppUtils.INSTANCE.showCustomToast( hostActivity, text,
                                    (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * kind 0 selects the load branch in onChanged; any other value selects the save branch.
     */
    public NoteResponseObserver(ErrorHandlingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
