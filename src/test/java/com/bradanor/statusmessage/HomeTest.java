/*
 * Checks the launch path: the splash's two title texts, the home screen starting one second later
 * and the splash finishing, then where the two home buttons lead and which extras the Hindi button
 * sends.
 */
package com.bradanor.statusmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bradanor.hindi.SubCatHindiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashShowsTitlesThenOpensHomeAfterOneSecond() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals("All Status", ((TextView) splash.findViewById(R.id.txtoneeee)).getText().toString());
        assertEquals("Messages", ((TextView) splash.findViewById(R.id.txttwooo)).getText().toString());

        // The start is delayed; only after the paused main looper is moved forward one second is
        // the next Intent recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes, so Back from home does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeOpensEnglishCategoriesAndHindiMessages() {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();

        home.findViewById(R.id.btnenglish).performClick();
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btnhindi).performClick();
        Intent hindi = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCatHindiActivity.class.getName(), hindi.getComponent().getClassName());
        assertEquals("Hindi", hindi.getStringExtra("name"));
        // The default of -1 makes a missing pos extra fail instead of passing as 0.
        assertEquals(0, hindi.getIntExtra("pos", -1));
    }
}
