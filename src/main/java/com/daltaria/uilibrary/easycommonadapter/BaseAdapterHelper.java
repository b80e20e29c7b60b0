/*
 * Wraps one RecyclerView row and caches its child views by id, so each id goes through
 * findViewById once per holder rather than on every bind. Every setter finds its view through
 * retrieveView and returns the holder, so calls can be chained in the adapter's onUpdate. The
 * adapter writes position on each bind, and its row click listener reads it back. formatTime turns
 * a timestamp string into relative text measured against a given now, and setTime supplies now
 * from the clock.
 */
package com.daltaria.uilibrary.easycommonadapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.emoji.MTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holder of one row of a CommonRecyclerAdapter: finds the row's views by id (cached) and fills
 * them.
 */
public class BaseAdapterHelper extends RecyclerView.ViewHolder {

    /**
     * Filled lazily by retrieveView. A recycled holder keeps the same row views, so cached entries
     * stay valid across binds.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    /** Data position bound last. */
    int position = -1;

    public BaseAdapterHelper(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    /** The row's root view. */
    public View getView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return retrieveView(viewId);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V retrieveView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not in the row yields null, and the setters then dereference it. A
            // cached null reads back as absent, so that id is searched again on each call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
        // where the caller uses the result, not here.
        return (V) view;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = retrieveView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextRes(int viewId, int stringRes) {
        TextView view = retrieveView(viewId);
        view.setText(stringRes);
        return this;
    }

    public BaseAdapterHelper setMText(int viewId, String value) {
        MTextView view = retrieveView(viewId);
        view.setMText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int color) {
        TextView view = retrieveView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseAdapterHelper setTextColorRes(int viewId, int colorRes) {
        TextView view = retrieveView(viewId);
        // The resource id is resolved to a colour int through the row's context. Passing the id
        // straight to setTextColor would be read as a colour value.
        view.setTextColor(ContextCompat.getColor(convertView.getContext(), colorRes));
        return this;
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        return setVisible(viewId, visible ? View.VISIBLE : View.GONE);
    }

    public BaseAdapterHelper setVisible(int viewId, int visibility) {
        View view = retrieveView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseAdapterHelper setSelected(int viewId, boolean selected) {
        View view = retrieveView(viewId);
        view.setSelected(selected);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int backgroundRes) {
        View view = retrieveView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = retrieveView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setImageIcon(int viewId, int imageResId) {
        return setImageResource(viewId, imageResId);
    }

    /** Loads a picture from url. */
    public BaseAdapterHelper setImageCommon(int viewId, String url) {
        ImageView view = retrieveView(viewId);
        LoadingImgUtil.loadimg(url, view, false);
        return this;
    }

    /** Loads an avatar from url; the loader shows the default head when there is none. */
    public BaseAdapterHelper setImageHead(int viewId, String url) {
        ImageView view = retrieveView(viewId);
        LoadingImgUtil.loadimg(url, view, true);
        return this;
    }

    /** Shows a "yyyy-MM-dd HH:mm:ss" time relative to now. */
    public BaseAdapterHelper setTime(int viewId, String time) {
        TextView view = retrieveView(viewId);
        // The clock is read once here and passed in, so every branch of formatTime compares
        // against the same instant.
        view.setText(formatTime(time, System.currentTimeMillis()));
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = retrieveView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Under a minute ago: "刚刚"; under an hour: "n分钟前"; the same day: "HH:mm"; the same year:
     * "MM-dd HH:mm"; otherwise "yyyy-MM-dd HH:mm". Text that is not such a time is shown as it is.
     */
    static String formatTime(String time, long now) {
        // Null and empty both give an empty string rather than being echoed back.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        try {
            // DateFormat.parse reads from the start of the string and may ignore text after the
            // seconds. Parsing uses the device's default time zone.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        // Times in the future give a negative diff. Both relative branches require diff >= 0, so
        // future times fall through to the date formats. For example, a diff of 150000 ms becomes
        // 2 minutes, because integer division truncates 2.5.
        long diff = now - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return (diff / (60 * 1000L)) + "分钟前";
        }
        // Same-day means equal YEAR and DAY_OF_YEAR in the default time zone. A time three hours
        // earlier today gives HH:mm, while a time from an earlier day of this year gives MM-dd
        // HH:mm.
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
