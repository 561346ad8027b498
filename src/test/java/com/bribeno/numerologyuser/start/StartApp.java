package com.bribeno.numerologyuser.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.testing.StandInServer;
import com.bribeno.numerologyuser.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's start here (README): the stand-in server, then the app as the manifest starts it;
 * each tab in turn, its screenshot in target/ and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * TABS and NAMES pair by index, so both must keep the same length and order. File numbers
     * start from 1.
     */
    private static final int[] TABS = {R.id.foot_home, R.id.foot_information, R.id.iv, R.id.foot_message, R.id.foot_person};
    private static final String[] NAMES = {"home", "information", "live", "message", "person"};

    @Test
    public void start() throws IOException {
        // a user of the app, logged in as the app's own login leaves it
        StandInServer.logIn("13800138000");
        // visible() attaches the window and lays it out, so the decor view has a non-zero size for
        // createBitmap.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        for (int i = 0; i < TABS.length; i++) {
            // the tab bar's own views: the home tab's rows hold an "iv" too
            View tab = ((View) activity.findViewById(R.id.group).getParent()).findViewById(TABS[i]);
            tab.performClick();
            // The tab's requests are answered on other threads, so the test waits for them before
            // the screenshot.
            settle();
            View decor = activity.getWindow().getDecorView();
            // Ends running drawable state transitions, so the screenshot shows their final state.
            decor.jumpDrawablesToCurrentState();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            String file = "target/start-" + (i + 1) + "-" + NAMES[i] + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // LinkedHashSet keeps the order texts were first met in and prints a repeated text
            // only once.
            Set<String> texts = new LinkedHashSet<>();
            collectTexts(decor, texts);
            System.out.println("[" + NAMES[i] + "] " + file + ": " + String.join(" | ", texts));
        }
    }

    /** Lets the requests come back and the lists lay out. */
    private static void settle() {
        // Forty rounds of idle and a 25 ms sleep give about one second for responses to be posted
        // back and run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs all its rounds.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void collectTexts(View view, Set<String> into) {
        // isShown checks the ancestors too, so a hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped. Trimming makes the same text with different padding count
            // once.
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
