/*
 * Binds the eight child views of the jixiang red2 layout (six images, a RoundTextView and a title)
 * to the final fields of one object. The inflate path builds the layout and calls bind, which
 * looks up children by id in a fixed order from back to title. The first absent child stops the
 * search and raises an exception naming it. The constructor is private and only bind calls it, so
 * every field of a returned binding refers to a found view.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityJixiangRed2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView check;

    @NonNull
    public final ImageView downLoad;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView last;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView redBag;

    @NonNull
    public final TextView title;

    /**
     * Stores the views without checking them; code outside this class cannot call it, so the
     * non-null guarantee rests on bind alone.
     */
    private EducationActivityJixiangRed2Binding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView back, @NonNull final RoundTextView check,
            @NonNull final ImageView downLoad, @NonNull final ImageView img,
            @NonNull final ImageView last, @NonNull final ImageView next,
            @NonNull final ImageView redBag, @NonNull final TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.check = check;
        this.downLoad = downLoad;
        this.img = img;
        this.last = last;
        this.next = next;
        this.redBag = redBag;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityJixiangRed2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.education_activity_jixiang_red2, parent, false);
        // Attaching is a separate step after inflation, so bind receives the layout's own top view
        // whichever way this flag is set.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EducationActivityJixiangRed2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityJixiangRed2Binding bind(@NonNull final View rootView) {
        // Holds the last id searched. With six ImageView lookups of the same type, this value is
        // the only record of which one failed.
        int id;
        missingId: {
            id = R.id.back;
            final ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.check;
            final RoundTextView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }
            id = R.id.downLoad;
            final ImageView downLoad = rootView.findViewById(id);
            if (downLoad == null) {
                break missingId;
            }
            id = R.id.img;
            final ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }
            id = R.id.last;
            final ImageView last = rootView.findViewById(id);
            if (last == null) {
                break missingId;
            }
            id = R.id.next;
            final ImageView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }
            id = R.id.redBag;
            final ImageView redBag = rootView.findViewById(id);
            if (redBag == null) {
                break missingId;
            }
            id = R.id.title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The arguments must follow the constructor's order, since six parameters share the
            // ImageView type and swapping two would compile but bind the wrong views.
            return new EducationActivityJixiangRed2Binding((ConstraintLayout) rootView, back, check, 
                    downLoad, img, last, next, redBag, title);
        }
        // Converts the failing id to its resource name for the message; getResourceName itself
        // throws Resources.NotFoundException if the id has no name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
    }
}
