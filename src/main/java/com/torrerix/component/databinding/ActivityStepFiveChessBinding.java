/*
 * Binds the sixteen child views of R.layout.activity_step_five_chess to typed fields: one
 * ChessBoardView, nine ImageViews and six TextViews. inflate builds the layout and passes its root
 * to bind, which looks up each child by id in a fixed order. The private constructor then stores
 * them. Field names are shorter forms that drop the step_five_chess prefix, so the link between
 * each id and its field exists only through the constructor's parameter order.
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
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringCipher;

public final class ActivityStepFiveChessBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backPeopleImage;

  @NonNull
  public final ImageView backPeopleChess1Image;

  @NonNull
  public final ImageView backPeopleChess2Image;

  @NonNull
  public final TextView backPeopleColor1Text;

  @NonNull
  public final TextView backPeopleColor2Text;

  @NonNull
  public final TextView backPeopleText1;

  @NonNull
  public final TextView backPeopleText2;

  /**
   * This is the only view of a custom type in this binding. bind fills it from the id
   * step_five_chess_borad, and a view of another type under that id fails at assignment.
   */
  @NonNull
  public final ChessBoardView chessBoard;

  @NonNull
  public final ImageView loseImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageView regretImage;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView timerClockImage;

  @NonNull
  public final ImageView timerContainerImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the resource-id names while the fields use shorter ones, so the assignments
   * below are the only place each id meets its field. With nine ImageView and six TextView
   * parameters, moving an argument in bind's call still compiles but binds the wrong view. For
   * example, swapping stepFiveChessLose and stepFiveChessNew would put the step_five_chess_new
   * view into loseImage.
   */
  private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stepFiveChessBack, @NonNull ImageView stepFiveChessBackPeople,
      @NonNull ImageView stepFiveChessBackPeopleChess1,
      @NonNull ImageView stepFiveChessBackPeopleChess2,
      @NonNull TextView stepFiveChessBackPeopleColor1,
      @NonNull TextView stepFiveChessBackPeopleColor2,
      @NonNull TextView stepFiveChessBackPeopleText1,
      @NonNull TextView stepFiveChessBackPeopleText2, @NonNull ChessBoardView stepFiveChessBorad,
      @NonNull ImageView stepFiveChessLose, @NonNull ImageView stepFiveChessNew,
      @NonNull ImageView stepFiveChessRegret, @NonNull TextView stepFiveChessTimer,
      @NonNull ImageView stepFiveChessTimerClock, @NonNull ImageView stepFiveChessTimerContainer,
      @NonNull TextView stepFiveChessTitle) {
    this.rootView = rootView;
    this.backImage = stepFiveChessBack;
    this.backPeopleImage = stepFiveChessBackPeople;
    this.backPeopleChess1Image = stepFiveChessBackPeopleChess1;
    this.backPeopleChess2Image = stepFiveChessBackPeopleChess2;
    this.backPeopleColor1Text = stepFiveChessBackPeopleColor1;
    this.backPeopleColor2Text = stepFiveChessBackPeopleColor2;
    this.backPeopleText1 = stepFiveChessBackPeopleText1;
    this.backPeopleText2 = stepFiveChessBackPeopleText2;
    // Its id is step_five_chess_borad, so searching the layout for chessBoard will not find the
    // view. Changing that id means changing R.id.step_five_chess_borad in bind.
    this.chessBoard = stepFiveChessBorad;
    this.loseImage = stepFiveChessLose;
    this.newImage = stepFiveChessNew;
    this.regretImage = stepFiveChessRegret;
    this.timerText = stepFiveChessTimer;
    this.timerClockImage = stepFiveChessTimerClock;
    this.timerContainerImage = stepFiveChessTimerContainer;
    this.titleText = stepFiveChessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root itself, which bind needs. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root possibly
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below, and the first null leaves id at that view's id and jumps
    // past the return. For example, if step_five_chess_regret is missing, the back, lose and new
    // lookups have already succeeded, id holds R.id.step_five_chess_regret, and the timer and
    // title views are never searched.
    missingId: {
      id = R.id.step_five_chess_back;
      // findViewById searches rootView and all its descendants. A found view of the wrong type
      // fails with ClassCastException here, not with the missing-view error.
      ImageView stepFiveChessBack = rootView.findViewById(id);
      if (stepFiveChessBack == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people;
      ImageView stepFiveChessBackPeople = rootView.findViewById(id);
      if (stepFiveChessBackPeople == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess1;
      ImageView stepFiveChessBackPeopleChess1 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleChess1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_chess2;
      ImageView stepFiveChessBackPeopleChess2 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleChess2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color1;
      TextView stepFiveChessBackPeopleColor1 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleColor1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_color2;
      TextView stepFiveChessBackPeopleColor2 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleColor2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text1;
      TextView stepFiveChessBackPeopleText1 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleText1 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_back_people_text2;
      TextView stepFiveChessBackPeopleText2 = rootView.findViewById(id);
      if (stepFiveChessBackPeopleText2 == null) {
        break missingId;
      }

      id = R.id.step_five_chess_borad;
      ChessBoardView stepFiveChessBorad = rootView.findViewById(id);
      if (stepFiveChessBorad == null) {
        break missingId;
      }

      id = R.id.step_five_chess_lose;
      ImageView stepFiveChessLose = rootView.findViewById(id);
      if (stepFiveChessLose == null) {
        break missingId;
      }

      id = R.id.step_five_chess_new;
      ImageView stepFiveChessNew = rootView.findViewById(id);
      if (stepFiveChessNew == null) {
        break missingId;
      }

      id = R.id.step_five_chess_regret;
      ImageView stepFiveChessRegret = rootView.findViewById(id);
      if (stepFiveChessRegret == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer;
      TextView stepFiveChessTimer = rootView.findViewById(id);
      if (stepFiveChessTimer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_clock;
      ImageView stepFiveChessTimerClock = rootView.findViewById(id);
      if (stepFiveChessTimerClock == null) {
        break missingId;
      }

      id = R.id.step_five_chess_timer_container;
      ImageView stepFiveChessTimerContainer = rootView.findViewById(id);
      if (stepFiveChessTimerContainer == null) {
        break missingId;
      }

      id = R.id.step_five_chess_title;
      TextView stepFiveChessTitle = rootView.findViewById(id);
      if (stepFiveChessTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though all sixteen children were found.
      return new ActivityStepFiveChessBinding((ConstraintLayout) rootView, stepFiveChessBack,
          stepFiveChessBackPeople, stepFiveChessBackPeopleChess1, stepFiveChessBackPeopleChess2,
          stepFiveChessBackPeopleColor1, stepFiveChessBackPeopleColor2, stepFiveChessBackPeopleText1,
          stepFiveChessBackPeopleText2, stepFiveChessBorad, stepFiveChessLose, stepFiveChessNew,
          stepFiveChessRegret, stepFiveChessTimer, stepFiveChessTimerClock,
          stepFiveChessTimerContainer, stepFiveChessTitle);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the
    // deciphered prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decipher("").concat(missingId));
  }
}
