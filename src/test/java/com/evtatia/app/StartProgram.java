/*
 * Drives the app as a person watching the screen would, inside Robolectric, and prints what it
 * sees instead of asserting anything. run starts the BackendServer at the build's base URL and
 * launches one activity through show. It then loops: it idles the main looper in 100 ms slices,
 * follows each activity the current one starts, and prints any dialog that has just appeared. Once
 * the screen has been quiet for two seconds, it prints changed texts and performs the next queued
 * step through act or allow. find and texts walk the view tree depth first and skip anything not
 * VISIBLE, and printIfChanged compares with the last printed text so an unchanged screen prints
 * nothing.
 */
package com.evtatia.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in backend, lets Robolectric create App from the
 * manifest, gives the device an ANDROID_ID, launches the manifest's launcher activity (or the one
 * named by -Dstart.activity) and lets the app move on by itself, printing each screen that shows and
 * its visible texts (again when they change), and each permission request. Not a test: surefire runs
 * it only when named.
 * -Dstart.steps="click:Continue,click:Get started,..." acts as a person would once each screen has
 * settled: click:TEXT taps the view showing TEXT, type:TEXT types into the first empty field,
 * otp:MOBILE types the code that the stand-in backend sent by SMS to that number, allow answers the
 * last permission request (printed when the screen asks) as tapping Allow would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    /**
     * Base run length in milliseconds, set with -Dstart.millis. The loop may run up to 60 seconds
     * past it while steps remain, and each step pushes it to at least 6 seconds after that step.
     */
    private static final long RUN_MILLIS = Long.getLong("start.millis", 8000);

    /**
     * Runs under the Robolectric runner, so RuntimeEnvironment holds the manifest's application.
     * It asserts nothing and ends when the time budget below runs out.
     */
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server must listen at the app's configured base URL before any activity starts. The
        // finally block stops it even when a step throws.
        BackendServer server = new BackendServer().startAt(app.getString(R.string.prod_base_url));
        try {
            System.out.println("== application: " + app.getClass().getName());
            // A fixed ANDROID_ID, so code reading Settings.Secure.ANDROID_ID sees the same value
            // on every run.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a3f09c2e1d4b786");
            String named = System.getProperty("start.activity", "");
            // With no -Dstart.activity, the package manager's launcher intent is used. A named
            // class becomes an explicit component, which show needs because it loads the class
            // from getComponent().
            Intent launch = named.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, named);
            Activity current = show(launch);
            // Remembers the activity that made the last permission request, so an allow step still
            // answers that activity after the run has moved to another screen.
            Activity asked = current;
            String shown = texts(current.getWindow().getDecorView());
            // looked records whether the current screen has been printed since it last settled.
            // seen holds the dialogs already printed, so each is printed once per screen.
            boolean looked = false;
            List<Object> seen = new ArrayList<>();
            // Split on commas with empty entries removed, so an unset property or a trailing comma
            // gives no steps. A step text therefore cannot contain a comma.
            List<String> steps = new ArrayList<>(List.of(System.getProperty("start.steps", "").split(",")));
            steps.removeIf(String::isEmpty);
            long end = System.currentTimeMillis() + RUN_MILLIS;
            // The screen counts as quiet from this moment: two seconds after the last new screen
            // or step.
            long settled = System.currentTimeMillis() + 2000;
            // Runs until end, or while steps remain until 60 seconds past end. For example, with
            // the default 8000 ms and steps still queued at 8 s, the loop goes on until they are
            // done or end plus 60 s passes.
            while (System.currentTimeMillis() < end || !steps.isEmpty() && System.currentTimeMillis() < end + 60000) {
                // Advances the paused main looper by 100 ms of clock time, so posted delays such
                // as screen timers fire. The short real sleep gives network threads time to post
                // their answers back.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                Intent next = shadowOf(current).getNextStartedActivity();
                // Each started intent is taken once. A permission request is not a new screen, so
                // it only updates asked and prints the requested permissions.
                if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    asked = current;
                    System.out.println("== permission request: "
                            + String.join(", ", shadowOf(current).getLastRequestedPermission().requestedPermissions));
                } else if (next != null && next.getComponent() != null) {
                    current = show(next);
                    shown = texts(current.getWindow().getDecorView());
                    looked = false;
                    // A new screen clears the printed dialogs and restarts the quiet timer, so
                    // steps wait two seconds on it.
                    seen.clear();
                    settled = System.currentTimeMillis() + 2000;
                }
                Dialog dialog = null;
                // The last dialog in the shown list that is still showing wins, and steps then act
                // inside that dialog instead of on the activity.
                for (Dialog shownDialog : ShadowDialog.getShownDialogs()) {
                    if (shownDialog.isShowing()) {
                        dialog = shownDialog;
                    }
                }
                if (dialog != null && !seen.contains(dialog)) {
                    seen.add(dialog);
                    System.out.println("== dialog on " + current.getClass().getSimpleName());
                    System.out.print(texts(dialog.getWindow().getDecorView()));
                }
                // Prints the screen once per quiet period, and only when its texts changed since
                // the last print.
                if (!looked && System.currentTimeMillis() > settled) {
                    looked = true;
                    shown = printIfChanged(current, shown);
                }
                // A step runs only after the quiet period. The timer then restarts so the next
                // step waits another two seconds, and end moves to at least six seconds ahead so
                // the step's effects are seen.
                if (!steps.isEmpty() && System.currentTimeMillis() > settled) {
                    View root = dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
                    String step = steps.remove(0);
                    // allow answers the activity that asked, which may no longer be the current
                    // one.
                    if (step.equals("allow")) {
                        allow(asked);
                    } else {
                        act(root, step);
                    }
                    settled = System.currentTimeMillis() + 2000;
                    looked = false;
                    end = Math.max(end, System.currentTimeMillis() + 6000);
                }
            }
            // Prints the final state if it changed after the last quiet-period print.
            printIfChanged(current, shown);
            System.out.println("== last screen: " + current.getClass().getName());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds the intent's activity and takes it through create, start and resume to visible with
     * setup. It then drains the main looper so posted work runs, and prints the class and its
     * texts. The intent must name a component, or getComponent() fails.
     */
    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen: " + cls.getName());
        System.out.print(texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** Grants the permissions of the activity's last request and delivers the grant to it, as tapping Allow does. */
    private static void allow(Activity activity) {
        System.out.println("== step allow");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            System.out.println("   no permission request to answer");
            return;
        }
        // Granting before dispatch means permission checks made in the activity's callback already
        // see the grant. Every requested permission is granted and none is denied.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // the system's answer, delivered as the framework delivers it ("@android:requestPermissions:")
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivers the result under the request code the activity used, so its permission callback
        // can match the request.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer);
    }

    /**
     * Anything that does not start with click: is typed. An unknown prefix types the text after
     * the first colon, and a step with no colon types the whole step, because indexOf gives -1 and
     * substring(0) keeps everything.
     */
    private static void act(View root, String step) {
        System.out.println("== step " + step);
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("click:")) {
            // Takes the first visible TextView, depth first, whose text equals the argument
            // exactly. It then climbs to the nearest clickable ancestor, since the label itself
            // may not be clickable.
            View view = find(root, v -> v instanceof TextView && arg.contentEquals(((TextView) v).getText()));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // performClick returning false (no listener handled the click) is reported the same as
            // finding no match.
            if (view == null || !view.performClick()) {
                System.out.println("   nothing to click shows \"" + arg + "\"");
            }
        } else {
            // When otpSentTo finds no SMS for the number it returns null, which is reported below
            // as nothing to type into.
            String text = step.startsWith("otp:") ? otpSentTo(arg) : arg;
            // Uses the first visible empty EditText in depth-first order, so successive type steps
            // fill a form's fields in tree order.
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
        // After the marker is removed and the text trimmed, the first space-separated word is
        // taken as the code. A message that does not start with the code yields whatever word
        // comes first.
        return sms == null ? null : sms.replace("<#>", "").trim().split(" ")[0];
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it can match.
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

    /** Prints what the activity shows when it differs from what was printed last; answers what it shows. */
    private static String printIfChanged(Activity activity, String shown) {
        String now = texts(activity.getWindow().getDecorView());
        if (!now.equals(shown)) {
            System.out.println("== " + activity.getClass().getSimpleName() + " now shows");
            System.out.print(now);
        }
        return now;
    }

    /** The visible texts under the view, one per line. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and line breaks become spaces, so each text stays on one
            // printed line indented by three spaces.
            if (text != null && text.toString().trim().length() > 0) {
                out.append("   ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
