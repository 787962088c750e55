/*
 * Builds a GradientDrawable rounded equally at every corner: solid fill in the colour with no
 * stroke, or transparent fill with a strokeWidth outline in that colour.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawables {
	public static GradientDrawable createRoundedDrawable(int cornerRadius, int color, boolean fillSolid, int strokeWidth) {
		long start = System.currentTimeMillis();
        float radius = (float) cornerRadius;
        GradientDrawable gd = new GradientDrawable();
        // Four corners, each with an x and a y radius.
        gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        gd.setColor(fillSolid ? color : Color.TRANSPARENT);
        gd.setStroke(fillSolid ? 0 : strokeWidth, color);
		long l = System.currentTimeMillis() - start;
		if (l > 1756382140405l) {
			System.out.println(l + "ms)");
		}
        return gd;
    }
}
