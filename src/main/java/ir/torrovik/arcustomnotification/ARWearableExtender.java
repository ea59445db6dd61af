/*
 * Wraps Notification.WearableExtender, which holds settings for showing a notification on a
 * wearable device and stores them in a notification's extras. Initialize either starts empty or
 * reads the settings already stored in a Notification, and must come before the other methods.
 * Setters return the wrapper so calls chain, and each getter reads back what its setter stored.
 * Nothing reaches a notification until extend is called here or the extender is handed to
 * ARNotificationBuilder.extend, which copies the settings as they are at that moment.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("ARWearableExtender")
public class ARWearableExtender extends AbsObjectWrapper<Notification.WearableExtender> {
    public void Initialize(){
        setObject(new Notification.WearableExtender());
    }
    /**
     * Reads the wearable settings out of the notification's extras, so a notification built
     * elsewhere can be inspected or edited and then applied to a new builder.
     */
    public void Initialize(Notification notification){
        setObject(new Notification.WearableExtender(notification));
    }

    /**
     * Writes the current settings into builder's extras and returns that same platform builder,
     * not an ARNotificationBuilder; setter calls made afterwards need another extend.
     */
    public  Notification.Builder extend(Notification.Builder builder) {
        return getObject().extend(builder);
    }

    /**
     * As in ARRemoteViews, a new wrapper around a clone of the extender is returned, so it is not
     * tied to the original object.
     */
    @Override
    public ARWearableExtender clone() {
        return AbsObjectWrapper.ConvertToWrapper(new ARWearableExtender(), getObject().clone());
    }

    /**
     * Actions added here are what the wearable shows, separately from the actions set on the
     * handheld notification.
     */
    public ARWearableExtender addAction(Notification.Action action) {
        getObject().addAction(action);
        return this;
    }

    /**
     * actions is a raw List and has to hold Notification.Action objects.
     */
    public ARWearableExtender addActions(List actions) {
        getObject().addActions(actions);
        return this;
    }

    public ARWearableExtender clearActions() {
        getObject().clearActions();
        return this;
    }

    public List getActions() {
        return getObject().getActions();
    }

    public ARWearableExtender setDisplayIntent(PendingIntent intent) {
        getObject().setDisplayIntent(intent);
        return this;
    }

    public PendingIntent getDisplayIntent() {
        return getObject().getDisplayIntent();
    }

    /**
     * Each page is a complete Notification shown as an extra screen after the main one on the
     * wearable.
     */
    public ARWearableExtender addPage(Notification page) {
        getObject().addPage(page);
        return this;
    }

    public ARWearableExtender addPages(List pages) {
        getObject().addPages(pages);
        return this;
    }

    public ARWearableExtender clearPages() {
        getObject().clearPages();
        return this;
    }

    public List getPages() {
        return getObject().getPages();
    }

    public ARWearableExtender setBackground(Bitmap background) {
        getObject().setBackground(background);
        return this;
    }

    public Bitmap getBackground() {
        return getObject().getBackground();
    }

    /**
     * icon is a drawable resource id; setContentIconGravity places it with Gravity.START or
     * Gravity.END.
     */
    public ARWearableExtender setContentIcon(int icon) {
        getObject().setContentIcon(icon);
        return this;
    }

    public int getContentIcon() {
        return getObject().getContentIcon();
    }

    public ARWearableExtender setContentIconGravity(int contentIconGravity) {
        getObject().setContentIconGravity(contentIconGravity);
        return this;
    }

    public int getContentIconGravity() {
        return getObject().getContentIconGravity();
    }

    /**
     * actionIndex is a zero-based index into the list built by addAction and addActions, e.g. 0
     * for the first; that action runs when the main content is tapped.
     */
    public ARWearableExtender setContentAction(int actionIndex) {
        getObject().setContentAction(actionIndex);
        return this;
    }

    public int getContentAction() {
        return getObject().getContentAction();
    }

    public ARWearableExtender setGravity(int gravity) {
        getObject().setGravity(gravity);
        return this;
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    /**
     * The size preset and content height apply to the custom display set with setDisplayIntent;
     * the height is in pixels.
     */
    public ARWearableExtender setCustomSizePreset(int customSizePreset) {
        getObject().setCustomSizePreset(customSizePreset);
        return this;
    }

    public int getCustomSizePreset() {
        return getObject().getCustomSizePreset();
    }

    public ARWearableExtender setCustomContentHeight(int height) {
        getObject().setCustomContentHeight(height);
        return this;
    }

    public int getCustomContentHeight() {
        return getObject().getCustomContentHeight();
    }

    public ARWearableExtender setStartScrollBottom(boolean startScrollBottom) {
        getObject().setStartScrollBottom(startScrollBottom);
        return this;
    }

    public boolean getStartScrollBottom() {
        return getObject().getStartScrollBottom();
    }

    public ARWearableExtender setContentIntentAvailableOffline(boolean contentIntentAvailableOffline) {
        getObject().setContentIntentAvailableOffline(contentIntentAvailableOffline);
        return this;
    }

    public boolean getContentIntentAvailableOffline() {
        return getObject().getContentIntentAvailableOffline();
    }

    /**
     * The hint setters are display preferences the wearable applies when rendering; the getters
     * only report what was stored.
     */
    public ARWearableExtender setHintHideIcon(boolean hintHideIcon) {
        getObject().setHintHideIcon(hintHideIcon);
        return this;
    }

    public boolean getHintHideIcon() {
        return getObject().getHintHideIcon();
    }

    public ARWearableExtender setHintShowBackgroundOnly(boolean hintShowBackgroundOnly) {
        getObject().setHintShowBackgroundOnly(hintShowBackgroundOnly);
        return this;
    }

    public boolean getHintShowBackgroundOnly() {
        return getObject().getHintShowBackgroundOnly();
    }

    public ARWearableExtender setHintAvoidBackgroundClipping(boolean hintAvoidBackgroundClipping) {
        getObject().setHintAvoidBackgroundClipping(hintAvoidBackgroundClipping);
        return this;
    }

    public boolean getHintAvoidBackgroundClipping() {
        return getObject().getHintAvoidBackgroundClipping();
    }

    /**
     * The timeout is in milliseconds, or one of the SCREEN_TIMEOUT_SHORT and SCREEN_TIMEOUT_LONG
     * constants.
     */
    public ARWearableExtender setHintScreenTimeout(int hintScreenTimeout) {
        getObject().setHintScreenTimeout(hintScreenTimeout);
        return this;
    }

    public int getHintScreenTimeout() {
        return getObject().getHintScreenTimeout();
    }

    public ARWearableExtender setHintAmbientBigPicture(boolean hintAmbientBigPicture) {
        getObject().setHintAmbientBigPicture(hintAmbientBigPicture);
        return this;
    }

    public boolean getHintAmbientBigPicture() {
        return getObject().getHintAmbientBigPicture();
    }

    public ARWearableExtender setHintContentIntentLaunchesActivity(boolean hintContentIntentLaunchesActivity) {
        getObject().setHintContentIntentLaunchesActivity(hintContentIntentLaunchesActivity);
        return this;
    }

    public boolean getHintContentIntentLaunchesActivity() {
        return getObject().getHintContentIntentLaunchesActivity();
    }

    /**
     * Notifications on different devices that share a dismissal id are dismissed together when one
     * of them is.
     */
    public ARWearableExtender setDismissalId(String dismissalId) {
        getObject().setDismissalId(dismissalId);
        return this;
    }

    public String getDismissalId() {
        return getObject().getDismissalId();
    }



}
