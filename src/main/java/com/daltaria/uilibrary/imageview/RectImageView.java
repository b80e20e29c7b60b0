/*
 * Clips the image to a shape on every draw. onDraw rebuilds one reused Path from the current size
 * and type, clips the canvas to it, lets the ImageView draw inside that clip, and then restores
 * the canvas. The type and radius are read once from XML attributes in the constructor. setType
 * can change the type later and redraws.
 */
package com.daltaria.uilibrary.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.daltaria.uilibrary.R;

/**
 * ImageView drawn as a circle (type 0, for avatars) or as a rectangle with rounded corners
 * (type 1, the default).
 */
public class RectImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_ROUND;
    private float cornerRadius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RectImageView(Context context) {
        this(context, null);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 4 dp in pixels, e.g. 8 px at density 2; an XML uib_corner_radius
        // replaces it.
        cornerRadius = 4 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectImageView);
            type = a.getInt(R.styleable.RectImageView_uib_image_type, type);
            cornerRadius = a.getDimension(R.styleable.RectImageView_uib_corner_radius, cornerRadius);
            a.recycle();
        }
    }

    /**
     * TYPE_CIRCLE or TYPE_ROUND.
     */
    public void setType(int type) {
        // Any value other than TYPE_CIRCLE draws as the rounded rectangle.
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_CIRCLE) {
            // The radius is half the smaller side, so a non-square view shows a centred inscribed
            // circle and leaves the ends of its longer side empty.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip from applying to anything drawn on this canvas after
        // the image.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
