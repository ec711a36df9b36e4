/*
 * Starts LauncherActivity under Robolectric and checks that the package's launch intent resolves
 * to it. It then walks every nested class of R and checks that each constant maps back to its own
 * resource name. Layout constants must also inflate, and id constants must name a view in either
 * the launcher screen or the update_notify layout.
 */
package com.drariza.source.hl1;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void launcherStartsAndEveryIdNamesItsResource() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LauncherActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        // Built once before the loop so that ids found only in update_notify can still be looked
        // up.
        View notify = new RemoteViews(activity.getPackageName(), R.layout.update_notify).apply(activity, null);
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, layout field activity_launcher must resolve to
                // package:layout/activity_launcher.
                assertEquals(activity.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        activity.getResources().getResourceName(id));
                if (type == R.layout.class) {
                    activity.getLayoutInflater().inflate(id, null);
                } else if (type == R.id.class) {
                    View view = activity.findViewById(id);
                    assertNotNull(view != null ? view : notify.findViewById(id));
                }
            }
        }
    }
}
