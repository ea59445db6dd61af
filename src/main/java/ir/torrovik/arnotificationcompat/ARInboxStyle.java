/*
 * Wraps NotificationCompat.InboxStyle, the expanded layout that lists short lines, with setters
 * that return this wrapper for chaining. The builder form of Initialize attaches the style to that
 * builder.
 */
package ir.torrovik.arnotificationcompat;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARInboxStyleCompat")
public class ARInboxStyle extends AbsObjectWrapper<NotificationCompat.InboxStyle> {

	public void Initialize() {
		setObject(new NotificationCompat.InboxStyle());
	}

	public void Initialize(NotificationCompat.Builder Builder) {
		setObject(new NotificationCompat.InboxStyle(Builder));
	}

	public ARInboxStyle setBigContentTitle(CharSequence Title) {
		getObject().setBigContentTitle(Title);
		return this;
	}

	public ARInboxStyle setSummaryText(CharSequence SummaryText) {
		getObject().setSummaryText(SummaryText);
		return this;
	}

	/**
	 * Lines are kept in the order they are added.
	 */
	public ARInboxStyle addLine(CharSequence Text) {
		getObject().addLine(Text);
		return this;
	}
}
