package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/**
 * The action bar under the session tabs (id sessionActionLayout): its register / join button.
 */
public final class SessionActionViews {
    public final LinearLayout root;
    public final HDSCustomThemeButton actionButton;

    public SessionActionViews(View tabs) {
        this.root = tabs.findViewById(com.torritra.amcoe2023.R.id.sessionActionLayout);
        this.actionButton = tabs.findViewById(com.torritra.amcoe2023.R.id.sessionActionButton);
    }
}
