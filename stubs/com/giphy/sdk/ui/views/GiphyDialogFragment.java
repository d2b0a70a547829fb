// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the picker dialog.
package com.giphy.sdk.ui.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;

/**
 * The GIF picker as a dialog. It tells its listener the GIF picked, or that it was closed.
 */
public class GiphyDialogFragment extends DialogFragment {

    private static final String SETTINGS_KEY = "gph_giphy_settings";
    private GifSelectionListener gifSelectionListener;

    public static GiphyDialogFragment newInstance(GPHSettings settings) {
        GiphyDialogFragment fragment = new GiphyDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(SETTINGS_KEY, settings);
        fragment.setArguments(args);
        return fragment;
    }

    public void setGifSelectionListener(GifSelectionListener gifSelectionListener) {
        this.gifSelectionListener = gifSelectionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new GiphyDialogView(requireContext());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This stub never calls onGifSelected because no GIF can be picked, so onDismissed is its
        // only callback. The GIPHY picker calls onGifSelected when a GIF is tapped.
        if (gifSelectionListener != null) gifSelectionListener.onDismissed(selectedContentType());
    }

    private GPHContentType selectedContentType() {
        GPHSettings settings = getArguments() == null ? null : getArguments().getParcelable(SETTINGS_KEY);
        return settings == null ? GPHContentType.gif : settings.getSelectedContentType();
    }

    /** Told which GIF the user picked, or that the picker closed. */
    public interface GifSelectionListener {

        void onGifSelected(Media media, String searchTerm, GPHContentType selectedContentType);

        void onDismissed(GPHContentType selectedContentType);
    }
}
