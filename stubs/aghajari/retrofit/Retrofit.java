// Stand-in for the Amir Retrofit B4A library's Retrofit: HTTP GET and file download over HttpURLConnection on a
// background thread, with the events raised on the UI thread:
//   Get:      <event>_onNext(Amir_ResponseBody), then <event>_onCompleted(); or <event>_onError(message, code)
//   Download: <event>_onProgress(url, percent, bytesDone, bytesTotal), <event>_onSucess(url, folder, fileName, size)
//             or <event>_onError(url, code); the file goes to the app's cache folder under the URL's last name.
// The addresses the app passes are placeholders: when the system property retrofit.baseurl is set (such as
// http://127.0.0.1:8080), it replaces the scheme and host of every address, so runs and tests stay on this machine.
// Codes are the HTTP status, or -1 when no response came.
package aghajari.retrofit;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import anywheresoftware.b4a.BA;

public class Retrofit {
    public static final String BASE_URL_PROPERTY = "retrofit.baseurl";

    private static final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "retrofit");
            t.setDaemon(true);
            return t;
        }
    });

    private BA ba;
    private String baseUrl;
    private boolean streaming = true;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    /** The address actually fetched for url (absolute, or a path under the base URL). */
    String resolve(String url) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        boolean absolute = url.startsWith("http://") || url.startsWith("https://");
        String path = url;
        if (absolute) {
            if (override == null || override.isEmpty()) return url;
            int slash = url.indexOf('/', url.indexOf("//") + 2);
            path = slash < 0 ? "" : url.substring(slash);
        }
        String base = override != null && !override.isEmpty() ? override : baseUrl;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + (path.isEmpty() || path.startsWith("/") ? path : "/" + path);
    }

    public void Get(String eventName, String path, Map<?, ?> query) {
        final String event = eventName.toLowerCase(BA.cul);
        StringBuilder sb = new StringBuilder(resolve(path));
        if (query != null) {
            char sep = sb.indexOf("?") < 0 ? '?' : '&';
            for (Map.Entry<?, ?> e : query.entrySet()) {
                try {
                    sb.append(sep).append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
                sep = '&';
            }
        }
        final String address = sb.toString();
        final Amir_RetrofitRequest request = new Amir_RetrofitRequest();
        request.task = pool.submit(new Runnable() {
            public void run() {
                HttpURLConnection c = null;
                try {
                    c = open(address);
                    int code = c.getResponseCode();
                    if (code >= 400) {
                        raise(request, event + "_onerror", c.getResponseMessage(), code);
                        return;
                    }
                    InputStream in = c.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    copy(in, out, -1, request, null, null);
                    in.close();
                    raise(request, event + "_onnext", new Amir_ResponseBody(out.toByteArray(), c.getContentType()));
                    raise(request, event + "_oncompleted");
                } catch (IOException e) {
                    raise(request, event + "_onerror", String.valueOf(e), -1);
                } finally {
                    if (c != null) c.disconnect();
                }
            }
        });
    }

    public Amir_RetrofitRequest Download(String eventName, final String url) {
        final String event = eventName.toLowerCase(BA.cul);
        final String address = resolve(url);
        final Amir_RetrofitRequest request = new Amir_RetrofitRequest();
        final boolean stream = streaming;
        request.task = pool.submit(new Runnable() {
            public void run() {
                HttpURLConnection c = null;
                try {
                    c = open(address);
                    int code = c.getResponseCode();
                    if (code >= 400) {
                        raise(request, event + "_onerror", url, code);
                        return;
                    }
                    String folder = ba.context.getCacheDir().toString();
                    String name = Uri.parse(address).getLastPathSegment();
                    if (name == null || name.isEmpty()) name = "download";
                    long total = c.getContentLengthLong();
                    java.io.File file = new java.io.File(folder, name);
                    InputStream in = c.getInputStream();
                    long size;
                    if (stream) {
                        OutputStream out = new FileOutputStream(file);
                        size = copy(in, out, total, request, event + "_onprogress", url);
                        out.close();
                    } else {
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        size = copy(in, buf, total, request, event + "_onprogress", url);
                        OutputStream out = new FileOutputStream(file);
                        buf.writeTo(out);
                        out.close();
                    }
                    in.close();
                    raise(request, event + "_onsucess", url, folder, name, size);
                } catch (IOException e) {
                    raise(request, event + "_onerror", url, -1);
                } finally {
                    if (c != null) c.disconnect();
                }
            }
        });
        return request;
    }

    /** Cancels a request that Download returned; its events stop. */
    public void Unsubscribe(Object request) {
        if (request instanceof Amir_RetrofitRequest) ((Amir_RetrofitRequest) request).cancel();
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    /** Options of later downloads, applied by Build. */
    public class DownloadOptions {
        private boolean stream = streaming;

        /** True writes the body to the file as it arrives; false holds all of it in memory first. */
        public DownloadOptions Streaming(boolean value) {
            stream = value;
            return this;
        }

        public void Build() {
            streaming = stream;
        }
    }

    private static HttpURLConnection open(String address) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        c.setInstanceFollowRedirects(true);
        return c;
    }

    /** Copies in to out, stopping when the request is cancelled; raises progress (when named) each time the percentage grows. */
    private long copy(InputStream in, OutputStream out, long total, Amir_RetrofitRequest request, String progress, String url)
            throws IOException {
        byte[] buf = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        int n;
        while ((n = in.read(buf)) > 0) {
            if (request.cancelled) throw new IOException("cancelled");
            out.write(buf, 0, n);
            done += n;
            if (progress != null && total > 0) {
                int percent = (int) (done * 100 / total);
                if (percent > lastPercent) {
                    lastPercent = percent;
                    raise(request, progress, url, percent, done, total);
                }
            }
        }
        return done;
    }

    private void raise(final Amir_RetrofitRequest request, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            public void run() {
                if (!request.cancelled) ba.raiseEvent(Retrofit.this, event, params);
            }
        });
    }
}
