/*
 * Stores a consent checkbox's state on its UserConsentItem as YES or NO and logs the change to
 * Amplitude. The event is named SESponsorConsentUpdated and attributed to LoginActivity. The JSON
 * payload carries the stored value, a fixed ALL_BOOTHS level and whether the box was ticked or
 * unticked.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.widget.CompoundButton;

import app.analytics.AnalyticsTracker;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.ui.activity.login.LoginActivity;

import org.json.JSONObject;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UserConsentItem consent;
    public final ConsentAdapter adapter;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        try {
            UserConsentItem consent = this.consent;
            ConsentAdapter adapter = this.adapter;
            if (isChecked) {
                consent.setSelected("YES");
            } else {
                consent.setSelected("NO");
            }
            String selected = consent.isSelected();
            // The value is read back from the item, not taken from isChecked, so a null getter
            // result becomes "" here.
            if (selected == null) {
                selected = "";
            }
            Bundle bundle = new Bundle();
            JSONObject object = new JSONObject().put("is_consent_accepted", selected).put("consent_level", "ALL_BOOTHS");
            // The comparison ignores case, and "" from a null value is logged as
            // CHECKBOX_UNTICKED.
            if (selected.equalsIgnoreCase("YES")) {
                object.put("entry_point", "CHECKBOX_TICKED");
            } else {
                object.put("entry_point", "CHECKBOX_UNTICKED");
            }
            new AnalyticsTracker(16)
                    .track(adapter.context, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "SESponsorConsentUpdated",
                    LoginActivity.class.getSimpleName(), bundle, object);
        } catch (Throwable thrown) {
            // rethrows the checked JSONException unchanged
            throw sneakyThrow(thrown);
        }
    }

    public ConsentCheckListener(UserConsentItem consent, ConsentAdapter adapter) {
        this.consent = consent;
        this.adapter = adapter;
    }

    /**
     * The unchecked generic cast lets a checked exception leave onCheckedChanged without a throws
     * clause. The method never returns normally, so its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
