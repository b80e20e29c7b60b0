/*
 * showPic clears the children, splits the picture string, and stores the column count and cell
 * size in fields. It then adds one RectImageView per url, with click and optional long-click
 * handlers, and starts each image load through LoadingImgUtil. onMeasure and onLayout read those
 * fields, so layout always follows the most recent showPic call. Cell size comes from the
 * totalWidth argument, not from the measure spec.
 */
package com.daltaria.uilibrary.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.imageview.RectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures from the server's picture string (urls joined by ";"). One picture
 * is shown large (at its own aspect ratio when its size is given), four as 2 x 2, others in rows
 * of three; cells are a third of the given width.
 */
public class NewNineGridlayout extends ViewGroup {

    /**
     * (sic) A picture of the grid was long-pressed; true consumes the press.
     */
    public interface onNineGirdItemLongClickListener {
        boolean onLongClick();
    }

    public static final int MAX_COUNT = 9;

    /**
     * The gap between cells is 5 dp in pixels.
     */
    private final int gap;
    private int columns = 1;
    private int cellWidth;
    private int cellHeight;

    public NewNineGridlayout(Context context) {
        this(context, null);
    }

    public NewNineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (5 * getResources().getDisplayMetrics().density);
    }

    public void showPic(int totalWidth, String urls, NineGridlayout.onNineGirdItemClickListener listener) {
        showPic(totalWidth, urls, listener, false, 0, 0, null);
    }

    public void showPic(int totalWidth, String urls, NineGridlayout.onNineGirdItemClickListener listener,
                        onNineGirdItemLongClickListener longClickListener) {
        showPic(totalWidth, urls, listener, false, 0, 0, longClickListener);
    }

    /**
     * useSize with a positive width and height lays a single picture out at that aspect ratio.
     */
    public void showPic(int totalWidth, String urls, NineGridlayout.onNineGirdItemClickListener listener,
                        boolean useSize, int width, int height) {
        showPic(totalWidth, urls, listener, useSize, width, height, null);
    }

    private void showPic(int totalWidth, String urls, final NineGridlayout.onNineGirdItemClickListener listener,
                         boolean useSize, int width, int height,
                         final onNineGirdItemLongClickListener longClickListener) {
        removeAllViews();
        List<String> pictures = splitUrls(urls);
        int count = pictures.size();
        // With totalWidth 310 and density 2, the gap is 10 px and a cell is (310 - 20) / 3 = 96
        // px; a width under two gaps gives 0.
        int cell = Math.max(0, (totalWidth - 2 * gap) / 3);
        if (count == 1) {
            columns = 1;
            // A single picture spans two cells; with cells of 96 px that is 192 px.
            int side = cell * 2;
            if (useSize && width > 0 && height > 0) {
                // The longer side gets the full 192 px. A 400 by 300 picture becomes 192 by 144,
                // and a 300 by 400 picture becomes 144 by 192.
                if (width >= height) {
                    cellWidth = side;
                    cellHeight = side * height / width;
                } else {
                    cellHeight = side;
                    cellWidth = side * width / height;
                }
            } else {
                cellWidth = side;
                cellHeight = side;
            }
        } else {
            // Four pictures get two columns and form a 2 x 2 block. Any other count from 2 to 9
            // fills rows of three.
            columns = count == 4 ? 2 : 3;
            cellWidth = cell;
            cellHeight = cell;
        }
        for (int i = 0; i < count; i++) {
            RectImageView image = new RectImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            if (longClickListener != null) {
                image.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning the listener's result lets it decide whether the press is
                        // consumed.
                        return longClickListener.onLongClick();
                    }
                });
            }
            addView(image, new LayoutParams(cellWidth, cellHeight));
            // Loading starts after the view is attached, into a view already sized to its cell.
            LoadingImgUtil.loadimg(pictures.get(i), image, false);
        }
        // A new layout pass is requested so onMeasure and onLayout apply the new column count and
        // cell size.
        requestLayout();
    }

    /**
     * The non-empty urls of the picture string, at most nine.
     */
    static List<String> splitUrls(String urls) {
        List<String> pictures = new ArrayList<>();
        if (urls == null) {
            return pictures;
        }
        // Blank pieces are dropped and every piece after the ninth kept url is ignored: "a;;b; "
        // gives [a, b].
        for (String url : urls.split(";")) {
            if (url.trim().length() > 0 && pictures.size() < MAX_COUNT) {
                pictures.add(url.trim());
            }
        }
        return pictures;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Width counts only the columns in use, e.g. two pictures in a three-column grid measure
        // two cells wide.
        int cols = Math.min(columns, count);
        // Rows are the count divided by columns, rounded up: five pictures in three columns make 2
        // rows, and four in two columns make 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // With 96 px cells, a 10 px gap and five pictures, the size is 3 * 96 + 20 = 308 wide and
        // 2 * 96 + 10 = 202 tall, plus padding.
        setMeasuredDimension(cols * cellWidth + (cols - 1) * gap + getPaddingLeft() + getPaddingRight(),
                rows * cellHeight + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children fill the grid row by row from the top left, leaving one gap between
            // neighbouring cells.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + gap);
            int top = getPaddingTop() + (i / columns) * (cellHeight + gap);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
