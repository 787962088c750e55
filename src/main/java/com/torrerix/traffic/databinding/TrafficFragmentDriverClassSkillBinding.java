/*
 * Gives typed access to the skill layout's back image and its skill and title text views. Callers
 * go through inflate, which builds the tree and hands it to bind, or they call bind on an existing
 * tree. bind resolves the three ids in turn and returns a binding only when all of them are found.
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

public final class TrafficFragmentDriverClassSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView skill;

  @NonNull
  public final TextView title;

  private TrafficFragmentDriverClassSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView skill, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.skill = skill;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns this layout's root, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_skill, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A miss at back stops the search at once, so skill and title are not looked up and id still
    // holds back for the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.skill;
      TextView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficFragmentDriverClassSkillBinding((ConstraintLayout) rootView, back, skill,
          title);
    }
    // The leftover id becomes a resource name that is appended to the StringCipher.encrypt result
    // in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
