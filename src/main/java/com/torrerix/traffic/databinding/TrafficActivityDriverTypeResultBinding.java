/*
 * Binds the traffic_activity_driver_type_result layout, holding its root ConstraintLayout and
 * seventeen child views, most of them text views, plus one progress view. Construction goes only
 * through bind, reached from either inflate overload or called on an existing view. bind looks up
 * every child by id in a fixed order and either passes them all to the private constructor or
 * throws naming the first missing id. Because the constructor is private and bind null-checks each
 * lookup, every field of a returned instance is non-null.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.Half2CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverTypeResultBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView dotEx1;

  @NonNull
  public final RoundTextView dotEx2;

  @NonNull
  public final RoundTextView dotEx3;

  @NonNull
  public final Half2CircleProgressView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvConsumeTimeTip;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvErrorCountTip;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final RoundTextView tvLevel;

  @NonNull
  public final TextView tvNotDoneCount;

  @NonNull
  public final TextView tvNotDoneCountTip;

  @NonNull
  public final TextView tvScore;

  /**
   * Declared as plain View, so any widget class with this id passes the lookup without a cast;
   * only the null check can reject it.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private TrafficActivityDriverTypeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView dotEx1, @NonNull RoundTextView dotEx2,
      @NonNull RoundTextView dotEx3, @NonNull Half2CircleProgressView progress,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView tvConsumeTime,
      @NonNull TextView tvConsumeTimeTip, @NonNull TextView tvErrorCount,
      @NonNull TextView tvErrorCountTip, @NonNull TextView tvFullScore,
      @NonNull RoundTextView tvLevel, @NonNull TextView tvNotDoneCount,
      @NonNull TextView tvNotDoneCountTip, @NonNull TextView tvScore, @NonNull View view1,
      @NonNull View view2) {
    this.root = rootView;
    this.back = back;
    this.dotEx1 = dotEx1;
    this.dotEx2 = dotEx2;
    this.dotEx3 = dotEx3;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConsumeTime = tvConsumeTime;
    this.tvConsumeTimeTip = tvConsumeTimeTip;
    this.tvErrorCount = tvErrorCount;
    this.tvErrorCountTip = tvErrorCountTip;
    this.tvFullScore = tvFullScore;
    this.tvLevel = tvLevel;
    this.tvNotDoneCount = tvNotDoneCount;
    this.tvNotDoneCountTip = tvNotDoneCountTip;
    this.tvScore = tvScore;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the root by hand so bind receives
    // the layout root rather than the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.traffic_activity_driver_type_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Seventeen lookups run in field order from back to view2; the first null exits, so a layout
    // missing both tvScore and view1 reports only tvScore.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dotEx1;
      // findViewById's generic result is cast to RoundTextView on assignment, so a view with this
      // id but another class throws ClassCastException here before the null check is reached.
      RoundTextView dotEx1 = rootView.findViewById(id);
      if (dotEx1 == null) {
        break missingId;
      }

      id = R.id.dotEx2;
      RoundTextView dotEx2 = rootView.findViewById(id);
      if (dotEx2 == null) {
        break missingId;
      }

      id = R.id.dotEx3;
      RoundTextView dotEx3 = rootView.findViewById(id);
      if (dotEx3 == null) {
        break missingId;
      }

      id = R.id.progress;
      // Same typed assignment: a non-matching class under the progress id fails with
      // ClassCastException, not the missing-id error.
      Half2CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConsumeTime;
      TextView tvConsumeTime = rootView.findViewById(id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tvConsumeTimeTip;
      TextView tvConsumeTimeTip = rootView.findViewById(id);
      if (tvConsumeTimeTip == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView tvErrorCount = rootView.findViewById(id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tvErrorCountTip;
      TextView tvErrorCountTip = rootView.findViewById(id);
      if (tvErrorCountTip == null) {
        break missingId;
      }

      id = R.id.tvFullScore;
      TextView tvFullScore = rootView.findViewById(id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoundTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCount;
      TextView tvNotDoneCount = rootView.findViewById(id);
      if (tvNotDoneCount == null) {
        break missingId;
      }

      id = R.id.tvNotDoneCountTip;
      TextView tvNotDoneCountTip = rootView.findViewById(id);
      if (tvNotDoneCountTip == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since nine of them are TextView,
      // swapping two compiles and silently wires a field to the wrong view.
      return new TrafficActivityDriverTypeResultBinding((ConstraintLayout) rootView, back, dotEx1,
          dotEx2, dotEx3, progress, title, toolbar, tvConsumeTime, tvConsumeTimeTip, tvErrorCount,
          tvErrorCountTip, tvFullScore, tvLevel, tvNotDoneCount, tvNotDoneCountTip, tvScore, view1,
          view2);
    }
    // Built only after the block is left, when id still holds the failing lookup's value;
    // getResourceName turns it into the package-qualified name for the message.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
