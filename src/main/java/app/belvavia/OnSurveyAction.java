package app.belvavia;

/**
 * Callback that receives the DorteRexUpVoteSheet the survey action came from.
 */
public interface OnSurveyAction {
   void onSurveyAction(DorteRexUpVoteSheet sheet);
}
