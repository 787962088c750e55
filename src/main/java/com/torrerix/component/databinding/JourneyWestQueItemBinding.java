/*
 * Wraps the journey_west_que_item layout, whose root element is itself the one TextView, so bind
 * performs no child lookups and only checks and casts the given view. Either inflate overload
 * creates the layout and passes its root to bind.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class JourneyWestQueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because both come from casting the view given to bind.
   */
  @NonNull
  public final TextView itemText;

  private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
    // Only a null view is rejected here, and the message is the text returned by
    // StringCipher.encrypt with no resource name added.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // The cast requires the view to be a TextView; any other view type throws ClassCastException.
    TextView itemText = (TextView) rootView;

    return new JourneyWestQueItemBinding((TextView) rootView, itemText);
  }
}
