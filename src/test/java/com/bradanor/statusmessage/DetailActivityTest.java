/*
 * Reaches DetailActivity the way a user does, category row then message row, and checks the header
 * and text it shows while stepping with the previous and next arrows, then the share and settings
 * actions. assertShows is shared with SubCatHindiActivityTest.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsTheTappedMessageAndStepsThroughTheList() {
        // Category index 1 is Love; the stored pipe in its first message is shown as a line break.
        DetailActivity detail = openDetail(1, 0);
        assertShows(detail, "Love 1", "You are the reason\nI smile every day.");

        // Previous on the first message stays put: the list does not wrap around.
        detail.findViewById(R.id.imageViewprev).performClick();
        assertShows(detail, "Love 1", "You are the reason\nI smile every day.");
        // Three steps forward from the first of three messages end on the last one, so next stops
        // at the end.
        detail.findViewById(R.id.imageViewright).performClick();
        detail.findViewById(R.id.imageViewright).performClick();
        detail.findViewById(R.id.imageViewright).performClick();
        assertShows(detail, "Love 3", "Home is wherever you are.");
        detail.findViewById(R.id.imageViewprev).performClick();
        // The detail text keeps the mark word that the message list strips (compare LOVE_2 in
        // SubCategoryActivityTest).
        assertShows(detail, "Love 2", "Love is not found, it is built sms4smile day by day.");

        detail.findViewById(R.id.imageViewsharedt).performClick();
        // Sharing from here offers the shown text under a different chooser title than the list's
        // share button.
        SubCategoryActivityTest.assertChooser(detail, "Share Description via",
                "Love is not found, it is built sms4smile day by day.");

        // The settings item opens a store page with a view Intent rather than a settings screen.
        shadowOf(detail).clickMenuItem(R.id.action_settings);
        Intent store = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.aimt.fayde", store.getDataString());
    }

    @Test
    public void aRowOfCategoryOneLoadsItsListFromTheDatabase() {
        // Category index 0 has key 1; row 1 is its second message, and next still moves within
        // that category's list.
        DetailActivity detail = openDetail(0, 1);
        assertShows(detail, "Attitude 2", "I walk my own road, sms4smile at my own pace.");
        detail.findViewById(R.id.imageViewright).performClick();
        assertShows(detail, "Attitude 3", "Do not judge me by my silence.");
    }

    /** Taps message row of the category listed at index, as a user does. */
    private static DetailActivity openDetail(int index, int row) {
        // openCategory already let the list finish loading, so the row exists before the tap.
        SubCategoryActivity list = Screens.openCategory(index);
        Screens.row(list.findViewById(R.id.listsubcatbjhb), row).performClick();
        return Screens.follow(list, DetailActivity.class);
    }

    static void assertShows(DetailActivity detail, String header, String message) {
        assertEquals(header, Screens.text(detail.getWindow().getDecorView(), R.id.txtdesheader));
        assertEquals(message, Screens.text(detail.getWindow().getDecorView(), R.id.txtdescdt));
    }
}
