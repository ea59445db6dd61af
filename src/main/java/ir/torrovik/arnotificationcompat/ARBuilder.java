/*
 * Wraps a NotificationCompat.Builder for B4A code. Initialize creates it from the caller's
 * context, the many setters copy values onto it, and build or getNotification turns the collected
 * state into an Android Notification. Every setter returns this wrapper so calls chain, and each
 * one writes straight through to the same builder, so a later call overrides an earlier one for
 * the same field. Styles, actions and extenders from the other wrappers come in through setStyle,
 * addAction and extend, which take their wrapped objects rather than the wrappers.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARNotificationBuilderCompat")
public class ARBuilder extends AbsObjectWrapper<NotificationCompat.Builder> {
	
	/**
	 * B4A passes the BA argument itself, and its context is the one the builder is created with.
	 * All other members read this builder, so this must be called first.
	 */
	public void Initialize(BA bap) { setObject(new NotificationCompat.Builder(bap.context)); }
	public ARBuilder setWhen(long When) {
		getObject().setWhen(When);
		return this;
	}
	public ARBuilder setShowWhen(boolean ShowWhen) {
		getObject().setShowWhen(ShowWhen);
		return this;
	}
	public ARBuilder setUsesChronometer(boolean UsesChronometer) {
		getObject().setUsesChronometer(UsesChronometer);
		return this;
	}
	public ARBuilder setSmallIcon(int IconResID) {
		getObject().setSmallIcon(IconResID);
		return this;
	}
	/**
	 * Level picks a frame when the icon resource is a level-list drawable. For example, level 2
	 * selects the item whose level range holds 2.
	 */
	public ARBuilder setSmallIcon(int IconResID, int Level) {
		getObject().setSmallIcon(IconResID, Level);
		return this;
	}
	public ARBuilder setContentTitle(CharSequence Title) {
		getObject().setContentTitle(Title);
		return this;
	}
	public ARBuilder setContentText(CharSequence Text) {
		getObject().setContentText(Text);
		return this;
	}
	public ARBuilder setSubText(CharSequence Text) {
		getObject().setSubText(Text);
		return this;
	}
	public ARBuilder setRemoteInputHistory(CharSequence[] Text) {
		getObject().setRemoteInputHistory(Text);
		return this;
	}
	public ARBuilder setNumber(int Number) {
		getObject().setNumber(Number);
		return this;
	}
	public ARBuilder setContentInfo(CharSequence Info) {
		getObject().setContentInfo(Info);
		return this;
	}
	/**
	 * Progress is shown as a fraction of Max, so Max 100 and Progress 40 fill 40% of the bar. With
	 * Indeterminate true the bar animates instead of showing that fraction.
	 */
	public ARBuilder setProgress(int Max, int Progress, boolean Indeterminate) {
		getObject().setProgress(Max, Progress, Indeterminate);
		return this;
	}
	public ARBuilder setContent(RemoteViews RV) {
		getObject().setContent(RV);
		return this;
	}
	public ARBuilder setContentIntent(PendingIntent PI) {
		getObject().setContentIntent(PI);
		return this;
	}
	public ARBuilder setDeleteIntent(PendingIntent PI) {
		getObject().setDeleteIntent(PI);
		return this;
	}
	public ARBuilder setFullScreenIntent(PendingIntent Intent, boolean HighPriority) {
		getObject().setFullScreenIntent(Intent, HighPriority);
		return this;
	}
	public ARBuilder setTicker(CharSequence TickerText) {
		getObject().setTicker(TickerText);
		return this;
	}
	public ARBuilder setTicker(CharSequence TickerText, RemoteViews RV) {
		getObject().setTicker(TickerText, RV);
		return this;
	}
	public ARBuilder setLargeIcon(Bitmap Icon) {
		getObject().setLargeIcon(Icon);
		return this;
	}
	public ARBuilder setSound(Uri Sound) {
		getObject().setSound(Sound);
		return this;
	}
	public ARBuilder setSound(Uri Sound, int StreamType) {
		getObject().setSound(Sound, StreamType);
		return this;
	}
	/**
	 * The pattern alternates off and on durations in milliseconds and starts with a delay. For
	 * example, {0, 200, 100, 200} buzzes twice for 200 ms with a 100 ms gap.
	 */
	public ARBuilder setVibrate(long[] Pattern) {
		getObject().setVibrate(Pattern);
		return this;
	}
	public ARBuilder setLights(int ARGB, int OnMs, int OffMs) {
		getObject().setLights(ARGB, OnMs, OffMs);
		return this;
	}
	public ARBuilder setOngoing(boolean Ongoing) {
		getObject().setOngoing(Ongoing);
		return this;
	}
	public ARBuilder setOnlyAlertOnce(boolean OnlyAlertOnce) {
		getObject().setOnlyAlertOnce(OnlyAlertOnce);
		return this;
	}
	public ARBuilder setAutoCancel(boolean AutoCancel) {
		getObject().setAutoCancel(AutoCancel);
		return this;
	}
	public ARBuilder setLocalOnly(boolean LocalOnly) {
		getObject().setLocalOnly(LocalOnly);
		return this;
	}
	public ARBuilder setCategory(String Category) {
		getObject().setCategory(Category);
		return this;
	}
	/**
	 * Defaults is a bit mask of Notification DEFAULT_ flags combined by OR, such as DEFAULT_SOUND
	 * | DEFAULT_VIBRATE.
	 */
	public ARBuilder setDefaults(int Defaults) {
		getObject().setDefaults(Defaults);
		return this;
	}
	public ARBuilder setPriority(int Priority) {
		getObject().setPriority(Priority);
		return this;
	}
	public ARBuilder addPerson(String Person) {
		getObject().addPerson(Person);
		return this;
	}
	/**
	 * Notifications sharing a group key are bundled together, and setGroupSummary marks the one
	 * that stands for the group.
	 */
	public ARBuilder setGroup(String GroupKey) {
		getObject().setGroup(GroupKey);
		return this;
	}
	public ARBuilder setGroupSummary(boolean IsGroupSummary) {
		getObject().setGroupSummary(IsGroupSummary);
		return this;
	}
	public ARBuilder setSortKey(String SortKey) {
		getObject().setSortKey(SortKey);
		return this;
	}
	/**
	 * addExtras merges the bundle's keys into the existing extras, while setExtras below replaces
	 * them outright.
	 */
	public ARBuilder addExtras(Bundle Bundle) {
		getObject().addExtras(Bundle);
		return this;
	}
	public ARBuilder setExtras(Bundle Bundle) {
		getObject().setExtras(Bundle);
		return this;
	}
	public Bundle getExtras() { return getObject().getExtras(); }
	public ARBuilder addAction(int Icon, CharSequence Title, PendingIntent Intent) {
		getObject().addAction(Icon, Title, Intent);
		return this;
	}
	public ARBuilder addAction(NotificationCompat.Action Action) {
		getObject().addAction(Action);
		return this;
	}
	public ARBuilder setStyle(NotificationCompat.Style Style) {
		getObject().setStyle(Style);
		return this;
	
	}
	public ARBuilder setColor(int Color) {
		getObject().setColor(Color);
		return this;
	}
	public ARBuilder setVisibility(int Visibility) {
		getObject().setVisibility(Visibility);
		return this;
	}
	/**
	 * The given notification replaces this one's content on a secure lock screen when visibility
	 * is private.
	 */
	public ARBuilder setPublicVersion(Notification Notification) {
		getObject().setPublicVersion(Notification);
		return this;
	}
	public ARBuilder setCustomContentView(RemoteViews ContentView) {
		getObject().setCustomContentView(ContentView);
		return this;
	}
	public ARBuilder setCustomBigContentView(RemoteViews ContentView) {
		getObject().setCustomBigContentView(ContentView);
		return this;
	}
	public ARBuilder setCustomHeadsUpContentView(RemoteViews ContentView) {
		getObject().setCustomHeadsUpContentView(ContentView);
		return this;
	}
	public ARBuilder extend(NotificationCompat.Extender Extender) {
		getObject().extend(Extender);
		return this;
	}
	/**
	 * Both return a Notification built from the state set so far. The builder stays usable and can
	 * be changed and built again.
	 */
	public Notification getNotification() { return getObject().getNotification(); }
	public Notification build() { return getObject().build(); }
	public RemoteViews getContentView() { return getObject().getContentView(); }
	public RemoteViews getBigContentView() { return getObject().getBigContentView(); }
	public RemoteViews getHeadsUpContentView() { return getObject().getHeadsUpContentView(); }
	/**
	 * Yields the when timestamp only if showing it is on, and 0 otherwise.
	 */
	public long getWhenIfShowing() { return getObject().getWhenIfShowing(); }
	public int getPriority() { return getObject().getPriority(); }
	public int getColor() { return getObject().getColor(); }
}
