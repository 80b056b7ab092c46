/*
 * Drives the app in Robolectric tests as a user would. It starts the ContentServer and resets
 * statics left over from the previous test, launches or starts activities with a fresh Android id,
 * then finds, taps and reads views by their text. Most helpers poll through waitFor, which
 * advances the main looper until a condition holds, because network replies and started activities
 * arrive there. Started activities are only recorded, so open and returnResult pass intents and
 * results between them by hand.
 */
package com.dorvavo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingServiceStandIn;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.stubs.server.ContentServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a user starts it: the content server stand-in, the launcher activity from
 * the manifest, the main looper (where the app's network answers arrive) and what the screen shows.
 */
public final class AppRun {

    /** The app of the test running now (each test has its own). */
    private static Application sApplication;

    private AppRun() {
    }

    /**
     * Starts the content server stand-in once per JVM and points the app's server names at it.
     * Retrofit (and OkHttp) tell Android by this VM name, as on a device, so Retrofit answers on
     * the main thread.
     */
    public static void startServer() {
        ContentServer.start();
        // Runs before each activity is built, so statics from the previous test's app are cleared
        // before the new app touches them.
        freshProcess();
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Tests share one JVM, where a real device starts each run in a new process: statics left by
     * the test before are cleared. ButterKnife's click listeners stay off after a click until a
     * runnable posted on that test's main looper runs (which never happens once it has ended), and
     * DownloadServiceTool keeps the download service it last bound (the one of that test's app).
     */
    private static void freshProcess() {
        // The first launch or start of a test finds a new Application and resets the statics;
        // later calls in the same test return here and keep that test's state.
        if (RuntimeEnvironment.getApplication() == sApplication) {
            return;
        }
        sApplication = RuntimeEnvironment.getApplication();
        try {
            // A static field, so the target object is null; turning it back on lets the first
            // click of this test go through.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // Cleared so the tool binds again, to the service of this test's app, instead of
            // keeping the old one.
            Field boundService = DownloadServiceTool.class.getDeclaredField("mBoundService");
            boundService.setAccessible(true);
            boundService.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field in either class shows up as a test failure rather than a
            // silent skip.
            throw new AssertionError(e);
        }
    }

    /**
     * The launcher activity of the manifest, created, started and resumed, on a device with an id
     * of its own (so each run signs in as a new device account on the server stand-in).
     */
    public static Activity launch() {
        // A UUID without dashes has 32 hex digits; the first 16 give an id of the usual Android id
        // length, different in each test.
        return launch(UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    /** The launcher activity once its store shows, with the screens it started at the start set aside. */
    public static Activity launchStore() {
        return launchStore(UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    /** The same, on a device with the given id (one the server stand-in's data may link to an account). */
    public static Activity launchStore(String androidId) {
        Activity home = launch(androidId);
        // Waits, up to 20 s, for a text the store shows with this test data, as the sign that the
        // store has loaded.
        if (!waitFor(() -> screen(home).contains("Summer 2026"))) {
            throw new AssertionError("No store: " + screen(home));
        }
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The launcher activity on a device with the given id (one the server stand-in's data may link to an account). */
    public static Activity launch(String androidId) {
        startServer();
        // The id is set before the activity exists, so it is the one the app reads when it signs
        // in.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        // The launcher intent comes from the manifest's launcher entry, so a flavour with a
        // different launcher activity needs no change here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the returned activity
            // is on screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Puts the Play Store's billing service stand-in on the device, where IabHelper binds to it;
     * call before launch(). It answers unpaid until the test's own calls set products or purchases.
     */
    public static InAppBillingServiceStandIn playStoreBilling() {
        // Registers the billing service under the Play Store package with its BIND action, so a
        // bind intent for that action and package resolves.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        InAppBillingServiceStandIn standIn = new InAppBillingServiceStandIn(RuntimeEnvironment.getApplication());
        // Robolectric hands standIn to whoever binds with exactly this intent, so its action and
        // package must match the bind intent IabHelper sends.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), service, standIn);
        return standIn;
    }

    /**
     * An activity of the app started directly (as the host starts a screen that this flavour's
     * launcher doesn't reach), created, started and resumed on a device with an id of its own.
     */
    public static <T extends Activity> T start(Class<T> type) {
        return start(type, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    /** The activity started on the device with this id (one the server stand-in may link to a user). */
    public static <T extends Activity> T start(Class<T> type, String androidId) {
        startServer();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        // A plain explicit intent with no extras, so the activity sees none of the arguments a
        // caller would normally add.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Taps the shown text (or image with that description) the way a user does: the nearest view
     * from it up that has a click listener (or the list item holding it) is clicked. False when
     * nothing shows it.
     */
    public static boolean tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Walks up from the view holding the text to the first view with a click listener; a
        // TextView inside a clickable card, for example, clicks the card.
        while (view != null && !view.hasOnClickListeners()) {
            // Items of a list or grid get clicks through the AdapterView's item listener rather
            // than their own, so the tap becomes performItemClick at the item's position.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            // Stops at the window root, whose parent is not a View.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // False when no view up to the root has a click listener.
        return view != null && view.performClick();
    }

    private static View find(View view, String text) {
        // Hidden or gone views and everything below them are skipped, since a user cannot see
        // them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match only: a content description or a TextView's whole text must equal the given
        // text, so "Store" does not find "Store page".
        if (text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the main looper run, its clock following real time (so delayed posts run too), until the
     * condition holds; false if it still doesn't after 20 s.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        // A wall-clock limit; each round advances the looper's clock by 20 ms, then sleeps 20 ms
        // of real time so work from other threads, such as server replies, can arrive.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and gives up at once.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after time runs out, so a condition met during the final sleep still
        // counts.
        return condition.getAsBoolean();
    }

    /**
     * Taps the issue's card in the store on the home screen, once the store lists it, picks the
     * edition (a label of the edition choice) when the app asks, and returns the intent of the
     * reader the app then starts.
     */
    public static Intent readFromStore(Activity home, String issueName, String edition) {
        // Fails the test with the whole screen's text when the issue never shows or nothing
        // clickable holds it.
        if (!waitFor(() -> screen(home).contains(issueName)) || !tap(home, issueName)) {
            throw new AssertionError("The store doesn't list " + issueName + ": " + screen(home));
        }
        if (edition != null) {
            // Finds the edition by its label among the dialog's items, so the order
            // IssueStartChoice uses does not matter here.
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(choice).clickOnItem(Arrays.asList(shadowOf(choice).getItems()).indexOf(edition));
        }
        // Only the next recorded start from the home activity; the reader itself is not created.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the home screen's navigation drawer with the toolbar button and taps the named item. */
    public static void drawer(Activity home, String item) {
        // Sends the home button's menu item as the toolbar would, then idles so the drawer opens
        // before its list is read.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.drawer_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the adapter's item with equals, so the adapter's items must be the strings
            // that are shown.
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No drawer item " + item);
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife's click listeners ignore further
     * clicks (in any later test too) until a runnable they post has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown on the activity's window, in view-tree order. */
    public static List<String> screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    /** The texts the view shows, in view-tree order. */
    public static List<String> screen(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first view of the type in the view's tree (depth first), or null. */
    public static <T> T find(View view, Class<T> type) {
        // The view itself counts, so asking for ViewGroup on a ViewGroup returns the root.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The next activity the app starts of that class, waiting for it (others started before it are
     * passed over); null if none comes.
     */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes intents one at a time from the application's record of started activities;
            // those of other classes are dropped and are not seen by later calls.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // An intent without a component, an implicit one, never matches.
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next activity the app starts of that class, created, started and resumed. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent intent = started(type);
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " not started");
        }
        // The activity gets the app's own intent, extras included, as it would on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Once the screen has finished, hands its result to the activity that started it. */
    public static void returnResult(Activity to, Activity screen) {
        // Waits until the screen calls finish, since its result code and data are final only then.
        if (!waitFor(screen::isFinishing)) {
            throw new AssertionError(screen + " didn't finish");
        }
        // Robolectric does not pass the result on by itself; the screen's launch intent lets it
        // find the request code the starter used.
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a dialog showing the text is (or comes) on the screen. */
    public static boolean dialogShows(String text) {
        // Looks only at the most recent dialog; an older one still open behind it is not checked.
        return waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the list holds only non-empty strings of visible views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
