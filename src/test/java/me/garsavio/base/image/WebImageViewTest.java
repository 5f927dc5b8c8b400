/*
 * Loads the app's share image from the BackendRule server into a 48 by 48 RoundedImageView that
 * has a 12px corner radius and a 4px blue border. The test waits for Picasso's success callback
 * and confirms the server was asked for the image path. It then draws the view into a bitmap and
 * samples a corner, the border and the centre. NATIVE graphics mode makes drawing produce real
 * pixel values to compare.
 */
package me.garsavio.base.image;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.time.Duration;

import com.squareup.picasso.Callback;

import me.garsavio.backend.BackendRequest;
import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebImageViewTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Held in an array field so the anonymous callback can set it. onError leaves it false, so a
     * failed load never ends the wait.
     */
    private final boolean[] mLoaded = new boolean[1];

    @Test
    public void roundedViewShowsTheBackendImageInsideItsCornersAndBorder() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "12px")
                .addAttribute(R.attr.border_width, "4px").addAttribute(R.attr.border_color, "#ff0000ff").build();
        RoundedImageView view = new RoundedImageView(activity, attrs);
        // The view is measured and laid out before loading, so it already has its 48 by 48 size
        // when the image arrives.
        view.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 48, 48);

        view.setImageURL(activity.getString(R.string.app_share_image), activity, new Callback() {
            @Override
            public void onSuccess() {
                mLoaded[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        waitUntil(Duration.ofMillis(50), () -> mLoaded[0]);

        boolean fetched = false;
        for (BackendRequest request : backend.server().state().requests()) {
            fetched |= request.path.equals("/static/share_logo.png");
        }
        assertTrue(fetched);
        Bitmap out = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        // Pixel (0, 0) lies outside the 12px rounded corner, so nothing is drawn there. Pixel (24,
        // 1) sits on the top edge, inside the 4px border.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.BLUE, out.getPixel(24, 1));
        // the app's Picasso decodes as RGB_565: 0x2e9e5b comes back as 0x299e5a
        assertEquals(Color.rgb(0x29, 0x9e, 0x5a), out.getPixel(24, 24));
    }
}
