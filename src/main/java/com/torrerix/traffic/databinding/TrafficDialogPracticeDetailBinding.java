/*
 * Builds one object that holds typed references to the eight child views of the
 * traffic_dialog_practice_detail layout, whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout without attaching it, then pass the root to bind. bind finds the children by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private TrafficDialogPracticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull ImageView ivError, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitle, @NonNull TextView tvError, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.detailRv = detailRv;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; with attach true it would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.traffic_dialog_practice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // After any break from this block, id holds the id whose lookup returned null.
    missingId: {
      id = R.id.detailRv;
      RecyclerView detailRv = rootView.findViewById(id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so any view type with this id passes, and only its absence stops
      // the binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new TrafficDialogPracticeDetailBinding((ConstraintLayout) rootView, detailRv, ivError,
          ivRight, ivTitle, tvError, tvRight, tvTitle, view);
    }
    // Only a break reaches this line. The message ends with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
