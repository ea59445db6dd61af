/*
 * Builds a custom notification from a layout named by string, posts it, and inflates what was
 * posted to check the drawn text bitmap, a colour set by method name and three kinds of
 * PendingIntent. View IDs are looked up by name through getViewID. The posted notification is
 * fetched back from the shadow manager by its ID. A second test checks that clones of the
 * RemoteViews and of both wearable extenders can be changed without touching the originals.
 */
package ir.torrovik.arcustomnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import ir.torrovik.arnotificationcompat.ARBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ARNotificationTest {
    @Test
    public void postsNotificationWithNamedLayoutTextBitmapAndPendingIntents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BA ba = new BA(app, null, null, "com.dorbenia.go", "x");
        ARRemoteViews views = new ARRemoteViews();
        views.Initialize(app.getPackageName(), "notif_typefaceltr");
        // Rendered at size 40, the bitmap is expected to be wider than it is tall and at least 40
        // pixels high.
        Bitmap title = new ARTextToBitmap().textAsBitmap("Azan", 40, Color.RED, Typeface.DEFAULT_BOLD);
        views.setImageViewBitmap(views.getViewID("title"), title);
        // -1 is 0xFFFFFFFF as an ARGB int, which equals Color.WHITE, as checked further down.
        views.setInt(views.getViewID("call"), "setBackgroundColor", -1);
        Intent service = new Intent(app, Service.class);
        views.setOnClickPendingIntent(views.getViewID("photo2"), ARPendingIntent.getService(ARPendingIntent.getContext(ba), 0, service, 0));
        PendingIntent open = ARPendingIntent.getActivity(ARPendingIntent.getContext(ba), 0, new Intent(app, Activity.class), 0);
        ARBuilder builder = new ARBuilder();
        builder.Initialize(ba);
        // The icon is found by drawable name and checked back through its resource entry name.
        builder.setSmallIcon(ARIdUtils.getDrawableId("azan")).setCustomContentView(views.getObject()).setContentIntent(open);
        ARNotificationManager manager = new ARNotificationManager();
        manager.Initialize(ba);
        manager.notify(313, builder.build());

        Notification posted = shadowOf(manager.getObject()).getNotification(313);
        assertEquals("azan", app.getResources().getResourceEntryName(posted.icon));
        // apply inflates the RemoteViews as the system would, so the checks below see the views it
        // really sets up.
        View shown = posted.contentView.apply(app, null);
        Bitmap drawn = ((BitmapDrawable) ((ImageView) shown.findViewById(views.getViewID("title"))).getDrawable()).getBitmap();
        assertTrue(drawn.getWidth() > drawn.getHeight() && drawn.getHeight() >= 40);
        boolean red = false;
        // One row across the middle of the bitmap is scanned; a single exact red pixel is enough
        // to show the text colour was used.
        for (int x = 0; x < drawn.getWidth(); x++) red |= drawn.getPixel(x, drawn.getHeight() / 2) == Color.RED;
        assertTrue(red);
        assertEquals(Color.WHITE, ((ColorDrawable) shown.findViewById(views.getViewID("call")).getBackground()).getColor());
        // Clicking photo2 must start the service that was given to setOnClickPendingIntent.
        shown.findViewById(views.getViewID("photo2")).performClick();
        assertEquals(service.getComponent(), shadowOf(app).getNextStartedService().getComponent());
        posted.contentIntent.send();
        assertEquals(Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // getBroadcast is given the Application directly instead of a context taken from the BA.
        ARPendingIntent.getBroadcast(app, 0, new Intent("x.ALARM"), 0).send();
        assertEquals("x.ALARM", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /** A clone is changed on its own: the views and extenders it came from keep their settings. */
    @Test
    public void clonesAreSeparateCopies() {
        Application app = RuntimeEnvironment.getApplication();
        new BA(app, null, null, "com.dorbenia.go", "x");
        ARRemoteViews views = new ARRemoteViews();
        views.Initialize(app.getPackageName(), "notif_typefaceltr");
        views.clone().setInt(views.getViewID("call"), "setBackgroundColor", Color.RED);
        // A null background on the original's call view shows that the clone's change did not
        // reach it.
        assertEquals(null, views.getObject().apply(app, null).findViewById(views.getViewID("call")).getBackground());
        ARWearableExtender wear = new ARWearableExtender();
        wear.Initialize();
        wear.clone().setHintShowBackgroundOnly(true);
        ir.torrovik.arnotificationcompat.ARWearableExtender compat = new ir.torrovik.arnotificationcompat.ARWearableExtender();
        compat.Initialize();
        compat.clone().setHintShowBackgroundOnly(true);
        // Both originals must still report false after their clones were set to true.
        assertFalse(wear.getHintShowBackgroundOnly() || compat.getHintShowBackgroundOnly());
    }
}
