package app.cynezo.di

import app.library.data.environments.Environment
import com.selsanex.ui.activities.cynezo.CyneZoViewModel

/**
 * Blocking read of the stored environment. Callers reach it through environmentSelected rather
 * than the main thread.
 */
fun CyneZoViewModel.fetchEnvironmentSelectedBlock(): Environment =
    sharedPreferenceStorage.selectedEnvironment
