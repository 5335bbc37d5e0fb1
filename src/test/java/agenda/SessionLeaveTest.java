package agenda;

import android.content.Intent;
import com.torritra.ui.activity.session.SessionDetailActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import support.AppSession;

import static org.junit.Assert.assertTrue;

/**
 * Leaving a session (issue 12): the session page (SessionDetailActivity), opened as the agenda opens it, has the user
 * watching the session on the server; leaving the page tells the server (sessions/leave), which no longer counts her.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionLeaveTest {
    static final String ANNA_ID = "64f0a1c2e4b0a1b2c3d4e501";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void leavingTheSessionPageLeavesTheSession() {
        app.signIn();
        Intent intent = new Intent(app.app(), SessionDetailActivity.class).putExtra("AgendaId", "501")
                .putExtra("SESSION_TYPE", "INPERSON").putExtra("SessionTagStatus", true);
        ActivityController<SessionDetailActivity> page = Robolectric.buildActivity(SessionDetailActivity.class, intent).setup();
        assertTrue("Anna watches the session", AppSession.await(() -> watching().contains(ANNA_ID)));
        page.pause().stop().destroy();
        assertTrue("the server has her out of the session", AppSession.await(() -> !watching().contains(ANNA_ID)));
    }

    /** Who the stand-in has watching each session (the agenda's session list). */
    private String watching() {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"watching\":\\[[^\\]]*\\]")
                .matcher(app.post("sessions/get-sessions", "{}").toString());
        StringBuilder out = new StringBuilder();
        while (m.find()) out.append(m.group());
        return out.toString();
    }
}
