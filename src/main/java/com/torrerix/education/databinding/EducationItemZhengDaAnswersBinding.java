/*
 * Holds typed references to the container, icon, subtitle and title views of the
 * education_item_zheng_da_answers layout. The container is a RoundConstraintLayout found by id
 * under the root, which is a separate plain ConstraintLayout. Inflating and binding both finish in
 * bind, which returns a full binding or throws naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhengDaAnswersBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, not the root itself; the root is the ConstraintLayout in rootView.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private EducationItemZhengDaAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent can only shape the layout params; the
    // manual addView below expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_zheng_da_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhengDaAnswersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The block exits early on the first null lookup; for example, if container and icon are found
    // but subtitle is not, id is left at subtitle for the error.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws otherwise.
      return new EducationItemZhengDaAnswersBinding((ConstraintLayout) rootView, container, icon,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name turns the numeric id into a readable name for the message.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
