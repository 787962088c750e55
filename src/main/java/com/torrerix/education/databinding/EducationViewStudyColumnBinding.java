/*
 * Holds typed references to the views of the education_view_study_column layout: six
 * RoundImageViews, which the names pair per level as idiom and poem, plus three plain TextViews
 * under a ConstraintLayout root. The inflate overloads create the layout and then call bind. bind
 * finds each view by id in a fixed order and builds the binding only if all nine are present.
 * Otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStudyColumnBinding implements ViewBinding {
  /**
   * Keeps the layout root with its concrete type, which lets getRoot narrow the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView highIdiom;

  @NonNull
  public final RoundImageView highPoem;

  @NonNull
  public final RoundImageView juniorIdiom;

  @NonNull
  public final RoundImageView juniorPoem;

  @NonNull
  public final RoundImageView primaryIdiom;

  @NonNull
  public final RoundImageView primaryPoem;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvPrimary;

  /**
   * Reachable only through bind, so every field is non-null when the object exists.
   */
  private EducationViewStudyColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView highIdiom, @NonNull RoundImageView highPoem,
      @NonNull RoundImageView juniorIdiom, @NonNull RoundImageView juniorPoem,
      @NonNull RoundImageView primaryIdiom, @NonNull RoundImageView primaryPoem,
      @NonNull TextView tvHigh, @NonNull TextView tvJunior, @NonNull TextView tvPrimary) {
    this.root = rootView;
    this.highIdiom = highIdiom;
    this.highPoem = highPoem;
    this.juniorIdiom = juniorIdiom;
    this.juniorPoem = juniorPoem;
    this.primaryIdiom = primaryIdiom;
    this.primaryPoem = primaryPoem;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the root, not parent, comes back; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.education_view_study_column, parent, false);
    // attachToParent true with a null parent throws at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves views that are inflated elsewhere and passed in directly.
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. The first missing id in this
      // alphabetical order is the one reported.
      id = R.id.highIdiom;
      RoundImageView highIdiom = rootView.findViewById(id);
      if (highIdiom == null) {
        break missingId;
      }

      id = R.id.highPoem;
      RoundImageView highPoem = rootView.findViewById(id);
      if (highPoem == null) {
        break missingId;
      }

      id = R.id.juniorIdiom;
      RoundImageView juniorIdiom = rootView.findViewById(id);
      if (juniorIdiom == null) {
        break missingId;
      }

      id = R.id.juniorPoem;
      RoundImageView juniorPoem = rootView.findViewById(id);
      if (juniorPoem == null) {
        break missingId;
      }

      id = R.id.primaryIdiom;
      RoundImageView primaryIdiom = rootView.findViewById(id);
      if (primaryIdiom == null) {
        break missingId;
      }

      id = R.id.primaryPoem;
      RoundImageView primaryPoem = rootView.findViewById(id);
      if (primaryPoem == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      // findViewById is generic, so the cast to TextView happens at this assignment; a view of an
      // unrelated class under this id throws ClassCastException here.
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // Requires rootView to be the ConstraintLayout root of this layout, or the cast fails.
      return new EducationViewStudyColumnBinding((ConstraintLayout) rootView, highIdiom, highPoem,
          juniorIdiom, juniorPoem, primaryIdiom, primaryPoem, tvHigh, tvJunior, tvPrimary);
    }
    // Turns the numeric id left from the failed step into its full resource name, e.g. one ending
    // in id/juniorPoem, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
