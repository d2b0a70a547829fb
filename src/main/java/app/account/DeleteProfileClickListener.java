package app.account;

import app.dialog.callback.DialogCallback;
import app.dialog.event.CallbackEvent;
import app.network.ApiClient;

import ul.j_2;

public final class DeleteProfileClickListener implements DialogCallback {
    public final ReportsFragment fragment;

    public DeleteProfileClickListener(final ReportsFragment reportsFragment) {
        this.fragment = reportsFragment;
    }

    @Override
    public final void onAction(CallbackEvent event) {
        ReportsFragment reportsFragment = this.fragment;
        int state = ReportsFragment.DEFAULT_STATE;
        j_2.f(reportsFragment, "this$0");
        ApiClient.getService(reportsFragment.requireContext()).DeleteProfileVisit().enqueue(new ProfileVisitCallback(reportsFragment));
    }
}
