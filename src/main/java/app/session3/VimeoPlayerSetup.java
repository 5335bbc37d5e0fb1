/*
 * Sets up a WebView to play a video and starts a user-interaction request for that video. run()
 * configures the spinner, the web clients and the settings, and builds an iframe page around the
 * activity's videoUrl. It then sends a "ROOM_LEAVE" fetch through the activity's
 * UserInteractionViewModel. The first run on an activity attaches response and error observers,
 * and the observersRegistered flag keeps later runs from adding more. Finally it loads either
 * vimeoUrl as raw HTML or the iframe page, and hides the spinner.
 */
package app.session3;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import app.feed.data.ListResponseMapper;
import app.feed.data.ThrowableMapper;

import app.feed.data.UserInteractionResult;
import app.network.NetworkUtils;
import app.ui.base.ApiResponseHandler;
import app.ui.base.ApiResponseObserver;
import app.viewmodel.ViewModelEventObserver;
import app.web.ActivityWebChromeClient;

import com.torritra.ui.activity.WelcomeVideoActivity.ProgressWebViewClient;
import com.torritra.ui.activity.session.SessionDetailActivity;

import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

public final class VimeoPlayerSetup implements Runnable {
    public final SessionDetailActivity activity;
    public final ProgressBar progressBar;
    /**
     * When true, vimeoUrl itself is loaded as the page's HTML; when false, the generated iframe
     * page is loaded and vimeoUrl is not displayed.
     */
    public final boolean useRawUrl;
    /**
     * Must be non-null even when useRawUrl is false, because run() checks it before doing any
     * work.
     */
    public final String vimeoUrl;
    public final WebView webView;

    public VimeoPlayerSetup(ProgressBar progressBar, WebView webView, SessionDetailActivity sessionDetailActivity, boolean useRawUrl, String vimeoUrl) {

        this.progressBar = progressBar;
        this.webView = webView;
        this.activity = sessionDetailActivity;
        this.useRawUrl = useRawUrl;
        this.vimeoUrl = vimeoUrl;
    }

    @Override
    public final void run() {
        SessionDetailActivity sessionDetailActivity = activity;
        // Reading the static field keeps the activity class initialized.
        int i = SessionDetailActivity.CLASS_INIT;
        // All four captured references are checked first, so a null one throws before any view is
        // configured.
        Intrinsics.checkNotNullParameter(progressBar, "$webviewProgressVimeo");
        Intrinsics.checkNotNullParameter(webView, "$wvVideoVimeo");
        Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(vimeoUrl, "$vimeoURL");
        ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient(progressBar, webView);
        // SRC_IN tints the spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(progressWebViewClient);
        webView.setBackgroundColor(sessionDetailActivity.getResources().getColor(android.R.color.black));
        webView.setWebChromeClient(new ActivityWebChromeClient(sessionDetailActivity));
        // With JavaScript on and no user gesture required for media, the embedded player can start
        // by itself.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Every load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // http content inside an https page is not blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The embed container's padding-bottom of 56.25% (9/16) keeps a 16:9 box: a 360px-wide
        // container gets 202.5px of height, and the iframe fills it absolutely. The URL is
        // HTML-escaped, and String.valueOf turns a null videoUrl into the text "null".
        String iframeHtml = "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class='embed-container'><iframe height='100%' width='100%' src=\"" + TextUtils.htmlEncode(String.valueOf(sessionDetailActivity.videoUrl)) + "\" \" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\" style='border:0' onerror=\"alert('Failed')\"></iframe></div></body></html>";
        String videoUrl = sessionDetailActivity.videoUrl;
        // A null videoUrl becomes an empty string for the request, unlike the page above, which
        // shows it as "null".
        if (videoUrl == null) {
            videoUrl = "";
        }
        // This single callback is shared by both observers registered below.
        SessionStatusListener errorCallback = new SessionStatusListener(sessionDetailActivity);
        Intrinsics.checkNotNullParameter(videoUrl, "videoURL");
        Intrinsics.checkNotNullParameter(errorCallback, "muxErrorCallBack");
        UserInteractionViewModel viewModel = sessionDetailActivity.getUserInteractionViewModel();
        NetworkUtils.initialize(sessionDetailActivity.getApplicationContext());
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        Intrinsics.checkNotNullParameter("ROOM_LEAVE", "apiType");
        UserInteractionResult userInteractionResult = viewModel.useCase;
        Objects.requireNonNull(userInteractionResult);
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        Intrinsics.checkNotNullParameter("ROOM_LEAVE", "apiType");
        // The stream emits Loading first, maps the response, and turns an error into a value
        // rather than ending the stream. The work runs on the IO scheduler and results arrive on
        // the main thread. Its Disposable is added to the view model's disposables, so disposing
        // that container stops the request.
        DisposableKt.addTo(userInteractionResult.repository.fetchUserInteraction(videoUrl, "ROOM_LEAVE").toObservable().map(ListResponseMapper.case1)
                .onErrorReturn(ThrowableMapper.case4).startWith(UserInteractionResult.Result.Loading.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelEventObserver(viewModel)), viewModel.disposables);

        // A second run on the same activity still sends a new request but adds no observers.
        if (!sessionDetailActivity.observersRegistered) {
            sessionDetailActivity.observersRegistered = true;
            // Observing with the activity as the lifecycle owner ties both observers to that
            // activity's lifecycle.
            sessionDetailActivity.getUserInteractionViewModel().userInteractionResponse.observe(sessionDetailActivity, new ApiResponseHandler(sessionDetailActivity, errorCallback));
            sessionDetailActivity.getUserInteractionViewModel().error.observe(sessionDetailActivity, new ApiResponseObserver(errorCallback));
        }
        // Only the page source differs between the branches; both are loaded as text/html in
        // utf-8.
        if (useRawUrl) {
            webView.loadDataWithBaseURL("", vimeoUrl, "text/html", "utf-8", null);
        } else {
            webView.loadDataWithBaseURL("", iframeHtml, "text/html", "utf-8", null);
        }
        // loadDataWithBaseURL returns without waiting for the page, so the spinner is hidden right
        // after the load call rather than when the page finishes.
        progressBar.setVisibility(View.GONE);
    }
}
