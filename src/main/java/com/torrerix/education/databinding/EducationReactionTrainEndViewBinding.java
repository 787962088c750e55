/*
 * Binds the views of the education_reaction_train_end_view layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up the sixteen child ids in turn and casts each result. It
 * calls the private constructor only when every lookup succeeded. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing id, so a half-filled binding is never
 * returned. Once built, the binding only holds references and keeps no other state.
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

public final class EducationReactionTrainEndViewBinding implements ViewBinding {
  /**
   * The layout root itself, cast from the View passed to bind. It is not one of the ids looked up
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final ImageView reactionTrainEndImg;

  @NonNull
  public final TextView reactionTrainEndScore;

  @NonNull
  public final TextView reactionTrainEndSpotLine;

  @NonNull
  public final TextView reactionTrainEndTitle;

  /**
   * The nine numbered text views from here down are bound from ids with matching names, and bind
   * checks them in numeric order.
   */
  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null and is simply stored.
   */
  private EducationReactionTrainEndViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout layout, @NonNull RoundTextView next,
      @NonNull ImageView reactionTrainEndImg, @NonNull TextView reactionTrainEndScore,
      @NonNull TextView reactionTrainEndSpotLine, @NonNull TextView reactionTrainEndTitle,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.back = back;
    this.layout = layout;
    this.next = next;
    this.reactionTrainEndImg = reactionTrainEndImg;
    this.reactionTrainEndScore = reactionTrainEndScore;
    this.reactionTrainEndSpotLine = reactionTrainEndSpotLine;
    this.reactionTrainEndTitle = reactionTrainEndTitle;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  /**
   * Returns the object bind received, already narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but still return the inflated root. With attach true it would return parent instead,
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.education_reaction_train_end_view, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is then
    // called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before calling findViewById, so after a break the variable still holds the
    // id that failed. For example, if reaction_train_end_score is absent, the first four lookups
    // pass and id is left at R.id.reaction_train_end_score.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. If the id exists on a view of another
      // type, the cast throws ClassCastException rather than the NullPointerException below.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = (RoundTextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_img;
      ImageView reactionTrainEndImg = (ImageView) rootView.findViewById(id);
      if (reactionTrainEndImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_score;
      TextView reactionTrainEndScore = (TextView) rootView.findViewById(id);
      if (reactionTrainEndScore == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_spot_line;
      TextView reactionTrainEndSpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainEndSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_title;
      TextView reactionTrainEndTitle = (TextView) rootView.findViewById(id);
      if (reactionTrainEndTitle == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = (TextView) rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = (TextView) rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = (TextView) rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = (TextView) rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = (TextView) rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = (TextView) rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = (TextView) rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = (TextView) rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationReactionTrainEndViewBinding((ConstraintLayout) rootView, back, layout,
          next, reactionTrainEndImg, reactionTrainEndScore, reactionTrainEndSpotLine,
          reactionTrainEndTitle, textView70, textView71, textView72, textView73, textView74,
          textView75, textView76, textView77, textView78);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name, so the crash
    // shows which view is missing.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
