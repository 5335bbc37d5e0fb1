/*
 * Runs one of a fixed set of view changes on an ExhibitorProfileFragment, picked by the int type
 * given to the constructor. Type 0 sizes the main web view and frame from the screen width,
 * configures the web view, and loads an HTML asset into which a player config built from the
 * fragment's title is substituted. Along the way, type 0 also stores two animations, a Handler and
 * a new type 1 task on the fragment. Type 1 plays the slide-out animation that type 0 stored, and
 * every other type swaps the second web view and its progress view for linearB. Every step rereads
 * fragment.binding and throws if it is null, and any throwable leaves run() unchanged through
 * rethrow.
 */
package app.belvavia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torritra.amcoe2023.R;

import app.databinding.ActivityMeetingBinding;

import app.webview.VideoChromeClient;

import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

import java.io.InputStreamReader;
import kotlin.text.StringsKt;

// Runs one of several UI tasks on the fragment, chosen by type.
public final class DorteRexTask implements Runnable {
    /**
     * Picks the branch of run(). Types 0 and 1 have their own steps; 2, 3, 4 and any other value,
     * negative ones included, run the same hide-and-show steps. The field is final, so a given
     * task does the same thing every time it runs.
     */
    public final int type;
    /**
     * Target of every branch. run() reads its binding, visibility, dismissed flag and title, and
     * case 0 also writes its animations, handler and pendingRunnable.
     */
    public final ExhibitorProfileFragment fragment;

    /**
     * Every branch changes views, so the task belongs on the main thread, and ResponseHandler
     * hands it to runOnUiThread. Each case ends in a return or a throw, so control never falls
     * from one case into the next.
     */
    @Override
    public final void run() {
        // The catch covers the whole switch, so an exception from any branch, checked or not,
        // reaches rethrow and leaves exactly as it was thrown.
        try {
            int type = this.type;
            // Stays null unless the asset is read to the end. The null check after the read turns
            // a failed read into an exception instead of loading an empty page.
            String html = null;
            // Declared outside the try so the finally block can close it. It stays null if opening
            // the asset fails, and then there is nothing to close.
            BufferedReader bufferedReader = null;
            // Switches on the local copy of the field; each case below picks up the fragment under
            // its own local name.
            switch (type) {
                case 0:
                    ExhibitorProfileFragment exhibitorProfileFragment = fragment;
                    // Throws at once if the task was built with a null fragment, before any view
                    // is touched.
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment, "this$0");
                    // The binding is read again before every single use instead of being kept in a
                    // local, so each step sees the fragment's current binding. A null at any read
                    // ends the task with UninitializedPropertyAccessException for the name
                    // fragmentDorteRexViewProfileBinding.
                    ActivityMeetingBinding activityMeetingBinding = exhibitorProfileFragment.binding;
                    if (activityMeetingBinding != null) {
                        // The cover and icon are hidden and
                        // the frame is shown before the visibility check, so this happens even
                        // when the fragment is not visible.
                        activityMeetingBinding.coverImage.setVisibility(View.GONE);
                        ActivityMeetingBinding activityMeetingBinding2 = exhibitorProfileFragment.binding;
                        if (activityMeetingBinding2 != null) {
                            activityMeetingBinding2.iconTwo.setVisibility(View.GONE);
                            ActivityMeetingBinding activityMeetingBinding3 = exhibitorProfileFragment.binding;
                            if (activityMeetingBinding3 != null) {
                                activityMeetingBinding3.frame.setVisibility(View.VISIBLE);
                                // When the fragment is not visible, the branch returns right after
                                // the three visibility changes above, with no sizing, no web view
                                // setup and no load.
                                if (exhibitorProfileFragment.isVisible()) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    // requireActivity throws IllegalStateException if the fragment
                                    // has no activity. The metrics supply the display width in
                                    // pixels used for both heights below.
                                    exhibitorProfileFragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    ActivityMeetingBinding activityMeetingBinding4 = exhibitorProfileFragment.binding;
                                    if (activityMeetingBinding4 != null) {
                                        // 0.5625 is 9/16, so the height is nine sixteenths of the
                                        // screen width. A 1080 px wide display gives 1080 * 0.5625
                                        // = 607.5, which the int cast truncates to 607.
                                        activityMeetingBinding4.webView.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625d);
                                        ActivityMeetingBinding activityMeetingBinding5 = exhibitorProfileFragment.binding;
                                        if (activityMeetingBinding5 != null) {
                                            // The frame gets the same computed height, so the
                                            // frame and the web view end up equally tall.
                                            activityMeetingBinding5.frame.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.5625d);
                                            // Both animations are loaded with the fragment's
                                            // componentContext and kept on the fragment; the type
                                            // 1 task plays slideOutAnimation from this field.
                                            exhibitorProfileFragment.slideInAnimation = AnimationUtils.loadAnimation(exhibitorProfileFragment.componentContext, R.anim.slide_up_fast);
                                            exhibitorProfileFragment.slideOutAnimation = AnimationUtils.loadAnimation(exhibitorProfileFragment.componentContext, R.anim.slide_down_fast);
                                            // The no-argument Handler binds to the Looper of the
                                            // calling thread, which is the main thread when the
                                            // task arrives through runOnUiThread. On a thread
                                            // without a Looper, this constructor throws.
                                            exhibitorProfileFragment.handler = new Handler();
                                            // A type 1 task is stored on the fragment next to the
                                            // handler. When it runs, it hides relativeB with the
                                            // slide-out animation, as case 1 below shows.
                                            exhibitorProfileFragment.pendingRunnable = new DorteRexTask(exhibitorProfileFragment, 1);
                                            ActivityMeetingBinding activityMeetingBinding6 = exhibitorProfileFragment.binding;
                                            if (activityMeetingBinding6 != null) {
                                                // The client is set before loadDataWithBaseURL
                                                // further down, so the first page load already goes
                                                // through it.
                                                activityMeetingBinding6.webView.setWebViewClient(new DorteRexWebViewClient(exhibitorProfileFragment));
                                                ActivityMeetingBinding activityMeetingBinding7 = exhibitorProfileFragment.binding;
                                                if (activityMeetingBinding7 != null) {
                                                    // Lets media in the page start playing without a tap
                                                    // on the view.
                                                    activityMeetingBinding7.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                                    ActivityMeetingBinding activityMeetingBinding8 = exhibitorProfileFragment.binding;
                                                    if (activityMeetingBinding8 != null) {
                                                        // Black shows behind the page until the page draws.
                                                        activityMeetingBinding8.webView.setBackgroundColor(Color.parseColor("#000000"));
                                                        ActivityMeetingBinding activityMeetingBinding9 = exhibitorProfileFragment.binding;
                                                        if (activityMeetingBinding9 != null) {
                                                            activityMeetingBinding9.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                                                            ActivityMeetingBinding activityMeetingBinding10 = exhibitorProfileFragment.binding;
                                                            if (activityMeetingBinding10 != null) {
                                                                // This webView reference is still the one used after
                                                                // the binding check two lines down.
                                                                WebView webView = activityMeetingBinding10.webView;
                                                                // The activity is fetched before the binding check
                                                                // below, and the chrome client is built around it.
                                                                Activity activityToPass = exhibitorProfileFragment.getActivityToPass();
                                                                if (exhibitorProfileFragment.binding != null) {
                                                                    webView.setWebChromeClient(new VideoChromeClient(activityToPass));
                                                                    ActivityMeetingBinding activityMeetingBinding11 = exhibitorProfileFragment.binding;
                                                                    if (activityMeetingBinding11 != null) {
                                                                        activityMeetingBinding11.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                                                                        ActivityMeetingBinding activityMeetingBinding12 = exhibitorProfileFragment.binding;
                                                                        if (activityMeetingBinding12 != null) {
                                                                            // The player config written below names event
                                                                            // handlers such as onReady and onPlayerError, and
                                                                            // only a page with script enabled can call them.
                                                                            activityMeetingBinding12.webView.getSettings().setJavaScriptEnabled(true);
                                                                            ActivityMeetingBinding activityMeetingBinding13 = exhibitorProfileFragment.binding;
                                                                            if (activityMeetingBinding13 != null) {
                                                                                // Every load goes to the network and ignores cached
                                                                                // copies.
                                                                                activityMeetingBinding13.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                                                                                ActivityMeetingBinding activityMeetingBinding14 = exhibitorProfileFragment.binding;
                                                                                if (activityMeetingBinding14 != null) {
                                                                                    // Zoom is switched off in two ways: this step
                                                                                    // removes the built-in zoom controls, and the next
                                                                                    // one turns off zoom support itself.
                                                                                    activityMeetingBinding14.webView.getSettings().setBuiltInZoomControls(false);
                                                                                    ActivityMeetingBinding activityMeetingBinding15 = exhibitorProfileFragment.binding;
                                                                                    if (activityMeetingBinding15 != null) {
                                                                                        activityMeetingBinding15.webView.getSettings().setSupportZoom(false);
                                                                                        ActivityMeetingBinding activityMeetingBinding16 = exhibitorProfileFragment.binding;
                                                                                        if (activityMeetingBinding16 != null) {
                                                                                            // Together with setUseWideViewPort on the next step,
                                                                                            // the page is laid out at the width its viewport
                                                                                            // asks for and zoomed out so that width fits the
                                                                                            // view.
                                                                                            activityMeetingBinding16.webView.getSettings().setLoadWithOverviewMode(true);
                                                                                            ActivityMeetingBinding activityMeetingBinding17 = exhibitorProfileFragment.binding;
                                                                                            if (activityMeetingBinding17 != null) {
                                                                                                activityMeetingBinding17.webView.getSettings().setUseWideViewPort(true);
                                                                                                // A dismissed fragment keeps all the settings above
                                                                                                // but loads nothing, because the branch returns
                                                                                                // here.
                                                                                                if (!exhibitorProfileFragment.dismissed) {
                                                                                                    // An empty title also returns without loading, since
                                                                                                    // there would be no video id to put into the config.
                                                                                                    if (exhibitorProfileFragment.fragmentTitle.length() > 0) {
                                                                                                        // The fragment's title serves as the video id in the
                                                                                                        // config.
                                                                                                        String videoId = exhibitorProfileFragment.fragmentTitle;
                                                                                                        ActivityMeetingBinding activityMeetingBinding18 = exhibitorProfileFragment.binding;
                                                                                                        if (activityMeetingBinding18 != null) {
                                                                                                            WebView webView2 = activityMeetingBinding18.webView;
                                                                                                            Context contextToPass = exhibitorProfileFragment.getContextToPass();
                                                                                                            // Cannot fail at this point, because the length
                                                                                                            // check above has already read the title.
                                                                                                            Intrinsics.checkNotNullParameter(videoId, "video_id");
                                                                                                            // The id goes between quotes inside this JSON text,
                                                                                                            // and everything after it is fixed. For a title
                                                                                                            // abc123, the text starts {"videoId": "abc123", and
                                                                                                            // width and height are both 100%.
                                                                                                            String playerConfig = "{\"videoId\": \"" + videoId + "\",\"width\": \"100%\",\"height\": \"100%\",\"events\": {\"onReady\": \"onReady\",\"onStateChange\": \"onStateChange\",\"onPlaybackQualityChange\": \"onPlaybackQualityChange\",\"onError\":\"onPlayerError\"},\"playerVars\": {\"cc_load_policy\": 1,\"iv_load_policy\": 3,\"controls\": 0,\"playsinline\": 1,\"autohide\": 1,\"showinfo\": 0,\"rel\": 0,\"modestbranding\":1,\"start\":0  }}";
                                                                                                            try {
                                                                                                                StringBuilder sb = new StringBuilder();
                                                                                                                // The asset is read through the context from
                                                                                                                // getContextToPass. open throws IOException when no
                                                                                                                // asset has that name, and the catch below logs it.
                                                                                                                InputStream stream = contextToPass.getAssets().open("Youtube.html");
                                                                                                                Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(name)");
                                                                                                                // InputStreamReader without a charset uses the
                                                                                                                // platform default, which on Android is UTF-8.
                                                                                                                bufferedReader = new BufferedReader(new InputStreamReader(stream));
                                                                                                                // readLine drops line endings, so the loop writes a
                                                                                                                // line feed before every line except the first.
                                                                                                                // Asset lines a and b become a, line feed, b, with
                                                                                                                // no line feed after b even if the file ends with
                                                                                                                // one, and CRLF endings come out as single line
                                                                                                                // feeds.
                                                                                                                boolean firstLine = true;
                                                                                                                while (true) {
                                                                                                                    String line = bufferedReader.readLine();
                                                                                                                    if (line == null) {
                                                                                                                        break;
                                                                                                                    }
                                                                                                                    if (!firstLine) {
                                                                                                                        sb.append('\n');
                                                                                                                    } else {
                                                                                                                        firstLine = false;
                                                                                                                    }
                                                                                                                    sb.append(line);
                                                                                                                }
                                                                                                                // html is set only by a read that reaches end of
                                                                                                                // file.
                                                                                                                html = sb.toString();
                                                                                                            } catch (IOException e) {
                                                                                                                // The failure is only logged. html stays null, and
                                                                                                                // the checkNotNull after the finally block turns
                                                                                                                // that into a NullPointerException.
                                                                                                                Log.e("Responsive", Intrinsics.stringPlus("Error opening asset ", "Youtube.html"));
                                                                                                            } finally {
                                                                                                                // Runs after success and failure alike, so the
                                                                                                                // reader is closed either way. A failure to close is
                                                                                                                // only logged and does not stop the load.
                                                                                                                if (bufferedReader != null) {
                                                                                                                    try {
                                                                                                                        bufferedReader.close();
                                                                                                                    } catch (IOException e) {
                                                                                                                        Log.e("Responsive", Intrinsics.stringPlus("Error closing asset ", "Youtube.html"));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Throws NullPointerException when the read failed,
                                                                                                            // and the outer catch passes it on through rethrow,
                                                                                                            // so a missing asset ends the task with no page
                                                                                                            // loaded.
                                                                                                            Intrinsics.checkNotNull(html);
                                                                                                            // The youtube.com base URL becomes the page's origin
                                                                                                            // and resolves its relative links. The asset text,
                                                                                                            // the marker "%@" and playerConfig go through
                                                                                                            // StringsKt.replace, and its result is what gets loaded.
                                                                                                            webView2.loadDataWithBaseURL("https://youtube.com/", StringsKt.replace(html, "%@", playerConfig, false), "text/html", "UTF-8", null);
                                                                                                            return;
                                                                                                        }
                                                                                                        // Reached only when the binding is null at this
                                                                                                        // read. throwUninitializedPropertyAccessException
                                                                                                        // always throws; the throw null after it never
                                                                                                        // executes and only ends the branch for Java's flow
                                                                                                        // rules.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                                return;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                    throw null;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                    // The same failure as the nested reads above, here for the first read of the
                    // binding in this branch.
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                case 1:
                    // This is the branch run by the task that case 0 stores as pendingRunnable.
                    ExhibitorProfileFragment exhibitorProfileFragment1 = fragment;
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment1, "this$0");
                    ActivityMeetingBinding activityMeetingBinding19 = exhibitorProfileFragment1.binding;
                    if (activityMeetingBinding19 != null) {
                        // Acts only while relativeB is shown. A view that is
                        // already hidden gets no animation.
                        if (activityMeetingBinding19.relativeB.getVisibility() == View.VISIBLE) {
                            ActivityMeetingBinding activityMeetingBinding20 = exhibitorProfileFragment1.binding;
                            if (activityMeetingBinding20 != null) {
                                // The view is hidden first, and then the slide-out animation that
                                // case 0 stored is started on it.
                                activityMeetingBinding20.relativeB.setVisibility(View.GONE);
                                ActivityMeetingBinding activityMeetingBinding21 = exhibitorProfileFragment1.binding;
                                if (activityMeetingBinding21 != null) {
                                    activityMeetingBinding21.relativeB.startAnimation(exhibitorProfileFragment1.slideOutAnimation);
                                    // Once this runs, relativeB is GONE, so a second run of the
                                    // same task stops at the visibility check and changes nothing.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                case 2:
                    // ResponseHandler.onResponse posts type 2 on one of its paths, and this branch
                    // runs the shared hide-and-show steps.
                    ExhibitorProfileFragment exhibitorProfileFragment2 = fragment;
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment2, "this$0");
                    ActivityMeetingBinding activityMeetingBinding22 = exhibitorProfileFragment2.binding;
                    if (activityMeetingBinding22 != null) {
                        // Types 2, 3, 4 and default run the same steps: hide the second web view
                        // and its progress view, then show linearB.
                        activityMeetingBinding22.webViewTwo.setVisibility(View.GONE);
                        ActivityMeetingBinding activityMeetingBinding23 = exhibitorProfileFragment2.binding;
                        if (activityMeetingBinding23 != null) {
                            // The progress view is hidden together with the second web view.
                            activityMeetingBinding23.progressTwo.setVisibility(View.GONE);
                            ActivityMeetingBinding activityMeetingBinding24 = exhibitorProfileFragment2.binding;
                            if (activityMeetingBinding24 != null) {
                                // linearB is shown last, after both other views are gone.
                                activityMeetingBinding24.linearB.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                case 3:
                    // ResponseHandler posts type 3 when the response cannot be parsed as JSON or
                    // lacks the expected object, and it runs the same steps as type 2.
                    ExhibitorProfileFragment exhibitorProfileFragment3 = fragment;
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment3, "this$0");
                    ActivityMeetingBinding activityMeetingBinding25 = exhibitorProfileFragment3.binding;
                    if (activityMeetingBinding25 != null) {
                        activityMeetingBinding25.webViewTwo.setVisibility(View.GONE);
                        ActivityMeetingBinding activityMeetingBinding26 = exhibitorProfileFragment3.binding;
                        if (activityMeetingBinding26 != null) {
                            activityMeetingBinding26.progressTwo.setVisibility(View.GONE);
                            ActivityMeetingBinding activityMeetingBinding27 = exhibitorProfileFragment3.binding;
                            if (activityMeetingBinding27 != null) {
                                activityMeetingBinding27.linearB.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                case 4:
                    // Type 4 repeats the same three steps.
                    ExhibitorProfileFragment exhibitorProfileFragment4 = fragment;
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment4, "this$0");
                    ActivityMeetingBinding activityMeetingBinding28 = exhibitorProfileFragment4.binding;
                    if (activityMeetingBinding28 != null) {
                        activityMeetingBinding28.webViewTwo.setVisibility(View.GONE);
                        ActivityMeetingBinding activityMeetingBinding29 = exhibitorProfileFragment4.binding;
                        if (activityMeetingBinding29 != null) {
                            activityMeetingBinding29.progressTwo.setVisibility(View.GONE);
                            ActivityMeetingBinding activityMeetingBinding30 = exhibitorProfileFragment4.binding;
                            if (activityMeetingBinding30 != null) {
                                activityMeetingBinding30.linearB.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                default:
                    // Any type outside 0 to 4 lands here and runs the same three steps.
                    ExhibitorProfileFragment exhibitorProfileFragment5 = fragment;
                    Intrinsics.checkNotNullParameter(exhibitorProfileFragment5, "this$0");
                    ActivityMeetingBinding activityMeetingBinding31 = exhibitorProfileFragment5.binding;
                    if (activityMeetingBinding31 != null) {
                        activityMeetingBinding31.webViewTwo.setVisibility(View.GONE);
                        ActivityMeetingBinding activityMeetingBinding32 = exhibitorProfileFragment5.binding;
                        if (activityMeetingBinding32 != null) {
                            activityMeetingBinding32.progressTwo.setVisibility(View.GONE);
                            ActivityMeetingBinding activityMeetingBinding33 = exhibitorProfileFragment5.binding;
                            if (activityMeetingBinding33 != null) {
                                activityMeetingBinding33.linearB.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword here only tells Java that the catch block
            // ends in a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Any int is accepted. Every path below stores the same fragment, so tasks differ only in
     * their type field.
     */
    public DorteRexTask(ExhibitorProfileFragment exhibitorProfileFragment, int type) {
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        fragment = exhibitorProfileFragment;
                        return;
                    }
                    fragment = exhibitorProfileFragment;
                    return;
                }
                fragment = exhibitorProfileFragment;
                return;
            }
            fragment = exhibitorProfileFragment;
            return;
        }
        fragment = exhibitorProfileFragment;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The original
        // throwable, checked exceptions included, leaves unchanged, and run() needs no throws
        // clause for it.
        throw (T) thrown;
    }
}
