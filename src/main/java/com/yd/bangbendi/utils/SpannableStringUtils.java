package com.yd.bangbendi.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * 富文本: builds a text piece by piece, each piece with its own relative size, e.g.
 * getBuilder(context, "￥").append("12").setProportion(2f).append(".50").create().
 * setProportion applies to the piece added last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(Context context, CharSequence text) {
        return new Builder(context, text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private float proportion = -1;

        private Builder(Context context, CharSequence text) {
            this.text = text == null ? "" : text;
        }

        /**
         * Text size relative to the view's size for the current piece (2f = twice as large).
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * Closes the current piece and starts the next one.
         */
        public Builder append(CharSequence text) {
            applyLast();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (proportion != -1) {
                builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            text = null;
            proportion = -1;
        }
    }
}
