/*
 * Inflates activity_call and looks up each view once by id, so the call screen reaches the views
 * as fields instead of searching for them. The layout's root must be a ConstraintLayout, because
 * inflate casts it.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.std.doostino.app.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binding for the call screen: the peer's avatar and name, the calling and duration texts, the
 * accept/reject buttons of a ringing call and the in-call microphone, speaker and end buttons.
 */
public final class ActivityCallBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final SurfaceViewRenderer remoteView;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final ImageView imgAvatar2;
  @NonNull public final TextView txtUserName;
  @NonNull public final TextView txtUserName2;
  @NonNull public final TextView calling;
  @NonNull public final TextView txtDuration;
  @NonNull public final ImageView imgAccept;
  @NonNull public final ImageView imgReject;
  @NonNull public final ImageView micButton;
  @NonNull public final ImageView audioOutputButton;
  /**
   * The end button is a FloatingActionButton, unlike the other buttons, which are ImageViews.
   */
  @NonNull public final FloatingActionButton fabEndCall;

  /**
   * Private, so instances come only from inflate, and each field is read once here with
   * findViewById.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the whole tree under the root, including nested layouts.
    remoteView = rootView.findViewById(R.id.remoteView);
    imgAvatar = rootView.findViewById(R.id.imgAvatar);
    imgAvatar2 = rootView.findViewById(R.id.imgAvatar2);
    txtUserName = rootView.findViewById(R.id.txtUserName);
    txtUserName2 = rootView.findViewById(R.id.txtUserName2);
    calling = rootView.findViewById(R.id.calling);
    txtDuration = rootView.findViewById(R.id.txtDuration);
    imgAccept = rootView.findViewById(R.id.imgAccept);
    imgReject = rootView.findViewById(R.id.imgReject);
    micButton = rootView.findViewById(R.id.micButton);
    audioOutputButton = rootView.findViewById(R.id.audioOutputButton);
    fabEndCall = rootView.findViewById(R.id.fabEndCall);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller installs the root, for example with
    // setContentView. A root of any other type fails here with ClassCastException.
    return new ActivityCallBinding((ConstraintLayout) inflater.inflate(R.layout.activity_call, null, false));
  }
}
