/*
 * Stand-in for Google Play's in-app update service, a host service these machines lack (the real
 * manager that AppUpdateManagerFactory.create makes binds to the Play Store app, which never
 * answers here). A Robolectric shadow of AppUpdateManagerFactory: create(Context) hands back the
 * one FakeAppUpdateManager (the app-update library's own test double) that a test set up in
 * `manager`. A test turns it on with
 * @Config(shadows = AppUpdateStandIn.class); without that the real factory stands.
 */
package stubs.host;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class AppUpdateStandIn {
    /** What Play reports to the app; a test sets it up (setUpdateAvailable, setUpdatePriority) before the app starts. */
    public static FakeAppUpdateManager manager;

    @Implementation
    public static AppUpdateManager create(Context context) {
        // Gives null until a test sets manager; the real factory never does.
        return manager;
    }
}
