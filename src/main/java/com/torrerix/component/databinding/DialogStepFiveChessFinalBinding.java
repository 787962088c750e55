/*
 * Binds the views of the dialog_step_five_chess_final layout to seven typed public fields. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up each child view
 * by id in declaration order and calls the private constructor only when every lookup succeeds.
 * The first id that finds no view ends the sequence, and a NullPointerException is thrown carrying
 * that view's resource name. Several fields have names that differ from their layout ids, so the
 * mapping below matters when the layout or its callers are edited.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class DialogStepFiveChessFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id five_chess_pvp_final_again.
   */
  @NonNull
  public final RoundTextView againButton;

  /**
   * Holds the view with id five_chess_pvp_final_exist.
   */
  @NonNull
  public final ImageView existImage;

  @NonNull
  public final TextView fiveChessPvpFinalExistText;

  /**
   * Holds the view with id five_chess_pvp_final_time.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView fiveChessPvpFinalTitle;

  /**
   * Holds the view with id five_chess_pvp_final_winner.
   */
  @NonNull
  public final TextView winnerText;

  @NonNull
  public final RoundTextView fiveStepPVPFinalContainer;

  private DialogStepFiveChessFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPvpFinalAgain, @NonNull ImageView fiveChessPvpFinalExist,
      @NonNull TextView fiveChessPvpFinalExistText, @NonNull TextView fiveChessPvpFinalTime,
      @NonNull TextView fiveChessPvpFinalTitle, @NonNull TextView fiveChessPvpFinalWinner,
      @NonNull RoundTextView fiveStepPVPFinalContainer) {
    this.rootView = rootView;
    this.againButton = fiveChessPvpFinalAgain;
    this.existImage = fiveChessPvpFinalExist;
    this.fiveChessPvpFinalExistText = fiveChessPvpFinalExistText;
    this.timeText = fiveChessPvpFinalTime;
    this.fiveChessPvpFinalTitle = fiveChessPvpFinalTitle;
    this.winnerText = fiveChessPvpFinalWinner;
    this.fiveStepPVPFinalContainer = fiveStepPVPFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. If attaching were left to the
    // inflater, it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // Each id is assigned before its lookup, so when the block breaks, id still names the view
    // that failed. If the time view is absent, for example, id equals
    // R.id.five_chess_pvp_final_time when the block exits.
    missingId: {
      id = R.id.five_chess_pvp_final_again;
      RoundTextView fiveChessPvpFinalAgain = rootView.findViewById(id);
      if (fiveChessPvpFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist;
      ImageView fiveChessPvpFinalExist = rootView.findViewById(id);
      if (fiveChessPvpFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist_text;
      TextView fiveChessPvpFinalExistText = rootView.findViewById(id);
      if (fiveChessPvpFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_time;
      TextView fiveChessPvpFinalTime = rootView.findViewById(id);
      if (fiveChessPvpFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_title;
      TextView fiveChessPvpFinalTitle = rootView.findViewById(id);
      if (fiveChessPvpFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_winner;
      TextView fiveChessPvpFinalWinner = rootView.findViewById(id);
      if (fiveChessPvpFinalWinner == null) {
        break missingId;
      }

      id = R.id.five_step_PVP_final_container;
      RoundTextView fiveStepPVPFinalContainer = rootView.findViewById(id);
      if (fiveStepPVPFinalContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogStepFiveChessFinalBinding((ConstraintLayout) rootView, fiveChessPvpFinalAgain,
          fiveChessPvpFinalExist, fiveChessPvpFinalExistText, fiveChessPvpFinalTime,
          fiveChessPvpFinalTitle, fiveChessPvpFinalWinner, fiveStepPVPFinalContainer);
    }
    // The message joins the text returned by StringCipher.encrypt with the full resource name,
    // such as one ending in id/five_chess_pvp_final_winner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
