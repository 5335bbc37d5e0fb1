package onboarding;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.fragments.YesNoBottomSheetFragment;
import app.ui.LanguageTimeZoneDialog;
import app.ui.OptionsBottomSheet;
import app.ui.TimezoneSelectionDialog;
import com.google.gson.JsonObject;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The onboarding wizard: opened after a first login, it loads the user's profile fields and shows its first step. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void wizardStartsOnTheBasicProfileStep() {
        app.signIn();
        Intent intent = new Intent(app.app(), OnBoardingActivity.class);
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        assertTrue("the profile fields load", AppSession.await(() -> wizard.profileSettingResponse != null
                && wizard.binding.linearFirst.getVisibility() == View.VISIBLE));
        assertEquals(OnBoardingActivity.ScreenNames.BasicProfile.name(), wizard.getScreenNames().get("Screen0"));
        assertEquals(wizard.getString(R.string.EDIT_PROFILE), wizard.binding.headingText.getText().toString());
        // the step holds the user's profile as the server keeps it, and more steps follow
        String shown = AppSession.shownTexts(wizard);
        assertTrue(shown, shown.contains("Anna\n") && shown.contains("Berg\n") && shown.contains("Head of People\n"));
        assertEquals(wizard.getString(R.string.NEXT), wizard.binding.themeButton.getText().toString());
        // the close image under the toolbar shows its image; a tap asks to log out
        assertTrue("the close image shows an image", wizard.binding.themeImageSecond.getDrawable() != null);
        AppSession.tap(wizard.binding.themeImageSecond);
        String asked = wizard.getString(R.string.LOGOUT_CONFIRMATION_TITLE);
        YesNoBottomSheetFragment[] sheet = new YesNoBottomSheetFragment[1];
        assertTrue(AppSession.await(() -> (sheet[0] = (YesNoBottomSheetFragment) wizard.getSupportFragmentManager().findFragmentByTag(
                YesNoBottomSheetFragment.Companion.getTAG())) != null && sheet[0].getDialog() != null
                && AppSession.withText(sheet[0].getDialog().getWindow().getDecorView(), asked) != null));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theBasicProfileStepWantsAFirstNameAndSavesWhatIsTyped() {
        app.signIn();
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, new Intent(app.app(), OnBoardingActivity.class)).setup().get();
        assertTrue("the profile fields load", AppSession.await(() -> wizard.profileSettingResponse != null
                && wizard.binding.linearFirst.getVisibility() == View.VISIBLE));
        // nothing blank stands above the wizard's toolbar
        assertEquals("the toolbar heads the wizard", 0, AppSession.top(wizard.findViewById(R.id.relToolbar)));
        // an emptied first name is refused, as edit profile refuses it
        wizard.binding.editTextFifth.setText("");
        wizard.binding.themeButton.performClick(); // "Next"
        AppSession.await(() -> false, 1000);
        assertTrue(AppSession.shownTexts(wizard), AppSession.shownTexts(wizard).contains("Please enter First name"));
        assertEquals("Anna", profile().get("firstName").getAsString());
        // with the name, the server keeps what the step's fields hold
        wizard.binding.editTextFifth.setText("Anna");
        wizard.binding.editTextFourth.setText("Chief People Officer");
        wizard.binding.editTextFirst.setText("Leads the people team.");
        wizard.binding.themeButton.performClick();
        assertTrue("the step is saved", AppSession.await(() -> profile().get("designation").getAsString().equals("Chief People Officer")));
        assertEquals("Leads the people team.", profile().get("about").getAsString());
        assertEquals("Nordlicht GmbH", profile().get("organisationName").getAsString());
        // the next steps show their own views, not the first step's inputs; the interests list has its rows
        assertTrue(AppSession.await(() -> wizard.getString(R.string.LOOKING_AND_OFFERING).equals(wizard.binding.headingText.getText().toString())));
        assertFalse(wizard.binding.editTextFifth.isShown());
        assertFalse(AppSession.shownTexts(wizard), AppSession.shownTexts(wizard).contains("Please enter First name"));
        // a looking-for choice's remove icon shows its image; a tap takes the choice off
        View[] chip = new View[1];
        assertTrue(AppSession.await(() -> (chip[0] = AppSession.withText(wizard.binding.recyclerViewSecond, "Partners")) != null && chip[0].getHeight() > 0));
        android.widget.ImageView remove = ((View) chip[0].getParent()).findViewById(R.id.imageView);
        assertTrue("the remove icon shows an image", remove.getDrawable() != null);
        AppSession.tap(remove);
        assertTrue(AppSession.await(() -> AppSession.withText(wizard.binding.recyclerViewSecond, "Partners") == null));
        // the offering sheet shows only its rows; a search that matches nothing says so
        AppSession.tap(wizard.binding.suffixFieldSecond);
        OptionsBottomSheet[] options = new OptionsBottomSheet[1];
        assertTrue(AppSession.await(() -> (options[0] = (OptionsBottomSheet) wizard.getSupportFragmentManager().findFragmentByTag(
                OptionsBottomSheet.Companion.getTAG())) != null && options[0].layoutBottomSheetBinding.shimmerList.getChildCount() > 0));
        View sheetWindow = options[0].getDialog().getWindow().getDecorView();
        String notFound = wizard.getString(R.string.SEARCH_RESULT_NOT_FOUND);
        assertNull("only the rows show", AppSession.withText(sheetWindow, notFound));
        AppSession.tap(options[0].layoutBottomSheetBinding.searchView.getSearchEditText());
        options[0].layoutBottomSheetBinding.searchView.getSearchEditText().setText("Zeppelin");
        assertTrue(AppSession.await(() -> AppSession.withText(sheetWindow, notFound) != null
                && AppSession.withinWindow(AppSession.withText(sheetWindow, notFound), sheetWindow)));
        AppSession.tap(options[0].layoutBottomSheetBinding.cancelFrame);
        // three picks in Looking for and two in Offering, each saved by its sheet's Save, are what the server keeps
        pickAndSave(wizard, wizard.binding.suffixFieldFirst, "Customers", "Collaborators", "Mentors");
        pickAndSave(wizard, wizard.binding.suffixFieldSecond, "Partners", "Jobs");
        wizard.binding.themeButton.performClick(); // "Next"
        assertTrue(AppSession.await(() -> profile().get("lookingfor").toString().equals("[\"Customers\",\"Collaborators\",\"Mentors\"]")
                && profile().get("offering").toString().equals("[\"Consulting\",\"Partners\",\"Jobs\"]")));
        assertTrue(AppSession.await(() -> "Interests".equals(wizard.binding.headingText.getText().toString())));
        assertFalse(wizard.binding.editTextFifth.isShown());
        View[] row = new View[1];
        assertTrue(AppSession.await(() -> (row[0] = AppSession.withText(wizard.binding.recyclerViewFourth, "Wellbeing")) != null && row[0].getHeight() > 0));
        // a search that matches nothing says so, in the window, under the search field where the list was; one that matches shows its row again
        String noResult = wizard.getString(R.string.NO_RESULT_FOUND);
        View window = wizard.getWindow().getDecorView();
        AppSession.tap(wizard.binding.searchView.getSearchEditText());
        wizard.binding.searchView.getSearchEditText().setText("Zeppelin");
        assertTrue(AppSession.shownTexts(wizard), AppSession.await(() -> AppSession.withText(window, noResult) != null
                && AppSession.withinWindow(AppSession.withText(window, noResult), window) && wizard.binding.includedBar.iconImage.getDrawable() != null));
        assertTrue("the message lies under the search field",
                AppSession.top(wizard.binding.includedBar.iconImage) >= AppSession.top(wizard.binding.searchView) + wizard.binding.searchView.getHeight());
        wizard.binding.searchView.getSearchEditText().setText("Wellbeing");
        assertTrue(AppSession.await(() -> (row[0] = AppSession.withText(wizard.binding.recyclerViewFourth, "Wellbeing")) != null && row[0].getHeight() > 0
                && AppSession.withText(window, noResult) == null));
        wizard.binding.searchView.getSearchEditText().setText("Zeppelin");
        assertTrue(AppSession.await(() -> AppSession.withText(window, noResult) != null));
        // this step is optional: Skip moves on to the last step, where a time zone picked in its sheet is the one the server keeps;
        // the Interests step's message does not follow
        AppSession.tap(wizard.binding.getRoot(), "Skip");
        assertTrue(AppSession.await(() -> wizard.binding.leftIconFieldThird.isShown() && wizard.binding.leftIconFieldThird.getHeight() > 0));
        assertNull("no message on the last step", AppSession.withText(window, noResult));
        // a tap on the language field opens its sheet; Deutsch, ticked there, is the language Done puts in the field
        pickLanguage(wizard, wizard.binding.leftIconFieldSecond, "Deutsch");
        assertEquals("German", wizard.binding.leftIconFieldSecond.getText().toString());
        wizard.binding.leftIconFieldThird.performClick();
        TimezoneSelectionDialog[] sheet = new TimezoneSelectionDialog[1];
        assertTrue("the time zone sheet opens", AppSession.await(() -> (sheet[0] = (TimezoneSelectionDialog)
                wizard.getSupportFragmentManager().findFragmentByTag(TimezoneSelectionDialog.Companion.getTAG())) != null
                && sheet[0].getDialog() != null && sheet[0].getTimeZoneListAdapter().getItemCount() > 0));
        // a search that matches nothing says so, in the sheet's window; then Dublin's row shows, without the message
        View zoneWindow = sheet[0].getDialog().getWindow().getDecorView();
        AppSession.tap(sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText());
        sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText().setText("Zeppelin");
        assertTrue(AppSession.await(() -> AppSession.withText(zoneWindow, notFound) != null
                && AppSession.withinWindow(AppSession.withText(zoneWindow, notFound), zoneWindow)));
        sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText().setText("Dublin");
        RecyclerView zones = sheet[0].layoutBottomSheetBinding.shimmerList;
        assertTrue("Dublin is listed", AppSession.await(() -> zones.getChildCount() == 1 && zones.getChildAt(0).getHeight() > 0
                && AppSession.withText(zones.getChildAt(0), "(GMT+00:00) Dublin") != null && AppSession.withText(zoneWindow, notFound) == null));
        AppSession.clickableIn(zones.getChildAt(0)).performClick();
        sheet[0].layoutBottomSheetBinding.saveButton.performClick();
        assertEquals("(GMT+00:00) Dublin", wizard.binding.leftIconFieldThird.getText().toString());
        // the last step's 24-hour time switch shows its word
        assertEquals(wizard.binding.themeSwitch, AppSession.withText(wizard.binding.getRoot(), "24-hour time"));
        wizard.binding.themeButton.performClick(); // "Finish"
        assertTrue("the server keeps it", AppSession.await(() -> "Europe/Dublin".equals(
                app.settings().get("timeZoneName").getAsString())));
        assertEquals("and the language", 54, app.settings().get("languageId").getAsInt());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theTimeZoneFieldTappedAgainOpensOneSheet() {
        app.signIn();
        OnBoardingActivity wizard = Robolectric.buildActivity(OnBoardingActivity.class, new Intent(app.app(), OnBoardingActivity.class)).setup().get();
        assertTrue("the profile fields load", AppSession.await(() -> wizard.profileSettingResponse != null
                && wizard.binding.linearFirst.getVisibility() == View.VISIBLE));
        wizard.binding.themeButton.performClick(); // "Next"
        assertTrue(AppSession.await(() -> wizard.getString(R.string.LOOKING_AND_OFFERING).equals(wizard.binding.headingText.getText().toString())));
        wizard.binding.themeButton.performClick();
        assertTrue(AppSession.await(() -> "Interests".equals(wizard.binding.headingText.getText().toString())));
        AppSession.tap(wizard.binding.getRoot(), "Skip");
        assertTrue(AppSession.await(() -> wizard.binding.leftIconFieldThird.isShown() && wizard.binding.leftIconFieldThird.getHeight() > 0));
        for (int time = 1; time <= 2; time++) {
            AppSession.tap(wizard.binding.leftIconFieldThird);
            assertTrue("the time zone sheet opens", AppSession.await(() -> sheets(wizard) > 0));
            AppSession.await(() -> false, 2000);
            assertEquals("one sheet on tap " + time, 1, sheets(wizard));
            ((TimezoneSelectionDialog) wizard.getSupportFragmentManager().findFragmentByTag(TimezoneSelectionDialog.Companion.getTAG())).dismiss();
            AppSession.await(() -> sheets(wizard) == 0);
        }
    }

    private static int sheets(FragmentActivity activity) {
        int shown = 0;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimezoneSelectionDialog) shown++;
        }
        return shown;
    }

    /** Opens an options sheet by its field, taps each word (its row then shows its tick), and taps the sheet's Save, within the window. */
    public static void pickAndSave(FragmentActivity activity, View field, String... words) {
        AppSession.tap(field);
        OptionsBottomSheet[] sheet = new OptionsBottomSheet[1];
        assertTrue(AppSession.await(() -> (sheet[0] = (OptionsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag(
                OptionsBottomSheet.Companion.getTAG())) != null && sheet[0].getDialog() != null && sheet[0].layoutBottomSheetBinding.shimmerList.getChildCount() > 0));
        View window = sheet[0].getDialog().getWindow().getDecorView();
        for (String word : words) {
            AppSession.tap(window, word);
            assertTrue(word + " is ticked", AppSession.await(() -> tickOf(window, word).getDrawable() != null
                    && AppSession.withinWindow(tickOf(window, word), window)));
        }
        View save = sheet[0].layoutBottomSheetBinding.saveButton;
        assertTrue("the sheet's Save lies within the window", AppSession.withinWindow(save, window));
        AppSession.tap(save);
    }

    /**
     * Taps the field once: its language sheet shows only its rows (no no-match message, no blank field or switch).
     * A search that matches nothing says so under the search field; searched by its first letters, the word's row,
     * tapped, shows its tick, and Done, still enabled, closes the sheet.
     */
    public static void pickLanguage(FragmentActivity activity, View field, String word) {
        AppSession.tap(field);
        LanguageTimeZoneDialog[] sheet = new LanguageTimeZoneDialog[1];
        assertTrue("the language sheet lists the event's languages", AppSession.await(() -> (sheet[0] = (LanguageTimeZoneDialog)
                activity.getSupportFragmentManager().findFragmentByTag(LanguageTimeZoneDialog.Companion.getTAG())) != null
                && sheet[0].getDialog() != null && AppSession.withText(sheet[0].getDialog().getWindow().getDecorView(), word) != null));
        View window = sheet[0].getDialog().getWindow().getDecorView();
        String noMatch = activity.getString(R.string.NO_RESULT_FOUND);
        assertNull("only the rows show", AppSession.withText(window, noMatch));
        assertFalse("not the blank fields and switch of the sheet's main screen", sheet[0].layoutBottomSheetBinding.searchEdit.isShown()
                || sheet[0].layoutBottomSheetBinding.switchView.isShown());
        android.widget.EditText search = sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText();
        AppSession.tap(search);
        search.setText("zzz");
        assertTrue("no match is said under the search field", AppSession.await(() -> AppSession.withText(window, noMatch) != null
                && AppSession.top(AppSession.withText(window, noMatch)) > AppSession.top(search)));
        search.setText(word.substring(0, 3));
        assertTrue(AppSession.await(() -> sheet[0].layoutBottomSheetBinding.shimmerList.getChildCount() == 1
                && AppSession.withText(window, word) != null));
        AppSession.tap(window, word);
        assertTrue(word + " is ticked", AppSession.await(() -> ((android.widget.ImageView) ((View) AppSession.withText(window, word).getParent())
                .findViewById(R.id.ivSelected)).getDrawable() != null));
        AppSession.tap(AppSession.withText(window, "Done"));
        assertTrue("the sheet closes", AppSession.await(() -> sheet[0].getDialog() == null || !sheet[0].getDialog().isShowing()));
    }

    private static android.widget.ImageView tickOf(View window, String word) {
        return ((View) AppSession.withText(window, word).getParent().getParent()).findViewById(R.id.imgSelected);
    }

    private JsonObject profile() {
        return app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data");
    }
}
