/*
 * Binds a row layout whose LinearLayout root holds an icon and a title. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * treats the root itself as the container. It then looks up ivIcon before tvTitle and throws on
 * the first missing one, naming that id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentItemDriverTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field holds the same view object as the root, because bind passes the cast rootView for
   * both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ComponentItemDriverTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverTwoContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.container = driverTwoContainer;
    this.icon = ivIcon;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComponentItemDriverTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDriverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and the add is done explicitly below. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_item_driver_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDriverTwoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout driverTwoContainer = (LinearLayout) rootView;
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentItemDriverTwoBinding((LinearLayout) rootView, driverTwoContainer, ivIcon,
          tvTitle);
    }
    // If ivIcon is found but tvTitle is not, id is R.id.tvTitle here, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
