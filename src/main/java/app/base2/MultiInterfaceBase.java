/*
 * Gathers many activity-level injector and callback interfaces from feature packages into one
 * abstract type with no body. It adds Hilt's activity view-model entry point, its
 * fragment-component builder entry point and the GeneratedComponent marker. A concrete subclass
 * that implements all of them can serve as a single activity-scope component object, cast to
 * whichever of these interfaces a caller needs.
 */
package app.base2;

import app.ui.base.AboutEventCallback;
import app.ui.base.ContestNavigationCallback;
import app.ui.base.FullVideoCallback;
import app.ui.base.ViewAllNavigationListener;
import app.ui.base.WebViewListener;
import app.ui.base.WelcomeVideoListener;

import app.blockedusers.BlockedUsersInjector;
import app.base.MessageListInjector;

import app.base.NewChatInjector;

import app.eventlist2.ActivityInjector;
import app.screens.OfInjectorA;

import app.screens.OfInjectorB;
import app.feed2.FeedCreateInjector;

import app.feed2.FeedDetailInjector;
import app.forgotpassword.ChangePasswordInjector;
import app.forgotpassword.ForgotPasswordInjector;

import app.forgotpassword.ResetPasswordInjector;

import app.flows.RfInjector;
import app.login.LoginActivityInjector;
import app.login.LoginWithCodeCallback;

import app.login.SetPasswordCallback;

import app.main.ActivityReadyCallback;

import app.onboarding3.ProfileUpdateCallback;
import app.views.VfInjectorC;

import app.views.VfInjectorG;

import app.talsaria.TalsaRiaInjector;

import app.refresh.SearchActivityInjector;

import app.session3.ActivityBinder;

import signup.SignupInjector;

import app.steps.AgInjector;
import app.survey.GeneralSurveyInjector;

import app.survey.SurveyQuestionInjector;
import app.videocall.callbacks.VideoCallCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityBinder is the interface that BindingActivity.onCreate casts its component to, so a
 * component built on this type without it would fail that cast. The ActivityInjector listed here
 * is the app.eventlist2 one, not the app.contest ActivityInjector that FragmentInjectorBase
 * implements.
 */
public abstract class MultiInterfaceBase implements
        AboutEventCallback,
        ContestNavigationCallback,
        FullVideoCallback,
        ViewAllNavigationListener,
        WebViewListener,
        WelcomeVideoListener,
        BlockedUsersInjector,
        MessageListInjector,
        NewChatInjector,
        ActivityInjector,
        OfInjectorA,
        OfInjectorB,
        FeedCreateInjector,
        FeedDetailInjector,
        ChangePasswordInjector,
        ForgotPasswordInjector,
        ResetPasswordInjector,
        RfInjector,
        LoginActivityInjector,
        LoginWithCodeCallback,
        SetPasswordCallback,
        ActivityReadyCallback,
        ProfileUpdateCallback,
        VfInjectorC,
        VfInjectorG,
        TalsaRiaInjector,
        SearchActivityInjector,
        ActivityBinder,
        SignupInjector,
        AgInjector,
        GeneralSurveyInjector,
        SurveyQuestionInjector,
        VideoCallCallback,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
