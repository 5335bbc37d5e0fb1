/*
 * Filters an AgendaFragment2 by its switch: each check change calls applyFilter with an empty
 * first argument and "YES" when the switch is on or "NO" when off.
 */
package app.ui2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgendaFragment2 fragment;

    public ToggleCheckListener(AgendaFragment2 agendaFragment2) {
        this.fragment = agendaFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AgendaFragment2 agendaFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(agendaFragment2, "this$0");
        // State is read from the binding's switchButton, not from the listener's boolean argument.
        if (agendaFragment2.getBinding().switchButton.isChecked()) {
            agendaFragment2.applyFilter("", "YES");
        } else {
            agendaFragment2.applyFilter("", "NO");
        }
    }
}
