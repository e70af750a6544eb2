// Stand-in for the ad SDK's internal image loader (not served anywhere): only what the ad strip view calls.
package com.facebook.ads.internal.view.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads an image from a URL into an ImageView. */
public class d {

    private static final String TAG = "ImageLoader";

    private final ImageView imageView;

    private int width = -1;

    private int height = -1;

    public d(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Keeps the size the image is scaled to. */
    public d a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Loads the image off the main thread and sets it on the view on the main thread. */
    public void a(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ex) {
                    Log.w(TAG, "Could not load image " + url, ex);
                    return;
                }
                if (bitmap == null) {
                    Log.w(TAG, "Could not decode image " + url);
                    return;
                }
                if (width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                final Bitmap result = bitmap;
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(result);
                    }
                });
            }
        }).start();
    }
}
