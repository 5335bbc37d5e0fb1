/*
 * One click listener that works in two modes, chosen by which constructor builds it. Six Object
 * fields hold the captured arguments in constructor order. Kind 0 resets a file-upload survey
 * question. It shows the two file captions and the upload layout, hides the file-name row, and,
 * when the stored answer is a LinkedTreeMap, marks the current question for saving and sets a
 * blank name and location answer. Kind 1 reveals an answer area in the Q&A adapter, labels the
 * button Submit, makes the edit text focusable, and clears its text.
 */
package app.survey;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.survey.AnswerDetails;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.theme.views.CustomThemeEditText;

import com.torritra.ui.activity.survey.SurveyQuestionActivity;
import app.ui.adapters.QnaAdapter;
import kotlin.jvm.internal.Ref;
import com.google.gson.internal.LinkedTreeMap;

import kotlin.jvm.internal.Intrinsics;

// Shared click handler; kind selects which set of captured objects is used.
public final class SurveyClickListener implements View.OnClickListener {

    /**
     * The fields have no declared type, and onClick casts them back. Each constructor's argument
     * order must match the casts in its branch, or a click throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Set to 0 or 1 by the constructors, and onClick treats any value other than 0 as the adapter
     * branch.
     */
    public final int kind;

    /**
     * The two Ref.ObjectRef holders are read at click time, so layouts stored in them after
     * construction are still picked up. Null elements are skipped.
     */
    public SurveyClickListener(HDSCaptionTextView fileSizeInfo, HDSCaptionTextView fileInfo, Ref.ObjectRef linUploadLayout, Ref.ObjectRef linFileName, SurveyQuestionsListItem surveyQuestionsListItem, SurveyQuestionActivity surveyQuestionActivity) {
        this.kind = 0;
        this.first = fileSizeInfo;
        this.second = fileInfo;
        this.third = linUploadLayout;
        this.fourth = linFileName;
        this.fifth = surveyQuestionsListItem;
        this.sixth = surveyQuestionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HDSCaptionTextView fileSizeInfo = (HDSCaptionTextView) this.first;
                HDSCaptionTextView fileInfo = (HDSCaptionTextView) this.second;
                Ref.ObjectRef linUploadLayout = (Ref.ObjectRef) this.third;
                Ref.ObjectRef linFileName = (Ref.ObjectRef) this.fourth;
                SurveyQuestionsListItem data = (SurveyQuestionsListItem) this.fifth;
                SurveyQuestionActivity activity = (SurveyQuestionActivity) this.sixth;
                int i = SurveyQuestionActivity.ZERO;
                // All six captured values must be non-null, or checkNotNullParameter throws before
                // any view changes.
                Intrinsics.checkNotNullParameter(fileSizeInfo, "$fileSizeInfo");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                Intrinsics.checkNotNullParameter(linUploadLayout, "$linUploadLayout");
                Intrinsics.checkNotNullParameter(linFileName, "$linFileName");
                Intrinsics.checkNotNullParameter(data, "$surveyQuestionsListItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                fileSizeInfo.setVisibility(View.VISIBLE);
                fileInfo.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) linUploadLayout.element;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                LinearLayout linearLayout2 = (LinearLayout) linFileName.element;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
                AnswerDetails answerDetails = data.getAnswerDetails();
                // A null answerDetails counts as not a LinkedTreeMap, so nothing is saved.
                if ((answerDetails == null ? null : answerDetails.getAnswer()) instanceof LinkedTreeMap) {
                    // The current item is used as a 1-based position, so current item 3 marks list
                    // index 2.
                    activity.getSurveyQuestionsList().get(activity.getCurrentItem() - 1).setSaveSurvey(true);
                    // A new map with empty name and location entries replaces the answer the
                    // request held.
                    LinkedTreeMap param = new LinkedTreeMap<>();
                    param.put("name", "");
                    param.put("location", "");
                    activity.getSurveyQuestionRequest().setAnswer(param);
                    return;
                }
                return;
            default:
                LinearLayout visibleLayout = (LinearLayout) this.first;
                LinearLayout hiddenLayout = (LinearLayout) this.second;
                RelativeLayout relativeLayout = (RelativeLayout) this.third;
                HDSCustomThemeButton submitButton = (HDSCustomThemeButton) this.fourth;
                QnaAdapter qnaAdapter = (QnaAdapter) this.fifth;
                CustomThemeEditText customThemeEditText = (CustomThemeEditText) this.sixth;
                // Only the adapter is required here. Each view is null-checked separately because
                // any of them may be absent.
                Intrinsics.checkNotNullParameter(qnaAdapter, "this$0");
                if (visibleLayout != null) {
                    visibleLayout.setVisibility(View.VISIBLE);
                }
                if (hiddenLayout != null) {
                    hiddenLayout.setVisibility(View.GONE);
                }
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                if (submitButton != null) {
                    // The label is read from the resources of the adapter's context.
                    submitButton.setText(qnaAdapter.context.getResources().getString(R.string.SUBMIT));
                }
                if (customThemeEditText != null) {
                    // Both focus flags are set, so the field can take focus from touch as well as
                    // from other input.
                    customThemeEditText.setFocusable(true);
                }
                if (customThemeEditText != null) {
                    customThemeEditText.setFocusableInTouchMode(true);
                }
                // Returns early without an edit text. Otherwise its Editable is cleared in place,
                // if it has one.
                if (customThemeEditText == null) {
                    return;
                }
                Editable text = customThemeEditText.getText();
                if (text != null) {
                    text.clear();
                }
                return;
        }
    }

    /**
     * Sets kind 1 and stores the arguments in the order the default branch of onClick casts them.
     */
    public SurveyClickListener(LinearLayout visibleLayout, LinearLayout hiddenLayout, RelativeLayout relativeLayout, HDSCustomThemeButton submitButton, QnaAdapter qnaAdapter, CustomThemeEditText customThemeEditText) {
        this.kind = 1;
        this.first = visibleLayout;
        this.second = hiddenLayout;
        this.third = relativeLayout;
        this.fourth = submitButton;
        this.fifth = qnaAdapter;
        this.sixth = customThemeEditText;
    }
}
