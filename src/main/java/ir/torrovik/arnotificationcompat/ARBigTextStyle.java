/*
 * Wraps NotificationCompat.BigTextStyle, the expanded layout for long text, with chainable setters
 * that each return this wrapper.
 */
package ir.torrovik.arnotificationcompat;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigTextStyleCompat")
public class ARBigTextStyle extends AbsObjectWrapper<NotificationCompat.BigTextStyle> {

	public void Initialize() {
		setObject(new NotificationCompat.BigTextStyle());
	}

	/**
	 * The builder form attaches the style to that builder. The empty form needs ARBuilder.setStyle
	 * with the wrapped object.
	 */
	public void Initialize(NotificationCompat.Builder Builder) {
		setObject(new NotificationCompat.BigTextStyle(Builder));
	}

	public ARBigTextStyle setBigContentTitle(CharSequence Title) {
		getObject().setBigContentTitle(Title);
		return this;
	}

	public ARBigTextStyle setSummaryText(CharSequence SummaryText) {
		getObject().setSummaryText(SummaryText);
		return this;
	}

	public ARBigTextStyle bigText(CharSequence Text) {
		getObject().bigText(Text);
		return this;
	}
}
