/*
 * Wraps the home rule list item layout in a typed holder with its content, order and title views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind reuses the
 * root as ruleRoot, then finds tvContent, tvOrder and tvTitle by id in that order, throwing with
 * the first missing view's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemHomeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ruleRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemHomeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ruleRoot, @NonNull TextView tvContent,
      @NonNull RoundTextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ruleRoot = ruleRoot;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_home_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because ruleRoot is the cast root, ruleRoot and the private rootView are the same object, so
   * the root is also reachable through the public field as well as getRoot.
   */
  @NonNull
  public static TrafficItemHomeRuleBinding bind(@NonNull View rootView) {
    // The root view itself is the rule root.
    ConstraintLayout ruleRoot = (ConstraintLayout) rootView;

    int id;
    // A missing tvContent stops the search before tvOrder and tvTitle are looked up, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView tvOrder = (RoundTextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new TrafficItemHomeRuleBinding((ConstraintLayout) rootView, ruleRoot, tvContent,
          tvOrder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
