package settings;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.base2.AppComponent;
import app.base2.BaseApplication;
import app.onboarding.LanguageTimezoneFragment;
import app.onboarding.SettingsGeneralFragment;
import app.util.AppUtils;
import app.ui.TimezoneSelectionDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import com.torritra.ui.adapters.BlockedUsersAdapter;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import onboarding.OnBoardingTest;
import io.reactivex.schedulers.Schedulers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The general settings (privacy switches, blocked users) and the language and time zone. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public AppSession app = new AppSession();

    /** Opens a profile section as the profile hub does (ProfileHomeFragment.openProfileSection). */
    private ProfileSectionsActivity openSection(String name) {
        Intent intent = new Intent(app.app(), ProfileSectionsActivity.class);
        intent.putExtra("PROFILE_SECTION_NAME", name);
        intent.putExtra("isCepEnabled", "");
        return Robolectric.buildActivity(ProfileSectionsActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> kind) {
        Object[] found = new Object[1];
        assertTrue(kind.getSimpleName() + " shows", AppSession.await(() -> (found[0] = find(activity.getSupportFragmentManager(), kind)) != null
                && ((Fragment) found[0]).getView() != null));
        return (F) found[0];
    }

    private static Fragment find(FragmentManager manager, Class<?> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) return inner;
        }
        return null;
    }

    private JsonObject privacyOnServer() {
        return app.post("settings/my-privacy", "{}").getAsJsonObject("success").getAsJsonObject("data");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPrivacySwitchIsSavedOnTheServer() {
        app.signIn();
        ProfileSectionsActivity section = openSection("SETTINGS");
        SettingsGeneralFragment general = shown(section, SettingsGeneralFragment.class);
        // the event offers the three opt-outs; Anna has none of them on
        assertTrue("the settings load", AppSession.await(() -> general.binding.switchThree.getVisibility() == android.view.View.VISIBLE));
        assertFalse(general.binding.switchOne.isChecked() || general.binding.switchTwo.isChecked() || general.binding.switchThree.isChecked());
        AppSession.tap(general.requireView(), section.getString(com.torritra.amcoe2023.R.string.OPT_OUT_MEETING_REQUESTS));
        assertTrue("the server keeps it", AppSession.await(() -> privacyOnServer().get("isOptOutMeeting").getAsString().equals("YES")));
        AppSession.tap(general.requireView(), section.getString(com.torritra.amcoe2023.R.string.HIDE_MY_DETAILS)); // the first switch
        assertTrue(AppSession.await(() -> privacyOnServer().get("isOptOutAttendee").getAsString().equals("YES")));
        assertEquals("NO", privacyOnServer().get("isOptOutChat").getAsString());
        AppSession.tap(general.requireView(), section.getString(com.torritra.amcoe2023.R.string.COOKIE_POLICY)); // the legal rows' cookie policy
        // Delete account asks first
        AppSession.tap(general.requireView(), section.getString(com.torritra.amcoe2023.R.string.DELETE_ACCOUNT));
        assertTrue(AppSession.await(() -> AppSession.shownTexts(section).contains(section.getString(com.torritra.amcoe2023.R.string.DELETE_ACCOUNT_CONFIRMATION_MSG))
                || section.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment") != null));
        // shown again, the screen reads the saved choice back
        SettingsGeneralFragment again = shown(openSection("SETTINGS"), SettingsGeneralFragment.class);
        assertTrue(AppSession.await(() -> again.binding.switchThree.isChecked()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void blockedUsersAreListedAndCanBeUnblocked() {
        app.signIn();
        // Anna blocked Ben from his profile (DelegateProfileBottomSheet keeps blocked users in the app's database)
        AppComponent component = (AppComponent) ((BaseApplication) app.app()).generatedComponent();
        BlockedUsersViewModel blocked = (BlockedUsersViewModel) component.getViewModels().get(BlockedUsersViewModel.class).invoke();
        blocked.repository.insertBlockedUser(new BlockedUsers("64f0a1c2e4b0a1b2c3d4e502", "", "Ben", "Okafor", "Researcher", "Futurework Lab"))
                .subscribeOn(Schedulers.io()).blockingGet();

        ProfileSectionsActivity section = openSection("SETTINGS");
        SettingsGeneralFragment general = shown(section, SettingsGeneralFragment.class);
        AppSession.tap(general.requireView(), section.getString(com.torritra.amcoe2023.R.string.BLOCKED_USERS));
        Intent next = Shadows.shadowOf(section).getNextStartedActivity();
        assertEquals(BlockedUsersActivity.class.getName(), next.getComponent().getClassName());

        BlockedUsersActivity list = Robolectric.buildActivity(BlockedUsersActivity.class, next).setup().get();
        assertTrue("Ben shows", AppSession.await(() -> AppSession.shownTexts(list).contains("Ben Okafor")));
        // the row's unblock button, as the list shows it
        BlockedUsersAdapter.ItemViewHolder row = (BlockedUsersAdapter.ItemViewHolder) list.binding.itemList.findViewHolderForAdapterPosition(0);
        AppSession.tap(row.getBinding().actionButton);
        assertTrue("Ben is unblocked", AppSession.await(() -> list.getAdapter().getItemCount() == 0
                && AppSession.shownTexts(list).contains(list.getString(com.torritra.amcoe2023.R.string.NO_RESULT_FOUND))));
        assertEquals(0, blocked.repository.getBlockedUsers().subscribeOn(Schedulers.io()).blockingGet().size());
        // the toolbar's back (contentFrame) holds its arrow and leaves the list
        AppSession.tap(list.binding.contentFrame);
        assertTrue("the list closes", list.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewLanguageAndTimeZoneAreSavedOnTheServer() throws InterruptedException {
        app.signIn();
        // the page's back (container) holds its arrow and leaves the page
        ProfileSectionsActivity left = openSection("LANGUAGE_AND_TIMEZONE");
        AppSession.tap(shown(left, LanguageTimezoneFragment.class).binding.container);
        assertTrue("the page closes", left.isFinishing());

        ProfileSectionsActivity section = openSection("LANGUAGE_AND_TIMEZONE");
        LanguageTimezoneFragment page = shown(section, LanguageTimezoneFragment.class);
        assertTrue("the time zones load (timezones/list)", AppSession.await(() -> !section.getTimezoneList().isEmpty()));
        // one tap on the language field opens its sheet; Deutsch, picked there, fills the field
        OnBoardingTest.pickLanguage(section, page.binding.inputField, "Deutsch");
        assertEquals("Deutsch", page.binding.inputField.getText().toString());
        // one tap on the time zone field opens its sheet
        AppSession.tap(page.binding.secondInputField);
        TimezoneSelectionDialog[] sheet = new TimezoneSelectionDialog[1];
        assertTrue("the time zone sheet opens", AppSession.await(() -> (sheet[0] = (TimezoneSelectionDialog)
                section.getSupportFragmentManager().findFragmentByTag(TimezoneSelectionDialog.Companion.getTAG())) != null
                && sheet[0].getDialog() != null && sheet[0].getTimeZoneListAdapter().getItemCount() > 0));
        // searched in the sheet, New York's row shows; a tap picks it
        sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText().setText("York");
        RecyclerView zones = sheet[0].layoutBottomSheetBinding.shimmerList;
        assertTrue("New York is listed", AppSession.await(() -> zones.getChildCount() == 1
                && AppSession.withText(zones.getChildAt(0), "(GMT-05:00) New York") != null));
        AppSession.clickableIn(zones.getChildAt(0)).performClick();
        AppSession.tap(sheet[0].getDialog().getWindow().getDecorView(), "Save changes");
        assertEquals("(GMT-05:00) New York", page.binding.secondInputField.getText().toString());
        AppSession.tap(page.requireView(), "Save changes");
        // Waited for without running the app's looper on: the saved page finishes and reloads the app, but Robolectric
        // keeps a finished activity started, so the state call that the save sends would recreate it, and the new one,
        // handed the save's answer again, would save and recreate again without end.
        String held = "";
        for (long end = System.currentTimeMillis() + 20000; !held.equals("America/New_York") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            held = app.settings().get("timeZoneName").getAsString();
        }
        assertEquals("the server keeps it", "America/New_York", held);
        assertEquals("and the language", 54, app.settings().get("languageId").getAsInt());
    }

    /** A plain sign-in keeps no zone of the event's list (TimeZoneDesc_ empty): the time zone field shows the device's zone. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theTimeZoneFieldShowsTheDevicesZoneWhenNoneIsKept() {
        app.signIn();
        assertEquals("", AppUtils.INSTANCE.getTimeZoneDesc(app.app()));
        ProfileSectionsActivity section = openSection("LANGUAGE_AND_TIMEZONE");
        LanguageTimezoneFragment page = shown(section, LanguageTimezoneFragment.class);
        assertTrue("the time zones load", AppSession.await(() -> !section.getTimezoneList().isEmpty()
                && page.binding.secondInputField.getText().length() > 0));
        assertEquals(java.util.TimeZone.getDefault().getID(), page.binding.secondInputField.getText().toString());
    }

    /** Row 1 (the device's zone), tapped after New York was picked, leaves New York in the list: the reopened sheet finds it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theDevicesZoneRowLeavesAPickedZoneInTheList() {
        app.signIn();
        ProfileSectionsActivity section = openSection("LANGUAGE_AND_TIMEZONE");
        LanguageTimezoneFragment page = shown(section, LanguageTimezoneFragment.class);
        assertTrue("the time zones load", AppSession.await(() -> !section.getTimezoneList().isEmpty()));
        TimezoneSelectionDialog sheet = newYorkSearched(section, page);
        AppSession.tap(AppSession.clickableIn(sheet.layoutBottomSheetBinding.shimmerList.getChildAt(0)));
        AppSession.tap(sheet.layoutBottomSheetBinding.coverLayout.firstItem.getRoot());
        AppSession.tap(sheet.layoutBottomSheetBinding.cancelFrame);
        assertTrue("the sheet closes", AppSession.await(() -> !sheet.isAdded()));
        newYorkSearched(section, page);
    }

    /** Opens the time zone sheet by its field and searches "York" there: the one row shown is New York's. */
    private static TimezoneSelectionDialog newYorkSearched(ProfileSectionsActivity section, LanguageTimezoneFragment page) {
        AppSession.tap(page.binding.secondInputField);
        TimezoneSelectionDialog[] sheet = new TimezoneSelectionDialog[1];
        assertTrue("the time zone sheet opens", AppSession.await(() -> (sheet[0] = (TimezoneSelectionDialog)
                section.getSupportFragmentManager().findFragmentByTag(TimezoneSelectionDialog.Companion.getTAG())) != null
                && sheet[0].getDialog() != null && sheet[0].getTimeZoneListAdapter().getItemCount() > 0));
        sheet[0].layoutBottomSheetBinding.searchView.getSearchEditText().setText("York");
        RecyclerView zones = sheet[0].layoutBottomSheetBinding.shimmerList;
        assertTrue("New York is listed", AppSession.await(() -> zones.getChildCount() == 1
                && AppSession.withText(zones.getChildAt(0), "(GMT-05:00) New York") != null));
        return sheet[0];
    }
}
