package agenda;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.SessionDetailBottomSheet;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertTrue;

/**
 * A session's detail sheet (issue 12), opened as the app opens it for a notification that tags the session, and
 * registering for the session from it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailTest {
    @Rule
    public AppSession app = new AppSession();

    private ViewAllNavigationActivity open(Intent intent) {
        app.signIn();
        return Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void aSessionTagOpensItsDetailAndRegisters() {
        // a notification that tags a session: the agenda opens with the session's detail sheet
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class)
                .putExtra("context", "AGENDA_TAG").putExtra("custom", "{\"contextId\":\"502\"}");
        ViewAllNavigationActivity activity = open(intent);
        SessionDetailBottomSheet[] sheet = new SessionDetailBottomSheet[1];
        assertTrue("the detail sheet shows the session", AppSession.await(() ->
                (sheet[0] = find(activity, SessionDetailBottomSheet.class)) != null && sheet[0].getDialog() != null
                        && dialogTexts(sheet[0]).contains("Panel: meetings people want to attend")));
        View register = sheet[0].getDialog().findViewById(com.torritra.amcoe2023.R.id.txtRegister);
        assertTrue(AppSession.await(() -> "REGISTER".equals(register.getTag())));
        register.performClick();
        assertTrue("the server holds the registration", AppSession.await(this::registeredForThePanel));
    }

    private boolean registeredForThePanel() {
        return app.post("sessions/get-sessions", "{\"search\":\"Panel\"}").toString().contains("\"isRegistred\":\"YES\"");
    }

    static String dialogTexts(androidx.fragment.app.DialogFragment sheet) {
        StringBuilder out = new StringBuilder();
        collect(sheet.getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
