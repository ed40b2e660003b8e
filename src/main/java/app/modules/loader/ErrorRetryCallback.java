/*
 * Handles an error result for a module-completed notification: it releases the manager's state
 * machine, logs the bundle's error code, and asks the manager to notify again while retries
 * remain.
 */
package app.modules.loader;

import android.os.Bundle;

import app.modules.tasks.TaskCompletionSource;

public final class ErrorRetryCallback extends BibEntities<Void> {

    public final InstallManager manager;

    public final int sessionId;

    public final String moduleName;

    public final int retriesLeft;

    @Override
    public final void onError2(Bundle resultBundle) {
        this.manager.stateMachine.release();
        int error = resultBundle.getInt("error_code");
        InstallManager.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{Integer.valueOf(error)});
        // With retriesLeft at 1 the manager is called again with 0, and a callback holding 0 only
        // logs and stops.
        if (this.retriesLeft > 0) {
            this.manager.notifyModuleCompleted(this.sessionId, this.moduleName, this.retriesLeft - 1);
        }
    }

    public ErrorRetryCallback(InstallManager manager, TaskCompletionSource taskCompletionSource, int sessionId, String moduleName, int retriesLeft) {
        super(manager, taskCompletionSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }
}
