/*
 * Builds grouped summary notifications and looks up already posted ones by id. buildNotification
 * sets channel and group according to the API level, then depends on applySmallIcon: without a
 * usable small icon it returns null. hasNotification relies on getActiveNotifications, which
 * reports nothing below API 23, so on those devices it always answers false.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

public class NotificationHelper
{
	/**
	 * Returns null when the builder offers no small icon; group and summary flag are only applied
	 * from API 20, the channel only from API 26.
	 */
	public static Notification buildNotification(final Context context,final String groupId,final NotificationBuilders.ExtendedNotificationBuilder builder)
	{
		final Notification.Builder configBuilder = new Notification.Builder(context);
		int apiVersion = Build.VERSION.SDK_INT;
		if (apiVersion >= 26)
		{
			configBuilder.setChannelId("Heytap PUSH");
		}
		if (apiVersion >= 20) 
		{
			configBuilder.setGroup(groupId);
			configBuilder.setGroupSummary(true);
		}
		if (applySmallIcon(configBuilder,builder)) 
		{
			return configBuilder.build();
		}
		return null;
	}
	/**
	 * Yields null both for a null context and when getSystemService throws, so callers must check
	 * for null.
	 */
	public static NotificationManager getNotificationManager(final Context context)
	{
		NotificationManager notificationManager = null;
		try 
		{
			if (context != null) 
			{
				notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			return notificationManager;
		}
		catch (Throwable t) 
		{
			notificationManager = null;
			return null;
		}
	}

	/**
	 * The groupId is not used for filtering; below API 23 the result is null, which
	 * hasNotification treats as no notifications.
	 */
	public static StatusBarNotification[] getActiveNotifications(final NotificationManager notificationManager,final String groupId)
	 {
		StatusBarNotification[] activeNotifications = null;
		if (Build.VERSION.SDK_INT >= 23) 
		{
			activeNotifications = notificationManager.getActiveNotifications();
		}
		return activeNotifications;
	}
	/**
	 * Matches on id alone, so a notification with the same id from any group counts.
	 */
	public static boolean hasNotification(final NotificationManager notificationManager,final String groupId,final int id)
	{
		final StatusBarNotification[] statusBarNotifications = getActiveNotifications(notificationManager,groupId);
		if (statusBarNotifications == null || statusBarNotifications.length == 0) 
		{
			return false;
		}
		for (final StatusBarNotification statusBarNotification : statusBarNotifications) 
		{
			if (statusBarNotification.getId() == id) 
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Tries, in order, the Icon object (API 23 and up), the resource with a nonzero level, then
	 * the resource alone; a zero resource with no usable Icon returns false.
	 */
	private static boolean applySmallIcon(final Notification.Builder configBuilder,final NotificationBuilders.ExtendedNotificationBuilder builder)
	{
		final int smallIconRes = builder.getSmallIconRes();
		final int smallIconLevel = builder.getSmallIconLevel();
		final Icon smallIconObject = builder.getSmallIconObject();
		if (smallIconObject != null && Build.VERSION.SDK_INT >= 23) 
		{
			configBuilder.setSmallIcon(smallIconObject);
			return true;
		}
		if (smallIconRes != 0 && smallIconLevel != 0) 
		{
			configBuilder.setSmallIcon(smallIconRes, smallIconLevel);
			return true;
		}
		if (smallIconRes != 0) 
		{
			configBuilder.setSmallIcon(smallIconRes);
			return true;
		}
		return false;
	}
}
