/*
 * Gives typed access to the views of the jl_payment_user_list_dialog layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the four child views by id
 * and calls the private constructor only once all of them are found, so every public field of an
 * instance holds a real view. The fields are final and set once, so a binding always refers to the
 * single hierarchy it was built from.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentUserListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUsers;

  @NonNull
  public final AppCompatImageView ivMy;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llUsers;

  private JlPaymentUserListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUsers, @NonNull AppCompatImageView ivMy,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat llUsers) {
    this.rootView = rootView;
    this.flUsers = flUsers;
    this.ivMy = ivMy;
    this.ivTitle = ivTitle;
    this.llUsers = llUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always done in the next step, so calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.jl_payment_user_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_users;
      FrameLayout flUsers = rootView.findViewById(id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.iv_my;
      AppCompatImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayoutCompat llUsers = rootView.findViewById(id);
      if (llUsers == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when every id was found.
      return new JlPaymentUserListDialogBinding((FrameLayout) rootView, flUsers, ivMy, ivTitle,
          llUsers);
    }
    // When several views are missing, only the first one in the lookup order above is reported:
    // its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
