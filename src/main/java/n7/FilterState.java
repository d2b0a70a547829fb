/*
 * A plain holder shared by the filter sheet's listeners, which read and write these public fields.
 * The views must be assigned before any listener fires, or its calls on them fail.
 */
package n7;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.innovattic.rangeseekbar.RangeSeekBar;

/**
 * The views and choices of the search list's custom-filter sheet. The gender icons' listeners set
 * gender; the search button runs onSearchClick.
 */
public final class FilterState {
    /**
     * Starts as null, since it has no initializer, until a gender icon's listener sets it.
     */
    public String gender;
    public ImageView imgMale;
    public ImageView imgFemale;
    public CompoundButton chkInMyCity;
    public CompoundButton chkInMyProvince;
    public CompoundButton chkGallery;
    public RangeSeekBar seekbar;
    public TextView txtMin;
    public TextView txtMax;
    public View.OnClickListener onSearchClick;
}
