/*
 * Binds the idiom item layout, which has two arrow TextViews and an idiom TextView under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and delegates to bind.
 * bind checks arrow1, arrow2 and tvIdiom in that order, throwing on the first missing one. It
 * takes idiomRoot directly from the root rather than looking it up.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentItemDynastyIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView arrowLeft;

  @NonNull
  public final TextView arrowRight;

  /**
   * This field holds the same view as the root, since bind casts rootView and passes it for both.
   */
  @NonNull
  public final ConstraintLayout idiomRoot;

  @NonNull
  public final TextView idiomText;

  private ComponentItemDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow1, @NonNull TextView arrow2,
      @NonNull ConstraintLayout idiomRoot, @NonNull TextView tvIdiom) {
    this.root = rootView;
    this.arrowLeft = arrow1;
    this.arrowRight = arrow2;
    this.idiomRoot = idiomRoot;
    this.idiomText = tvIdiom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent only shapes layout params, and the add happens below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.component_item_dynasty_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.arrow1;
      TextView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      // The cast runs only after both arrows are found, so a missing arrow is reported before any
      // ClassCastException from a wrong root type.
      ConstraintLayout idiomRoot = (ConstraintLayout) rootView;
      id = R.id.tvIdiom;
      TextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      // rootView appears twice because it is both the private root and idiomRoot.
      return new ComponentItemDynastyIdiomBinding((ConstraintLayout) rootView, arrow1, arrow2,
          idiomRoot, tvIdiom);
    }
    // If both arrows exist but tvIdiom does not, id equals R.id.tvIdiom here, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
