/*
 * Binds a list of PicBean entries into RecyclerView rows built from the type_item layout. Each row
 * shows the name, the view and collect counts shortened by AppUtils.formatCount, and a picture
 * decoded from the app's assets by AppUtils.loadAssetBitmap and displayed through Glide. A tap on
 * the row's cl_item layout reports the bound position to the OnItemClickListener given at
 * construction. The adapter keeps the caller's list by reference, so changes to that list show up
 * only after the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.cookbook.bean.PicBean;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same List object the caller passed in; the adapter reads it and never adds or removes
     * entries.
     */
    public List<PicBean> picBeans;
    public Context context;
    public OnItemClickListener listener;
    public PicAdapter(Context context, List<PicBean> picBeans, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.picBeans=picBeans;
        this.listener=onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so every row uses one holder type and one
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and the RecyclerView asks for it often.
        Log.e("asafas","picBeansX"+picBeans.size());
        return picBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a PicViewHolder for every view type.
        PicViewHolder itemHolder = (PicViewHolder) holder;
        itemHolder.nameView.setText(picBeans.get(position).getName());
        itemHolder.nameView.setTextColor(context.getResources().getColor(R.color.all_type_text));
        itemHolder.countView.setTextColor(context.getResources().getColor(R.color.all_type_text_num));
        // With 12345 views and 800 collects this reads 1.2万 and 0.0万, each followed by its label
        // text.
        itemHolder.countView.setText(AppUtils.formatCount(picBeans.get(position).getLookNum())+"浏览  "+AppUtils.formatCount(picBeans.get(position).getCollectNum())+"收藏");
        // The bitmap is decoded in full from assets during binding, before Glide sees it, and is
        // null if the asset can't be read.
        Glide.with(context).load(AppUtils.loadAssetBitmap(context,picBeans.get(position).getPath())).into(itemHolder.imageView);

        // A view holds one click listener, so rebinding a recycled row replaces the listener for
        // its previous position.
        itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.type_item, parent, false));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the views are looked up
     * once here, not on every bind.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView countView;
        public ConstraintLayout itemLayout;
        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_item);
            nameView=itemView.findViewById(R.id.tv_name);
            countView=itemView.findViewById(R.id.tv_num);
            itemLayout=itemView.findViewById(R.id.cl_item);
        }
    }
}
