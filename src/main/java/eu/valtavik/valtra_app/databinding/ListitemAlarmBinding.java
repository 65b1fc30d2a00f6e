/*
 * Gives typed, non-null access to the views of an alarm list item whose root is a
 * ConstraintLayout. The views are a header row, several text views, an expandable description
 * group, an indicator image, and up and down caret images. inflate builds the layout detached,
 * optionally adds it to a parent and hands it to bind. bind looks up each of the fifteen views by
 * ID, then either builds the binding or throws, naming the first ID it could not find.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

public final class ListitemAlarmBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot and kept private so that only the typed
   * getter exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from bind's lookups, so it refers
   * to the same view instance for the binding's lifetime.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatImageView listitemAlarmCaretDownImageView;

  @NonNull
  public final AppCompatImageView listitemAlarmCaretUpImageView;

  @NonNull
  public final AppCompatTextView listitemAlarmDateTextView;

  @NonNull
  public final AppCompatTextView listitemAlarmDescriptionTextView;

  @NonNull
  public final AppCompatTextView listitemAlarmDescriptionTitleTextView;

  /**
   * This is a LinearLayoutCompat, not a text view. bind assigns its lookup to a variable of that
   * type, so the layout must declare this ID on a LinearLayoutCompat or a subclass of it;
   * otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat listitemAlarmExpandableDescriptionGroup;

  @NonNull
  public final AppCompatTextView listitemAlarmFirstSeenTextView;

  @NonNull
  public final AppCompatTextView listitemAlarmFirstSeenTitleTextView;

  @NonNull
  public final LinearLayoutCompat listitemAlarmHeaderLinearLayoutCompat;

  @NonNull
  public final AppCompatTextView listitemAlarmIdentifierTextView;

  @NonNull
  public final AppCompatImageView listitemAlarmIndicatorImageView;

  @NonNull
  public final AppCompatTextView listitemAlarmTimeTextView;

  @NonNull
  public final AppCompatTextView listitemAlarmTitleTextView;

  @NonNull
  public final AppCompatTextView listitemAlarmTitleTitleTextView;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded, and therefore
   * no field is null.
   */
  private ListitemAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatImageView listitemAlarmCaretDownImageView,
      @NonNull AppCompatImageView listitemAlarmCaretUpImageView,
      @NonNull AppCompatTextView listitemAlarmDateTextView,
      @NonNull AppCompatTextView listitemAlarmDescriptionTextView,
      @NonNull AppCompatTextView listitemAlarmDescriptionTitleTextView,
      @NonNull LinearLayoutCompat listitemAlarmExpandableDescriptionGroup,
      @NonNull AppCompatTextView listitemAlarmFirstSeenTextView,
      @NonNull AppCompatTextView listitemAlarmFirstSeenTitleTextView,
      @NonNull LinearLayoutCompat listitemAlarmHeaderLinearLayoutCompat,
      @NonNull AppCompatTextView listitemAlarmIdentifierTextView,
      @NonNull AppCompatImageView listitemAlarmIndicatorImageView,
      @NonNull AppCompatTextView listitemAlarmTimeTextView,
      @NonNull AppCompatTextView listitemAlarmTitleTextView,
      @NonNull AppCompatTextView listitemAlarmTitleTitleTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.listitemAlarmCaretDownImageView = listitemAlarmCaretDownImageView;
    this.listitemAlarmCaretUpImageView = listitemAlarmCaretUpImageView;
    this.listitemAlarmDateTextView = listitemAlarmDateTextView;
    this.listitemAlarmDescriptionTextView = listitemAlarmDescriptionTextView;
    this.listitemAlarmDescriptionTitleTextView = listitemAlarmDescriptionTitleTextView;
    this.listitemAlarmExpandableDescriptionGroup = listitemAlarmExpandableDescriptionGroup;
    this.listitemAlarmFirstSeenTextView = listitemAlarmFirstSeenTextView;
    this.listitemAlarmFirstSeenTitleTextView = listitemAlarmFirstSeenTitleTextView;
    this.listitemAlarmHeaderLinearLayoutCompat = listitemAlarmHeaderLinearLayoutCompat;
    this.listitemAlarmIdentifierTextView = listitemAlarmIdentifierTextView;
    this.listitemAlarmIndicatorImageView = listitemAlarmIndicatorImageView;
    this.listitemAlarmTimeTextView = listitemAlarmTimeTextView;
    this.listitemAlarmTitleTextView = listitemAlarmTitleTextView;
    this.listitemAlarmTitleTitleTextView = listitemAlarmTitleTitleTextView;
  }

  /**
   * Declared as ConstraintLayout rather than View, so callers get the root's concrete type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent for layout parameters,
    // while attachment happens once, in addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also validates the freshly inflated tree, so a layout that lacks any required ID fails
    // at this point.
    return bind(root);
  }

  @NonNull
  public static ListitemAlarmBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so that after a break it holds the ID that was missing.
    int id;
    // The lookups run in a fixed order and the block is left at the first null. Only that ID is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.linearLayout;
      // findViewById searches the whole tree under the root, including the root itself, so nested
      // views are found. The result is cast to the variable's declared type.
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The down and up carets are separate views, and each is required on its own.
      id = R.id.listitem_alarm_caret_down_imageView;
      AppCompatImageView listitemAlarmCaretDownImageView = rootView.findViewById(id);
      if (listitemAlarmCaretDownImageView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_caret_up_imageView;
      AppCompatImageView listitemAlarmCaretUpImageView = rootView.findViewById(id);
      if (listitemAlarmCaretUpImageView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_date_textView;
      AppCompatTextView listitemAlarmDateTextView = rootView.findViewById(id);
      if (listitemAlarmDateTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_description_textView;
      AppCompatTextView listitemAlarmDescriptionTextView = rootView.findViewById(id);
      if (listitemAlarmDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_description_title_textView;
      AppCompatTextView listitemAlarmDescriptionTitleTextView = rootView.findViewById(id);
      if (listitemAlarmDescriptionTitleTextView == null) {
        break missingId;
      }

      // The description group is looked up by its own ID, separately from the text views it may
      // contain; each of them is also required by ID.
      id = R.id.listitem_alarm_expandable_description_group;
      LinearLayoutCompat listitemAlarmExpandableDescriptionGroup = rootView.findViewById(id);
      if (listitemAlarmExpandableDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_first_seen_textView;
      AppCompatTextView listitemAlarmFirstSeenTextView = rootView.findViewById(id);
      if (listitemAlarmFirstSeenTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_first_seen_title_textView;
      AppCompatTextView listitemAlarmFirstSeenTitleTextView = rootView.findViewById(id);
      if (listitemAlarmFirstSeenTitleTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_header_linearLayoutCompat;
      LinearLayoutCompat listitemAlarmHeaderLinearLayoutCompat = rootView.findViewById(id);
      if (listitemAlarmHeaderLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_identifier_textView;
      AppCompatTextView listitemAlarmIdentifierTextView = rootView.findViewById(id);
      if (listitemAlarmIdentifierTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_indicator_imageView;
      AppCompatImageView listitemAlarmIndicatorImageView = rootView.findViewById(id);
      if (listitemAlarmIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_time_textView;
      AppCompatTextView listitemAlarmTimeTextView = rootView.findViewById(id);
      if (listitemAlarmTimeTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_title_textView;
      AppCompatTextView listitemAlarmTitleTextView = rootView.findViewById(id);
      if (listitemAlarmTitleTextView == null) {
        break missingId;
      }

      id = R.id.listitem_alarm_title_title_textView;
      AppCompatTextView listitemAlarmTitleTitleTextView = rootView.findViewById(id);
      if (listitemAlarmTitleTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // instead of the missing-ID error.
      return new ListitemAlarmBinding((ConstraintLayout) rootView, linearLayout,
          listitemAlarmCaretDownImageView, listitemAlarmCaretUpImageView, listitemAlarmDateTextView,
          listitemAlarmDescriptionTextView, listitemAlarmDescriptionTitleTextView,
          listitemAlarmExpandableDescriptionGroup, listitemAlarmFirstSeenTextView,
          listitemAlarmFirstSeenTitleTextView, listitemAlarmHeaderLinearLayoutCompat,
          listitemAlarmIdentifierTextView, listitemAlarmIndicatorImageView,
          listitemAlarmTimeTextView, listitemAlarmTitleTextView, listitemAlarmTitleTitleTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, for example listitem_alarm_time_textView, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
