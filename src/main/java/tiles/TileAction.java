package tiles;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.PendingIntentCompat;

/**
 * A holder for the data needed to create an activity {@link PendingIntent}, and the PendingIntent created from it.
 */
public class TileAction {

    /**
     * Activity context used to build the PendingIntent.
     */
    public final Context context;
    public final int requestCode;
    @NonNull
    public final Intent intent;
    public final int flags;
    @Nullable
    public final Bundle extras;
    /**
     * Passed to PendingIntentCompat, which turns it into the mutable or immutable PendingIntent
     * flag on API levels that have one.
     */
    public final boolean mutable;
    @Nullable
    public final PendingIntent pendingIntent;

    public TileAction(@NonNull Context context,
                      int requestCode,
                      @NonNull Intent intent,
                      int flags,
                      boolean mutable) {
        // Same as the full constructor with no creation options.
        this(context, requestCode, intent, flags, null, mutable);
    }

    /**
     * @param requestCode The request code to use for the PendingIntent.
     * @param intent The intent to turn into a PendingIntent
     * @param flags The PendingIntent flags
     * @param extras options passed when creating the PendingIntent. Can be null.
     */
    public TileAction(@NonNull Context context,
                      int requestCode,
                      @NonNull Intent intent,
                      int flags,
                      @Nullable Bundle extras,
                      boolean mutable) {
        this.context = context;
        this.requestCode = requestCode;
        this.intent = intent;
        this.flags = flags;
        this.extras = extras;
        this.mutable = mutable;
        // Built once, after every field is assigned, because createPendingIntent reads them.
        pendingIntent = createPendingIntent();
    }

    /**
     * Null when PendingIntentCompat returns null, for example when flags include FLAG_NO_CREATE
     * and no matching PendingIntent exists.
     */
    @Nullable
    public final PendingIntent createPendingIntent() {
        // Null extras picks the overload without an options Bundle.
        return extras == null
        ? PendingIntentCompat.getActivity(context, requestCode, intent, flags, mutable)
        : PendingIntentCompat.getActivity(context, requestCode, intent, flags, extras, mutable);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public int getFlags() {
        return flags;
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }

    @Nullable
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isMutable() {
        return mutable;
    }
}
