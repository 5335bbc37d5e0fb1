/*
 * Appends one more editable copy of a repeatable profile field to a container each time the add
 * button is clicked, and keeps the add button visible only while more copies are allowed. One
 * class serves two owners. The constructor that is chosen fixes kind, and onClick casts owner back
 * to OnBoardingActivity or PersonalInfoFragment and asks it to build the new view. Each new copy
 * gets a remove callback built from the same container, position and add button.
 */
package app.onboarding3;

import app.onboarding.PersonalInfoFragment;
import app.onboarding.TabRemover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.GroupValueItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

/**
 * Adds another copy of a repeatable profile field to its container and hides the add button
 * once the maximum number of copies is reached.
 */
public final class AddFieldClickListener implements View.OnClickListener {
    public final LinearLayout containerLayout;
    /**
     * Held as Object so both owner types fit. The cast in onClick must agree with kind, or it
     * throws ClassCastException.
     */
    public final Object owner;
    public final UserProfileFieldsItem field;
    public final HDSCaptionTextView errorView;
    public final HDSCustomThemeButton buttonView;
    /**
     * Compared for equality with the child count after each add. For example, with a value of 3,
     * going from 2 to 3 children hides the button.
     */
    public final int maxChildCount;
    public final int position;
    /**
     * Set only by the constructor: 1 for a PersonalInfoFragment owner and 0 for an
     * OnBoardingActivity owner. onClick treats every value other than 0 as the fragment case.
     */
    public final int kind;

    public AddFieldClickListener(HDSCaptionTextView errorView,
                                 LinearLayout containerLayout,
                                 PersonalInfoFragment owner,
                                 UserProfileFieldsItem field,
                                 int maxChildCount,
                                 HDSCustomThemeButton buttonView,
                                 int position) {
        this.kind = 1;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.owner = owner;
        this.field = field;
        this.maxChildCount = maxChildCount;
        this.buttonView = buttonView;
        this.position = position;
    }

    public AddFieldClickListener(HDSCaptionTextView errorView,
                                 LinearLayout containerLayout,
                                 OnBoardingActivity owner,
                                 UserProfileFieldsItem field,
                                 int maxChildCount,
                                 HDSCustomThemeButton buttonView,
                                 int position) {
        this.kind = 0;
        this.errorView = errorView;
        this.containerLayout = containerLayout;
        this.owner = owner;
        this.field = field;
        this.maxChildCount = maxChildCount;
        this.buttonView = buttonView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TextView $errorView = errorView;
                LinearLayout $containerLayout = containerLayout;
                OnBoardingActivity $this = (OnBoardingActivity) owner;
                UserProfileFieldsItem $field = field;
                int $maxFields = maxChildCount;
                HDSCustomThemeButton $addButton = buttonView;
                int $index = position;
                // Clears any earlier error before the new copy is added.
                $errorView.setVisibility(View.GONE);
                // The new copy's number is one past the current children, counted before it is
                // added. With 2 children already present, the new view is built as copy 3.
                int copyIndex = $containerLayout.getChildCount() + 1;
                // A fresh empty list is created on each click, so no two copies receive the same
                // list from createFieldView.
                ArrayList<GroupValueItem> errorList = new ArrayList<>();
                RemoveExtraViewsLambda removeCallback = new RemoveExtraViewsLambda($containerLayout, $index, $addButton);
                View child = $this.createFieldView($field, copyIndex, errorList, true, removeCallback);
                $containerLayout.addView(child);
                // Checked after addView, so the new child is counted. Only a count of exactly
                // maxFields hides the button; any other count, such as 2 of 3, shows it again.
                if ($containerLayout.getChildCount() == $maxFields) {
                    $addButton.setVisibility(View.GONE);
                } else {
                    $addButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                TextView $errorView2 = errorView;
                LinearLayout $containerLayout2 = containerLayout;
                PersonalInfoFragment $this2 = (PersonalInfoFragment) owner;
                UserProfileFieldsItem $field2 = field;
                int $maxFields2 = maxChildCount;
                HDSCustomThemeButton $addButton2 = buttonView;
                int $index2 = position;
                $errorView2.setVisibility(View.GONE);
                int copyIndex2 = $containerLayout2.getChildCount() + 1;
                ArrayList<GroupValueItem> errorList2 = new ArrayList<>();
                // Same steps as the activity branch, except that the remove callback is a
                // TabRemover and the view comes from the fragment's createFieldView.
                TabRemover removeCallback2 = new TabRemover($containerLayout2, $index2, $addButton2);
                View child2 = $this2.createFieldView($field2, copyIndex2, errorList2, true, removeCallback2);
                $containerLayout2.addView(child2);
                if ($containerLayout2.getChildCount() == $maxFields2) {
                    $addButton2.setVisibility(View.GONE);
                } else {
                    $addButton2.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
