/*
 * Wraps the views of the traffic_dialog_enjoy_health_limit layout in one object with a final
 * public field for each child. By name, the children form four groups, c, car, fat and protein,
 * each with a RoundEditText, a label TextView and a unit TextView. The remaining children are
 * certain, close and topTitle. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up all fifteen children in a fixed order and throws on the first missing id, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogEnjoyHealthLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditText cEt;

  @NonNull
  public final TextView cTv;

  @NonNull
  public final TextView cUnit;

  @NonNull
  public final RoundEditText carEt;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final TextView carUnit;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundEditText fatEt;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView fatUnit;

  @NonNull
  public final RoundEditText proteinEt;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView proteinUnit;

  @NonNull
  public final TextView topTitle;

  private TrafficDialogEnjoyHealthLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText cEt, @NonNull TextView cTv, @NonNull TextView cUnit,
      @NonNull RoundEditText carEt, @NonNull TextView carTv, @NonNull TextView carUnit,
      @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull RoundEditText fatEt,
      @NonNull TextView fatTv, @NonNull TextView fatUnit, @NonNull RoundEditText proteinEt,
      @NonNull TextView proteinTv, @NonNull TextView proteinUnit, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.cEt = cEt;
    this.cTv = cTv;
    this.cUnit = cUnit;
    this.carEt = carEt;
    this.carTv = carTv;
    this.carUnit = carUnit;
    this.certain = certain;
    this.close = close;
    this.fatEt = fatEt;
    this.fatTv = fatTv;
    this.fatUnit = fatUnit;
    this.proteinEt = proteinEt;
    this.proteinTv = proteinTv;
    this.proteinUnit = proteinUnit;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and addView is called separately. This keeps the returned view the
    // layout root that bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks here, and id is reassigned before each lookup, so
    // after a break it names exactly the view that failed.
    missingId: {
      id = R.id.c_et;
      // The assignment casts the generic findViewById result to RoundEditText. A view with this id
      // but another type throws ClassCastException instead of reaching the null check.
      RoundEditText cEt = rootView.findViewById(id);
      if (cEt == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cTv = rootView.findViewById(id);
      if (cTv == null) {
        break missingId;
      }

      id = R.id.c_unit;
      TextView cUnit = rootView.findViewById(id);
      if (cUnit == null) {
        break missingId;
      }

      id = R.id.car_et;
      RoundEditText carEt = rootView.findViewById(id);
      if (carEt == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = rootView.findViewById(id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.car_unit;
      TextView carUnit = rootView.findViewById(id);
      if (carUnit == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fat_et;
      RoundEditText fatEt = rootView.findViewById(id);
      if (fatEt == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.fat_unit;
      TextView fatUnit = rootView.findViewById(id);
      if (fatUnit == null) {
        break missingId;
      }

      id = R.id.protein_et;
      RoundEditText proteinEt = rootView.findViewById(id);
      if (proteinEt == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinTv = rootView.findViewById(id);
      if (proteinTv == null) {
        break missingId;
      }

      id = R.id.protein_unit;
      TextView proteinUnit = rootView.findViewById(id);
      if (proteinUnit == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to LinearLayout, and a
      // root of another type throws ClassCastException.
      return new TrafficDialogEnjoyHealthLimitBinding((LinearLayout) rootView, cEt, cTv, cUnit,
          carEt, carTv, carUnit, certain, close, fatEt, fatTv, fatUnit, proteinEt, proteinTv,
          proteinUnit, topTitle);
    }
    // Only a break gets here. The exception message ends with the full resource name of the first
    // id that was not found, for example fat_unit if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
