package me.garsavio.base.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import me.garsavio.base.StyleableResources;
import me.garsavio.widget.drawable.RoundedDrawable;

/**
 * ImageView that wraps every image and background in a RoundedDrawable, so the corner radius,
 * border and oval shape come from the drawable rather than from the view's own drawing.
 */
public class RoundedImageView extends WebImageView {

    public static final String TAG = "RoundedImageView";

    public static final int DEFAULT_RADIUS = 0;
    public static final int DEFAULT_BORDER_WIDTH = 0;

    /**
     * The android:scaleType value read in the constructor is used directly as an index here, so
     * this order must follow that attribute's enum values; an index above 7 would throw.
     */
    private static final ScaleType[] sScaleTypeArray = {
        ScaleType.MATRIX,
        ScaleType.FIT_XY,
        ScaleType.FIT_START,
        ScaleType.FIT_CENTER,
        ScaleType.FIT_END,
        ScaleType.CENTER,
        ScaleType.CENTER_CROP,
        ScaleType.CENTER_INSIDE
    };

    private int mResource;
    private Drawable mDrawable;
    private Drawable mBackgroundDrawable;

    /**
     * The scale type the caller asked for. The superclass is given FIT_XY instead for everything
     * except MATRIX (see setScaleType).
     */
    private ScaleType mScaleType;

    private int mCornerRadius = DEFAULT_RADIUS;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;
    private ColorStateList mBorderColor = ColorStateList.valueOf(-16777216);
    private boolean mOval = false;
    private boolean mRoundBackground = false;

    public RoundedImageView(final Context context) {
        super(context);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);

        // Every attribute must be read before a.recycle() at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.RoundedImageView, defStyle, 0);

        // -1 means the attribute is absent, which falls back to FIT_XY.
        int index = a.getInt(StyleableResources.RoundedImageView_android_scaleType, -1);
        if (index >= 0) {
            setScaleType(sScaleTypeArray[index]);
        } else {
            // default scaletype to FIT_XY
            setScaleType(ScaleType.FIT_XY);
        }

        // -1 marks a missing dimension, and the checks below turn it into the default of 0.
        mCornerRadius = a.getDimensionPixelSize(StyleableResources.RoundedImageView_corner_radius, -1);
        mBorderWidth = a.getDimensionPixelSize(StyleableResources.RoundedImageView_border_width, -1);

        // don't allow negative values for radius and border
        if (mCornerRadius < 0) {
            mCornerRadius = DEFAULT_RADIUS;
        }
        if (mBorderWidth < 0) {
            mBorderWidth = DEFAULT_BORDER_WIDTH;
        }

        mBorderColor =
            a.getColorStateList(StyleableResources.RoundedImageView_border_color);

        if (mBorderColor == null) {
            mBorderColor = ColorStateList.valueOf(-16777216);
        }

        mRoundBackground = a.getBoolean(StyleableResources.RoundedImageView_round_background, false);
        mOval = a.getBoolean(StyleableResources.RoundedImageView_is_oval, false);

        // A drawable assigned while the superclass constructor ran, such as android:src or a
        // background, was wrapped before these attributes were read, so it is styled again here.
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();

        a.recycle();
    }

    /**
     * If loading fails, mResource is reset to 0 so that a later setImageResource with the same id
     * is not skipped. A zero id wraps a null drawable.
     */
    private Drawable resolveResource() {
        Resources rsrc = getResources();
        if (rsrc == null) {
            return null;
        }

        Drawable d = null;

        if (mResource != 0) {
            try {
                d = rsrc.getDrawable(mResource);
            } catch (Exception e) {
                new StringBuilder("Unable to find resource: ").append(mResource);
                mResource = 0;
            }
        }

        return RoundedDrawable.fromDrawable(d);
    }

    /**
     * Backgrounds get radius 0 and border 0 unless mRoundBackground is set. A LayerDrawable is
     * walked recursively, and any other drawable type is left untouched.
     */
    private void updateAttrs(Drawable drawable, boolean background) {
        if (drawable == null) {
            return;
        }

        if (drawable instanceof RoundedDrawable) {
            ((RoundedDrawable)drawable)
                .setScaleType(mScaleType)
                .setCornerRadius(background && !mRoundBackground ? 0.0f : mCornerRadius)
                .setBorderWidth(background && !mRoundBackground ? 0 : mBorderWidth)
                .setBorderColors(mBorderColor)
                .setOval(mOval);
        } else if (drawable instanceof LayerDrawable) {
            // loop through layers and set drawable attrs
            LayerDrawable ld = ((LayerDrawable)drawable);
            for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                updateAttrs(ld.getDrawable(i), background);
            }
        }
    }

    private void updateBackgroundDrawableAttrs() {
        updateAttrs(mBackgroundDrawable, true);
    }

    private void updateDrawableAttrs() {
        updateAttrs(mDrawable, false);
    }

    /**
     * Redraw on every state change, because the border colors are a ColorStateList and can differ
     * per state.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        invalidate();
    }

    /**
     * Return the current scale type in use by this ImageView.
     */
    @Override
    public ScaleType getScaleType() {
        return mScaleType;
    }

    /**
     * Return the current border color.
     *
     * @return the border color
     */
    public int getBorderColor() {
        // Only the default color of the list is returned; per-state colors are ignored.
        return mBorderColor.getDefaultColor();
    }

    /**
     * Return the current border colors.
     *
     * @return the border colors
     */
    public ColorStateList getBorderColors() {
        return mBorderColor;
    }

    /**
     * Return the current border width in pixels.
     *
     * @return the border width in pixels
     */
    public int getBorderWidth() {
        return mBorderWidth;
    }

    /**
     * Return the current corner radius in pixels.
     *
     * @return the corner radius
     */
    public int getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * Return true if the view is drawn as an oval, false for a rounded rectangle.
     *
     * @return the oval
     */
    public boolean isOval() {
        return mOval;
    }

    /**
     * Returns true if the background will be rounded according to the border
     * and corner radius.
     *
     * @return if the background should be rounded
     */
    public boolean isRoundBackground() {
        return mRoundBackground;
    }

    @Override
    public void setBackground(final Drawable background) {
        // Routed through setBackgroundDrawable so that both entry points wrap the background.
        setBackgroundDrawable(background);
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void setBackgroundDrawable(final Drawable background) {
        // The wrapped drawable, not the raw one, is handed to the superclass, so the view draws
        // the rounded version.
        mBackgroundDrawable = RoundedDrawable.fromDrawable(background);
        updateBackgroundDrawableAttrs();
        super.setBackgroundDrawable(mBackgroundDrawable);
    }

    /**
     * Set the border color for the view.
     *
     * @param color the color of the border
     */
    public void setBorderColor(final int color) {
        setBorderColors(ColorStateList.valueOf(color));
    }

    /**
     * Set the border colors for the view.
     *
     * @param colors the colors of the border
     */
    public void setBorderColors(final ColorStateList colors) {
        // mBorderColor is never null, so a null argument fails this check and resets the color to
        // the default below.
        if (mBorderColor.equals(colors)) {
            return;
        }

        mBorderColor = (colors != null) ? colors : ColorStateList.valueOf(-16777216);
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
        // A border color change is only visible when the border has width.
        if (mBorderWidth > 0) {
            invalidate();
        }
    }

    /**
     * Set the width of the border for the view.
     *
     * @param width The width of the border
     */
    public void setBorderWidth(final int width) {
        if (mBorderWidth == width) {
            return;
        }

        mBorderWidth = width;
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
        invalidate();
    }

    /**
     * Set whether the view is drawn as an oval.
     */
    public void setOval(boolean oval) {
        mOval = oval;
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
        invalidate();
    }

    /**
     * Set the radius for the corners of the view.
     *
     * @param radius the radius of the corners in pixels
     */
    public void setCornerRadius(final int radius) {
        if (mCornerRadius == radius) {
            return;
        }

        mCornerRadius = radius;
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
    }

    /**
     * Set whether the background should be rounded according to the border
     * and corner radius.
     *
     * @param roundBackground whether the background should be rounded
     */
    public void setRoundBackground(boolean roundBackground) {
        if (mRoundBackground == roundBackground) {
            return;
        }

        mRoundBackground = roundBackground;
        // mRoundBackground only affects the background, so the image drawable is not updated.
        updateBackgroundDrawableAttrs();
        invalidate();
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        // Cleared so that a later setImageResource with the previous id is not skipped as a
        // repeat.
        mResource = 0;
        mDrawable = RoundedDrawable.fromBitmap(bm);
        updateDrawableAttrs();
        // The superclass is called directly, so the drawable is not wrapped a second time by the
        // override.
        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        mResource = 0;
        mDrawable = RoundedDrawable.fromDrawable(drawable);
        updateDrawableAttrs();
        super.setImageDrawable(mDrawable);
    }

    @Override
    public void setImageResource(final int resId) {
        // Setting the same id again does nothing.
        if (mResource != resId) {
            mResource = resId;
            mDrawable = resolveResource();
            updateDrawableAttrs();
            super.setImageDrawable(mDrawable);
        }
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        if (scaleType == null) {
            throw new NullPointerException();
        }

        if (mScaleType != scaleType) {
            mScaleType = scaleType;

            // The real type reaches the RoundedDrawable through updateAttrs, and the ImageView
            // itself only stretches the result to its bounds. MATRIX is the one type passed
            // through unchanged.
            switch (scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(scaleType);
                    break;
            }

            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }

}
