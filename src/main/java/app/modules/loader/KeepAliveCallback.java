/*
 * Handles the result of a keep-alive call: it clears the manager's keepingAlive flag and, if the
 * result bundle's keep_alive flag is true, calls the manager's keepAlive again.
 */
package app.modules.loader;

import android.os.Bundle;

import app.modules.tasks.TaskCompletionSource;

public final class KeepAliveCallback extends BibEntities<Void> {

    public final InstallManager manager;

    @Override
    public final void onKeepAliveResult(Bundle resultBundle, Bundle localBundle) {
        super.onKeepAliveResult(resultBundle, localBundle);
        // The flag is cleared before keepAlive may run again, and finding it already false is only
        // logged.
        if (!this.manager.keepingAlive.compareAndSet(true, false)) {
            InstallManager.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
        }
        if (resultBundle.getBoolean("keep_alive")) {
            this.manager.keepAlive();
        }
    }

    public KeepAliveCallback(InstallManager manager, TaskCompletionSource taskCompletionSource) {
        super(manager, taskCompletionSource);
        this.manager = manager;
    }
}
