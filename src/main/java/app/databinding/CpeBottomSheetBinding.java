/*
 * Holds the views of a bottom sheet that shows a credit points value and live and on-demand
 * eligibility figures (eligibility, quiz and survey percentages, and validity). A generated
 * subclass locates the views and passes them to the constructor, which exposes them as public
 * final fields. The class itself binds nothing and declares no variables.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of bottom_sheet_for_cpe_credit_certification: the credit score and the live and on-demand
 * eligibility rules.
 */
public abstract class CpeBottomSheetBinding extends ViewDataBinding {
  /**
   * Live and on-demand views come in matching pairs (label, value, eligibility percentage, quiz
   * percentage and survey text), plus an on-demand validity text with no live counterpart.
   */
  public final android.widget.LinearLayout liveEligibilityLabel;
  public final android.widget.LinearLayout onDemandEligibilityLabel;
  public final android.widget.RelativeLayout relNotch;
  public final android.widget.TextView liveEligibilityValue;
  public final android.widget.TextView onDemandEligibilityValue;
  public final android.widget.TextView creditPointsText;
  public final android.widget.TextView eligibilityPercentageText;
  public final android.widget.TextView onDemandEligibilityPercentageText;
  public final android.widget.TextView onDemandQuizPercentageText;
  public final android.widget.TextView quizPercentageText;
  public final android.widget.TextView surveyFilledText;
  public final android.widget.TextView onDemandSurveyFilledText;
  public final android.widget.TextView onDemandValidityText;

  public CpeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout liveEligibilityLabel
      , android.widget.LinearLayout onDemandEligibilityLabel
      , com.torritra.theme.views.CustomThemeLinearLayout lnRoundedDialog
      , android.widget.RelativeLayout relNotch
      , android.widget.TextView liveEligibilityValue
      , android.widget.TextView onDemandEligibilityValue
      , android.widget.TextView creditPointsText
      , android.widget.TextView tvCreditTitle
      , android.widget.TextView eligibilityPercentageText
      , android.widget.TextView onDemandEligibilityPercentageText
      , android.widget.TextView onDemandQuizPercentageText
      , android.widget.TextView quizPercentageText
      , android.widget.TextView surveyFilledText
      , android.widget.TextView onDemandSurveyFilledText
      , android.widget.TextView onDemandValidityText
  ) {
    // The local field count passes straight through to ViewDataBinding; each field below is
    // assigned once here and, being final, never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveEligibilityLabel = liveEligibilityLabel;
    this.onDemandEligibilityLabel = onDemandEligibilityLabel;
    // relNotch and creditPointsText belong to neither the live group nor the on-demand group.
    this.relNotch = relNotch;
    this.liveEligibilityValue = liveEligibilityValue;
    this.onDemandEligibilityValue = onDemandEligibilityValue;
    this.creditPointsText = creditPointsText;
    this.eligibilityPercentageText = eligibilityPercentageText;
    this.onDemandEligibilityPercentageText = onDemandEligibilityPercentageText;
    this.onDemandQuizPercentageText = onDemandQuizPercentageText;
    this.quizPercentageText = quizPercentageText;
    this.surveyFilledText = surveyFilledText;
    this.onDemandSurveyFilledText = onDemandSurveyFilledText;
    this.onDemandValidityText = onDemandValidityText;
  }
}
