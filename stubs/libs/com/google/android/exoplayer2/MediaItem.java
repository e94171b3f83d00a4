// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a media item keeps the uri
// it was made from.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) {
        this.localConfiguration = new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    @Override
    public String toString() {
        return "MediaItem(" + localConfiguration.uri + ")";
    }
}
