/*
 * Moves the blocking read of the stored environment onto the IO dispatcher, so suspend callers can
 * get it without blocking their own thread.
 */
package app.cynezo.di

import com.app.core.helpers.qahelpers.Environment
import com.selsanex.ui.activities.cynezo.CyneZoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CyneZoViewModel.environmentSelected(): Environment? =
    withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            fetchEnvironmentSelectedBlock()
        }
    }
