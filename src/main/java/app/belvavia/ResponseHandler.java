/*
 * Callback for ExhibitorProfileFragment that serves both as an RxJava Consumer and as a Volley
 * response listener, with the type chosen at construction deciding what accept does. As a
 * Consumer, every type shows the fragment's SOMETHING_WENT_WRONG toast over the activity's decor
 * view, and any non-zero type first re-enables buttonOne while bookmarkEnabled is false. As a
 * listener, onResponse ignores type: it parses the response as JSON, loads the player for the id
 * under next_live_clip at most once, and otherwise posts view-changing tasks to the UI thread.
 */
package app.belvavia;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import com.android.volley.Response;

import com.torritra.amcoe2023.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMeetingBinding;

import app.util.AppUtils;

import io.reactivex.functions.Consumer;
import org.json.JSONException;

import org.json.JSONObject;

public final class ResponseHandler implements Consumer, Response.Listener {
    /**
     * 0 selects the toast-only branch of accept, and every other value selects the branch that may
     * first re-enable buttonOne. onResponse never reads this field.
     */
    public final int type;
    public final ExhibitorProfileFragment fragment;

    @Override
    public void accept(Object value) {
        switch (this.type) {
            case 0:
                // This local Fragment shadows the field but refers to the same fragment object.
                Fragment fragment = this.fragment;
                // value must be a Boolean or null, otherwise the cast throws ClassCastException.
                Boolean bool = (Boolean) value;
                ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity it1 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(it1, "it1");
                String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time the callback fires. The toast is shown over the activity's decor
                // view, with 3000 and the two flags passed on as they are.
                AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            default:
                ExhibitorProfileFragment exhibitorProfileFragment = this.fragment;
                // The same cast rule as type 0 applies here: a non-Boolean value throws before any
                // view changes.
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(exhibitorProfileFragment, "this$0");
                // buttonOne is turned back on only while bookmarkEnabled is false. When the flag
                // is true, the button is left as it is.
                if (!exhibitorProfileFragment.bookmarkEnabled) {
                    ActivityMeetingBinding activityMeetingBinding = exhibitorProfileFragment.binding;
                    if (activityMeetingBinding != null) {
                        activityMeetingBinding.buttonOne.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                }
                FragmentActivity it12 = exhibitorProfileFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(it12, "it1");
                String string2 = exhibitorProfileFragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast( it12, string2, (ViewGroup) exhibitorProfileFragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
        }
    }

    @Override
    public void onResponse(Object value) {
        ExhibitorProfileFragment exhibitorProfileFragment = this.fragment;
        // value must be the response body as a String.
        String response = (String) value;
        ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(exhibitorProfileFragment, "this$0");
        try {
            // Throws JSONException if the text is not a JSON object, and the catch below then
            // posts a type 3 task.
            JSONObject responseJson = new JSONObject(response);
            // has() guards against a missing key. A present key whose value is not an object makes
            // getJSONObject throw JSONException, which also ends in the catch.
            if (responseJson.has("next_live_clip") && responseJson.get("next_live_clip") != null) {
                JSONObject clipCheck = responseJson.getJSONObject("next_live_clip");
                if (clipCheck != null) {
                    JSONObject nextClip = responseJson.getJSONObject("next_live_clip");
                    if (nextClip.has("id")) {
                        // The clip id is appended to the player base address, so an id of 12345
                        // yields that base followed by 12345.
                        String videoUrl = Intrinsics.stringPlus("https://player.vimeo.com/video/", nextClip.getString("id"));
                        // isInitialized is cleared before the load, so only the first response
                        // carrying a clip id loads a video. Later responses skip the load until
                        // the flag is set true again.
                        if (exhibitorProfileFragment.isInitialized) {
                            exhibitorProfileFragment.isInitialized = false;
                            exhibitorProfileFragment.loadVimeoVideo(videoUrl);
                        }
                    }
                } else {
                    Activity activity = exhibitorProfileFragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DorteRexTask(exhibitorProfileFragment, 2));
                    }
                }
            } else {
                Activity activity2 = exhibitorProfileFragment.getActivity();
                if (activity2 != null) {
                    // Posted only if the fragment still has an activity; without one, this
                    // response changes nothing.
                    activity2.runOnUiThread(new DorteRexRunnable(exhibitorProfileFragment, 2));
                }
            }
        } catch (JSONException e) {
            // After printing the stack trace, a type 3 DorteRexTask is posted, which hides
            // webViewTwo and progressTwo and shows linearB. If the fragment has no activity, that
            // step is skipped.
            e.printStackTrace();
            Activity activity3 = exhibitorProfileFragment.getActivity();
            if (activity3 != null) {
                activity3.runOnUiThread(new DorteRexTask(exhibitorProfileFragment, 3));
            }
        }
    }

    /**
     * Any int is accepted; the type field notes which values change accept.
     */
    public ResponseHandler(ExhibitorProfileFragment exhibitorProfileFragment, int type) {
        this.type = type;
        this.fragment = exhibitorProfileFragment;
    }
}
