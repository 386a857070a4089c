package Interface;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of a host activity, as its fragments may change it. A null layout param, drawable
 * or listener leaves that part as it is.
 */
public interface ITitle {

    TextView setTitleText(String msgTitle);

    RelativeLayout getTitleLayout();

    void addLeftChildView(View view);

    void addRightChildView(View view);

    ImageView setLeftImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener);

    TextView setLeftText(LinearLayout.LayoutParams param, String msgLeft, View.OnClickListener onClickListener);

    TextView setRightText(LinearLayout.LayoutParams param, String msgRight, View.OnClickListener onClickListener);

    ImageView setRightImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener);

    /**
     * Hides the left and right parts, so the next page starts from a bare title.
     */
    void cleanTitle();
}
