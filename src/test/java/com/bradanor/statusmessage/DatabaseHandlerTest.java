/*
 * Checks the copy-once rule of DatabaseHandler against the shipped file in Robolectric's sandbox,
 * which starts each test with no databases, and checks that a copy that cannot be written stops
 * the category screen.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiesTheShippedDatabaseOnceAndKeepsFavourites() throws Exception {
        File file = context.getDatabasePath("status.db");
        // Proves the copy below is the first one.
        assertFalse(file.exists());
        DatabaseHandler database = new DatabaseHandler(context);
        database.createdatabase();
        assertTrue(file.exists());
        database.opendatabase();

        ArrayList<ShowDataEntity> sad = database.getSmsMessage(3);
        // Category key 3 holds three messages in the shipped file.
        assertEquals(3, sad.size());
        assertEquals("Sad 1", sad.get(0).getContent());
        // The pipe is stored as it is; DetailActivityTest shows the detail screen turning it into
        // a line break.
        assertEquals("Tears are words|the heart cannot say.", sad.get(1).getDescription());
        assertEquals("0", sad.get(1).getFavourite());

        database.addfavvalue(sad.get(1).getId(), 3);
        // Every screen calls createdatabase again: the copy made on first use must stay.
        DatabaseHandler again = new DatabaseHandler(context);
        again.createdatabase();
        again.opendatabase();
        // The second handler sees the flag set through the first, so its createdatabase left the
        // file untouched; row 0 staying at 0 shows only the one row changed.
        assertEquals("1", again.getSmsMessage(3).get(1).getFavourite());
        assertEquals("0", again.getSmsMessage(3).get(0).getFavourite());
        again.removefavvalue(sad.get(1).getId(), 3);
        // Read back through the first handler: both handles work on the same file.
        assertEquals("0", database.getSmsMessage(3).get(1).getFavourite());
    }

    @Test
    public void aFailedCopyStopsTheScreenWithUnableToCreateDatabase() throws Exception {
        File folder = context.getDatabasePath("status.db").getParentFile();
        // Putting a plain file where the databases folder belongs makes mkdirs fail and the copy
        // throw; createNewFile returning true shows the folder was gone first.
        folder.delete();
        assertTrue(folder.createNewFile());
        try {
            Robolectric.buildActivity(CategoryActivity.class).setup();
            fail();
        } catch (Error e) {
            // The screen is expected to turn the failed copy into an Error with exactly this
            // message.
            assertEquals("Unable to create database", e.getMessage());
        }
    }
}
