package app.talsaria;

import com.torritra.ui.activity.scan_lead.TalsaRiaActivity;

/**
 * Supplies dependencies to a TalsaRiaActivity. BaseTalsaRiaActivity calls it at the start of
 * onCreate.
 */
public interface TalsaRiaInjector {

    void inject(TalsaRiaActivity talsaRiaActivity);
}
