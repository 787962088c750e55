/*
 * Binds the jl_spend_discount_dialog layout, whose root is a LinearLayoutCompat, to eight typed
 * child views: a FrameLayout, an AppCompatImageView and six AppCompatTextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order
 * and builds the instance only after all eight lookups succeed. A missing id stops the search at
 * that point and raises an exception naming the id, so no instance ever holds a partly filled set
 * of views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlSpendDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivLiantong;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPrice;

  private JlSpendDiscountDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivLiantong,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivLiantong = ivLiantong;
    this.tvAccount = tvAccount;
    this.tvBtn = tvBtn;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JlSpendDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. Those
    // params stay unset until the root is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlSpendDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the manual addView below is the only way the root joins
    // the parent. This path requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jl_spend_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlSpendDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so after a break the variable holds
      // exactly the id that was not found. For example, if tv_date is absent, fl_btn, iv_liantong,
      // tv_account and tv_btn pass, and id ends as tv_date.
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_liantong;
      AppCompatImageView ivLiantong = rootView.findViewById(id);
      if (ivLiantong == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires the layout root to be of that type. A different
      // root type throws ClassCastException here.
      return new JlSpendDiscountDialogBinding((LinearLayoutCompat) rootView, flBtn, ivLiantong,
          tvAccount, tvBtn, tvDate, tvMoney, tvPayType, tvPrice);
    }
    // getResourceName turns the numeric id into its resource name, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
