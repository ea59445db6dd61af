/*
 * Wraps a NotificationCompat.Action, a button shown on a notification, so B4A code can build one
 * and read it back. Initialize creates the action from an icon resource, a title and the
 * PendingIntent fired on tap. Every getter reads that wrapped action, so Initialize must run
 * first.
 */
package ir.torrovik.arnotificationcompat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARActionCompat")

public class ARAction extends AbsObjectWrapper<NotificationCompat.Action> {
	
	public void Initialize(int IconResID, CharSequence Title, PendingIntent PI) {
		setObject(new NotificationCompat.Action(IconResID, Title, PI));
	}
	public int getIcon() { return getObject().getIcon(); }
	public CharSequence getTitle() { return getObject().getTitle(); }
	public PendingIntent getActionIntent() { return getObject().getActionIntent(); }
	public Bundle getExtras() { return getObject().getExtras(); }
	public boolean getAllowGeneratedReplies() { return getObject().getAllowGeneratedReplies(); }
	public RemoteInput[] getRemoteInputs() { return getObject().getRemoteInputs(); }
}
