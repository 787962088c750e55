/*
 * Wraps the views of the education_reaction_train_view layout, whose root is a
 * RoundConstraintLayout rather than a plain ConstraintLayout. inflate builds the tree and passes
 * the root to bind. bind finds eight child views in a fixed order and either builds the binding
 * with all of them or throws a NullPointerException naming the first missing id. The public fields
 * are final and set once, and the binding keeps no other state.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationReactionTrainViewBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so bind needs the layout root to be that class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView reactionTrainFinish;

  @NonNull
  public final RecyclerView reactionTrainRecycler;

  @NonNull
  public final ImageView reactionTrainRefresh;

  @NonNull
  public final TextView reactionTrainSpotLine;

  @NonNull
  public final TextView reactionTrainText;

  @NonNull
  public final RoundTextView reactionTrainTime;

  @NonNull
  public final ImageView tvTimer;

  /**
   * Runs only after bind has found every view, so no argument here is null.
   */
  private EducationReactionTrainViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull ImageView reactionTrainFinish,
      @NonNull RecyclerView reactionTrainRecycler, @NonNull ImageView reactionTrainRefresh,
      @NonNull TextView reactionTrainSpotLine, @NonNull TextView reactionTrainText,
      @NonNull RoundTextView reactionTrainTime, @NonNull ImageView tvTimer) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainFinish = reactionTrainFinish;
    this.reactionTrainRecycler = reactionTrainRecycler;
    this.reactionTrainRefresh = reactionTrainRefresh;
    this.reactionTrainSpotLine = reactionTrainSpotLine;
    this.reactionTrainText = reactionTrainText;
    this.reactionTrainTime = reactionTrainTime;
    this.tvTimer = tvTimer;
  }

  /**
   * The return type is narrowed to RoundConstraintLayout. Java allows this covariant return when
   * overriding.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root, which bind then casts. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.education_reaction_train_view, parent, false);
    // A true flag with a null parent throws here, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was missing. For example, if reaction_train_recycler is absent, the check stops at the third
    // lookup.
    missingId: {
      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_finish;
      ImageView reactionTrainFinish = (ImageView) rootView.findViewById(id);
      if (reactionTrainFinish == null) {
        break missingId;
      }

      id = R.id.reaction_train_recycler;
      // The recycler must be a RecyclerView. A view of another class at this id throws
      // ClassCastException from the cast.
      RecyclerView reactionTrainRecycler = (RecyclerView) rootView.findViewById(id);
      if (reactionTrainRecycler == null) {
        break missingId;
      }

      id = R.id.reaction_train_refresh;
      ImageView reactionTrainRefresh = (ImageView) rootView.findViewById(id);
      if (reactionTrainRefresh == null) {
        break missingId;
      }

      id = R.id.reaction_train_spot_line;
      TextView reactionTrainSpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_text;
      TextView reactionTrainText = (TextView) rootView.findViewById(id);
      if (reactionTrainText == null) {
        break missingId;
      }

      id = R.id.reaction_train_time;
      RoundTextView reactionTrainTime = (RoundTextView) rootView.findViewById(id);
      if (reactionTrainTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      ImageView tvTimer = (ImageView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RoundConstraintLayout.
      return new EducationReactionTrainViewBinding((RoundConstraintLayout) rootView, layout,
          reactionTrainFinish, reactionTrainRecycler, reactionTrainRefresh, reactionTrainSpotLine,
          reactionTrainText, reactionTrainTime, tvTimer);
    }
    // Looks up the full resource name of the failing id for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result with the missing resource name appended.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
