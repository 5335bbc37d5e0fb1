/*
 * Deferred action on a RoomsFragment, chosen by the int passed at construction. With 0, it
 * re-enables and makes clickable the included action button. Any other value dispatches on the
 * fragment's sourceScreen.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {

    // Selects which of the two actions run() performs.
    public final int action;
    public final RoomsFragment owner;

    public ViewActionRunnable(RoomsFragment event, int i) {
        this.action = i;
        this.owner = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.getBinding().includedLayout.actionButton.setEnabled(true);
                this.owner.getBinding().includedLayout.actionButton.setClickable(true);
                return;
            default:
                // Intrinsics.areEqual is null-safe, so a null sourceScreen, or any value other
                // than OriginFragment's simple name, goes to handleOtherScreen.
                if (Intrinsics.areEqual(this.owner.sourceScreen, OriginFragment.class.getSimpleName())) {
                    this.owner.handleOriginScreen();
                } else {
                    this.owner.handleOtherScreen();
                }
                return;
        }
    }
}
