package com.dorvavo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvavo.azure.R;
import com.dorvavo.stubs.server.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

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

    private AppRun() {
    }

    /**
     * Starts the content server stand-in once per JVM and points the app's server names at it.
     * Retrofit (and OkHttp) tell Android by this VM name, as on a device, so Retrofit answers on
     * the main thread.
     */
    public static void startServer() {
        ContentServer.start();
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * The launcher activity of the manifest, created, started and resumed, on a device with an id
     * of its own (so each run signs in as a new device account on the server stand-in).
     */
    public static Activity launch() {
        return launch(UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    /** The launcher activity on a device with the given id (one the server stand-in's data may link to an account). */
    public static Activity launch(String androidId) {
        startServer();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run until the condition holds; false if it still doesn't after 20 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps the issue's card in the store on the home screen, once the store lists it, picks the
     * edition (a label of the edition choice) when the app asks, and returns the intent of the
     * reader the app then starts.
     */
    public static Intent readFromStore(Activity home, String issueName, String edition) {
        GridView[] grid = new GridView[1];
        if (!waitFor(() -> (grid[0] = home.findViewById(R.id.store_issues_gridview)) != null
                && screen(home).contains(issueName))) {
            throw new AssertionError("The store doesn't list " + issueName + ": " + screen(home));
        }
        for (int i = 0; i < grid[0].getChildCount(); i++) {
            if (screen(grid[0].getChildAt(i)).contains(issueName)) {
                grid[0].performItemClick(grid[0].getChildAt(i), i, i);
                break;
            }
        }
        if (edition != null) {
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(choice).clickOnItem(Arrays.asList(shadowOf(choice).getItems()).indexOf(edition));
        }
        return shadowOf(home).getNextStartedActivity();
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

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
