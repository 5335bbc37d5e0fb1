/*
 * Calls the supplied Kotlin function with the stored index whenever the view is clicked. The index
 * is boxed to an Integer for Function1.invoke.
 */
package app.onboarding3;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes the clicked item's index to the remove callback.
 */
public final class RemoveItemClickListener implements View.OnClickListener {
    public final Function1 onRemove;
    public final int index;
    public final int kind;

    public RemoveItemClickListener(
        Function1 onRemove,
        int index,
        int kind
    ) {
        this.kind = kind;
        this.onRemove = onRemove;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so kind does not change the behavior.
        switch (kind) {
            case 0: {
                onRemove.invoke(index);
                break;
            }
            default: {
                onRemove.invoke(index);
            }
        }
    }
}
