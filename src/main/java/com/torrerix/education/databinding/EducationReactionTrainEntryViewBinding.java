/*
 * Holds typed references to the ten child views of the education_reaction_train_entry_view layout,
 * plus its ConstraintLayout root. The two inflate overloads create the tree and pass its root to
 * bind. bind resolves the ids one after another and stops at the first absent one, throwing a
 * NullPointerException that names it. The private constructor runs only when all ten are present,
 * so every public field is set and non-null once the object exists.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationReactionTrainEntryViewBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView reactionTrainEntryCheckinTimes;

  @NonNull
  public final TextView reactionTrainEntryExeTimes;

  @NonNull
  public final ImageView reactionTrainEntryImg;

  @NonNull
  public final TextView reactionTrainEntryNewtime;

  @NonNull
  public final TextView reactionTrainEntrySpotLine;

  /**
   * Declared as RoundTextView, so the cast in bind requires the layout to place that class at this
   * id.
   */
  @NonNull
  public final RoundTextView reactionTrainEntryStartButton;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Called only from bind once every lookup has passed. It stores the references and does nothing
   * else.
   */
  private EducationReactionTrainEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout,
      @NonNull TextView reactionTrainEntryCheckinTimes,
      @NonNull TextView reactionTrainEntryExeTimes, @NonNull ImageView reactionTrainEntryImg,
      @NonNull TextView reactionTrainEntryNewtime, @NonNull TextView reactionTrainEntrySpotLine,
      @NonNull RoundTextView reactionTrainEntryStartButton, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainEntryCheckinTimes = reactionTrainEntryCheckinTimes;
    this.reactionTrainEntryExeTimes = reactionTrainEntryExeTimes;
    this.reactionTrainEntryImg = reactionTrainEntryImg;
    this.reactionTrainEntryNewtime = reactionTrainEntryNewtime;
    this.reactionTrainEntrySpotLine = reactionTrainEntrySpotLine;
    this.reactionTrainEntryStartButton = reactionTrainEntryStartButton;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the layout root, not parent. parent is
    // still passed so the root can get layout params suited to that container.
    View root = inflater.inflate(R.layout.education_reaction_train_entry_view, parent, false);
    // When this is true, parent must not be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup. After a break it names the view that failed, and the
    // checks after it are skipped. For example, a layout without reaction_train_entry_img stops at
    // the fourth check.
    missingId: {
      id = R.id.layout;
      // findViewById looks at rootView and all of its descendants. A view of the wrong class at
      // this id fails the cast with ClassCastException, not with the exception at the end.
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_checkin_times;
      TextView reactionTrainEntryCheckinTimes = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryCheckinTimes == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_exe_times;
      TextView reactionTrainEntryExeTimes = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryExeTimes == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_img;
      ImageView reactionTrainEntryImg = (ImageView) rootView.findViewById(id);
      if (reactionTrainEntryImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_newtime;
      TextView reactionTrainEntryNewtime = (TextView) rootView.findViewById(id);
      if (reactionTrainEntryNewtime == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_spot_line;
      TextView reactionTrainEntrySpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainEntrySpotLine == null) {
        break missingId;
      }

      // The start button must be a RoundTextView. A plain TextView at this id would fail the cast.
      id = R.id.reaction_train_entry_start_button;
      RoundTextView reactionTrainEntryStartButton = (RoundTextView) rootView.findViewById(id);
      if (reactionTrainEntryStartButton == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = (TextView) rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = (TextView) rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // Reached only when all ten views were found. It also requires the layout root to be a
      // ConstraintLayout, or the cast throws.
      return new EducationReactionTrainEntryViewBinding((ConstraintLayout) rootView, layout,
          reactionTrainEntryCheckinTimes, reactionTrainEntryExeTimes, reactionTrainEntryImg,
          reactionTrainEntryNewtime, reactionTrainEntrySpotLine, reactionTrainEntryStartButton,
          textView67, textView68, textView69);
    }
    // Converts the failing numeric id into its full resource name. If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringCipher.encrypt result with the resource name, so the missing
    // view can be read from the crash.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
