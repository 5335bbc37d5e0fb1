package app.ui2;

import com.torritra.models.dorteRex.QnARequest;

/**
 * Writes an action code and answer text into an existing QnARequest in place.
 */
public final class QnaRequestFiller {
    public static void populateQnaRequest(int action, QnARequest qnARequest, String answer) {
        qnARequest.setAction(action);
        qnARequest.setAnswer(answer);
    }
}
