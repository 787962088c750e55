package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** Binding of component_fragment_plan.xml: the plan page (its background, add and sort buttons, the plans, the empty note). */
public final class ComponentFragmentPlanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sortButton;

    private ComponentFragmentPlanBinding(@NonNull FrameLayout rootView, @NonNull TextView addButton,
                                         @NonNull ImageView backgroundView, @NonNull TextView emptyView,
                                         @NonNull RecyclerView recyclerView, @NonNull TextView sortButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.backgroundView = backgroundView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.sortButton = sortButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
        return new ComponentFragmentPlanBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.add_button),
                rootView.findViewById(R.id.background_view),
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.sort_button));
    }
}
