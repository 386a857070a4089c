/*
 * Generic base adapter: a subclass supplies only a row layout id and SetDataWithHolder. getView
 * gets a MyViewHolder that either inflates a new row or reuses a recycled one, with child views
 * cached by id. The holder lives in the row's tag, so a recycled row keeps its cached views and
 * only its stored position changes before the subclass fills it. remove deletes by index within
 * range and then refreshes.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 通用列表适配器：调用方只给出数据、条目布局，并在 SetDataWithHolder 里填充一行。
 * 列表按引用保存，调用方改动后需 notifyDataSetChanged（remove 会自己刷新）。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mDatas;
    protected int layoutId;
    protected LayoutInflater inflater;

    public CommonAdapter(Context context, List<T> mDatas, int layoutId) {
        this.context = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder returned here already carries this position, so SetDataWithHolder can read it
        // through getItemPosition.
        MyViewHolder holder = MyViewHolder.get(context, convertView, parent, layoutId, position);
        SetDataWithHolder(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 填充一行：holder 已记录本行位置（getItemPosition）。
     */
    public abstract void SetDataWithHolder(MyViewHolder holder, T item);

    /**
     * 删除一行并刷新列表。
     */
    public void remove(int position) {
        // A null list or an index outside the list does nothing; for example, remove(5) on a
        // three-item list is ignored rather than throwing.
        if (mDatas != null && position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * 通用 ViewHolder：按 id 缓存条目里的控件，复用的行会更新 position。
     */
    public static class MyViewHolder {
        /**
         * Child views keyed by view id. Entries fill lazily on the first lookup and stay for as
         * long as the row exists.
         */
        private final SparseArray<View> mViews = new SparseArray<View>();
        private final View mConvertView;
        private int mPosition;
        private final Context mContext;

        private MyViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
            this.mContext = context;
            this.mPosition = position;
            this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // Storing the holder as the tag is what lets get recognise and reuse this row later.
            mConvertView.setTag(this);
        }

        /**
         * convertView 为空（或不是本类的行）时新建，否则复用并更新位置。
         */
        public static MyViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            if (convertView == null || !(convertView.getTag() instanceof MyViewHolder)) {
                return new MyViewHolder(context, parent, layoutId, position);
            }
            MyViewHolder holder = (MyViewHolder) convertView.getTag();
            // Only the position changes on reuse; the cached child views still belong to the same
            // inflated row.
            holder.mPosition = position;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            // An id missing from the layout is stored as null, which reads as a miss again, so the
            // lookup repeats on each call and returns null.
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // The cast is unchecked: asking for the wrong view type fails with ClassCastException
            // at the caller's assignment, not here.
            return (V) view;
        }

        public View getConvertView() {
            return mConvertView;
        }

        /**
         * 本行在数据列表中的位置。
         */
        public int getItemPosition() {
            return mPosition;
        }

        public Context getContext() {
            return mContext;
        }

        public MyViewHolder setText(int viewId, CharSequence text) {
            TextView tv = getView(viewId);
            // An id the row lacks is skipped silently; returning this allows calls to be chained.
            if (tv != null) {
                tv.setText(text);
            }
            return this;
        }

        /**
         * 用 ImageLoader 加载网络图片。
         */
        public MyViewHolder setImageWithUrl(int viewId, String url) {
            ImageView iv = getView(viewId);
            // Same null guard as setText; the image is loaded asynchronously by ImageLoader.
            if (iv != null) {
                ImageLoader.getInstance().displayImage(url, iv);
            }
            return this;
        }
    }
}
