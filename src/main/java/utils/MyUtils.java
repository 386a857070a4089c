package utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具: screen sizes, dates, list heights inside scroll views, resource lookup.
 */
public class MyUtils {

    // date patterns a server date may come in, most specific first
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy年MM月dd日"};

    private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");

    /**
     * 屏幕宽度 in pixels
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 状态栏高度 in pixels, 0 if the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setImgTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm", the start value of DateTimePickDialogUtil.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期 "yyyy-MM-dd".
     */
    public static String getCurrentTimeTwo() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss".
     */
    public static String getcurrentlyTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Reads a date as the server sends it: "yyyy-MM-dd HH:mm:ss" and its shorter forms, "/" as
     * separator, "/Date(ms)/", or epoch seconds / milliseconds. null if it is none of these.
     */
    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        Matcher matcher = NET_DATE.matcher(text);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        if (text.matches("\\d{10}")) {
            return new Date(Long.parseLong(text) * 1000L);
        }
        if (text.matches("\\d{13}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * 格式化时间: the date text in the given pattern, e.g. ("2017-05-06 12:30:00", "yyyy-MM-dd")
     * gives "2017-05-06". Text that is not a date comes back unchanged; null gives "".
     */
    public static String getTime(String date, String pattern) {
        if (date == null) {
            return "";
        }
        Date d = parseDate(date);
        if (d == null) {
            return date;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * 距今时间: 刚刚, N分钟前, N小时前, N天前 (under 30 days), else the date "yyyy-MM-dd".
     */
    public static String getInterval(String createdate) {
        Date d = parseDate(createdate);
        if (d == null) {
            return createdate == null ? "" : createdate;
        }
        long seconds = (System.currentTimeMillis() - d.getTime()) / 1000;
        if (seconds < 60) {
            return "刚刚";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /**
     * True for a plain non-negative amount: digits with at most two decimals, e.g. "12", "12.5",
     * "0.99". Empty text, signs and letters are not numeric.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.trim().matches("\\d+(\\.\\d{1,2})?");
    }

    /**
     * The drawable named "icon_" + name (the group / weather icons), 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier("icon_" + name.trim(), "drawable", context.getPackageName());
    }

    public static int getResource(Context context, int id) {
        return getResource(context, String.valueOf(id));
    }

    /**
     * Keeps at most maxNum characters in the EditText and shows "typed/maxNum" in tvCount.
     */
    public static void setEditTextCountChange(Context context, final EditText editText, final int maxNum, final TextView tvCount) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        tvCount.setText(editText.getText().length() + "/" + maxNum);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/" + maxNum);
            }
        });
    }

    /**
     * Height of all rows plus dividers, measured at the list's current width.
     */
    private static int listHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            if (item == null) {
                continue;
            }
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        int count = adapter.getCount();
        total += listView.getDividerHeight() * (count > 0 ? count - 1 : 0);
        return total + listView.getPaddingTop() + listView.getPaddingBottom();
    }

    private static void setHeight(View view, int height) {
        if (height < 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Gives a ListView inside a ScrollView the full height of its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        setHeight(listView, listHeight(listView));
    }

    /**
     * Gives a GridView inside a ScrollView the full height of its rows: per row the tallest cell,
     * plus the vertical spacing between rows.
     */
    public static void setListViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(1, gridView.getNumColumns());
        int count = adapter.getCount();
        int rows = (count + columns - 1) / columns;
        int cellWidth = gridView.getWidth() > 0 ? gridView.getWidth() / columns : 0;
        int widthSpec = cellWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int col = 0; col < columns; col++) {
                int position = row * columns + col;
                if (position >= count) {
                    break;
                }
                View item = adapter.getView(position, null, gridView);
                if (item == null) {
                    continue;
                }
                if (item.getLayoutParams() == null) {
                    item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            }
            total += rowHeight;
        }
        total += gridView.getVerticalSpacing() * (rows > 0 ? rows - 1 : 0);
        setHeight(gridView, total + gridView.getPaddingTop() + gridView.getPaddingBottom());
    }

    /**
     * A one-row GridView in a HorizontalScrollView: one column per item, each cell as wide as it
     * measures, so the grid is as wide as all its cells.
     */
    public static void setGridViewWidthBasedOnChildren(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int cellWidth = 0;
        int cellHeight = 0;
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, gridView);
            if (item == null) {
                continue;
            }
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cellWidth = Math.max(cellWidth, item.getMeasuredWidth());
            cellHeight = Math.max(cellHeight, item.getMeasuredHeight());
        }
        int spacing = gridView.getHorizontalSpacing();
        gridView.setNumColumns(Math.max(1, count));
        gridView.setColumnWidth(cellWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int width = count * cellWidth + spacing * (count > 0 ? count - 1 : 0)
                + gridView.getPaddingLeft() + gridView.getPaddingRight();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        gridView.setLayoutParams(params);
    }

    /**
     * Same as setListViewHeightBasedOnChildren, for the ListViews that call it under this name.
     */
    public static void getTotalHeightofListView(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }

    /**
     * Same as setListViewHeightBasedOnChildren.
     */
    public static void getTotalHeightBasedOnChildofListView(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }

    /**
     * Same as setListViewHeightBasedOnChildren.
     */
    public static void setMyListViewBaseOnChild(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }
}
