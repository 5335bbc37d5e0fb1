/*
 * Drives the signed-in user's profile screens under Robolectric against the stub server held by
 * the AppSession rule: the profile hub, the profile form and its tabs, the briefcase's files,
 * notes and certificates, and the bookmarks. Each test opens ProfileActivity, or
 * ProfileSectionsActivity with a section name, waits through shown for the visible fragment, acts
 * through taps and field edits, then checks what the screen shows or what the server returns from
 * users/profile/ver/1_2 or briefcase/files. The static helpers search the fragment and view trees
 * depth first; the instance helpers post through the rule. Tests that restart the server on new
 * data set the app's base URL before signing in.
 */
package profile;

import android.content.Intent;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.onboarding.BookmarksFragment;
import app.onboarding.BriefcaseFragment;
import app.onboarding.CertificatesFragment;
import app.onboarding.FileAndDocumentsFragment;
import app.fragments.YesNoBottomSheetFragment;
import app.ui.CountryStateDialog;
import app.ui.EditCoverImageSheet;
import app.ui.adapters.FilesAdapter;
import app.onboarding.EditProfileFragment;
import app.onboarding.InterestsFragment;
import app.onboarding.NotesFragment;
import com.torritra.ui.activity.login.LoginActivity;
import static org.junit.Assert.assertFalse;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.adapters.GenderAdapter;
import app.databinding.PhoneCodeItemBinding;
import app.onboarding.LookingForFragment;
import app.ui.OptionsBottomSheet;
import androidx.fragment.app.Fragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.SettingsGeneralFragment;
import app.onboarding.SocialLinksFragment;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import app.util.PreferenceStore;
import app.onboarding.ProfileHomeFragment;
import app.onboarding.FullScreenImagePreviewDialog;
import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.profile.ProfileActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import onboarding.OnBoardingTest;
import support.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My profile hub, its sections, editing my profile, the briefcase (my files, my notes) and my bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The per-test session; the server checks in this class post through it.
     */
    @Rule
    public AppSession app = new AppSession();

    /** Opens a profile section as the profile hub does (ProfileHomeFragment.openProfileSection). */
    static ProfileSectionsActivity openSection(String name) {
        // Delegates with an empty CPE flag, that is not "1", so the briefcase opens without its
        // certificates page.
        return openSection(name, "");
    }

    /** isCepEnabled: the event's CPE flag from its state call ("1": the event gives CPE certificates). */
    static ProfileSectionsActivity openSection(String name, String isCepEnabled) {
        // The static helpers have no rule instance, so the application comes from Robolectric's
        // RuntimeEnvironment.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProfileSectionsActivity.class);
        intent.putExtra("PROFILE_SECTION_NAME", name);
        intent.putExtra("isCepEnabled", isCepEnabled);
        // setup() runs create, start, post-create, resume and visible, so the section's first
        // fragment can attach before the caller waits on it.
        return Robolectric.buildActivity(ProfileSectionsActivity.class, intent).setup().get();
    }

    /** Waits for the fragment of the given kind that the section shows, and returns it. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(androidx.fragment.app.FragmentActivity activity, Class<F> kind) {
        // Holder for the lambda's result, as captured locals must be effectively final.
        Object[] found = new Object[1];
        // Needs both a visible match and an inflated view, so callers can read getView() and
        // binding fields at once; a fragment found before its view exists keeps the wait going.
        assertTrue(kind.getSimpleName() + " shows", AppSession.await(() -> (found[0] = find(activity.getSupportFragmentManager(), kind)) != null
                && ((Fragment) found[0]).getView() != null));
        // The unchecked cast holds because find only returns fragments that pass kind.isInstance.
        return (F) found[0];
    }

    /**
     * Depth first in the manager's list order: a fragment is tested before its own children, and
     * its child manager is searched before the next sibling, so a page nested in a pager inside a
     * section is reached. Matches that are not visible are skipped, which keeps a pager's
     * off-screen pages out.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f) && f.isVisible()) return f;
            Fragment inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The editable field of the form that now holds the given text. */
    private static EditText field(View root, String text) {
        // Matches the exact current text, so a field is found only after the form has bound its
        // value; an empty string matches the first empty EditText, which the social links test
        // uses to fill blank fields in turn.
        if (root instanceof EditText && ((EditText) root).getText().toString().equals(text)) return (EditText) root;
        if (root instanceof ViewGroup) {
            // Children are tried in index order and the first hit returns, so with two fields
            // holding the same text the earlier one in the tree wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown field of the form that a person can type into, in the order the form shows them. */
    private static EditText firstTypeable(View root) {
        // isShown drops fields inside hidden parents and isFocusableInTouchMode drops fields set
        // up not to take focus from a touch, so the first hit is the first field a user could type
        // into.
        if (root instanceof EditText && root.isShown() && root.isFocusableInTouchMode()) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstTypeable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * An empty body leaves the stored profile as it is and the reply carries it; the value at
     * success.data.<key> is read as a string, and a missing key makes the chained call throw.
     */
    private String profileOnServer(String key) {
        return app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data").get(key).getAsString();
    }

    private String designationOnServer() {
        return profileOnServer("designation");
    }

    /**
     * Checks the hub's name and designation, its QR controls, the online-status popup, and six
     * rows whose clicks each start ProfileSectionsActivity with their section name, then follows
     * the last, SETTINGS, to its change-password button.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theHubShowsMeAndOpensMySections() {
        app.signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ProfileHomeFragment home = shown(profile, ProfileHomeFragment.class);
        // The name is rendered with a trailing newline, so the match includes it.
        assertTrue(AppSession.await(() -> AppSession.shownTexts(profile).contains("Anna Berg\n")));
        // The shown texts serve as the failure message, so a mismatch prints what was on screen.
        assertTrue(AppSession.shownTexts(profile), AppSession.shownTexts(profile).contains("Head of People"));
        // the QR code and its download icon show images; the QR code opens its preview, the online-status row its options
        android.widget.ImageView qr = home.requireView().findViewById(R.id.imgQrCode), download = home.requireView().findViewById(R.id.ivQrDownload);
        assertTrue("the QR code and download icons show images", qr.getDrawable() != null && download.getDrawable() != null);
        AppSession.tap(download);
        AppSession.tap(qr);
        // The preview is looked up by the dialog's companion TAG in the activity's manager, not
        // the fragment's child manager.
        assertTrue(AppSession.await(() -> profile.getSupportFragmentManager().findFragmentByTag(FullScreenImagePreviewDialog.Companion.getTAG()) != null));
        AppSession.tap(home.requireView(), profile.getString(R.string.ONLINE_STATUS));
        // getLatestPopupWindow gives the last popup Robolectric recorded, so this passes only if
        // the online-status tap opened one that is still showing.
        assertTrue(Shadows.shadowOf(profile.getApplication()).getLatestPopupWindow().isShowing());
        // each row shows its word, has its height in the hub's scrolling column and opens its section
        int[] words = {R.string.EDIT_PROFILE, R.string.MY_BRIEFCASE, R.string.BOOKMARK, R.string.SESSION_HISTORY, R.string.LANGUAGE_TIMEZONE_TITLE, R.string.SETTINGS};
        // Parallel to words: index i pairs a row's label with the PROFILE_SECTION_NAME its click
        // must put in the intent, for example LANGUAGE_TIMEZONE_TITLE with LANGUAGE_AND_TIMEZONE.
        String[] sections = {"EDIT_PROFILE", "MY_BRIEFCASE", "BOOKMARK", "SESSION_HISTORY", "LANGUAGE_AND_TIMEZONE", "SETTINGS"};
        // Kept past the loop, so it holds the SETTINGS intent of the last pass; Robolectric
        // records started activities without launching them, so that intent is replayed by
        // building the activity from it.
        Intent section = null;
        for (int i = 0; i < words.length; i++) {
            // The clickable row is taken to be the label's direct parent.
            View row = (View) AppSession.withText(home.getView(), profile.getString(words[i])).getParent();
            // A zero height would mean the row exists but is collapsed in the scrolling column.
            assertTrue(sections[i], row.getHeight() > 0);
            row.performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass reads only the one
            // its own click started.
            section = Shadows.shadowOf(profile).getNextStartedActivity();
            assertEquals(ProfileSectionsActivity.class.getName(), section.getComponent().getClassName());
            assertEquals(sections[i], section.getStringExtra("PROFILE_SECTION_NAME"));
        }
        // there, the change-password button shows its word
        ProfileSectionsActivity settingsScreen = Robolectric.buildActivity(ProfileSectionsActivity.class, section).setup().get();
        SettingsGeneralFragment general = shown(settingsScreen, SettingsGeneralFragment.class);
        AppSession.withText(general.getView(), settingsScreen.getString(R.string.CHANGE_PASSWORD)).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), Shadows.shadowOf(settingsScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theHubGivesMyPhotoRoom() {
        app.signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View photo = shown(profile, ProfileHomeFragment.class).getBinding().avatarImage;
        // Polled because the avatar may be laid out only after setup returns and the hub's data
        // arrives.
        assertTrue("my photo has a width and a height", AppSession.await(() -> photo.getWidth() > 0 && photo.getHeight() > 0));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void editingMyProfileSavesItOnTheServer() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        EditText[] designation = new EditText[1];
        // Waiting for the saved designation shows the server's profile has been bound before any
        // field is read or changed.
        assertTrue("the form holds my profile", AppSession.await(() -> (designation[0] = field(form.getView(), "Head of People")) != null));
        // on a phone the form scrolls: each field, the photo and the cover's image control have their size
        assertTrue(form.getBinding().avatarImage.getWidth() > 0 && form.getBinding().bannerImage.getDrawable() != null);
        // the first field a person can type into is the first name the form holds
        EditText first = firstTypeable(form.getView());
        assertEquals("Anna", first.getText().toString());
        // Each field is tapped before its text changes, so focus handling runs as for a real edit;
        // Save then sends what the fields hold.
        AppSession.tap(first);
        first.setText("Annika");
        AppSession.tap(designation[0]);
        designation[0].setText("Chief People Officer");
        // Save is found by its label text inside the form's view.
        AppSession.tap(form.getView(), section.getString(R.string.SAVE_CHANGES));
        // Polls the server, since the save completes asynchronously; both changed values must
        // arrive, not just one.
        assertTrue("the server keeps it", AppSession.await(() -> designationOnServer().equals("Chief People Officer")
                && profileOnServer("firstName").equals("Annika")));
    }

    /** A text-area field (About me) that arrives with no saved value shows an empty box, not the word null. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTextAreaWithNoSavedValueShowsEmpty() {
        app.signIn();
        PersonalInfoFragment form = shown(openSection("EDIT_PROFILE"), PersonalInfoFragment.class);
        assertTrue(AppSession.await(() -> field(form.getView(), "Builds hybrid teams.") != null));
        // Takes the live response the view model holds and sets About me's value to null in place,
        // so the form can be rebound from the same data with one field emptied.
        com.torritra.models.common.CommonResponse<com.torritra.models.onboarding.ProfileSettingResponse> answer =
                form.getViewModel().profileSettingResponse.getValue();
        for (com.torritra.models.onboarding.UserProfileFieldsItem f : answer.getSuccess().getData().getUserProfileFields()) {
            if ("About me".equals(f.getFieldName())) f.setFieldValue(null);
        }
        // LiveData's setValue on the main thread calls active observers synchronously, so the form
        // is rebound before the next check.
        form.getViewModel().profileSettingResponse.setValue(answer);
        // Passes only when no EditText holds the literal text null.
        assertNull(field(form.getView(), "null"));
    }

    /** About me with an empty length max from the server: the form opens, takes typing and lets the field go, and saves it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTextAreaWithAnEmptyLengthMaxIsEdited() throws Exception {
        // Restarts the server on a copy of the default data in which About me's length max is an
        // empty string instead of 500; the replace matches an exact text fragment, so it takes
        // effect only where the data is written with that exact spacing.
        app.server.stop();
        java.nio.file.Path seed = java.nio.file.Files.createTempFile("event-data", ".json");
        java.nio.file.Files.writeString(seed, java.nio.file.Files.readString(stubs.server.EventPlatformServer.defaultData())
                .replace("\"isShow\": \"YES\", \"properties\": {\"length\": {\"min\": 0, \"max\": 500}}", "\"isShow\": \"YES\", \"properties\": {\"length\": {\"min\": 0, \"max\": \"\"}}"));
        app.server = new stubs.server.EventPlatformServer(0, seed);
        app.server.start();
        // The base URL changes before signIn, so sign-in and every later call of this test reach
        // the new server.
        com.torritra.di.Store.setBaseUrl(app.server.url());
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        EditText[] about = new EditText[1];
        assertTrue(AppSession.await(() -> (about[0] = field(form.getView(), "Builds hybrid teams.")) != null));
        // About me is tapped and edited, then the designation field is tapped, moving focus off
        // About me so its leave handling runs with the empty max before Save.
        AppSession.tap(about[0]);
        about[0].setText("Builds hybrid teams and offices.");
        AppSession.tap(field(form.getView(), "Head of People"));
        AppSession.tap(form.getView(), section.getString(R.string.SAVE_CHANGES));
        assertTrue(AppSession.await(() -> profileOnServer("about").equals("Builds hybrid teams and offices.")));
    }

    /** Multi-select industries, and a profile that the server holds with no industry list: the form opens with no industry chips. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aProfileWithNoIndustryListOpens() {
        app.signIn();
        // Stores a null industry through the profile endpoint before the form opens, so the form
        // loads a profile with no industry list.
        app.post("users/profile/ver/1_2", "{\"industry\": null}");
        PersonalInfoFragment form = shown(openSection("EDIT_PROFILE"), PersonalInfoFragment.class);
        assertTrue(AppSession.await(() -> field(form.getView(), "Builds hybrid teams.") != null));
        // The form opens and the chip list's adapter has no items.
        assertEquals(0, form.getBinding().itemsList.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCoverPickedInItsSheetIsSavedWithTheProfile() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        // The bound first name shows the profile has loaded before the cover control is tapped.
        assertTrue(AppSession.await(() -> field(form.getView(), "Anna") != null));
        AppSession.tap(form.getBinding().bannerImage);
        EditCoverImageSheet[] sheet = new EditCoverImageSheet[1];
        // The sheet is a child of the form, so it is looked up in the form's child manager; its
        // list must hold three row views before a tile is tapped.
        assertTrue("the covers show", AppSession.await(() -> (sheet[0] = (EditCoverImageSheet) form.getChildFragmentManager()
                .findFragmentByTag(EditCoverImageSheet.TAG)) != null && sheet[0].layoutBottomSheetBinding.shimmerList.getChildCount() == 3));
        // Index 1 picks the second tile, whose image the save must store under a name containing
        // cover-city.jpg.
        AppSession.tap(sheet[0].layoutBottomSheetBinding.shimmerList.getChildAt(1));
        // The sheet's retryButton acts as its Done here; the next check expects it to close the
        // sheet.
        AppSession.tap(sheet[0].layoutBottomSheetBinding.retryButton);
        assertTrue("the sheet closes", AppSession.await(() -> form.getChildFragmentManager().findFragmentByTag(EditCoverImageSheet.TAG) == null));
        AppSession.tap(form.getView(), section.getString(R.string.SAVE_CHANGES));
        // coverImage is compared through toString, so the check matches whether the server keeps
        // it as a plain string or inside an object.
        assertTrue("the server keeps it", AppSession.await(() -> app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success")
                .getAsJsonObject("data").get("coverImage").toString().contains("cover-city.jpg")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCoverUploadedAfterANewPhotoIsPickedInItsSheet() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        assertTrue(AppSession.await(() -> field(form.getView(), "Anna") != null));
        // The URI only has to match what is registered on the content resolver; the three bytes
        // are the content the app reads for the pick.
        android.net.Uri picked = android.net.Uri.parse("content://com.android.gallery3d.provider/picasa/item/picked.png");
        Shadows.shadowOf(section.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The avatar tap starts a pick activity for result; Robolectric records that request, and
        // receiveResult answers it with the picked URI.
        AppSession.tap(form.getBinding().avatarImage);
        Shadows.shadowOf(section).receiveResult(Shadows.shadowOf(section).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(picked));
        String[] photo = new String[1];
        // The profile thumb name stored in preferences turns non-empty once the photo upload
        // completes, and is kept to compare at the end.
        assertTrue("the photo is uploaded", AppSession.await(() -> !(photo[0] = PreferenceStore.getInstance(section)
                .getString("LoggedInUserProfileThumb", "")).isEmpty()));
        // then an own image for the cover, from the sheet's last tile
        AppSession.tap(form.getBinding().bannerImage);
        EditCoverImageSheet[] sheet = new EditCoverImageSheet[1];
        assertTrue("the covers show", AppSession.await(() -> (sheet[0] = (EditCoverImageSheet) form.getChildFragmentManager()
                .findFragmentByTag(EditCoverImageSheet.TAG)) != null && sheet[0].layoutBottomSheetBinding.shimmerList.getChildCount() == 3));
        // Index 2, the last of the three tiles, starts a second pick for result, answered with the
        // same URI.
        AppSession.tap(sheet[0].layoutBottomSheetBinding.shimmerList.getChildAt(2));
        Shadows.shadowOf(section).receiveResult(Shadows.shadowOf(section).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // A condition that never holds makes await simply wait out its span, giving the cover
        // upload time before Done; its result is ignored.
        AppSession.await(() -> false, 3000);
        AppSession.tap(sheet[0].layoutBottomSheetBinding.retryButton);
        assertTrue("the uploaded cover is picked: Done closes the sheet", AppSession.await(() ->
                form.getChildFragmentManager().findFragmentByTag(EditCoverImageSheet.TAG) == null));
        // Uploading a cover must leave the profile photo's stored thumb unchanged.
        assertEquals("the photo stays", photo[0], PreferenceStore.getInstance(section).getString("LoggedInUserProfileThumb", ""));
    }

    /**
     * The country and state fields open their lists in a sheet headed by its title (no blank no-match view above it): a
     * country found by the search and one of its states, tapped, fill the fields; the state's list, opened again, shows the
     * state's tick; Save changes keeps both.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCountryAndAStatePickedInTheirSheetsAreSaved() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        EditText[] country = new EditText[1];
        // Waits until the form holds the saved country, then takes the state field by its saved
        // value.
        assertTrue(AppSession.await(() -> (country[0] = field(form.getView(), "Germany")) != null));
        EditText state = field(form.getView(), "Hamburg");
        View sheet = placeSheet(section, country[0]);
        // The search box sits inside the sheet's custom search view and is reached through
        // getSearchEditText.
        EditText search = ((com.torritra.hdscomponents.search.HDSSearchView) sheet.findViewById(R.id.etTxtSearch)).getSearchEditText();
        AppSession.tap(search);
        search.setText("Canad");
        // One row in rvCountry means the typed prefix has narrowed the list to the single matching
        // country.
        assertTrue(AppSession.await(() -> ((RecyclerView) sheet.findViewById(R.id.rvCountry)).getChildCount() == 1 && AppSession.withText(sheet, "Canada") != null));
        AppSession.tap(sheet, "Canada");
        assertEquals("Canada", country[0].getText().toString());
        // placeSheet waits for the state field to take taps again, opens the state list, and
        // tapping Ontario there fills the field.
        AppSession.tap(placeSheet(section, state), "Ontario");
        assertEquals("Ontario", state.getText().toString());
        // Reopening the list checks that the chosen state is marked; the tick view ivSelected sits
        // in the same row as the state's text.
        View states = placeSheet(section, state);
        ImageView tick = ((View) AppSession.withText(states, "Ontario").getParent()).findViewById(R.id.ivSelected);
        assertTrue("Ontario is ticked", tick.isShown() && tick.getDrawable() != null);
        ((androidx.fragment.app.DialogFragment) section.getSupportFragmentManager().findFragmentByTag(CountryStateDialog.TAG)).getDialog().onBackPressed();
        // The reopened sheet was closed through its dialog's back handling, without a new pick, so
        // the form takes the Save tap.
        AppSession.tap(form.getView(), section.getString(R.string.SAVE_CHANGES));
        // The country is read from its own key, while the state is matched as a fieldValue
        // anywhere in the reply's text.
        assertTrue("the server keeps them", AppSession.await(() -> profileOnServer("country").equals("Canada")
                && app.post("users/profile/ver/1_2", "{}").toString().contains("\"fieldValue\":\"Ontario\"")));
    }

    /** Taps a country or state field and returns the window of the sheet it opens, once its title heads it. */
    private static View placeSheet(ProfileSectionsActivity section, EditText field) {
        assertTrue("the field takes a tap again", AppSession.await(field::isEnabled)); // 300 ms after the last
        AppSession.tap(field);
        CountryStateDialog[] sheet = new CountryStateDialog[1];
        // The dialog must exist and be showing; a fragment found before its dialog is created
        // keeps the wait going.
        assertTrue(AppSession.await(() -> (sheet[0] = (CountryStateDialog) section.getSupportFragmentManager().findFragmentByTag(CountryStateDialog.TAG)) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
        // The sheet's views live in the dialog's own window, so its decor view is searched rather
        // than the activity's.
        View window = sheet[0].getDialog().getWindow().getDecorView(), title = window.findViewById(R.id.tvHeader);
        // Equal tops of the title and its parent, as AppSession.top reports them, mean no view
        // sits above the title in that container.
        assertEquals("the title heads the sheet", AppSession.top((View) title.getParent()), AppSession.top(title));
        return window;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFileFieldOffersItsUploadOnAPhone() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        // Waits for the upload row's label, which shows once the form has built its fields.
        assertTrue(AppSession.await(() -> AppSession.withText(form.getView(), section.getString(R.string.UPLOAD_FILE)) != null));
        // the field's upload row (linFileUploadLayout) says Upload file and opens the file picker
        AppSession.tap(form.getView(), section.getString(R.string.UPLOAD_FILE));
        // ACTION_GET_CONTENT on the next started intent shows the file picker was launched.
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, Shadows.shadowOf(section).getNextStartedActivity().getAction());
    }

    /** A section's title opens the sections' menu; its rows show their words and switch the section. */
    @Test
    public void theSectionsMenuSwitchesToAnotherSection() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        // bodyText is the section's title; its click opens the sections' menu as a popup window.
        section.binding.bodyText.performClick();
        View menu = Shadows.shadowOf(section.getApplication()).getLatestPopupWindow().getContentView();
        View[] briefcase = new View[1];
        // A height above zero means the menu row has been laid out, not only created.
        assertTrue(AppSession.await(() -> (briefcase[0] = AppSession.withText(menu, section.getString(R.string.MY_BRIEFCASE))) != null
                && briefcase[0].getHeight() > 0));
        ((View) briefcase[0].getParent()).performClick();
        shown(section, BriefcaseFragment.class);
        // The title now reads My briefcase, matching the section switched to.
        assertEquals(section.getString(R.string.MY_BRIEFCASE), section.binding.bodyText.getText().toString());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNotSaved() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        EditText[] first = new EditText[1];
        assertTrue(AppSession.await(() -> (first[0] = field(form.getView(), "Anna")) != null
                && field(form.getView(), "Head of People") != null));
        // Designation is changed too, so a save that went through would show on the server.
        field(form.getView(), "Head of People").setText("Chief People Officer");
        first[0].setText("");
        form.getBinding().submitButton.performClick();
        // A fixed wait gives any save request time to run before the checks.
        AppSession.await(() -> false, 1500);
        String shown = AppSession.shownTexts(section);
        assertTrue(shown, shown.contains("Please enter First name"));
        // The server still has the old designation, so the form sent nothing while First name was
        // empty.
        assertEquals("Head of People", designationOnServer());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void myInterestsAreSaved() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        // Page 1 of the form's pager is the Interests tab.
        shown(section, EditProfileFragment.class).binding.viewPager.setCurrentItem(1); // "Interests"
        InterestsFragment interests = shown(section, InterestsFragment.class);
        RecyclerView list = interests.binding.rvListData;
        // Five rows and a loaded profile must both hold before a tap, so the tap acts on the
        // profile's saved selection.
        assertTrue("my interests load", AppSession.await(() -> list.getAdapter().getItemCount() == 5 && interests.getProfileResponse() != null));
        // the rows show, and the empty state doesn't
        assertTrue(AppSession.await(() -> AppSession.withText(list, "Wellbeing") != null));
        // NO_RESULT_FOUND is absent while rows show, so the empty state is hidden.
        assertNull(AppSession.withText(interests.getView(), section.getString(R.string.NO_RESULT_FOUND)));
        // Tapping Wellbeing adds it after the two interests the profile holds; the saved list must
        // be exactly those three in that order, under the server's intrests key.
        AppSession.tap(list, "Wellbeing");
        AppSession.tap(interests.getView(), section.getString(R.string.SAVE_CHANGES));
        assertTrue("the server keeps them", AppSession.await(() -> app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success")
                .getAsJsonObject("data").get("intrests").toString().equals("[\"Remote work\",\"Leadership\",\"Wellbeing\"]")));
    }

    /**
     * On a phone, the Looking for options sheet (OptionsBottomSheet), as it opens: the lowest row it shows, tapped where
     * it shows, is picked (not the Save that lay over it, which closed the sheet); the sheet's Save, then the tab's, keep it;
     * so with three more picks in Looking for and two in Offering, each sheet's Save within the window.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theLowestOptionShownInTheLookingForSheetIsPickedByATap() {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        shown(section, EditProfileFragment.class);
        AppSession.tap(section.getWindow().getDecorView(), section.getString(R.string.LOOKING_AND_OFFERING));
        LookingForFragment lookingFor = shown(section, LookingForFragment.class);
        OptionsBottomSheet[] sheet = new OptionsBottomSheet[1];
        // Each poll taps the Looking for field only while no sheet is held and the options and
        // settings have loaded, then looks the sheet up by tag; the wait ends once the sheet's
        // dialog lists at least one row.
        assertTrue("the sheet opens with its options", AppSession.await(() -> {
            if (sheet[0] == null && lookingFor.getLookingForList().size() == 5 && lookingFor.getProfileSettingResponse() != null) AppSession.tap(lookingFor.binding.fromField);
            sheet[0] = (OptionsBottomSheet) section.getSupportFragmentManager().findFragmentByTag(OptionsBottomSheet.Companion.getTAG());
            return sheet[0] != null && sheet[0].getDialog() != null && sheet[0].layoutBottomSheetBinding.shimmerList.getChildCount() > 0;
        }));
        View window = sheet[0].getDialog().getWindow().getDecorView();
        // SEARCH_RESULT_NOT_FOUND is absent, so only rows fill the sheet.
        assertNull("only the rows show", AppSession.withText(window, section.getString(R.string.SEARCH_RESULT_NOT_FOUND)));
        RecyclerView list = sheet[0].layoutBottomSheetBinding.shimmerList;
        // After the loop, lowest is the last child lying within the dialog's window, that is the
        // lowest row shown as the sheet opens.
        View lowest = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppSession.withinWindow(row, window)) lowest = row;
        }
        assertTrue("the sheet shows a row", lowest != null);
        // The rows are GenderAdapter holders with the phone-code item binding; txtPhoneCode holds
        // the option's word.
        PhoneCodeItemBinding row = ((GenderAdapter.GenderViewHolder) list.getChildViewHolder(lowest)).getBinding();
        TextView word = row.txtPhoneCode;
        // The adapter position is kept so the check below can look the row up again after the tap
        // rebinds it.
        int position = list.getChildAdapterPosition(lowest);
        assertTrue("the row's word has size", word.getWidth() > 0 && word.getHeight() > 0);
        // getLocationInWindow gives the word's top-left in the dialog window; the events are aimed
        // at the word's centre.
        int[] at = new int[2];
        word.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // A down then an up at the same time and point, dispatched to the window's decor view, go
        // through the window's own hit testing, so a Save lying over the row would take the tap
        // instead of the row.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        // Runs main-thread work the up event posted, such as the click, before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The sheet stays open, so the tap did not land on its Save, which closes it.
        assertTrue("the sheet stays open", sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        // The row is found again by its position, and its selected marker must be visible.
        assertTrue(word.getText() + " is picked", AppSession.await(() -> ((GenderAdapter.GenderViewHolder) list.findViewHolderForAdapterPosition(position))
                .getBinding().selectedItem.getVisibility() == View.VISIBLE));
        // The sheet's Save keeps the pick before the remaining options are picked in new sheets.
        AppSession.tap(sheet[0].layoutBottomSheetBinding.saveButton);
        // three picks more in Looking for (the rest of its options) and two in Offering, each saved by its sheet's Save
        java.util.List<String> rest = new java.util.ArrayList<>(java.util.List.of("Customers", "Collaborators", "Mentors", "Jobs"));
        // With the tapped word among these four options, three remain to pick in Looking for.
        rest.remove(word.getText().toString());
        OnBoardingTest.pickAndSave(section, lookingFor.binding.fromField, rest.toArray(new String[0]));
        OnBoardingTest.pickAndSave(section, lookingFor.binding.toField, "Partners", "Jobs");
        AppSession.tap(lookingFor.getView(), section.getString(R.string.SAVE_CHANGES));
        assertTrue("the server keeps it", AppSession.await(() -> app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success")
                .getAsJsonObject("data").get("lookingfor").toString().contains("\"" + word.getText() + "\"")));
        // Looking for must end with exactly five saved entries.
        assertEquals(5, app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success").getAsJsonObject("data").getAsJsonArray("lookingfor").size());
        // Offering must equal exactly this array: Consulting, then the two picks in the order
        // made.
        assertEquals("[\"Consulting\",\"Partners\",\"Jobs\"]", app.post("users/profile/ver/1_2", "{}").getAsJsonObject("success")
                .getAsJsonObject("data").get("offering").toString());
    }

    /** The Social links tab's Save shows its word on a phone; a tap saves the links and leaves the section; reopened, the tab holds them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void mySocialLinksAreSavedByTheirTabsSave() {
        app.signIn();
        SocialLinksFragment links = socialLinksTab(openSection("EDIT_PROFILE"));
        // An enabled action button and an empty EditText show the tab has loaded and has blank
        // link fields to fill.
        assertTrue("the links load", AppSession.await(() -> links.binding.actionButton.isEnabled() && field(links.getView(), "") != null));
        String[] typed = {"https://www.linkedin.com/in/annaberg", "https://annaberg.example.org"};
        // Each pass fills the first field still empty, so the two links land in two different
        // fields.
        for (String link : typed) {
            EditText empty = field(links.getView(), "");
            AppSession.tap(empty);
            empty.setText(link);
        }
        AppSession.tap(links.getView(), links.getString(R.string.SAVE_CHANGES));
        // Polls isFinishing, since a successful save closes the section.
        assertTrue("saved, the section closes", AppSession.await(links.requireActivity()::isFinishing));
        // A new section instance loads the tab again, so both links showing there shows they were
        // stored.
        SocialLinksFragment again = socialLinksTab(openSection("EDIT_PROFILE"));
        assertTrue("the tab holds both links", AppSession.await(() -> AppSession.withText(again.getView(), typed[0]) != null
                && AppSession.withText(again.getView(), typed[1]) != null));
    }

    /**
     * Waits for the form host, then switches tabs by tapping the Social links label anywhere in
     * the activity's window.
     */
    private static SocialLinksFragment socialLinksTab(ProfileSectionsActivity section) {
        shown(section, EditProfileFragment.class);
        AppSession.tap(section.getWindow().getDecorView(), section.getString(R.string.SOCIAL_LINKS));
        return shown(section, SocialLinksFragment.class);
    }

    /**
     * Id of another attendee in the seed data, used as a note target and as a bookmarked attendee.
     */
    private static final String DAVID = "64f0a1c2e4b0a1b2c3d4e504";

    @Test
    public void theBriefcaseShowsMyFilesAndMyNotesByKind() {
        app.signIn();
        // notes Anna took about an attendee and a session (NoteBottomSheet's notes/add)
        app.post("notes/add", "{\"noteId\":\"" + DAVID + "\",\"noteType\":\"ATTENDEE\",\"notes\":\"Ask David about the seating study\"}");
        // The second note targets a session with noteType AGENDA, so the two notes fall under
        // different filters.
        app.post("notes/add", "{\"noteId\":\"501\",\"noteType\":\"AGENDA\",\"notes\":\"Slides come out on Friday\"}");
        ProfileSectionsActivity section = openSection("MY_BRIEFCASE");
        BriefcaseFragment briefcase = shown(section, BriefcaseFragment.class);
        // Files is the briefcase's first page, so the file's name shows without switching pages.
        assertTrue("my files show", AppSession.await(() -> AppSession.shownTexts(section).contains("Deskly brochure")));

        ViewPager pages = briefcase.binding.viewPager;
        // Page 1 is Notes; its list opens on attendee notes.
        pages.setCurrentItem(1); // "Notes"
        NotesFragment notes = shown(section, NotesFragment.class);
        assertTrue("the attendee notes show", AppSession.await(() -> AppSession.shownTexts(section).contains("Ask David about the seating study")));
        // Read once, right after the attendee note shows, to confirm the session note is filtered
        // out.
        assertFalse(AppSession.shownTexts(section).contains("Slides come out on Friday"));

        ((RadioButton) notes.binding.filterGroup.getChildAt(2)).setChecked(true); // "Sessions"
        // Both conditions together show the filter swapped the list's notes rather than adding to
        // them.
        assertTrue("the session notes show", AppSession.await(() -> AppSession.shownTexts(section).contains("Slides come out on Friday")
                && !AppSession.shownTexts(section).contains("Ask David about the seating study")));
    }

    /** A file's menu in the briefcase offers Download; the file's own menu then opens the file. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFileInTheBriefcaseIsDownloaded() {
        // opened is the intent that opens the downloaded file; its data must end with the file's
        // name.
        Intent opened = downloadTheFirstFile();
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/deskly-brochure.pdf"));
    }

    /** The server's address set before the first call: a file in the briefcase opens from there too. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFileOpensFromTheServerAddressSetBeforeTheFirstCall() throws Exception {
        // A fresh stub server on its default data replaces the rule's one, and its URL becomes the
        // base URL before the first call.
        app.server.stop();
        app.server = new stubs.server.EventPlatformServer();
        app.server.start();
        com.torritra.di.Store.setBaseUrl(app.server.url());
        Intent opened = downloadTheFirstFile();
        // The opened file's address must start from the replaced server's URL.
        assertTrue(opened.getDataString(), opened.getDataString().contains(app.server.url() + "brochure/"));
    }

    /** Signs in, downloads the briefcase's first file through its menu and gives what opens it. */
    private Intent downloadTheFirstFile() {
        app.signIn();
        ProfileSectionsActivity section = openSection("MY_BRIEFCASE");
        FileAndDocumentsFragment files = shown(section, FileAndDocumentsFragment.class);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(section).contains("Deskly brochure")));
        tapMenuOf(files, 0);
        // Download is tapped twice: once in the row's menu, once in the file's menu that follows;
        // each popup call waits for the newest popup's content to be laid out.
        AppSession.tap(popup(section), section.getString(R.string.DOWNLOAD));
        AppSession.tap(popup(section), section.getString(R.string.DOWNLOAD));
        Intent[] opened = new Intent[1];
        // Polls until an activity start is recorded, then returns that intent.
        assertTrue(AppSession.await(() -> (opened[0] = Shadows.shadowOf(section).getNextStartedActivity()) != null));
        return opened[0];
    }

    /** A file's menu control: it shows an image and has its size. */
    private static void tapMenuOf(FileAndDocumentsFragment files, int position) {
        // The holder at the position must already be laid out; findViewHolderForAdapterPosition
        // returns null otherwise and the next call then throws.
        android.widget.ImageView menu = ((FilesAdapter.FileViewHolder) files.binding.shimmerList.findViewHolderForAdapterPosition(position))
                .getLayoutFilesBroucherItemBinding().badgeImage;
        assertTrue("the menu control shows an image", menu.getDrawable() != null);
        AppSession.tap(menu);
    }

    /**
     * showHidden "YES" lists hidden files as well and "NO" leaves them out, as the checks below
     * use it; the reply's success part comes back as text for contains checks.
     */
    private String briefcaseOnServer(String showHidden) {
        return app.post("briefcase/files", "{\"showHidden\":\"" + showHidden + "\",\"page\":1,\"limit\":10}").getAsJsonObject("success").toString();
    }

    /** Hide file hides a file (the list shows it no more, the server keeps it hidden); Delete, confirmed, takes another out of the briefcase. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFileIsHiddenAndAnotherDeleted() {
        app.signIn();
        // Adds a second file, so one still lists after the first is hidden and the delete has a
        // target.
        app.post("briefcase/files/action", "{\"action\":\"ADD\",\"briefcaseType\":\"BROCHURE\",\"filename\":\"deskly-price-list.pdf\","
                + "\"realFilename\":\"Deskly price list.pdf\",\"type\":\"EXHIBITOR\",\"typeId\":\"401\"}");
        ProfileSectionsActivity section = openSection("MY_BRIEFCASE");
        FileAndDocumentsFragment files = shown(section, FileAndDocumentsFragment.class);
        assertTrue(AppSession.await(() -> AppSession.shownTexts(section).contains("Deskly brochure") && AppSession.shownTexts(section).contains("Deskly price list")));
        tapMenuOf(files, 0);
        AppSession.tap(popup(section), section.getString(R.string.DOWNLOAD)); // the row's menu, then the file's
        AppSession.tap(popup(section), section.getString(R.string.HIDE_FILE));
        // Only the brochure leaves the list; the price list stays.
        assertTrue("the list shows the other file only", AppSession.await(() -> !AppSession.shownTexts(section).contains("Deskly brochure")
                && AppSession.shownTexts(section).contains("Deskly price list")));
        // Absent from the normal list yet present with showHidden YES, so the file was hidden, not
        // deleted.
        assertFalse(briefcaseOnServer("NO").contains("deskly-brochure.pdf"));
        assertTrue(briefcaseOnServer("YES").contains("deskly-brochure.pdf"));

        // Position 0 is now the price list, since the brochure is hidden.
        tapMenuOf(files, 0);
        AppSession.tap(popup(section), section.getString(R.string.DOWNLOAD));
        AppSession.tap(popup(section), section.getString(R.string.DELETE));
        YesNoBottomSheetFragment[] sheet = new YesNoBottomSheetFragment[1];
        // The confirmation is found by its tag, and its binding must exist before its positive
        // button is tapped.
        assertTrue("the confirmation shows", AppSession.await(() -> (sheet[0] = (YesNoBottomSheetFragment)
                section.getSupportFragmentManager().findFragmentByTag("YesNoBottomSheetFragment")) != null && sheet[0].layoutBottomSheetBinding != null));
        AppSession.tap(sheet[0].layoutBottomSheetBinding.getRoot().findViewById(R.id.tvPositiveButton));
        // The server no longer lists the price list even with hidden files included.
        assertTrue("the server takes it out", AppSession.await(() -> !briefcaseOnServer("YES").contains("deskly-price-list.pdf")));
        // the list, loaded again, is empty (a tap before that load ends would race it)
        assertTrue(AppSession.await(() -> AppSession.shownTexts(section).contains(section.getString(R.string.EMPTY_FILES_TEXT))));
        // the switch beside Show hidden files lists the hidden file again
        View label = AppSession.withText(files.requireView(), section.getString(R.string.SHOW_HIDDEN_FILES));
        // The label must be laid out with a height, so the switch beside it shows its word.
        assertTrue("the switch shows its word", label != null && label.getHeight() > 0);
        // Turning the switch on lists hidden files, and the brochure shows again.
        AppSession.tap(files.binding.switchView.getSwitch());
        assertTrue(AppSession.await(() -> AppSession.shownTexts(section).contains("Deskly brochure")));
    }

    /** The content of the popup window shown last, once laid out. */
    private static View popup(android.app.Activity activity) {
        View[] content = new View[1];
        // Returns the newest popup Robolectric recorded once its content has a height, so taps
        // land on laid-out rows.
        assertTrue(AppSession.await(() -> (content[0] = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()).getHeight() > 0));
        return content[0];
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theBriefcaseOfACpeEventShowsMyCertificates() {
        app.signIn();
        // Flag "1" gives the briefcase its Certificates page.
        ProfileSectionsActivity section = openSection("MY_BRIEFCASE", "1");
        BriefcaseFragment briefcase = shown(section, BriefcaseFragment.class);
        // Three pages in the pager, with Certificates at index 2.
        assertEquals(3, briefcase.binding.viewPager.getAdapter().getCount());
        briefcase.binding.viewPager.setCurrentItem(2); // "Certificates"
        CertificatesFragment certificates = shown(section, CertificatesFragment.class);
        assertTrue("my certificate shows", AppSession.await(() -> AppSession.shownTexts(section).contains("Opening keynote: the week after the office")));
        // Exactly one certificate is listed for this user.
        assertEquals(1, certificates.binding.shimmerList.getAdapter().getItemCount());
        // the row's date, which the server sends in milliseconds
        View date = AppSession.withText(certificates.binding.shimmerList, "12 May 2026");
        // The date row must exist and have a height; the shown texts print on failure.
        assertTrue(AppSession.shownTexts(section), date != null && date.getHeight() > 0);
        // on a phone the row's preview icon shows an image and opens the certificate's preview
        android.widget.ImageView preview = section.findViewById(com.torritra.amcoe2023.R.id.imCertificateVisible);
        // findViewById on the activity returns the first view with that id in its tree.
        assertTrue("the preview icon shows an image", preview.getDrawable() != null && preview.isShown());
        // and lies within the screen once the pager has scrolled to the page (the screen's frames scroll it; run on here)
        View window = section.getWindow().getDecorView();
        // Each poll steps the pager's scroller, so the page moves into place until the icon lies
        // inside the window.
        assertTrue("the preview icon lies within the screen", AppSession.await(() -> {
            briefcase.binding.viewPager.computeScroll();
            return AppSession.withinWindow(preview, window);
        }));
        // Tapping the icon must start WebViewActivity.
        AppSession.tap(preview);
        assertEquals(com.torritra.ui.activity.WebViewActivity.class.getName(),
                Shadows.shadowOf(section).getNextStartedActivity().getComponent().getClassName());
    }

    /** A certificate the server sends without its details still lists, as a row, and the briefcase stays open. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aCertificateWithoutDetailsStillLists() {
        // Signs in as a second user, whose certificate arrives without its details.
        app.signIn("david.lindqvist@example.org", "Network#2024");
        ProfileSectionsActivity section = openSection("MY_BRIEFCASE", "1");
        BriefcaseFragment briefcase = shown(section, BriefcaseFragment.class);
        briefcase.binding.viewPager.setCurrentItem(2); // "Certificates"
        CertificatesFragment certificates = shown(section, CertificatesFragment.class);
        // A CertificateViewHolder at position 0 shows the row was built and the screen kept
        // running.
        assertTrue("my certificate's row shows", AppSession.await(() -> certificates.binding.shimmerList.findViewHolderForAdapterPosition(0)
                instanceof app.adapters.CertificatesAdapter.CertificateViewHolder));
    }

    /** The sign-in screen as the program's start opens it: its state call tells which people sections the event has. */
    private static void openTheSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The activity is used only for this wait; nothing else is read from it.
        assertTrue("the sign-in screen has the event's state", AppSession.await(() -> login.stateCallResponse != null));
    }

    @Test
    public void myBookmarksShowByKind() {
        // The sign-in screen opens before signIn, so its state call has returned when the
        // bookmarks open.
        openTheSignIn();
        app.signIn();
        // A speaker and an attendee are bookmarked through the API before the section opens.
        app.post("bookmark/add", "{\"moduleId\":\"302\",\"moduleType\":\"SPEAKER\"}");
        app.post("bookmark/add", "{\"moduleId\":\"" + DAVID + "\",\"moduleType\":\"ATTENDEE\"}");
        ProfileSectionsActivity section = openSection("BOOKMARK");
        BookmarksFragment bookmarks = shown(section, BookmarksFragment.class);
        // Three bookmark pages; the speaker shows on page 0, the attendee on page 1 and booths on
        // page 2.
        assertEquals(3, bookmarks.binding.viewPager.getAdapter().getCount());
        assertTrue("the bookmarked speaker shows", AppSession.await(() -> AppSession.shownTexts(section).contains("Priya Raman")));
        bookmarks.binding.viewPager.setCurrentItem(1);
        assertTrue("the bookmarked attendee shows", AppSession.await(() -> AppSession.shownTexts(section).contains("David")));
    }

    @Test
    public void aBookmarkedBoothShowsItsCategoryReadably() {
        openTheSignIn();
        app.signIn();
        app.post("bookmark/add", "{\"moduleId\":\"401\",\"moduleType\":\"EXHIBITOR\"}");
        ProfileSectionsActivity section = openSection("BOOKMARK");
        BookmarksFragment bookmarks = shown(section, BookmarksFragment.class);
        // Page 2 holds bookmarked booths.
        bookmarks.binding.viewPager.setCurrentItem(2);
        assertTrue("the bookmarked booth shows", AppSession.await(() -> AppSession.shownTexts(section).contains("Deskly")));
        // the category's chip writes its word in another colour than the chip's own
        com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) AppSession.withText(section.getWindow().getDecorView(), "Software");
        // The chip's background colour for its current state must differ from its text colour, so
        // the category word stays readable.
        org.junit.Assert.assertNotEquals(chip.getChipBackgroundColor().getColorForState(chip.getDrawableState(), 0), chip.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void myPhotoInTheFormIsAsTallAsItIsWide() {
        app.signIn();
        View photo = shown(openSection("EDIT_PROFILE"), PersonalInfoFragment.class).getBinding().avatarImage;
        assertTrue("my photo has its size", AppSession.await(() -> photo.getWidth() > 0));
        // Once laid out, the photo's height equals its width.
        assertEquals(photo.getWidth(), photo.getHeight());
    }

    @Test
    public void aNewProfilePictureIsUploadedAndSaved() throws Exception {
        app.signIn();
        ProfileSectionsActivity section = openSection("EDIT_PROFILE");
        PersonalInfoFragment form = shown(section, PersonalInfoFragment.class);
        assertTrue("the form holds my profile", AppSession.await(() -> field(form.getView(), "Head of People") != null));
        // the photo picked in the gallery
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};
        // The URI only has to match the one registered on the content resolver.
        android.net.Uri picked = android.net.Uri.parse("content://com.android.gallery3d.provider/picasa/item/avatar.png");
        // Registers the bytes as the content behind the URI, so the app reads exactly them for the
        // picked photo.
        Shadows.shadowOf(section.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(photo));

        AppSession.tap(form.getBinding().avatarImage);
        Intent pick = Shadows.shadowOf(section).getNextStartedActivityForResult().intent;
        // The avatar tap must start an ACTION_PICK request, which receiveResult then answers with
        // the picked URI.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(section).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // get-signed-url, then the upload to the signed address
        String[] name = new String[1];
        // The thumb name in preferences becomes non-empty once the upload completes; it names the
        // stored object on the stub server.
        assertTrue("the photo is uploaded", AppSession.await(() -> !(name[0] = PreferenceStore.getInstance(section)
                .getString("LoggedInUserProfileThumb", "")).isEmpty()));
        // Fetches that name from the stub server with the JDK HTTP client, outside the app, and
        // expects status 200 and the very bytes registered above.
        java.net.http.HttpResponse<byte[]> stored = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(app.server.url() + name[0])).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, stored.statusCode());
        org.junit.Assert.assertArrayEquals(photo, stored.body());

        // The form's submit then saves the profile, whose profilePictures.thumb must equal the
        // uploaded name.
        form.getBinding().submitButton.performClick();
        assertTrue("the profile keeps the new picture", AppSession.await(() -> name[0].equals(app.post("users/profile/ver/1_2", "{}")
                .getAsJsonObject("success").getAsJsonObject("data").getAsJsonObject("profilePictures").get("thumb").getAsString())));
    }
}
