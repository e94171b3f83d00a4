package com.quaravex.plaxtvnew.ui.activity

/**
 * The welcome screen's click handler type, which its layout binding (ActivityWelcomeBinding) holds
 * as its click variable.
 */
class WelcomeActivity {
    interface ClickListener
}
