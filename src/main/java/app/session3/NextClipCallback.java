/*
 * Handles the next-live-clip response text by parsing it as JSON, then either starting playback
 * from a player URL built from the clip id or posting a view update to the activity's UI thread.
 * onResponse reads and clears the activity's shouldPlayNextClip flag, so one playback starts per
 * time that flag is set true.
 */
package app.session3;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.volley.Response;

import com.torritra.amcoe2023.R;
import com.torritra.ui.activity.session.SessionDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

import app.util.AppUtils;

/**
 * Volley listener for the next-live-clip request. As a Consumer, it reports failures to the
 * user with a generic message.
 */
public final class NextClipCallback implements Response.Listener<String>, Consumer<Object> {
   public final SessionDetailActivity activity;

   public NextClipCallback(SessionDetailActivity activity, int type) {
      this.activity = activity;
   }

   @Override
   public void accept(Object value) {
      Activity activity = this.activity;
      AppUtils appUtils = AppUtils.INSTANCE;
      // The received value is ignored, and the toast always shows the generic string resource on
      // the window's decor view.
      String message = activity.getString(R.string.SOMETHING_WENT_WRONG);
      AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup)activity.getWindow().getDecorView(), 3000, false, true);
   }

   @Override
   public void onResponse(String response) {
      SessionDetailActivity activity = this.activity;

      try {
         JSONObject object = new JSONObject(response);
         // A key holding JSON null passes this test, because get returns JSONObject.NULL rather
         // than Java null; isNull below separates that case.
         if (object.has("next_live_clip") && object.get("next_live_clip") != null) {
            if (!object.isNull("next_live_clip")) {
               JSONObject nextLiveClip = object.getJSONObject("next_live_clip");
               // A clip object without an id does nothing.
               if (nextLiveClip.has("id")) {
                  String url = "https://player.vimeo.com/video/" + nextLiveClip.getString("id");
                  // The flag is cleared before playVideo, so a repeated response does not start
                  // playback again.
                  if (activity.shouldPlayNextClip) {
                     activity.shouldPlayNextClip = false;
                     activity.playVideo(url);
                  }
               }
            } else {
               activity.runOnUiThread(new SessionViewUpdater(activity, 1));
            }
         } else {
            // With the key absent, VisibilityUpdater type 0 hides the footer web view area and
            // shows linearLayout13.
            activity.runOnUiThread(new VisibilityUpdater(activity, 0));
         }
      } catch (JSONException e) {
         // Malformed text, or a next_live_clip that is not an object, ends here.
         e.printStackTrace();
         activity.runOnUiThread(new SessionViewUpdater(activity, 2));
      }
   }
}
