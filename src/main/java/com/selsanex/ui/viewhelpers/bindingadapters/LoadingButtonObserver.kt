package com.selsanex.ui.viewhelpers.bindingadapters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.loading.setLoading
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference

/**
 * Stops the button's loading spinner when the observed lifecycle is destroyed, so the running
 * drawable no longer holds or redraws the button. The button is held weakly; a collected button is
 * skipped.
 */
class LoadingButtonObserver(private val buttonRef: WeakReference<MaterialButton>) : LifecycleObserver {

    /**
     * ON_DESTROY fires once per lifecycle. The button's current text is passed back as the text to
     * show when loading stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearLoading() {
        val button = buttonRef.get() ?: return
        setLoading(button, false, button.text)
    }
}
