/*
 * Feeds push messages and token changes to the app the way the host would, then checks the
 * notifications, files and activities that result. Before each test, the process statics are
 * cleared and the starter service is run, which starts firebasemessaging. deliver sends each
 * intent to the messaging service the manifest names, then runs firebasemessaging with the intent
 * that service hands on. Tests whose messages carry images poll with await until the notification
 * or activity appears. A local content server is shared by every test in the class, and its
 * address reaches the app through the retrofit.baseurl property.
 */
package com.dorbenia.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Push messages: each arrives as the intent the host delivers to the messaging service, in a process the starter began. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Static so that one server, started before the first test and stopped after the last, serves
     * the whole class.
     */
    static server.ContentServer content;
    ShadowApplication host;

    @BeforeClass
    public static void serve() throws Exception {
        content = new server.ContentServer(new java.io.File("src/test/resources/server"), 0);
        System.setProperty("retrofit.baseurl", content.url());
    }

    @AfterClass
    public static void stop() {
        content.stop();
    }

    @Before
    public void processStart() {
        // These statics outlive a Robolectric test, so clearing them makes the starter run below
        // behave as a fresh process start that starts firebasemessaging again.
        starter.processBA = firebasemessaging.processBA = null;
        firebasemessaging.mostCurrent = null;
        host = shadowOf(RuntimeEnvironment.getApplication());
        // Start flags 0 and start id 1, as for a service's first start.
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
    }

    /** Delivers an intent as the host does, to the service the manifest names for it, which hands it on to
     *  firebasemessaging; lets the posted events run. */
    static void deliver(Intent intent) throws Exception {
        Intent fcm = StartApp.toMessagingService(intent);
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices(); // then the next one started is the hand-on
        // The manifest's messaging service runs first and only hands the intent on, so the service
        // it started is the one taken on the next line.
        Robolectric.buildService(Class.forName(fcm.getComponent().getClassName()).asSubclass(android.app.Service.class), fcm).create().startCommand(0, 1);
        Robolectric.buildService(firebasemessaging.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Half a second of looper time lets the events the services posted run before the test
        // checks their effects.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Lets the downloads from the local server finish (up to 5 s) until done holds. */
    static void await(BooleanSupplier done) throws Exception {
        // This makes at most 250 rounds of 20 ms sleep plus 100 ms of looper time. The loop stops
        // as soon as done holds; on timeout it returns quietly and leaves the failure to the
        // following assertion.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static void push(String... keyValues) throws Exception {
        Intent i = new Intent(FirebaseNotificationsService.ACTION_MESSAGE);
        // Arguments alternate key and value: push("type", "pup") puts the extra type=pup. An odd
        // count reads past the end of the array on the last key.
        for (int k = 0; k < keyValues.length; k += 2) i.putExtra(keyValues[k], keyValues[k + 1]);
        deliver(i);
    }

    static Notification posted(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Null until a notification with that id is posted, which is what the await lambdas poll
        // for.
        return shadowOf(nm).getNotification(id);
    }

    /** The activity the app started last (the host's record is consumed newest first); null when none. */
    Intent started() {
        // Each call removes one record, so two calls in a row read the last two activities
        // started.
        return host.getNextStartedActivity();
    }

    @Test
    public void topicsAtProcessStart() throws Exception {
        // The starter's start in processStart left this record; the first service it started must
        // be firebasemessaging.
        Intent start = host.getNextStartedService();
        assertEquals(firebasemessaging.class.getName(), start.getComponent().getClassName());
        // Only create runs here. The topics list is cleared before the looper runs, so the list
        // asserted below holds only the subscriptions made by work posted during create.
        Robolectric.buildService(firebasemessaging.class, start).create();
        firebasemessaging._firebasemessage.getObject().topics.clear();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The lists are compared in order, so the topics must be subscribed in exactly this order.
        assertEquals(Arrays.asList("broadcastnew", "com.dorbenia.go", "com.dorbenia.go1"),
                Arrays.asList(firebasemessaging._firebasemessage.getObject().topics.toArray()));
    }

    @Test
    public void newTokenIsSaved() throws Exception {
        // An old token is written first so that the test shows it is overwritten, not merely
        // created.
        File.WriteString(File.getDirInternal(), "fcmToken", "old-token-0123456789");
        // Drops the services started so far, so the next record read is the one the token handling
        // started.
        host.clearStartedServices();
        deliver(new Intent(FirebaseNotificationsService.ACTION_NEW_TOKEN).putExtra("token", "new-token-0123456789"));
        assertEquals(tarikh_service.class.getName(), host.getNextStartedService().getComponent().getClassName());
        assertEquals("new-token-0123456789", File.ReadString(File.getDirInternal(), "fcmToken"));
    }

    @Test
    public void notifSimpleOpensLinkOnTap() throws Exception {
        // Each not_type posts its own notification id in these tests: simple posts 1, baner posts
        // 2 and text posts 3.
        push("cons", "firebase", "type", "notif", "not_type", "simple", "titr", "Title", "text", "Body",
                "icon", "http://push.example/push/icon.png", "link", "https://example.org/offer");
        await(() -> posted(1) != null);
        Notification n = posted(1);
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
        // The served icon is 2 px wide and the banner 4 px wide, so a width shows which download
        // went where.
        assertEquals(2, n.getLargeIcon().getBitmap().getWidth());
        // The tap intent is read from the PendingIntent without sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(showad.class.getName(), tap.getComponent().getClassName());
        // Opening showad with the tap intent and running its posted work makes it start a view
        // intent for the link.
        Robolectric.buildActivity(showad.class, tap).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/offer", link.getDataString());
    }

    @Test
    public void notifText() throws Exception {
        push("cons", "firebase", "type", "notif", "not_type", "text", "titr", "Title", "text", "Body",
                "big_text", "The whole text", "icon", "http://push.example/push/icon.png");
        await(() -> posted(3) != null);
        Notification n = posted(3);
        assertEquals("The whole text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notifBaner() throws Exception {
        push("cons", "firebase", "type", "notif", "not_type", "baner", "titr", "Title", "text", "Body",
                "icon", "http://push.example/push/icon.png", "baner", "http://push.example/push/baner.png");
        await(() -> posted(2) != null);
        Notification n = posted(2);
        // A baner notification carries the banner image as its big picture and the title as the
        // big title.
        assertEquals(4, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE_BIG));
    }

    @Test
    public void dialogOpensPushActivity() throws Exception {
        push("cons", "firebase", "type", "dialog", "titr", "Title", "text", "Body",
                "icon", "http://push.example/push/icon.png", "baner", "http://push.example/push/baner.png");
        // The dialog data is already in the internal file TablighMap when deliver returns, before
        // any activity opens.
        assertEquals("Title", File.ReadMap(File.getDirInternal(), "TablighMap").Get("titr"));
        // peek leaves the record in place, so started() on the next line still gets it.
        await(() -> host.peekNextStartedActivity() != null);
        Intent open = started();
        assertEquals(pushactivity.class.getName(), open.getComponent().getClassName());
        pushactivity a = Robolectric.buildActivity(pushactivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Each value pushed reaches the activity: the texts, the banner (4 px wide) and the icon
        // (2 px wide).
        assertEquals("Title", a._titr.getText());
        assertEquals("Body", a._text.getText());
        assertEquals(4, a._banner.getBitmap().getWidth());
        assertEquals(2, a._icon.getBitmap().getWidth());
    }

    @Test
    public void pupOpensLinkInGivenApp() throws Exception {
        push("cons", "firebase", "type", "pup", "link", "https://myket.ir/app/x", "run_by_app", "ir.mservices.market");
        Intent link = started();
        assertEquals("https://myket.ir/app/x", link.getDataString());
        assertEquals("ir.mservices.market", link.getPackage());
        // A cons other than "firebase" starts nothing, so the record stays empty.
        push("cons", "other", "type", "pup", "link", "https://myket.ir/app/x", "run_by_app", "ir.mservices.market");
        assertNull(started());
        push("cons", "firebase", "type", "pup", "link", "https://myket.ir/app/x", "run_by_app", ""); // the store the link names, once
        assertEquals("ir.mservices.market", started().getPackage());
        // Null here shows that the last push started exactly one activity.
        assertNull(started());
    }

    @Test
    public void instaOpensLink() throws Exception {
        push("cons", "firebase", "type", "insta", "link", "https://instagram.com/x");
        assertEquals("https://instagram.com/x", started().getDataString());
    }

    @Test
    public void tlgOpensTagThenJoinLink() throws Exception {
        push("cons", "firebase", "type", "tlg", "Taglink", "tg://resolve?domain=x", "joinlink", "https://t.me/joinchat/x");
        // Two activities start; read newest first, the join link comes out first, so the tag link
        // was started before it.
        assertEquals("https://t.me/joinchat/x", started().getDataString());
        assertEquals("tg://resolve?domain=x", started().getDataString());
    }
}
