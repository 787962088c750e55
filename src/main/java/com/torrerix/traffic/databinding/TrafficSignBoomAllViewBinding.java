/*
 * Gives typed access to a layout rooted at a RoundConstraintLayout holding an ImageView, a
 * RecyclerView and two TextViews. inflate builds the view from its layout resource and defers to
 * bind. bind checks the four ids in a fixed order and throws on the first one missing from the
 * view hierarchy.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomAllViewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is private even though it sits among the public ones; callers reach it only
     * through getRoot.
     */
    @NonNull
    private final RoundConstraintLayout root;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView time;

    private TrafficSignBoomAllViewBinding(@NonNull RoundConstraintLayout root, @NonNull ImageView imageView23, @NonNull RecyclerView recyclerView, @NonNull TextView textView58, @NonNull TextView time) {
        this.root = root;
        this.imageView23 = imageView23;
        this.recyclerView = recyclerView;
        this.textView58 = textView58;
        this.time = time;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RoundConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TrafficSignBoomAllViewBinding bind(@NonNull View view) {
        // Lookup order is imageView23, recyclerView, textView58, then time. If recyclerView is
        // absent, id still holds R.id.recyclerView when the nested ifs fall through, so the
        // exception names it.
        int id = R.id.imageView23;
        ImageView imageView23 = view.findViewById(id);
        if (imageView23 != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.textView58;
                TextView textView58 = view.findViewById(id);
                if (textView58 != null) {
                    id = R.id.time;
                    TextView time = view.findViewById(id);
                    if (time != null) {
                        // The root is cast only after all four lookups succeed, so a root of
                        // another type fails here with ClassCastException.
                        return new TrafficSignBoomAllViewBinding((RoundConstraintLayout) view, imageView23, recyclerView, textView58, time);
                    }
                }
            }
        }
        // The message is the encrypt result followed by the full package:type/entry resource name
        // of the missing id.
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root its layout params without attaching it.
        // Attaching is left to addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.traffic_sign_boom_all_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
