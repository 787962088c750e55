/*
 * Wraps the root LinearLayout of the traffic_item_rule_content layout and keeps direct references
 * to its content TextView and its order RoundTextView, so callers avoid repeated findViewById
 * calls. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemRuleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundTextView orderText;

  private TrafficItemRuleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull RoundTextView tvOrder) {
    this.rootView = rootView;
    this.contentText = tvContent;
    this.orderText = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. Attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.traffic_item_rule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemRuleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      return new TrafficItemRuleContentBinding((LinearLayout) rootView, tvContent, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
