/*
 * Observes two streams for ErrorFragment4, picked by caseIndex: index 0 receives a CommonResponse
 * with exhibitor data, and every other index receives an Error, which is passed to
 * AppUtils.handleApiError when it is non-null. For index 0 without an error, the exhibitor data is
 * stored on the fragment. When its productImages JSON text is non-empty and differs from the
 * fragment's loadedProductImages, the text is parsed into ProductImagesModel entries in the
 * fragment's productImagesList. A non-empty list goes to showProductImages, and an empty one shows
 * the empty-state layout. A response that carries an error is reported with its message.
 */
package app.weldetec;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.weldetec.ExhibitorResponse;
import com.torritra.models.dorteRex.ProductImagesModel;

import java.util.Objects;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductImagesObserver implements Observer<Object> {
    public final int caseIndex;
    public final ErrorFragment4 fragment;

    public ProductImagesObserver(ErrorFragment4 errorFragment4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = errorFragment4;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                ErrorFragment4 errorFragment4 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultInt = ErrorFragment4.DEFAULT_INT;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A missing success or null data becomes an empty ExhibitorResponse, which
                    // still replaces the fragment's previous exhibitorResponse.
                    ExhibitorResponse exhibitorResponse = success == null ? null : (ExhibitorResponse) success.getData();
                    if (exhibitorResponse == null) {
                        exhibitorResponse = new ExhibitorResponse();
                    }
                    errorFragment4.exhibitorResponse = exhibitorResponse;
                    String productImages = exhibitorResponse.getProductImages();
                    // Null or "" counts as no images; in that case the list and the views are left
                    // as they were.
                    boolean noProductImages = true;
                    if (productImages != null && !productImages.isEmpty()) {
                        noProductImages = false;
                    }
                    // Only rebuild the list when the product images changed.
                    if (!(noProductImages) && !Objects.equals(errorFragment4.exhibitorResponse.getProductImages(), errorFragment4.loadedProductImages)) {
                        // The list is cleared before parsing, so a JSONException partway through
                        // leaves only the entries added before the failing element.
                        errorFragment4.productImagesList.clear();
                        try {
                            // Throws JSONException when the text is not a JSON array, for example
                            // "{}"; the list then stays empty and neither the products nor the
                            // empty state are updated.
                            JSONArray jSONArray = new JSONArray(errorFragment4.exhibitorResponse.getProductImages());
                            if (jSONArray.length() > 0) {
                                int length = jSONArray.length();
                                if (length > 0) {
                                    // Walks indexes 0 to length-1: with three elements it adds
                                    // models for 0, 1 and 2, and then nextIndex 3 reaches length
                                    // and ends the loop.
                                    int index = 0;
                                    while (true) {
                                        int nextIndex = index + 1;
                                        ProductImagesModel productImagesModel = new ProductImagesModel();
                                        // Throws JSONException if an element is not a JSON object,
                                        // which stops the whole parse.
                                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                                        // Each key is optional; a missing key leaves that setter
                                        // uncalled on the new model.
                                        if (jSONObject.has("img_file_name")) {
                                            productImagesModel.setImg_file_name(jSONObject.getString("img_file_name"));
                                        }
                                        if (jSONObject.has("title")) {
                                            productImagesModel.setTitle(jSONObject.getString("title"));
                                        }
                                        if (jSONObject.has("id")) {
                                            // getInt throws JSONException on a value it cannot
                                            // read as an int, which ends the parse at this
                                            // element.
                                            productImagesModel.setId(jSONObject.getInt("id"));
                                        }
                                        if (jSONObject.has("link")) {
                                            productImagesModel.setLink(jSONObject.getString("link"));
                                        }
                                        if (jSONObject.has("button_label")) {
                                            productImagesModel.setButton_label(jSONObject.getString("button_label"));
                                        }
                                        if (jSONObject.has("description")) {
                                            productImagesModel.setDescription(jSONObject.getString("description"));
                                        }
                                        errorFragment4.productImagesList.add(productImagesModel);
                                        if (nextIndex >= length) {
                                            break;
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                            // An empty array "[]" reaches this point with an empty list and takes
                            // the empty-state branch.
                            if (!errorFragment4.productImagesList.isEmpty()) {
                                FragmentActivity requireActivity = errorFragment4.requireActivity();
                                errorFragment4.showProductImages(requireActivity);
                            } else {
                                // The empty state replaces the products list.
                                errorFragment4.getBinding().emptyStateLayout.setVisibility(View.VISIBLE);
                                errorFragment4.getBinding().productsList.setVisibility(View.GONE);
                                // The two-argument getDrawable resolves the drawable against the
                                // host activity's theme.
                                errorFragment4.getBinding().emptyStateImage.setImageDrawable(errorFragment4.getResources().getDrawable(R.drawable.ic_empty_ec_product, errorFragment4.requireActivity().getTheme()));
                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed to the stack trace; nothing is shown
                            // on screen.
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = errorFragment4.requireActivity();
                    // String.valueOf turns a null error message into the text "null" instead of
                    // throwing.
                    appUtils.handleApiError(requireActivity, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                    return;
                }
                return;
            }
            default: {
                ErrorFragment4 errorFragment4 = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultInt = ErrorFragment4.DEFAULT_INT;
                // A null error is skipped, so clearing the observed data produces no report.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = errorFragment4.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
        }
    }
}
