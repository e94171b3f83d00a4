package tiles;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Starts the activity of a {@link TileAction} from a {@link TileService} and collapses the panel,
 * or hands the request to a set {@link TileStarter}.
 */
public class TileLauncher {
    /**
     * Static, so one starter is shared by every launch in the process until cleared.
     */
    public static TileStarter listener;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void clearListener() {
        TileLauncher.listener = null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void setListener(@NonNull TileStarter listener) {
        TileLauncher.listener = listener;
    }

    /**
     * Invokes startActivityAndCollapse in an appropriate way based on the os version.
     *
     * @param action the TileAction to execute
     */
    public static void launch(@NonNull TileService tileService,
                              @NonNull TileAction action) {
        // From API 34 the PendingIntent is used; below it, the raw Intent, so both must be set on
        // the action.
        if (Build.VERSION.SDK_INT >= 34) {
            // A set starter replaces the TileService call entirely and the panel is not collapsed
            // here.
            if (listener != null) {
                listener.startPendingIntent(action.getPendingIntent());
            } else {
                Api34Launcher.launch(tileService, action.getPendingIntent());
            }
        } else {
            if (listener != null) {
                listener.startIntent(action.getIntent());
            } else {
                Api24Launcher.launch(tileService, action.getIntent());
            }
        }
    }

    @RequiresApi(24)
    public static class Api24Launcher {
        @DoNotInline
        public static void launch(TileService tileService, Intent intent) {
            //noinspection deprecation
            tileService.startActivityAndCollapse(intent);
        }
    }

    @RequiresApi(34)
    public static class Api34Launcher {
        @DoNotInline
        public static void launch(TileService tileService, PendingIntent pendingIntent) {
            tileService.startActivityAndCollapse(pendingIntent);
        }
    }

    /**
     * Receives the request to start an activity via either a PendingIntent or an Intent,
     * in place of the TileService.
     */
    public interface TileStarter {
        void startIntent(Intent intent);

        void startPendingIntent(PendingIntent pendingIntent);
    }
}
