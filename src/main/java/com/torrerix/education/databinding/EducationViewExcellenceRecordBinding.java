/*
 * Gives typed access to the icon, list, title and title background views of the
 * education_view_excellence_record layout. bindExcellenceRecord is the single place a binding is
 * built. It searches the given root for four ids and either returns a complete binding or throws,
 * naming the first id it could not find.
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

/**
 * The root is kept private and exposed only through getRoot, typed as RoundConstraintLayout rather
 * than plain View.
 */
public final class EducationViewExcellenceRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView titleBottomBg;

  private EducationViewExcellenceRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull RoundTextView titleBottomBg) {
    this.rootView = rootView;
    this.icon = icon;
    this.recycler = recycler;
    this.title = title;
    this.titleBottomBg = titleBottomBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding inflateExcellenceRecord(
      @NonNull LayoutInflater inflater) {
    return inflateExcellenceRecord(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding inflateExcellenceRecord(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view joins it only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.education_view_excellence_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindExcellenceRecord(root);
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding bindExcellenceRecord(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // findViewById searches only rootView and its descendants, so sharing the recycler and title
    // id names with other layouts does no harm here.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom_bg;
      RoundTextView titleBottomBg = rootView.findViewById(id);
      if (titleBottomBg == null) {
        break missingId;
      }

      // The root itself must be a RoundConstraintLayout, and any other class fails this cast.
      return new EducationViewExcellenceRecordBinding((RoundConstraintLayout) rootView, icon,
          recycler, title, titleBottomBg);
    }
    // id still holds the view whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
