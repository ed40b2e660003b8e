/*
 * checkForUpdate reports Idle, asks the AppUpdateManager for update info, and maps the
 * availability to Pending, an error, or startUpdateFlow. startUpdateFlow starts the immediate flow
 * with request code 100. The activity result comes back through handleResult, which turns it into
 * Authenticated or Failed. On each resume, an immediate update already in progress is started
 * again.
 */
package com.selsanex.helpers.appupdate

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.auth.AppUpdateObserver
import app.ui.auth.AppUpdateState
import app.ui.auth.AppUpdateStateListener
import app.ui.auth.ErrorCode
import app.ui.common.ActivityResultHandler
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import java.lang.ref.WeakReference

/**
 * Checks Google Play for an app update and starts an immediate update flow when one is ready,
 * reporting each step to the state listener.
 */
class GooglePlayAppUpdateCoordinator(
    stateListener: AppUpdateStateListener,
    activity: Activity,
    private val appUpdateManager: AppUpdateManager,
) : AppUpdateObserver, ActivityResultHandler, LifecycleObserver {
    /**
     * The listener is held weakly. Once it is collected, every onResult call here does nothing.
     */
    private val stateListenerRef = WeakReference(stateListener)
    private val activityRef = WeakReference(activity)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resumeStalledUpdateIfNeeded() {
        // Only an immediate update already in progress is resumed; the full check runs once, from
        // the activity.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) startUpdateFlow(appUpdateInfo)
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int): Boolean {
        // Only request code 100, the code startUpdateFlow passes, is handled here. Any other code
        // returns false and is left alone.
        if (requestCode != 100) return false
        when (resultCode) {
            Activity.RESULT_OK ->
                stateListenerRef.get()?.onResult(AppUpdateState.Authenticated)
            else ->
                reportUpdateError(if (resultCode == Activity.RESULT_CANCELED || resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) ErrorCode.UPDATE_PREVENTED else ErrorCode.UNKNOWN)
        }

        return true
    }

    private fun reportUpdateError(errorCode: ErrorCode) {
        stateListenerRef.get()?.onResult(AppUpdateState.Failed(errorCode))
    }

    fun checkForUpdate() {
        // Idle is sent before the asynchronous query, so the listener sees it before Pending,
        // Failed or the update flow.
        stateListenerRef.get()?.onResult(AppUpdateState.Idle)

        appUpdateManager
            .appUpdateInfo
            .apply {
                // Both listeners run on the main thread, so state reports and startUpdateFlow
                // happen there.
                addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                        val pending = AppUpdateState.Pending
                        when (appUpdateInfo.updateAvailability()) {
                            UpdateAvailability.UNKNOWN ->
                                reportUpdateError(ErrorCode.AVAILABILITY_STATUS_UNDETERMINED)
                            UpdateAvailability.UPDATE_NOT_AVAILABLE ->
                                stateListenerRef.get()?.onResult(pending)
                            UpdateAvailability.UPDATE_AVAILABLE ->
                                // Only updates with the highest priority start right away.
                                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) &&
                                    appUpdateInfo.updatePriority() >= 5
                                ) {
                                    startUpdateFlow(appUpdateInfo)
                                } else {
                                    stateListenerRef.get()?.onResult(pending)
                                }
                            // An update that was already started is resumed, the same way the
                            // resume hook does it.
                            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                                startUpdateFlow(appUpdateInfo)
                        }
                    },
                )
                addOnFailureListener(
                    TaskExecutors.MAIN_THREAD,
                    OnFailureListener {
                        // A failed query is reported the same way as an UNKNOWN availability.
                        reportUpdateError(ErrorCode.AVAILABILITY_STATUS_UNDETERMINED)
                    },
                )
            }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // The flow needs a live activity. If the activity has been collected, the error is
        // reported and nothing starts.
        val activity: Activity = activityRef.get()
            ?: return reportUpdateError(ErrorCode.REQUIRED_UI_UNAVAILABLE)
        // The request code passed here is 100, which must match the code handleResult checks, or
        // the result is never mapped to a state.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            100,
        )
    }
}
