/*
 * Handles clicks on the time zone selection sheet, with one class serving two buttons by its kind
 * value. Kind 0 dismisses the dialog, but only when its cancel frame is fully opaque. Any other
 * kind clears the search text. It then asks the time zone adapter to reselect the zone saved for
 * the current event, read from the shared PreferenceStore, which it creates if none exists yet.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.torritra.di.Store;

import io.agora.rtc.R;
import app.config.AppConfig;
import app.databinding.CoverSearchBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapters.TimezoneAdapter;

import app.util.PreferenceStore;

/**
 * Click handling for the time zone sheet: kind 0 closes the sheet, any other kind resets the selection.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final TimezoneSelectionDialog owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    TimezoneSelectionDialog dialog = this.owner;
                    TimezoneSelectionDialog.Companion companion = TimezoneSelectionDialog.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The binding is a late-initialised field: reading it before the dialog's view
                    // exists throws instead of yielding null.
                    CoverSearchBinding binding = dialog.layoutBottomSheetBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // Only close once the button is fully visible
                    if (binding.cancelFrame.getAlpha() >= 1.0F) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    TimezoneSelectionDialog dialog = this.owner;
                    TimezoneSelectionDialog.Companion companion = TimezoneSelectionDialog.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    String fallback = "";
                    dialog.updateSearch("");
                    TimezoneAdapter adapter = dialog.getTimeZoneListAdapter();
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Builds the shared PreferenceStore on first use. The prefs file name joins
                    // the app name and Store.prefsKey, opened private.
                    if (PreferenceStore.instance == null) {
                        // If an instance already exists, this block is skipped and its preferences
                        // are left as they are.
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore store = PreferenceStore.instance;
                        if (store != null) {
                            String appName = context.getString(R.string.app_name);
                            store.preferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.prefsKey, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore store = PreferenceStore.instance;
                    // The key joins "TimeZoneDesc_" with the event id, so event 42 reads
                    // "TimeZoneDesc_42". A missing entry gives the empty default, and a store that
                    // is still null gives the empty fallback.
                    adapter.selectMatchingTimezone(store != null
                            ? store.getString(Intrinsics.stringPlus("TimeZoneDesc_",
                                    Integer.valueOf(AppConfig.INSTANCE.getEventId())), "")
                            : fallback);
                    return;
                }
        }
    }

    /**
     * kind picks the onClick branch; owner is the dialog that both branches act on.
     */
    public ClickHandler(TimezoneSelectionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
