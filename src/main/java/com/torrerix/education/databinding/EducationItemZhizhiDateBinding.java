/*
 * Holds typed references to the container, day and week views of the education_item_zhizhi_date
 * layout, under a ConstraintLayout root. Inflating goes through bind, which looks the three ids up
 * in order under the root. bind returns a binding holding all three views, or throws with the
 * resource name of the first id that was missing.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiDateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a RoundCircleView; a different view class under that id breaks the assignment
   * in bind.
   */
  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView week;

  private EducationItemZhizhiDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView container, @NonNull TextView day, @NonNull TextView week) {
    this.rootView = rootView;
    this.container = container;
    this.day = day;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_item_zhizhi_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiDateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A break from any check skips the return, so reaching the throw means id holds the id that
    // was not found.
    missingId: {
      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // All three children are non-null here, and the root must be a ConstraintLayout for the cast
      // to pass.
      return new EducationItemZhizhiDateBinding((ConstraintLayout) rootView, container, day, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view's id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
