/*
 * Shared steps for the screen tests: build starts an activity with AsyncTask work held in a paused
 * executor, load runs that work and then the main-looper callbacks, follow turns the last started
 * Intent into the next screen, and row forces a layout so ListView children exist.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: opens screens the way the app does and lets their loading finish. */
class Screens {

    /**
     * Replaced on every build, so load only runs work queued by the screen built last; tasks of an
     * earlier screen stay in its old executor.
     */
    static PausedExecutorService background;

    /** Builds the activity; its AsyncTask waits in {@link #background} until {@link #load()}. */
    static <T extends Activity> T build(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        background = new PausedExecutorService();
        // Must come before setup, because the activity queues its AsyncTask while starting up.
        ShadowPausedAsyncTask.overrideExecutor(background);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The "Loading.." dialog that a message list shows until {@link #load()}. */
    static ProgressDialog assertLoading() {
        // Fails with a ClassCastException or NullPointerException if the latest dialog is not a
        // ProgressDialog or none was shown.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading..", shadowOf(loading).getMessage().toString());
        return loading;
    }

    static void load() {
        // runAll does the background half of the queued tasks; idle then runs their results, which
        // are posted to the main looper.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the Intent that {@code from} started last into a screen of {@code type}. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return build(type, next);
    }

    /** A category's loaded message list, reached from the category screen by tapping row index. */
    static SubCategoryActivity openCategory(int index) {
        CategoryActivity categories = build(CategoryActivity.class, null);
        ListView list = categories.findViewById(R.id.listViewsec);
        // Position and id are both the index, which is how the category screen's adapter rows are
        // tapped.
        list.performItemClick(row(list, index), index, index);
        SubCategoryActivity messages = follow(categories, SubCategoryActivity.class);
        load();
        return messages;
    }

    /** Row i of a list, after the layout pass that creates the rows. */
    static View row(ListView list, int i) {
        // A ListView makes its child views only in a layout pass; an exact 1080 by 20000 pixel
        // size is tall enough that the rows the tests use are laid out, and with no scroll child i
        // is adapter position i; a row beyond what fits gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(i);
    }

    static String text(View view, int id) {
        // Fails if the view has no TextView with that id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
