/*
 * Bottom comment bar for the news page: one EditText plus one image button whose job depends on
 * the text. An empty box makes the button collect the item, and a non-empty box makes it post a
 * comment. MyTextWatcher keeps the button icon and the box's left drawable in step with that. The
 * host must call initUI once the children are in place, then setOnClickListener; the other setters
 * read the same fields and fail if initUI has not run.
 */
package com.yd.bangbendi.activity.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.bangbendi.R;

public class CommentView extends RelativeLayout {
    Context mContext;

    private EditText edtComment;
    private ImageView ivCollection;
    private RelativeLayout rllComment;

    boolean isAlreayCollection = false;

    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looks the children up inside this view, so the layout must nest rll_comment, edt_comments
     * and iv_collection under it. It also keeps the context that clearEditText later needs for the
     * input method service.
     */
    public void initUI(Context context) {
        this.mContext = context;
        rllComment = (RelativeLayout) findViewById(R.id.rll_comment);
        edtComment = (EditText) findViewById(R.id.edt_comments);
        ivCollection = (ImageView) findViewById(R.id.iv_collection);
        addEditTextChangeListener(new MyTextWatcher());// 编辑框设置监听
    }


    /**
     * Overloads View.setOnClickListener rather than overriding it. The choice is made at click
     * time, and whitespace-only text is not empty, so it posts a comment.
     */
    public void setOnClickListener(final PostCommentListener postListerner) {
        ivCollection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtComment.getText().toString().isEmpty()) {
                    postListerner.onCollection();// 收藏
                } else {
                    postListerner.onPostComment();  // 发表评论
                }

            }
        });
    }

    public void setCommentRelayoutVisiable(int visiable) {
        rllComment.setVisibility(visiable);
    }


    interface PostCommentListener {
        void onPostComment();

        void onCollection();
    }


    public String getCommentText() {
        return edtComment.getText().toString();
    }

    public void addEditTextChangeListener(TextWatcher textWatcher) {
        if (edtComment != null) {
            edtComment.addTextChangedListener(textWatcher);
        }
    }

    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // With any text the button shows the post icon and the hint drawable is dropped; with
            // none it shows collected or not collected according to isAlreayCollection.
            if (charSequence.length() > 0) {
                ivCollection.setImageResource(R.drawable.comments);
                edtComment.setCompoundDrawables(null, null, null, null);
            } else {
                if (!isAlreayCollection) {
                    ivCollection.setImageResource(R.drawable.collection_shop);
                } else {
                    ivCollection.setImageResource(R.drawable.already_ollected);
                }
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its minimum size first.
                Drawable drw = getResources().getDrawable(R.drawable.comments);
                drw.setBounds(0, 0, drw.getMinimumWidth(), drw.getMinimumHeight());
                edtComment.setCompoundDrawables(drw, null, null, null);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    public void setEditViewHit(String hint) {
        edtComment.setHint(hint);
    }


    public void setCommintResources(int id) {
        ivCollection.setImageResource(id);
    }

    /**
     * Hides the keyboard, then replaces the text. That setText fires MyTextWatcher, so the button
     * icon follows the new contents. Needs mContext from initUI.
     */
    public void clearEditText() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtComment.getWindowToken(), 0);
        edtComment.clearComposingText();
        edtComment.setText(getResources().getString(R.string.empty));
    }

    /**
     * Only stores the flag, which is read on the next change to empty text; callers change the
     * icon itself through setCommintResources.
     */
    public void setAlreayCollection(boolean alreayCollection) {
        this.isAlreayCollection = alreayCollection;
    }
}
