// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; the ExoPlayer interface and
// its Builder, which keeps the components it is given and builds a player that keeps its state.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    final class Builder {
        final Context context;
        final RenderersFactory renderersFactory;
        final MediaSource.Factory mediaSourceFactory;
        final TrackSelector trackSelector;
        final LoadControl loadControl;
        final BandwidthMeter bandwidthMeter;
        final AnalyticsCollector analyticsCollector;

        public Builder(Context context, RenderersFactory renderersFactory, MediaSource.Factory mediaSourceFactory,
                       TrackSelector trackSelector, LoadControl loadControl, BandwidthMeter bandwidthMeter,
                       AnalyticsCollector analyticsCollector) {
            this.context = context;
            this.renderersFactory = renderersFactory;
            this.mediaSourceFactory = mediaSourceFactory;
            this.trackSelector = trackSelector;
            this.loadControl = loadControl;
            this.bandwidthMeter = bandwidthMeter;
            this.analyticsCollector = analyticsCollector;
        }

        public ExoPlayer build() {
            // The components kept above are never used, unlike the library's build(), which wires
            // them into the player; build() may also be called more than once here, where the
            // library throws.
            return new ExoPlayerImpl();
        }
    }
}
