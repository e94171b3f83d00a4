/*
 * Names the four load-more states: complete, loading, failed and ended.
 */
package app.loadstate;

/**
 * 加载状态
 */
public enum LoadState {
    Complete, Loading, Fail, End;
}
