/*
 * Holds the views of the profile edit screen: a LinearLayout root with a toolbar, images, text
 * fields, gender radio buttons, three spinners, four checkboxes and six buttons. inflate builds
 * the tree and hands it to bind. bind looks every view up by id in a fixed order, fails on the
 * first missing one, and passes the found views as an array to the private constructor. The
 * constructor casts each slot to its field's type, so bind's id array and the constructor's
 * indices must stay in the same order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.std.doostino.app.R;

/**
 * View binding for layout activity_profile_edit.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imgWizard;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final MaterialSpinner spinnerCountry;

  @NonNull
  public final TextView ostancityTitle;

  @NonNull
  public final MaterialSpinner spinnerOstan;

  @NonNull
  public final MaterialSpinner spinnerCity;

  @NonNull
  public final EditText editAbout;

  @NonNull
  public final CheckBox chkPrivate;

  @NonNull
  public final CheckBox chkCall;

  @NonNull
  public final CheckBox chkGhost;

  @NonNull
  public final CheckBox chkGame;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnDeleteAvatar;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnDelete;

  /**
   * views[i] is the view found for the i-th id in bind's array, so index 0 is the toolbar and
   * index 23 is btnDelete. Adding a view means adding its id to that array and a matching index
   * here. Otherwise every later field gets the wrong view or throws ClassCastException.
   */
  private ActivityProfileEditBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.toolbar = (Toolbar) views[0];
    this.imgWizard = (ImageView) views[1];
    this.imgAvatar = (ImageView) views[2];
    this.imgVerified = (ImageView) views[3];
    this.txtCredit = (TextView) views[4];
    this.editName = (EditText) views[5];
    this.editAge = (EditText) views[6];
    this.radioMale = (RadioButton) views[7];
    this.radioFemale = (RadioButton) views[8];
    this.spinnerCountry = (MaterialSpinner) views[9];
    this.ostancityTitle = (TextView) views[10];
    this.spinnerOstan = (MaterialSpinner) views[11];
    this.spinnerCity = (MaterialSpinner) views[12];
    this.editAbout = (EditText) views[13];
    this.chkPrivate = (CheckBox) views[14];
    this.chkCall = (CheckBox) views[15];
    this.chkGhost = (CheckBox) views[16];
    this.chkGame = (CheckBox) views[17];
    this.btnLocation = (Button) views[18];
    this.btnVerify = (Button) views[19];
    this.btnSave = (Button) views[20];
    this.btnDeleteAvatar = (Button) views[21];
    this.btnDisable = (Button) views[22];
    this.btnDelete = (Button) views[23];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and without attaching; the caller adds getRoot itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks for attaching, so the root is
    // returned rather than the parent, and then adds it by hand. The parent still supplies the
    // layout params that the root is measured with.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; a missing one fails with its resource name, as generated bindings do.
   */
  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.imgWizard, R.id.imgAvatar, R.id.imgVerified, R.id.txtCredit, R.id.editName, R.id.editAge, R.id.radioMale, R.id.radioFemale, R.id.spinnerCountry, R.id.ostancityTitle, R.id.spinnerOstan, R.id.spinnerCity, R.id.editAbout, R.id.chkPrivate, R.id.chkCall, R.id.chkGhost, R.id.chkGame, R.id.btnLocation, R.id.btnVerify, R.id.btnSave, R.id.btnDeleteAvatar, R.id.btnDisable, R.id.btnDelete};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Lookups follow array order, so when several views are missing only the first is reported.
      // For example, with editAge and btnSave both absent, the message names editAge.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityProfileEditBinding((LinearLayout) rootView, views);
  }
}
