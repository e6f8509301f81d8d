/*
 * Shows picture slots whose layout depends on each item's getType(). Type 0 inflates an "add" tile
 * and any other value a picture tile. Both load the item's path with a center crop and 8-pixel
 * rounded corners. Items after the sixth stay in the list but are hidden. Taps and long presses
 * pass the ViewHolder itself to OnPictureOperationListener, leaving the caller to read its
 * position.
 */
package com.xs.module_publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.utils.Logger;
import com.xs.module_publish.R;
import com.xs.module_publish.data.PictureWrapperData;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder>{
    private Context mContext;
    private List<PictureWrapperData> mList = new ArrayList<>();
    private OnPictureOperationListener onPictureOperationListener;
    private String TAG = PictureAdapter.class.getCanonicalName();

    public PictureAdapter(Context mContext, List<PictureWrapperData> mList) {
        this.mContext = mContext;
        // The caller's list is used as given, and getType and getPath are read from it per
        // position.
        this.mList = mList;
    }

    @NonNull
    @Override
    public PictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType below, so 0 gives the add tile and every other value
        // the picture tile.
        if(viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add, parent, false);
        }
        else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_picture,parent,false);
        }

        return new PictureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureAdapter.ViewHolder holder, int position) {
        Logger.d(TAG, "path --" + mList.get(position).getPath());
        // The load runs for both tile types, so the add tile's image also comes from its item's
        // path.
        Glide.with(mContext)
                .load(mList.get(position).getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.pictureIv);
        // Positions 0 to 5 are shown and later ones set GONE but still counted. With seven items,
        // the seventh holds position 6 invisibly. Both branches are needed because holders are
        // recycled.
        if(position >= 6) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPictureOperationListener != null) {
                    onPictureOperationListener.onItemClick(holder);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onPictureOperationListener != null) {
                    onPictureOperationListener.onLongClick(holder);
                }
                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    public void setOnPictureOperationListener(OnPictureOperationListener listener) {
        this.onPictureOperationListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView pictureIv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureIv = itemView.findViewById(R.id.picture_iv);
        }
    }

    public interface OnPictureOperationListener {
        void onItemClick(RecyclerView.ViewHolder holder);
        void onLongClick(RecyclerView.ViewHolder holder);
    }
}
