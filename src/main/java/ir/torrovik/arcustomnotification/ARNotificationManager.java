/*
 * Gives B4A code the system NotificationManager, through which built notifications are posted,
 * replaced and cancelled, and through which Do Not Disturb rules and policy are read and changed.
 * Initialize looks the service up from the BA context and must come before any other call. Each
 * method forwards to the platform manager and returns its result unchanged.
 */
package ir.torrovik.arcustomnotification;

import android.app.AutomaticZenRule;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Map;

@BA.ShortName("ARNotificationManager")
public class ARNotificationManager extends AbsObjectWrapper<NotificationManager> {

    public void Initialize(BA ba){
        setObject((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Posting again with an id that is already showing replaces that notification in place rather
     * than adding a second one.
     */
    public void notify(int id, Notification notification) {
        getObject().notify(id, notification);
    }

    /**
     * A notification is keyed by tag and id together, so tag "a" id 1 and tag "b" id 1 are
     * separate; the id-only overloads use a null tag and match only notifications posted without
     * one.
     */
    public void notify(String tag, int id, Notification notification) {
        getObject().notify(tag, id, notification);
    }

    public void cancel(int id) {
        getObject().cancel(id);
    }

    public void cancel(String tag, int id) {
        getObject().cancel(tag, id);
    }

    public void cancelAll() {
        getObject().cancelAll();
    }

    /**
     * The map's keys are the rule ids that getAutomaticZenRule, updateAutomaticZenRule and
     * removeAutomaticZenRule take; addAutomaticZenRule returns such an id for each new rule.
     */
    public Map getAutomaticZenRules() {
        return getObject().getAutomaticZenRules();
    }

    public AutomaticZenRule getAutomaticZenRule(String id) {
        return getObject().getAutomaticZenRule(id);
    }

    public String addAutomaticZenRule(AutomaticZenRule automaticZenRule) {
        return getObject().addAutomaticZenRule(automaticZenRule);
    }

    public boolean updateAutomaticZenRule(String id, AutomaticZenRule automaticZenRule) {
        return getObject().updateAutomaticZenRule(id, automaticZenRule);
    }

    public boolean removeAutomaticZenRule(String id) {
        return getObject().removeAutomaticZenRule(id);
    }

    public int getImportance() {
        return getObject().getImportance();
    }

    public boolean areNotificationsEnabled() {
        return getObject().areNotificationsEnabled();
    }

    /**
     * Changing Do Not Disturb state through the zen rule, policy and interruption-filter methods
     * needs this access, so check it before calling them.
     */
    public boolean isNotificationPolicyAccessGranted() {
        return getObject().isNotificationPolicyAccessGranted();
    }

    public NotificationManager.Policy getNotificationPolicy() {
        return getObject().getNotificationPolicy();
    }

    public void setNotificationPolicy(NotificationManager.Policy policy) {
        getObject().setNotificationPolicy(policy);
    }

    public StatusBarNotification[] getActiveNotifications() {
        return getObject().getActiveNotifications();
    }

    /**
     * Returns one of NotificationManager's INTERRUPTION_FILTER_ constants, the same values
     * setInterruptionFilter accepts.
     */
    public int getCurrentInterruptionFilter() {
        return getObject().getCurrentInterruptionFilter();
    }

    public void setInterruptionFilter(int filter) {
        getObject().setInterruptionFilter(filter);
    }
}
