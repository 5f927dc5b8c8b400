/*
 * Renders RoundedDrawable from a solid red 10×10 bitmap into a 40×40 bitmap and samples three
 * pixels: a corner, the top edge and the centre.
 */
package me.garsavio.widget.drawable;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView.ScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedDrawableTest {

    @Test
    public void drawsTheBitmapInsideRoundedCornersAndABorder() {
        Bitmap source = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        RoundedDrawable drawable = RoundedDrawable.fromBitmap(source).setScaleType(ScaleType.CENTER_CROP)
                .setCornerRadius(10f).setBorderWidth(4).setBorderColors(ColorStateList.valueOf(Color.BLUE));
        drawable.setBounds(0, 0, 40, 40);
        Bitmap out = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);

        drawable.draw(new Canvas(out));

        // (0,0) is outside the 10-pixel corner arc, so nothing is painted there; (20,1) falls
        // within the 4-pixel blue border; the centre shows the cropped red bitmap.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.BLUE, out.getPixel(20, 1));
        assertEquals(Color.RED, out.getPixel(20, 20));
    }
}
