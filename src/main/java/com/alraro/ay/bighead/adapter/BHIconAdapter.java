/*
 * Backs an adapter view with one image cell per drawable resource id in the given array. Count,
 * item and cell content all index that same array, and item ids are simply positions. Cells are
 * recycled through a view holder kept in each view's default tag.
 */
package com.alraro.ay.bighead.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alraro.ay.R;

public class BHIconAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    int[] resIdArr;

    public BHIconAdapter(Context context,int[] resIdArr) {
        inflater = LayoutInflater.from(context);
        this.resIdArr = resIdArr;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return resIdArr.length;
    }

    @Override
    public Object getItem(int position) {
        return resIdArr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder is created once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_custom_bh_icon, null);
            holder.imgView = (ImageView) convertView.findViewById(R.id.wx_attach_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imgView.setImageResource(resIdArr[position]);
        // The resource id is rewritten under its own keyed tag on every bind, because a recycled
        // view still carries the id of the item it showed before.
        convertView.setTag(R.id.bh_icon_tag_txt, resIdArr[position]);
        return convertView;
    }
    private class ViewHolder {
        ImageView imgView;
    }


}
