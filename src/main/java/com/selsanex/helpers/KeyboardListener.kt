/*
 * Acts as a lifecycle observer that hides the keyboard for the held view on each pause. Both the
 * activity and the view are weak references, so it does nothing once either has been collected.
 */
package com.selsanex.helpers

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import app.util.hideKeyboard

/**
 * Hides the on-screen keyboard for a view when the observed lifecycle is paused.
 */
class KeyboardListener(
    private val activityRef: WeakReference<Activity>,
    private val viewRef: WeakReference<View>,
) :
    LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun hideKeyboard() {
        val activity = activityRef.get() ?: return
        val view = viewRef.get() ?: return
        activity.hideKeyboard(view)
    }
}
