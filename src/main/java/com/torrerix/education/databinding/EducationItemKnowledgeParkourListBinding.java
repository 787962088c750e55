/*
 * Binds the education_item_knowledge_parkour_list layout, whose RoundLinearLayout root carries an
 * ImageView check and a TextView title. bind looks up check, then takes the root itself as
 * container, then looks up title. If a lookup fails it throws a NullPointerException naming that
 * id; otherwise the binding holds all three views plus the root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemKnowledgeParkourListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final ImageView check;

  /**
   * Set to the root view itself, so container and getRoot() refer to one view.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView title;

  private EducationItemKnowledgeParkourListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView check, @NonNull RoundLinearLayout container, @NonNull TextView title) {
    this.root = rootView;
    this.check = check;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the item root. The manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_knowledge_parkour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemKnowledgeParkourListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // container is not searched by id; the root is cast instead, so container has no missing-id
      // case, and id keeps R.id.check until the next step.
      RoundLinearLayout container = (RoundLinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationItemKnowledgeParkourListBinding((RoundLinearLayout) rootView, check,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
