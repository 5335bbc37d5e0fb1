/*
 * Observes LiveData for a MeetingClickListener fragment and, depending on kind, acts on either its
 * exhibitor response or its API errors. For kind 0, an error-free CommonResponse is stored on the
 * fragment. Its product videos JSON string is then parsed into ProductVideoModel items, which the
 * fragment shows, or it shows an empty view instead. Parsing is skipped when the string is empty
 * or equals lastProductVideos. Error responses, and for other kinds any non-null Error value, go
 * to AppUtils.handleApiError.
 */
package app.weldetec;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.weldetec.ExhibitorResponse;
import com.torritra.models.dorteRex.ProductVideoModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.util.AppUtils;

public final class ProductVideoObserver implements Observer {
   // 0 handles the exhibitor response, any other value handles an error
   public final int kind;
   public final MeetingClickListener owner;

   public ProductVideoObserver(MeetingClickListener owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      if (this.kind == 0) {
         MeetingClickListener fragment = this.owner;
         CommonResponse response = (CommonResponse) value;
         // A response with no success payload, or with null data, still yields a new empty
         // ExhibitorResponse. So the fragment's exhibitorResponse is not set to null here.
         if (response.getError() == null) {
            Success success = response.getSuccess();
            ExhibitorResponse exhibitor;
            if (success == null) {
               exhibitor = null;
            } else {
               exhibitor = (ExhibitorResponse) success.getData();
            }

            if (exhibitor == null) {
               exhibitor = new ExhibitorResponse();
            }

            fragment.exhibitorResponse = exhibitor;
            String productVideos = exhibitor.getProductVideos();
            // A null or zero-length string counts as empty. For example "[]" is not empty: it is
            // parsed, produces no items and leads to the empty view.
            boolean empty = productVideos == null || productVideos.length() == 0;

            // Rebuild the list only when the product videos JSON differs from the last one
            if (!empty && !Objects.equals(fragment.exhibitorResponse.getProductVideos(), fragment.lastProductVideos)) {
               // The list is cleared before parsing. A JSONException part-way through therefore
               // leaves only the items added before the failing entry, and neither the list nor
               // the empty view is updated.
               fragment.productVideoList.clear();

               try {
                  JSONArray array = new JSONArray(fragment.exhibitorResponse.getProductVideos());
                  if (array.length() > 0) {
                     int length = array.length();
                     if (length > 0) {
                        int index = 0;

                        // Walks indices 0 to length-1. A key is copied only if present, so a
                        // missing caption, link, youtube_link, type or thumb leaves that setter
                        // uncalled. An element that is not a JSON object makes getJSONObject
                        // throw, which ends the loop.
                        while (true) {
                           int next = index + 1;
                           ProductVideoModel model = new ProductVideoModel();
                           JSONObject item = array.getJSONObject(index);
                           if (item.has("caption")) {
                              model.setCaption(item.getString("caption"));
                           }

                           if (item.has("link")) {
                              model.setLink(item.getString("link"));
                           }

                           if (item.has("youtube_link")) {
                              model.setYoutube_link(item.getString("youtube_link"));
                           }

                           if (item.has("type")) {
                              model.setType(item.getString("type"));
                           }

                           if (item.has("thumb")) {
                              model.setThumb(item.getString("thumb"));
                           }

                           fragment.productVideoList.add(model);
                           if (next >= length) {
                              break;
                           }

                           index = next;
                        }
                     }
                  }

                  if (!fragment.productVideoList.isEmpty()) {
                     // requireActivity throws IllegalStateException if the fragment is no longer
                     // attached to an activity when the change arrives.
                     FragmentActivity activity = fragment.requireActivity();
                     fragment.showProductVideos(activity);
                  } else {
                     // The empty view shows and the list hides.
                     fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                     fragment.getBinding().productVideosList.setVisibility(View.GONE);
                     ImageView emptyImage = fragment.getBinding().emptyImage;
                     Resources resources = fragment.getResources();
                     // The empty-state drawable is resolved against the host context's theme, so
                     // themed attributes inside it follow that context.
                     Resources.Theme theme = fragment.getHostContext().getTheme();
                     emptyImage.setImageDrawable(resources.getDrawable(R.drawable.ic_empty_ec_video, theme));
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         } else {
            AppUtils utils = AppUtils.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            // String.valueOf turns a null error message into the text "null" rather than passing
            // null.
            utils.handleApiError(activity, response.getError(), String.valueOf(response.getError().getMessage()));
         }
      } else {
         Fragment fragment = this.owner;
         com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
         // Null errors are ignored. A non-null error is passed with an empty fallback message.
         if (error != null) {
            AppUtils utils = AppUtils.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            utils.handleApiError(activity, error, "");
         }
      }
   }
}
