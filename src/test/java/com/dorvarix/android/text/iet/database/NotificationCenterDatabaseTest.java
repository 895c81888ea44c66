/*
 * Builds an in-memory Room NotificationCenterDatabase and writes notifications through
 * NotificationDao. It checks that a second insert with an existing ID does not add a row, and that
 * the read and delete flags are set per ID. It also checks that the latest-not-deleted query skips
 * a deleted record.
 */
package com.dorvarix.android.text.iet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.room.Room;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.model.notification.Notification;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification centre keeps each pushed notification once, with its read and deleted state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationCenterDatabaseTest {
    /**
     * Builds a notification with only an ID, a category and a title, so the read and delete flags
     * keep their defaults.
     */
    private static Notification notification(int id, int category) {
        Notification n = new Notification();
        n.setId(id);
        n.setCateId(category);
        n.setTitle("title " + id);
        return n;
    }

    @Test
    public void readAndDeletedStatesFollowTheRecordId() {
        NotificationCenterDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NotificationCenterDatabase.class)
                .allowMainThreadQueries().build();
        NotificationDao dao = db.notificationDao();
        dao.insertNotification(Arrays.asList(notification(1, 7), notification(2, 7), notification(3, 8)));
        // Inserting ID 2 again must leave category 7 with two rows, not three.
        dao.insertNotification(notification(2, 7));

        assertEquals(2, dao.getNotificationByCateId(7).size());
        // The update returns the number of rows changed: one, for ID 1.
        assertEquals(1, dao.updateNotificationReadStatus(true, 1));
        assertEquals(1, dao.getAllReadNotificationList(true).get(0).getId());
        dao.updateNotificationDeleteStatus(true, 2);
        // Once ID 2 is marked deleted, the latest non-deleted notification of category 7 is ID 1.
        assertEquals(1, dao.getLatestNonDeleteNotification(7).getId());
        // Notification 3 was never marked read, so it keeps the default unread state.
        assertFalse(dao.getNotificationById(3).getRead());
        db.close();
    }
}
