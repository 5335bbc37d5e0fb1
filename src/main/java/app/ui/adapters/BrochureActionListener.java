/*
 * Handles the four entries of a brochure popup for one row of a FileAttachmentAdapter. Viewing and
 * opening both log a download event through AnalyticsTracker. They then build the brochure address
 * from Store's base URL, the event id and the file name. Viewing wraps that address in an embedded
 * document viewer page and opens it in a browser, while opening hands the bare address to any app
 * that accepts a VIEW intent. Adding and removing set the row's in-briefcase flag and report the
 * change through the adapter's optional listener. Every branch dismisses the popup as its last
 * step.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.analytics.AnalyticsTracker;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import app.config.AppConfig;
import app.ui.PeopleProfileBottomSheet;
import app.util.AppUtils;

import org.json.JSONObject;

import java.util.Objects;

public final class BrochureActionListener implements View.OnClickListener {
    // 0 views the brochure, 1 removes it from the briefcase, 2 opens its link, anything else adds it to the briefcase
    public final int mode;
    /**
     * Supplies context, speakerId, the files list and the listener. files is read at position on
     * every click, so position must still be a valid index when the click arrives.
     */
    public final FileAttachmentAdapter adapter;
    public final int position;
    /**
     * Each branch closes this popup as its last step. A NullPointerException from an earlier
     * requireNonNull skips the dismiss.
     */
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    FileAttachmentAdapter adapter = this.adapter;
                    int position = this.position;
                    PopupWindow popupWindow = this.popupWindow;
                    // The bundle labels the event as a PDF download of type speaker, keyed by the
                    // adapter's speakerId and the file name. Mode 2 builds the same bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                    bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                    bundle.putString("TYPE_ID", adapter.speakerId);
                    bundle.putString("DOWNLOAD_FILE", adapter.files.get(position).getFileName());
                    JSONObject object = new JSONObject();
                    // Logged under the TORRITRA mode with an empty string argument and attributed
                    // to PeopleProfileBottomSheet, with an empty JSON object as payload.
                    new AnalyticsTracker(16)
                            .track(adapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
                            PeopleProfileBottomSheet.class.getSimpleName(), bundle, object);
                    // The analytics event is logged even when the file name is null or empty; only
                    // the browser launch is skipped in that case.
                    if (adapter.files.get(position).getFileName() != null) {
                        String fileName = adapter.files.get(position).getFileName();
                        Objects.requireNonNull(fileName);
                        if (fileName.length() > 0) {
                            // Example: base B, event id 7 and file a.pdf give B +
                            // "brochure/7/a.pdf", appended as-is after the viewer's url parameter.
                            String url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.getBaseUrl()
                                    + "brochure/" + AppConfig.INSTANCE.getEventId() + "/" + adapter.files.get(position).getFileName();
                            AppUtils.INSTANCE.openUrlInBrowser(adapter.context, url);
                        }
                    }
                    popupWindow.dismiss();
                    return;
                }
            case 1:
                {
                    FileAttachmentAdapter adapter = this.adapter;
                    int position = this.position;
                    PopupWindow popupWindow = this.popupWindow;
                    // The flag is set before the listener is told, so the row already reads NO
                    // when onFileAction runs. The flag changes even when no listener is set.
                    adapter.files.get(position).setInBrifcase("NO");
                    FileAttachmentAdapter.FileActionListener listener = adapter.listener;
                    if (listener != null) {
                        String fileName = adapter.files.get(position).getFileName();
                        // Throws NullPointerException when the file name or the real file name is
                        // null, which also leaves the popup open.
                        Objects.requireNonNull(fileName);
                        String realFileName = adapter.files.get(position).getRealFileName();
                        Objects.requireNonNull(realFileName);
                        // The listener receives the action word, the stored file name, the real
                        // file name and the row position.
                        listener.onFileAction("REMOVE", fileName, realFileName, position);
                    }
                    popupWindow.dismiss();
                    return;
                }
            case 2:
                {
                    FileAttachmentAdapter adapter = this.adapter;
                    int position = this.position;
                    PopupWindow popupWindow = this.popupWindow;
                    Bundle bundle = new Bundle();
                    bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                    bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                    bundle.putString("TYPE_ID", adapter.speakerId);
                    bundle.putString("DOWNLOAD_FILE", adapter.files.get(position).getFileName());
                    JSONObject object = new JSONObject();
                    new AnalyticsTracker(16)
                            .track(adapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
                            PeopleProfileBottomSheet.class.getSimpleName(), bundle, object);
                    if (adapter.files.get(position).getFileName() != null) {
                        String fileName = adapter.files.get(position).getFileName();
                        Objects.requireNonNull(fileName);
                        if (fileName.length() > 0) {
                            // Same address as mode 0, but not wrapped in the viewer page.
                            String link = Store.getBaseUrl() + "brochure/" + AppConfig.INSTANCE.getEventId() + "/"
                                    + adapter.files.get(position).getFileName();
                            Context context = adapter.context;
                            if (link.length() > 0) {
                                String target = !link.startsWith("http://") && !link.startsWith("https://")
                                        ? "http://" + link : link;
                                try {
                                    // Catching here lets the popup still be dismissed when the
                                    // launch throws.
                                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
                                } catch (Exception e) {
                                    // no app can open the link
                                }
                            }
                        }
                    }
                    popupWindow.dismiss();
                    return;
                }
            default:
                {
                    FileAttachmentAdapter adapter = this.adapter;
                    int position = this.position;
                    PopupWindow popupWindow = this.popupWindow;
                    // Mirror of mode 1 with YES and ADD. Any mode other than 0, 1 or 2 lands here.
                    adapter.files.get(position).setInBrifcase("YES");
                    FileAttachmentAdapter.FileActionListener listener = adapter.listener;
                    if (listener != null) {
                        String fileName = adapter.files.get(position).getFileName();
                        Objects.requireNonNull(fileName);
                        String realFileName = adapter.files.get(position).getRealFileName();
                        Objects.requireNonNull(realFileName);
                        listener.onFileAction("ADD", fileName, realFileName, position);
                    }
                    popupWindow.dismiss();
                    return;
                }
        }
    }

    public BrochureActionListener(FileAttachmentAdapter adapter, int position, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }
}
