/*
 * Binds a seated-event item layout with a ConstraintLayout root and eight child views: two
 * RoundTextViews, four TextViews, an ImageView and a SlideLayout. Every instance comes out of
 * bind, whether the view comes from one of the inflate overloads or from elsewhere. bind checks
 * the children in alphabetical order of their ids, from container to theme. The fields are final,
 * so a caller that needs fresh views must call bind or inflate again rather than reassign them.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * ViewBinding of view:R.layout.education_item_guests_seated_event
 */
public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    
    /**
     * ViewId:{@link R.id#container}
     */
    @NonNull
    public final RoundTextView container;
    
    /**
     * ViewId:{@link R.id#date}
     */
    @NonNull
    public final TextView date;
    
    /**
     * ViewId:{@link R.id#delete}
     */
    @NonNull
    public final ImageView delete;
    
    /**
     * ViewId:{@link R.id#edit}
     */
    @NonNull
    public final RoundTextView edit;
    
    /**
     * ViewId:{@link R.id#fact}
     */
    @NonNull
    public final TextView fact;
    
    /**
     * ViewId:{@link R.id#size}
     */
    @NonNull
    public final TextView size;
    
    /**
     * ViewId:{@link R.id#slideLayout}
     */
    @NonNull
    public final SlideLayout slideLayout;
    
    /**
     * ViewId:{@link R.id#theme}
     */
    @NonNull
    public final TextView theme;
    
    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout root,@NonNull RoundTextView container,@NonNull TextView date,@NonNull ImageView delete,@NonNull RoundTextView edit,@NonNull TextView fact,@NonNull TextView size,@NonNull SlideLayout slideLayout,@NonNull TextView theme) {
        this.root = root;
        this.container = container;
        this.date = date;
        this.delete = delete;
        this.edit = edit;
        this.fact = fact;
        this.size = size;
        this.slideLayout = slideLayout;
        this.theme = theme;
        
    }
    
    @NonNull
    public static EducationItemGuestsSeatedEventBinding bind(@NonNull View view) {
        // Tracks the current lookup id; with eight nested checks, the value at exit identifies
        // exactly which step failed, for example a layout lacking only theme passes seven checks
        // and reports R.id.theme.
        int id;
        missingId: {
            id = R.id.container;
            RoundTextView container = view.findViewById(id);
            if (container != null) {
                id = R.id.date;
                TextView date = view.findViewById(id);
                if (date != null) {
                    id = R.id.delete;
                    ImageView delete = view.findViewById(id);
                    if (delete != null) {
                        id = R.id.edit;
                        RoundTextView edit = view.findViewById(id);
                        if (edit != null) {
                            id = R.id.fact;
                            TextView fact = view.findViewById(id);
                            if (fact != null) {
                                id = R.id.size;
                                TextView size = view.findViewById(id);
                                if (size != null) {
                                    id = R.id.slideLayout;
                                    SlideLayout slideLayout = view.findViewById(id);
                                    if (slideLayout != null) {
                                        id = R.id.theme;
                                        TextView theme = view.findViewById(id);
                                        if (theme != null) {
                                            // The root cast assumes the layout's top element is a
                                            // ConstraintLayout; a view of another type passed to
                                            // bind throws ClassCastException here, after all
                                            // lookups have succeeded.
                                            return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) view, container,date,delete,edit,fact,size,slideLayout,theme);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        // The message is the string from StringCipher.encrypt followed by the resource name, and
        // the miss is thrown as a NullPointerException rather than returned as null.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned view is the item root itself rather
        // than the parent, which bind needs for its cast.
        View view = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time; the instance never replaces it.
        return root;
    }
}
