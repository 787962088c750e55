/*
 * Binds a voice row layout whose root is a RoundConstraintLayout holding an icon, a title and a
 * voiceContainer. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves ivVoice, title and voiceContainer in that
 * order and throws on the first one absent. Unlike the other children, voiceContainer has the same
 * type as the root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringCipher;

public final class ComponentItemDriverVoiceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView titleText;

  /**
   * This is found by id rather than taken from the root. Because findViewById also checks the view
   * it is called on, it is the root itself if the root carries that id.
   */
  @NonNull
  public final RoundConstraintLayout voiceContainer;

  private ComponentItemDriverVoiceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivVoice, @NonNull TextView title,
      @NonNull RoundConstraintLayout voiceContainer) {
    this.root = rootView;
    this.voiceIcon = ivVoice;
    this.titleText = title;
    this.voiceContainer = voiceContainer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the add below stays explicit. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.component_item_driver_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.ivVoice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      RoundConstraintLayout voiceContainer = rootView.findViewById(id);
      if (voiceContainer == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a RoundConstraintLayout throws
      // ClassCastException here.
      return new ComponentItemDriverVoiceBinding((RoundConstraintLayout) rootView, ivVoice, title,
          voiceContainer);
    }
    // id names the first lookup that failed. For example, if ivVoice is missing, id is
    // R.id.ivVoice, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
