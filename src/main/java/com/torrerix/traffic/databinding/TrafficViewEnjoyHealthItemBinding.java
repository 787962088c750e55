/*
 * Binds the four children of the traffic_view_enjoy_health_item layout. inflate creates the tree,
 * then bind finds arrow, border, consume_tv and item_name in that order. It returns a binding only
 * when all four exist, and otherwise throws NullPointerException with the missing resource name.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as plain View, so bind accepts a view of any type under R.id.border.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final TextView itemName;

  private TrafficViewEnjoyHealthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View border, @NonNull TextView consumeTv,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.border = border;
    this.consumeTv = consumeTv;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from the parent but is not attached here. Attaching, if
    // requested, happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out here with id unchanged. For example, a missing consume_tv
    // leaves id at R.id.consume_tv, and item_name is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new TrafficViewEnjoyHealthItemBinding((ConstraintLayout) rootView, arrow, border,
          consumeTv, itemName);
    }
    // Builds the reported name from the kept id, in the resource "package:type/entry" form, and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
