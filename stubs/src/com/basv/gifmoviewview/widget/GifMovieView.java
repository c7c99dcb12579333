/*
 * Stand-in for the GifMovieView widget library (com.basv.gifmoviewview, an outside
 * library not served by any package registry), written for this app. Only the members
 * the app calls are here: the layout constructors, setMovieResource(int) and
 * setPaused(boolean). It plays a GIF resource with android.graphics.Movie; when the
 * GIF cannot be decoded it simply draws nothing.
 */
package com.basv.gifmoviewview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class GifMovieView extends View {

    private static final int DEFAULT_DURATION = 1000;

    private Movie movie;
    private boolean paused;
    private long movieStart;
    private int currentTime;

    public GifMovieView(Context context) {
        this(context, null);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Movie drawing is done in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        try {
            movie = Movie.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
        movieStart = 0;
        currentTime = 0;
        requestLayout();
        invalidate();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // carry on from the frame shown when paused
            movieStart = SystemClock.uptimeMillis() - currentTime;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int w = movie.width() + getPaddingLeft() + getPaddingRight();
            int h = movie.height() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int duration = movie.duration();
            if (duration <= 0) {
                duration = DEFAULT_DURATION;
            }
            currentTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(currentTime);
        movie.draw(canvas, getPaddingLeft(), getPaddingTop());
        if (!paused) {
            invalidate();
        }
    }
}
