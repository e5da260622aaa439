/*
 * Shows images fetched from URLs in ImageViews: a cached bitmap is set at once, otherwise a stub
 * drawable is shown and a three-thread pool downloads and decodes the image. The result goes back
 * to the main thread through the handler, which caches it and sets it only if the view still maps
 * to that url.
 */
package com.melnetor.m046e1bf74;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The maps are used on the UI thread alone.
public class ImageLoader {
    /**
     * Has no size limit; entries leave only through clearCache.
     */
    Map<String, Bitmap> cache = new HashMap<>();
    /**
     * Keeps the latest url per view, so a newer request makes older pending downloads skip that
     * view.
     */
    Map<ImageView, String> views = new WeakHashMap<>();
    ExecutorService executor = Executors.newFixedThreadPool(3);
    Handler handler = new Handler(Looper.getMainLooper());

    public void DisplayImage(String url, ImageView imageView, int stubId) {
        views.put(imageView, url);
        Bitmap bitmap = cache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        imageView.setImageResource(stubId);
        executor.submit(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap loaded = BitmapFactory.decodeStream(in);
                // A null from decoding posts nothing, leaving the stub.
                if (loaded != null) handler.post(() -> {
                    cache.put(url, loaded);
                    // a recycled row may show another song by now
                    if (url.equals(views.get(imageView))) imageView.setImageBitmap(loaded);
                });
            } catch (IOException e) {
                // the stub stays
            }
        });
    }

    public void clearCache() {
        cache.clear();
    }
}
