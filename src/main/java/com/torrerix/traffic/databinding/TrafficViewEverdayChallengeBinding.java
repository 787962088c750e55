/*
 * Binds a layout with a ConstraintLayout root and eight typed children to public final fields; the
 * children include a RecyclerView and round views from the component package. inflate creates the
 * view tree, optionally adds it to a parent, then delegates to bind. bind is the single place that
 * looks children up and the only caller of the private constructor. Fields are set once in the
 * constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEverdayChallengeBinding implements ViewBinding {
  /**
   * The outer root is distinct from challengeLayout, which is an inner RoundConstraintLayout
   * child; getRoot returns this outer ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView challengeCertain;

  @NonNull
  public final ImageView challengeClock;

  @NonNull
  public final RoundConstraintLayout challengeLayout;

  @NonNull
  public final TextView challengeQuestion;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView challengeRecycler;

  @NonNull
  public final TextView challengeTime;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView topBg;

  private TrafficViewEverdayChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView challengeCertain, @NonNull ImageView challengeClock,
      @NonNull RoundConstraintLayout challengeLayout, @NonNull TextView challengeQuestion,
      @NonNull RecyclerView challengeRecycler, @NonNull TextView challengeTime,
      @NonNull TextView challengeTitle, @NonNull TextView topBg) {
    this.rootView = rootView;
    this.challengeCertain = challengeCertain;
    this.challengeClock = challengeClock;
    this.challengeLayout = challengeLayout;
    this.challengeQuestion = challengeQuestion;
    this.challengeRecycler = challengeRecycler;
    this.challengeTime = challengeTime;
    this.challengeTitle = challengeTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the parent's layout
    // parameters, while the inflater returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.traffic_view_everday_challenge, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEverdayChallengeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.challenge_certain;
      // findViewById searches the whole subtree, so these children may be nested at any depth, not
      // only directly under the root.
      RoundTextView challengeCertain = rootView.findViewById(id);
      if (challengeCertain == null) {
        break missingId;
      }

      id = R.id.challenge_clock;
      ImageView challengeClock = rootView.findViewById(id);
      if (challengeClock == null) {
        break missingId;
      }

      id = R.id.challenge_layout;
      RoundConstraintLayout challengeLayout = rootView.findViewById(id);
      if (challengeLayout == null) {
        break missingId;
      }

      id = R.id.challenge_question;
      TextView challengeQuestion = rootView.findViewById(id);
      if (challengeQuestion == null) {
        break missingId;
      }

      id = R.id.challenge_recycler;
      RecyclerView challengeRecycler = rootView.findViewById(id);
      if (challengeRecycler == null) {
        break missingId;
      }

      id = R.id.challenge_time;
      TextView challengeTime = rootView.findViewById(id);
      if (challengeTime == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      TextView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // All eight checks passed; the root must be a ConstraintLayout, or the cast throws.
      return new TrafficViewEverdayChallengeBinding((ConstraintLayout) rootView, challengeCertain,
          challengeClock, challengeLayout, challengeQuestion, challengeRecycler, challengeTime,
          challengeTitle, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id, checked in this order:
    // challenge_certain, challenge_clock, challenge_layout, and so on to top_bg.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
