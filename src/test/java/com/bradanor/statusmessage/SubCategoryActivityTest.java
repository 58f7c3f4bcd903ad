/*
 * Drives the message list of one category: loading behind a dialog, reloading after a
 * configuration change, filtering through the search box, the share, sms, copy and favourite
 * buttons of a row, and the options menu that three screens share. The LOVE constants are the row
 * texts of category key 2 as the list shows them.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bradanor.hindi.SubCatHindiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    /**
     * In list rows the stored pipe is shown as it is, unlike the detail screen, which breaks the
     * line there.
     */
    private static final String LOVE_1 = "You are the reason|I smile every day.";
    /**
     * Two spaces remain where the list strips the mark word from the stored text.
     */
    private static final String LOVE_2 = "Love is not found, it is built  day by day.";
    private static final String LOVE_3 = "Home is wherever you are.";

    @Test
    public void loadsTheCategoryMessagesWithoutTheMark() {
        CategoryActivity categories = Screens.build(CategoryActivity.class, null);
        ListView categoryList = categories.findViewById(R.id.listViewsec);
        // Tapping row 1 opens category key 2, titled Love.
        categoryList.performItemClick(Screens.row(categoryList, 1), 1, 1);
        SubCategoryActivity activity = Screens.follow(categories, SubCategoryActivity.class);
        assertEquals("Love", activity.getSupportActionBar().getTitle().toString());
        ProgressDialog loading = Screens.assertLoading();
        Screens.load();
        assertFalse(loading.isShowing());
        assertRows(activity, LOVE_1, LOVE_2, LOVE_3);
    }

    @Test
    public void turningTheScreenWhileLoadingClosesTheOldDialogAndLoadsAgain() {
        // Skips the category screen by passing the same extras it would send.
        ActivityController<SubCategoryActivity> screen = Screens.controller(SubCategoryActivity.class,
                new Intent().putExtra("position", 2).putExtra("name", "Love"));
        ProgressDialog loading = Screens.assertLoading();
        // recreate keeps the same paused executor, so the old and the new instance's tasks both
        // wait for load; the old dialog must close when its activity goes away.
        screen.recreate();
        assertFalse(loading.isShowing());
        Screens.load();
        assertRows(screen.get(), LOVE_1, LOVE_2, LOVE_3);
    }

    @Test
    public void searchNarrowsToMatchingMessagesInAnyCaseAndClearingRestores() {
        SubCategoryActivity activity = Screens.openCategory(1);
        EditText search = activity.findViewById(R.id.edttxt_conslayout);
        // HOME matches the lower-case word in LOVE_3 only, so the filter ignores case.
        search.setText("HOME");
        assertRows(activity, LOVE_3);
        search.setText("");
        assertRows(activity, LOVE_1, LOVE_2, LOVE_3);
    }

    @Test
    public void rowButtonsShareSendCopyAndFlipTheFavourite() {
        SubCategoryActivity activity = Screens.openCategory(1);
        // Row 1 holds LOVE_2, the text each button below sends.
        View row = Screens.row(activity.findViewById(R.id.listsubcatbjhb), 1);

        row.findViewById(R.id.imgbtn_stsub_share).performClick();
        assertChooser(activity, "Share via", LOVE_2);

        row.findViewById(R.id.imgbtn_stsub_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // An sms view Intent carries the text in its sms_body extra.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(LOVE_2, sms.getStringExtra("sms_body"));

        row.findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
        // With no com.whatsapp package installed, a toast is shown and nothing is started.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a PackageInfo under that name in the shadow package manager is enough for
        // the check to pass; the send Intent is then aimed at that package.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        row.findViewById(R.id.imgbtn_stsub_whatsapp).performClick();
        assertEquals("com.whatsapp", assertChooser(activity, "Share with", LOVE_2).getPackage());

        row.findViewById(R.id.imgbtn_stsub_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LOVE_2, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());

        DatabaseHandler database = new DatabaseHandler(activity);
        // The file already exists from openCategory, so opening without createdatabase works; this
        // handle reads what the row button writes.
        database.opendatabase();
        row.findViewById(R.id.imgbtn_stsub_fav).performClick();
        // The first tap sets the flag to 1 and the second clears it, so the button toggles.
        assertEquals("1", database.getSmsMessage(2).get(1).getFavourite());
        row.findViewById(R.id.imgbtn_stsub_fav).performClick();
        assertEquals("0", database.getSmsMessage(2).get(1).getFavourite());
    }

    @Test
    public void optionsMenuOpensStorePagesSharesAndGoesUp() {
        // All three screens are expected to share the same menu items and behaviour.
        Activity[] screens = {Screens.build(CategoryActivity.class, null), Screens.openCategory(1),
                Screens.build(SubCatHindiActivity.class, new Intent().putExtra("name", "Hindi"))};
        for (Activity activity : screens) {
            for (int item : new int[] {R.id.action_rate, R.id.action_moreapp, R.id.action_moreapp2}) {
                shadowOf(activity).clickMenuItem(item);
                Intent view = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                // Rate and both more-apps items open store pages through view Intents.
                assertTrue(view.getDataString().startsWith("https://play.google.com/store/"));
            }
            for (int item : new int[] {R.id.action_share, R.id.action_share2}) {
                shadowOf(activity).clickMenuItem(item);
                Intent send = assertChooser(activity, "Share via", null);
                // Both share items send text ending with this app's own store page.
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                        .endsWith("https://play.google.com/store/apps/details?id=com.bradanor.statusmessage"));
            }
            shadowOf(activity).clickMenuItem(android.R.id.home);
            // The home item finishes the screen instead of starting its parent.
            assertTrue(activity.isFinishing());
        }
    }

    /** Checks the chooser that {@code activity} started last; returns the Intent it offers. */
    static Intent assertChooser(Activity activity, String title, String text) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, offered.getAction());
        if (text != null)
            assertEquals(text, offered.getStringExtra(Intent.EXTRA_TEXT));
        return offered;
    }

    private static void assertRows(Activity activity, String... texts) {
        ListView list = activity.findViewById(R.id.listsubcatbjhb);
        // The count is checked first so that a missing row fails here rather than in the loop.
        assertEquals(texts.length, list.getAdapter().getCount());
        for (int i = 0; i < texts.length; i++)
            assertEquals(texts[i], Screens.text(Screens.row(list, i), R.id.subcat_textVsecitemnew));
    }
}
