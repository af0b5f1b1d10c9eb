package com.evtatia.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtatia.stub.AppRoutes;
import com.evtatia.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in backend, lets Robolectric create App from the
 * manifest, gives the device an ANDROID_ID, launches the manifest's launcher activity (or the one
 * named by -Dstart.activity) and lets the app move on by itself, printing each screen that shows and
 * its visible texts. Not a test: surefire runs it only when named.
 * -Dstart.steps="click:Continue,click:Get started,..." acts as a person would once each screen has
 * settled: click:TEXT taps the view showing TEXT, type:TEXT types into the first empty field,
 * otp:MOBILE types the code that the stand-in backend sent by SMS to that number.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    private static final long RUN_MILLIS = Long.getLong("start.millis", 8000);

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer().startAt(app.getString(R.string.prod_base_url));
        try {
            System.out.println("== application: " + app.getClass().getName());
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a3f09c2e1d4b786");
            String named = System.getProperty("start.activity", "");
            Intent launch = named.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, named);
            Activity current = show(launch);
            List<Object> seen = new ArrayList<>();
            List<String> steps = new ArrayList<>(List.of(System.getProperty("start.steps", "").split(",")));
            steps.removeIf(String::isEmpty);
            long end = System.currentTimeMillis() + RUN_MILLIS;
            long settled = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end || !steps.isEmpty() && System.currentTimeMillis() < end + 60000) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    current = show(next);
                    seen.clear();
                    settled = System.currentTimeMillis() + 2000;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                }
                if (dialog != null && !seen.contains(dialog)) {
                    seen.add(dialog);
                    System.out.println("== dialog on " + current.getClass().getSimpleName());
                    printTexts(dialog.getWindow().getDecorView());
                }
                if (!steps.isEmpty() && System.currentTimeMillis() > settled) {
                    View root = dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
                    act(root, steps.remove(0));
                    settled = System.currentTimeMillis() + 2000;
                    end = Math.max(end, System.currentTimeMillis() + 6000);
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

    private static void act(View root, String step) {
        System.out.println("== step " + step);
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("click:")) {
            View view = find(root, v -> v instanceof TextView && arg.contentEquals(((TextView) v).getText()));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null || !view.performClick()) {
                System.out.println("   nothing to click shows \"" + arg + "\"");
            }
        } else {
            String text = step.startsWith("otp:") ? otpSentTo(arg) : arg;
            View field = find(root, v -> v instanceof EditText && ((EditText) v).getText().length() == 0);
            if (field == null || text == null) {
                System.out.println("   nothing to type into");
            } else {
                ((EditText) field).setText(text);
            }
        }
    }

    /** The code in the last SMS the stand-in backend sent to the number ("<#> 123456 is your ..."). */
    private static String otpSentTo(String mobile) {
        String sms = AppRoutes.lastSms(mobile);
        return sms == null ? null : sms.replace("<#>", "").trim().split(" ")[0];
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
