package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.z_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.k_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.b_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.protobuf.GeneratedMessageLite;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.timepicker.core.ui.Ticker;
import com.torritra.models.qualaRio.QualaRioSelect;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import com.torritra.ui.activity.search.SearchActivity;

import d0.o_2;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapters.SponsorAdsAdapter;
import app.ui.adapters.QnaAdapter;
import app.ui.adapters.AgendaListAdapter;
import app.ui.adapters.SpeakersAdapter;
import app.ui.adapters.AttendeeListAdapter;
import app.ui.adapters.VideoCallAdapter;
import app.ui.adapters.GroupChatMessageAdapter;
import app.ui.adapters.UserMeetingSlotAdapter;
import app.ui.adapters.LoungeTablesAdapter;
import app.ui.adapters.RoomsAdapter2;

import app.ui.adapters.SpeakersAdapter2;
import app.databinding.CommentItemBinding;
import app.databinding.SimpleImageBinding;

import app.databinding.ExhibitorCardBinding;

import g0.h_2;

import h0.l_2;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import java.util.concurrent.TimeUnit;

import jb.d_2;

import app.ui.base.EventBaseActivity;

import k5.y0_2;

import q9.c_2;

import x4.e_2;

import app.ui.sponsor.SponsorBannerController;

/**
 * One Runnable for many deferred actions: each constructor fixes kind to match the target's type,
 * and run() casts target back to that type. A kind that does not match its target fails with a
 * ClassCastException in run().
 */
public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Its type is set by the constructor that was called; run() relies on kind to pick the
     * matching cast.
     */
    public final Object target;

    public TaskRunnable(Carousel target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable(ContentLoadingProgressBar target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(j_2.b_2 target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind numbers are not in constructor order. Each value only has to be unique and agree with
     * its case in run().
     */
    public TaskRunnable(d_2 target) {
        this.kind = 11;
        this.target = target;
    }

    public TaskRunnable(y0_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable(HDSRatingBar target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskRunnable(RecyclerView target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable(SponsorBannerController.AutoScroller target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskRunnable(b_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable(androidx.room.c_2 target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskRunnable(MediaCodec target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(com.google.android.exoplayer2.source.k_2 target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskRunnable(DefaultTimeBar target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable(PlayerControlView target) {
        this.kind = 9;
        this.target = target;
    }

    public TaskRunnable(com.google.firebase.installations.a_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public TaskRunnable(MainActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskRunnable(OnBoardingActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskRunnable(SearchActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskRunnable(UserMeetingSlotAdapter.SlotViewHolder target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskRunnable(GroupChatMessageAdapter.MainStageViewHolder target) {
        this.kind = 19;
        this.target = target;
    }

    public TaskRunnable(LoungeTablesAdapter.LoungeViewHolder target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskRunnable(AgendaListAdapter.AgendaViewHolder target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskRunnable(SpeakersAdapter.SpeakerViewHolder target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskRunnable(ExhibitorCardBinding target) {
        this.kind = 23;
        this.target = target;
    }

    public TaskRunnable(TextView target) {
        this.kind = 24;
        this.target = target;
    }

    public TaskRunnable(QnaAdapter.QuestionViewHolder target) {
        this.kind = 25;
        this.target = target;
    }

    public TaskRunnable(AttendeeListAdapter.AttendeeViewHolder target) {
        this.kind = 26;
        this.target = target;
    }

    public TaskRunnable(SpeakersAdapter2.SpeakerViewHolder target) {
        this.kind = 27;
        this.target = target;
    }

    public TaskRunnable(SponsorAdsAdapter.ViewHolder target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 has no explicit case; run() reaches it through the default branch.
     */
    public TaskRunnable(VideoCallAdapter.VideoCallViewHolder target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Takes the target's monitor and then the tracker's, nested. Any other path that holds both
     * should lock them in this same order so the two cannot deadlock.
     */
    private final void invalidate() {
        synchronized (((b_2) this.target)) {
            ((b_2) this.target).f = false;
            b_2.b_3 tracker = ((b_2) this.target).h;
            synchronized (tracker) {
                // Clears every flag in tracker.b and sets d while still holding both locks, so no
                // other holder of either lock sees a partial reset.
                Arrays.fill(tracker.b, false);
                tracker.d = true;
            }
        }
    }

    /**
     * Runs once per target. It fills in the fields the queued events need, then sets the ready
     * flag j, then drains the queue. Moving the drain above the field setup would dispatch events
     * before o and u exist.
     */
    private final void initializePerformance() {
        d_2 transportManager = (d_2) this.target;
        c_2 firebaseApp = transportManager.k;
        firebaseApp.a();
        transportManager.v = (transportManager.q = firebaseApp.a).getPackageName();
        transportManager.r = bb.b_2.e();
        Context context = transportManager.q;
        TimeUnit unit = TimeUnit.MINUTES;
        com.google.firebase.perf.util.c_2 rate = new com.google.firebase.perf.util.c_2(100L, 1L, unit);
        transportManager.s = new jb.c_2(context, rate, 500L);
        transportManager.t = ab.a_2.a();
        Object transportConstant = jb.a_2.d;
        ra.b_2<e_2> transportFactoryProvider = transportManager.n;
        bb.b_2 configResolver = transportManager.r;
        Objects.requireNonNull(configResolver);
        bb.e_2 cachedLogSource = bb.e_2.i;
        bb.e_2 logSourceConfig;
        // Creates the shared bb.e_2 instance lazily under the class lock, so concurrent callers
        // all get the same object.
        synchronized (bb.e_2.class) {
            if (bb.e_2.i == null) {
                bb.e_2.i = new bb.e_2();
            }
            logSourceConfig = bb.e_2.i;
        }
        int logConstant = za.a_2.a;
        Objects.requireNonNull(logSourceConfig);
        // -1 is the default when the remote key "fpr_log_source" is absent. The log source is
        // chosen in this order: the remote value if it maps to a known name, then the stored
        // value, then "FIREPERF".
        long longValue = configResolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
        Map<Long, String> logSources = bb.e_2.j;
        String logSource;
        if (logSources.containsKey(longValue) && (logSource = logSources.get(longValue)) != null) {
            // A name taken from the remote value is also saved, so a later run finds it as the
            // stored value even if the remote key is missing.
            configResolver.c.e("com.google.firebase.perf.LogSourceName", logSource);
        } else {
            com.google.firebase.perf.util.b_2<String> storedLogSource = configResolver.d(logSourceConfig);
            if (storedLogSource.c()) {
                logSource = storedLogSource.b();
            } else {
                logSource = "FIREPERF";
            }
        }
        transportManager.o = new jb.a_2(transportFactoryProvider, logSource);
        ab.a_2 appStateMonitor = transportManager.t;
        // Registers the static instance z, not the local target, and holds it only weakly so the
        // monitor does not keep it alive.
        d_2 instance = d_2.z;
        WeakReference reference = new WeakReference<>(instance);
        synchronized (appStateMonitor.k) {
            appStateMonitor.k.add(reference);
        }
        com.google.firebase.perf.v1.c_2.b_2 applicationInfo = com.google.firebase.perf.v1.c_2.M();
        transportManager.u = applicationInfo;
        c_2 app = transportManager.k;
        app.a();
        String applicationId = app.c.b;
        applicationInfo.p();
        com.google.firebase.perf.v1.c_2.B(applicationInfo.i, applicationId);
        // The android info is completed with package name, "20.0.2" and version name before n()
        // builds it. It is then attached to applicationInfo, so it has to be fully set first.
        GeneratedMessageLite.a_2 androidInfo = com.google.firebase.perf.v1.a_2.H();
        String packageName = transportManager.v;
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.B((com.google.firebase.perf.v1.a_2) androidInfo.i, packageName);
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.C((com.google.firebase.perf.v1.a_2) androidInfo.i, "20.0.2");
        Context appContext = transportManager.q;
        // Stays "" if the package lookup throws NameNotFoundException or the package reports a
        // null versionName.
        String versionName = "";
        try {
            String name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        androidInfo.p();
        com.google.firebase.perf.v1.a_2.D((com.google.firebase.perf.v1.a_2) androidInfo.i, versionName);
        applicationInfo.p();
        com.google.firebase.perf.v1.c_2.F(applicationInfo.i, (com.google.firebase.perf.v1.a_2) androidInfo.n());
        transportManager.j.set(true);
        // Dispatch events queued before initialization finished
        while (!transportManager.i.isEmpty()) {
            // poll() can still return null if the queue empties between isEmpty() and poll(); the
            // null check skips that case.
            jb.b_2 pendingEvent = transportManager.i.poll();
            if (pendingEvent != null) {
                transportManager.p.execute(new z_2(transportManager, pendingEvent));
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The default branch handles kind 29 and also any value no constructor sets.
        switch (this.kind) {
            case 0:
                Carousel carousel = (Carousel) this.target;
                carousel.x.setTransitionDuration(carousel.K);
                if (carousel.J < carousel.w_3) {
                    carousel.x.J(carousel.C, carousel.K);
                    return;
                } else {
                    // Both branches use the same duration K; only the target state differs, chosen
                    // by comparing J with w_3.
                    carousel.x.J(carousel.D, carousel.K);
                    return;
                }
            case 1:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                int progressBarConstant = ContentLoadingProgressBar.j;
                Objects.requireNonNull(contentLoadingProgressBar);
                System.currentTimeMillis();
                // 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 2:
                j_2.b_2 loader = (j_2.b_2) this.target;
                synchronized (loader.d_4) {
                    // A null callback h means nothing is waiting for the result, so the font is
                    // not fetched at all.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    l_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d_4) {
                        }
                    }
                    // Any nonzero result code, 2 included, is turned into an exception and
                    // reported through the failure callback below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.l_2 metadataRepo;
                    try {
                        int traceConstant = h_2.a;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        j_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(fontProviderHelper);
                        Typeface mTypeface = d0.h_2.a.b(context, null, new l_2[]{fontInfo}, 0);
                        ByteBuffer value = o_2.d(loader.a, null, fontInfo.a);
                        // A missing buffer or typeface goes to the failure path as well, not to
                        // the success callback.
                        if (value == null || mTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each endSection sits in a finally block, so the two nested trace
                        // sections stay balanced even when creating the metadata throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.l_2(mTypeface, k_2.a(value));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.d_4) {
                        // The callback is read again under d_4 because h may have been cleared
                        // after the check above; a cleared callback drops the result.
                        androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs on both the success and failure paths.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d_4) {
                        androidx.emoji2.text.d_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                invalidate();
                return;
            case 4:
                androidx.room.c_2 roomTask = (androidx.room.c_2) this.target;
                roomTask.h.a(roomTask.i, roomTask.j);
                return;
            case 5:
                y0_2 worker = (y0_2) this.target;
                int workerConstant = y0_2.c_2.b;
                worker.c();
                return;
            case 6:
                ((MediaCodec) this.target).start();
                return;
            case 7:
                com.google.android.exoplayer2.source.k_2 mediaPeriod = (com.google.android.exoplayer2.source.k_2) this.target;
                // The callback is invoked only while S is false. requireNonNull throws if x is
                // null instead of skipping the call.
                if (!mediaPeriod.S) {
                    com.google.android.exoplayer2.source.o_2.a_2 periodCallback = mediaPeriod.x;
                    Objects.requireNonNull(periodCallback);
                    periodCallback.a(mediaPeriod);
                    return;
                }
                return;
            case 8:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int timeBarConstant = DefaultTimeBar.W;
                defaultTimeBar.g(false);
                return;
            case 9:
                ((PlayerControlView) this.target).c();
                return;
            case 10:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
                Object installationsLock = com.google.firebase.installations.a_2.m;
                installations.b(false);
                return;
            case 11:
                initializePerformance();
                return;
            case 12:
                HDSRatingBar ratingBar = (HDSRatingBar) this.target;
                int ratingBarConstant = HDSRatingBar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar, "this$0");
                ratingBar.requestLayout();
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int tickerConstant = Ticker.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recyclerView, "$rv");
                recyclerView.k0(0, 20);
                return;
            case 14:
                SponsorBannerController.AutoScroller scroller = (SponsorBannerController.AutoScroller) this.target;
                int scrollerConstant = SponsorBannerController.AutoScroller.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scroller, "this$0");
                // With no ads, nothing is logged and the pager is not moved.
                if (!scroller.sponsorAds.isEmpty()) {
                    int position = scroller.currentPosition;
                    // currentPosition wraps to 0 once currentPosition + 1 exceeds the ad count;
                    // otherwise it is incremented.
                    if (position + 1 > scroller.sponsorAds.size()) {
                        scroller.currentPosition = 0;
                    } else {
                        scroller.currentPosition++;
                    }
                    Activity activity = scroller.activity;
                    // The view is tracked only when the host is an EventBaseActivity. Other hosts
                    // just advance the page.
                    if (activity instanceof EventBaseActivity) {
                        int lastIndex = ((EventBaseActivity) activity).viewedSponsorAds.size() - 1;
                        boolean alreadyViewed = false;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                int next = index + 1;
                                String sectionId = ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).getSectionId();
                                // getCurrentItem() is read before setCurrentItem below, so the
                                // check, the logged event and the recorded entry all refer to the
                                // page currently shown, not the one being scrolled to.
                                SponsorAdsMain sponsorAdsMain = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                                // String.valueOf of a null ad or null id yields "null", so a null
                                // ad compares against the literal "null".
                                if (Intrinsics.e(sectionId, String.valueOf(sponsorAdsMain != null ? sponsorAdsMain.getEventSectionId() : null))) {
                                    String id = ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).getId();
                                    SponsorAdsMain sponsorAdsMain2 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                                    // A match needs the same section id and ad id, and isView()
                                    // must be true. Entries with isView() false do not prevent
                                    // logging.
                                    if (Intrinsics.e(id, String.valueOf(sponsorAdsMain2 != null ? sponsorAdsMain2.getId() : null)) && ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).isView()) {
                                        alreadyViewed = true;
                                        break;
                                    }
                                }
                                if (next > lastIndex) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        // Logs a view once per section and ad pair, then appends it to
                        // viewedSponsorAds so later ticks find it and skip logging.
                        if (!alreadyViewed) {
                            Bundle bundle = new Bundle();
                            SponsorAdsMain sponsorAdsMain3 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            bundle.putString("event_section_id", sponsorAdsMain3 != null ? sponsorAdsMain3.getEventSectionId() : null);
                            bundle.putString("session_id", ((EventBaseActivity) scroller.activity).getSessionUuid());
                            SponsorAdsMain sponsorAdsMain4 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            bundle.putString("sponsor_ad_id", String.valueOf(sponsorAdsMain4 != null ? sponsorAdsMain4.getId() : null));
                            bundle.putString("status", "0");
                            new q9.a_2(10).g(scroller.activity, bundle);
                            ArrayList arrayList = ((EventBaseActivity) scroller.activity).viewedSponsorAds;
                            SponsorAdsMain sponsorAdsMain5 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            String valueOf = String.valueOf(sponsorAdsMain5 != null ? sponsorAdsMain5.getEventSectionId() : null);
                            SponsorAdsMain sponsorAdsMain6 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            arrayList.add(new QualaRioSelect(valueOf, String.valueOf(sponsorAdsMain6 != null ? sponsorAdsMain6.getId() : null), true, false));
                        }
                    }
                    scroller.viewPager.setCurrentItem(scroller.currentPosition);
                    return;
                }
                return;
            case 15:
                MainActivity mainActivity = (MainActivity) this.target;
                int mainConstant = MainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // While the app bar's alpha is below 1, each tick sets the bottom bar 0.1 above it
                // and reposts bottomBarRunnable after bottomBarDelay. For example, app bar alpha
                // 0.4 gives bottom bar alpha 0.5.
                if (mainActivity.getBinding().appBar.getAlpha() < 1.0f) {
                    float alpha = mainActivity.getBinding().appBar.getAlpha();
                    mainActivity.bottomSheetSlideOffset = alpha;
                    if (alpha == 1.0f) {
                        mainActivity.bottomSheetSlideOffset = 0.0f;
                        Handler handler = mainActivity.bottomBarHandler;
                        // A null handler or runnable never reaches the post or remove call;
                        // Intrinsics.s is called and the branch throws.
                        if (handler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable = mainActivity.bottomBarRunnable;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler.removeCallbacks(runnable);
                    } else {
                        mainActivity.bottomSheetSlideOffset = alpha + 0.1f;
                        mainActivity.getBinding().itemLayout.bottomBar.setAlpha(mainActivity.bottomSheetSlideOffset);
                        Handler handler2 = mainActivity.bottomBarHandler;
                        if (handler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable2 = mainActivity.bottomBarRunnable;
                        if (runnable2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler2.postDelayed(runnable2, mainActivity.bottomBarDelay);
                    }
                    return;
                }
                // Once the app bar is fully opaque, pending bottomBarRunnable callbacks are
                // removed and nothing more is scheduled.
                Handler handler3 = mainActivity.bottomBarHandler;
                if (handler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                    throw null;
                }
                Runnable runnable3 = mainActivity.bottomBarRunnable;
                if (runnable3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                    throw null;
                }
                handler3.removeCallbacks(runnable3);
                return;
            case 16:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                ImageView imageView = onBoardingActivity.imgUploadStatus;
                // Either view may be null; each one is updated only if present.
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                TextView textView = onBoardingActivity.txtUploadStatus;
                if (textView != null) {
                    textView.setText(onBoardingActivity.getString(R.string.UPLOADED_SUCCESSFULLY));
                    return;
                }
                return;
            case 17:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int searchConstant = SearchActivity.DEFAULT_SUB_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                int subPage = searchActivity.subPage;
                // subPage 0 loads the next speaker page, 1 the next attendee page, and any other
                // value loads both. Each page counter is incremented before its load call.
                if (subPage == 0) {
                    searchActivity.isRoomFirstPage = true;
                    searchActivity.speakerPage++;
                    searchActivity.loadSpeakers(searchActivity.searchText);
                    return;
                } else if (subPage == 1) {
                    searchActivity.attendeePage++;
                    searchActivity.isAttendeeFirstPage = true;
                    searchActivity.loadAttendees(searchActivity.searchText);
                    return;
                } else {
                    searchActivity.isAttendeeFirstPage = true;
                    searchActivity.isRoomFirstPage = true;
                    searchActivity.speakerPage++;
                    searchActivity.attendeePage++;
                    searchActivity.loadSpeakers(searchActivity.searchText);
                    String query = searchActivity.searchText;
                    String allLabel = searchActivity.getResources().getString(R.string.ALL);
                    Intrinsics.i(allLabel, "resources.getString(R.string.ALL)");
                    searchActivity.loadAttendees(query);
                    return;
                }
            case 18:
                UserMeetingSlotAdapter.SlotViewHolder slotHolder = (UserMeetingSlotAdapter.SlotViewHolder) this.target;
                int slotConstant = UserMeetingSlotAdapter.SlotViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(slotHolder, "this$0");
                // Cases 18 to 29 only re-enable a view held by the target, and do nothing else.
                slotHolder.binding.clickableLayout.setEnabled(true);
                return;
            case 19:
                GroupChatMessageAdapter.MainStageViewHolder mainStageHolder = (GroupChatMessageAdapter.MainStageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(mainStageHolder, "$holder");
                mainStageHolder.binding.clickableLayout.setEnabled(true);
                return;
            case 20:
                LoungeTablesAdapter.LoungeViewHolder loungeHolder = (LoungeTablesAdapter.LoungeViewHolder) this.target;
                int loungeConstant = LoungeTablesAdapter.LoungeViewHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(loungeHolder, "this$0");
                loungeHolder.h.setEnabled(true);
                return;
            case 21:
                AgendaListAdapter.AgendaViewHolder agendaHolder = (AgendaListAdapter.AgendaViewHolder) this.target;
                Intrinsics.checkNotNullParameter(agendaHolder, "$holder");
                agendaHolder.h.setEnabled(true);
                return;
            case 22:
                SpeakersAdapter.SpeakerViewHolder speakerHolder = (SpeakersAdapter.SpeakerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(speakerHolder, "$holder");
                speakerHolder.h.setEnabled(true);
                return;
            case 23:
                ExhibitorCardBinding exhibitorBinding = (ExhibitorCardBinding) this.target;
                int roomConstant = RoomsAdapter2.RoomViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(exhibitorBinding, "$this_apply");
                exhibitorBinding.cardView.setEnabled(true);
                return;
            case 24:
                ((TextView) this.target).setEnabled(true);
                return;
            case 25:
                QnaAdapter.QuestionViewHolder questionHolder = (QnaAdapter.QuestionViewHolder) this.target;
                Intrinsics.checkNotNullParameter(questionHolder, "$holder");
                CommentItemBinding commentItemBinding = questionHolder.binding;
                // The binding may be null; then no view is enabled.
                HDSCustomAvatarCircularImageView avatarView = commentItemBinding != null ? commentItemBinding.userAvatar : null;
                if (avatarView != null) {
                    avatarView.setEnabled(true);
                    return;
                }
                return;
            case 26:
                AttendeeListAdapter.AttendeeViewHolder attendeeHolder = (AttendeeListAdapter.AttendeeViewHolder) this.target;
                Intrinsics.checkNotNullParameter(attendeeHolder, "$holder");
                attendeeHolder.h.setEnabled(true);
                return;
            case 27:
                SpeakersAdapter2.SpeakerViewHolder speakersHolder = (SpeakersAdapter2.SpeakerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(speakersHolder, "$holder");
                speakersHolder.h.setEnabled(true);
                return;
            case 28:
                SponsorAdsAdapter.ViewHolder sponsorHolder = (SponsorAdsAdapter.ViewHolder) this.target;
                int sponsorConstant = SponsorAdsAdapter.ViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(sponsorHolder, "this$0");
                SimpleImageBinding simpleImageBinding = sponsorHolder.binding;
                Intrinsics.h(simpleImageBinding);
                simpleImageBinding.imgIcon.setEnabled(true);
                return;
            default:
                VideoCallAdapter.VideoCallViewHolder videoCallHolder = (VideoCallAdapter.VideoCallViewHolder) this.target;
                Intrinsics.checkNotNullParameter(videoCallHolder, "$holder");
                videoCallHolder.h.setEnabled(true);
                return;
        }
    }
}
