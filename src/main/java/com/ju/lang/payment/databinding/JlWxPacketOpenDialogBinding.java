/*
 * Binds the jl_wx_packet_open_dialog layout, whose root is a ConstraintLayout, to five children:
 * one plain ImageView, one AppCompatImageView, a LinearLayoutCompat and two AppCompatTextViews.
 * Either inflate overload inflates the layout, optionally adds the root to a parent, and passes
 * the root to bind. bind finds each child by id in declaration order and creates the binding only
 * after all five are found. A missing view stops the search and throws an exception naming that
 * id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlWxPacketOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvTime;

  private JlWxPacketOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivOpen, @NonNull LinearLayoutCompat llNick,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpen = ivOpen;
    this.llNick = llNick;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-derived layout params and is not attached
    // anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The manual addView below runs only when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.jl_wx_packet_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // iv_bg is read as a plain ImageView, so a view of any ImageView subclass is accepted here.
      // The other image field requires an AppCompatImageView.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. Another root type throws ClassCastException even
      // though all five ids were resolved.
      return new JlWxPacketOpenDialogBinding((ConstraintLayout) rootView, ivBg, ivOpen, llNick,
          tvNick, tvTime);
    }
    // If, for example, ll_nick and tv_time are both absent, the search breaks at ll_nick, and only
    // that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
