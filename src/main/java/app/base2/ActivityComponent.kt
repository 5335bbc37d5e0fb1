/*
 * Ties one activity to the application's AppComponent. A view model factory source is made from
 * that component once, when this component is constructed, and handed to Hilt whenever it asks.
 * Fragment components are made on demand and each keeps a link back to this component. Its only
 * state is the AppComponent and that factory source; the entry-point overrides set nothing.
 */
package app.base2

import androidx.fragment.app.Fragment
import com.torritra.ui.activity.AboutEventActivity
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * An activity's component, built by its [RetainedComponent]. It builds the view model factory of
 * the activity and of its fragments, and each fragment's [FragmentComponent].
 */
class ActivityComponent(private val appComponent: AppComponent) : MultiInterfaceBase(),
    dagger.hilt.android.components.ActivityComponent {

    /**
     * Made once per ActivityComponent, so every call to getHiltInternalFactoryFactory returns this
     * same object, and every view model built through it draws on the one AppComponent passed in.
     */
    private val factoryFactory = ViewModelComponent.factoryFactory(appComponent)

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = factoryFactory

    /**
     * Each call returns a new builder. Its fragment() ignores the fragment and returns the same
     * builder, so build() gives the same kind of component whatever fragment was passed.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        // this@ActivityComponent is needed because a bare this inside the object expression is the
        // builder. Nothing is cached, so each build() makes a new FragmentComponent.
        override fun build(): dagger.hilt.android.components.FragmentComponent = FragmentComponent(this@ActivityComponent)
    }

    // The activities declare no injected members: their view models come from the factory above,
    // so each entry point has nothing to set.
    override fun inject(aboutEventActivity: AboutEventActivity) {}
    override fun inject(contestNavigationActivity: ContestNavigationActivity) {}
    override fun inject(fullVideoActivity: FullVideoActivity) {}
    /**
     * These overrides take their names from the interface they implement, so names and parameter
     * types must match it exactly; renaming one here leaves an override that overrides nothing,
     * and the code no longer compiles.
     */
    override fun onViewAllNavigation(activity: ViewAllNavigationActivity) {}
    override fun onWebViewOpened(activity: WebViewActivity) {}
    override fun onWelcomeVideo(activity: WelcomeVideoActivity) {}
    override fun inject(messageListActivity: MessageListActivity) {}
    override fun inject(newChatActivity: NewChatActivity) {}
    /**
     * injectActivity is overloaded here and below for three activity types, and Kotlin picks the
     * overload by the argument's static type.
     */
    override fun injectActivity(activity: EventListActivity) {}
    override fun injectFeedCreate(activity: FeedCreateActivity) {}
    override fun injectFeedDetail(activity: FeedDetailActivity) {}
    override fun inject(changePasswordActivity: ChangePasswordActivity) {}
    override fun inject(forgotPasswordActivity: ForgotPasswordActivity) {}
    override fun inject(resetPasswordActivity: ResetPasswordActivity) {}
    override fun inject(loginActivity: LoginActivity) {}
    override fun onLoginWithCodeAction(activity: LoginWithCodeActivity) {}
    override fun onPasswordAction(activity: SetPasswordActivity) {}
    override fun onActivityReady(mainActivity: MainActivity) {}
    override fun onUpdated(activity: OnBoardingActivity) {}
    override fun inject(talsaRiaActivity: TalsaRiaActivity) {}
    override fun injectSearchActivity(view: SearchActivity) {}
    override fun bind(sessionDetailActivity: SessionDetailActivity) {}
    override fun injectActivity(activity: GeneralSurveyActivity) {}
    override fun injectActivity(activity: SurveyQuestionActivity) {}
}
