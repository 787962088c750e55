/*
 * Extends the platform Notification.Builder so that every fluent setter returns the subclass type,
 * which lets calls such as setLabel or setTag be chained after platform setters without casts.
 * Overridden setters forward to super and return this. Four extra values (sort priority, sort
 * order, tag, label) are kept only in fields here, and the small-icon setters also record their
 * arguments for the matching getters. All state lives inside each builder instance, and each
 * getter returns whatever was last set, following call order.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Only a holder for the nested builder; it declares no members of its own.
 */
public class NotificationBuilders {

    /**
     * Covariant overrides: each one returns ExtendedNotificationBuilder, which Java allows because
     * it is a subtype of the superclass return type. A chain started on this class therefore keeps
     * access to the extra setters at any point.
     */
    public static class ExtendedNotificationBuilder extends Notification.Builder {

        /**
         * Set only by setSortPriority and read by getSortPriority. No method here passes it to the
         * superclass. Defaults to 0.
         */
        private int sortPriority;

        // Last values passed to setSmallIcon, kept so they can be read back.
        private int smallIconRes;

        /**
         * Stored and returned as given. It is null until setTag is called and, like label, is
         * never forwarded to super.
         */
        private String tag;

        /**
         * Updated only by the two-argument setSmallIcon; the single-resource overload leaves it
         * unchanged, so an earlier level survives a later setSmallIcon(int).
         */
        private int smallIconLevel;

        /**
         * A plain stored value, independent of the platform setSortKey; setting one does not
         * change the other.
         */
        private int sortOrder;

        private String label;

        /**
         * Updated only by setSmallIcon(Icon), which does not clear smallIconRes. After a resource
         * call followed by an Icon call, both getters return non-default values taken from
         * different calls.
         */
        private Icon smallIconObject;

        /**
         * Channel-based constructor, marked for API 26, where notification channels were
         * introduced; the extra fields start at 0 or null.
         */
        @RequiresApi(26)
        public ExtendedNotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        @Override
        public ExtendedNotificationBuilder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setRemoteInputHistory(CharSequence[] text) {
            super.setRemoteInputHistory(text);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        /**
         * Forwarded unchanged; max and progress are not checked here, so out-of-range values reach
         * the platform as given.
         */
        @Override
        public ExtendedNotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            super.setProgress(max, progress, indeterminate);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLargeIcon(Icon icon) {
            super.setLargeIcon(icon);
            return this;
        }

        /**
         * Deprecated platform overload, and the annotation mirrors the superclass. Like the Action
         * overload, it appends to the actions already added, whereas setActions replaces the whole
         * list.
         */
        @Override
        @Deprecated
        public ExtendedNotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }

        /**
         * All three setSound overloads forward unchanged; on API 26 and later the channel's sound
         * settings take precedence over per-notification sound.
         */
        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound, int streamType) {
            super.setSound(sound, streamType);
            return this;
        }

        public int getSortPriority() {
            return sortPriority;
        }

        public ExtendedNotificationBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        /**
         * Returns 0 until a resource-based setSmallIcon has been called, even if an Icon was set.
         */
        public int getSmallIconRes() {
            return smallIconRes;
        }

        /**
         * Records resId for getSmallIconRes after super accepts it; smallIconLevel keeps its last
         * value and is not reset to 0. Example: setSmallIcon(r, 3) then setSmallIcon(s) leaves
         * getSmallIconRes at s and getSmallIconLevel at 3.
         */
        @Override
        public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int resId) {
            super.setSmallIcon(resId);
            smallIconRes = resId;
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setChannelId(String channelId) {
            super.setChannelId(channelId);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        @Override
        public ExtendedNotificationBuilder setChronometerCountDown(boolean countDown) {
            super.setChronometerCountDown(countDown);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        public String getTag() {
            return tag;
        }

        @Override
        public ExtendedNotificationBuilder setCustomBigContentView(RemoteViews contentView) {
            super.setCustomBigContentView(contentView);
            return this;
        }

        /**
         * Time in milliseconds since the epoch, passed straight to the platform.
         */
        @Override
        public ExtendedNotificationBuilder setWhen(long when) {
            super.setWhen(when);
            return this;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public ExtendedNotificationBuilder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        /**
         * Deprecated along with the platform method; argb, onMs and offMs pass through unchecked.
         */
        @Override
        @Deprecated
        public ExtendedNotificationBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
            super.setLights(argb, onMs, offMs);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setBadgeIconType(int icon) {
            super.setBadgeIconType(icon);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        public Icon getSmallIconObject() {
            return smallIconObject;
        }

        @Override
        public ExtendedNotificationBuilder setShowWhen(boolean show) {
            super.setShowWhen(show);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
            super.setBubbleMetadata(data);
            return this;
        }

        /**
         * Replaces the builder's extras Bundle, while addExtras merges the given entries into it,
         * so the order of the two calls decides which entries remain.
         */
        @Override
        public ExtendedNotificationBuilder setExtras(Bundle extras) {
            super.setExtras(extras);
            return this;
        }

        /**
         * Records the Icon for getSmallIconObject. The int-based fields keep their earlier values,
         * so getSmallIconRes may still return the resource from a previous call.
         */
        @Override
        public ExtendedNotificationBuilder setSmallIcon(Icon icon) {
            super.setSmallIcon(icon);
            smallIconObject = icon;
            return this;
        }

        /**
         * The given Notification is what the platform shows in place of this one on a secure lock
         * screen when visibility is private.
         */
        @Override
        public ExtendedNotificationBuilder setPublicVersion(Notification n) {
            super.setPublicVersion(n);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLargeIcon(Bitmap b) {
            super.setLargeIcon(b);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder extend(Notification.Extender extender) {
            super.extend(extender);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setStyle(Notification.Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
            super.setSound(sound, audioAttributes);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCustomHeadsUpContentView(RemoteViews views) {
            super.setCustomHeadsUpContentView(views);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            super.setFullScreenIntent(intent, highPriority);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        /**
         * Replaces all actions with the given array, discarding any added before; a later
         * addAction appends to this new list.
         */
        @Override
        public ExtendedNotificationBuilder setActions(Notification.Action... actions) {
            super.setActions(actions);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
            super.setAllowSystemGeneratedContextualActions(allowed);
            return this;
        }

        /**
         * Unlike the overrides, this method and setSortOrder, setTag and setLabel only assign a
         * field and never call super.
         */
        public ExtendedNotificationBuilder setSortPriority(int sortPriority) {
            this.sortPriority = sortPriority;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addExtras(Bundle extras) {
            super.addExtras(extras);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addAction(Notification.Action action) {
            super.addAction(action);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        /**
         * Updates both smallIconRes and smallIconLevel; it is the only setter that changes the
         * level, and smallIconObject is left as it was.
         */
        @Override
        public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int icon, int level) {
            super.setSmallIcon(icon, level);
            smallIconRes = icon;
            smallIconLevel = level;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setColorized(boolean colorize) {
            super.setColorized(colorize);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        public ExtendedNotificationBuilder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        public ExtendedNotificationBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setSettingsText(CharSequence text) {
            super.setSettingsText(text);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder addPerson(Person person) {
            super.addPerson(person);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /**
         * Duration in milliseconds after which the platform cancels the notification if it is
         * still shown; forwarded unchanged.
         */
        @Override
        public ExtendedNotificationBuilder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Override
        @Deprecated
        public ExtendedNotificationBuilder setTicker(CharSequence tickerText, RemoteViews views) {
            super.setTicker(tickerText, views);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setUsesChronometer(boolean b) {
            super.setUsesChronometer(b);
            return this;
        }

        @Override
        public ExtendedNotificationBuilder setLocusId(LocusId locusId) {
            super.setLocusId(locusId);
            return this;
        }

        /**
         * String overload of addPerson; both overloads append rather than replace.
         */
        @Override
        public ExtendedNotificationBuilder addPerson(String uri) {
            super.addPerson(uri);
            return this;
        }

        /**
         * Channel-less constructor. On API 26 and later the platform expects a channel, which can
         * be supplied afterwards with setChannelId.
         */
        public ExtendedNotificationBuilder(Context context) {
            super(context);
        }
    }
}
