/*
 * Inflates activity_story_view and resolves its story views once, in the private constructor, so
 * callers reach them as fields from inflate. The constructor does not test the lookups: an id
 * absent from the layout leaves its field null, and that shows only when the field is used.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bs.doostino.app.widgets.StoriesProgressView;
import com.std.doostino.app.R;

/**
 * View binding for activity_story_view: the story's picture and text, the progress bars, the back
 * arrow, the poster's name, the report icon and the admin's approve and delete buttons.
 */
public final class StoryViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StoriesProgressView progressView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final Button btnApproved;

  @NonNull
  public final Button btnDelete;

  private StoryViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The field is named progressView but reads the storiesProgressView id, so renaming either
    // side has to keep the two paired.
    this.progressView = rootView.findViewById(R.id.storiesProgressView);
    this.imgImage = rootView.findViewById(R.id.imgImage);
    this.txtText = rootView.findViewById(R.id.txtText);
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.txtName = rootView.findViewById(R.id.txtName);
    this.imgReport = rootView.findViewById(R.id.imgReport);
    this.btnApproved = rootView.findViewById(R.id.btnApproved);
    this.btnDelete = rootView.findViewById(R.id.btnDelete);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller attaches getRoot() itself. The cast
    // requires a FrameLayout root.
    return new StoryViewBinding((FrameLayout) inflater.inflate(R.layout.activity_story_view, null, false));
  }
}
