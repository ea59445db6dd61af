/*
 * Wraps an Android Notification.Builder so that B4A code can assemble a notification step by step
 * and then turn it into a Notification object. Initialize creates the builder from the BA context
 * and stores it, and every other method reaches it through getObject, so Initialize has to run
 * first. The setters pass their argument straight to the platform builder and return the wrapper
 * itself, which lets calls be chained. They take the platform types held by ARRemoteViews,
 * ARPendingIntent and ARWearableExtender, and the Notification returned by build is what
 * ARNotificationManager.notify posts.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARNotificationBuilder")
public class ARNotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
    /**
     * A fresh platform builder is made on every call, so calling Initialize again discards
     * everything set before.
     */
    public void Initialize(BA ba){
        setObject(new Notification.Builder(ba.context));
    }

    /**
     * timestamp is in milliseconds since the epoch, the scale of System.currentTimeMillis; it
     * appears only while setShowWhen is true, and with setUsesChronometer(true) it becomes the
     * chronometer's reference time.
     */
    public ARNotificationBuilder setWhen(long timestamp) {
        getObject().setWhen(timestamp);
        return this;
    }

    public ARNotificationBuilder setShowWhen(boolean show) {
        getObject().setShowWhen(show);
        return this;
    }

    public ARNotificationBuilder setUsesChronometer(boolean b) {
        getObject().setUsesChronometer(b);
        return this;
    }

    /**
     * Counting down only has an effect with setUsesChronometer(true); the chronometer then counts
     * toward the when timestamp instead of away from it.
     */
    public ARNotificationBuilder setChronometerCountDown(boolean countsDown) {
        getObject().setChronometerCountDown(countsDown);
        return this;
    }

    /**
     * The name is looked up among the app's drawable resources, so it is the file name without
     * extension, e.g. "ic_stat_bell" for res/drawable/ic_stat_bell.png. getIdentifier returns 0
     * when no drawable has that name, and that 0 is passed on unchanged as the icon id.
     */
    public ARNotificationBuilder setSmallIcon(String smallIconName) {
        int smallIconId = BA.applicationContext.getResources().getIdentifier(smallIconName, "drawable", BA.packageName);
        getObject().setSmallIcon(smallIconId);
        return this;
    }

    /**
     * level picks a state of the icon when the resource is a LevelListDrawable; with other
     * drawables it has no visible effect.
     */
    public ARNotificationBuilder setSmallIcon(int icon, int level) {
        getObject().setSmallIcon(icon, level);
        return this;
    }

    public ARNotificationBuilder setSmallIcon(Icon icon) {
        getObject().setSmallIcon(icon);
        return this;
    }

    public ARNotificationBuilder setContentTitle(CharSequence title) {
        getObject().setContentTitle(title);
        return this;
    }

    public ARNotificationBuilder setContentText(CharSequence text) {
        getObject().setContentText(text);
        return this;
    }

    public ARNotificationBuilder setSubText(CharSequence text) {
        getObject().setSubText(text);
        return this;
    }

    public ARNotificationBuilder setRemoteInputHistory(CharSequence[] text) {
        getObject().setRemoteInputHistory(text);
        return this;
    }

    public ARNotificationBuilder setNumber(int number) {
        getObject().setNumber(number);
        return this;
    }

    public ARNotificationBuilder setContentInfo(CharSequence info) {
        getObject().setContentInfo(info);
        return this;
    }

    /**
     * progress is measured against max, e.g. max 200 and progress 50 draws a quarter-full bar;
     * with indeterminate true both numbers are ignored, and (0, 0, false) removes the bar.
     */
    public ARNotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        getObject().setProgress(max, progress, indeterminate);
        return this;
    }

    /**
     * setContent fills the same collapsed-view slot as setCustomContentView, so whichever of the
     * two is called last wins.
     */
    public ARNotificationBuilder setContent(RemoteViews views) {
        getObject().setContent(views);
        return this;
    }

    public ARNotificationBuilder setCustomContentView(RemoteViews contentView) {
        getObject().setCustomContentView(contentView);
        return this;
    }

    public ARNotificationBuilder setCustomBigContentView(RemoteViews contentView) {
        getObject().setCustomBigContentView(contentView);
        return this;
    }

    public ARNotificationBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
        getObject().setCustomHeadsUpContentView(contentView);
        return this;
    }

    public ARNotificationBuilder setContentIntent(PendingIntent intent) {
        getObject().setContentIntent(intent);
        return this;
    }

    public ARNotificationBuilder setDeleteIntent(PendingIntent intent) {
        getObject().setDeleteIntent(intent);
        return this;
    }

    /**
     * highPriority asks the system to launch the intent directly, for example over the lock
     * screen, instead of only posting the notification.
     */
    public ARNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
        getObject().setFullScreenIntent(intent, highPriority);
        return this;
    }

    public ARNotificationBuilder setTicker(CharSequence tickerText) {
        getObject().setTicker(tickerText);
        return this;
    }

    public ARNotificationBuilder setTicker(CharSequence tickerText, RemoteViews views) {
        getObject().setTicker(tickerText, views);
        return this;
    }

    public ARNotificationBuilder setLargeIcon(Bitmap icon) {
        getObject().setLargeIcon(icon);
        return this;
    }

    public ARNotificationBuilder setLargeIcon(Icon icon) {
        getObject().setLargeIcon(icon);
        return this;
    }

    public ARNotificationBuilder setSound(Uri sound) {
        getObject().setSound(sound);
        return this;
    }

    /**
     * The three setSound overloads differ only in how playback is classed: the default stream, a
     * legacy AudioManager stream type, or an AudioAttributes object.
     */
    public ARNotificationBuilder setSound(Uri sound, int streamType) {
        getObject().setSound(sound, streamType);
        return this;
    }

    public ARNotificationBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
        getObject().setSound(sound, audioAttributes);
        return this;
    }

    /**
     * The pattern alternates off and on durations in milliseconds, starting with a delay, e.g. {0,
     * 300, 200, 300} buzzes twice for 300 ms with a 200 ms pause between.
     */
    public ARNotificationBuilder setVibrate(long[] pattern) {
        getObject().setVibrate(pattern);
        return this;
    }

    /**
     * argb packs alpha, red, green and blue into one int, e.g. 0xFF00FF00 is opaque green; onMs
     * and offMs set the blink rhythm.
     */
    public ARNotificationBuilder setLights(int argb, int onMs, int offMs) {
        getObject().setLights(argb, onMs, offMs);
        return this;
    }

    public ARNotificationBuilder setOngoing(boolean ongoing) {
        getObject().setOngoing(ongoing);
        return this;
    }

    public ARNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
        getObject().setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    public ARNotificationBuilder setAutoCancel(boolean autoCancel) {
        getObject().setAutoCancel(autoCancel);
        return this;
    }

    public ARNotificationBuilder setLocalOnly(boolean localOnly) {
        getObject().setLocalOnly(localOnly);
        return this;
    }

    /**
     * defaults is a bit mask of Notification.DEFAULT_SOUND (1), DEFAULT_VIBRATE (2) and
     * DEFAULT_LIGHTS (4), e.g. 1 | 2 = 3 turns on default sound and vibration; the chosen defaults
     * take precedence over setSound, setVibrate and setLights.
     */
    public ARNotificationBuilder setDefaults(int defaults) {
        getObject().setDefaults(defaults);
        return this;
    }

    public ARNotificationBuilder setPriority(int pri) {
        getObject().setPriority(pri);
        return this;
    }

    public ARNotificationBuilder setCategory(String category) {
        getObject().setCategory(category);
        return this;
    }

    public ARNotificationBuilder addPerson(String uri) {
        getObject().addPerson(uri);
        return this;
    }

    /**
     * Notifications sharing a group key are bundled together; one of them marks itself with
     * setGroupSummary(true), and setSortKey orders the members by plain string comparison.
     */
    public ARNotificationBuilder setGroup(String groupKey) {
        getObject().setGroup(groupKey);
        return this;
    }

    public ARNotificationBuilder setGroupSummary(boolean isGroupSummary) {
        getObject().setGroupSummary(isGroupSummary);
        return this;
    }

    public ARNotificationBuilder setSortKey(String sortKey) {
        getObject().setSortKey(sortKey);
        return this;
    }

    /**
     * addExtras merges the given keys into the existing extras, while setExtras replaces the whole
     * Bundle, which also drops keys that extenders wrote there.
     */
    public ARNotificationBuilder addExtras(Bundle extras) {
        getObject().addExtras(extras);
        return this;
    }

    public ARNotificationBuilder setExtras(Bundle extras) {
        getObject().setExtras(extras);
        return this;
    }

    /**
     * Returns the builder's own Bundle rather than a copy, so values put into it end up in the
     * built notification.
     */
    public Bundle getExtras() {
        return getObject().getExtras();
    }

    public ARNotificationBuilder addAction(Notification.Action action) {
        getObject().addAction(action);
        return this;
    }

    /**
     * Takes a single Action; the platform's varargs parameter receives it as a one-element array
     * and it replaces all actions added earlier with addAction.
     */
    public ARNotificationBuilder setActions(Notification.Action actions) {
        getObject().setActions(actions);
        return this;
    }

    public ARNotificationBuilder setStyle(Notification.Style style) {
        getObject().setStyle(style);
        return this;
    }

    public ARNotificationBuilder setVisibility(int visibility) {
        getObject().setVisibility(visibility);
        return this;
    }

    /**
     * n is the redacted notification shown on a secure lock screen when setVisibility is
     * VISIBILITY_PRIVATE.
     */
    public ARNotificationBuilder setPublicVersion(Notification n) {
        getObject().setPublicVersion(n);
        return this;
    }

    /**
     * The extender writes its settings into this builder's extras at the moment of the call; later
     * changes to the extender are not seen until extend is called again.
     */
    public ARNotificationBuilder extend(Notification.Extender extender) {
        getObject().extend(extender);
        return this;
    }

    public ARNotificationBuilder setColor(int argb) {
        getObject().setColor(argb);
        return this;
    }

    /**
     * The create...View methods render from the builder's current settings, so calling them before
     * the last setter leaves that setter's value out.
     */
    public RemoteViews createContentView() {
        return getObject().createContentView();
    }

    public RemoteViews createBigContentView() {
        return getObject().createBigContentView();
    }

    public RemoteViews createHeadsUpContentView() {
        return getObject().createHeadsUpContentView();
    }

    /**
     * Static and unrelated to any wrapper instance: it rebuilds a platform Notification.Builder
     * from an already built notification and returns it unwrapped.
     */
    public static Notification.Builder recoverBuilder(Context context, Notification n) {
        return Notification.Builder.recoverBuilder(context, n);
    }

    public Notification getNotification() {
        return getObject().getNotification();
    }

    /**
     * Each call creates a new Notification from the current settings, so the same builder can be
     * edited and built again; getNotification returns the same result.
     */
    public Notification build() {
        return getObject().build();
    }
}
