/*
 * Gathers a long list of callback and injector interfaces from many feature packages into one
 * abstract type with no members of its own, together with Hilt's fragment view-model entry point
 * and the GeneratedComponent marker. Code that receives the component as a plain Object can cast
 * it to any of these interfaces, and the cast succeeds when the component's concrete class extends
 * this type. All behaviour lives in that concrete subclass. This type only fixes the set of
 * contracts the subclass has to honour.
 */
package app.base2;

import app.ui.ChatInjector;
import app.ui.ProfileComponent;
import app.ui.ValueCallback3;
import app.ui.SessionInjector;
import app.ui.SelectionListener2;
import app.ui.SuccessCallback;
import app.ui.ActionListener;
import app.ui.ItemListener;
import app.ui.SpeakerInjector;
import app.ui.PeopleProfileInjector;
import app.ui.RoomResultListener;
import app.ui.SelectionListener;
import app.ui.LoadCallback;
import app.ui.ValueCallback2;
import app.ui.RequestCallback;
import app.ui.NoteSheetInjector;

import app.synccalendar.SyncCalendarInjector;
import app.belvavia.OnFragmentEvent;
import app.belvavia.OnSurveyAction;

import app.belvavia.OnBoothEvent;
import app.ui2.FragmentCallback;
import app.ui2.StateCallback;
import app.ui2.ComponentInjector;
import app.ui2.ResultCallback2;
import app.ui2.DimensionHelper;
import app.ui2.ViewModelInjector;
import app.ui2.ParticipantCallback;
import app.ui2.IndustryTagMapper;
import app.ui2.ChildEventListener;
import app.ui2.ResultCallback;
import app.ui2.ServiceInjector;
import app.ui2.ErrorCallback;
import app.ui2.ScrollCallback;
import app.ui2.ListenerRegistrar;

import app.ui2.DialogCallback;
import app.contest.ContestFragmentInjector;
import app.contest.ActivityInjector;
import app.contest.PostContestFragmentInjector;

import app.contest.FeedInjector;

import app.webview2.WebViewFragmentInjector;
import app.weldetec.HiltInjectorA;
import app.weldetec.HiltInjectorB;
import app.weldetec.HiltInjectorC;
import app.weldetec.HiltInjectorD;
import app.weldetec.HiltInjectorE;
import app.weldetec.HiltInjectorF;
import app.weldetec.ListInjector;
import app.weldetec.ExhibitorCallback;
import app.weldetec.EventCallback;
import app.weldetec.WidgetInjector;
import app.weldetec.BindingCallback;
import app.weldetec.ChangeCallback;

import app.weldetec.ViewInjector;
import app.schedule2.ScheduleInjector;
import app.schedule2.ScheduleInjector2;

import app.schedule2.ScheduleInjector3;

import app.notification.NotificationInjector;
import app.onboarding.InjectedFragmentInjector;
import app.onboarding.BookmarkActionListener;
import app.onboarding.ResultListener;
import app.onboarding.FragmentInjectorA;
import app.onboarding.FragmentCallbackB;
import app.onboarding.FragmentCallbackA;
import app.onboarding.ToggleCallback;
import app.onboarding.StateListener;
import app.onboarding.ResultListener2;
import app.onboarding.ComponentProviderD;
import app.onboarding.ComponentProviderE;
import app.onboarding.ItemSelectionListener;
import app.onboarding.StateUpdateListener;
import app.onboarding.PageChangeListener;
import app.onboarding.FragmentInjectorC;
import app.onboarding.FragmentInjectorE;
import app.onboarding.ProfileCallback;

import app.onboarding.ComponentProviderB;
import app.dorterex.HiltFragmentInjector;
import app.dorterex.HiltActivityInjector;
import app.dorterex.SupportFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Several interfaces share a simple name across packages: DataCallback, ItemCallback,
 * FragmentInjector and SheetInjector. Those are written fully qualified because a second import of
 * the same simple name would not compile. A concrete subclass must implement every abstract method
 * of every listed interface. Where two interfaces declare the same method signature, one
 * implementation serves both, and if such methods disagree on return type the subclass cannot
 * compile. Adding or removing an interface here changes what the subclass must provide and which
 * runtime casts on the component succeed. DefaultViewModelFactories.FragmentEntryPoint is the
 * interface Hilt's DefaultViewModelFactories reads when it builds a fragment's default view-model
 * factory.
 */
public abstract class FragmentInjectorBase implements app.ui.DataCallback,
        ChatInjector,
        ProfileComponent,
        ValueCallback3,
        SessionInjector,
        SelectionListener2,
        SuccessCallback,
        ActionListener,
        ItemListener,
        app.ui.FragmentInjector,
        SpeakerInjector,
        PeopleProfileInjector,
        RoomResultListener,
        SelectionListener,
        LoadCallback,
        app.ui.ItemCallback,
        app.ui.SheetInjector,
        ValueCallback2,
        RequestCallback,
        NoteSheetInjector,
        SyncCalendarInjector,
        OnFragmentEvent,
        OnSurveyAction,
        OnBoothEvent,
        app.belvavia.FragmentInjector,
        FragmentCallback,
        StateCallback,
        app.ui2.DataCallback,
        ComponentInjector,
        ResultCallback2,
        DimensionHelper,
        app.ui2.ItemCallback,
        ViewModelInjector,
        ParticipantCallback,
        IndustryTagMapper,
        ChildEventListener,
        ResultCallback,
        ServiceInjector,
        ErrorCallback,
        ScrollCallback,
        ListenerRegistrar,
        DialogCallback,
        app.fragments.FragmentInjector,
        app.fragments.SheetInjector,
        ContestFragmentInjector,
        app.contest.FragmentInjector,
        ActivityInjector,
        PostContestFragmentInjector,
        FeedInjector,
        WebViewFragmentInjector,
        app.feed3.FragmentInjector,
        HiltInjectorA,
        HiltInjectorD,
        EventCallback,
        app.weldetec.FragmentInjector,
        ListInjector,
        HiltInjectorB,
        HiltInjectorE,
        ExhibitorCallback,
        WidgetInjector,
        HiltInjectorC,
        HiltInjectorF,
        BindingCallback,
        ChangeCallback,
        ViewInjector,
        ScheduleInjector,
        ScheduleInjector2,
        ScheduleInjector3,
        NotificationInjector,
        InjectedFragmentInjector,
        BookmarkActionListener,
        ResultListener,
        FragmentInjectorA,
        FragmentCallbackB,
        FragmentCallbackA,
        ToggleCallback,
        StateListener,
        ResultListener2,
        app.onboarding.ItemCallback,
        ComponentProviderD,
        ComponentProviderE,
        ItemSelectionListener,
        StateUpdateListener,
        PageChangeListener,
        FragmentInjectorC,
        FragmentInjectorE,
        ProfileCallback,
        ComponentProviderB,
        HiltFragmentInjector,
        HiltActivityInjector,
        SupportFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

}
