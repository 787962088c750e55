/*
 * Wraps the layout education_item_geometric_nav, whose root LinearLayout is also exposed as box,
 * together with an ImageView and a TextView found by id. The inflate methods produce the root and
 * pass it to bind, which throws NullPointerException naming the first child id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGeometricNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Points to the same view as root, since bind fills it from rootView itself rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private EducationItemGeometricNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull ImageView icon, @NonNull TextView title) {
    this.root = rootView;
    this.box = box;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_geometric_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGeometricNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // box needs no lookup and cannot be missing, but the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout box = (LinearLayout) rootView;

      // This is the first assignment of id, and it comes before any break, so id is always set
      // when the error path runs.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // root and box are given the same view.
      return new EducationItemGeometricNavBinding((LinearLayout) rootView, box, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id to its package:type/name string, which is appended to the
    // StringCipher.encrypt result for the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
