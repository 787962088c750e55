/*
 * Typed ViewBinding for the education_view_knowledge_parkour layout. It gives direct references to
 * the root ConstraintLayout and ten child views: five ImageViews, two TextViews, two CardViews and
 * one RelativeLayout. Callers either inflate a fresh layout through one of the inflate overloads
 * or pass an existing root to bind, and both paths end in bind, which checks all ten ids in order.
 * The instance is built only after every lookup succeeds, so none of the @NonNull fields is null
 * in a returned binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewKnowledgeParkourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView ice1;

  @NonNull
  public final ImageView player;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final CardView tick;

  @NonNull
  public final RelativeLayout tickBox;

  @NonNull
  public final TextView tickText;

  @NonNull
  public final CardView tipsBox;

  /**
   * The constructor is private, so instances come only from bind, after every view reference has
   * been checked non-null.
   */
  private EducationViewKnowledgeParkourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull ImageView bg, @NonNull ImageView bg2,
      @NonNull ImageView ice1, @NonNull ImageView player, @NonNull TextView textView36,
      @NonNull CardView tick, @NonNull RelativeLayout tickBox, @NonNull TextView tickText,
      @NonNull CardView tipsBox) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.bg = bg;
    this.bg2 = bg2;
    this.ice1 = ice1;
    this.player = player;
    this.textView36 = textView36;
    this.tick = tick;
    this.tickBox = tickBox;
    this.tickText = tickText;
    this.tipsBox = tipsBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching deferred to addView. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.education_view_knowledge_parkour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeParkourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // tick is missing, tickBox, tickText and tipsBox are never looked up and the error names tick.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.ice1;
      ImageView ice1 = rootView.findViewById(id);
      if (ice1 == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tick;
      // The lookup result is assigned straight to CardView, so a view with this id must be a
      // CardView or the assignment throws ClassCastException; the same holds for every typed
      // lookup here.
      CardView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tickBox;
      RelativeLayout tickBox = rootView.findViewById(id);
      if (tickBox == null) {
        break missingId;
      }

      id = R.id.tickText;
      TextView tickText = rootView.findViewById(id);
      if (tickText == null) {
        break missingId;
      }

      id = R.id.tipsBox;
      CardView tipsBox = rootView.findViewById(id);
      if (tipsBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; it runs only after all ten
      // children were found.
      return new EducationViewKnowledgeParkourBinding((ConstraintLayout) rootView, backNav, bg, bg2,
          ice1, player, textView36, tick, tickBox, tickText, tipsBox);
    }
    // Only a break reaches this point; getResourceName converts the failing id to its full
    // resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
