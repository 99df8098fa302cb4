package com.vallezo.informer.workmanagement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): the stand-in server and the app from its
 * launcher activity, run until the first screen shows; writes that screen to target/start-screen.png
 * and prints its texts.
 */
@RunWith(SignedInApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        SignedInApp app = SignedInApp.launch();
        try {
            View window = app.top().getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(screen));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Stand-in server on port " + app.server().port() + "; sign in as jdoe / secret");
            System.out.println("Screen: " + app.top().getClass().getSimpleName() + " -> " + png);
            for (String text : app.visibleTexts()) {
                System.out.println("  " + text);
            }
        } finally {
            app.stop();
        }
    }
}
