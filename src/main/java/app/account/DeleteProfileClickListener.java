/*
 * Handles a dialog click by asking the API to delete a profile visit. The call runs
 * asynchronously, and its response goes to a ProfileVisitCallback bound to the same reports
 * fragment.
 */
package app.account;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileClickListener implements DialogCallback {
    public final ReportsFragment fragment;

    public DeleteProfileClickListener(final ReportsFragment reportsFragment) {
        this.fragment = reportsFragment;
    }

    @Override
    public final void onClick(CallbackEvent event) {
        ReportsFragment reportsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(reportsFragment, "this$0");
        // requireContext throws if the fragment is no longer attached, so the click must arrive
        // while the fragment is still attached.
        ApiClient.getApiCalls(reportsFragment.requireContext()).DeleteProfileVisit().enqueue(new ProfileVisitCallback(reportsFragment));
    }
}
