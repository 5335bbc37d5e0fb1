package exhibitor;

import android.content.Intent;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertTrue;

/** The virtual booths as the app opens them: ExhibitorFilterFragment (DorteRexFragment pages) inside ViewAllNavigationActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ExhibitorListTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void showsTheBoothsOfTheEvent() {
        app.signIn();
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class)
                .putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH").putStringArrayListExtra("CategoryList", new java.util.ArrayList<>());
        ViewAllNavigationActivity activity = Robolectric.buildActivity(ViewAllNavigationActivity.class, intent).setup().get();
        assertTrue(AppSession.shownTexts(activity), AppSession.await(() -> AppSession.shownTexts(activity).contains("Deskly")));
        String shown = AppSession.shownTexts(activity);
        assertTrue(shown, shown.contains("Hive Offices"));
    }
}
