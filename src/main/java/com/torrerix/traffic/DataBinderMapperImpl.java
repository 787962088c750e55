/*
 * Maps the four traffic activity layouts to their data binding classes for the androidx data
 * binding library. getDataBinder first translates a layout resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a layout resource id through
 * InnerLayoutIdLookup. convertBrIdToString maps binding ids 0 to 4 to names through InnerBrLookup.
 */
package com.torrerix.traffic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.traffic.databinding.TrafficActivityDriverOrderPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key. Zero therefore
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_TRAFFICACTIVITYDRIVERORDERPRACTICE = 1;

  private static final int LAYOUT_TRAFFICACTIVITYDRIVERPRACTICE = 2;

  private static final int LAYOUT_TRAFFICACTIVITYDRIVERSIMULATEEXAM = 3;

  private static final int LAYOUT_TRAFFICACTIVITYDRIVERTYPERULE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_activity_driver_order_practice, LAYOUT_TRAFFICACTIVITYDRIVERORDERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_activity_driver_practice, LAYOUT_TRAFFICACTIVITYDRIVERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_activity_driver_simulate_exam, LAYOUT_TRAFFICACTIVITYDRIVERSIMULATEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_activity_driver_type_rule, LAYOUT_TRAFFICACTIVITYDRIVERTYPERULE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list holds one mapper, the base adapters mapper from the data binding library, although
    // its capacity is set to 4.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the five keys 0 to 4.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.traffic_activity_driver_practice yields 2, while a layout from another
    // module yields 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here whose view has no tag cannot be checked, so it throws instead of
        // returning null.
        throw new RuntimeException(StringCipher.encrypt(""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRAFFICACTIVITYDRIVERORDERPRACTICE: {
          // Each case accepts the view only when its tag equals the string from
          // StringCipher.encrypt. Any other tag throws IllegalArgumentException with the tag
          // appended.
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverOrderPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("") + tag);
        }
        case  LAYOUT_TRAFFICACTIVITYDRIVERPRACTICE: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("") + tag);
        }
        case  LAYOUT_TRAFFICACTIVITYDRIVERSIMULATEEXAM: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverSimulateExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("") + tag);
        }
        case  LAYOUT_TRAFFICACTIVITYDRIVERTYPERULE: {
          if(StringCipher.encrypt("").equals(tag)) {
            return new TrafficActivityDriverTypeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.encrypt("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both yield 0; the HashMap's null result is unboxed only after
    // the check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.encrypt(""));
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
    sKeys.put(0, StringCipher.encrypt(""));
    sKeys.put(1, StringCipher.encrypt(""));
    sKeys.put(2, StringCipher.encrypt(""));
    sKeys.put(3, StringCipher.encrypt(""));
    sKeys.put(4, StringCipher.encrypt(""));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    static {
    sKeys.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_order_practice);
    sKeys.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_practice);
    sKeys.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_simulate_exam);
    sKeys.put(StringCipher.encrypt(""), R.layout.traffic_activity_driver_type_rule);
    }

    private InnerLayoutIdLookup() {}
  }
}
