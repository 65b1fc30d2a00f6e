/*
 * Holds direct references to the four text views of a work-session row (number, start, end and
 * duration) under a LinearLayout root, with no data expressions. inflate builds the layout and
 * hands the root to bind. bind looks up each view by id and builds the holder only when all four
 * are found.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

public final class ListitemWorkSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView workSessionDuration;

  @NonNull
  public final TextView workSessionEnd;

  @NonNull
  public final TextView workSessionNumber;

  @NonNull
  public final TextView workSessionStart;

  private ListitemWorkSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView workSessionDuration, @NonNull TextView workSessionEnd,
      @NonNull TextView workSessionNumber, @NonNull TextView workSessionStart) {
    this.rootView = rootView;
    this.workSessionDuration = workSessionDuration;
    this.workSessionEnd = workSessionEnd;
    this.workSessionNumber = workSessionNumber;
    this.workSessionStart = workSessionStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWorkSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself when asked, so bind
    // receives the row rather than the parent.
    View root = inflater.inflate(R.layout.listitem_work_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWorkSessionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first view that is absent, with id still holding that
    // view's resource id for the message below; finding all four returns from inside the block.
    missingId: {
      id = R.id.work_session_duration;
      TextView workSessionDuration = rootView.findViewById(id);
      if (workSessionDuration == null) {
        break missingId;
      }

      id = R.id.work_session_end;
      TextView workSessionEnd = rootView.findViewById(id);
      if (workSessionEnd == null) {
        break missingId;
      }

      id = R.id.work_session_number;
      TextView workSessionNumber = rootView.findViewById(id);
      if (workSessionNumber == null) {
        break missingId;
      }

      id = R.id.work_session_start;
      TextView workSessionStart = rootView.findViewById(id);
      if (workSessionStart == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListitemWorkSessionBinding((LinearLayout) rootView, workSessionDuration,
          workSessionEnd, workSessionNumber, workSessionStart);
    }
    // Example: if work_session_end is absent, the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
