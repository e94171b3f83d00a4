// Stand-in for ExoPlayer (not served on Maven Central): plays nothing; a plain holder of its context.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
