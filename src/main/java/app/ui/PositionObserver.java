/*
 * Updates the bookmark state of one item in the chat fragment's likes adapter once an API response
 * arrives. The kind fixed at construction picks the direction: 0 marks the item and any other
 * value unmarks it. It also picks how errors are shown. On success the index to update comes from
 * a shared PreferenceStore, created here on first use, with the constructor's position as the
 * fallback. The update is skipped when the index is -1 or the adapter is absent. On error the
 * message is shown to the user instead.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.adapters.LikesAdapter;
import app.util.AppUtils;
import app.util.PreferenceStore;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;

import io.agora.rtc.R;

public final class PositionObserver implements Observer {
    public final ChatFragment fragment;
    /**
     * The fallback index passed to getInt when no itemPosition has been stored.
     */
    public final int position;
    /**
     * Selects the toggle flag and the error display: 0 uses true and a custom toast, while any
     * other value uses false and handleApiError.
     */
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CommonResponse commonResponse = (CommonResponse) obj;
                ChatFragment chatFragment = this.fragment;
                int position = this.position;
                if (commonResponse.getError() == null) {
                    Context requireContext = chatFragment.requireContext();
                    // Lazily creates the shared preference store
                    if (PreferenceStore.instance == null) {
                        // The preferences file is chosen only when the instance is first created.
                        // A later change to Store.defaultEventType keeps using the file opened
                        // here for as long as this instance exists.
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        if (preferenceStore != null) {
                            String string = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            // The file name joins the app name and Store.defaultEventType, so each
                            // event type keeps its own "itemPosition".
                            preferenceStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore preferenceStore2 = PreferenceStore.instance;
                    // A stored itemPosition takes priority over the constructor's position. For
                    // example, with nothing stored and position 4 the adapter toggles item 4,
                    // while a stored -1 skips the update.
                    int itemPosition = preferenceStore2 == null ? -1 : preferenceStore2.getInt("itemPosition", position);
                    if (itemPosition != -1) {
                        LikesAdapter likesAdapter = chatFragment.likesAdapter;
                        // If no adapter is attached yet, the result is silently dropped.
                        if (likesAdapter != null) {
                            likesAdapter.toggleBookmark(itemPosition, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                // A null error message becomes an empty string, so the toast is still shown.
                String errorMessage = message == null ? "" : message;
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = chatFragment.requireActivity();
                // The toast is drawn over the activity's decor view, with 3000 as its duration
                // argument.
                AppUtils.INSTANCE.showCustomToast( requireActivity, errorMessage, (ViewGroup) chatFragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            }
            default:
                CommonResponse commonResponse = (CommonResponse) obj;
                ChatFragment chatFragment = this.fragment;
                int position = this.position;
                if (commonResponse.getError() == null) {
                    Context requireContext = chatFragment.requireContext();
                    // Lazily creates the shared preference store
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        if (preferenceStore != null) {
                            String string = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            preferenceStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string + '_' + Store.defaultEventType, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore preferenceStore2 = PreferenceStore.instance;
                    // This uses the same store and fallback lookup as case 0, so both kinds act on
                    // the same saved index.
                    int itemPosition = preferenceStore2 == null ? -1 : preferenceStore2.getInt("itemPosition", position);
                    if (itemPosition != -1) {
                        LikesAdapter likesAdapter = chatFragment.likesAdapter;
                        if (likesAdapter != null) {
                            // Same index as case 0, but with false as the flag.
                            likesAdapter.toggleBookmark(itemPosition, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                String errorMessage = message == null ? "" : message;
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = chatFragment.requireActivity();
                // Errors for this kind go through handleApiError rather than a toast.
                appUtils.handleApiError(requireActivity, null, errorMessage);
                return;
        }
    }

    public PositionObserver(ChatFragment chatFragment, int position, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
        this.position = position;
    }
}
