// Stand-in for the Hitex Glide B4A library: loads an image from a file (or the assets) or from an http(s)
// address (over HttpURLConnection, on a background thread) and shows it in an ImageView:
// Load(ba, dir, file).Apply(getRequestOptions().CenterCrop()).Into(imageView). A file that cannot be read or
// decoded leaves the view as it was.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Hitex_Glide {
    public RequestOptions getRequestOptions() {
        return new RequestOptions();
    }

    /** An image from dir/file, or from the address in file when dir is empty and file starts with http. */
    public RequestBuilder Load(BA ba, String dir, String file) {
        return new RequestBuilder(dir, file);
    }

    public static class RequestOptions {
        ImageView.ScaleType scaleType;

        public RequestOptions CenterCrop() {
            scaleType = ImageView.ScaleType.CENTER_CROP;
            return this;
        }
    }

    public static class RequestBuilder {
        private final String dir, file;
        private RequestOptions options = new RequestOptions();

        RequestBuilder(String dir, String file) {
            this.dir = dir;
            this.file = file;
        }

        public RequestBuilder Apply(RequestOptions options) {
            this.options = options;
            return this;
        }

        /** target is an ImageView or a wrapper of one. */
        public void Into(Object target) {
            final ImageView view = (ImageView) (target instanceof ObjectWrapper ? ((ObjectWrapper<?>) target).getObject() : target);
            if (options.scaleType != null) view.setScaleType(options.scaleType);
            final boolean remote = (dir == null || dir.isEmpty()) && (file.startsWith("http://") || file.startsWith("https://"));
            // Files decode here at once, at full size, on the calling thread and uncached; Glide
            // loads off the main thread, scaled to the view, and caches.
            if (!remote) {
                Bitmap b = decode();
                if (b != null) view.setImageBitmap(b);
                return;
            }
            new Thread(new Runnable() {
                public void run() {
                    final Bitmap b = decode();
                    if (b != null) BA.handler.post(new Runnable() {
                        public void run() { view.setImageBitmap(b); }
                    });
                }
            }, "glide").start();
        }

        private Bitmap decode() {
            try {
                InputStream in;
                HttpURLConnection c = null;
                if (dir == null || dir.isEmpty()) {
                    c = (HttpURLConnection) new URL(file).openConnection();
                    c.setConnectTimeout(15000);
                    c.setReadTimeout(30000);
                    in = c.getInputStream();
                } else {
                    in = File.OpenInput(dir, file);
                }
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                    if (c != null) c.disconnect();
                }
            } catch (IOException e) {
                BA.LogError("Glide: " + e);
                return null;
            }
        }
    }
}
