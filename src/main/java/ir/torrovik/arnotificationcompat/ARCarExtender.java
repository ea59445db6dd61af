/*
 * Wraps NotificationCompat.CarExtender, which adds car-display data to a notification: a color, a
 * large icon and an unread conversation. Setters chain by returning this wrapper.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARCarExtenderCompat")
public class ARCarExtender extends AbsObjectWrapper<NotificationCompat.CarExtender> {

	public void Initialize() {
		setObject(new NotificationCompat.CarExtender());
	}

	/**
	 * Reads back any car extender data already stored in the given notification.
	 */
	public void Initialize(Notification Notification) {
		setObject(new NotificationCompat.CarExtender(Notification));
	}

	/**
	 * Returns the raw builder, not an ARBuilder, so it cannot continue an ARBuilder chain. Passing
	 * this extender's object to ARBuilder.extend has the same effect.
	 */
	public NotificationCompat.Builder extend(NotificationCompat.Builder Builder) {
		return getObject().extend(Builder);
	}

	public ARCarExtender setColor(int Color) {
		getObject().setColor(Color);
		return this;
	}

	public int getColor() { return getObject().getColor(); }

	public ARCarExtender setLargeIcon(Bitmap Icon) {
		getObject().setLargeIcon(Icon);
		return this;
	}

	public Bitmap getLargeIcon() { return getObject().getLargeIcon(); }

	public ARCarExtender setUnreadConversation(NotificationCompat.CarExtender.UnreadConversation UnreadConversation) {
		getObject().setUnreadConversation(UnreadConversation);
		return this;
	}

	public NotificationCompat.CarExtender.UnreadConversation getUnreadConversation() { return getObject().getUnreadConversation(); }
}
