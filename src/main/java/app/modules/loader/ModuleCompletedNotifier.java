/*
 * Runnable that tells a ModuleNotifier that a module in a session has completed, passing 4 as the
 * third argument.
 */
package app.modules.loader;

import app.modules.common.ModuleException;

import java.util.Objects;

public final class ModuleCompletedNotifier implements Runnable {

    public final ModuleNotifier notifier;

    public final int sessionId;

    public final String moduleName;

    public ModuleCompletedNotifier(ModuleNotifier notifier, int sessionId, String moduleName) {
        this.notifier = notifier;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        ModuleNotifier notifier = this.notifier;
        int i = this.sessionId;
        String str = this.moduleName;
        // A null notifier fails here with NullPointerException, before any call is attempted.
        Objects.requireNonNull(notifier);
        // A ModuleException is logged and not rethrown, so it does not escape run, while any other
        // exception still propagates to the executor.
        try {
            notifier.notifyModuleCompleted(i, str, 4);
        } catch (ModuleException e) {
            ModuleNotifier.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}
