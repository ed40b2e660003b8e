package app.cynezo.di

import com.app.core.helpers.qahelpers.Environment
import com.selsanex.ui.activities.cynezo.CyneZoViewModel

/**
 * Blocking read of the stored environment, null when none is stored. Callers reach it through environmentSelected rather
 * than the main thread.
 */
fun CyneZoViewModel.fetchEnvironmentSelectedBlock(): Environment? =
    sharedPreferenceStorage.selectedEnvironment
