package com.evtatia.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtatia.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in backend, lets Robolectric create App from the
 * manifest, launches the manifest's launcher activity and lets the app move on by itself, printing
 * each screen that shows and its visible texts. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    private static final long RUN_MILLIS = Long.getLong("start.millis", 8000);

    @Test
    public void run() throws Exception {
        URI base = URI.create(System.getProperty("backend.base.url", "http://127.0.0.1:18080/"));
        BackendServer server = new BackendServer().start(base.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("== application: " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = show(launch);
            List<Object> seen = new ArrayList<>();
            long end = System.currentTimeMillis() + RUN_MILLIS;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    current = show(next);
                    seen.clear();
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && !seen.contains(dialog)) {
                    seen.add(dialog);
                    System.out.println("== dialog on " + current.getClass().getSimpleName());
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
            System.out.println("== last screen: " + current.getClass().getName());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen: " + cls.getName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("   " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
