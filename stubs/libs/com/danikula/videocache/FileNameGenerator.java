// Stand-in for the video cache proxy's file-name rule (video cache library, not served): names
// the cache file of a URL.
package com.danikula.videocache;

public interface FileNameGenerator {
    String generate(String url);
}
