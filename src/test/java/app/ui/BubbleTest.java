/*
 * Robolectric tests for Bubble drawing. RecordingCanvas keeps the position and the paint's shader
 * handed to drawBitmap, which lets the tests check where the bitmap lands and that shader mode 1
 * attaches a radial gradient only for the length of the draw. A second test checks that a ripple
 * swings the radius between 48 and 50 on successive draws, and that RadialHalo copies the bubble's
 * position and radius cut to int.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubbleTest {
    /** Records where the bitmap is drawn and the shader that the paint holds at that moment. */
    static class RecordingCanvas extends Canvas {
        float left, top;
        Shader shader;

        RecordingCanvas() {
            // Canvas needs a backing bitmap, but drawBitmap is overridden without calling super,
            // so nothing is ever painted onto it.
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            this.left = left;
            this.top = top;
            // The shader has to be read inside the call, because Bubble is expected to take it off
            // the paint once drawing ends.
            this.shader = paint.getShader();
        }
    }

    private final Bubble bubble = new Bubble(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 12, 7, 50, 1);

    @After
    public void plainMode() {
        // shaderMode is static, so it is put back to 0 after each test; otherwise mode 1 would
        // leak into the next test's plain-draw checks.
        Bubble.shaderMode = 0;
    }

    @Test
    public void drawsPlainlyOrWithGradientThatIsTakenOffAfterwards() {
        RecordingCanvas canvas = new RecordingCanvas();
        Paint paint = new Paint();
        bubble.draw(canvas, paint);
        assertEquals(12f, canvas.left, 0f);
        assertEquals(7f, canvas.top, 0f);
        assertNull(canvas.shader);

        Bubble.shaderMode = 1;
        bubble.draw(canvas, paint);
        assertTrue(canvas.shader instanceof RadialGradient);
        // The gradient was on the paint during the draw but has been removed afterwards, and the
        // paint is left in STROKE style.
        assertNull(paint.getShader());
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(50.0, bubble.radius, 0.0);
    }

    @Test
    public void rippleMakesRadiusPulseAndHaloTakesBubblePositionCutToInt() {
        bubble.ripples.add(new RadialHalo(bubble, Color.RED, Color.BLUE));
        Canvas canvas = new RecordingCanvas();
        bubble.draw(canvas, new Paint());
        // Starting from 50, a ripple moves the radius to 48 on the first draw, back to 50 on the
        // second and to 48 again on the third.
        assertEquals(48.0, bubble.radius, 0.0);
        bubble.draw(canvas, new Paint());
        assertEquals(50.0, bubble.radius, 0.0);
        bubble.draw(canvas, new Paint());
        assertEquals(48.0, bubble.radius, 0.0);

        bubble.x = 12.9;
        bubble.y = 7.2;
        bubble.radius = 30.5;
        RadialHalo halo = new RadialHalo(bubble, Color.RED, Color.BLUE);
        // The halo stores ints, so 12.9 and 7.2 become 12 and 7, and 30.5 becomes 30.
        assertEquals(12, halo.x);
        assertEquals(7, halo.y);
        assertEquals(30, halo.radius);
        assertNotNull(halo.gradient);
    }
}
