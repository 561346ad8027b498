/*
 * Checks the tarot flow: picking a card on the three-card screen opens the result screen with its
 * position and the question. The result screen then shows a card drawn by the server. Its consult
 * button leads to the master list.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static com.bribeno.numerologyuser.testing.StandInServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.gash.GashListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TarotReadingTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    @Test
    public void thePickedCardIsReadFromTheServersDrawAndLeadsToTheMasters() {
        Intent intent = new Intent().putExtra("orderStatus", "love").putExtra("question", "他还爱我吗？").putExtra("keywords", "感情,复合");
        ThreeCardActivity three = Robolectric.buildActivity(ThreeCardActivity.class, intent).setup().get();
        // ll2 is the second card, so the result screen is opened with the zero-based position 1.
        click(three.findViewById(R.id.ll2));
        Intent picked = shadowOf(three).getNextStartedActivity();
        assertEquals(TarotResultActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals(1, picked.getIntExtra("position", -1));
        assertEquals("他还爱我吗？", picked.getStringExtra("question"));

        TarotResultActivity reading = Robolectric.buildActivity(TarotResultActivity.class, picked).setup().get();
        TextView card = (TextView) reading.findViewById(R.id.tv_card_name);
        // The card name is loaded asynchronously, so the test waits until it is no longer empty.
        await(() -> card.getText().length() > 0);
        // The server's draw is not fixed, so any card from this set is accepted.
        assertTrue(Arrays.asList("愚者", "魔术师", "女祭司", "恋人", "命运之轮", "星星").contains(card.getText().toString()));
        assertEquals("他还爱我吗？", ((TextView) reading.findViewById(R.id.tv_wen)).getText().toString());
        // The consult button leads from the reading to the master list.
        click(reading.findViewById(R.id.ll_ss));
        assertEquals(GashListActivity.class.getName(), shadowOf(reading).getNextStartedActivity().getComponent().getClassName());
    }
}
