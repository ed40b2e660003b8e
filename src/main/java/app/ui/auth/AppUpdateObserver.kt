package app.ui.auth

import androidx.lifecycle.LifecycleObserver

/**
 * Adds no members of its own beyond those of LifecycleObserver.
 */
interface AppUpdateObserver: LifecycleObserver
