/*
 * Timer task that Toast2.show() posts to hide the toast after its duration.
 */
package app.util;

public class ToastHideRunnable implements Runnable {

    public final Toast2 toast;

    public ToastHideRunnable(Toast2 toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.hide();
    }
}
