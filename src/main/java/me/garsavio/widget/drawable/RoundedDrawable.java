/*
 * Holds the bitmap in a clamped BitmapShader and rebuilds one shader matrix whenever the bounds,
 * scale type or border width change. draw then fills mDrawRect with that shader as an oval or
 * rounded rectangle and strokes mBorderRect around it. Setters that change only the shape or
 * radius just invalidate, because the matrix does not depend on them. The border color is picked
 * from a ColorStateList and picked again on state changes.
 */
package me.garsavio.widget.drawable;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView.ScaleType;

/**
 * Draws a bitmap placed by its scale type inside the bounds, clipped to a rounded rectangle or an
 * oval, with an optional border whose color may follow the drawable state.
 */
public class RoundedDrawable extends Drawable {
    /**
     * The bitmap's size in its own pixels, fixed at construction; it is the source rectangle for
     * every mapping and gives the intrinsic size.
     */
    private final RectF mBitmapRect;
    private final BitmapShader mShader;
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    private final RectF mDrawRect = new RectF();
    private final RectF mBorderRect = new RectF();

    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private float mCornerRadius;
    private int mBorderWidth;
    private ColorStateList mBorderColors = ColorStateList.valueOf(Color.BLACK);
    private boolean mOval;

    public RoundedDrawable(Bitmap bitmap) {
        mBitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setShader(mShader);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColors.getDefaultColor());
    }

    public static RoundedDrawable fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new RoundedDrawable(bitmap);
    }

    /**
     * Wraps a drawable that can be drawn into a bitmap, and each layer of a LayerDrawable; one
     * without a size (a plain color) is returned as it is.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof RoundedDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                // Layers are replaced in place, so the same LayerDrawable object is returned.
                layers.setDrawable(i, fromDrawable(layers.getDrawable(i)));
            }
            return layers;
        }
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap == null ? drawable : new RoundedDrawable(bitmap);
    }

    public RoundedDrawable setScaleType(ScaleType scaleType) {
        mScaleType = scaleType != null ? scaleType : ScaleType.FIT_CENTER;
        updateShaderMatrix();
        return this;
    }

    public RoundedDrawable setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setBorderWidth(int width) {
        mBorderWidth = width;
        // The width feeds both the stroke and the inset in updateShaderMatrix, so the matrix is
        // rebuilt.
        mBorderPaint.setStrokeWidth(width);
        updateShaderMatrix();
        return this;
    }

    public RoundedDrawable setBorderColors(ColorStateList colors) {
        mBorderColors = colors != null ? colors : ColorStateList.valueOf(Color.BLACK);
        // Picks the color for the current state right away, so the change shows before any later
        // state change.
        mBorderPaint.setColor(mBorderColors.getColorForState(getState(), mBorderColors.getDefaultColor()));
        invalidateSelf();
        return this;
    }

    public RoundedDrawable setOval(boolean oval) {
        mOval = oval;
        invalidateSelf();
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShaderMatrix();
    }

    /**
     * Places the bitmap inside the bounds less the border, and keeps the part that shows.
     */
    private void updateShaderMatrix() {
        // Example: bounds 0,0,100,100 with a border of 4 give inner 4,4,96,96, which is 92 wide.
        RectF inner = new RectF(getBounds());
        inner.inset(mBorderWidth, mBorderWidth);
        float width = mBitmapRect.width();
        float height = mBitmapRect.height();
        switch (mScaleType) {
            case CENTER:
                center(1f, inner);
                break;
            case CENTER_CROP:
                // The scale makes the bitmap cover both sides: a 200x100 bitmap in a 92x92 inner
                // uses max(0.46, 0.92) = 0.92, giving 184x92, which is centered and then cut to
                // inner by the intersect below.
                center(Math.max(inner.width() / width, inner.height() / height), inner);
                break;
            case CENTER_INSIDE:
                // Shrinks to fit but never enlarges: a 50x50 bitmap in a 92x92 inner stays at
                // scale 1.
                center(Math.min(1f, Math.min(inner.width() / width, inner.height() / height)), inner);
                break;
            case FIT_START:
                mShaderMatrix.setRectToRect(mBitmapRect, inner, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                mShaderMatrix.setRectToRect(mBitmapRect, inner, Matrix.ScaleToFit.END);
                break;
            case FIT_CENTER:
                mShaderMatrix.setRectToRect(mBitmapRect, inner, Matrix.ScaleToFit.CENTER);
                break;
            // FIT_XY, MATRIX and every other type stretch the bitmap to fill inner exactly.
            default:
                mShaderMatrix.setRectToRect(mBitmapRect, inner, Matrix.ScaleToFit.FILL);
                break;
        }
        mShaderMatrix.mapRect(mDrawRect, mBitmapRect);
        // intersect leaves the rect unchanged when there is no overlap, so it is emptied
        // explicitly and draw then paints nothing.
        if (!mDrawRect.intersect(inner)) {
            mDrawRect.setEmpty();
        }
        mBorderRect.set(mDrawRect);
        // A stroke is centered on its path, so outsetting by half the width makes a 4px border
        // start at the image edge and reach 4px outward, into the band inset for it.
        mBorderRect.inset(-mBorderWidth / 2f, -mBorderWidth / 2f);
        mShader.setLocalMatrix(mShaderMatrix);
        invalidateSelf();
    }

    private void center(float scale, RectF inner) {
        mShaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels; e.g. a 200x100 bitmap at scale 0.92 in an inner
        // centered at 50,50 gets postTranslate(-42, 4).
        mShaderMatrix.postTranslate(Math.round(inner.centerX() - mBitmapRect.width() * scale / 2),
                Math.round(inner.centerY() - mBitmapRect.height() * scale / 2));
    }

    @Override
    public void draw(Canvas canvas) {
        // Only mOval chooses the shape; mCornerRadius has no effect on ovals.
        if (mOval) {
            canvas.drawOval(mDrawRect, mBitmapPaint);
            // A zero width skips the stroke, because a Paint with stroke width 0 would still draw
            // a hairline.
            if (mBorderWidth > 0) {
                canvas.drawOval(mBorderRect, mBorderPaint);
            }
        } else {
            canvas.drawRoundRect(mDrawRect, mCornerRadius, mCornerRadius, mBitmapPaint);
            if (mBorderWidth > 0) {
                canvas.drawRoundRect(mBorderRect, mCornerRadius, mCornerRadius, mBorderPaint);
            }
        }
    }

    @Override
    public boolean isStateful() {
        return mBorderColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = mBorderColors.getColorForState(state, mBorderColors.getDefaultColor());
        if (mBorderPaint.getColor() == color) {
            return false;
        }
        mBorderPaint.setColor(color);
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mBitmapRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mBitmapRect.height();
    }

    @Override
    public int getOpacity() {
        // Always translucent, because rounded corners leave transparent pixels even over an opaque
        // bitmap.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter apply only to the bitmap paint; the border keeps its own
        // color.
        mBitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
