/*
 * Holds typed references to the searching dialog's loading image, round cancel button and loading
 * text under a ConstraintLayout root. inflate always inflates unattached and then optionally adds
 * the root, while bind resolves the three children in a fixed order. That order decides which id
 * is reported when several are missing. Every field is set once in the private constructor and
 * never changes.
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

import com.torrerix.education.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.StringCipher;

public final class EducationDialogSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final QMUIRoundButton loadingCancel;

  @NonNull
  public final TextView tvLoading;

  private EducationDialogSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull QMUIRoundButton loadingCancel,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingCancel = loadingCancel;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps one path for both cases, but
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_dialog_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSearchingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and fall through to the
    // throw with id set to that child; a binding is returned only when all three lookups succeed.
    missingId: {
      ImageView ivLoading = rootView.findViewById(R.id.ivLoading);
      if (ivLoading == null) {
        id = R.id.ivLoading;
        break missingId;
      }

      // If ivLoading exists but loadingCancel does not, id becomes R.id.loadingCancel and
      // tvLoading is never searched.
      QMUIRoundButton loadingCancel = rootView.findViewById(R.id.loadingCancel);
      if (loadingCancel == null) {
        id = R.id.loadingCancel;
        break missingId;
      }

      TextView tvLoading = rootView.findViewById(R.id.tvLoading);
      if (tvLoading == null) {
        id = R.id.tvLoading;
        break missingId;
      }

      return new EducationDialogSearchingBinding((ConstraintLayout) rootView, ivLoading,
          loadingCancel, tvLoading);
    }
    // getResourceName turns the numeric id into a readable name, so the error names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
