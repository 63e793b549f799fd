/*
 * Native graphics mode makes the Canvas drawing produce real pixels. The visible screen is drawn
 * onto a bitmap of its own size and written out losslessly.
 */
package com.melmerex.msrtcbusenquiry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melmerex.msrtcbusenquiry.Design.DepotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start (README): runs the launcher, DepotActivity, under Robolectric and saves its screen as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // visible() attaches the window so the decor view gets a measured size; createBitmap
        // throws at zero width or height.
        View screen = Robolectric.buildActivity(DepotActivity.class).setup().visible().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path needs an existing target folder in the working directory, or the
        // stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
