// Stand-in for the Amir Retrofit B4A library's Amir_RetrofitRequest: a running request, which
// Retrofit.Unsubscribe cancels (no more events are raised for it).
package aghajari.retrofit;

import java.util.concurrent.Future;

public class Amir_RetrofitRequest {
    volatile boolean cancelled;
    volatile Future<?> task;

    void cancel() {
        cancelled = true;
        Future<?> t = task;
        if (t != null) t.cancel(true);
    }
}
