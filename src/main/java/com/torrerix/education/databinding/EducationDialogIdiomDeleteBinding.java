/*
 * Binds the education_dialog_idiom_delete layout, exposing two RoundTextView children, a
 * RoundCircleView, an ImageView and a TextView as final fields. inflate builds the tree and passes
 * its root to bind. bind finds the five children in the order cancel, cancelCir, ivClose, sure,
 * tvTip and constructs the binding only when all are present. The root view must be a
 * ConstraintLayout.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundCircleView cancelCir;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this; the fields are final, so a binding keeps the same view references for
   * its lifetime.
   */
  private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelCir,
      @NonNull ImageView ivClose, @NonNull RoundTextView sure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCir = cancelCir;
    this.ivClose = ivClose;
    this.sure = sure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id set to the view just looked up, so the throw below reports the
    // first missing child and skips later lookups.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelCir;
      RoundCircleView cancelCir = rootView.findViewById(id);
      if (cancelCir == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // findViewById is generic, so the result is cast to ImageView on assignment; a child with
      // this id of an incompatible class would throw ClassCastException here.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel, cancelCir,
          ivClose, sure, tvTip);
    }
    // Example: with cancel and cancelCir present and ivClose absent, id is R.id.ivClose and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
