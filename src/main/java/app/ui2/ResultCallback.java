/*
 * Callback that receives a QuestionFragment through its single onResult method.
 */
package app.ui2;

public interface ResultCallback {
    void onResult(QuestionFragment result);
}
