/*
 * Walks from the home screen's Hindi button to the Hindi message list, checks its title, loading
 * dialog and rows, then taps the first row and checks the detail screen it opens.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.bradanor.hindi.SubCatHindiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubCatHindiActivityTest {

    @Test
    public void homeOpensTheHindiMessagesAndATappedOnesDetail() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.btnhindi).performClick();
        SubCatHindiActivity hindi = Screens.follow(home, SubCatHindiActivity.class);
        assertEquals("Hindi Status", hindi.getSupportActionBar().getTitle().toString());
        // The Hindi list shows the same Loading dialog as the English lists, and its rows exist
        // only after load.
        Screens.assertLoading();
        Screens.load();
        ListView list = hindi.findViewById(R.id.listpreparation);
        // The Hindi category, key 0, holds three messages.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("ज़िंदगी छोटी है,  हर पल जियो।", Screens.text(Screens.row(list, 1), R.id.subcat_textVsecitemnew));

        Screens.row(list, 0).performClick();
        // The detail screen also shows the stored line break of this message as a new line.
        DetailActivityTest.assertShows(Screens.follow(hindi, DetailActivity.class), "Hindi 1", "खुश रहो,\nमुस्कुराते रहो।");
    }
}
