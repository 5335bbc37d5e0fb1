/*
 * Click handler that, when its context is a LoginActivity, shows a new ErrorInfoSheet with an
 * empty arguments bundle on that activity's support fragment manager under the sheet's own tag; in
 * any other context the click does nothing.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.ErrorInfoSheet;

import com.torritra.ui.activity.login.LoginActivity;

public class LoginDialogClickListener implements View.OnClickListener {

    public final Context context;

    public LoginDialogClickListener(Toast2 toast2, Context context) {

        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (context instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) context;
            ErrorInfoSheet errorInfoSheet = new ErrorInfoSheet();
            errorInfoSheet.setArguments(new Bundle());
            FragmentManager supportFragmentManager = loginActivity.getSupportFragmentManager();
            errorInfoSheet.show(supportFragmentManager, ErrorInfoSheet.Companion.getTag());
        }

    }
}
