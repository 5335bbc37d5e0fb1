/*
 * Reacts to a selection change in a RadioGroup on one of five screens, choosing the handler by the
 * variant that the constructor used. Each handler casts target back to that screen's type and
 * reads and writes its public fields directly. The search screen rebuilds its category selection
 * and may start a new exhibitor search. The profile sheet restyles every option and may submit a
 * lead rating. The two filter fragments and the notes fragment update their selection and reload.
 * Searches, ratings and reloads run only when the checked button isPressed, so a check made from
 * code changes at most the appearance or the stored selection.
 */
package app.refresh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.search.SearchActivity;

import app.util.RadioGroupHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.ui.base.EventBaseActivity;

import app.ui.TalsaRiaProfileSheet;

import app.ui2.AttendeeFilterFragment;
import app.ui2.FilterFragment;
import app.ui2.PeopleFragment;

import app.onboarding.NotesFragment;

import app.context.ContextHelper;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    // Selects which screen's handler runs for this listener instance.
    public final int variant;
    /**
     * The screen whose state the handler changes. It is stored untyped and cast back in
     * onCheckedChanged according to variant, so variant and target always come from the same
     * constructor because both are final.
     */
    public final Object target;

    /**
     * Variant 4 has no case label of its own and is served by the default branch of
     * onCheckedChanged.
     */
    public CheckedChangeListener(NotesFragment target) {
        this.variant = 4;
        this.target = target;
    }

    public CheckedChangeListener(SearchActivity target) {
        this.variant = 0;
        this.target = target;
    }

    public CheckedChangeListener(TalsaRiaProfileSheet target) {
        this.variant = 1;
        this.target = target;
    }

    public CheckedChangeListener(AttendeeFilterFragment target) {
        this.variant = 2;
        this.target = target;
    }

    public CheckedChangeListener(FilterFragment target) {
        this.variant = 3;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Dispatch on variant: 0 is the search screen, 1 the profile sheet, 2 the attendee filter,
        // 3 the filter fragment, and the default branch the notes fragment.
        switch (this.variant) {
            case 0: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                int defaultSubPage = SearchActivity.DEFAULT_SUB_PAGE;
                // The newly checked button gets its checked icon and the other buttons in the
                // binding's rgeForm2 group are unchecked; this happens on every change, pressed or
                // not.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
                RadioGroupHelper.applyCheckedIcon(radioButton, true);
                RadioGroup selectionGroup = searchActivity.getBinding().rgeForm2;
                RadioGroupHelper.uncheckAllExcept(selectionGroup, radioButton.getId());
                // Only a real press with a non-empty searchText starts a new search. Otherwise
                // control falls through to the path below, which recomputes selectedCategories and
                // searchQuery without searching.
                if (radioButton.isPressed()) {
                    String searchText = searchActivity.searchText;
                    if (searchText != null && searchText.length() != 0) {
                        // The button whose text equals the localized ALL string searches across
                        // categoryNames; any other button searches only the categories of the
                        // subsection whose label matches the button text.
                        if (Objects.equals(radioButton.getText().toString(), searchActivity.getResources().getString(R.string.ALL))) {
                            // Paging restarts at page 0 and isLoadingMore is cleared, so the
                            // scroll listener can request further pages for the new result set.
                            searchActivity.currentPage = 0;
                            searchActivity.isLoadingMore = false;
                            searchActivity.isAllSelected = true;
                            // Only the all-results view stays shown.
                            searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpSession2.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpSessions.setVisibility(View.VISIBLE);
                            // exhibitors is replaced before the call, so the new search does not
                            // add to the previous list.
                            searchActivity.exhibitors = new ArrayList<>();
                            searchActivity.searchExhibitorsByCategory(searchActivity.searchText, searchActivity.categoryNames);
                        } else {
                            searchActivity.currentPage = 0;
                            searchActivity.isAllSelected = false;
                            searchActivity.isLoadingMore = false;
                            searchActivity.selectedCategories = new ArrayList<>();
                            // Every subsection is scanned, not only the first match, so
                            // subsections sharing the button's label all add their categories. For
                            // example, subsections A{x,y} and B{z} with button text A give
                            // selectedCategories [x, y]. An empty subsection list makes
                            // lastSection -1 and skips the scan.
                            int lastSection = searchActivity.eventSubsections.size() - 1;
                            if (lastSection >= 0) {
                                int section = 0;
                                while (true) {
                                    int nextSection = section + 1;
                                    String sectionLabel = searchActivity.eventSubsections.get(section).getLabel();
                                    if (Objects.equals(sectionLabel, radioButton.getText().toString())) {
                                        Collection<CategoryListItem> sectionCategories = searchActivity.eventSubsections.get(section).getCategoryList();
                                        if (!sectionCategories.isEmpty()) {
                                            int lastCategory = searchActivity.eventSubsections.get(section).getCategoryList().size() - 1;
                                            if (lastCategory >= 0) {
                                                int category = 0;
                                                while (true) {
                                                    int nextCategory = category + 1;
                                                    ArrayList<String> selectedCategories = searchActivity.selectedCategories;
                                                    CategoryListItem categoryItem = searchActivity.eventSubsections.get(section).getCategoryList().get(category);
                                                    String categoryName = categoryItem.getExhibitorCategoryName();
                                                    // As on the fallback path below, null category
                                                    // names are skipped.
                                                    if (categoryName != null) {
                                                        selectedCategories.add(categoryName);
                                                    }
                                                    if (nextCategory > lastCategory) {
                                                        break;
                                                    } else {
                                                        category = nextCategory;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (nextSection > lastSection) {
                                        break;
                                    } else {
                                        section = nextSection;
                                    }
                                }
                            }
                            // The per-category view llPnpSession2 takes the place of the
                            // all-results view llPnpSessions.
                            searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpSessions.setVisibility(View.GONE);
                            searchActivity.getBinding().llPnpSession2.setVisibility(View.VISIBLE);
                            // searchQuery records the chosen button's text, while searchText stays
                            // the typed query that is passed to searchExhibitors.
                            searchActivity.searchQuery = radioButton.getText().toString();
                            searchActivity.exhibitors = new ArrayList<>();
                            searchActivity.searchExhibitors(searchActivity.searchText, searchActivity.selectedCategories);
                        }
                        searchActivity.getBinding().layoutNoResult.setVisibility(View.GONE);
                        return;
                    }
                }
                // Reached for changes that are not presses, or when searchText is null or empty.
                // selectedCategories and searchQuery are rebuilt as above but no search starts, so
                // the scroll listener's next page request picks them up.
                searchActivity.selectedCategories = new ArrayList<>();
                CharSequence text = radioButton.getText();
                String query;
                // searchQuery is never left null: a button with no text stores an empty string.
                if (text == null || (query = text.toString()) == null) {
                    query = "";
                }
                searchActivity.searchQuery = query;
                int lastIndex = searchActivity.eventSubsections.size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        int nextIndex = index + 1;
                        String label = searchActivity.eventSubsections.get(index).getLabel();
                        CharSequence buttonText = radioButton.getText();
                        if (Objects.equals(label, buttonText == null ? null : buttonText.toString())) {
                            Collection<CategoryListItem> categoryList = searchActivity.eventSubsections.get(index).getCategoryList();
                            // Unlike the pressed path, this scan tolerates a null category list
                            // and null items.
                            if (categoryList != null && !categoryList.isEmpty()) {
                                List<CategoryListItem> categories = searchActivity.eventSubsections.get(index).getCategoryList();
                                // getIndices gives 0..size-1; three categories give 0..2, and the
                                // loop ends after position equals last.
                                IntRange range = categories == null ? null : CollectionsKt.getIndices(categories);
                                if (range == null) {
                                    range = new IntRange(0, 0);
                                }
                                int position = range.getFirst();
                                int last = range.getLast();
                                if (position <= last) {
                                    while (true) {
                                        int nextPosition = position + 1;
                                        List<CategoryListItem> currentCategories = searchActivity.eventSubsections.get(index).getCategoryList();
                                        if (currentCategories != null) {
                                            CategoryListItem item = currentCategories.get(position);
                                            if (item != null) {
                                                String exhibitorCategoryName = item.getExhibitorCategoryName();
                                                if (exhibitorCategoryName != null) {
                                                    searchActivity.selectedCategories.add(exhibitorCategoryName);
                                                }
                                            }
                                        }
                                        if (position == last) {
                                            break;
                                        } else {
                                            position = nextPosition;
                                        }
                                    }
                                }
                            }
                        }
                        // The whole listener call returns once the last subsection has been
                        // checked.
                        if (nextIndex > lastIndex) {
                            return;
                        } else {
                            index = nextIndex;
                        }
                    }
                }
                return;
            }
            case 1: {
                TalsaRiaProfileSheet sheet = (TalsaRiaProfileSheet) this.target;
                TalsaRiaProfileSheet.Companion companion = TalsaRiaProfileSheet.Companion;
                // Every child is visited and cast to RadioButton, so the group is expected to hold
                // only RadioButtons. The checked one is coloured by which option it is, and all
                // others get the neutral style.
                for (int childIndex = 0; childIndex < radioGroup.getChildCount(); childIndex++) {
                    View childAt = radioGroup.getChildAt(childIndex);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    RadioButton radioButton = (RadioButton) childAt;
                    if (radioButton.getId() == checkedId) {
                        // optionThree uses the warning yellow and rates the lead WARM, optionOne
                        // uses the info blue and rates it COLD, and optionTwo uses the error red
                        // and rates it HOT; each turns its text white. A checked id that matches
                        // none of the three leaves that button's style unchanged.
                        if (checkedId == sheet.layoutBottomSheetBinding.optionThree.getId()) {
                            radioButton.setTextColor(ContextHelper.getColorCompat(sheet.requireContext(), R.color.white));
                            HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                            FragmentActivity fillActivity = sheet.requireActivity();
                            String fillKey = sheet.getString(R.string.SEMANTIC_WARNING_YELLOW);
                            int fillColor = colorHelper.getColorForKey(fillActivity, fillKey);
                            FragmentActivity strokeActivity = sheet.requireActivity();
                            String strokeKey = sheet.getString(R.string.SEMANTIC_WARNING_YELLOW);
                            int strokeColor = colorHelper.getColorForKey(strokeActivity, strokeKey);
                            // getDimension returns the _9sdp corner radius already converted to
                            // pixels.
                            float dimension = sheet.getResources().getDimension(R.dimen._9sdp);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(fillColor);
                            gradientDrawable.setCornerRadius(dimension);
                            gradientDrawable.setStroke(0, strokeColor);
                            // A rectangle, rounded by the _9sdp corner radius.
                            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                            radioButton.setBackground(gradientDrawable);
                            // The rating is submitted only while that option is being pressed, so
                            // checking it from code restyles it without submitting.
                            if (sheet.layoutBottomSheetBinding.optionThree.isPressed()) {
                                sheet.submitLeadRating(null, "WARM");
                            }
                        } else if (checkedId == sheet.layoutBottomSheetBinding.optionOne.getId()) {
                            radioButton.setTextColor(ContextHelper.getColorCompat(sheet.requireContext(), R.color.white));
                            HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                            FragmentActivity fillActivity = sheet.requireActivity();
                            String fillKey = sheet.getString(R.string.SEMANTIC_INFO_BLUE);
                            int fillColor = colorHelper.getColorForKey(fillActivity, fillKey);
                            FragmentActivity strokeActivity = sheet.requireActivity();
                            String strokeKey = sheet.getString(R.string.SEMANTIC_INFO_BLUE);
                            int strokeColor = colorHelper.getColorForKey(strokeActivity, strokeKey);
                            float dimension = sheet.getResources().getDimension(R.dimen._9sdp);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(fillColor);
                            gradientDrawable.setCornerRadius(dimension);
                            gradientDrawable.setStroke(0, strokeColor);
                            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                            radioButton.setBackground(gradientDrawable);
                            if (sheet.layoutBottomSheetBinding.optionOne.isPressed()) {
                                sheet.submitLeadRating(null, "COLD");
                            }
                        } else if (checkedId == sheet.layoutBottomSheetBinding.optionTwo.getId()) {
                            radioButton.setTextColor(ContextHelper.getColorCompat(sheet.requireContext(), R.color.white));
                            HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                            FragmentActivity fillActivity = sheet.requireActivity();
                            String fillKey = sheet.getString(R.string.SEMANTIC_ERROR_RED);
                            int fillColor = colorHelper.getColorForKey(fillActivity, fillKey);
                            FragmentActivity strokeActivity = sheet.requireActivity();
                            String strokeKey = sheet.getString(R.string.SEMANTIC_ERROR_RED);
                            int strokeColor = colorHelper.getColorForKey(strokeActivity, strokeKey);
                            float dimension = sheet.getResources().getDimension(R.dimen._9sdp);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(fillColor);
                            gradientDrawable.setCornerRadius(dimension);
                            gradientDrawable.setStroke(0, strokeColor);
                            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                            radioButton.setBackground(gradientDrawable);
                            if (sheet.layoutBottomSheetBinding.optionTwo.isPressed()) {
                                sheet.submitLeadRating(null, "HOT");
                            }
                        }
                    } else {
                        // Unchecked buttons are reset to the body text colour and the
                        // STATE_HOVER_90 fill, so only the selected option shows a semantic
                        // colour.
                        HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                        FragmentActivity textActivity = sheet.requireActivity();
                        String textKey = sheet.getString(R.string.SECONDARY_FONT_COLOR_BODY_20);
                        radioButton.setTextColor(colorHelper.getColorForKey(textActivity, textKey));
                        FragmentActivity fillActivity = sheet.requireActivity();
                        String fillKey = sheet.getString(R.string.STATE_HOVER_90);
                        int fillColor = colorHelper.getColorForKey(fillActivity, fillKey);
                        FragmentActivity strokeActivity = sheet.requireActivity();
                        String strokeKey = sheet.getString(R.string.STATE_HOVER_90);
                        int strokeColor = colorHelper.getColorForKey(strokeActivity, strokeKey);
                        float dimension = sheet.getResources().getDimension(R.dimen._9sdp);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(fillColor);
                        gradientDrawable.setCornerRadius(dimension);
                        gradientDrawable.setStroke(0, strokeColor);
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        radioButton.setBackground(gradientDrawable);
                    }
                }
                return;
            }
            case 2: {
                AttendeeFilterFragment filterFragment = (AttendeeFilterFragment) this.target;
                int initialPage = AttendeeFilterFragment.INITIAL_PAGE;
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
                // Only presses act here; the icon and unchecking steps then run on the same group
                // that fired the change.
                if (radioButton.isPressed()) {
                    RadioGroupHelper.applyCheckedIcon(radioButton, true);
                    RadioGroupHelper.uncheckAllExcept(radioGroup, radioButton.getId());
                    // A progress dialog is shown only when the host is MainActivity or
                    // ViewAllNavigationActivity; other hosts reload without one.
                    if (filterFragment.requireActivity() instanceof MainActivity) {
                        EventBaseActivity baseActivity = (MainActivity) filterFragment.requireActivity();
                        Context context = filterFragment.requireContext();
                        baseActivity.showProgressDialog(context);
                    } else if (filterFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        EventBaseActivity baseActivity = (ViewAllNavigationActivity) filterFragment.requireActivity();
                        Context context = filterFragment.requireContext();
                        baseActivity.showProgressDialog(context);
                    }
                    if (!filterFragment.categorySelectedList.isEmpty()) {
                        filterFragment.categorySelectedList.clear();
                    }
                    // The offset, page and loading flags are reset before loadData, so the list
                    // for the new group starts from zero.
                    filterFragment.itemOffset = 0;
                    filterFragment.page = 0;
                    filterFragment.hasMorePages = false;
                    filterFragment.isLoading = false;
                    // Button ids are treated as 1-based positions in memberGroups: checkedId 3
                    // selects memberGroups.get(2). An id of 0, or one above the list size, throws.
                    filterFragment.selectedId = filterFragment.memberGroups.get(checkedId - 1).getId();
                    // The parent has to be a PeopleFragment or null for this cast to hold; its
                    // memberId is kept equal to selectedId.
                    PeopleFragment parentFragment = (PeopleFragment) filterFragment.getParentFragment();
                    if (parentFragment != null) {
                        parentFragment.memberId = filterFragment.selectedId;
                    }
                    filterFragment.loadData(false);
                }
                return;
            }
            case 3: {
                FilterFragment filterFragment = (FilterFragment) this.target;
                int initialPage = FilterFragment.INITIAL_PAGE;
                // Any exception from the lookup, the restyling or the tag read is caught and
                // ignored, and the steps that already ran stay in effect.
                try {
                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
                    if (radioButton.isPressed()) {
                        // The previous selection is found through selectedRadioBtnId and turned
                        // off before the new button is turned on.
                        RadioButton previousButton = (RadioButton) radioGroup.findViewById(filterFragment.selectedRadioBtnId);
                        filterFragment.updateRadioButtonState(previousButton, false);
                        // selectedValue becomes NO, and the same NO is passed to onFilterSelected
                        // along with the button's tag.
                        filterFragment.selectedValue = "NO";
                        filterFragment.updateRadioButtonState(radioButton, true);
                        filterFragment.selectedTag = radioButton.getTag().toString();
                        filterFragment.onFilterSelected(radioButton.getTag().toString(), "NO");
                    }
                } catch (Exception e) {
                    // A missing button or tag leaves the selection unchanged.
                }
                return;
            }
            default: {
                NotesFragment notesFragment = (NotesFragment) this.target;
                int initialPage = NotesFragment.INITIAL_PAGE;
                // On a press the notes fragment receives the button's visible text as the
                // selection, after the same icon and unchecking step that the attendee filter
                // uses.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
                if (radioButton.isPressed()) {
                    RadioGroupHelper.applyCheckedIcon(radioButton, true);
                    RadioGroupHelper.uncheckAllExcept(radioGroup, radioButton.getId());
                    notesFragment.onRadioSelected(radioButton.getText().toString(), true);
                }
                return;
            }
        }
    }
}
