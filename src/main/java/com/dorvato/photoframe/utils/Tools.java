package com.dorvato.photoframe.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap helpers for the frame models: read a photo, and render a view into a bitmap.
 */
public class Tools {

    /** Decodes the photo at full size; null when the file can't be read. */
    public static Bitmap readBitmapFromFile(String path) {
        // A null or empty path returns null before decoding, the same result as a file that cannot
        // be read.
        if (path == null || path.isEmpty()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 at full size costs four bytes a pixel, so a 4000 x 3000 photo takes 48,000,000
        // bytes.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Lays the view out at exactly width x height and draws it into a bitmap of that size. */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // createBitmap throws on a zero side, so the bitmap is at least 1 x 1 even when the view
        // is laid out at zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the view as it is already laid out on screen, scaled to width x height; a view that
     * has not been laid out yet is laid out at that size first.
     */
    public static Bitmap viewToBitmapCache(View view, int width, int height) {
        // A view with no size yet would divide by zero in the scale below, so it is laid out at
        // the asked size instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return viewToBitmap(view, width, height);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Each axis scales on its own: a 360 x 640 view drawn into 1080 x 1920 scales by 3, and
        // unequal ratios stretch it.
        canvas.scale(width / (float) view.getWidth(), height / (float) view.getHeight());
        view.draw(canvas);
        return bitmap;
    }
}
