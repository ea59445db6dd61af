/*
 * Wraps NotificationCompat.WearableExtender, which stores wearable-only options in a notification:
 * extra actions, extra pages, a background, a content icon and display hints. Each setter returns
 * this wrapper for chaining and each getter reads the same wrapped extender, so every member needs
 * one of the Initialize forms first. The options take effect when extend is called with a builder,
 * or when the wrapped object is passed to ARBuilder.extend.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("ARWearableExtenderCompat")
public class ARWearableExtender extends AbsObjectWrapper<NotificationCompat.WearableExtender> {

	public void Initialize() {
		setObject(new NotificationCompat.WearableExtender());
	}


	/**
	 * Loads the wearable options already saved in the given notification, so they can be read or
	 * changed and applied again.
	 */
	public void Initialize(Notification Notification) {
		setObject(new NotificationCompat.WearableExtender(Notification));
	}

	/**
	 * Writes the options into the builder's extras and returns that raw builder rather than an
	 * ARBuilder.
	 */
	public NotificationCompat.Builder extend(NotificationCompat.Builder Builder) {
		return getObject().extend(Builder);
	}

	/**
	 * Returns a new wrapper around a clone of the wrapped extender, so the caller gets a separate
	 * copy.
	 */
	public ARWearableExtender clone() {
		// ConvertToWrapper places the cloned extender into the fresh wrapper and returns that
		// wrapper.
		return AbsObjectWrapper.ConvertToWrapper(new ARWearableExtender(), getObject().clone());
	}

	public ARWearableExtender addAction(NotificationCompat.Action Action) {
		getObject().addAction(Action);
		return this;
	}

	/**
	 * Adds every action in the list after any already added, and clearActions below empties them
	 * again.
	 */
	public ARWearableExtender addActions(java.util.List Actions) {
		getObject().addActions(Actions);
		return this;
	}

	public ARWearableExtender clearActions() {
		getObject().clearActions();
		return this;
	}

	public java.util.List getActions() { return getObject().getActions(); }

	/**
	 * The display intent supplies custom content shown on the wearable in place of the default
	 * layout.
	 */
	public ARWearableExtender setDisplayIntent(PendingIntent Intent) {
		getObject().setDisplayIntent(Intent);
		return this;
	}

	public PendingIntent getDisplayIntent() { return getObject().getDisplayIntent(); }

	/**
	 * Pages are extra Notification objects shown after the main one on the wearable, in the order
	 * they were added.
	 */
	public ARWearableExtender addPage(Notification Page) {
		getObject().addPage(Page);
		return this;
	}

	public ARWearableExtender addPages(java.util.List Pages) {
		getObject().addPages(Pages);
		return this;
	}

	public ARWearableExtender clearPages() {
		getObject().clearPages();
		return this;
	}

	public java.util.List getPages() { return getObject().getPages(); }

	public ARWearableExtender setBackground(Bitmap Background) {
		getObject().setBackground(Background);
		return this;
	}

	public Bitmap getBackground() { return getObject().getBackground(); }

	public ARWearableExtender setContentIcon(int ResourceIcon) {
		getObject().setContentIcon(ResourceIcon);
		return this;
	}

	public int getContentIcon() { return getObject().getContentIcon(); }

	public ARWearableExtender setContentIconGravity(int ContentIconGravity) {
		getObject().setContentIconGravity(ContentIconGravity);
		return this;
	}

	public int getContentIconGravity() { return getObject().getContentIconGravity(); }

	/**
	 * The value is an index into the actions added above, so 0 picks the first one. The stored
	 * default is -1, meaning no action is chosen.
	 */
	public ARWearableExtender setContentAction(int Acation) {
		getObject().setContentAction(Acation);
		return this;
	}

	public int getContentAction() { return getObject().getContentAction(); }

	/**
	 * Gravity takes android.view.Gravity constants such as Gravity.BOTTOM.
	 */
	public ARWearableExtender setGravity(int Gravity) {
		getObject().setGravity(Gravity);
		return this;
	}

	public int getGravity() { return getObject().getGravity(); }

	/**
	 * Takes one of WearableExtender's SIZE_ preset constants.
	 */
	public ARWearableExtender setCustomSizePreset(int CustomSizePreset) {
		getObject().setCustomSizePreset(CustomSizePreset);
		return this;
	}

	public int getCustomSizePreset() { return getObject().getCustomSizePreset(); }

	public ARWearableExtender setCustomContentHeight(int Height) {
		getObject().setCustomContentHeight(Height);
		return this;
	}

	public int getCustomContentHeight() { return getObject().getCustomContentHeight(); }

	public ARWearableExtender setStartScrollBottom(boolean StartScrollBottom) {
		getObject().setStartScrollBottom(StartScrollBottom);
		return this;
	}

	public boolean getStartScrollBottom() { return getObject().getStartScrollBottom(); }

	public ARWearableExtender setContentIntentAvailableOffline(boolean ContentIntentAvailableOffline) {
		getObject().setContentIntentAvailableOffline(ContentIntentAvailableOffline);
		return this;
	}

	public boolean getContentIntentAvailableOffline() { return getObject().getContentIntentAvailableOffline(); }

	public ARWearableExtender setHintHideIcon(boolean HintHideIcon) {
		getObject().setHintHideIcon(HintHideIcon);
		return this;
	}

	public boolean getHintHideIcon() { return getObject().getHintHideIcon(); }

	public ARWearableExtender setHintShowBackgroundOnly(boolean HintShowBackgroundOnly) {
		getObject().setHintShowBackgroundOnly(HintShowBackgroundOnly);
		return this;
	}

	public boolean getHintShowBackgroundOnly() { return getObject().getHintShowBackgroundOnly(); }

	public ARWearableExtender setHintAvoidBackgroundClipping(boolean HintAvoidBackgroundClipping) {
		getObject().setHintAvoidBackgroundClipping(HintAvoidBackgroundClipping);
		return this;
	}

	public boolean getHintAvoidBackgroundClipping() { return getObject().getHintAvoidBackgroundClipping(); }

	/**
	 * The timeout is in milliseconds or one of WearableExtender's SCREEN_TIMEOUT constants.
	 */
	public ARWearableExtender setHintScreenTimeout(int HintScreenTimeout) {
		getObject().setHintScreenTimeout(HintScreenTimeout);
		return this;
	}

	public int getHintScreenTimeout() { return getObject().getHintScreenTimeout(); }

	public ARWearableExtender setHintAmbientBigPicture(boolean HintAmbientBigPicture) {
		getObject().setHintAmbientBigPicture(HintAmbientBigPicture);
		return this;
	}

	public boolean getHintAmbientBigPicture() { return getObject().getHintAmbientBigPicture(); }

	public ARWearableExtender setHintContentIntentLaunchesActivity(boolean HintContentIntentLaunchesActivity) {
		getObject().setHintContentIntentLaunchesActivity(HintContentIntentLaunchesActivity);
		return this;
	}

	public boolean getHintContentIntentLaunchesActivity() { return getObject().getHintContentIntentLaunchesActivity(); }

	/**
	 * Notifications that share a dismissal id are dismissed together across devices.
	 */
	public ARWearableExtender setDismissalId(String DismissalId) {
		getObject().setDismissalId(DismissalId);
		return this;
	}

	public String getDismissalId() { return getObject().getDismissalId(); }

	/**
	 * The bridge tag selects which bridging rules apply when this notification is mirrored to a
	 * wearable.
	 */
	public ARWearableExtender setBridgeTag(String BridgeTag) {
		getObject().setBridgeTag(BridgeTag);
		return this;
	}

	public String getBridgeTag() { return getObject().getBridgeTag(); }
}
