// Stand-in for LoadSir's "loaded" state (load-state manager, not served): shows the target's own
// content; it has no layout of its own.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
