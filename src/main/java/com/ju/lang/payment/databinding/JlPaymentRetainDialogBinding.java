/*
 * Wraps the jl_payment_retain_dialog layout in a typed holder of its FrameLayout root and eight
 * child views: a button frame and text, a progress icon, a packet view, and text views for title,
 * money, current money and leave. The inflate overloads build the tree and pass it to bind, which
 * resolves each child by id in a fixed order and stops at the first one missing. A returned
 * binding therefore always holds every view, and nothing is cached, so each bind call repeats the
 * lookups.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentRetainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final AppCompatImageView progressIcon;

  /**
   * Declared as a plain View, so callers get no subclass API without casting.
   */
  @NonNull
  public final View packetView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView currentMoneyText;

  @NonNull
  public final AppCompatTextView leaveText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  private JlPaymentRetainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivProgress, @NonNull View packet,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvCurrentMoney,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonFrame = flBtn;
    this.progressIcon = ivProgress;
    this.packetView = packet;
    this.buttonText = tvBtn;
    this.currentMoneyText = tvCurrentMoney;
    this.leaveText = tvLeave;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind receive the layout root
    // rather than the parent that inflate would otherwise return. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.jl_payment_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names whichever comes
      // first; with fl_btn and tv_title both absent, fl_btn is reported.
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.packet;
      View packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new JlPaymentRetainDialogBinding((FrameLayout) rootView, flBtn, ivProgress, packet,
          tvBtn, tvCurrentMoney, tvLeave, tvMoney, tvTitle);
    }
    // Reached only through a break, so id holds the first failed lookup; getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
