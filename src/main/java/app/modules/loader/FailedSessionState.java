/*
 * Holds a module session's status, total byte count, file path and URL alongside the session id
 * and module name that ModuleState keeps.
 */
package app.modules.loader;

public final class FailedSessionState extends ModuleState {

    public final int status;

    public final long totalBytes;

    public final String filePath;

    public final String url;

    public FailedSessionState(int sessionId, String moduleName, int status, long totalBytes, String filePath, String url) {
        super(sessionId, moduleName);
        this.status = status;
        this.totalBytes = totalBytes;
        this.filePath = filePath;
        this.url = url;
    }
}
