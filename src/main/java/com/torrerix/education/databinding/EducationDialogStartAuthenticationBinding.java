/*
 * Binds the start authentication dialog: a ConstraintLayout root with two ImageViews, a TextView
 * and two RoundTextViews from the shared component module. inflate creates the view tree and
 * optionally attaches it, and bind looks up the five children in the order close, content,
 * content2, ivTip, startAuthen. It stops at the first absent one. Callers then configure the
 * dialog through the public final fields rather than calling findViewById themselves.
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

public final class EducationDialogStartAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView content2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RoundTextView startAuthen;

  private EducationDialogStartAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull RoundTextView content2,
      @NonNull ImageView ivTip, @NonNull RoundTextView startAuthen) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.content2 = content2;
    this.ivTip = ivTip;
    this.startAuthen = startAuthen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached regardless of the flag; a non-null parent still supplies
    // layout params, and addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.education_dialog_start_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // All five lookups must succeed before the constructor runs; the first null breaks out and the
    // remaining children are not searched.
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // findViewById is generic, so the checked cast happens at this assignment; if content2 in
      // the layout is a plain TextView, this throws ClassCastException instead of reaching the
      // missing-id path.
      RoundTextView content2 = rootView.findViewById(R.id.content2);
      if (content2 == null) {
        id = R.id.content2;
        break missingId;
      }

      ImageView ivTip = rootView.findViewById(R.id.ivTip);
      if (ivTip == null) {
        id = R.id.ivTip;
        break missingId;
      }

      RoundTextView startAuthen = rootView.findViewById(R.id.startAuthen);
      if (startAuthen == null) {
        id = R.id.startAuthen;
        break missingId;
      }

      // The casted root must be a ConstraintLayout, and the argument order must match the
      // constructor's parameters, since close and ivTip share a type and a swap would still
      // compile.
      return new EducationDialogStartAuthenticationBinding((ConstraintLayout) rootView, close,
          content, content2, ivTip, startAuthen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing child's full resource name, so for an absent ivTip it
    // names that entry.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
