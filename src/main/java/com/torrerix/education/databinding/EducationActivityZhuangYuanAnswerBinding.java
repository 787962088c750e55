/*
 * Binds the nine child views of the education_activity_zhuang_yuan_answer layout, under a
 * ConstraintLayout root, to typed final fields. Both inflate overloads end in bind. bind looks up
 * backNav, emptyContainer, next, options, pic, previous, question, questionContainer and topBar in
 * that order, stopping at the first absent ID. A binding is constructed only when all nine are
 * present, so callers can use every field without null checks.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityZhuangYuanAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundTextView previous;

  @NonNull
  public final TextView question;

  /**
   * A NestedScrollView bound from R.id.questionContainer. The question TextView is a separate
   * field, so both must exist for bind to succeed.
   */
  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private and reached only from the success path of bind, so it stores its arguments without
   * validating them.
   */
  private EducationActivityZhuangYuanAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull LinearLayout emptyContainer,
      @NonNull RoundTextView next, @NonNull RecyclerView options, @NonNull ImageView pic,
      @NonNull RoundTextView previous, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.emptyContainer = emptyContainer;
    this.next = next;
    this.options = options;
    this.pic = pic;
    this.previous = previous;
    this.question = question;
    this.questionContainer = questionContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The short overload passes a null parent and attach false, which keeps the two-argument path
    // from ever dereferencing parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied lets the inflater size the
    // root for that parent, while the add itself happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_zhuang_yuan_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityZhuangYuanAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Every step saves its ID in id before the lookup. A break therefore carries the failing ID
    // out of the block, and success returns from inside it before the throw is reached.
    missingId: {
      // Looked up first, so when several IDs are missing the report names the earliest one in this
      // sequence. If both backNav and topBar are absent, only backNav is reported.
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's top
      // element has another type, after all nine lookups have passed.
      return new EducationActivityZhuangYuanAnswerBinding((ConstraintLayout) rootView, backNav,
          emptyContainer, next, options, pic, previous, question, questionContainer, topBar);
    }
    // getResourceName maps the saved numeric ID to its package:type/entry name, so a failure at
    // the options step yields a name ending in id/options.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is StringCipher's result with that resource name appended. bind never
    // returns null.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
