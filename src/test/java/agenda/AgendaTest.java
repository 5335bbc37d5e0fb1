package agenda;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import app.ui.FilterBottomSheet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui2.AgendaFragment2;
import com.google.android.material.tabs.TabLayout;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The agenda: the AGENDA section in its host ViewAllNavigationActivity, with the server stand-in's three
 * sessions (keynote and panel today on the tracks "Main track" and "Teams", the workshop tomorrow on "Spaces"), and its
 * filter by track.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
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

    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    @Test
    public void showsTheSessionsOfADateByTrack() {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "AGENDA");
        ViewAllNavigationActivity activity = open(intent);
        AgendaFragment2[] agenda = new AgendaFragment2[1];
        assertTrue("the agenda shows its date chips", AppSession.await(() ->
                (agenda[0] = find(activity, AgendaFragment2.class)) != null && agenda[0].binding.radioGroup.getChildCount() == 2));
        AppSession.await(() -> agenda[0].binding.tabs.getTabCount() > 0);
        assertTrue(tabs(agenda[0].binding.tabs).contains("Main track"));

        RadioButton tomorrow = (RadioButton) agenda[0].binding.radioGroup.getChildAt(1);
        tomorrow.performClick();
        assertTrue("the other date shows its track", AppSession.await(() -> tabs(agenda[0].binding.tabs).equals(List.of("Spaces"))));
    }

    @Test
    public void filtersTheSessionsByTrack() {
        AgendaFragment2 agenda = openAgenda();
        FilterBottomSheet sheet = openFilter(agenda);
        chip(sheet, "Teams").performClick();
        // the sheet's Apply, by its word
        AppSession.tap(sheet.getDialog().getWindow().getDecorView(), "Apply");
        assertTrue("the agenda shows only that track", AppSession.await(() -> tabs(agenda.binding.tabs).equals(List.of("Teams"))));
    }

    /** The speakers and tags of the filter sheet: applied with the request, and shown again when it reopens. */
    @Test
    public void filtersTheSessionsBySpeakerAndTagAndKeepsThePick() {
        AgendaFragment2 agenda = openAgenda();
        FilterBottomSheet sheet = openFilter(agenda);
        sheet.tabLayout.getTabAt(1).view.performClick();
        chip(sheet, "Priya Raman").performClick();
        sheet.getDialog().findViewById(com.torritra.amcoe2023.R.id.llApply).performClick();
        assertTrue("the agenda shows only her session of the day", AppSession.await(() -> tabs(agenda.binding.tabs).equals(List.of("Teams"))));

        FilterBottomSheet again = openFilter(agenda);
        again.tabLayout.getTabAt(1).view.performClick();
        assertTrue("the sheet shows her picked", chip(again, "Priya Raman").isSelected());
        // unpicked, and a tag picked instead
        chip(again, "Priya Raman").performClick();
        again.tabLayout.getTabAt(2).view.performClick();
        chip(again, "Hybrid work").performClick();
        again.getDialog().findViewById(com.torritra.amcoe2023.R.id.llApply).performClick();
        assertTrue("the agenda shows the day's session with that tag", AppSession.await(() -> tabs(agenda.binding.tabs).equals(List.of("Main track"))));
    }

    /**
     * From the bottom bar's Agenda on a phone, the sessions' pager keeps the column's height: the cards of two
     * tracks and of the other date show, each title on a line of the card's width, and a card opens its session's sheet.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aPhonesAgendaShowsTheCardsOfTwoDatesAndTracks() {
        app.signIn();
        com.torritra.ui.activity.main.MainActivity main = Robolectric.buildActivity(com.torritra.ui.activity.main.MainActivity.class).setup().get();
        assertTrue("the state call answers", AppSession.await(() -> main.tabsShown));
        AppSession.tap(main.getBinding().staticBottomNavigationView.bottomNav.findViewById(1));
        AgendaFragment2[] agenda = new AgendaFragment2[1];
        assertTrue("the agenda shows today's tracks", AppSession.await(() -> (agenda[0] = find(main, AgendaFragment2.class)) != null
                && tabs(agenda[0].binding.tabs).equals(List.of("Main track", "Teams"))));
        View root = main.getWindow().getDecorView();
        card(root, "Opening keynote: the week after the office");
        AppSession.tap(root, "Teams");
        card(root, "Panel: meetings people want to attend");
        AppSession.tap(agenda[0].binding.radioGroup.getChildAt(1));
        assertTrue("the other date shows its track", AppSession.await(() -> tabs(agenda[0].binding.tabs).equals(List.of("Spaces"))));
        AppSession.tap(card(root, "Workshop: designing a hybrid office"));
        assertTrue("the card opens its session's sheet", AppSession.await(() -> find(main, app.ui.SessionDetailBottomSheet.class) != null
                && find(main, app.ui.SessionDetailBottomSheet.class).getDialog() != null
                && SessionDetailTest.dialogTexts(find(main, app.ui.SessionDetailBottomSheet.class)).contains("Workshop: designing a hybrid office")));
    }

    /** The live switch tells what it does; switched on, the agenda shows the live keynote's card. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theLiveSwitchShowsTheLiveSessions() {
        AgendaFragment2 agenda = openAgenda();
        assertTrue("the switch's word shows", AppSession.withText(agenda.getView(), "Live sessions").getHeight() > 0);
        AppSession.tap(agenda.binding.switchButton);
        assertTrue("the agenda shows the live session's track", AppSession.await(() ->
                agenda.binding.switchButton.isChecked() && tabs(agenda.binding.tabs).equals(List.of("Main track"))));
        card(agenda.getView(), "Opening keynote: the week after the office");
    }

    /** The shown card (the list row) whose title reads this, with size, its title as wide as the card. */
    private static View card(View root, String title) {
        View[] shown = new View[1];
        assertTrue("the agenda shows " + title, AppSession.await(() -> (shown[0] = AppSession.withText(root, title)) != null));
        View row = shown[0];
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        assertTrue("the card has size", row.getWidth() > 0 && row.getHeight() > 0);
        assertTrue("the title has the card's width", shown[0].getWidth() * 2 > row.getWidth());
        return row;
    }

    /** The agenda, once it shows today's tracks and has loaded the filter's tracks, speakers and tags. */
    private AgendaFragment2 openAgenda() {
        Intent intent = new Intent(app.app(), ViewAllNavigationActivity.class).putExtra("LOAD_FRAGMENT", "AGENDA");
        ViewAllNavigationActivity activity = open(intent);
        AgendaFragment2[] agenda = new AgendaFragment2[1];
        assertTrue("the agenda shows today's tracks and has loaded the filter", AppSession.await(() ->
                (agenda[0] = find(activity, AgendaFragment2.class)) != null && agenda[0].firstTypeItems.size() == 3
                        && agenda[0].secondTypeItems.size() == 2 && agenda[0].thirdTypeItems.size() == 3
                        && tabs(agenda[0].binding.tabs).equals(List.of("Main track", "Teams"))));
        return agenda[0];
    }

    /** The filter sheet, opened with the agenda's filter button. */
    private static FilterBottomSheet openFilter(AgendaFragment2 agenda) {
        assertTrue("the filter button shows an image", agenda.binding.imagePrimary.getDrawable() != null);
        AppSession.tap(agenda.binding.imagePrimary);
        FilterBottomSheet[] sheet = new FilterBottomSheet[1];
        assertTrue("the filter sheet opens", AppSession.await(() -> {
            for (Fragment f : agenda.getChildFragmentManager().getFragments()) if (f instanceof FilterBottomSheet && f.isResumed()) sheet[0] = (FilterBottomSheet) f;
            return sheet[0] != null && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing();
        }));
        return sheet[0];
    }

    /** The chip of the sheet that shows this value. */
    private static View chip(FilterBottomSheet sheet, String value) {
        View[] chip = new View[1];
        assertTrue("the filter sheet lists " + value, AppSession.await(() ->
                (chip[0] = clickableWith(sheet.getDialog().getWindow().getDecorView(), value)) != null));
        return chip[0];
    }

    /** The clickable view inside the list row that shows this text. */
    private static View clickableWith(View view, String text) {
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && SessionDetailTest.texts(view).contains(text + "\n")) {
            return AppSession.clickableIn(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
