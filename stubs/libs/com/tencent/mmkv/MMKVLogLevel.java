// Stand-in for MMKV's log level (com.tencent:mmkv), see MMKV.java. The level is kept; this
// replacement logs nothing.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
