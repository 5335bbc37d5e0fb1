/*
 * Wraps a window callback so that touches also count as user interaction on an activity. Every
 * method passes its arguments unchanged to delegate and returns the delegate's result. Only
 * dispatchTouchEvent does extra work first, calling activity.onUserInteraction for down, up and
 * move actions. When activity is null, touches are only passed on and no interaction is reported.
 */
package tracking

import android.annotation.TargetApi
import android.app.Activity
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * delegate gets every call, so window behaviour is whatever it does; activity is used only by
 * dispatchTouchEvent and may be null.
 */
class WindowCallbackWrapper(val delegate: Window.Callback, val activity: Activity?) : Window.Callback {
    /**
     * Key events are passed on without reporting interaction, so only touches reach
     * onUserInteraction here.
     */
    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return delegate!!.dispatchKeyEvent(event)
    }

    public override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        return delegate!!.dispatchKeyShortcutEvent(event)
    }

    public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Down, up and move touches count as user interaction with the activity
        when (event.getAction()) {
            // A down, several moves and an up each report separately, so a single drag can call
            // onUserInteraction many times.
            MotionEvent.ACTION_DOWN -> if (activity != null) {
                (activity as Activity).onUserInteraction()
            }
            MotionEvent.ACTION_UP -> if (activity != null) {
                (activity as Activity).onUserInteraction()
            }
            MotionEvent.ACTION_MOVE -> if (activity != null) {
                (activity as Activity).onUserInteraction()
            }
        }
        // Other actions, such as cancel or a second pointer going down, are only passed on, and
        // the delegate's return value tells the window whether the touch was consumed.
        return delegate!!.dispatchTouchEvent(event)
    }

    /**
     * Trackball and generic motion events are not treated as interaction; they are only passed on.
     */
    public override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        return delegate!!.dispatchTrackballEvent(event)
    }

    public override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        return delegate!!.dispatchGenericMotionEvent(event)
    }

    public override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return delegate!!.dispatchPopulateAccessibilityEvent(event)
    }

    public override fun onCreatePanelView(featureId: Int): View? {
        return delegate!!.onCreatePanelView(featureId)
    }

    public override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return delegate!!.onCreatePanelMenu(featureId, menu)
    }

    public override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return delegate!!.onPreparePanel(featureId, view, menu)
    }

    public override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return delegate!!.onMenuOpened(featureId, menu)
    }

    public override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return delegate!!.onMenuItemSelected(featureId, item)
    }

    /**
     * The window-state callbacks from here on pass straight through, with no result to return.
     */
    public override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        delegate!!.onWindowAttributesChanged(attrs)
    }

    public override fun onContentChanged() {
        delegate!!.onContentChanged()
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate!!.onWindowFocusChanged(hasFocus)
    }

    public override fun onAttachedToWindow() {
        delegate!!.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        delegate!!.onDetachedFromWindow()
    }

    public override fun onPanelClosed(featureId: Int, menu: Menu) {
        delegate!!.onPanelClosed(featureId, menu)
    }

    public override fun onSearchRequested(): Boolean {
        return delegate!!.onSearchRequested()
    }

    /**
     * TargetApi only quiets lint about this overload's API 23 level; it adds no runtime version
     * check.
     */
    @TargetApi(23)
    public override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
        return delegate!!.onSearchRequested(searchEvent)
    }

    /**
     * Returning the delegate's ActionMode, or null, leaves the choice of whether an action mode
     * starts entirely to the delegate.
     */
    public override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
        return delegate!!.onWindowStartingActionMode(callback)
    }

    @TargetApi(23)
    public override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return delegate!!.onWindowStartingActionMode(callback, type)
    }

    public override fun onActionModeStarted(mode: ActionMode) {
        delegate!!.onActionModeStarted(mode)
    }

    public override fun onActionModeFinished(mode: ActionMode) {
        delegate!!.onActionModeFinished(mode)
    }
}
