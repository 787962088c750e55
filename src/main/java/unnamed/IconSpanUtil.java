/*
 * Builds styled text with an optional drawable before and after the given text, each drawn through
 * an IconSpan laid over a six-character "[icon]" placeholder. The public overloads only fill in
 * defaults and route values, and every one of them ends in buildIconText. withLeadingIcon,
 * withIcon, withIconAndView and withIconsAndView take a single drawable and use withTint to pick
 * its side. The other overloads take both sides explicitly. When a View and a text color attribute
 * are given, they reach each span through setTintAttr.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

public class IconSpanUtil {
    // withTint 为 true 时图标在文字前，否则在文字后
    public static CharSequence withLeadingIcon(
            boolean withTint,
            int tintAttr,
            CharSequence text,
            Drawable leading,
            int padding
    ) {
        // Passes 0 as the text color attribute and null as the view, so no view is bound to the
        // span.
        return withIconsAndView(withTint, tintAttr, text, leading, padding, 0, null);
    }

    // 在文字前后各添加一个图标
    public static CharSequence withIconsBothSides(
            CharSequence text,
            int leading,
            Drawable leadingIcon,
            int trailing,
            Drawable trailingIcon
    ) {
        // Fixes the padding at 0 and binds no view.
        return withTrailingIcon(text, leading, leadingIcon, trailing, trailingIcon, 0);
    }

    // withTint 为 true 时图标在文字前，否则在文字后
    public static CharSequence withIconsAndView(
            boolean withTint,
            int tintAttr,
            CharSequence text,
            Drawable leading,
            int padding,
            int textViewTextColorAttr,
            @Nullable View textView
    ) {
        // Each value goes to exactly one side and the other side gets 0 or null; for example,
        // withTint false with tintAttr 5 gives _leading 0 and _trailing 5, so only a trailing span
        // is built.
        int _leading = withTint ? tintAttr : 0;
        int _trailing = withTint ? 0 : tintAttr;

        Drawable _leadingIcon = withTint ? leading : null;
        Drawable _trailingIcon = withTint ? null : leading;

        int leadingTextViewTextColorAttr = withTint ? textViewTextColorAttr : 0;
        int trailingTextViewTextColorAttr = withTint ? 0 : textViewTextColorAttr;

        return buildIconText(
                text,
                _leading, _leadingIcon, leadingTextViewTextColorAttr,
                _trailing, _trailingIcon, trailingTextViewTextColorAttr,
                padding,
                textView
        );
    }

    // 在文字前后各添加一个图标
    public static CharSequence withIconsAtEnds(
            CharSequence text,
            int tintLeading,
            Drawable leading,
            int textViewTextColorLeading,
            int tintTrailing,
            Drawable trailing,
            int textViewTextColorTrailing,
            @Nullable View textView
    ) {
        // Padding is fixed at 0 here, while both the tint and the text color attribute can differ
        // per side.
        return buildIconText(
                text,
                tintLeading, leading, textViewTextColorLeading,
                tintTrailing, trailing, textViewTextColorTrailing,
                0,
                textView
        );
    }

    // 在文字前后添加图标，不绑定 View
    public static CharSequence withTrailingIcon(
            CharSequence text,
            int leading,
            Drawable leadingIcon,
            int trailing,
            Drawable trailingIcon,
            int padding
    ) {
        // Both text color attributes are 0 and the view is null, so setTintAttr receives no view
        // for either span.
        return buildIconText(
                text,
                leading, leadingIcon, 0,
                trailing, trailingIcon, 0,
                padding,
                null
        );
    }

    public static CharSequence withIcon(
            boolean withTint,
            int tint,
            CharSequence text,
            Drawable leading
    ) {
        // Delegates with padding 0; the text color attribute and view defaults come from
        // withLeadingIcon.
        return withLeadingIcon(withTint, tint, text, leading, 0);
    }

    public static CharSequence withIconAndView(
            boolean withTint,
            int tint,
            CharSequence text,
            Drawable leading,
            int textViewAttr,
            @Nullable View textView
    ) {
        // Same routing as withIconsAndView, with the padding fixed at 0.
        return withIconsAndView(withTint, tint, text, leading, 0, textViewAttr, textView);
    }

    /**
     * 构建前后带图标的文字
     */
    public static CharSequence buildIconText(
            CharSequence text,
            int leading, Drawable leadingIcon, int textViewLeading,
            int trailing, Drawable trailingIcon, int textViewTrailing,
            int padding, @Nullable View textView
    ) {
        // 如果图标都不存在，直接返回原文字
        if (leadingIcon == null && trailingIcon == null)
            return text;

        // 创建 SpannableStringBuilder 用于构建带有图标的字符串
        SpannableStringBuilder spanText = new SpannableStringBuilder();

        // 如果存在前置图标，将其添加到字符串的开头
        if (leadingIcon != null) {
            // The bounds are set to the intrinsic size because the span is told below to use the
            // drawable bounds; without them the drawable keeps whatever bounds it already had.
            leadingIcon.setBounds(
                    0,
                    0,
                    leadingIcon.getIntrinsicWidth(),
                    leadingIcon.getIntrinsicHeight()
            );

            // 插入图标占位符
            spanText.append("[icon]");

            // The builder holds only the placeholder at this point, so this is 6 and the span
            // covers indices 0 to 6.
            int _leading = spanText.length();

            // The leading value goes in the argument slot after the 0, while the trailing span
            // below swaps those two slots.
            SkinnableImageSpan leadingImageSpan = new IconSpan(
                    leadingIcon,
                    -100,
                    0,
                    leading,
                    padding
            );

            // textView may be null here when the caller passed no view.
            leadingImageSpan.setTintAttr(textView, textViewLeading);
            leadingImageSpan.setUseDrawableBounds(true);  // 使用图标的边界

            // 设置图标的显示方式
            spanText.setSpan(leadingImageSpan, 0, _leading, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 将原文字添加到字符串中
        spanText.append(text);

        // 如果存在尾部图标，将其添加到字符串的末尾
        if (trailingIcon != null) {
            trailingIcon.setBounds(
                    0,
                    0,
                    trailingIcon.getIntrinsicWidth(),
                    trailingIcon.getIntrinsicHeight()
            );

            // 记录尾部图标占位符
            int _trailing = spanText.length();

            // 插入图标占位符
            spanText.append("[icon]");

            // Example: with a leading icon and text "abc", the leading span covers 0 to 6, the
            // text covers 6 to 9, and this span covers 9 to 15.
            int _textViewStyleTrailingIcon = spanText.length();

            SkinnableImageSpan trailingImageSpan = new IconSpan(
                    trailingIcon,
                    -100,
                    trailing,
                    0,
                    padding
            );

            trailingImageSpan.setTintAttr(textView, textViewTrailing);
            trailingImageSpan.setUseDrawableBounds(true);  // 图标使用边界

            spanText.setSpan(
                    trailingImageSpan,
                    _trailing,
                    _textViewStyleTrailingIcon,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        // A new builder is returned only when at least one icon exists; otherwise the method
        // returns the caller's text object itself.
        return spanText;
    }
}
