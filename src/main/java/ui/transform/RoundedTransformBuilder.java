package ui.transform;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Collects corner radii, the oval flag, the border and the scale type, then hands itself to
 * RoundedTransformation in build().
 */
public final class RoundedTransformBuilder {
    /**
     * Radii are in pixels, one per corner, so a corner index must be 0 to 3.
     */
    private float[] cornerRadii = new float[] {0, 0, 0, 0};
    private boolean oval = false;
    private float borderWidth = 0;
    private ColorStateList borderColor =
            ColorStateList.valueOf(Color.BLACK);
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private final DisplayMetrics metrics;

    public RoundedTransformBuilder() {
        // Uses system display metrics, so dp values follow the system density. For example, at
        // density 2.0, 8dp becomes 16px.
        metrics = Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Set the scale type.
     *
     * @param scaleType the correspond scale type
     * @return the builder for building a transformer
     */
    public RoundedTransformBuilder scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Set the radius of the corner.
     *
     * @param corner index of the corner to apply the radius
     * @param radius the radius of the corner
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder cornerRadius(int corner, float radius) {
        // There is no range check, so an index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        cornerRadii[corner] = radius;
        return this;
    }

    /**
     * Set the radius of the corner in dp .
     *
     * @param corner index of the corner to apply the radius
     * @param radius the radius of the corner
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder cornerRadiusDp(
            int corner,
            float radius) {
        // Converts with the system density. For example, 4dp at density 3.0 gives 12px for that
        // corner.
        float radiusPx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        radius,
                        metrics
                );

        return cornerRadius(corner, radiusPx);
    }

    /**
     * Set the radius of the four corner.
     *
     * @param radius the radius of the corner
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder cornerRadius(float radius) {
        // Overwrites any single-corner radius set earlier.
        cornerRadii[0] = radius;
        cornerRadii[1] = radius;
        cornerRadii[2] = radius;
        cornerRadii[3] = radius;

        return this;
    }

    /**
     * Set the radius of the four corner in dp .
     *
     * @param radius the radius of the corner
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder cornerRadiusDp(float radius) {
        float radiusPx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        radius,
                        metrics
                );

        return cornerRadius(radiusPx);
    }

    /**
     * Set the width of image border in pixel.
     *
     * @param borderWidthPx the border width in pixel
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder borderWidthPx(float borderWidthPx) {
        // Shares the field with borderWidthDp, so whichever is called last wins.
        borderWidth = borderWidthPx;
        return this;
    }

    /**
     * Set the border color.
     *
     * @param borderColor the border color for the image
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder borderColor(int borderColor) {
        // Wraps the int into a single-state list and replaces any earlier border color.
        this.borderColor = ColorStateList.valueOf(borderColor);
        return this;
    }

    /**
     * Set the width of image border in dp.
     *
     * @param borderWidthDp the border width in dp
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder borderWidthDp(float borderWidthDp) {
        borderWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                borderWidthDp,
                metrics
        );

        return this;
    }

    /**
     * Set the color of image border.
     *
     * @param borderColor the border color for the image
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder borderColor(ColorStateList borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Set the image to circular view.
     *
     * @param oval true if the image is an circle
     * @return  the builder for building a transformer
     */
    public RoundedTransformBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    /**
     * Build a Transformation for Picasso to display a rounded image.
     *
     * @return the transformer that use for picasso
     */
    public Transformation build() {
        // Passes the builder itself rather than a snapshot of its values.
        return new RoundedTransformation(this);
    }

    ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Returns the internal array, not a copy, so writes through it change the builder.
     */
    float[] getCornerRadii() {
        return cornerRadii;
    }

    float getBorderWidth() {
        return borderWidth;
    }

    ColorStateList getBorderColor() {
        return borderColor;
    }

    boolean isOval() {
        return oval;
    }
}
