/*
 * Shared, stateless radio-group listener that prints the tag of the newly checked button to
 * standard output, but only when that check came from a user press.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class MeridiemCheckListener implements RadioGroup.OnCheckedChangeListener {
    public static final MeridiemCheckListener INSTANCE = new MeridiemCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View view = group.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(view, "group.findViewById(checkedId)");
        // The cast requires the view found by checkedId to be a RadioButton.
        RadioButton button = (RadioButton) view;
        // Only user presses are logged, not programmatic checks
        if (button.isPressed()) {
            // For example, a button tagged "AM" logs "Selected meri-diem = AM".
            String log = Intrinsics.stringPlus("Selected meri-diem = ", button.getTag());
            System.out.println((Object) log);
        }
    }
}
