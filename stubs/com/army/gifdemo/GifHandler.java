// Stand-in for GifHandler of a local native-GIF demo module (com.army.gifdemo, no artifact); own code
// written from its one caller. Shows the GIF file it is given in the ImageView: animated through
// android.graphics.Movie where the platform decodes it, else its first frame via BitmapFactory.
package com.army.gifdemo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

public class GifHandler {

    private static final long FRAME_DELAY_MS = 40;

    private final String path;
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Movie movie;
    private Bitmap frame;
    private long start;
    private boolean playing;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            drawFrame();
            handler.postDelayed(this, FRAME_DELAY_MS);
        }
    };

    public GifHandler(String path, ImageView imageView) {
        this.path = path;
        this.imageView = imageView;
    }

    public void startPlayGif() {
        stop();
        try {
            movie = Movie.decodeFile(path);
        } catch (Throwable e) {
            movie = null;
        }
        if (movie != null && movie.width() > 0 && movie.height() > 0 && movie.duration() > 0) {
            frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
            start = SystemClock.uptimeMillis();
            playing = true;
            handler.post(nextFrame);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private void drawFrame() {
        movie.setTime((int) ((SystemClock.uptimeMillis() - start) % movie.duration()));
        frame.eraseColor(0);
        movie.draw(new Canvas(frame), 0, 0);
        imageView.setImageBitmap(frame);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(nextFrame);
    }
}
