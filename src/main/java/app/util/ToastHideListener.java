package app.util;

/**
 * Runs when the hide animation started by Toast2.hide() ends.
 */
public class ToastHideListener extends ci.b_2 {

    public final Toast2 toast;

    public ToastHideListener(Toast2 t){
        super();
        this.toast = t;
    }


    @Override
    public void b(ci.a_2 animation) {
        // State is reset only if the toast was not shown again while the animation ran.
        if(!toast.shown){
            toast.ready = false;
            toast.hideRequested = false;
        }
    }
}
