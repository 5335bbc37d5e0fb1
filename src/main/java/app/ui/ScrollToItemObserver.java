/*
 * Handles the response to a request about one row of a LikesBottomSheet. On success it reads a
 * saved item position from shared preferences and calls the sheet adapter's updateBookmark for
 * that row. On failure it reports the error message. Kind 0 passes false to updateBookmark and
 * reports through the API error handler; any other kind passes true and shows a toast. The shared
 * PreferenceStore is created here on first use if it does not exist yet.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import com.torritra.di.Store;

import com.torritra.models.common.CommonResponse;

import io.agora.rtc.R;
import app.ui.adapters.LikesAdapter2;
import app.util.AppUtils;
import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToItemObserver implements Observer {

    /**
     * 0 selects the false flag and handleApiError; any other value selects the true flag and a
     * toast.
     */
    public final int kind;
    public final LikesBottomSheet fragment;
    /**
     * Row index used as the default when no position is saved in preferences.
     */
    public final int position;

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        // Starts empty so a null error message is reported as an empty string.
        String errorMessage = "";
        switch (kind) {
            case  0:
                LikesBottomSheet likesBottomSheet = this.fragment;
                int position = this.position;
                CommonResponse response = (CommonResponse) object;
                LikesBottomSheet.Companion companion = LikesBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet, "this$0");
                if (response.getError() == null) {
                    Context requireContext = likesBottomSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Creates the shared preference store on first use
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        if (preferenceStore != null) {
                            String string = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            // The preferences file is named from the app name and the store's
                            // default event type; mode 0 is Context.MODE_PRIVATE.
                            preferenceStore.setPrefs(requireContext.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0));
                        }
                    }
                    PreferenceStore preferenceStore2 = PreferenceStore.instance;
                    int savedPosition;
                    if (preferenceStore2 == null) {
                        savedPosition = -1;
                    } else {
                        // The saved "itemPosition" wins over this.position, which applies only
                        // when the key is missing; for example, a saved 4 with position 7 updates
                        // row 4.
                        savedPosition = preferenceStore2.getInt("itemPosition", position);
                    }
                    // -1 means no store or a stored -1, and in that case no row is updated.
                    if (savedPosition != -1) {
                        LikesAdapter2 likesAdapter = likesBottomSheet.likesAdapter;
                        if (likesAdapter != null) {
                            // The adapter is null until the sheet has built it from a first page,
                            // and then nothing is updated.
                            likesAdapter.updateBookmark(savedPosition, false);
                        }
                    }
                } else {
                    String message = response.getError().getMessage();
                    if (message != null) {
                        errorMessage = message;
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = likesBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    // Only the message is passed, not the error object itself.
                    appUtils.handleApiError(requireActivity, null, errorMessage);
                }
                return;
            default:
                LikesBottomSheet likesBottomSheet2 = this.fragment;
                int position2 = this.position;
                CommonResponse response2 = (CommonResponse) object;
                LikesBottomSheet.Companion companion2 = LikesBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet2, "this$0");
                if (response2.getError() == null) {
                    Context requireContext2 = likesBottomSheet2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Same lazy creation as in the kind 0 branch.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore preferenceStore3 = PreferenceStore.instance;
                        if (preferenceStore3 != null) {
                            String string2 = requireContext2.getString(R.string.app_name);
                            Store store2 = Store.INSTANCE;
                            preferenceStore3.setPrefs(requireContext2.getSharedPreferences("TORRITRA_APP_" + string2 + "_" + Store.defaultEventType, 0));
                        }
                    }
                    PreferenceStore preferenceStore4 = PreferenceStore.instance;
                    int savedPosition2;
                    if (preferenceStore4 == null) {
                        savedPosition2 = -1;
                    } else {
                        savedPosition2 = preferenceStore4.getInt("itemPosition", position2);
                    }
                    if (savedPosition2 != -1) {
                        LikesAdapter2 likesAdapter2 = likesBottomSheet2.likesAdapter;
                        if (likesAdapter2 != null) {
                            // true here, where the kind 0 branch passes false.
                            likesAdapter2.updateBookmark(savedPosition2, true);
                        }
                    }
                } else {
                    String message2 = response2.getError().getMessage();
                    if (message2 != null) {
                        errorMessage = message2;
                    }
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = likesBottomSheet2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    // Failures show a custom toast over the activity's decor view instead of going
                    // to the API error handler.
                    AppUtils.INSTANCE.showCustomToast( requireActivity2, errorMessage, (ViewGroup) likesBottomSheet2.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
                return;
        }
    }

    /**
     * Argument order is sheet, row position, then kind.
     */
    public ScrollToItemObserver(LikesBottomSheet likesBottomSheet, int position, int kind) {
        this.kind = kind;
        this.fragment = likesBottomSheet;
        this.position = position;
    }
}
