package com.melvora.bammachitkalu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The app started as Android starts it, driven through its options menu. */
class App {

    /** Runs the screens' requests only when a test calls runAll(). */
    final PausedExecutorService requests = new PausedExecutorService();
    final MainActivity activity;

    App() throws ReflectiveOperationException {
        // Glide's singleton outlives Robolectric's reset between tests, with loads whose results
        // the reset dropped: a new request for the same picture would wait on them for ever.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        ShadowPausedAsyncTask.overrideExecutor(requests);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Menu menu() {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Picks the menu's entry at that place and returns the screen it shows. */
    Fragment open(int entry) {
        activity.onOptionsItemSelected(menu().getItem(entry));
        shadowOf(Looper.getMainLooper()).idle();
        return screen();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Lets the main thread run, frames and layout included, until done holds (pictures load on
     * Glide's own threads once their view has been laid out).
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
