/*
 * Handles the quiz bottom sheet's buttons. Click type 0 launches SurveyQuestionActivity for the
 * sheet's quiz and agenda, then finishes the host activity. Any other type only finishes the host
 * activity.
 */
package app.belvavia;

import android.content.Intent;
import android.view.View;

import com.torritra.survey.SurveyTypeEnum;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuizStartClickListener implements View.OnClickListener { public final int clickType;
    public final QuizSurveyBottomSheet fragment;
@Override
public final void onClick(View view) {
    switch (clickType) {
        case 0:
        {
            QuizSurveyBottomSheet fragment = this.fragment;
            QuizSurveyBottomSheet.Companion companion = QuizSurveyBottomSheet.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intent intent = new Intent(fragment.requireActivity(), SurveyQuestionActivity.class);
            // quizId and agendaId must be set before the click. If either is null,
            // UninitializedPropertyAccessException is thrown and no activity starts.
            String quizId = fragment.quizId;
            if (quizId != null) {
                intent.putExtra("quiz_id", quizId);
                String agendaId = fragment.agendaId;
                if (agendaId != null) {
                    // The agenda id travels under the module_id key, together with a fixed session
                    // marker.
                    intent.putExtra("module_id", agendaId);
                    intent.putExtra("session", "SESSION");
                    // The extra's key is the string form of the SURVEY constant, and its value is
                    // the QUIZ enum, stored as a Serializable extra.
                    intent.putExtra(SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(), SurveyTypeEnum.SurveyQuizFeature.QUIZ);
                    fragment.startActivity(intent);
                    // Finishing after startActivity removes the host activity from the back stack,
                    // so going back from the survey does not return to it.
                    fragment.requireActivity().finish();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("agendaId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quizId");
                throw null;
            }
        }
        default:
        {
            QuizSurveyBottomSheet fragment = this.fragment;
            QuizSurveyBottomSheet.Companion companion = QuizSurveyBottomSheet.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.requireActivity().finish();
            break;
        }
    }

}

   public QuizStartClickListener(final QuizSurveyBottomSheet fragment, int fNum) {
      this.clickType = fNum;
      this.fragment = fragment;
   }
}
