package com.bribeno.numerologyuser.ui.activity.main;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.get();
    }

    @Test
    public void startShowsHomeWithItsTagsAndMasters() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof HomeFragment);
        RecyclerView masters = home.getView().findViewById(R.id.recyclerView);
        RecyclerView tags = activity.findViewById(R.id.rv_live);
        // header + the two recommended masters; the five home_tag entries
        await(() -> masters.getAdapter().getItemCount() == 3 && tags.getAdapter().getItemCount() == 5);
        assertEquals(5, tags.getAdapter().getItemCount());
    }
}
