/*
 * Sits between the application component and each activity's component. It owns one retained
 * lifecycle and hands out builders that give every activity a new ActivityComponent over the same
 * application component.
 */
package app.base2

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * The component an activity keeps across configuration changes, built by the application's
 * component. It builds the activity's [ActivityComponent].
 */
class RetainedComponent(private val appComponent: AppComponent) : ServiceInjectorBase(),
    ActivityRetainedComponent {

    /**
     * Created once with this component, so every call to getActivityRetainedLifecycle returns the
     * same object.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        // The activity passed in is ignored; every component this builder makes depends only on
        // the application component.
        override fun activity(activity: android.app.Activity): ActivityComponentBuilder = this
        override fun build(): dagger.hilt.android.components.ActivityComponent = ActivityComponent(appComponent)
    }
}
