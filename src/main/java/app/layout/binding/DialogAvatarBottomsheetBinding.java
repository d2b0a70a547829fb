/*
 * Inflates or binds dialog_avatar_bottomsheet and checks that its avatar, list and two buttons all
 * exist; if one is missing, it fails early with that id's name. bind collects the views into an
 * array whose order must match the constructor's indices.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bs.doostino.app.widgets.ProfileImage;
import com.std.doostino.app.R;

/**
 * View binding for layout dialog_avatar_bottomsheet.
 */
public final class DialogAvatarBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileImage imgAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnDisable;

  /**
   * views must hold the four views in the order of the ids in bind, and each is cast here.
   */
  private DialogAvatarBottomsheetBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.imgAvatar = (ProfileImage) views[0];
    this.recyclerView = (RecyclerView) views[1];
    this.btnBuy = (Button) views[2];
    this.btnDisable = (Button) views[3];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the inflater never attaches the root. When
    // attachToParent is true, parent must be non-null, and the root is then added to it
    // explicitly, so the returned binding still wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_avatar_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; a missing one fails with its resource name, as generated bindings do.
   */
  @NonNull
  public static DialogAvatarBottomsheetBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.imgAvatar, R.id.recyclerView, R.id.btnBuy, R.id.btnDisable};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout, or the cast throws.
    return new DialogAvatarBottomsheetBinding((LinearLayout) rootView, views);
  }
}
