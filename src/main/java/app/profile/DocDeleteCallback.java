/*
 * Dialog callback that, when fired, asks the server to delete the document at url. The reply goes
 * to DocumentRemoveCallback with the same popup and url.
 */
package app.profile;

import app.network.ApiClient;
import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DocDeleteCallback implements DialogCallback {

    public final ProfilePopup fragment;

    public final String url;

    public DocDeleteCallback(ProfilePopup fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(CallbackEvent event) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$url");
        // The event argument is not read; only the stored url decides what is deleted.
        ApiClient.getApiCalls(fragment.getContext()).docDelete(url).enqueue(new DocumentRemoveCallback(fragment, url));
    }
}
