package standins;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapters.BottomNavMenuAdapter;
import com.torritra.amcoe2023.R;
import com.torritra.models.TabsModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The stand-ins of stubs/java, each through the app's code that uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    /** Sharp: the menu of more tabs turns each tab's URL-encoded SVG icon into a drawable of the SVG's size. */
    @Test
    public void theTabMenuDrawsEachTabsSvgIcon() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        TabsModel tab = new TabsModel();
        tab.setTabId(7);
        tab.setTabName("Contests");
        tab.setIconSvg(URLEncoder.encode("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"16\">"
                + "<rect width=\"24\" height=\"16\" fill=\"#000\"/></svg>", StandardCharsets.UTF_8));
        ArrayList<TabsModel> tabs = new ArrayList<>(List.of(tab));
        List<Integer> clicked = new ArrayList<>();
        RecyclerView menu = new RecyclerView(activity);
        menu.setLayoutManager(new LinearLayoutManager(activity));
        menu.setAdapter(new BottomNavMenuAdapter(tabs, activity, clicked::add));
        activity.setContentView(menu);
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();

        Drawable icon = tab.getIcon();
        assertTrue("the tab's icon is the SVG's picture: " + icon, icon instanceof PictureDrawable);
        assertEquals(24, icon.getIntrinsicWidth());
        assertEquals(16, icon.getIntrinsicHeight());
    }
}
