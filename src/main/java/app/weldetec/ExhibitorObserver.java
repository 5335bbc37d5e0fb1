/*
 * Observes two streams for WeldeTecEngagementFragment, picked by caseIndex: index 0 receives a
 * CommonResponse carrying ExhibitorResponse data, and every other index receives an Error. For
 * index 0 without an error, the five engagement flags are copied from the exhibitor data into the
 * fragment's fields, and the switches, checkboxes and Q&A sections are set from them. A response
 * with an error goes to AppUtils.handleApiError. For other indexes an error-code message is built
 * from string resources and shown as a custom toast for 3000 ms.
 */
package app.weldetec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.weldetec.ExhibitorResponse;

import app.util.AppUtils;

public final class ExhibitorObserver implements Observer<Object> {
    public final int caseIndex;
    /**
     * The observer writes this fragment's fields and view binding directly, so it runs on whatever
     * thread delivers the LiveData value.
     */
    public final WeldeTecEngagementFragment fragment;

    public ExhibitorObserver(WeldeTecEngagementFragment weldeTecEngagementFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = weldeTecEngagementFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                WeldeTecEngagementFragment weldeTecEngagementFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultInt = WeldeTecEngagementFragment.DEFAULT_INT;
                // Only a null error counts as success; otherwise the else branch dereferences
                // getError.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // When success or its data is null, nothing is stored and no error is shown,
                    // so the controls keep their previous state.
                    if ((success == null ? null : (ExhibitorResponse) success.getData()) != null) {
                        Success success2 = commonResponse.getSuccess();
                        ExhibitorResponse exhibitorResponse = null;
                        if (success2 != null) {
                            exhibitorResponse = (ExhibitorResponse) success2.getData();
                        }
                        // The check above already found the data non-null, so the empty
                        // ExhibitorResponse applies only if the second getData call returns
                        // something different.
                        if (exhibitorResponse == null) {
                            exhibitorResponse = new ExhibitorResponse();
                        }
                        weldeTecEngagementFragment.exhibitorResponse = exhibitorResponse;
                        // Each flag is an int, and only exactly 1 counts as enabled below; 0, 2 or
                        // any other value leaves the matching control unchecked.
                        weldeTecEngagementFragment.liveChatEnabled = exhibitorResponse.getLiveChat();
                        weldeTecEngagementFragment.qnaEnabled = weldeTecEngagementFragment.exhibitorResponse.getQna();
                        weldeTecEngagementFragment.qnaModerationEnabled = weldeTecEngagementFragment.exhibitorResponse.getQnaModeration();
                        weldeTecEngagementFragment.livePollsEnabled = weldeTecEngagementFragment.exhibitorResponse.getLivePolls();
                        weldeTecEngagementFragment.qnaAnonymousEnabled = weldeTecEngagementFragment.exhibitorResponse.getQnaAnonymous();
                        weldeTecEngagementFragment.getBinding().switchOne.setChecked(weldeTecEngagementFragment.liveChatEnabled == 1);
                        weldeTecEngagementFragment.getBinding().switchThree.setChecked(weldeTecEngagementFragment.qnaEnabled == 1);
                        // switchTwo shows live polls and switchThree shows Q&A, so the switch
                        // numbers do not follow the field order.
                        weldeTecEngagementFragment.getBinding().switchTwo.setChecked(weldeTecEngagementFragment.livePollsEnabled == 1);
                        // checkBoxTwo reflects Q&A moderation and checkBoxOne reflects anonymous
                        // Q&A.
                        weldeTecEngagementFragment.getBinding().checkBoxTwo.setChecked(weldeTecEngagementFragment.qnaModerationEnabled == 1);
                        weldeTecEngagementFragment.getBinding().checkBoxOne.setChecked(weldeTecEngagementFragment.qnaAnonymousEnabled == 1);
                        // The Q&A sub-options are only shown while Q&A is enabled.
                        if (weldeTecEngagementFragment.qnaEnabled == 1) {
                            // The return skips the hide that follows.
                            weldeTecEngagementFragment.getBinding().sectionTwo.setVisibility(View.VISIBLE);
                            weldeTecEngagementFragment.getBinding().sectionOne.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The hidden rows take no layout space.
                        weldeTecEngagementFragment.getBinding().sectionTwo.setVisibility(View.GONE);
                        weldeTecEngagementFragment.getBinding().sectionOne.setVisibility(View.GONE);
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = weldeTecEngagementFragment.requireActivity();
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    appUtils.handleApiError(requireActivity, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                    return;
                }
                return;
            }
            default: {
                WeldeTecEngagementFragment weldeTecEngagementFragment = this.fragment;
                // This branch has no null check, so a null error makes error.getCode() throw
                // NullPointerException.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultInt = WeldeTecEngagementFragment.DEFAULT_INT;
                // The text joins the ERROR_CODE resource, the code, " : " and the
                // SOMETHING_WENT_WRONG resource; for code 500 that is the first string, then "500
                // : ", then the second string.
                StringBuilder message = new StringBuilder(weldeTecEngagementFragment.getString(R.string.ERROR_CODE));
                message.append(error.getCode());
                message.append(" : ");
                message.append(weldeTecEngagementFragment.getString(R.string.SOMETHING_WENT_WRONG));
                String text = message.toString();
                AppUtils appUtils = AppUtils.INSTANCE;
                // Uses the fragment's activity field instead of requireActivity, and casts that
                // activity's window decor view to ViewGroup as the toast's parent.
                Activity activity = weldeTecEngagementFragment.activity;
                appUtils.showCustomToast(activity, text, (ViewGroup) activity.getWindow().getDecorView(), 3000, true, false);
                return;
            }
        }
    }
}
