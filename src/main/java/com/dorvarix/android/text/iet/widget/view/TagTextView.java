package com.dorvarix.android.text.iet.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A headline that starts with its labels (for example "HOT"). Each label is drawn in the tag
 * stroke colour on the tag background colour, followed by a space, then the content.
 */
public class TagTextView extends AppCompatTextView {

    private String tagBackgroundColor = "";
    private String tagStrokeColor = "";

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTagBackgroundColor() {
        return tagBackgroundColor;
    }

    /** A colour string such as "#FFEEEE"; an empty or unreadable one leaves the tag unfilled. */
    public void setTagBackgroundColor(String tagBackgroundColor) {
        this.tagBackgroundColor = tagBackgroundColor == null ? "" : tagBackgroundColor;
    }

    public String getTagStrokeColor() {
        return tagStrokeColor;
    }

    /** A colour string for the label text; an empty or unreadable one keeps the text colour. */
    public void setTagStrokeColor(String tagStrokeColor) {
        this.tagStrokeColor = tagStrokeColor == null ? "" : tagStrokeColor;
    }

    /**
     * Shows the labels, then the content. Empty labels are skipped, so an empty list shows the
     * content alone.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Integer background = parse(tagBackgroundColor);
        Integer stroke = parse(tagStrokeColor);
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                if (background != null) {
                    builder.setSpan(new BackgroundColorSpan(background), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (stroke != null) {
                    builder.setSpan(new ForegroundColorSpan(stroke), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(' ');
            }
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }

    private static Integer parse(String colour) {
        if (TextUtils.isEmpty(colour)) {
            return null;
        }
        try {
            return Color.parseColor(colour.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
