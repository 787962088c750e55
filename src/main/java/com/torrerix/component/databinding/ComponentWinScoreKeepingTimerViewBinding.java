/*
 * Binds the component_win_score_keeping_timer_view layout, whose ConstraintLayout root holds three
 * images and a timer text. The inflate overloads inflate the layout, attach it to a parent on
 * request and pass the root to bind. bind looks up the four children by id and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentWinScoreKeepingTimerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView freshImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView timerText;

  private ComponentWinScoreKeepingTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView freshImage, @NonNull ImageView startImage,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.freshImage = freshImage;
    this.startImage = startImage;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the layout root, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.component_win_score_keeping_timer_view, parent, false);
    // A null parent with attachToParent true leads to addView being called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both tab_fresh and tab_timer are missing,
      // tab_fresh is named because its check breaks first.
      id = R.id.win_score_keeping_tab_back;
      // A view with this id but of a non-ImageView class throws ClassCastException here instead of
      // reaching the missing-id report.
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_fresh;
      ImageView freshImage = (ImageView) rootView.findViewById(id);
      if (freshImage == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_start;
      ImageView startImage = (ImageView) rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_timer;
      TextView timerText = (TextView) rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ComponentWinScoreKeepingTimerViewBinding((ConstraintLayout) rootView, backImage,
          freshImage, startImage, timerText);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decrypted prefix to that resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
