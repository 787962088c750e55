/*
 * Gives typed, non-null access to the views of the traffic_view_enjoy_health layout. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up 29 child views by
 * id in a fixed order and returns a binding holding all of them, or throws NullPointerException
 * naming the first id it could not find. A binding holds only these references, so each field is
 * the same object as the view in the inflated tree, and changes made through a field act on that
 * view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;
import com.torrerix.traffic.view.EnjoyHealthRecordView;

import unnamed.StringCipher;

/**
 * Instances come only from bind because the constructor is private, so every field is set from a
 * lookup that succeeded.
 */
public final class TrafficViewEnjoyHealthBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails with ClassCastException, and
   * only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final RoundConstraintLayout consumeTopLayout;

  @NonNull
  public final TextView consumeTopTv;

  @NonNull
  public final TextView consumeTotal;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  /**
   * Found by the same findViewById lookup as the other fields; ConstraintLayout's Group is itself
   * a View subclass, which is why it can be bound like the others.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView jia1;

  @NonNull
  public final TextView jia2;

  @NonNull
  public final TextView jia3;

  @NonNull
  public final TextView limitToday;

  @NonNull
  public final RoundConstraintLayout lunchFood;

  @NonNull
  public final ImageView lunchIcon;

  @NonNull
  public final EnjoyHealthRecordView lunchLayout;

  @NonNull
  public final TextView lunchTv;

  @NonNull
  public final RoundConstraintLayout morningFood;

  @NonNull
  public final ImageView morningIcon;

  @NonNull
  public final EnjoyHealthRecordView morningLayout;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final RoundConstraintLayout nightFood;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final EnjoyHealthRecordView nightLayout;

  @NonNull
  public final TextView nightTv;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final ImageView up;

  private TrafficViewEnjoyHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EnjoyHealthProgressView cProgress, @NonNull RoundConstraintLayout consumeTopLayout,
      @NonNull TextView consumeTopTv, @NonNull TextView consumeTotal, @NonNull RoundTextView date,
      @NonNull EnjoyHealthProgressView fatProgress, @NonNull Group group, @NonNull TextView jia1,
      @NonNull TextView jia2, @NonNull TextView jia3, @NonNull TextView limitToday,
      @NonNull RoundConstraintLayout lunchFood, @NonNull ImageView lunchIcon,
      @NonNull EnjoyHealthRecordView lunchLayout, @NonNull TextView lunchTv,
      @NonNull RoundConstraintLayout morningFood, @NonNull ImageView morningIcon,
      @NonNull EnjoyHealthRecordView morningLayout, @NonNull TextView morningTv,
      @NonNull RoundConstraintLayout nightFood, @NonNull ImageView nightIcon,
      @NonNull EnjoyHealthRecordView nightLayout, @NonNull TextView nightTv,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull CircleProgressView progress,
      @NonNull EnjoyHealthProgressView proteinProgress, @NonNull ImageView up) {
    this.rootView = rootView;
    this.back = back;
    this.cProgress = cProgress;
    this.consumeTopLayout = consumeTopLayout;
    this.consumeTopTv = consumeTopTv;
    this.consumeTotal = consumeTotal;
    this.date = date;
    this.fatProgress = fatProgress;
    this.group = group;
    this.jia1 = jia1;
    this.jia2 = jia2;
    this.jia3 = jia3;
    this.limitToday = limitToday;
    this.lunchFood = lunchFood;
    this.lunchIcon = lunchIcon;
    this.lunchLayout = lunchLayout;
    this.lunchTv = lunchTv;
    this.morningFood = morningFood;
    this.morningIcon = morningIcon;
    this.morningLayout = morningLayout;
    this.morningTv = morningTv;
    this.nightFood = nightFood;
    this.nightIcon = nightIcon;
    this.nightLayout = nightLayout;
    this.nightTv = nightTv;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.progress = progress;
    this.proteinProgress = proteinProgress;
    this.up = up;
  }

  /**
   * Satisfies ViewBinding by returning the same object that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays unattached and the layout_ attributes on its root
   * element get no parent to build LayoutParams from. The three-argument form covers the case
   * where a parent is known.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build LayoutParams from the parent
    // without attaching. The returned view is then the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a lookup fails in bind, the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, so R.id constants that other layouts also use resolve
   * only within this tree.
   */
  @NonNull
  public static TrafficViewEnjoyHealthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the missing view's
    // id. Falling through to the end of the block means every view was found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If back is present but c_progress
      // is absent, id is R.id.c_progress when the block is left, and no later view is searched.
      id = R.id.c_progress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.consume_top_layout;
      RoundConstraintLayout consumeTopLayout = rootView.findViewById(id);
      if (consumeTopLayout == null) {
        break missingId;
      }

      id = R.id.consume_top_tv;
      TextView consumeTopTv = rootView.findViewById(id);
      if (consumeTopTv == null) {
        break missingId;
      }

      id = R.id.consume_total;
      TextView consumeTotal = rootView.findViewById(id);
      if (consumeTotal == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fat_progress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.jia1;
      TextView jia1 = rootView.findViewById(id);
      if (jia1 == null) {
        break missingId;
      }

      id = R.id.jia2;
      TextView jia2 = rootView.findViewById(id);
      if (jia2 == null) {
        break missingId;
      }

      id = R.id.jia3;
      TextView jia3 = rootView.findViewById(id);
      if (jia3 == null) {
        break missingId;
      }

      id = R.id.limit_today;
      TextView limitToday = rootView.findViewById(id);
      if (limitToday == null) {
        break missingId;
      }

      id = R.id.lunch_food;
      RoundConstraintLayout lunchFood = rootView.findViewById(id);
      if (lunchFood == null) {
        break missingId;
      }

      id = R.id.lunch_icon;
      ImageView lunchIcon = rootView.findViewById(id);
      if (lunchIcon == null) {
        break missingId;
      }

      id = R.id.lunch_layout;
      EnjoyHealthRecordView lunchLayout = rootView.findViewById(id);
      if (lunchLayout == null) {
        break missingId;
      }

      id = R.id.lunch_tv;
      TextView lunchTv = rootView.findViewById(id);
      if (lunchTv == null) {
        break missingId;
      }

      id = R.id.morning_food;
      RoundConstraintLayout morningFood = rootView.findViewById(id);
      if (morningFood == null) {
        break missingId;
      }

      id = R.id.morning_icon;
      ImageView morningIcon = rootView.findViewById(id);
      if (morningIcon == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      EnjoyHealthRecordView morningLayout = rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.morning_tv;
      TextView morningTv = rootView.findViewById(id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.night_food;
      RoundConstraintLayout nightFood = rootView.findViewById(id);
      if (nightFood == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = rootView.findViewById(id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.night_layout;
      EnjoyHealthRecordView nightLayout = rootView.findViewById(id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.night_tv;
      TextView nightTv = rootView.findViewById(id);
      if (nightTv == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protein_progress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // All 29 children are known to be non-null at this point; the cast requires the layout root
      // to be a ConstraintLayout.
      return new TrafficViewEnjoyHealthBinding((ConstraintLayout) rootView, back, cProgress,
          consumeTopLayout, consumeTopTv, consumeTotal, date, fatProgress, group, jia1, jia2, jia3,
          limitToday, lunchFood, lunchIcon, lunchLayout, lunchTv, morningFood, morningIcon,
          morningLayout, morningTv, nightFood, nightIcon, nightLayout, nightTv, nullIv, nullTv,
          progress, proteinProgress, up);
    }
    // getResourceName turns the kept int id into its full "package:type/entry" name, for example
    // one ending in id/c_progress for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name, so when the layout and this binding
    // disagree, the message shows which id is missing.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
