/*
 * Installs window-insets listeners on views and turns insets into padding. setWindowInsetsListener
 * is the hub that wraps an androidx listener in a platform one. Below API 30 that wrapper also
 * saves the listener in a view tag and forwards raw insets to a listener kept in another tag. It
 * caches the last result there as well and either returns the cached value or requests one more
 * dispatch. applyInsetsListener builds the androidx listener, which acts only on views that fit
 * system windows and hands the selected insets to an InsetsApplier. Most padding helpers use
 * PADDING_LAYOUT_ADJUSTED, which trims insets by the view's layout params through
 * adjustInsetsForLayout before setting padding.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.R;

public class WindowInsetsHelper {

    /**
     * 把 insets 分发给 view 的 tag 中保存的监听器
     */
    public static void dispatchInsets(WindowInsets insets, View foo2) {
        dispatchInsetsToTag(insets, foo2);
    }

    private static void dispatchInsetsToTag(@NonNull WindowInsets insets, @NonNull View container) {
        // The listener is read from the tag_window_insets_animation_callback tag; when nothing is
        // stored there the insets are dropped silently.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) container.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(container, insets);
        }
    }

    /**
     * 用于不想监听到 insets 的时候使用，将分发消费
     */
    public static void consumeWindowInsets(View foo2) {
        // Passes true for the third argument, so below API 30 a repeat of the same insets returns
        // the cached CONSUMED result without calling the listener.
        setWindowInsetsListener(foo2, CONSUME_INSETS, true);
    }

    /**
     * 在 fitsSystemWindows 的 View 上按 insetEdges 设置 padding,
     * padding 会按布局参数调整
     */
    public static void applyInsetsPadding(View view, int insetEdges, boolean setOnApplyLastInsets) {
        // Uses visible insets only, since ignoreTopForFullscreen is false, and does not consume
        // them, so children still receive insets.
        applyPadding(view, insetEdges, setOnApplyLastInsets, false);
    }

    /**
     * 为 view 设置 insets 监听; 为 null 时恢复 tag 中保存的监听器
     */
    public static void setWindowInsetsListener(@NonNull final View foo, @Nullable final OnApplyWindowInsetsListener foo2, final boolean foo3) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the given listener is saved under tag_on_apply_window_listener, null
            // included.
            foo.setTag(R.id.tag_on_apply_window_listener, foo2);
        }
        if (foo2 == null) {
            // A null listener puts back whatever the animation-callback tag holds; if that tag is
            // empty, the view's listener is cleared.
            foo.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) foo.getTag(R.id.tag_window_insets_animation_callback));
        } else {
            foo.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

                // Cache shared across calls on this one view: the last compat insets seen and the
                // last result returned.
                public WindowInsetsCompat lastCompat = null;
                public WindowInsets lastInsets = null;

                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsetsCompat currentCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
                    // Stays true unless the insets repeat and foo3 is false; when true below API
                    // 30, one more dispatch is requested below.
                    boolean isLastWindowInsetEquals = true;
                    if (Build.VERSION.SDK_INT < 30) {
                        dispatchInsets(insets, foo);
                        // Trace below API 30: first insets X differ from null, so the listener
                        // runs and a re-dispatch is requested. The second X matches, then either
                        // returns the cache (foo3) or runs the listener again without another
                        // request, ending the loop.
                        if (currentCompat.equals(lastCompat)) {
                            if (foo3) {
                                // insets 未变化时直接返回上次的结果
                                return lastInsets;
                            }
                            isLastWindowInsetEquals = false;
                        }
                        lastCompat = currentCompat;
                    }
                    WindowInsetsCompat onApplyWindowInsets = foo2.onApplyWindowInsets(v, currentCompat);
                    if (Build.VERSION.SDK_INT >= 30) {
                        // From API 30 on, nothing is cached and no extra dispatch is requested.
                        return onApplyWindowInsets.toWindowInsets();
                    }
                    if (isLastWindowInsetEquals) {
                        // insets 有变化时重新请求分发
                        ViewCompat.requestApplyInsets(v);
                    }
                    lastInsets = onApplyWindowInsets.toWindowInsets();
                    return lastInsets;
                }
            });
        }
    }

    /**
     * 在 fitsSystemWindows 的 View 上按 insetEdges 设置 padding,
     * padding 会按布局参数调整
     *
     * @param ignoreTopForFullscreen 为 true 时使用 {@link androidx.core.view.WindowInsetsCompat#getInsetsIgnoringVisibility(int)} 获取 insets
     */
    public static void applyPadding(View view, int insetEdges, boolean setOnApplyLastInsets, final boolean ignoreTopForFullscreen) {
        // The final false means the insets are never consumed here.
        applyInsetsListener(view, insetEdges, PADDING_LAYOUT_ADJUSTED, setOnApplyLastInsets, ignoreTopForFullscreen, false);
    }

    public interface InsetsApplier {

        /**
         * 为 {@code view} 应用 {@code insets}.
         */
        void apply(View view, Insets insets);
    }

    /**
     * 将 inset 调整到适配相应的 gravity + width + height 属性:
     * 不铺满的方向上, 只保留 view 所贴靠一侧的 inset。
     */
    public static Insets adjustInsetsForLayout(View foo, final Insets foo2) {
        // Example: insets (10, 20, 10, 30) on a wrap_content-height view constrained topToTop to
        // the parent give a bottom of 0, so (10, 20, 10, 0).
        int l = foo2.left;
        int r = foo2.right;
        int t = foo2.top;
        int b = foo2.bottom;
        ViewGroup.LayoutParams current = foo.getLayoutParams();
        if (current instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) current;
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // When both sides are tied to the parent, the left check wins and only the right
                // inset is dropped.
                if (lp.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                    r = 0;
                } else if (lp.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                    l = 0;
                }
            }
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (lp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                    b = 0;
                } else if (lp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                    t = 0;
                }
            }
        } else {
            // Layout params other than ConstraintLayout's are treated by gravity; only FrameLayout
            // params carry one, others get the unspecified value.
            int gravity;
            if (current instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) current).gravity;
            } else {
                gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
            }
            if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                // Unspecified gravity is replaced by a fixed default before the masks are applied.
                gravity = 51;
            }
            // A MATCH_PARENT width keeps both horizontal insets; gravities that are neither left
            // nor right, such as centered, also keep both.
            if (current.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.LEFT:
                        r = 0;
                        break;
                    case Gravity.RIGHT:
                        l = 0;
                        break;
                }
            }
            if (current.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.TOP:
                        b = 0;
                        break;
                    case Gravity.BOTTOM:
                        t = 0;
                        break;
                }
            }
        }
        // Returns a new Insets; the passed-in one is not changed.
        return Insets.of(l, t, r, b);
    }

    /**
     * 等同于 {@link #applyInsetsPadding(View, int, boolean)}, 最后一个参数为 false
     */
    public static void applyInsetsPaddingSimple(View foo, int foo2) {
        // Same as applyInsetsPadding with setOnApplyLastInsets false, so the listener runs on
        // every dispatch.
        applyInsetsPadding(foo, foo2, false);
    }

    /**
     * 为 {@code view} 设置监听, 在 fitsSystemWindows 时取出 {@code foo2} 类型的 insets
     * 交给 {@code applier} 处理, {@code foo5} 为 true 时消费掉 insets
     */
    public static void applyInsetsListener(View foo, int foo2, @NonNull final InsetsApplier applier, boolean foo3, final boolean foo4, final boolean foo5) {
        setWindowInsetsListener(foo, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Views that do not fit system windows get no padding and pass the insets on
                // unchanged.
                if (v.getFitsSystemWindows()) {
                    // foo2 is the insets type mask; foo4 picks insets ignoring visibility, so
                    // hidden system bars still count.
                    Insets inset = foo4 ? insets.getInsetsIgnoringVisibility(foo2) : insets.getInsets(foo2);
                    applier.apply(v, inset);
                    // Consuming returns CONSUMED, so descendants see no insets after this view.
                    if (foo5) {
                        return WindowInsetsCompat.CONSUMED;
                    }
                }
                return insets;
            }
        }, foo3);
    }

    /**
     * 使用 {@link #PADDING_LAYOUT_ADJUSTED} 设置 padding, 可指定是否消费 insets
     */
    public static void applyInsetsPaddingFlags(View view, int insetEdges, boolean setOnApplyLastInsets, final boolean ignoreTopForFullscreen, boolean consume) {
        // Like applyPadding but the caller chooses whether the insets are consumed.
        applyInsetsListener(view, insetEdges, PADDING_LAYOUT_ADJUSTED, setOnApplyLastInsets, ignoreTopForFullscreen, consume);
    }

    /**
     * 原样传递 {@code windowInsets}
     */
    public static void passThroughInsets(View view) {
        // foo3 is false, so below API 30 the cached result is never returned early.
        setWindowInsetsListener(view, PASS_THROUGH_INSETS, false);
    }


    public static final InsetsApplier PADDING_ALL = new InsetsApplier() {
        @Override
        public void apply(View v, Insets insets) {
            // Applies all four sides as given, with no layout adjustment.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
    };


    /**
     * 底部不加 padding
     */
    public static final InsetsApplier PADDING_NO_BOTTOM = new InsetsApplier() {
        @Override
        public void apply(View v, Insets insets) {
            // Bottom padding is forced to 0; the other three sides come from the insets.
            v.setPadding(insets.left, insets.top, insets.right, 0);
        }
    };

    /**
     * 顶部不加 padding
     */
    public static final InsetsApplier PADDING_NO_LEFT = new InsetsApplier() {

        @Override
        public void apply(View v, Insets insets) {
            // Top padding is forced to 0; left, right and bottom come from the insets.
            v.setPadding(insets.left, 0,
                    insets.right, insets.bottom);
        }
    };

    /**
     * 为 host view 的 padding 应用 {@code insets}, 调整后会更好的匹配 layout 的 gravity.
     */
    public static final InsetsApplier PADDING_LAYOUT_ADJUSTED = new InsetsApplier() {
        @Override
        public void apply(View view, Insets insets) {
            // Sides the view does not touch, by its gravity or constraints, are zeroed before
            // padding is set.
            Insets adjusted = adjustInsetsForLayout(view, insets);
            view.setPadding(adjusted.left, adjusted.top, adjusted.right, adjusted.bottom);
        }
    };

    private static final OnApplyWindowInsetsListener CONSUME_INSETS = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            // Ignores the incoming insets and reports everything consumed.
            return WindowInsetsCompat.CONSUMED;
        }
    };

    private static final OnApplyWindowInsetsListener PASS_THROUGH_INSETS = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            // Returns the incoming insets unchanged, so children get them as they are.
            return insets;
        }
    };

}
