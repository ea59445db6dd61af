/*
 * Wraps NotificationCompat.MessagingStyle for chat-like notifications. Initialize names the local
 * user, addMessage appends messages, and setters return this wrapper so they chain. Unlike the
 * other style wrappers it has no builder form, so its object must be passed to ARBuilder.setStyle.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARMessagingStyleCompat")
public class ARMessagingStyle extends AbsObjectWrapper<NotificationCompat.MessagingStyle> {

	public void Initialize(CharSequence UserDisplayName) {
		setObject(new NotificationCompat.MessagingStyle(UserDisplayName));
	}

	public CharSequence getUserDisplayName() { return getObject().getUserDisplayName(); }

	public ARMessagingStyle setConversationTitle(CharSequence ConversationTitle) {
		getObject().setConversationTitle(ConversationTitle);
		return this;
	}

	public CharSequence getConversationTitle() { return getObject().getConversationTitle(); }

	/**
	 * Person is the sender's name, and null marks a message from the user given to Initialize.
	 */
	public ARMessagingStyle addMessage(CharSequence Text, long Timestamp, CharSequence Person) {
		getObject().addMessage(Text, Timestamp, Person);
		return this;
	}

	public ARMessagingStyle addMessage(NotificationCompat.MessagingStyle.Message Message) {
		getObject().addMessage(Message);
		return this;
	}

	public java.util.List getMessages() { return getObject().getMessages(); }

	/**
	 * Static, so it needs no Initialize. It returns null when the notification carries no
	 * messaging style.
	 */
	public static NotificationCompat.MessagingStyle extractMessagingStyleFromNotification(Notification Notification) {
		return NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(Notification);
	}

	public void addCompatExtras(Bundle Bundle) { getObject().addCompatExtras(Bundle); }
}
