/*
 * Keeps a row of TextView tabs in step with a ViewPager. setViewPager registers the page listener
 * and calls notifyDataSetChanged, which rebuilds one tab per adapter page. During a swipe the
 * listener stores currentPosition and currentPositionOffset, scrolls the strip and redraws. When a
 * page is selected it also restyles the tabs. onDraw reads the same two fields to place the
 * underline. The adapter must be on the pager before setViewPager, and notifyDataSetChanged needs
 * setViewPager to have run, since it reads the adapter through pager.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.bangbendi.R;

/**
 * 栏目标签条: one tab per ViewPager page (the adapter's page titles) in a horizontal scroller.
 * The current tab is highlighted and underlined, a tap on a tab turns to its page, and the strip
 * scrolls so the current tab stays in view.
 */
public class CategoryTabStrip extends HorizontalScrollView {

    /**
     * Holds only the tab TextViews, in page order, so a child's index equals its page position for
     * scrollToChild, updateTabStyles and onDraw.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int tabCount;
    /**
     * Written by the page listener and setViewPager, read by onDraw. currentPositionOffset is the
     * fraction, 0 to 1, of the swipe from currentPosition towards the next page.
     */
    private int currentPosition;
    private float currentPositionOffset;

    private int textColor;
    private int highlightTextColor;
    private int indicatorHeight;
    private int tabPadding;
    private static final float TEXT_SIZE_SP = 15;

    /**
     * onPageScrolled fires many times per swipe and only moves the strip and the underline. Tab
     * colours change once, in onPageSelected.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            scrollToChild(position, 0f);
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public CategoryTabStrip(Context context) {
        this(context, null);
    }

    public CategoryTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets the tab row stretch to the strip's width when all tabs together are narrower than
        // it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the scroll view may skip onDraw and the underline would never be painted.
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        textColor = ContextCompat.getColor(context, R.color.category_tab_text);
        highlightTextColor = ContextCompat.getColor(context, R.color.category_tab_highlight_text);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.category_tab_highlight_bg));
        // Both sizes are converted from dp. The underline is inset by the same tabPadding, so it
        // spans roughly the title text.
        indicatorHeight = dp(2);
        tabPadding = dp(12);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds the tabs from the pager's adapter and follows its page changes. The adapter must be
     * set on the pager first.
     */
    public void setViewPager(ViewPager pager) {
        // Detaches from a previous pager so the strip never follows two pagers at once.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        // Starts from the pager's current page rather than page 0.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs after the adapter's pages changed.
     */
    public void notifyDataSetChanged() {
        // Rebuilds from scratch, so repeated calls never duplicate tabs.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabStyles();
        // Newly added tabs have no left or width until they are laid out, so the scroll is posted
        // to run later instead of now.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(currentPosition, 0f);
            }
        });
    }

    /**
     * position is captured per tab, so a tap turns the pager to that tab's own page.
     */
    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View child = tabsContainer.getChildAt(i);
            if (child instanceof TextView) {
                TextView tab = (TextView) child;
                // setSelected also lets a state-list background or colour on the tab react.
                boolean selected = i == currentPosition;
                tab.setTextColor(selected ? highlightTextColor : textColor);
                tab.setSelected(selected);
            }
        }
    }

    /**
     * Scrolls so the tab at position (plus the swipe offset) sits near the middle of the strip.
     */
    private void scrollToChild(int position, float offset) {
        // For example, a tab with left 300 and width 100 in a 400 wide strip at offset 0.5 gives a
        // target of 350. Subtracting (400-100)/2=150 leaves 200. A negative target near the first
        // tab becomes 0.
        if (tabCount == 0 || position >= tabCount) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        int target = tab.getLeft() + (int) (offset * tab.getWidth());
        target -= (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the layout editor preview and a currentPosition beyond the rebuilt tabs.
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabCount) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // slide the underline towards the next tab while swiping
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            // A linear blend of the current and next tab edges. For example, offset 0.25 with
            // current 0..100 and next 100..180 gives 25..120.
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        // A bar indicatorHeight tall along the bottom edge, shortened by tabPadding at each end.
        canvas.drawRect(left + tabPadding, height - indicatorHeight, right - tabPadding, height, indicatorPaint);
    }
}
