/*
 * Wraps one item layout whose root is a LinearLayout and holds direct references to three
 * TextViews inside it, so callers avoid repeated findViewById calls. Both inflate overloads create
 * the view without attaching it, add it to a parent only when asked, and then pass it to bind.
 * bind looks up each child by id in a fixed order and builds the immutable holder. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * ViewBinding of view:R.layout.education_item_gold_top_view_pager
 */
public final class EducationItemGoldTopViewPagerBinding implements ViewBinding {
    /**
     * Root view of the layout, returned by getRoot and kept private so it can only be set through
     * bind.
     */
    @NonNull
    private final LinearLayout root;
    
    /**
     * ViewId:{@link R.id#days}
     */
    @NonNull
    public final TextView days;
    
    /**
     * ViewId:{@link R.id#end_time}
     */
    @NonNull
    public final TextView endTime;
    
    /**
     * ViewId:{@link R.id#name}
     */
    @NonNull
    public final TextView name;
    
    private EducationItemGoldTopViewPagerBinding(@NonNull LinearLayout root,@NonNull TextView days,@NonNull TextView endTime,@NonNull TextView name) {
        this.root = root;
        this.days = days;
        this.endTime = endTime;
        this.name = name;
        
    }
    
    @NonNull
    public static EducationItemGoldTopViewPagerBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress; when a lookup fails, it still names the missing
        // view, which the error message after the block reports.
        int id;
        missingId: {
            id = R.id.days;
            TextView days = view.findViewById(id);
            if (days != null) {
                id = R.id.end_time;
                TextView endTime = view.findViewById(id);
                if (endTime != null) {
                    id = R.id.name;
                    TextView name = view.findViewById(id);
                    if (name != null) {
                        // The cast requires the bound view itself to be a LinearLayout; any other
                        // root type fails here with a ClassCastException.
                        return new EducationItemGoldTopViewPagerBinding((LinearLayout) view, days,endTime,name);
                    }
                }
            }
            
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.education_item_gold_top_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
