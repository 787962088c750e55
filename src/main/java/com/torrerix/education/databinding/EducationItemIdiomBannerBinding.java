/*
 * Binds the education_item_idiom_banner layout: a ConstraintLayout root holding tvContent,
 * tvIdiomName and the StrokeTextView tvTitle. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, then call bind. bind exposes the root twice, as the
 * private rootView and as the public root field.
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

import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdiomName;

  @NonNull
  public final StrokeTextView tvTitle;

  private EducationItemIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvContent, @NonNull TextView tvIdiomName,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
    this.tvIdiomName = tvIdiomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the inflated layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_item_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    missingId: {
      // The public root field is the root view itself. This cast runs first, so a
      // non-ConstraintLayout root throws ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdiomName;
      TextView tvIdiomName = rootView.findViewById(id);
      if (tvIdiomName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The generic findViewById result is cast on assignment, so a view with id tvTitle that is
      // not a StrokeTextView throws ClassCastException here.
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EducationItemIdiomBannerBinding((ConstraintLayout) rootView, root, tvContent,
          tvIdiomName, tvTitle);
    }
    // Reached only when a lookup returned null, with id still holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
