package com.jaldedex.client.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.ApiStandIn;

/**
 * The start command (see README): starts the API stand-in and the app as a phone does, then plays
 * the steps file named by -Dsteps, one step a line, printing what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        ApiStandIn server = ApiStandIn.shared();
        try {
            AppDriver app = new AppDriver();
            print("start", app);
            String steps = System.getProperty("steps");
            // Without the property, only the start screen is printed.
            if (steps == null) return;
            for (String line : Files.readAllLines(Paths.get(steps))) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) continue;
                // The limit of 3 keeps the rest of the line whole, so "type email a b" gives
                // ["type", "email", "a b"] and typed text may hold spaces.
                String[] parts = step.split("\\s+", 3);
                switch (parts[0]) {
                    case "open": app.open(parts[1]); break;
                    // The word "tap" is 3 characters plus one separator, so substring(4) keeps the
                    // full label with its inner spaces, e.g. "tap Sign in" gives "Sign in".
                    case "tap": app.tap(step.substring(4).trim()); break;
                    case "type": app.type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                    case "back": app.back(); break;
                    case "screen": app.settle(); break;
                    case "shot": app.shot(parts[1]); break;
                    case "tag": app.tag(parts[1]); break;
                    case "allow": app.allow(parts[1]); break;
                    // A pull without an argument passes null to AppDriver.pull.
                    case "pull": System.out.println("   refreshing after the pull: " + app.pull(parts.length > 1 ? parts[1] : null).isRefreshing()); break;
                    // "tap-dialog" is 10 characters long, so substring(10) leaves the label inside
                    // the dialog.
                    case "tap-dialog": app.tapInDialog(step.substring(10).trim()); break;
                    default: throw new IllegalArgumentException("unknown step: " + step);
                }
                print(step, app);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(String step, AppDriver app) {
        System.out.println("== " + step + " -> " + app.destination());
        for (String text : app.screen()) System.out.println("   " + text);
        // Dialog texts are printed only for the latest dialog, and only while it is showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) for (String text : app.dialogTexts()) System.out.println("   [dialog] " + text);
    }
}
