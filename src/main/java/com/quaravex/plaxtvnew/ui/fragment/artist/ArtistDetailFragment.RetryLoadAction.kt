package com.quaravex.plaxtvnew.ui.fragment.artist

internal class RetryLoadAction(
    private val fragment: ArtistDetailFragment,
) : () -> Unit {

    /**
     * Unlike VerifyStatusCheckAction, this calls onVerifyClick with no status check.
     */
    private fun retryLoad() {
        fragment.onVerifyClick()
    }

    override fun invoke() {
        retryLoad()
    }
}
