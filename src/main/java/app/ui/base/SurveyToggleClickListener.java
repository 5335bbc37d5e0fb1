/*
 * Handles a click that toggles a survey label and a secondary label, with an arrow icon turned to
 * match. All views and flags are fixed at construction, and each click reads the labels' current
 * visibility to pick a direction. Showing slides the container in from its own width over 700 ms
 * and sets the arrow to 0 degrees. Hiding slides the label out over 500 ms and sets the arrow to
 * 180 degrees. Both labels are decided in the same click, the survey first, so whenever the
 * secondary step runs it sets the final arrow rotation.
 */
package app.ui.base;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

import java.util.Objects;

public final class SurveyToggleClickListener implements View.OnClickListener {
    /**
     * Source of the survey flag; a null response means the survey label is never slid in, though a
     * visible one can still be hidden.
     */
    public final NavigateCallResponse response;
    public final HDSCustomThemeTextView surveyTextView;
    public final CustomThemeLinearLayout container;
    public final CustomThemeImageView arrowIcon;
    /**
     * The secondary label is shown only when both this and secondaryEnabled are true; the hiding
     * path checks neither.
     */
    public final boolean hasSecondary;
    public final HDSCustomThemeTextView secondaryTextView;
    public final boolean secondaryEnabled;

    public SurveyToggleClickListener(
            NavigateCallResponse response,
            HDSCustomThemeTextView surveyTextView,
            CustomThemeLinearLayout container,
            CustomThemeImageView arrowIcon,
            boolean hasSecondary,
            HDSCustomThemeTextView secondaryTextView,
            boolean secondaryEnabled
    ) {
        this.response = response;
        this.surveyTextView = surveyTextView;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.hasSecondary = hasSecondary;
        this.secondaryTextView = secondaryTextView;
        this.secondaryEnabled = secondaryEnabled;
    }

    // Slides the survey and secondary labels in or out and turns the arrow to match.
    @Override
    public void onClick(View v) {
        // Objects.equals against true treats a null flag like false, so only an explicit true
        // allows the survey label to show.
        boolean isSurveyVisible = response != null && Objects.equals(response.isGeneralSurveyVisible(), true);
        boolean isSurvey1Hidden = surveyTextView != null && surveyTextView.getVisibility() == View.GONE;

        // Show path: the survey is switched on and the label is currently GONE.
        if (isSurveyVisible && isSurvey1Hidden) {
            // Moves from the container's width to 0, so it slides in from the right; for example,
            // a 400 px container travels 400 px. With a null container the animation is built but
            // never started.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    container == null ? 0f : container.getWidth(), 0f, 0f, 0f
            );
            translateAnimation.setDuration(700);
            if (container != null) {
                container.startAnimation(translateAnimation);
            }
            // arrowIcon is used without a null check here and in every branch below, so it must be
            // non-null.
            surveyTextView.setVisibility(View.VISIBLE);
            arrowIcon.setRotation(0f);
        } else if (surveyTextView != null && surveyTextView.getVisibility() == View.VISIBLE) {
            // Reached whenever the label is visible, whatever the survey flag says. The label
            // slides from 0 to its own width, so a 300 px label moves 300 px to the right.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0f, surveyTextView.getWidth(), 0f, 0f
            );
            translateAnimation.setDuration(500);
            surveyTextView.startAnimation(translateAnimation);
            surveyTextView.setVisibility(View.GONE);
            arrowIcon.setRotation(180f);
        }

        // Evaluated after the survey step on every click. Showing needs the label present,
        // currently GONE, and both secondary flags true.
        if (hasSecondary && secondaryTextView != null && secondaryTextView.getVisibility() == View.GONE && secondaryEnabled) {
            // Same 700 ms slide-in of the whole container as the survey show path.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    container == null ? 0f : container.getWidth(), 0f, 0f, 0f
            );
            translateAnimation.setDuration(700);
            if (container != null) {
                container.startAnimation(translateAnimation);
            }
            secondaryTextView.setVisibility(View.VISIBLE);
            // Replaces any rotation the survey step set earlier in this click.
            arrowIcon.setRotation(0f);
        } else if (secondaryTextView != null && secondaryTextView.getVisibility() == View.VISIBLE) {
            // The secondary label slides out by its own width.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0f, secondaryTextView.getWidth(), 0f, 0f
            );
            // Out is 500 ms against 700 ms in, the same timings as the survey label.
            translateAnimation.setDuration(500);
            secondaryTextView.startAnimation(translateAnimation);
            secondaryTextView.setVisibility(View.GONE);
            arrowIcon.setRotation(180f);
        }
    }

}
