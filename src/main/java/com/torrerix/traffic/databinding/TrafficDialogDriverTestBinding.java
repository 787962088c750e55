/*
 * Builds one object that holds typed references to the child views of the
 * traffic_dialog_driver_test layout. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind finds each child by
 * id in a fixed order and throws on the first one that is missing. As a result, a constructed
 * binding always has every field set. The root view is reachable twice: through getRoot and
 * through the public dialogDriverTest field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView confirmLong;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout dialogDriverTest;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView think;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unDone;

  @NonNull
  public final TextView wrong;

  private TrafficDialogDriverTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirm, @NonNull ImageView confirmLong,
      @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout dialogDriverTest, @NonNull LinearLayout linearLayout3,
      @NonNull TextView score, @NonNull ImageView think, @NonNull TextView title,
      @NonNull TextView unDone, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmLong = confirmLong;
    this.constraintLayout12 = constraintLayout12;
    this.dialogDriverTest = dialogDriverTest;
    this.linearLayout3 = linearLayout3;
    this.score = score;
    this.think = think;
    this.title = title;
    this.unDone = unDone;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. With
    // attach set to true, inflate would return the parent instead of the layout root, and bind
    // would then look up ids in the wrong view.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out while id still holds the id it was looking
    // for. The code after the block turns that id into the exception message.
    missingId: {
      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_long;
      ImageView confirmLong = rootView.findViewById(id);
      if (confirmLong == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is this view. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout dialogDriverTest = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.think;
      ImageView think = rootView.findViewById(id);
      if (think == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_done;
      TextView unDone = rootView.findViewById(id);
      if (unDone == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // NonNull.
      return new TrafficDialogDriverTestBinding((ConstraintLayout) rootView, confirm, confirmLong,
          constraintLayout12, dialogDriverTest, linearLayout3, score, think, title, unDone, wrong);
    }
    // Reached only through a break. For example, a layout without confirm_long reports that
    // resource's full name rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
