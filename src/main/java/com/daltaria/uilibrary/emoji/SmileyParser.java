package com.daltaria.uilibrary.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.daltaria.uilibrary.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's smileys: each is written in text as a code such as "[微笑]" (that is what the
 * {@link ExpressionView} panel inserts and what is sent to the server) and shown as its picture.
 */
public class SmileyParser {

    /**
     * The codes, in panel order; SMILEY_RES holds the picture of each.
     */
    public static final String[] SMILEY_CODES = {
            "[微笑]", "[大笑]", "[流泪]", "[生气]", "[惊讶]", "[害羞]", "[点赞]", "[爱心]"
    };
    public static final int[] SMILEY_RES = {
            R.drawable.uib_smiley_0, R.drawable.uib_smiley_1, R.drawable.uib_smiley_2, R.drawable.uib_smiley_3,
            R.drawable.uib_smiley_4, R.drawable.uib_smiley_5, R.drawable.uib_smiley_6, R.drawable.uib_smiley_7
    };

    private static SmileyParser instance;
    private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(2);

    public SmileyParser() {
    }

    public static synchronized SmileyParser getInstance() {
        if (instance == null) {
            instance = new SmileyParser();
        }
        return instance;
    }

    /**
     * The index of the smiley whose code starts at text[index], or -1.
     */
    static int smileyAt(CharSequence text, int index) {
        for (int i = 0; i < SMILEY_CODES.length; i++) {
            String code = SMILEY_CODES[i];
            if (index + code.length() <= text.length()
                    && code.contentEquals(text.subSequence(index, index + code.length()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Marks every smiley code in text with its picture, sized to the text of textView (the
     * characters stay, so indexes are unchanged).
     */
    public SpannableStringBuilder addSmileySpans(CharSequence text, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int size = textView != null ? (int) (textView.getTextSize() * 1.2f) : 40;
        int i = 0;
        while (i < builder.length()) {
            int smiley = smileyAt(builder, i);
            if (smiley >= 0) {
                int end = i + SMILEY_CODES[smiley].length();
                Drawable drawable = textView == null ? null
                        : ContextCompat.getDrawable(textView.getContext(), SMILEY_RES[smiley]);
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size);
                    builder.setSpan(new ImageSpan(drawable), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i = end;
            } else {
                i++;
            }
        }
        return builder;
    }

    /**
     * The html head (e.g. a coloured "@name"), followed by text with its smileys shown as
     * pictures.
     */
    public CharSequence replace(String html, String text, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (html != null && html.length() > 0) {
            builder.append(Html.fromHtml(html));
            if (html.endsWith(" ")) {
                builder.append(" ");
            }
        }
        builder.append(addSmileySpans(text, textView));
        return builder;
    }

    /**
     * Loads the <img> pictures of Html.fromHtml from the network into textView: each starts
     * empty and is shown, scaled to the view's width at most, once downloaded.
     */
    public static Html.ImageGetter getHttpImageGetter(final TextView textView) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(final String source) {
                final UrlDrawable holder = new UrlDrawable();
                if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
                    return holder;
                }
                final Handler main = new Handler(Looper.getMainLooper());
                IMAGE_LOADER.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = download(source);
                        if (bitmap == null) {
                            return;
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                if (maxWidth > 0 && width > maxWidth) {
                                    height = height * maxWidth / width;
                                    width = maxWidth;
                                }
                                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                                drawable.setBounds(0, 0, width, height);
                                holder.drawable = drawable;
                                holder.setBounds(0, 0, width, height);
                                textView.setText(textView.getText());
                            }
                        });
                    }
                });
                return holder;
            }
        };
    }

    private static Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Stands in for a picture until it has been downloaded.
     */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
