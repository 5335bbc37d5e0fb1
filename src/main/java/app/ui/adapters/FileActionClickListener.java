/*
 * Handles a tap on one item of a file popup menu. Depending on the action code given at
 * construction, it either records a download analytics event and opens the file's CDN address in a
 * browser, or flips the file's stored flag and reports an ADD or REMOVE action through the
 * adapter's listener. Every branch reads its file from the adapter at the stored position. It
 * takes sessionFiles when the adapter's screenName is "SessionDetailActivity" and documents
 * otherwise. Every branch ends by dismissing the popup. Nothing is cached between clicks: each
 * step re-reads the adapter's list, so changes made to that list before the tap are seen.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.config.AppConfig;
import app.util.AppUtils;
import app.belvavia.ExhibitorProfileFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.session.MultipleFileItemDetail;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

/**
 * Holds no mutable state of its own; all four fields are final and set once in the constructor.
 */
public final class FileActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 2 open the file, 1 removes it (flag set to NO, REMOVE
     * sent), and any other value adds it (flag set to YES, ADD sent).
     */
    public final int actionType;

    public final FilesAdapter filesAdapter;

    /**
     * Index into whichever list the adapter's screenName selects; it is not range-checked here, so
     * an index past the end of the list throws from List.get.
     */
    public final int position;

    /**
     * Dismissed at the end of every case, but only when that case reaches its last step without
     * throwing.
     */
    public final PopupWindow popupWindow;

    /**
     * Argument order differs from field order: actionType comes last here.
     */
    public FileActionClickListener(FilesAdapter filesAdapter, int position, PopupWindow popupWindow, int actionType) {
        this.actionType = actionType;
        this.filesAdapter = filesAdapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {

        switch (this.actionType) {
            case 0: {
                // The analytics payload holds the action, the type and the adapter's exhibitorId,
                // plus the file name added just below.
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle.putString("TYPE_ID", filesAdapter.exhibitorId);
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    MultipleFileItemDetail file;
                    // Null-tolerant lookup: a null sessionFiles list or a null entry puts a null
                    // DOWNLOAD_FILE into the bundle instead of throwing, unlike the opening step
                    // further down.
                    String filename = (files == null || (file = files.get(position)) == null) ? null : file.getFilename();
                    bundle.putString("DOWNLOAD_FILE", filename);
                } else {
                    bundle.putString("DOWNLOAD_FILE", filesAdapter.documents.get(position).getFilename());
                }
                JSONObject properties = new JSONObject();
                // The event is sent before any check on the file name, so the tap is tracked even
                // when no URL is opened afterwards.
                new AnalyticsTracker(16).trackEvent(filesAdapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", ExhibitorProfileFragment.class.getSimpleName(), bundle, properties);
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    // At this point a null sessionFiles list throws NullPointerException, after
                    // the analytics event has already been sent.
                    Objects.requireNonNull(files);
                    // Only a non-null, non-empty file name leads to a URL; otherwise the case
                    // falls straight through to dismissing the popup.
                    if ((files.get(position) == null ? null : files.get(position).getFilename()) != null) {
                        List<MultipleFileItemDetail> filesForName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForName);
                        String filename = filesForName.get(position) == null ? null : filesForName.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        if (filename.length() > 0) {
                            List<MultipleFileItemDetail> filesForUrl = filesAdapter.sessionFiles;
                            Objects.requireNonNull(filesForUrl);
                            // Direct address: Store.cdnUrl + "brochure/" + AppConfig.appId + '/' +
                            // filename. For appId A and file report.pdf, that is cdnUrl followed
                            // by brochure/A/report.pdf.
                            String filePath = Store.cdnUrl + "brochure/" + AppConfig.appId + '/' + (filesForUrl.get(position) == null ? null : filesForUrl.get(position).getFilename());
                            List<MultipleFileItemDetail> filesForFormat = filesAdapter.sessionFiles;
                            Objects.requireNonNull(filesForFormat);
                            // When the item's format string equals FileFormatEnum.PDF.toString(),
                            // the CDN address is replaced by an embedded viewer URL whose url
                            // parameter is that same address appended as is; other formats open
                            // the raw address.
                            if (Objects.equals(filesForFormat.get(position) == null ? null : filesForFormat.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                                List<MultipleFileItemDetail> filesForViewer = filesAdapter.sessionFiles;
                                Objects.requireNonNull(filesForViewer);
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + '/' + (filesForViewer.get(position) == null ? null : filesForViewer.get(position).getFilename());
                            }
                            // Writes the chosen address to standard output before handing it to
                            // the browser helper.
                            System.out.println((Object) ("File Path => " + filePath));
                            AppUtils.INSTANCE.openUrlInBrowser(filesAdapter.context, filePath);
                        }
                    }
                } else {
                    // The documents branch makes the same checks as the session branch but reads
                    // the item with no null guard, so a null documents list or a null entry throws
                    // here.
                    if (filesAdapter.documents.get(position).getFilename() != null) {
                        String filename = filesAdapter.documents.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        if (filename.length() > 0) {
                            // Same address rule as in the session branch, with "/" given as a
                            // string rather than a char; the resulting text is identical.
                            String filePath = Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + filesAdapter.documents.get(position).getFilename();
                            if (Objects.equals(filesAdapter.documents.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + filesAdapter.documents.get(position).getFilename();
                            }
                            System.out.println((Object) ("File Path => " + filePath));
                            AppUtils.INSTANCE.openUrlInBrowser(filesAdapter.context, filePath);
                        }
                    }
                }
                // Reached on every non-throwing path of this case, whether or not a URL was
                // opened.
                popupWindow.dismiss();
                return;
            }
            // Remove action: clears the item's flag to NO, then tells the listener with the word
            // REMOVE.
            case 1: {
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    Objects.requireNonNull(files);
                    if (files.get(position) != null) {
                        // When the entry is null the flag is left alone; if a listener is set, the
                        // null-name check below then throws.
                        files.get(position).setInBriefcase("NO");
                    }
                    // With no listener set, only the in-memory flag changes and nothing else is
                    // notified.
                    FilesAdapter.FileActionListener fileActionListener = filesAdapter.fileActionListener;
                    if (fileActionListener != null) {
                        List<MultipleFileItemDetail> filesForName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForName);
                        String filename = filesForName.get(position) == null ? null : filesForName.get(position).getFilename();
                        // Both names must be non-null; either one being null throws before
                        // onFileAction runs and before the popup is dismissed.
                        Objects.requireNonNull(filename);
                        List<MultipleFileItemDetail> filesForRealName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForRealName);
                        String realFilename = filesForRealName.get(position) == null ? null : filesForRealName.get(position).getRealFilename();
                        Objects.requireNonNull(realFilename);
                        // The listener receives the action word, both names and the same position
                        // this listener was built with.
                        fileActionListener.onFileAction("REMOVE", filename, realFilename, position);
                    }
                } else {
                    // Document items use the hidden flag, with the same YES/NO values as the
                    // briefcase flag on session items, and take their real name from
                    // getReal_filename.
                    filesAdapter.documents.get(position).setHidden("NO");
                    FilesAdapter.FileActionListener fileActionListener = filesAdapter.fileActionListener;
                    if (fileActionListener != null) {
                        String filename = filesAdapter.documents.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        String real_filename = filesAdapter.documents.get(position).getReal_filename();
                        Objects.requireNonNull(real_filename);
                        fileActionListener.onFileAction("REMOVE", filename, real_filename, position);
                    }
                }
                popupWindow.dismiss();
                return;
            }
            // Runs exactly the same steps as case 0, so action codes 0 and 2 behave identically.
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle.putString("TYPE_ID", filesAdapter.exhibitorId);
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    MultipleFileItemDetail file;
                    String filename = (files == null || (file = files.get(position)) == null) ? null : file.getFilename();
                    bundle.putString("DOWNLOAD_FILE", filename);
                } else {
                    bundle.putString("DOWNLOAD_FILE", filesAdapter.documents.get(position).getFilename());
                }
                JSONObject properties = new JSONObject();
                new AnalyticsTracker(16).trackEvent(filesAdapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", ExhibitorProfileFragment.class.getSimpleName(), bundle, properties);
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    Objects.requireNonNull(files);
                    if ((files.get(position) == null ? null : files.get(position).getFilename()) != null) {
                        List<MultipleFileItemDetail> filesForName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForName);
                        String filename = filesForName.get(position) == null ? null : filesForName.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        if (filename.length() > 0) {
                            List<MultipleFileItemDetail> filesForUrl = filesAdapter.sessionFiles;
                            Objects.requireNonNull(filesForUrl);
                            String filePath = Store.cdnUrl + "brochure/" + AppConfig.appId + '/' + (filesForUrl.get(position) == null ? null : filesForUrl.get(position).getFilename());
                            List<MultipleFileItemDetail> filesForFormat = filesAdapter.sessionFiles;
                            Objects.requireNonNull(filesForFormat);
                            if (Objects.equals(filesForFormat.get(position) == null ? null : filesForFormat.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                                List<MultipleFileItemDetail> filesForViewer = filesAdapter.sessionFiles;
                                Objects.requireNonNull(filesForViewer);
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + '/' + (filesForViewer.get(position) == null ? null : filesForViewer.get(position).getFilename());
                            }
                            System.out.println((Object) ("File Path => " + filePath));
                            AppUtils.INSTANCE.openUrlInBrowser(filesAdapter.context, filePath);
                        }
                    }
                } else {
                    if (filesAdapter.documents.get(position).getFilename() != null) {
                        String filename = filesAdapter.documents.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        if (filename.length() > 0) {
                            String filePath = Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + filesAdapter.documents.get(position).getFilename();
                            if (Objects.equals(filesAdapter.documents.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + filesAdapter.documents.get(position).getFilename();
                            }
                            System.out.println((Object) ("File Path => " + filePath));
                            AppUtils.INSTANCE.openUrlInBrowser(filesAdapter.context, filePath);
                        }
                    }
                }
                popupWindow.dismiss();
                return;
            }
            // Any action code other than 0, 1 or 2 adds the item: the flag is set to YES and the
            // listener gets ADD, mirroring case 1 in every other step.
            default: {
                if (Objects.equals(filesAdapter.screenName, "SessionDetailActivity")) {
                    List<MultipleFileItemDetail> files = filesAdapter.sessionFiles;
                    Objects.requireNonNull(files);
                    if (files.get(position) != null) {
                        files.get(position).setInBriefcase("YES");
                    }
                    FilesAdapter.FileActionListener fileActionListener = filesAdapter.fileActionListener;
                    if (fileActionListener != null) {
                        List<MultipleFileItemDetail> filesForName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForName);
                        String filename = filesForName.get(position) == null ? null : filesForName.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        List<MultipleFileItemDetail> filesForRealName = filesAdapter.sessionFiles;
                        Objects.requireNonNull(filesForRealName);
                        String realFilename = filesForRealName.get(position) == null ? null : filesForRealName.get(position).getRealFilename();
                        Objects.requireNonNull(realFilename);
                        fileActionListener.onFileAction("ADD", filename, realFilename, position);
                    }
                } else {
                    filesAdapter.documents.get(position).setHidden("YES");
                    FilesAdapter.FileActionListener fileActionListener = filesAdapter.fileActionListener;
                    if (fileActionListener != null) {
                        String filename = filesAdapter.documents.get(position).getFilename();
                        Objects.requireNonNull(filename);
                        String real_filename = filesAdapter.documents.get(position).getReal_filename();
                        Objects.requireNonNull(real_filename);
                        fileActionListener.onFileAction("ADD", filename, real_filename, position);
                    }
                }
                popupWindow.dismiss();
                return;
            }
        }
    }
}
