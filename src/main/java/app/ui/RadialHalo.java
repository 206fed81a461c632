/*
 * Snapshots a bubble's center and radius into a halo with a fully opaque radial gradient running
 * from one color to another. All halos share one stroke-style Paint that the static block builds
 * once.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public class RadialHalo {
    public static final Paint strokePaint;
    public int alpha;
    public RadialGradient gradient;
    public int radius;
    public int x;
    public int y;

    static {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public RadialHalo(Bubble bubble, int midColor, int outerColor) {
        x = (int) bubble.x;
        y = (int) bubble.y;
        radius = (int) bubble.radius;
        alpha = 0;
        // The RGB parts are reapplied with alpha 255, so any alpha in the passed colors is
        // dropped; the gradient reaches 10 pixels past the bubble, so radius 40 gives 50.
        gradient = new RadialGradient(x, y, radius + 10, Color.argb(255, Color.red(midColor), Color.green(midColor), Color.blue(midColor)), Color.argb(255, Color.red(outerColor), Color.green(outerColor), Color.blue(outerColor)), Shader.TileMode.CLAMP);
    }
}
