/*
 * Start harness (the host's part, not the app's): starts the gateway stand-in, points the app at it,
 * launches the launcher activity (SplashActivity) under Robolectric and follows the activities it
 * opens, then prints the screen reached and the text it shows and saves a PNG of it under target/.
 * Run: mvn -B -q test -Dtest=StartApp                       (first run)
 *      mvn -B -q test -Dtest=StartApp -Dstart.session=21982000100017:1234   (a stored session)
 */
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.b.k.c.session.Credential;
import b.b.k.c.session.EncryptedCredentialStore;
import com.selsanex.ui.activities.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.gateway.GatewayServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        GatewayServer gateway = GatewayServer.start(0);
        System.setProperty("selsanex.gateway.url", gateway.baseUrl());
        AndroidKeyStoreStandIn.install();
        String session = System.getProperty("start.session", "");
        if (session.contains(":")) {
            String[] cardPin = session.split(":", 2);
            new EncryptedCredentialStore(RuntimeEnvironment.getApplication()).setCredential(new Credential(cardPin[0], cardPin[1]));
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int hops = 0; hops < 5; hops++) {
            Intent next = waitForNext(screen);
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        idle(1500);
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Text shown: " + String.join(" | ", texts));
        File png = new File("target/start-" + screen.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        gateway.stop();
    }

    /** The next activity started from the screen, running the main looper meanwhile; null when none comes. */
    private static Intent waitForNext(Activity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            if (dialogShown(screen.getWindow().getDecorView())) return null;
            Thread.sleep(20);
        }
        return null;
    }

    /** Splash shows its error dialog instead of opening a screen (app disabled, no connection). */
    private static boolean dialogShown(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return !texts.isEmpty();
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }
}
