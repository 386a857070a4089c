package Interface;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The main screen's title bar, as the tab pages (ParentFragment) change it.
 */
public interface ITitleMain {

    /**
     * Sets the title (null keeps it) with an optional drawable on its right.
     */
    TextView setTitleText(String msgTitle, Drawable rightDrawable);

    RelativeLayout getTitleLayout();

    ImageView setRightImage(LinearLayout.LayoutParams params, Drawable drawable, View.OnClickListener onClickListener, int imageResource);

    /**
     * Removes what the previous page added, before the next page sets its own.
     */
    void cleanTitle();
}
