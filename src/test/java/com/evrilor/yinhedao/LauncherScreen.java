/*
 * Starts the app from its launch intent under NATIVE graphics mode, so views really draw. It
 * prints the visible texts of the splash and of the screen the splash moves on to, then writes
 * that second screen to a PNG file. start opens the splash, waits up to ten seconds for the
 * activity it starts, and opens that one as well. show and save then read the second screen's view
 * tree. Nothing is tapped, so the test fails only if launching or the splash's move to the next
 * screen fails.
 */
package com.evrilor.yinhedao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evrilor.yinhedao.common.YHDApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in, then the launcher activity as a launcher starts it,
 * through the app's own Application and manifest; prints the visible texts of the screen the user
 * lands on and saves it as target/screenshots/launcher.png. Drives nothing.
 * Run: mvn -B test -Dtest=LauncherScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = YHDApplication.class)
public class LauncherScreen {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppTestSupport.BACKEND.baseUrl());
        // Resolves from the manifest the same launch intent that a home screen would use.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // AppTestSupport.open builds the activity by hand, since Robolectric does not start
        // activities from intents on its own.
        Activity splash = AppTestSupport.open(launch);
        show(splash);
        // the splash counts down, then opens the next screen
        Activity top = AppTestSupport.open(AppTestSupport.nextStarted(10000));
        show(top);
        save(top, new File("target/screenshots/launcher.png"));
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : AppTestSupport.texts(activity)) {
            System.out.println("  " + text);
        }
    }

    private static void save(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 because createBitmap rejects zero sizes, which a decor view that
        // was never laid out would have.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Creates the screenshots folder if it is missing. mkdirs' result is ignored, so a failure
        // shows up when the file is opened.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getPath());
    }
}
