/*
 * Calls the fragment's openVerifyPage again only when the verify status is not 1, read at invoke
 * time from the VerifyInfo given at construction; RetryLoadAction calls it with no check.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.plaxtvnew.data.model.bean.VerifyInfo

internal class VerifyStatusCheckAction(
    private val verifyInfo: VerifyInfo,
    private val fragment: ArtistDetailFragment,
) : () -> Unit {

    private fun retryIfNotVerified() {
        // Any status other than 1, including unknown codes, re-runs openVerifyPage.
        if (verifyInfo.cassiVerifyStatus != 1) {
            fragment.openVerifyPage()
        }
    }

    override fun invoke() {
        retryIfNotVerified()
    }
}
