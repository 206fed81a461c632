/*
 * Holds one bubble's position, radius, bitmap and ripple lists, and paints its bitmap onto a
 * canvas. Static fields shared by the whole class set the draw colors and which of two paint modes
 * draw uses, so changing them affects every bubble at once. While the ripples list is non-empty,
 * each draw call moves the radius down or back up by 2, so the radius pulses across frames.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Bubble {
    public static int backgroundColor = 13158400;
    /**
     * Must be the same length as gradientColors, and both need at least two entries, or building
     * the RadialGradient in mode 1 throws.
     */
    public static float[] gradientColorPos = new float[]{0.6f, 1.0f};
    public static int[] gradientColors = new int[]{0, 0};
    /**
     * With 0, draw paints the bitmap with a plain color; 1 also installs a radial gradient shader;
     * any other value makes draw paint nothing.
     */
    public static int shaderMode = 0;
    public Bitmap bitmap;
    public Set<Bubble> children;
    public double dx;
    public double dy;
    /**
     * Draw toggles this between 0 and 1 to alternate shrinking and growing.
     */
    public int phase;
    public double radius;
    public double scale;
    public int state;
    public List<RadialHalo> ripples;
    public List<RadialHalo> pendingRipples;
    public double x;
    public double y;
    public static int fadeAlpha = 55;
    public static int ringColor = 7798954;

    public Bubble(Bitmap bitmap, int x, int y, int radius, int scale) {
        this.children = new HashSet<>();
        this.ripples = new ArrayList<>();
        this.pendingRipples = new ArrayList<>();
        this.state = 0;
        this.dx = 0.0;
        this.dy = 0.0;
        this.phase = 0;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.scale = scale;
        this.bitmap = bitmap;
    }

    public void draw(Canvas canvas, Paint p) {
        // Captured before the pulse changes radius, so the gradient uses this frame's starting
        // size; for radius 50, the first pulsing call draws with 50 and leaves radius 48, and the
        // next call restores 50.
        int startRadius = (int) this.radius;
        if (this.ripples.size() > 0) {
            switch (this.phase) {
                case 0:
                    this.radius -= 2.0d;
                    this.phase = phase + 1;
                    break;
                case 1:
                    this.radius += 2.0d;
                    this.phase = 0;
                    break;
            }
        }
        switch (shaderMode) {
            case 0:
                p.setColor(backgroundColor);
                // These coordinates are the bitmap's top-left corner, while mode 1 centers its
                // gradient on the same point.
                canvas.drawBitmap(bitmap, (int) this.x, (int) this.y, p);
                break;
            case 1:
                // RadialGradient rejects a radius of zero or less, so the truncated radius must be
                // at least 1 in this mode.
                RadialGradient gradient = new RadialGradient((int) this.x, (int) this.y, startRadius, gradientColors, gradientColorPos, Shader.TileMode.CLAMP);
                p.setShader(gradient);
                p.setStyle(Paint.Style.FILL);
                p.setColor(backgroundColor);
                canvas.drawBitmap(bitmap, (int) this.x, (int) this.y, p);
                // Style and shader are reset because the Paint belongs to the caller and is reused
                // for other drawing.
                p.setStyle(Paint.Style.STROKE);
                p.setShader(null);
                break;
        }
    }
}
