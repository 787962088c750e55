/*
 * Binds the guest list item layout: a ConstraintLayout root holding a CheckBox, an ImageView, a
 * RoundTextView, three TextViews and a SlideLayout. inflate builds the view detached, optionally
 * adds it to the given parent, then delegates to bind. bind resolves the seven children one by one
 * in a fixed order and stops at the first null. Only when all seven are found does it return a
 * holder whose public fields are final and non-null; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * ViewBinding of view:R.layout.education_item_guests
 */
public final class EducationItemGuestsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    
    /**
     * ViewId:{@link R.id#box}
     */
    @NonNull
    public final CheckBox box;
    
    /**
     * ViewId:{@link R.id#cancle}
     */
    @NonNull
    public final ImageView cancel;
    
    /**
     * ViewId:{@link R.id#container}
     */
    @NonNull
    public final RoundTextView container;
    
    /**
     * ViewId:{@link R.id#name}
     */
    @NonNull
    public final TextView name;
    
    /**
     * ViewId:{@link R.id#number}
     */
    @NonNull
    public final TextView number;
    
    /**
     * ViewId:{@link R.id#relation}
     */
    @NonNull
    public final TextView relation;
    
    /**
     * ViewId:{@link R.id#slideLayout}
     */
    @NonNull
    public final SlideLayout slideLayout;
    
    private EducationItemGuestsBinding(@NonNull ConstraintLayout root,@NonNull CheckBox box,@NonNull ImageView cancel,@NonNull RoundTextView container,@NonNull TextView name,@NonNull TextView number,@NonNull TextView relation,@NonNull SlideLayout slideLayout) {
        this.root = root;
        this.box = box;
        this.cancel = cancel;
        this.container = container;
        this.name = name;
        this.number = number;
        this.relation = relation;
        this.slideLayout = slideLayout;
        
    }
    
    @NonNull
    public static EducationItemGuestsBinding bind(@NonNull View view) {
        // Updated before each lookup, so after the labelled block exits it holds the first id that
        // was not found; for example, if box and the image resolve but container does not, the
        // message names R.id.container.
        int id;
        missingId: {
            id = R.id.box;
            CheckBox box = view.findViewById(id);
            if (box != null) {
                id = R.id.cancle;
                ImageView cancel = view.findViewById(id);
                if (cancel != null) {
                    id = R.id.container;
                    RoundTextView container = view.findViewById(id);
                    if (container != null) {
                        id = R.id.name;
                        TextView name = view.findViewById(id);
                        if (name != null) {
                            id = R.id.number;
                            TextView number = view.findViewById(id);
                            if (number != null) {
                                id = R.id.relation;
                                TextView relation = view.findViewById(id);
                                if (relation != null) {
                                    id = R.id.slideLayout;
                                    SlideLayout slideLayout = view.findViewById(id);
                                    if (slideLayout != null) {
                                        return new EducationItemGuestsBinding((ConstraintLayout) view, box,cancel,container,name,number,relation,slideLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Reached only when one of the nested null checks fails, because every success path
            // has already returned.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text, and throws Resources.NotFoundException itself if the id has no name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container and the view is returned unattached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.education_item_guests, parent, false);
        // The parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
