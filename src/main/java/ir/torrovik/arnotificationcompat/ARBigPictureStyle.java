/*
 * Wraps NotificationCompat.BigPictureStyle, the expanded layout that shows a large bitmap. Each
 * setter changes the wrapped style and returns this wrapper, so calls can be chained, and all of
 * them need Initialize first.
 */
package ir.torrovik.arnotificationcompat;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigPictureStyleCompat")
public class ARBigPictureStyle extends AbsObjectWrapper<NotificationCompat.BigPictureStyle> {

	public void Initialize() {
		setObject(new NotificationCompat.BigPictureStyle());
	}

	/**
	 * Passing a builder ties the style to it when it is created. The no-argument form stays
	 * unattached until its object is given to ARBuilder.setStyle.
	 */
	public void Initialize(NotificationCompat.Builder Builder) {
		setObject(new NotificationCompat.BigPictureStyle(Builder));
	}

	public ARBigPictureStyle setBigContentTitle(CharSequence Title) {
		getObject().setBigContentTitle(Title);
		return this;
	}

	public ARBigPictureStyle setSummaryText(CharSequence SummaryText) {
		getObject().setSummaryText(SummaryText);
		return this;
	}

	public ARBigPictureStyle bigPicture(Bitmap Bitmap) {
		getObject().bigPicture(Bitmap);
		return this;
	}

	public ARBigPictureStyle bigLargeIcon(Bitmap Icon) {
		getObject().bigLargeIcon(Icon);
		return this;
	}
}
