/*
 * Binds the traffic_walk_everyday_item layout, a FrameLayout root holding one RoundTextView with
 * id text. Both inflate methods end in bind, which checks that single id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficWalkEverydayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  /**
   * The field name textView differs from the resource id text, which is the name a failed lookup
   * reports.
   */
  @NonNull
  public final RoundTextView textView;

  private TrafficWalkEverydayItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull RoundTextView textView) {
    this.rootView = rootView;
    this.background = background;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_walk_everyday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so background and rootView are one FrameLayout; a root of
      // another type throws ClassCastException here.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.text;
      RoundTextView textView = (RoundTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new TrafficWalkEverydayItemBinding((FrameLayout) rootView, background, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
