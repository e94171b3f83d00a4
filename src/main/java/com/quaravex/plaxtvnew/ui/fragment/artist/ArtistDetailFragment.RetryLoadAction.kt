package com.quaravex.plaxtvnew.ui.fragment.artist

internal class RetryLoadAction(
    private val fragment: ArtistDetailFragment,
) : () -> Unit {

    /**
     * Unlike VerifyStatusCheckAction, this calls openVerifyPage with no status check.
     */
    private fun retryLoad() {
        fragment.openVerifyPage()
    }

    override fun invoke() {
        retryLoad()
    }
}
