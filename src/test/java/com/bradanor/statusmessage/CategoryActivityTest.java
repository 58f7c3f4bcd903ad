/*
 * Builds the English category screen, checks its title and row count, taps one row and follows the
 * Intent it records, then checks how Back first restores the list and then finishes the screen.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() {
        CategoryActivity activity = Screens.build(CategoryActivity.class, null);
        assertEquals("English Status", activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(R.id.listViewsec);
        String[] names = activity.getResources().getStringArray(R.array.categories);
        // 84 rows are expected in the adapter.
        assertEquals(84, list.getAdapter().getCount());

        View row = Screens.row(list, 5);
        assertEquals(names[5], Screens.text(row, R.id.textVsecitem));
        // Position and id are both 5 here, as in Screens.openCategory.
        list.performItemClick(row, 5, 5);
        Intent in = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), in.getComponent().getClassName());
        // The extra is the tapped index plus one: row 5 sends 6. This matches the database keys,
        // where index 1 (Love) reads category 2 and Hindi keeps 0.
        assertEquals(6, in.getIntExtra("position", 0));
        assertEquals(names[5], in.getStringExtra("name"));

        // Back after a tap shows the list again; the next Back closes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rmlist).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
