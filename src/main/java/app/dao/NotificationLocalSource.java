package app.dao;

import com.torritra.models.notification.NotificationResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the Notification table, which keeps the fetched notification pages;
 * NotificationLocalSourceImpl runs the SQL.
 */
public interface NotificationLocalSource {

    /**
     * Saves the page and emits its row id.
     */
    Observable<Long> getNotificationId(NotificationResponse response);

    /**
     * The unread count of the last saved page, 0 when none was saved.
     */
    Single<Integer> getUnreadCount();

    /**
     * The last saved page; completes without a value when none was saved.
     */
    Observable<NotificationResponse> observeNotifications();
}
