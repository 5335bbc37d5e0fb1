package standins;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapters.BottomNavMenuAdapter;
import com.torritra.amcoe2023.R;
import com.torritra.models.TabsModel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import app.weldetec.WeldeTecInformationFragment;
import com.yalantis.ucrop.UCropActivity;
import org.junit.Rule;
import org.junit.Test;
import support.AppSession;
import com.torritra.ui.activity.main.MainActivity;
import org.robolectric.Shadows;
import java.io.File;
import java.io.FileOutputStream;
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

    @Rule
    public AppSession app = new AppSession();

    /** uCrop: a banner picked for the profile goes through the app's crop, which cuts it to the banner's 43:11. */
    @Test
    public void theBannerCropCutsThePickedImageToTheBannersRatio() throws Exception {
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(430, 220, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WeldeTecInformationFragment fragment = new WeldeTecInformationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "info").commitNow();
        fragment.startCrop(Uri.fromFile(png));

        Intent crop = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the crop screen starts", crop);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        android.view.ViewGroup content = cropper.findViewById(android.R.id.content);
        Button done = (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(0);
        done.performClick();

        Uri output = Shadows.shadowOf(cropper).getResultIntent().getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        Bitmap result = BitmapFactory.decodeFile(output.getPath());
        assertEquals(430, result.getWidth());
        assertEquals(110, result.getHeight());
    }
}
