/*
 * Checks three libraries through the app code that uses them. BottomNavMenuAdapter turns a tab's
 * URL-encoded SVG into a PictureDrawable of the SVG's declared size. In a chat screen, the GIF
 * picker lists the server's GIFs, and the picked one is previewed, stored by the server and shown.
 * A picked image goes from WeldeTecInformationFragment through UCropActivity to a cropped file.
 * The first test builds its own activity and list. The other two sign in through AppSession and
 * drive real screens, waiting on asynchronous work with its await helper.
 */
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
import app.fragments.ChatConversationFragment;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.torritra.ui.activity.chat.NewChatActivity;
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
        // A plain activity is enough here, as the adapter is given only a context and the tab
        // list.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        TabsModel tab = new TabsModel();
        tab.setTabId(7);
        tab.setTabName("Contests");
        // The SVG declares 24 by 16, the size asserted below; URLEncoder uses form encoding, so
        // spaces become plus signs in the stored icon text.
        tab.setIconSvg(URLEncoder.encode("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"16\">"
                + "<rect width=\"24\" height=\"16\" fill=\"#000\"/></svg>", StandardCharsets.UTF_8));
        ArrayList<TabsModel> tabs = new ArrayList<>(List.of(tab));
        List<Integer> clicked = new ArrayList<>();
        RecyclerView menu = new RecyclerView(activity);
        menu.setLayoutManager(new LinearLayoutManager(activity));
        menu.setAdapter(new BottomNavMenuAdapter(tabs, activity, clicked::add));
        activity.setContentView(menu);
        // Measuring and laying out makes the list bind its rows; the icon is then read back from
        // the tab model, not from a view.
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        // Runs work the binding posted to the main looper.
        ShadowLooper.idleMainLooper();

        Drawable icon = tab.getIcon();
        assertTrue("the tab's icon is the SVG's picture: " + icon, icon instanceof PictureDrawable);
        assertEquals(24, icon.getIntrinsicWidth());
        assertEquals(16, icon.getIntrinsicHeight());
    }

    @Rule
    public AppSession app = new AppSession();

    /**
     * Depth-first search of the view tree for the first visible GPHMediaView whose media id equals
     * id; returns null when none matches.
     */
    private static GPHMediaView gifShown(android.view.View view, String id) {
        // isShown also requires every ancestor to be visible; the media is checked for null before
        // its id is read.
        if (view instanceof GPHMediaView && view.isShown() && ((GPHMediaView) view).getMedia() != null && id.equals(((GPHMediaView) view).getMedia().getId())) {
            return (GPHMediaView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GPHMediaView found = gifShown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Giphy's picker: in a chat with David, the GIF button opens the picker with the GIFs the server holds; the one tapped is
     * previewed in the composer, sent as the message's media, and shown in the conversation.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theGifPickerSendsTheGifPickedFromTheServersList() {
        app.signIn();
        // The screen starts from these extras: an empty CHAT_ID, the other user's id and the name
        // shown for the chat.
        Intent open = new Intent(app.app(), NewChatActivity.class).putExtra("IsFromChatMessages", true).putExtra("CHAT_ID", "")
                .putExtra("TARGET_ID", "64f0a1c2e4b0a1b2c3d4e504").putExtra("CHAT_NAME", "David Lindqvist");
        NewChatActivity screen = Robolectric.buildActivity(NewChatActivity.class, open).setup().get();
        ChatConversationFragment[] chat = new ChatConversationFragment[1];
        // The conversation fragment is added asynchronously, so the fragments are scanned until
        // one has its view.
        assertTrue(AppSession.await(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatConversationFragment && f.getView() != null) chat[0] = (ChatConversationFragment) f;
            }
            return chat[0] != null;
        }));

        // clearImage is the GIF button in this layout; the picker opens under the "gifs_dialog"
        // tag.
        chat[0].binding.includeEmpty.clearImage.performClick();
        ShadowLooper.idleMainLooper();
        GiphyDialogFragment picker = (GiphyDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("gifs_dialog");
        RecyclerView grid = (RecyclerView) picker.getView();
        assertTrue("the picker lists the server's GIFs", AppSession.await(() -> {
            // The adapter count proves the server's three GIFs arrived, and the child count that
            // all three are laid out before one is tapped.
            return grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3;
        }));
        // The first cell must be the expected GIF before it is tapped.
        assertEquals("gif-applause", ((GPHMediaView) grid.getChildAt(0)).getMedia().getId());
        grid.getChildAt(0).performClick();

        // A height above zero means the preview was laid out, not only added to the composer.
        assertTrue("the composer previews the picked GIF, with size", AppSession.await(() -> gifShown(chat[0].binding.getRoot(), "gif-applause").getHeight() > 0));
        chat[0].binding.includeEmpty.submitButton.performClick();
        // The server's message list for that target is searched as JSON text for the picked GIF's
        // mediaId.
        assertTrue("the server holds the GIF message", AppSession.await(() -> app.post("chat/getChatMessages",
                "{\"targetId\":\"64f0a1c2e4b0a1b2c3d4e504\",\"currentPage\":1,\"limit\":20}").toString().contains("\"mediaId\":\"gif-applause\"")));
        // shimmerList holds the conversation's messages, so a match there means the sent GIF is
        // shown.
        assertTrue("the conversation shows it", AppSession.await(() -> gifShown(chat[0].binding.shimmerList, "gif-applause") != null));
    }

    /** uCrop: a banner picked for the profile goes through the app's crop, which cuts it to the banner's 43:11. */
    @Test
    public void theBannerCropCutsThePickedImageToTheBannersRatio() throws Exception {
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A 430 by 220 PNG is written to the cache directory as the picked image.
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(430, 220, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WeldeTecInformationFragment fragment = new WeldeTecInformationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "info").commitNow();
        // startCrop starts the crop screen from the host activity, whose next started intent
        // carries the crop options.
        fragment.startCrop(Uri.fromFile(png));

        Intent crop = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the crop screen starts", crop);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        android.view.ViewGroup content = cropper.findViewById(android.R.id.content);
        // The done button has no id to find it by, so it is reached by position: the first child
        // of the content's first child.
        Button done = (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(0);
        done.performClick();

        // UCrop returns the cropped file's URI in the result intent under EXTRA_OUTPUT_URI.
        Uri output = Shadows.shadowOf(cropper).getResultIntent().getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        Bitmap result = BitmapFactory.decodeFile(output.getPath());
        // At 43:11 a 430-pixel width needs 430 × 11 / 43 = 110 pixels of height; the source's 220
        // is enough, so the full width is kept and the height cut to 110.
        assertEquals(430, result.getWidth());
        assertEquals(110, result.getHeight());
    }
}
