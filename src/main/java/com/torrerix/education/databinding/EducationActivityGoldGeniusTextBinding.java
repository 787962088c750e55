/*
 * Binds the eight child views of the education_activity_gold_genius_text layout to public final
 * fields. Callers get an instance from inflate or from bind on an existing root, and getRoot
 * returns that root. bind resolves the ids in a fixed order and creates the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing resource.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * <p>
 * 金牌智慧语文布局
 * </p>
 */
public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RoundTextView next;

  /**
   * Bound from R.id.roundTextView5. The field keeps the layout id's name.
   */
  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView zi;

  /**
   * Private. Every reference reaching it has already been checked non-null by bind.
   */
  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView finish, @NonNull ImageView img1,
      @NonNull RoundTextView next, @NonNull RoundTextView roundTextView5, @NonNull TextView story,
      @NonNull TextView words, @NonNull TextView zi) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.img1 = img1;
    this.next = next;
    this.roundTextView5 = roundTextView5;
    this.story = story;
    this.words = words;
    this.zi = zi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root, not the parent. Layout
    // params are still built for the parent when one is given.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it identifies the view that was
    // missing.
    int id;
    // Labeled block. A failed findViewById breaks to the error path and skips the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView zi = rootView.findViewById(id);
      if (zi == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, back, finish,
          img1, next, roundTextView5, story, words, zi);
    }
    // If zi is the only view missing, for example, the name ends in id/zi.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher result with the missing resource name appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
